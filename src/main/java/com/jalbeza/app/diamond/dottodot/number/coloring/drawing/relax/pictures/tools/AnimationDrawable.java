/*
 * Draws the current frame of a looping animation as a scene2d drawable. act advances the time and
 * reset rewinds it; nothing moves the clock on its own, so the owner must call act each frame.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

public class AnimationDrawable extends BaseDrawable {

    private float stateTime = 0f;
    public Animation anim;

    public AnimationDrawable(Animation anim , float size){
        this.anim = anim;
        this.setMinWidth(size);
        this.setMinHeight(size);
    }

    public void act(float delta) {
        // Seconds since construction or the last reset; getKeyFrame is called with looping on, so
        // time past the animation's length wraps back to the start.
        stateTime += delta;
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        batch.draw((TextureRegion)anim.getKeyFrame(stateTime, true), x, y, width, height);
    }

    public void reset(){
        this.stateTime = 0f;
    }
}
