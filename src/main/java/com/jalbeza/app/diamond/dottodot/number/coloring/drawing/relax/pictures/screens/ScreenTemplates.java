/*
 * Shows the templates of the category held by ScreenManager as a two-column scrollable grid, with
 * cross-promotion entries placed among them, and sends each tap to one outcome: the subscription
 * window, the ad-reward window, a picture-of-the-day unlock, the continue-or-create-new window, a
 * download, or the painter screen. show() records where the user came from, builds the windows and
 * only builds the grid when the stage's fade-in action first runs. Tap handlers store the tapped
 * template and its save in shared fields, which the window buttons and download callbacks read
 * later. The scroll offset is stored in ScreenManager when leaving and restored on return from the
 * painter or after a reload.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.CategoriesData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCMAdClicked;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AdRewardActionListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools.ParticleContainer;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomTemplateButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ListItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.AdRewardsWindow;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields such as stage, container, assets, skin, windowLoadSaved and subscriptionWindow are not
 * declared here, so they come from the superclass chain.
 */
public class ScreenTemplates extends AbstractScreen {

    /**
     * Grid of ListItem cells, two per row; reloadView clears and refills it and disposeScreen sets
     * it to null.
     */
    private Table table;
    /**
     * Wraps the table; only vertical scrolling is enabled, and its visual Y offset is what gets
     * stored in ScreenManager.
     */
    private ScrollPane scroll;
    /**
     * Last tapped template. The load-saved window buttons and the ad-reward success callback read
     * it, so they are only meaningful after a tap has set it.
     */
    private Template clickedTemplate = null;
    private JsonSavedData savedData = null;
    /**
     * Save of the current tapped template. It is set by tap handlers, download callbacks and
     * resetSavedData, and is passed to the painter; null means the painter starts without saved
     * data.
     */
    private JsonSavedData activeSavedData = null;
    /**
     * Set only by reloadView; it makes addTemplates restore the stored scroll offset.
     */
    private boolean screenReloaded = false;
    /**
     * Category whose templates are shown. findAvailableTemplates and addTemplates compare against
     * it, so initScrollPane must read it before the grid is built.
     */
    private CategoriesData categoriesData;
    /**
     * Static, so it is shared by every instance and replaced on each initScrollPane; every grid
     * button starts with this image.
     */
    static TextureRegion placeholderThumb;
    /**
     * Save file that getSavedWork returned for clickedTemplate at tap time; it can be null.
     */
    private FileHandle clickedSavedFile = null;
    /**
     * Created once and reused across initScrollPane calls; supplies the star burst shown when the
     * picture of the day is unlocked.
     */
    private ParticleContainer particleStarsContainer;
    private AdRewardsWindow adRewardsWindow;

    /**
     * Location ScreenManager held before this screen took over. It is captured in show before
     * being overwritten and is later compared with SCREEN_PAINTER.
     */
    private ScreenLocation lastScreenLocation;


