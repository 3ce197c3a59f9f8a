/*
 * Bootstraps the game: create sets up a batch and a full-screen loading image, and render paints
 * that image on the first frames. render then builds the assets and hands control to the shared
 * ScreenManager, which shows the menu screen. From then on Game.render drives whichever screen is
 * set. The lifecycle callbacks release GL resources and exit the app on dispose, and hide the
 * banner for premium users on resume.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenEnum;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;

public class Launcher extends Game {

    /**
     * Platform bridge for ads, cross-promo and premium state. loadGame calls it unconditionally,
     * so it has to be set through one of the listener constructors before the loading frames pass.
     */
    public AndroidEventListener androidEventListener;
    private Assets assets;
    private Texture loadingTexture;
    private boolean loadingTextureShowed = false;
    private SpriteBatch loadingBatch;
    private int counter;
    private boolean noAdsPaymentLaunched = false;

    private String screen;
    private String pictureName;

    public Launcher() {
    }

    public Launcher(AndroidEventListener androidEventListener) {
        this.androidEventListener = androidEventListener;
    }

    public Launcher(AndroidEventListener androidEventListener, String screen, String pictureName) {
        this.androidEventListener = androidEventListener;
        this.screen = screen;
        this.pictureName = pictureName;
    }

    /**
     * Runs once from render. It creates Assets and gives it the listener's cross-promo list, then
     * initializes the shared ScreenManager with this game before asking it to show the menu, since
     * showScreen needs an initialized manager.
     */
    private void loadGame() {
        this.assets = new Assets();

        assets.setLinkedAds(androidEventListener.loadCrosspromo());

        ScreenManager.getInstance().initialize(this, this.assets, this.androidEventListener, ScreenLocation.SCREEN_MENU);
        ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_MENU);
    }

    @Override
    public void create() {
        loadingBatch = new SpriteBatch();
        loadingTexture = new Texture("ui/loading_01.png");

        counter = 0;
    }

    @Override
    public void dispose() {
        if (assets != null) assets.dispose();
        if (loadingBatch != null) loadingBatch.dispose();
        if (loadingTexture != null) loadingTexture.dispose();
        super.dispose();

        // Releasing resources is followed by closing the application, so disposing the game also
        // ends the app.
        Gdx.app.exit();
    }

    public void exit() {
        Gdx.app.exit();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void render() {
        // Game.render draws the current screen. Until loadGame sets one there is nothing to draw,
        // so only the loading image appears.
        super.render();

        // Show the loading screen for a few frames before loading the game
        if (!loadingTextureShowed) {
            Matrix4 matrix = new Matrix4();
            matrix.setToOrtho2D(0, 0, Const.WIDTH, Const.HEIGHT);
            loadingBatch.setProjectionMatrix(matrix);

            loadingBatch.begin();
            loadingBatch.draw(loadingTexture, 0, 0, Const.WIDTH, Const.HEIGHT);
            loadingBatch.end();

            // counter is tested before it is incremented, so loadGame runs on the twelfth frame,
            // when counter is 11. The loading image is drawn on frames 1 to 12.
            if (counter > 10) {
                loadGame();
                loadingTextureShowed = true;
            }
            counter++;
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (androidEventListener != null) {
            // Premium users get the banner hidden again each time the app returns to the
            // foreground.
            if (androidEventListener.isPremium()) {
                androidEventListener.hideBanner();
            }
        }
    }
}
