/*
 * Shows a loading picture for about one and a half seconds, then asks ScreenManager to open the
 * screen chosen in the constructor. The stage fades in from transparent over half a second when
 * the screen is shown. For the painter screen, the template and saved data taken from the
 * constructor arguments are passed on.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;

public class LoadingScreen extends AbstractScreen {

    private Image loadingImage;

    private ScreenEnum nextScreen;
    private Template template;
    private JsonSavedData savedData;

    private float loadingTime = 0f;
    private boolean loadImageFadeOut = false;

    /**
     * For SCREEN_PAINTER the params array must hold at least three items, with a Template at index
     * 1 and a JsonSavedData at index 2; index 0 is not read. A shorter array or other types throw
     * here. For any other screen, params is ignored.
     */
    public LoadingScreen(ScreenEnum nextScreen, Object... params) {
        this.nextScreen = nextScreen;

        if(ScreenEnum.SCREEN_PAINTER.equals(nextScreen)){
            this.template = (Template) params[1];
            this.savedData = (JsonSavedData) params[2];
        }
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        loadingTime += delta;
        // Frame deltas add up, so the switch comes on the first frame after 1.5 seconds in total.
        // The switch is posted with postRunnable, so it runs after this frame finishes.
        if (loadingTime > 1.5f) {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (!ScreenEnum.SCREEN_PAINTER.equals(nextScreen)) {
                        ScreenManager.getInstance().showScreen(nextScreen);
                    } else {
                        if (savedData != null) {
                            ScreenManager.getInstance().showScreen(nextScreen, template, savedData, null);
                        } else {
                            ScreenManager.getInstance().showScreen(nextScreen, template, null, null);
                        }

                    }
                }
            });
        }
        stage.act();
        stage.draw();

    }

    @Override
    public void resume() {
        super.resume();

    }

    @Override
    public void show() {
        super.show();
        // The stage alpha is set to 0 at once, then animated to fully opaque over 0.5 seconds.
        stage.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(0.5f)));
        loadingImage = new Image(assets.getTextureDrawable("ui/loading_01.png"));
        stage.addActor(loadingImage);
        // Centres the image horizontally: half the drawable's width is taken off half of
        // Const.WIDTH. It sits at y = 0, the bottom edge.
        loadingImage.setPosition(Const.WIDTH / 2 - loadingImage.getDrawable().getMinWidth() / 2, 0);
    }
}