    /**
     * After the superclass render, acts and draws the stage, then polls the Android back key.
     * isKeyJustPressed is true only in the frame of the press, so backPressed runs once per press.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        stage.act();
        stage.draw();
        if(Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
            backPressed();
        }
    }


    @Override
    public void show() {
        super.show();
        // Must be read before the next line overwrites it, or addTemplates could never tell that
        // the user came back from the painter.
        lastScreenLocation = ScreenManager.getInstance().getScreenLocation();
        ScreenManager.getInstance().setScreenLocation(ScreenLocation.SCREEN_TEMPLATES_LIST);
        EventLogScreenName eventLogScreenName = new EventLogScreenName("TemplatesListScreen");
        EventBus.getDefault().post(eventLogScreenName);

        // The stage is made transparent, then initScrollPane runs when the action is first acted
        // on (the first render), then fades in over one second. Until then table and scroll are
        // null.
        stage.addAction(
                Actions.sequence(
                        Actions.alpha(0f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                initScrollPane();
                            }
                        }),
                        Actions.fadeIn(1.0f)
                ));

        initWindowLoadSaved();
        // The unlock-templates window's button behaves like the back key.
        initWindowUnlockTemplates(new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                backPressed();
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        // Continue keeps the existing save. It points the template at the save's JSON path, then
        // on the next frame fades out for 0.2 s, waits 0.1 s and opens the painter with that save.
        // Both clickedTemplate and activeSavedData must be non-null, which holds on the tap paths
        // that reveal this window.
        windowLoadSaved.addButton("ui/button_continue.png", null, Align.center, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                clickedTemplate.setSavedDataPath(activeSavedData.getJsonPath());
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        stage.addAction(
                                Actions.sequence(
                                        Actions.fadeOut(0.2f),
                                        Actions.delay(0.1f),
                                        Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadPainterScreen(clickedTemplate, activeSavedData);
                                            }
                                        })
                                )
                        );
                    }
                });
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        // Create New first overwrites the save file with a blank, not-started state. Templates
        // with a template URL then open the painter with that blank save; templates without one
        // open it with null, as a first visit does.
        windowLoadSaved.addButton("ui/button_create_new.png", null, Align.center, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                activeSavedData = resetSavedData(activeSavedData);
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        if (clickedTemplate.getTemplateUrl() != null) {
                            stage.addAction(
                                    Actions.sequence(
                                            Actions.fadeOut(0.2f),
                                            Actions.delay(0.1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadPainterScreen(clickedTemplate, activeSavedData);
                                                }
                                            })
                                    )
                            );
                        } else {
                            stage.addAction(
                                    Actions.sequence(
                                            Actions.fadeOut(0.2f),
                                            Actions.delay(0.1f),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadPainterScreen(clickedTemplate, null);
                                                }
                                            })
                                    )
                            );
                        }
                    }
                });
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        // Hidden until a tap reveals it.
        windowLoadSaved.setVisibleWindow(false);

        // Shows the platform banner only if it is not already visible, then sets up the banner
        // view for this screen.
        if(!ScreenManager.getInstance().getAndroidEventListener().isBannerVisible()){
            ScreenManager.getInstance().getAndroidEventListener().showBanner();
        }
        initBannerView(ScreenEnum.SCREEN_TEMPLATES_LIST);
    }


    /**
     * Builds the list UI. It sets the background, creates the table and scroll pane, reads the
     * category, loads the placeholder thumbnail, fills the grid and creates the ad-reward window.
     * It runs inside the fade action started by show.
     */
    private void initScrollPane() {

        container.setBackground(assets.getTextureDrawable("ui/category_screen/kategorie_01_tlo.png"));
        table = new Table(skin);
        scroll = new ScrollPane(table, createScrollPaneStyle(true));
        categoriesData = ScreenManager.getInstance().getCategoriesData();
        placeholderThumb = new TextureRegion(assets.getTexture("templates/temp_icon.jpg"));

        initTemplatesTable();
        initAdRewardWindow();

        // When the grid holds exactly two cells (one row), both are centred instead of being
        // pushed to the left and right edges. One cell, or three or more, keep the left/right
        // alignment.
        if(table.getCells().size <3 && table.getCells().size > 1){
            table.getCells().get(0).center();
            table.getCells().get(1).center();
        }

        // The first flag disables horizontal scrolling and the second keeps vertical scrolling.
        scroll.setScrollingDisabled(true, false);
        scroll.invalidate();
        // The scroll pane has a fixed height of 1088 stage units and sits at the bottom of the
        // container, leaving the space above it for the background.
        container.add(scroll).height(1088).expand().fill().align(Align.bottom);
        if(particleStarsContainer == null){
            particleStarsContainer = new ParticleContainer("particles/stars.part", "particles", 20);
        }
        // Added after the actors already on the stage, so the stars draw on top of the grid.
        stage.addActor(particleStarsContainer);
    }

    /**
     * Filters every loaded template down to this category, with promo entries placed among them,
     * and turns the result into grid cells.
     */
    private void initTemplatesTable() {
        ArrayList<Template> availableTemplates = findAvailableTemplates(assets.templates_all);
        addTemplates(availableTemplates);
    }


