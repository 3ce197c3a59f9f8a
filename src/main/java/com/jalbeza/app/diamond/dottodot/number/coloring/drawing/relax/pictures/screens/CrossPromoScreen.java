/*
 * Full-screen list of linked ads. show() runs the base setup, then builds a toolbar with a close
 * button, a vertically scrolling list with one CrossPromoRow for each LinkedAd that has a texture,
 * and a footer text, and sends input to the UI stage. Events for screen visibility, the banner and
 * the screen name go out on the EventBus, and a tap on a row posts that row's index. Leaving by
 * the close button or the back key posts a not-visible event and switches to the menu screen.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventClickCrossPromo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCrosspromoScreenVisible;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShowHideBanner;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CrossPromoRow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo.ActorText;

import org.greenrobot.eventbus.EventBus;

public class CrossPromoScreen extends AbstractScreen implements Const{

    /**
     * Created in show() and disposed in dispose() only if it was created.
     */
    private SpriteBatch spriteBatch = null;
   
    public CrossPromoScreen() {
        assets = ScreenManager.getInstance().getAssetManager();
    }

    /**
     * The not-visible event is posted before the screen switch is requested.
     */
    private void exit() {
        EventCrosspromoScreenVisible eventCrosspromoScreenVisible = new EventCrosspromoScreenVisible(false);
        EventBus.getDefault().post(eventCrosspromoScreenVisible);
        ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_MENU);
    }

    private void initStage() {
        container.setBackground(assets.getTextureDrawable("ui/category_screen/kategorie_01_tlo.png"));
        Image triangleLogoImage = new Image(assets.getTextureDrawable("ui/menu/trojkat_ad.png"));
        Image freeAppsLogoImage = new Image(assets.getTextureDrawable("ui/menu/free_apps.png"));
        ImageButton closeButton = new ImageButton(assets.getTextureDrawable("ui/menu/button_close.png"));
        
        closeButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The close button leaves through exit(), as the back key does, so both post the
                // not-visible event.
                CrossPromoScreen.this.exit();
            }
        });
        
        Table toolsPanel = new Table();
        toolsPanel.add(triangleLogoImage).pad(5);
        toolsPanel.add(freeAppsLogoImage).pad(5);
        toolsPanel.add(closeButton).pad(5);
        ActorText actorText = new ActorText(5, 10, Const.WIDTH, 20, "Google Play and the Google Play logo are trademarks of Google Inc.", Assets.createFonts(20, Color.WHITE), Align.center);
        container.add(toolsPanel).padTop(20).row();
        
        // Add CrossPromoRows to the scrollable panel.
        Table crossPromoPanel = new Table();
        
        final ScrollPane crossPromoScroll = new ScrollPane(crossPromoPanel);
        // Horizontal scrolling is off and vertical scrolling stays on; the scroll bars stay
        // visible rather than fading.
        crossPromoScroll.setScrollingDisabled(true, false);
        crossPromoScroll.setFadeScrollBars(false);

        // Counts only the rows actually added, so ads without a texture take no index. Example:
        // with ads [A without texture, B, C], B posts 0 and C posts 1, which differ from their
        // positions in getLinkedAds.
        int crossPromoRowIndex = 0;
        
        for (final LinkedAd ad : Assets.getLinkedAds()) {
            if (ad.getTexture() != null) {
                CrossPromoRow actor = new CrossPromoRow(ad, assets);
                // Copied into a final local so each listener captures its own value, not the
                // counter's later value.
                final int index = crossPromoRowIndex;

                actor.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        EventClickCrossPromo eventClickCrossPromo = new EventClickCrossPromo(index);
                        EventBus.getDefault().post(eventClickCrossPromo);
                    }
                });

                crossPromoPanel.add(actor).pad(10f).expandX().fillX().row();
                crossPromoRowIndex++;
            }
        }
        
        crossPromoScroll.invalidate();
        container.add(crossPromoScroll).expandX().fillX().row();
        container.add(actorText).padBottom(10);
        // The same banner event is posted again in resume(), because initStage does not run when
        // the app resumes.
        EventShowHideBanner eventBanner = new EventShowHideBanner(false, false);
        EventBus.getDefault().post(eventBanner);
        
        // Notify that the cross promo screen is visible.
        EventCrosspromoScreenVisible eventCrosspromoScreenVisible = new EventCrosspromoScreenVisible(true);
        EventBus.getDefault().post(eventCrosspromoScreenVisible);
        
        // Log actual screen
        EventLogScreenName eventLogScreenName = new EventLogScreenName("CrossPromoScreen");
        EventBus.getDefault().post(eventLogScreenName);
    }

    @Override
    public void dispose() {
        super.dispose();
        if (spriteBatch != null) spriteBatch.dispose();
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override

    public void pause() {
        super.pause();
    }

    /**
     * Each frame the base clears the screen and updates the camera, then the stage acts and draws,
     * tweens advance, and the back key is polled.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        assets.getTweenManager().update(delta);

        // isKeyJustPressed is true only on the frame the key goes down, so one press calls exit()
        // once.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
        	exit();
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        stage.getViewport().setScreenSize(width, height);
    }

    @Override
    public void resume() {
        super.resume();
        // Logs the screen name again on resume, since initStage posted it only once, when the
        // screen was shown.
        EventLogScreenName eventLogScreenName = new EventLogScreenName("CrossPromoScreen");
        EventBus.getDefault().post(eventLogScreenName);
        EventShowHideBanner eventBanner = new EventShowHideBanner(false, false);
        EventBus.getDefault().post(eventBanner);
    }

    @Override
    public void show() {
        // super.show() must run first, because it creates the container tables that initStage
        // fills.
        super.show();
        spriteBatch = new SpriteBatch();
        initStage();
        // The multiplexer, holding only the UI stage, replaces whatever input processor the base
        // setup installed.
        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
        Gdx.input.setCatchBackKey(true);
    }

}
