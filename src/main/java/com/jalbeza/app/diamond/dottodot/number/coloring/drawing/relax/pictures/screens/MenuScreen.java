/*
 * Builds the main menu as a scene2d layout: a start button, four smaller buttons in two rows, a
 * recommended-apps image, a vertically scrolling list of cross-promo rows and a trademark line.
 * Most buttons post EventBus events for logging, permission checks, purchases or sharing; the
 * gallery and funny-apps buttons switch screens through ScreenManager. The screen registers on the
 * EventBus when it is built and unregisters in dispose. While registered, onCheckPermissions
 * receives the permission answer that the start button asks for and opens the templates screen.
 * render draws the stage, advances tweens, quits on the back key and sets up the banner once.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCheckPermissions;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventClickCrossPromo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPermissionAccess;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareApp;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShowHideBanner;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogLauncher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces.ClickInterface;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.InterstitialAdActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine.ActorTweenAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CrossPromoRow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo.ActorButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo.ActorText;

import aurelienribon.tweenengine.Tween;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuScreen extends AbstractScreen implements Const {

    /**
     * Makes sure initBannerView runs only once, on the first frame after the reported banner
     * height goes above 100.
     */
    private boolean bannerLoaded = false;

    public MenuScreen(){
        // Registering here lets onCheckPermissions receive events for as long as this screen
        // exists. The unregister call in dispose must stay, or the bus keeps this screen and keeps
        // delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dispose() {
        // Hides the reset button that initStage shows at the end of its setup.
        ScreenManager.getLauncher().androidEventListener.hideResetButton();
        super.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void render(float delta) {
        super.render(delta);

        stage.act(delta);
        stage.draw();

        // Advances the shared tween manager from assets once per frame, so tweens on actors move
        // in step with the stage.
        assets.getTweenManager().update(delta);

        // This works because show calls setCatchBackKey(true). The back key therefore reaches this
        // check and closes the app.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            Gdx.app.exit();
        }

        // The banner height is polled every frame. Once it reports more than 100, the menu banner
        // view is set up and the flag stops further calls.
        if (!bannerLoaded && ScreenManager.getInstance().getAndroidEventListener().getBannerHeight() > 100) {
            initBannerView(ScreenEnum.SCREEN_MENU);
            bannerLoaded = true;
        }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // Passes the new window size to the viewport, so the stage is laid out for the new screen
        // dimensions.
        stage.getViewport().setScreenSize(width, height);
    }

    @Override
    public void resume() {
        super.resume();
        // Logs the screen name again on resume, so coming back to the app counts as a new view.
        // initStage logs it on the first show.
        EventLogScreenName event = new EventLogScreenName("MenuScreen");
        EventBus.getDefault().post(event);
    }

    @Override
    public void show() {
        super.show();
        // The Actor accessor is registered with Tween before any actor tweens can run. Input goes
        // through a multiplexer whose only processor is the stage.
        ScreenManager.getInstance().setScreenLocation(ScreenLocation.SCREEN_MENU);
        Tween.registerAccessor(Actor.class, new ActorTweenAccessor());

        InputMultiplexer multiplexer = new InputMultiplexer();
        multiplexer.addProcessor(stage);
        Gdx.input.setInputProcessor(multiplexer);
        Gdx.input.setCatchBackKey(true);
        initStage();

    }

    private void initStage() {
        // The container is filled top to bottom. It holds the start button (180 padding above),
        // the gallery and funny-apps row, the no-ads and share row, the recommended image, the
        // scrolling promo list and the trademark text.
        container.setBackground(assets.getTextureDrawable("ui/menu/menu_01_tlo.png"));

        // Start does not switch screens itself. It posts EventCheckPermissions, and the answer
        // comes back as EventPermissionAccess in onCheckPermissions.
        ActorButton btnStart = new ActorButton(assets, "ui/menu/menu_01_start.png", 0, 0, new ClickInterface() {
            @Override
            public void startAction() {
                EventLogLauncher event = new EventLogLauncher(EventLogLauncher.Keys.LauncherClickStart);
                EventBus.getDefault().post(event);

                EventCheckPermissions eventCheckPermissions = new EventCheckPermissions();
                EventBus.getDefault().post(eventCheckPermissions);
            }
        });
        ActorButton btnGallery = new ActorButton(assets, "ui/menu/menu_01_gallery.png", 0, 0, new ClickInterface() {
            @Override
            public void startAction() {

                EventLogLauncher event = new EventLogLauncher(EventLogLauncher.Keys.LauncherClickGallery);
                EventBus.getDefault().post(event);

                ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_GALLERY);
            }
        });
        ActorButton btnFunnyApps = new ActorButton(assets, "ui/menu/menu_01_funny_apps.png", 0, 0, new ClickInterface() {
            @Override
            public void startAction() {
                EventLogLauncher event = new EventLogLauncher(EventLogLauncher.Keys.LauncherClickFunnyApps);
                EventBus.getDefault().post(event);

                ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_CROSSPROMO);
            }
        });
        ActorButton btnNoAds = new ActorButton(assets, "ui/menu/menu_01_no_ads.png", 0, 0, new ClickInterface() {
            @Override
            public void startAction() {
                // A premium user gets only a toast. Otherwise the click is logged and a purchase
                // request for "no_ads" is posted.
                if (ScreenManager.getInstance().getAndroidEventListener().isPremium()) {
                    toast("You already have it");
                } else
                    {EventLogLauncher event = new EventLogLauncher(EventLogLauncher.Keys.LauncherClickNoAds);
                    EventBus.getDefault().post(event);

                    EventPurchase ep = new EventPurchase("no_ads");
                    EventBus.getDefault().post(ep);
                }
            }
        });
        ActorButton btnShareApp = new ActorButton(assets, "ui/menu/menu_01_share_app.png", 0, 0, new ClickInterface() {
            @Override
            public void startAction() {

                EventLogLauncher event = new EventLogLauncher(EventLogLauncher.Keys.LauncherClickShareApp);
                EventBus.getDefault().post(event);

                EventShareApp eventShareApp = new EventShareApp();
                EventBus.getDefault().post(eventShareApp);
            }
        });
        ImageButton btnRecommendedApps = new ImageButton(assets.getTextureDrawable("ui/menu/menu_01_recommended_apps.png"));
        ActorText txtGooglePlay = new ActorText(5, 10, Const.WIDTH, 20,
                "Google Play and the Google Play logo are trademarks of Google Inc.",
                Assets.createFonts(20, Color.WHITE), Align.center);

        container.add(btnStart).padTop(180).row();
        Table tableBtnsRow1 = new Table();
        tableBtnsRow1.add(btnGallery).left().padRight(5);
        tableBtnsRow1.add(btnFunnyApps).right();
        container.add(tableBtnsRow1).expandX().row();
        Table tableBtnsRow2 = new Table();
        tableBtnsRow2.add(btnNoAds).left().padRight(5);
        tableBtnsRow2.add(btnShareApp).right();
        container.add(tableBtnsRow2).expandX().row();
        container.add(btnRecommendedApps).row();
        Table table = new Table();
        final ScrollPane scrollAdsRow = new ScrollPane(table);
        // Horizontal scrolling is turned off, so the list scrolls only vertically. The scroll bars
        // stay visible at all times.
        scrollAdsRow.setScrollingDisabled(true, false);
        scrollAdsRow.setFadeScrollBars(false);

        // The index counts only ads that have a texture, so it is a row's position among the shown
        // rows, not its place in getLinkedAds. For example, with ads [A without texture, B, C], B
        // sends index 0 and C sends index 1.
        int index = 0;
        for(LinkedAd linkedAd : Assets.getLinkedAds()){
            if(linkedAd.getTexture()!=null){
                final Actor crossPromoRow = new CrossPromoRow(linkedAd, assets);
                // The anonymous listener needs a final copy, because index keeps changing in the
                // loop.
                final int finalIndex = index;
                crossPromoRow.addListener(new ClickListener(){
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        EventClickCrossPromo eventClickIcon = new EventClickCrossPromo(finalIndex);
                        EventBus.getDefault().post(eventClickIcon);
                    }
                });
                table.add(crossPromoRow).pad(10).expandX().fillX().row();
                index++;
            }
        }

        // Marks the pane for a new layout now that rows have been added to its table.
        scrollAdsRow.invalidate();

        container.add(scrollAdsRow).expandX().fillX().expandY().row();
        container.add(txtGooglePlay).padBottom(10);

        // The banner is hidden when a subscription, premium or no-ads purchase is active, and
        // shown otherwise. Both cases pass false as the second flag.
        if(ScreenManager.getInstance().getAndroidEventListener().isSubscriptionOrPremiumActive() || ScreenManager.getInstance().getAndroidEventListener().noAdsActive()){
            EventShowHideBanner bannerEvent = new EventShowHideBanner(false, false);
            EventBus.getDefault().post(bannerEvent);
        } else {
            EventShowHideBanner bannerEvent = new EventShowHideBanner(true, false);
            EventBus.getDefault().post(bannerEvent);
        }

        EventLogScreenName event = new EventLogScreenName("MenuScreen");
        EventBus.getDefault().post(event);

        // Shown once the layout is built; dispose hides it again.
        ScreenManager.getInstance().getAndroidEventListener().showResetButton();

    }

    /**
     * With BACKGROUND mode this method may run off the render thread, so its work is posted to the
     * libGDX thread with postRunnable. A denied permission does nothing.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCheckPermissions(final EventPermissionAccess event){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if(event.isGranted()){
                    // When no Android listener is set, the templates screen opens directly.
                    // Otherwise the switch is handed to the interstitial as its action.
                    if(ScreenManager.getInstance().getAndroidEventListener()!=null) {
                        ScreenManager.getInstance().getAndroidEventListener().loadInterstitialWithAction(new InterstitialAdActionListener() {
                            @Override
                            public void startAction() {
                                ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
                            }
                        });
                    } else {
                        ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);}
                }
            }
        });

    }

}
