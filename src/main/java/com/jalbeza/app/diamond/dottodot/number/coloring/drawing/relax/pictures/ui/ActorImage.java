/*
 * Actor that draws one texture from Assets, looked up by path on every draw, so changing
 * texturePath switches the picture on the next frame while the bounds stay as they were. Scale and
 * rotation pivot on the centre, which both constructors set as the origin. The state flag is only
 * stored and read back here.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class ActorImage extends Actor implements Const {
    public String texturePath;
    private boolean state = false;
    private Assets assets;
    public ActorImage(Assets assets,String texturePath,float x,float y){
        super();
        this.assets = assets;
        this.texturePath = texturePath;

        // Bounds take the texture's own pixel size, so the texture must be obtainable from Assets
        // when the actor is built.
        this.setBounds(x,y,assets.getTexture(texturePath).getWidth(),assets.getTexture(texturePath).getHeight());
        this.setOrigin(this.getWidth() / 2f,this.getHeight() / 2f);
    }

    public ActorImage(Assets assets,String texturePath,float x,float y,float width,float height){
        super();
        this.assets = assets;
        this.texturePath = texturePath;

        this.setBounds(x,y,width,height);
        this.setOrigin(this.getWidth() / 2f,this.getHeight() / 2f);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = this.getColor();
        // Multiplies in the parent's alpha so that fading a parent also fades this image. The
        // whole texture is used as the source rectangle and is stretched to the actor's size.
        batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);

        batch.draw(this.assets.getTexture(this.texturePath),
                this.getX(), this.getY(), this.getWidth()/2f, this.getHeight()/2f,
                this.getWidth(), this.getHeight(), this.getScaleX(), this.getScaleY(), this.getRotation(),
                0,0,assets.getTexture(this.texturePath).getWidth(),assets.getTexture(this.texturePath).getHeight(),
                false,false);

        batch.setColor(color);
    }



    protected String getTexturePath() {
        return texturePath;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }
}
