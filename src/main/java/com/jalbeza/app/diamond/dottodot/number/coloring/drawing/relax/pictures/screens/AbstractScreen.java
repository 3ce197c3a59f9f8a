/*
 * Base class for the app's scene2d screens. The constructor first builds a fixed 720x1280 camera
 * and an OrthoCamera, then two stretched stages: a UI stage and a game stage, each holding one
 * fill-parent table that subclasses lay out. show() reruns that setup, so each time the screen is
 * shown it gets new container tables, and dispose() empties both tables and disposes both stages.
 * Shared helpers map a Template's URLs to files in the external .downloaded folder, check whether
 * those files and saved-work JSON exist and load, and keep unlock state in Const.prefs. The class
 * also builds the top banner and the subscription and load-saved windows on the UI stage.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera.OrthoCamera;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSubscription;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.Actors;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.LoadSavedWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.SubscriptionWindow;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractScreen implements Screen {

    /**
     * Both skins are the shared instances fetched from ScreenManager on every init; they are not
     * built here.
     */
    public Skin skin;
    public Skin dialogSkin;
    protected Skin scrollPaneSkin;

    /**
     * stage draws the UI through camera and stageGame draws game content through orthoCamera; both
     * use a Const.WIDTH x Const.HEIGHT StretchViewport, so content is scaled to fill the window
     * whatever its aspect ratio.
     */
    protected Stage stage;
    protected Stage stageGame;
    protected Table container;
    protected Table containerGame;

    protected Assets assets;
    protected OrthographicCamera camera;
    protected OrthoCamera orthoCamera;

    /**
     * Stays null until initBannerView runs; every banner method checks for null, so calling them
     * before init does nothing.
     */
    private Table bannerView;
    private float bannerHeight;

    public LoadSavedWindow windowLoadSaved;
    public SubscriptionWindow subscriptionWindow;
    protected Dialog dialog;

    /**
     * The cameras must exist before initAbstractScreen, because the stage viewports are built
     * around them.
     */
    AbstractScreen() {
        createCamera();
        initAbstractScreen();
    }

    /**
     * Runs from the constructor and again from show(). Stages are created only on the first run,
     * so later runs keep the same stages but add a new pair of container tables to them.
     */
    private void initAbstractScreen() {
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

        if (stage == null)
            stage = new Stage(new StretchViewport(Const.WIDTH , Const.HEIGHT, camera));
        if (stageGame == null)
            stageGame = new Stage(new StretchViewport(Const.WIDTH, Const.HEIGHT, orthoCamera));

        this.container = new Table();
        this.containerGame = new Table();

        stage.addActor(container);
        stageGame.addActor(containerGame);

        container.setFillParent(true); // establish size of container
        containerGame.setFillParent(true); // establish size of containerGame

        // Applies each stage's viewport to GL before anything is drawn.
        stage.getViewport().apply();
        stageGame.getViewport().apply();

        // Loaded assets come from the ScreenManager singleton, so every screen shares one asset
        // manager.
        assets = ScreenManager.getInstance().getAssetManager();

        dialogSkin = ScreenManager.getInstance().dialogSkin;
        skin = ScreenManager.getInstance().skin;

    }

    /**
     * A request to show is turned into hiding when the subscription-or-premium check or the no-ads
     * check returns true, while a request to hide always hides. Each visibility change is guarded,
     * so an uninitialised banner is ignored and a banner already in the wanted state is left
     * untouched.
     */
    public void changeVisibilityBannerView(boolean isVisible) {
        if (isVisible) {
            if (ScreenManager.getInstance().getAndroidEventListener().isSubscriptionOrPremiumActive()) {
                if (bannerView != null)
                    bannerView.setVisible(false);
                return;
            } else if (ScreenManager.getInstance().getAndroidEventListener().noAdsActive()) {
                if (bannerView != null)
                    bannerView.setVisible(false);
                return;
            } else {
                if (bannerView != null) {
                    if (!bannerView.isVisible())
                        bannerView.setVisible(true);
                }
            }
        } else {
            if (bannerView != null) {
                if (bannerView.isVisible())
                    bannerView.setVisible(false);
            }
        }
    }

    /**
     * Takes the last path segment of each URL as a file name in the .downloaded folder and stores
     * the resulting paths on the template as a side effect. It returns true only when the image
     * file, the data file and, if a background URL is set, the background file all exist. Example:
     * a template URL ending in /cat.png maps to .downloaded/cat.png. A URL with no slash gives
     * lastIndexOf -1, so the whole URL becomes the file name.
     */
    public boolean checkIsTemplateDownloaded(Template template) {
        String nameTemplate = template.getTemplateUrl().substring(template.getTemplateUrl().lastIndexOf("/") + 1, template.getTemplateUrl().length());
        FileHandle templateHandle = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameTemplate);
        template.setTemplatePath(templateHandle.path());
        String nameBackground = null;
        FileHandle handleBackground = null;
        if (template.getBackgroundUrl() != null) {
            nameBackground = template.getBackgroundUrl().substring(template.getBackgroundUrl().lastIndexOf("/") + 1, template.getBackgroundUrl().length());
            handleBackground = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameBackground);
            template.setBackgroundPath(handleBackground.path());
        }
        String nameTemplateData = template.getTemplateDataUrl().substring(template.getTemplateDataUrl().lastIndexOf("/") + 1, template.getTemplateDataUrl().length());
        FileHandle handleData = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameTemplateData);
        template.setTemplateDataPath(handleData.path());
        boolean isFullyDownloaded = false;
        if (templateHandle.exists()) {
            isFullyDownloaded = true;
            if (template.getBackgroundUrl() != null && handleBackground == null) {
                isFullyDownloaded = false;
            } else if (handleBackground != null && !handleBackground.exists()) {
                isFullyDownloaded = false;
            }
            if (!handleData.exists()) {
                isFullyDownloaded = false;
            }
        }
        return isFullyDownloaded;
    }

    /**
     * Check that the {@link Template} is bounded to picture of the day and is
     * unlocked by matching the {@link Template}'s key.
     * 
     * @param template
     * @return
     */
    public boolean checkIsTemplateUnlockedByPOD(Template template) {
        // Let's check if we have the key
        if (template != null && template.getKey() != null) {
            // Check if the template is unlocked
            return Const.prefs.getBoolean("pod_unlocked_" + template.getKey(), false);
        }
        return false;
    }

    /**
     * camera gets a y-up orthographic projection of the fixed 720x1280 virtual size, and
     * orthoCamera is set up by its own update and resize. Each camera is created only once, so a
     * later call resets the projection without replacing the objects the stage viewports already
     * hold.
     */
    protected void createCamera() {
        final float VIRTUAL_WIDTH = 720;
        final float VIRTUAL_HEIGHT = 1280;
        if (camera == null) {
            camera = new OrthographicCamera();
        }
        camera.setToOrtho(false, VIRTUAL_WIDTH, VIRTUAL_HEIGHT);
        camera.update();
        if (orthoCamera == null) {
            orthoCamera = new OrthoCamera();
        }
        orthoCamera.update();
        orthoCamera.resize();
    }

    /**
     * Returns a new standalone skin with a single default ScrollPaneStyle, and the caller owns it.
     * With transparentBackground the background is a 100x100 fully transparent texture; otherwise
     * it is a drawable taken from assets. The pixmap can be disposed right after the Texture is
     * built because the texture uploads its own copy.
     */
    protected Skin createScrollPaneStyle(boolean transparentBackground) {
        Skin skin = new Skin();
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        if (transparentBackground) {
            Pixmap pixmap = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
            pixmap.setColor(1, 1, 1, 0);
            pixmap.fill();
            style.background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap)));
            pixmap.dispose();
        } else {
            style.background = assets.getTextureDrawable("ui/category_screen/kategorie_01_tlo.png");
        }
        skin.add("default", style);
        return skin;
    }

    @Override
    public void dispose() {
        // Both tables are emptied of cells and children before the stages are disposed; after this
        // neither stage may be drawn again.
        container.getCells().clear();
        container.clearChildren();
        container.clear();
        container.reset();
        containerGame.getCells().clear();
        containerGame.clearChildren();
        containerGame.clear();
        containerGame.reset();

        stage.dispose();
        stageGame.dispose();
    }

    /**
     * Looks for <key>_data.json in the .savedWorks folder and returns null when it is absent or is
     * a directory, so callers must check for null.
     */
    public FileHandle getSavedWork(Template template) {
        FileHandle handle = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getKey() + "_data.json");
        if (handle.exists() && !handle.isDirectory()) {
            return handle;
        } else {
            return null;
        }
    }

    /**
     * Example: a thumbnail URL ending in /thumbs/cat.png gives cat.png.
     */
    public String getThumbNameFromUrl(Template template) {
        return template.getTemplateThumbUrl().substring(template.getTemplateThumbUrl().lastIndexOf("/") + 1, template.getTemplateThumbUrl().length());
    }

    /**
     * Requires dialog to have been set by a subclass. Removing it detaches it from its stage, so
     * it stops drawing and receiving input.
     */
    public void hideDialog() {
        dialog.setVisible(false);
        dialog.remove();
    }

    public void initBannerView(ScreenEnum screenEnum) {
        // Converts the banner height from device pixels to virtual units. Example: a 100 px banner
        // on a 2000 px tall screen with viewportHeight 1280 gives 100 / 2000 * 1280 = 64.
        bannerHeight = (float) ScreenManager.getInstance().getAndroidEventListener().getBannerHeight() / Gdx.graphics.getHeight() * orthoCamera.viewportHeight;
        bannerView = new Table();
        Color backgroundColor = new Color(234 / 255f, 118 / 255f, 37 / 255f, 1);
        if (ScreenEnum.SCREEN_MENU.equals(screenEnum)) {
            backgroundColor = new Color(234 / 255f, 118 / 255f, 37 / 255f, 1);
        }
        // The rounded background is as wide as the virtual screen and as tall as the banner. The
        // table's bounds reach 15 units further down and end at the top edge, e.g. 64 + 15 = 79
        // units tall.
        Pixmap background = Assets.getPixmapRoundedRectangle(Const.WIDTH, (int) bannerHeight, 2, Color.rgba8888(backgroundColor));
        bannerView.setBackground(new TextureRegionDrawable(new TextureRegion(new Texture(background))));
        background.dispose();
        bannerView.setPosition(0, Const.HEIGHT - bannerHeight - 15);
        bannerView.setBounds(0, Const.HEIGHT - bannerHeight - 15, Const.WIDTH, bannerHeight + 15);
        // A 4-unit white strip sits in an expanding, bottom-aligned cell, so it runs along the
        // banner's lower edge.
        Pixmap shadowPixmap = Assets.getPixmapRoundedRectangle(Const.WIDTH, 4, 2, Color.rgba8888(Color.WHITE));
        Image shadowImage = new Image(new TextureRegionDrawable(new TextureRegion(new Texture(shadowPixmap))));
        bannerView.add(shadowImage).bottom().expand();
        shadowPixmap.dispose();
        // Added after the container, so the banner draws over it; the call below hides it at once
        // when a subscription, premium or no-ads check is active.
        stage.addActor(bannerView);
        changeVisibilityBannerView(true);
    }

    /**
     * Init {@link LoadSavedWindow}
     */
    public void initWindowLoadSaved() {
        // The window is built hidden and stays so until a caller shows it.
        windowLoadSaved = new LoadSavedWindow(assets, stage, skin, -10, -10, 724, 1284);
        windowLoadSaved.setVisibleWindow(false);
    }

    /**
     * Init {@link SubscriptionWindow}.
     */
    public void initWindowUnlockTemplates(WindowEventListener windowEventListener) {
        // Every option here only posts an event on the EventBus, and subscribers carry out the
        // purchase. The month options post sub_month, the year option posts sub_year and the
        // lifetime box posts an EventPurchase. The window is built hidden.
        subscriptionWindow = new SubscriptionWindow(assets, stage, skin, Align.topLeft, windowEventListener);
        // The first box posts sub_month, the same event as the monthly button below.
        subscriptionWindow.addFirstButton("ui/subscription_window/ekran_kupna_01_box1.png", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                EventSubscription eventSubscription = new EventSubscription("sub_month");
                EventBus.getDefault().post(eventSubscription);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }

        });
        // The price text is read from prefs when the window is built, so a price saved later only
        // shows after the window is rebuilt.
        subscriptionWindow.addSecondButton("ui/subscription_window/ekran_kupna_01_box2.png", "1 month for " + Const.prefs.getString("sub-month-price"), "monthly", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                EventSubscription eventSubscription = new EventSubscription("sub_month");
                EventBus.getDefault().post(eventSubscription);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        subscriptionWindow.addSecondButton("ui/subscription_window/ekran_kupna_01_box2.png", "1 year for " + Const.prefs.getString("sub-year-price"), "yearly", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                EventSubscription eventSubscription = new EventSubscription("sub_year");
                EventBus.getDefault().post(eventSubscription);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        subscriptionWindow.addButton("ui/subscription_window/ekran_kupna_01_box3.png", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                EventPurchase eventPurchase = new EventPurchase("lifetime");
                EventBus.getDefault().post(eventPurchase);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        // A tap on this label hands off to the platform listener to show how to cancel a
        // subscription.
        subscriptionWindow.addLabel("How To Cancel Subscription", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                ScreenManager.getInstance().getAndroidEventListener().checkHowCancelSub();
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });

        subscriptionWindow.addLabel("You can use free version\nwith ads and limited content.", null);

        subscriptionWindow.setVisibleWindow(false);
    }

    /**
     * Check if Picture of the Day is enabled and its picture is unlocked.
     * 
     * @return
     */
    public boolean isPictureOfTheDayAvailable() {
        // Both flags default to false, so a missing entry counts as unavailable.
        return Const.prefs.getBoolean("pod", false) && Const.prefs.getBoolean("pod_unlock_picture", false);
    }

    /**
     * @param templateKey
     */
    public boolean isTemplateUnlocked(String templateKey) {
        // Unlocked keys are kept as one comma-terminated string, e.g. "a,b,". split drops the
        // trailing empty piece and gives [a, b]. Matching is exact, so key "a" does not match a
        // stored "ab".
        String savedDataUnlockTemplates = Const.prefs.getString("saved_data", "");
        String[] savedData = null;
        if (savedDataUnlockTemplates != null) {
            savedData = savedDataUnlockTemplates.split(",");
        }
        if (savedData != null) {
            for (String templateName : savedData) {
                if (templateName.equals(templateKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when both the template image and its data file exist. Before that, each
     * existing file is actually loaded. Any exception is posted as an EventException and makes the
     * result false, so an unreadable file counts as unavailable. The texture is disposed at once
     * because only whether it decodes matters.
     */
    public boolean isWorkSavedAndTemplateDownloaded(JsonSavedData jsonSavedData) {
        Template template = jsonSavedData.getTemplate();
        FileHandle imageHandle = null;
        FileHandle dataHandle = null;
        // A null template leaves both handles null, so the work counts as unavailable.
        if (template != null) {
            imageHandle = Gdx.files.external(template.getTemplatePath());
        } else {
            if (jsonSavedData.getTemplate() != null && jsonSavedData.getTemplate().getTemplatePath() != null) {
                imageHandle = Gdx.files.external(jsonSavedData.getTemplate().getTemplatePath());
            }
        }
        if (template != null) {
            // The data handle is the downloaded data file, at the path setTemplatePaths stored.
            dataHandle = Gdx.files.external(template.getTemplateDataPath());
        }
        // Loading the texture and reading the data verify that the files are readable
        try {
            if (imageHandle != null && imageHandle.exists()) {
                Texture texture = new Texture(imageHandle);
                texture.dispose();
                texture = null;
            }
        } catch (Exception e) {
            EventException eventException = new EventException(e);
            EventBus.getDefault().post(eventException);
            return false;
        }
        try {
            if (dataHandle != null && dataHandle.exists()) {
                dataHandle.readString();
            }
        } catch (Exception e) {
            EventException eventException = new EventException(e);
            EventBus.getDefault().post(eventException);
            return false;
        }
        boolean isTemplateAvailable = false;
        if (imageHandle != null && imageHandle.exists() && dataHandle != null && dataHandle.exists()) {
            isTemplateAvailable = true;
        }

        return isTemplateAvailable;
    }

    /**
     * Detaches the banner from the stage but keeps the reference, so changeVisibilityBannerView
     * still acts on the detached table.
     */
    public void removeBannerView() {
        if (bannerView != null) {
            bannerView.remove();
        }
    }

    /**
     * Only clears the screen to opaque black and updates camera; subclasses must still act and
     * draw their stages.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
    }

    @Override
    public void resize(int width, int height) {
        // Only the UI stage's viewport follows the new size, with the camera re-centred; stageGame
        // is not touched here.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void resume() {
        // Turns back-key catching on again after the app returns from the background.
        Gdx.input.setCatchBackKey(true);
    }

    /**
     * @param template
     */
    public JsonSavedData saveJsonFile(Template template) {
        // The file name is the thumbnail name with its last four characters cut off: a URL ending
        // in /cat.png gives cat_data.json. Writing with append set to false overwrites any earlier
        // save, and the returned object carries the template and this path.
        JsonSavedData jsonSavedData = new JsonSavedData();
        jsonSavedData.setTemplate(template);
        String path = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getTemplateThumbUrl().substring(template.getTemplateThumbUrl().lastIndexOf("/") + 1, template.getTemplateThumbUrl().length() - 4) + "_data.json";
        jsonSavedData.setJsonPath(path);
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String savedData = json.prettyPrint(jsonSavedData);
        FileHandle jsonHandle = Gdx.files.external(path);
        jsonHandle.writeString(savedData, false);
        return jsonSavedData;
    }

    /**
     * @param template
     */
    public FileHandle setTemplatePaths(Template template) {
        // set up all needed paths
        String nameTemplate = template.getTemplateUrl().substring(template.getTemplateUrl().lastIndexOf("/") + 1, template.getTemplateUrl().length());
        // Uses the same URL-to-.downloaded mapping as checkIsTemplateDownloaded, plus the
        // thumbnail. It only records the paths on the template and checks nothing, returning the
        // image handle whether or not the file exists.
        FileHandle templateHandle = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameTemplate);
        template.setTemplatePath(templateHandle.path());
        // background template
        String nameBackground = null;
        // With no background URL, the template's background path is left as it was.
        if (template.getBackgroundUrl() != null) {
            nameBackground = template.getBackgroundUrl().substring(template.getBackgroundUrl().lastIndexOf("/") + 1, template.getBackgroundUrl().length());
            FileHandle handleBackground = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameBackground);
            template.setBackgroundPath(handleBackground.path());
        }
        // saved data
        String nameTemplateData = template.getTemplateDataUrl().substring(template.getTemplateDataUrl().lastIndexOf("/") + 1, template.getTemplateDataUrl().length());
        FileHandle handleData = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameTemplateData);
        template.setTemplateDataPath(handleData.path());
        // thumbnail template
        String nameTemplateThumb = template.getTemplateThumbUrl().substring(template.getTemplateThumbUrl().lastIndexOf("/") + 1, template.getTemplateThumbUrl().length());
        FileHandle handleThumb = Gdx.files.external("/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/" + nameTemplateThumb);
        template.setTemplateThumbPath(handleThumb.path());
        
        return templateHandle;
    }

    @Override
    public void show() {
        // Reruns the base setup, so container and containerGame are new tables each time the
        // screen is shown.
        initAbstractScreen();
    }

    /**
     * @param toastText
     */
    public void toast(String toastText) {
        stage.addActor(Actors.topToast(toastText, 3.0f, skin));
    }
    
    /**
     * When we unlock any template which is bound to Picture of the Day, we save
     * the key in the preferences.
     * 
     * @param template
     */
    public void unlockAndSaveToPreferences(Template template) {
        // A null template or key does nothing. The flag is stored as pod_unlocked_<key>, which is
        // what checkIsTemplateUnlockedByPOD reads, and the flush writes it at once so the unlock
        // outlives a restart.
        if (template != null && template.getKey() != null) {
            Const.prefs.putBoolean("pod_unlocked_" + template.getKey(), true);
            Const.prefs.flush();
        }
    }

    /**
     * @param templateKey
     */
    public void unlockTemplate(String templateKey) {
        // Save template as saved
        String savedDataUnlockTemplates = Const.prefs.getString("saved_data", "") + templateKey + ",";
        // Appends without checking for duplicates, so unlocking twice stores the key twice;
        // isTemplateUnlocked still matches it. Example: "a," becomes "a,b,".
        Const.prefs.putString("saved_data", savedDataUnlockTemplates);
        Const.prefs.flush();
    }

    public void pause() {
    }

    public void hide() {
    }
}
