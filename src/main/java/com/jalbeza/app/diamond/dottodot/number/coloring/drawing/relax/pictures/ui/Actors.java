/*
 * Builds a toast-like Window: a centred, wrapped label on a rounded-rectangle background that
 * fades out and then removes itself.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class Actors {


    /**
     * The window is placed with fixed numbers: width 504 + 180 = 684 puts x at 360 - 342 = 18, y
     * is 320, and the height is the label's preferred height plus one line of the title font.
     */
    public static Actor topToast(String text, float width, Skin skin){
        Window win = new Window("",skin);
        win.setMovable(false);
        win.defaults().spaceBottom(5);
        CustomLabel label = new CustomLabel(text,skin,"roboto","white");
        label.setAlignment(Align.center);
        label.setWrap(true);
        win.row().fillX().expandX();
        win.add(label).fillX().center();

        win.invalidate();
        win.setWidth(504 + 180);
        win.setHeight(label.getPrefHeight() + win.getStyle().titleFont.getLineHeight());

        win.setX(360f - win.getWidth()*0.5f);
        win.setY(320f);

        // new Texture(pixmap) uploads the pixels, so the pixmap is disposed right after, while the
        // texture lives on until the removal action disposes it.
        Pixmap pixmap = Assets.getPixmapRoundedRectangle(504 + 180, (int) (label.getHeight() + win.getStyle().titleFont.getLineHeight()), 9, Color.rgba8888(new Color(64f/255f,213f/255f,237f/255f,1)));
        final Texture background = new Texture(pixmap);
        win.background(new TextureRegionDrawable(new TextureRegion(background)));
        pixmap.dispose();
        win.setColor(win.getColor().r,win.getColor().g ,win.getColor().b, 0.8f);

        // The fade starts from the 0.8 alpha set above. The background texture is disposed as the
        // toast is removed.
        win.addAction(sequence(delay(2),alpha(0,2,Interpolation.fade),parallel(removeActor(),run(new Runnable() {
            @Override
            public void run() {
                background.dispose();
            }
        }))));
        return win;
    }

}
