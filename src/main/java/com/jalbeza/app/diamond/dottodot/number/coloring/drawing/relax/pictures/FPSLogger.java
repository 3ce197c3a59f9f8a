/*
 * Draws the current frame rate as text near the top of a 720 by 1280 area without taking any
 * input.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class FPSLogger extends Actor implements Const {


    public FPSLogger() {

        setBounds(0, 0, WIDTH, HEIGHT);
        
        // With touch disabled, this full-area actor does not catch touches meant for actors
        // beneath it.
        setTouchable(Touchable.disabled);

    }


    @Override
    public void draw(Batch batch, float parentAlpha) {


        // Draws nothing until the shared font has been loaded.
        if (Assets.bitmapFont != null) {

            final String text = "FPS: " + String.valueOf(Gdx.graphics.getFramesPerSecond());
            final GlyphLayout glyphLayout = new GlyphLayout(Assets.bitmapFont, text);
            // The text is centred horizontally and placed 100 units below the top: a 120-wide,
            // 20-high text gives x = getX() + 360 - 60 = getX() + 300 and y = 1280 - 100 - 20 =
            // 1160.
            Assets.bitmapFont.draw(batch, text, this.getX() + WIDTH / 2f - glyphLayout.width / 2f,
                    this.getHeight() - 100 - glyphLayout.height);

        }

    }

}