    /**
     * Stores the scroll offset so the list can return to the same place, hides the banner, and
     * switches to the painter through the loading screen. A null data argument means the painter
     * starts without a save.
     */
    private void loadPainterScreen(Template template, JsonSavedData data){
        ScreenManager.getInstance().getAndroidEventListener().hideBanner();
        ScreenManager.getInstance().setTemplatesScrollLastPosition(scroll.getVisualScrollY());
        ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_LOADING, ScreenEnum.SCREEN_PAINTER, template, data, null);
    }

    /**
     * Places cells in two columns. The counter counts placed cells: an even count starts a new row
     * and aligns the cell left, an odd count aligns it right. Example: A, B, C give row 1 = A
     * left, B right, and row 2 = C left. Entries whose category differs are skipped without
     * advancing the counter.
     */
    private void addTemplates(ArrayList<Template> templates) {

        int counter = 0;
        for (final Template template : templates) {

            // Promo entries come from a separate list, so their category is checked here, and they
            // skip the unlock checks below.
            if(template.isCMAd() && categoriesData.equals(template.getCategoriesData())){
                if (counter % 2 == 0) {
                    table.row();
                    table.add(createCMAdRow(template)).left().pad(20);
                } else {
                    table.add(createCMAdRow(template)).right().pad(20);
                }
                counter++;
                continue;
            }

            // An active subscription or premium unlocks every locked template. The check requires
            // the Android listener to be present.
            if(template.isTemplateLocked() && ScreenManager.getInstance().getAndroidEventListener() != null &&
                    ScreenManager.getInstance().getAndroidEventListener().isSubscriptionOrPremiumActive()){
                template.setTemplateLocked(false);
            }
            // A template unlocked through the picture of the day stays unlocked, whether it was
            // locked normally or by ad rewards.
            if((template.isTemplateLocked() || template.isTemplateLockedByAdrewards()) && checkIsTemplateUnlockedByPOD(template) ){
                template.setTemplateLocked(false);
            }

            // A template unlocked earlier (recorded by thumb name) is shown unlocked. These checks
            // only ever clear the lock, never set it.
            if(isTemplateUnlocked(getThumbNameFromUrl(template))){
                template.setTemplateLocked(false);
            }
            if (categoriesData.equals(template.getCategoriesData())) {
                if (counter % 2 == 0) {
                    table.row();
                    table.add(createRow(template, null)).left().pad(20);
                } else {
                    table.add(createRow(template, null)).right().pad(20);
                }
                counter++;
            }
        }

        // The scroll position is restored only when returning from the painter or after
        // reloadView; any other arrival starts at the top. The stored value comes from
        // getVisualScrollY, so it is a pixel offset, not a percentage.
        final float lastScrollY = (ScreenLocation.SCREEN_PAINTER.equals(lastScreenLocation)
                || screenReloaded) ? ScreenManager.getInstance().getTemplatesScrollLastPosition() : 0f;

        // Posted to the next frame so the new cells exist. The view jumps to the top first. When
        // an offset is restored, layout is forced so the maximum scroll is known before
        // setScrollY, which clamps to it. updateVisualScroll then snaps the visible position to
        // the target instead of animating.
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                scroll.setScrollPercentY(0);
                if(lastScrollY != 0f){
                    scroll.invalidate();
                    scroll.layout();
                    scroll.setLayoutEnabled(true);
                    scroll.setScrollY(lastScrollY);
                    scroll.act(Gdx.graphics.getDeltaTime());
                    scroll.updateVisualScroll();
                }
            }
        });

    }

    /**
     * Builds a promo cell with the placeholder image. A tap dims the button to half alpha and back
     * over 0.24 s, then posts EventCMAdClicked on the default EventBus, where a subscriber
     * elsewhere handles it.
     */
    private Table createCMAdRow(final Template template) {

        ListItem row = new ListItem(assets, template.getCategoriesData());

        final CustomTemplateButton imageButton = new CustomTemplateButton(new TextureRegionDrawable(placeholderThumb), template, false, assets);

        row.setImageButton(imageButton);

        imageButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                clickedTemplate = template;
                final Vector2 touchPoint = new Vector2(Gdx.input.getX(), orthoCamera.viewportHeight - 1 - Gdx.input.getY());
                imageButton.addAction(
                        Actions.sequence(
                                Actions.alpha(0.5f, 0.12f, Interpolation.fade),
                                Actions.alpha(1.0f, 0.12f, Interpolation.fade),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventCMAdClicked cmAdClicked = new EventCMAdClicked(template);
                                        EventBus.getDefault().post(cmAdClicked);
                                    }
                                })
                        )
                );
                super.clicked(event, x, y);
            }
        });

        // The test uses the preferred size, but the scale applies to the current size. A button
        // preferring more than 200 wide and 400 high is scaled to 0.7 and centred; anything else
        // is scaled to 1.5. Example: a 300×500 preference gives a 210×350 cell.
        if(imageButton.getPrefWidth() > 200 && imageButton.getPrefHeight() > 400){
            row.setSize(imageButton.getWidth() * 0.7f, imageButton.getHeight() * 0.7f);
            row.add(imageButton).height(imageButton.getHeight() * 0.7f).width(imageButton.getWidth() * 0.7f).center();
            row.defaults().setActorWidth(imageButton.getWidth() * 0.7f);
            row.defaults().setActorHeight(imageButton.getHeight() * 0.7f);
        }else{
            row.setSize(imageButton.getWidth() * 1.5f, imageButton.getHeight() * 1.5f);
            row.add(imageButton).height(imageButton.getHeight() * 1.5f).width(imageButton.getWidth() * 1.5f);
            row.defaults().setActorWidth(imageButton.getWidth() * 1.5f);
            row.defaults().setActorHeight(imageButton.getHeight() * 1.5f);
        }

        row.setTemplate(template);

        return row;
    }

    /**
     * Builds a template cell. A tap records the template and its save file, swaps the image for
     * the second placeholder, plays the same alpha flash, and only after the flash decides what to
     * open.
     */
    private Table createRow(final Template template, final FileHandle savedFile) {

        ListItem row = new ListItem(assets, template.getCategoriesData());

        final CustomTemplateButton imageButton = new CustomTemplateButton(new TextureRegionDrawable(placeholderThumb), template, false, assets);

        row.setImageButton(imageButton);

        imageButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                clickedTemplate = template;
                clickedSavedFile = getSavedWork(clickedTemplate);
                // Converts the touch to y-up stage coordinates for the star effect. Example: with
                // a 1920-high viewport, a touch at y = 100 becomes 1819.
                final Vector2 touchPoint = new Vector2(Gdx.input.getX(), orthoCamera.viewportHeight - 1 - Gdx.input.getY());
                imageButton.getStyle().imageUp = assets.getTextureDrawable("templates/temp_icon2.jpg");

                imageButton.addAction(
                        Actions.sequence(
                                Actions.alpha(0.5f, 0.12f, Interpolation.fade),
                                Actions.alpha(1.0f, 0.12f, Interpolation.fade),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The save is parsed after the flash. When no save file
                                        // exists, activeSavedData is not changed here.
                                        Json json = new Json();
                                        if (clickedSavedFile != null && clickedSavedFile.exists()) {
                                            activeSavedData = json.fromJson(JsonSavedData.class, clickedSavedFile);
                                        }

                                        // Decision order: a normal lock leads to the picture of
                                        // the day if available, otherwise the subscription window
                                        // (banner hidden). An ad-reward lock leads to the picture
                                        // of the day or the ad window. An unlocked template with a
                                        // started save leads to downloading missing files or the
                                        // continue window. Anything else is a fresh start, remote
                                        // or internal.
                                        if (template.isTemplateLocked() && !template.isTemplateLockedByAdrewards()) {
                                            if (isPictureOfTheDayAvailable()) {
                                                pictureOfTheDayClicked(touchPoint, clickedTemplate, clickedSavedFile);
                                            } else {
                                                ScreenManager.getLauncher().androidEventListener.hideBanner();
                                                changeVisibilityBannerView(false);
                                                subscriptionWindow.setVisibleWindow(true);
                                            }
                                        } else if(template.isTemplateLocked() && template.isTemplateLockedByAdrewards()){
                                            if (isPictureOfTheDayAvailable()) {
                                                // savedFile here is the argument given to createRow.
                                                pictureOfTheDayClicked(touchPoint, clickedTemplate, savedFile);
                                            } else {
                                                adRewardsWindow.setVisibleWindow(true);
                                            }
                                        } else if (clickedSavedFile != null && ( activeSavedData != null && activeSavedData.isTemplateStarted())) {
                                            // A remote template whose data file is not yet on the
                                            // device has its files fetched first; the download
                                            // callback then shows the continue window itself.
                                            if(clickedTemplate.getTemplateDataUrl() != null && !checkIsTemplateDownloaded(clickedTemplate)){
                                               downloadMissingFiles(activeSavedData, clickedTemplate);
                                            }else {
                                                windowLoadSaved.setVisibleWindow(true);
                                            }
                                        } else {
                                            if (clickedTemplate.getTemplateDataUrl() != null) {
                                                downloadableTemplateClicked(clickedTemplate, savedFile);
                                            } else {
                                                internalTemplateClicked(clickedTemplate, savedFile);
                                            }
                                        }
                                    }
                                })
                        )
                );
                super.clicked(event, x, y);
            }
        });

        if(imageButton.getPrefWidth() > 200 && imageButton.getPrefHeight() > 400){
            row.setSize(imageButton.getWidth() * 0.7f, imageButton.getHeight() * 0.7f);
            row.add(imageButton).height(imageButton.getHeight() * 0.7f).width(imageButton.getWidth() * 0.7f).center();
            row.defaults().setActorWidth(imageButton.getWidth() * 0.7f);
            row.defaults().setActorHeight(imageButton.getHeight() * 0.7f);
        }else{
            row.setSize(imageButton.getWidth() * 1.5f, imageButton.getHeight() * 1.5f);
            row.add(imageButton).height(imageButton.getHeight() * 1.5f).width(imageButton.getWidth() * 1.5f);
            row.defaults().setActorWidth(imageButton.getWidth() * 1.5f);
            row.defaults().setActorHeight(imageButton.getHeight() * 1.5f);
        }

        row.setTemplate(template);

        return row;
    }

    /**
     * Plays the stars at the touch point, starts the download (its result arrives later through
     * the callback), vibrates for 50 ms and persists the unlock. It then clears the
     * picture-of-the-day frames and preferences, so the offer is spent on this one template.
     */
    private void pictureOfTheDayClicked(Vector2 touchPoint, Template template, FileHandle savedFile){
        ParticleEffect effect = particleStarsContainer.obtainEffect();
        effect.setPosition(touchPoint.x, touchPoint.y);
        effect.start();
        downloadableTemplateClicked(template, savedFile);
        Gdx.input.vibrate(50);
        unlockAndSaveToPreferences(template);
        unlockTemplate(getThumbNameFromUrl(template));
        disablePictureOfTheDayView();
        disablePictureOfTheDayPreferences();
    }


    /**
     * An existing save file replaces activeSavedData. If there is none, activeSavedData is cleared,
     * so a save left over from an earlier click is never checked here.
     */
    private void downloadableTemplateClicked(final Template template, FileHandle savedFile){

        Json json = new Json();

        // getSavedWork is called twice, once for the null test and once to parse.
        if(getSavedWork(template) != null){
            activeSavedData = json.fromJson(JsonSavedData.class, getSavedWork(template));
        }else{
            activeSavedData = null;
        }

        // A save whose template files are all present leads to the continue window. Otherwise the
        // template is downloaded, and that success path opens the painter directly.
        if(activeSavedData != null) {
            if (!isWorkSavedAndTemplateDownloaded(activeSavedData)) {
                downloadTemplate(template);
            } else {
                windowLoadSaved.setVisibleWindow(true);
            }
        }else{
            downloadTemplate(template);
        }

    }

    /**
     * Asks the platform to fetch the template, background, thumbnail and data URLs. On success,
     * when the data file now exists, it clears the thumbnail-URL preference flag, unlocks the
     * template, attaches it to the save, writes the save as JSON and shows the continue window.
     */
    private void downloadMissingFiles (final JsonSavedData savedData, final Template template){
        ScreenManager.getInstance().getAndroidEventListener().downloadTemplate(
                template.getTemplateUrl(),
                template.getBackgroundUrl(),
                template.getTemplateThumbUrl(),
                template.getTemplateDataUrl(),
                new DownloadListener() {
                    @Override
                    public void downloadEndedSuccess() {

                        if(template.getTemplateDataUrl() != null) {
                            // setTemplatePaths supplies the file whose existence decides whether
                            // the download really produced usable data.
                            FileHandle file = setTemplatePaths(template);

                            if (file.exists()) {
                                Const.prefs.putBoolean(template.getTemplateThumbUrl(), false);
                                Const.prefs.flush();
                                template.setTemplateLocked(false);
                                savedData.setTemplate(template);

                                FileHandle fileTemplateThumb = Gdx.files.internal(template.getTemplateThumbPath());
                                // Uses the save's own path when it has one. Otherwise the path is
                                // built from the thumbnail file name without its extension, minus
                                // its last six characters, plus "_data.json". Example: a
                                // 15-character name keeps its first 9 characters. A name shorter
                                // than six characters makes substring throw.
                                String path = savedData.getJsonPath() != null ? savedData.getJsonPath() : "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + fileTemplateThumb.nameWithoutExtension().substring(0, fileTemplateThumb.nameWithoutExtension().length() - 6) + "_data.json";

                                savedData.setJsonPath(path);
                                Json json = new Json();
                                json.setOutputType(JsonWriter.OutputType.json);
                                String jsonOutput = json.prettyPrint(savedData);

                                FileHandle jsonHandle = Gdx.files.external(path);

                                // false means the file is overwritten, not appended to, and it is
                                // written to external storage.
                                jsonHandle.writeString(jsonOutput, false);
                                activeSavedData = savedData;
                                windowLoadSaved.setVisibleWindow(true);
                            }
                        }else{
                            toast("Fail to download, please try again.");
                        }
                    }

                    @Override
                    public void downloadEndedFalse() {

                    }
                }
        );

    }

    /**
     * Same download request, but success is judged on the template URL. It unlocks the template,
     * creates the save with saveJsonFile, and opens the painter on the next frame through
     * postRunnable. A failed download only shows a toast.
     */
    private void downloadTemplate(final Template template) {

        ScreenManager.getInstance().getAndroidEventListener().downloadTemplate(
                template.getTemplateUrl(),
                template.getBackgroundUrl(),
                template.getTemplateThumbUrl(),
                template.getTemplateDataUrl(),
                new DownloadListener() {
                    @Override
                    public void downloadEndedSuccess() {

                        if(template.getTemplateUrl() != null) {
                            FileHandle file = setTemplatePaths(template);

                            if (file.exists()) {
                                Const.prefs.putBoolean(template.getTemplateThumbUrl(), false);
                                Const.prefs.flush();
                                template.setTemplateLocked(false);
                                activeSavedData = saveJsonFile(template);

                                Gdx.app.postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        loadPainterScreen(template, activeSavedData);
                                    }
                                });
                            }
                        }else{
                            toast("Fail to download, please try again.");
                        }
                    }

                    @Override
                    public void downloadEndedFalse() {
                        toast("Template download failed. Try later");
                    }

                }
        );
    }

    /**
     * For bundled templates. An existing save file is parsed, and a non-null file with parsed data
     * brings up the continue window. Otherwise the screen fades out and the painter opens without
     * saved data.
     */
    private void internalTemplateClicked(final Template clickedTemplate, FileHandle savedFile) {
        Json json = new Json();
        if(savedFile != null && savedFile.exists()) {
            activeSavedData = json.fromJson(JsonSavedData.class, savedFile);
        }
        if (savedFile != null && activeSavedData != null) {
            windowLoadSaved.setVisibleWindow(true);
        } else {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    stage.addAction(
                            Actions.sequence(
                                    Actions.fadeOut(0.2f),
                                    Actions.delay(0.1f),
                                    Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadPainterScreen(clickedTemplate, null);
                                        }
                                    })
                            )
                    );
                }
            });
        }
    }

    /**
     * Writes a blank, not-started save that keeps only the template and the JSON path, overwriting
     * the file at that path, and clears clickedTemplate's saved path. jsonSavedData must be
     * non-null, and the earlier progress in that file is lost.
     */
    private JsonSavedData resetSavedData(JsonSavedData jsonSavedData) {
        JsonSavedData newJsonSavedData = new JsonSavedData();
        newJsonSavedData.setTemplate(jsonSavedData.getTemplate());
        newJsonSavedData.setTemplateStarted(false);
        clickedTemplate.setSavedDataPath(null);
        newJsonSavedData.setJsonPath(jsonSavedData.getJsonPath());
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String jsonOutput = json.prettyPrint(newJsonSavedData);

        FileHandle jsonHandle = Gdx.files.external(newJsonSavedData.getJsonPath());
        jsonHandle.writeString(jsonOutput, false);
        return newJsonSavedData;
    }

    /**
     * Closes the topmost overlay, one per press, in this order: the subscription window (restoring
     * the banner), the ad-reward window (re-enabling touch on the grid container), then the
     * load-saved window. With none open, it leaves for the templates screen with tab index 1
     * selected.
     */
    private void backPressed() {

        if(subscriptionWindow != null && subscriptionWindow.isWindowVisible()){
            ScreenManager.getLauncher().androidEventListener.showBanner();
            changeVisibilityBannerView(true);
            subscriptionWindow.setVisibleWindow(false);
            return;
        }

        if ((adRewardsWindow != null && adRewardsWindow.isWindowVisible())) {
            adRewardsWindow.setVisibleWindow(false);
            container.setTouchable(Touchable.enabled);
            return;
        }

        if((windowLoadSaved != null && windowLoadSaved.isWindowVisible())){
            windowLoadSaved.setVisibleWindow(false);
        }else {
            ScreenManager.getInstance().setLastTabIndex(1);
            ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
        }
    }


    /**
     * Empties the grid and resets the scroll pane, then drops both references, so later use of
     * table or scroll needs initScrollPane to run again.
     */
    private void disposeScreen(){
        if(table != null){
            table.getCells().clear();
            table.clearChildren();
            table.clear();
            table.reset();
        }
        table = null;
        if(scroll != null){
            scroll.setScrollX(0);
            scroll.clear();
        }
        scroll = null;
    }

    /**
     * Logs the screen name again. If a subscription is active on return, it rebuilds the grid so
     * the unlock checks in addTemplates run again, and closes the subscription window. reloadView
     * needs the grid to have been built already.
     */
    @Override
    public void resume() {
        super.resume();
        EventLogScreenName eventLogScreenName = new EventLogScreenName("TemplatesListScreen");
        EventBus.getDefault().post(eventLogScreenName);

        if(ScreenManager.getInstance().getAndroidEventListener() != null && ScreenManager.getInstance().getAndroidEventListener().isSubscriptionActive()){
            reloadView();
            if(subscriptionWindow != null && subscriptionWindow.isWindowVisible()){
                subscriptionWindow.setVisibleWindow(false);
            }
        }
    }

    /**
     * Stores the scroll offset, but resume restores it only through reloadView.
     */
    @Override
    public void pause() {
        super.pause();
        if(scroll != null){
            ScreenManager.getInstance().setTemplatesScrollLastPosition(scroll.getVisualScrollY());
        }
    }

    @Override
    public void dispose() {
        super.dispose();
        disposeScreen();
    }

    /**
     * The flag makes addTemplates restore the stored offset instead of jumping to the top.
     * table.clear removes the old cells before they are rebuilt.
     */
    private void reloadView() {
        screenReloaded = true;
        table.clear();
        initTemplatesTable();
    }

    /**
     * Keeps this category's non-promo templates in order and inserts the next promo from
     * assets.cmAdsTemplate before every fourth one. Example: nine templates and two promos give
     * T1–T4, P1, T5–T8, P2, T9. A promo is never appended after the last template, so exactly four
     * templates get none.
     */
    private ArrayList<Template> findAvailableTemplates(ArrayList<Template> templates_all) {
        ArrayList<Template> availableTemplates = new ArrayList<Template>();

        int templateCount =0;
        int cmPosition= 0;
        for(final Template template : templates_all){
            if(categoriesData.equals(template.getCategoriesData()) && !template.isCMAd()) {
                // insert a cross-promo entry before every fourth template while any remain
                if(templateCount != 0 && templateCount % 4 == 0 && cmPosition < assets.cmAdsTemplate.size()){
                        availableTemplates.add(assets.cmAdsTemplate.get(cmPosition));
                        cmPosition++;
                }
                availableTemplates.add(template);

                templateCount++;
            }
        }

        return availableTemplates;
    }

    /**
     * Clears both picture-of-the-day flags; flush writes them to storage at once.
     */
    private void disablePictureOfTheDayPreferences(){
        Const.prefs.putBoolean("pod_unlock_picture", false);
        Const.prefs.putBoolean("pod", false);
        Const.prefs.flush();
    }

    /**
     * Resets the frame of every grid cell, promo cells included, since both cell builders return
     * ListItem.
     */
    private void disablePictureOfTheDayView() {

        for (Cell<ListItem> cell : table.getCells()) {
            ListItem item = cell.getActor();
            item.changeFrameToDefault();
        }
    }

    /**
     * The first listener dismisses the window, re-enables touch and logs the dismissal. The second
     * closes it, logs, and on the next frame asks the platform for a rewarded ad. Success unlocks
     * clickedTemplate by thumb name, downloads it (which opens the painter), logs and calls the
     * launcher's resume. Failure logs and shows a toast.
     */
    private void initAdRewardWindow() {
        adRewardsWindow = new AdRewardsWindow(assets, stage, skin, Align.center, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                adRewardsWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                if(ScreenManager.getInstance().getAndroidEventListener() != null){
                    ScreenManager.getInstance().getAndroidEventListener().logAdrewardUnlockEvents("no click (dismiss)");
                }
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        }, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                adRewardsWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                if(ScreenManager.getInstance().getAndroidEventListener() != null){
                    ScreenManager.getInstance().getAndroidEventListener().logAdrewardUnlockEvents("yes click");
                }
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        ScreenManager.getInstance().getAndroidEventListener().loadAdRewards(new AdRewardActionListener() {
                            @Override
                            public void actionSuccess() {
                                unlockTemplate(getThumbNameFromUrl(clickedTemplate));
                                downloadTemplate(clickedTemplate);
                                if(ScreenManager.getInstance().getAndroidEventListener() != null){
                                    ScreenManager.getInstance().getAndroidEventListener().logAdrewardUnlockEvents("unlock success");
                                }
                                ScreenManager.getLauncher().resume();
                            }

                            @Override
                            public void actionFailed() {
                                if(ScreenManager.getInstance().getAndroidEventListener() != null){
                                    ScreenManager.getInstance().getAndroidEventListener().logAdrewardUnlockEvents("unlock failed");
                                }
                                toast("No ads, try later.");
                            }

                            @Override
                            public void actionStopped() {

                            }
                        });
                    }
                });
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        } );
    }

}
