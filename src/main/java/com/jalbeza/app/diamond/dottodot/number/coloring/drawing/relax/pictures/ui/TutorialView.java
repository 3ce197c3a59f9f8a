/*
 * Runs a two-part dot-to-dot tutorial as a full-screen 720x1280 window: the player first taps
 * numbered dots in order, then taps a numbered area to fill it, and a congratulations dialog then
 * offers to close the tutorial. Dot and fill data are parsed from the template's JSON, turned into
 * DotActor, Stage2Actor and AnimationItem objects, and drawn in draw() on a private SpriteBatch
 * and two extra stages, all clipped to one scissor rectangle. Each frame, draw() also runs
 * checkActiveDots(), which moves the tutorial forward, and advances the shared TweenManager that
 * drives every pop-in animation. showTutorialView() must be called to load the data and make the
 * view visible.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine.ActorTweenAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera.OrthoCamera;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.SavedTemplateData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.Stage2Actor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import java.util.ArrayList;

/**
 * Drawn inside the caller's stage, but it renders its own content with a separate batch, camera
 * and stages. Because of this, state changes made during one frame only appear on the next frame.
 */
public class TutorialView extends Window {
    private ArrayList<Label> labelActors = new ArrayList<Label>();
    private Skin skin;
    private Assets assets;
    private Stage stage;
    private Template tutorialTemplate;
    /* Animation */
    private SpriteBatch spriteBatch;
    private ArrayList<AnimationItem> animationItems;
    /**
     * Index in animationItems of the last item whose reveal has started. It only advances while a
     * following item exists, so once started it stays within 0..size-1 and points at an already
     * shown item.
     */
    private int indexLastAnimatedItem = 0;
    /**
     * 1 while dots are being connected, 2 once the last dot is checked. It also selects which
     * brush entries addAnimItems turns into items.
     */
    private int currentTutorialStage = 1;

    /**
     * Camera position recorded right after the camera is first sized. tap() uses it to shift
     * unprojected points back to a camera centred on 360,640.
     */
    private float cameraInitialX;
    private float cameraInitialY;
    /**
     * Screen-space clip rectangle. It is computed once in initWindowView and pushed around all
     * tutorial drawing in draw().
     */
    private Rectangle scissors = new Rectangle();
    private SavedTemplateData loadedTemplateData;
    private Texture tutorialTemplateTexture;
    private Table firstRow;
    private ImageButton nextButton;
    private Image hand;
    private CustomLabel stage2Label;

    private TutorialExitListener tutorialExitListener;
    // input
    private Vector3 touchPoint = new Vector3();
    /**
     * World-space position of the latest touch, produced by unprojecting the raw screen
     * coordinates through orthoCamera.
     */
    private Vector3 positionPoint = new Vector3();

    private OrthoCamera orthoCamera;
    /**
     * Set when a second pointer drags, and cleared 0.1 s after any touch is lifted.
     */
    private boolean isScroll = false;
    /**
     * Kept in JSON order. The dot after any checked dot in this list is the next one to enable, so
     * list order defines the chain across all steps.
     */
    private ArrayList<DotActor> dotActors = new ArrayList<DotActor>();
    /**
     * Last enabled dot that was tapped. addAnimItems reveals brush items up to this dot's brush
     * position.
     */
    private DotActor activeDotActor;
    /**
     * The dot after the most recently tapped one, or null after the last dot.
     */
    private DotActor animateDotActor;
    /* Stage scene */
    private Stage stageTutorial;
    /**
     * Fills stageTutorial and holds the two instruction labels.
     */
    private Table containerTutorial;
    /* Stage 2 Actors */
    private ArrayList<Stage2Actor> stage2Actors = new ArrayList<Stage2Actor>();
    private CustomWindow tutorialCompleteWindow;
    /**
     * Shared tween manager taken from Assets. Its tweens only advance while this view's draw()
     * runs.
     */
    private TweenManager tweenManager;
    /**
     * Uses the outer stage's camera rather than orthoCamera, so the hand keeps screen layout
     * whatever zoom orthoCamera has.
     */
    private Stage stageHand;

    /**
     * Builds the camera, stages and widgets, but loads no tutorial data; that waits for
     * showTutorialView(). The tween accessors are registered here so the ImageButton and
     * AnimationItem tweens can target SCALE.
     */
    public TutorialView(Assets assets, Stage stage, String title, Skin skin, TutorialExitListener tutorialExitListener) {
        super(title, skin);
        this.assets = assets;
        this.stage = stage;
        this.skin = skin;
        this.tutorialTemplate = Assets.tutorial_template;
        this.tutorialTemplateTexture = assets.getTexture(tutorialTemplate.getTemplatePath());
        this.tutorialExitListener = tutorialExitListener;
        //Create sprite batch
        this.spriteBatch = new SpriteBatch();
        this.tweenManager = assets.getTweenManager();
        Tween.registerAccessor(ImageButton.class, new ActorTweenAccessor());
        Tween.registerAccessor(AnimationItem.class, new AnimationAccessor());
        // Camera
        if (orthoCamera == null)
            orthoCamera = new OrthoCamera();
        // The camera is updated and resized before its position is read, so cameraInitialX/Y hold
        // the sized position.
        orthoCamera.update();
        orthoCamera.resize();
        cameraInitialX = this.orthoCamera.position.x;
        cameraInitialY = this.orthoCamera.position.y;
        this.containerTutorial = new Table();
        //Create stage to hold actors
        if (stageTutorial == null) {
            // Both stages stretch a 720x1280 virtual area. All hard-coded layout values below
            // (360, 640, 720) assume this size.
            StretchViewport viewport = new StretchViewport(720, 1280, orthoCamera);
            this.stageTutorial = new Stage(viewport);
        }
        //stageHand
        if (stageHand == null) {
            StretchViewport viewport = new StretchViewport(720, 1280, stage.getCamera());
            this.stageHand = new Stage(viewport);
        }

        this.stageTutorial.addActor(this.containerTutorial);
        this.containerTutorial.setFillParent(true);

        stageTutorial.getViewport().apply();
        stageHand.getViewport().apply();

        this.animationItems = new ArrayList<AnimationItem>();

        // initWindowView must run after orthoCamera and spriteBatch exist, because it computes the
        // scissor rectangle from them.
        initWindowView();
    }

    /**
     * Fills one stage-2 step: for every stage-2 brush entry whose step matches the tapped item, it
     * adds a new item, hides that step's number label, and plays the same three-phase pop as
     * showAnimItem. Unlike showAnimItem, all items of the step start at once instead of chaining.
     */
    private void addAllStepItems(final AnimationItem tappedItem) {
        for (final JsonBrushData jsonBrushData : loadedTemplateData.getBrushData()) {
            if (jsonBrushData.getStageIndex() != 2)
                continue;
            if (tappedItem.getStepIndex() == jsonBrushData.getStepIndex()) {
                final AnimationItem newAnimItem = new AnimationItem(assets, jsonBrushData.getBrushData(),
                        jsonBrushData.getX(), jsonBrushData.getY(), jsonBrushData.getHeight(),
                        jsonBrushData.getHeight(), jsonBrushData.getScale(), false, jsonBrushData.getStepIndex(),
                        jsonBrushData.getStageIndex(), null);

                animationItems.add(newAnimItem);
                hideStepLabel(jsonBrushData.getLabelText());

                // Peak scale: 1.1 by default, 1.5 for "Neon" brushes, times 1.2 when narrower than
                // 10. For example, a Neon item 8 wide settles at 1.8 after overshooting to 2.0.
                float scale = 1.1f;
                if (newAnimItem.getBrushData().getName().contains("Neon"))
                    scale = 1.5f;
                if (newAnimItem.getWidth() < 10)
                    scale *= 1.2f;

                final float fScaleMax = scale;

                // Phase one sets scale 0, makes the item visible, then grows it to 0.5 over 0.1 s.
                // Completion callbacks chain phase two (to peak+0.2 in 0.1 s) and phase three
                // (back to peak in 0.4 s).
                Timeline sequence = Timeline.createSequence();
                Tween appearTween = Tween.set(newAnimItem, AnimationAccessor.SCALE);
                appearTween.target(0.0f);
                sequence.push(appearTween);
                sequence.push(Tween.call(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        newAnimItem.setVisible(true);
                    }
                }));

                Tween shapeTween = Tween.to(newAnimItem, AnimationAccessor.SCALE, 0.1f);
                shapeTween.ease(TweenEquations.easeOutQuad);
                shapeTween.target(0.5f);
                sequence.push(shapeTween);

                sequence.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        Timeline sequence = Timeline.createSequence();
                        Tween appearTween = Tween.set(newAnimItem, AnimationAccessor.SCALE);
                        appearTween.target(0.5f);
                        sequence.push(appearTween);
                        Tween shapeTween = Tween.to(newAnimItem, AnimationAccessor.SCALE, 0.1f);
                        shapeTween.ease(TweenEquations.easeOutQuad);
                        shapeTween.target(fScaleMax + 0.2f);
                        sequence.push(shapeTween);

                        sequence.setCallback(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> source) {
                                Timeline sequence = Timeline.createSequence();
                                Tween appearTween = Tween.set(newAnimItem, AnimationAccessor.SCALE);
                                appearTween.target(fScaleMax + 0.2f);
                                sequence.push(appearTween);
                                Tween shapeTween = Tween.to(newAnimItem, AnimationAccessor.SCALE, 0.4f);
                                shapeTween.ease(TweenEquations.easeOutQuad);
                                shapeTween.target(fScaleMax);
                                sequence.push(shapeTween);

                                sequence.setCallback(new TweenCallback() {
                                    @Override
                                    public void onEvent(int type, BaseTween<?> source) {
                                    }
                                });
                                sequence.start(tweenManager);
                            }
                        });
                        sequence.start(tweenManager);
                    }
                });
                sequence.start(tweenManager);
            }
        }
    }

    /**
     * Adds hidden items for current-stage brush entries, skipping positions already present, until
     * it reaches the entry at the active dot's brush position. It then starts the reveal chain if
     * that entry lies beyond indexLastAnimatedItem.
     */
    private void addAnimItems(final DotActor dotActor) {
        // Defaults to the list size, so if no entry matches the active dot, every newly added item
        // is revealed.
        int indexToHere = animationItems.size();
        for (JsonBrushData jsonBrushData : loadedTemplateData.getBrushData()) {
            if (jsonBrushData.getStageIndex() != currentTutorialStage)
                continue;
            final AnimationItem animItem = new AnimationItem(assets, jsonBrushData.getBrushData(),
                    jsonBrushData.getX(), jsonBrushData.getY(), jsonBrushData.getWidth(), jsonBrushData.getHeight(),
                    jsonBrushData.getScale(), false, jsonBrushData.getStepIndex(), jsonBrushData.getStageIndex(), null);
            // Items are matched by exact x/y, so an entry at an already used position is never
            // added twice.
            boolean isAlreadyAdded = isItemAlreadyAdded(animItem);
            if (!isAlreadyAdded) {
                animItem.setVisible(false);
                animationItems.add(animItem);
            }
            // When the matching item was already in the list, the freshly built instance was not
            // added, so the index found here depends on how AnimationItem defines equality.
            if (jsonBrushData.getX() == activeDotActor.getBrushDataX() &&
                    jsonBrushData.getY() == activeDotActor.getBrushDataY()) {
                indexToHere = animationItems.indexOf(animItem);
                break;
            }
        }

        // showAnimItem then chains through the items one by one until the end of the list.
        if (indexLastAnimatedItem < indexToHere) {
            showAnimItem(dotActor);
        }
    }

    /**
     * Returns screen pixels per world unit under fit scaling, using the axis that limits the fit.
     * For example, a 1080x2400 screen with a 720x1280 world gives ratios of 0.45 and 0.5625, so
     * the width limits the fit and the result is 1080/720 = 1.5.
     */
    public static float cameraPixel(OrthographicCamera camera) {
        // fit
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        float worldHeight = camera.viewportHeight;
        float worldWidth = camera.viewportWidth;
        float brushPixelRatio = 1f;
        float screenRatio = width / height;
        float worldRatio = worldWidth / worldHeight;

        // A screen wider than the world's aspect is limited by its height; otherwise it is limited
        // by its width.
        if (screenRatio > worldRatio)
            brushPixelRatio = height / worldHeight;
        else
            brushPixelRatio = width / worldWidth;
        return brushPixelRatio;
    }

    /**
     * Called every frame from draw(). In stage 1 it enables the dot after each checked dot, aims
     * the hand at it, and reveals the items drawn so far. When the last dot is checked, it
     * switches to stage 2, hides the hand and offers the next button.
     */
    private void checkActiveDots() {
        for (final DotActor dotActor : dotActors) {
            if (currentTutorialStage == 1) {
                dotActor.setVisible(true);
                if (dotActor.isEnabled() && dotActor.isChecked()) {

                    // A following dot exists: the checked dot is not the last one in the list.
                    if (dotActors.size() > dotActors.indexOf(dotActor) + 1) {
                        final DotActor nextDotActor = dotActors.get(dotActors.indexOf(dotActor) + 1);
                        // Acting only while the next dot is still disabled makes this block run
                        // once per dot, even though it is re-checked every frame.
                        if (!nextDotActor.isEnabled()) {

                            nextDotActor.setEnabled(true);
                            if (hand.getRotation() != 0)
                                hand.setRotation(0);
                            // By default the hand sits below the dot, shifted left by 30% of its
                            // width. Dots labelled "3", "4" and "9" get a rotated hand and
                            // different offsets instead.
                            hand.setPosition(nextDotActor.getX() - hand.getPrefWidth() * 0.3f,
                                    nextDotActor.getY() - hand.getHeight() - 10);

                            if (nextDotActor.getLabel().getText().toString().equals("3")) {
                                hand.setRotation(-30);
                                hand.setPosition(nextDotActor.getX() - hand.getPrefWidth() * 0.65f,
                                        nextDotActor.getY() - hand.getHeight() - 5);
                            }
                            if (nextDotActor.getLabel().getText().toString().equals("4")) {
                                hand.setRotation(30);
                                hand.setPosition(nextDotActor.getX(), nextDotActor.getY() - hand.getHeight() + 10);
                            }

                            if (nextDotActor.getLabel().getText().toString().equals("9")) {
                                hand.setRotation(30);
                                hand.setPosition(nextDotActor.getX(), nextDotActor.getY() - hand.getHeight() + 10);
                            }

                            addAnimItems(dotActor);
                        }
                    } else {
                        // Last dot reached. The stage is switched to 2 in the same frame, so later
                        // frames hide every dot and skip this branch.
                        addAnimItems(dotActor);

                        currentTutorialStage = 2;
                        hand.setVisible(false);
                        nextButton.setVisible(true);
                    }
                }
            } else {
                // In stage 2 all dots are hidden each frame.
                dotActor.setVisible(false);
            }
        }
    }

    /**
     * Shared by the skip button and the completion dialog's OK button.
     */
    private void closeTutorialView() {
        setVisible(false);
        // The "tutorial_ended" flag is flushed before the listener runs, so it is stored whatever
        // the listener does next.
        Const.prefs.putBoolean("tutorial_ended", true).flush();
        tutorialExitListener.tutorialExit();
    }

    private void handleInput(float deltaTime) {
        if (isScroll) {
            // Pan speed is the zoom times 100, rounded down. At zoom 1.0 and 60 fps, a 5-pixel
            // drag gives 5 × 100 × 0.0167 ≈ 8.3.
            float camPanSpeedY = (int) Math.floor(this.orthoCamera.zoom * 100);
            float camPanSpeedX = (int) Math.floor(this.orthoCamera.zoom * 100);
            float newX = Gdx.input.getDeltaX() * camPanSpeedX * deltaTime;
            float newY = Gdx.input.getDeltaY() * camPanSpeedY * deltaTime;
            new Vector3(-newX, newY, 0);
        }
    }

    /**
     * Hides every stage-2 number actor whose step index, written in decimal, equals labelText. For
     * example, "2" hides the step-2 actor.
     */
    private void hideStepLabel(String labelText) {
        for (Stage2Actor stage2Actor : stage2Actors) {
            final int stepIndex = stage2Actor.getStepIndex();
            if (Integer.toString(stepIndex).equals(labelText)) {// hide label
                stage2Actor.setVisible(false);
            }
        }
    }

    /**
     * Builds and shows the congratulations dialog on stageTutorial. Its OK button is the only way
     * out other than the skip button.
     */
    private void initTutorialCompleteWindow() {
        tutorialCompleteWindow = new CustomWindow(assets, stageTutorial, skin,
                "ui/dialogs/congratulations_01_box.png",
                null, 41, 512, 638, 256);
        Image image = new Image(assets.getTextureDrawable("ui/dialogs/congratulations_01_text1.png"));
        tutorialCompleteWindow.addImage(image);
        image.setVisible(false);                tutorialCompleteWindow.getWindow().row();
        tutorialCompleteWindow.addButton("ui/dialogs/congratulations_01_ok.png",
                null,
                Align.center,
                new WindowEventListener() {
                    @Override
                    public void windowButtonClicked() {
                        closeTutorialView();
                    }

                    @Override
                    public void windowDisabledButtonClicked() {

                    }
                });
        tutorialCompleteWindow.setVisibleWindow(true);
    }

    /**
     * Lays out the window at 720x1280 from the origin, creating the instruction labels, the next
     * and skip buttons and the hand, and computes the scissor rectangle. The window stays hidden
     * until showTutorialView().
     */
    private void initWindowView() {
        setMovable(false);
        // The pixmap can be disposed as soon as the texture has been created from it.
        Pixmap pixmap = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
        pixmap.setColor(1, 1, 1, 0);
        pixmap.fill();
        background(new TextureRegionDrawable(new TextureRegion(new Texture(pixmap))));
        pixmap.dispose();

        align(Align.center);

        // Both labels sit at the same spot. The next button hides the first and shows the second,
        // so only one is visible at a time.
        CustomLabel stage1Label = new CustomLabel("Connect all dots!", skin, "roboto", "white").setFontScaleCustom(1.3f);
        stage1Label.setWidth(720);
        stage1Label.setAlignment(Align.center);
        stage1Label.setPosition(0, 150);
        containerTutorial.addActor(stage1Label);

        stage2Label = new CustomLabel("Fill all empty areas!", skin, "roboto", "white").setFontScaleCustom(1.3f);
        stage2Label.setWidth(720);
        stage2Label.setAlignment(Align.center);
        stage2Label.setPosition(0, 150);
        stage2Label.setVisible(false);
        containerTutorial.addActor(stage2Label);

        // Centred horizontally in the 720-wide area at height 200. It stays hidden until
        // checkActiveDots reaches the last dot.
        nextButton = new ImageButton(assets.getTextureDrawable("next_button.png"));
        nextButton.setVisible(false);
        nextButton.setPosition(720 / 2f - nextButton.getWidth() / 2, 200);
        nextButton.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                nextButton.setVisible(false);
                // launchStage2 must run before showStage2Actors, because it is what fills
                // stage2Actors.
                launchStage2();
                showStage2Actors(true);
                hand.setVisible(true);
                stage1Label.setVisible(false);
                stage2Label.setVisible(true);
                hand.setPosition(720 / 2f - hand.getPrefWidth() / 2, 1280 / 2f - hand.getHeight() - 5);
            }
        });
        addActor(nextButton);

        ImageButton btnSkip = new ImageButton(assets.getTextureDrawable("ui/tutorial/skip.png"));
        btnSkip.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                closeTutorialView();
            }
        });
        // Banner row holding the skip button at its right edge. The row is pushed to the bottom of
        // the window.
        firstRow = new Table();
        firstRow.setBackground(assets.getTextureDrawable("ui/tutorial/banner.png"));
        firstRow.add(btnSkip).expandX().right().padRight(10);

        setBackground(assets.getTextureDrawable("ui/tutorial/tutorial_background.png"));
        add(firstRow).expand().bottom().align(Align.bottom);
        invalidate();
        setWidth(720);
        setHeight(1280);
        setX(0);
        setY(0);

        // Stays hidden until showTutorialView() makes it visible.
        setVisible(false);

        hand = new Image(assets.getTextureDrawable("ui/tutorial/lapka_01.png"));
        hand.setPosition(720 / 2f - hand.getPrefWidth() / 2, getY() + (getHeight() / 2));
        hand.clearActions();

        // Draw area inset 10 on each side and a further 72 at top and bottom. For 720x1280 this is
        // x 10, y 82, 700 wide and 1116 high.
        Rectangle drawArea = new Rectangle(getX() + 10,
                getY() + 72 + 10,
                getWidth() - 20,
                getHeight() - 72 * 2 - 20);
        // Converts the world-space area to screen-space scissors using the camera as it is now.
        // The result is not recomputed if the camera or the screen size changes later.
        ScissorStack.calculateScissors(orthoCamera,
                spriteBatch.getTransformMatrix(), drawArea, scissors);

        orthoCamera.attemptZoom(1.0f, false);
        orthoCamera.update();
    }

    /**
     * An item counts as present when any existing item has exactly the same x and y, whatever its
     * brush.
     */
    private boolean isItemAlreadyAdded(AnimationItem animItem) {
        for (AnimationItem animationItem : animationItems) {
            if (animationItem.getX() == animItem.getX() &&
                    animationItem.getY() == animItem.getY())
                return true;
        }
        return false;
    }

    /**
     * Creates one hidden, clickable number actor for each new stage-2 step. Entries are taken in
     * data order, and only an entry whose step index exceeds the last one seen starts a new actor.
     * For example, steps 1,1,2,3,3 yield three actors.
     */
    private void launchStage2() {

        int stepIndex = 0;
        for (final JsonBrushData jsonBrushData : loadedTemplateData.getBrushData()) {
            if (jsonBrushData.getStageIndex() != 2)
                continue;
            if (jsonBrushData.getStepIndex() > stepIndex) {
                // add label
                final CustomLabel label = new CustomLabel("1", skin, "roboto", "black");
                label.getStyle().font.setUseIntegerPositions(false);
                // Scales the font so the label's current height matches the stored label height.
                // For example, a stored height of 40 with a natural height of 20 gives scale 2.
                label.setFontScale(jsonBrushData.getLabelHeight() / label.getHeight());
                label.setSize(jsonBrushData.getLabelWidth(), jsonBrushData.getLabelHeight());
                Image image = new Image(assets.getTextureDrawable("dot_white.png"));
                final Stage2Actor stage2Actor = new Stage2Actor(label, image, jsonBrushData.getStepIndex(), jsonBrushData.getBrushData());
                // Centred horizontally on the stored label x using the actor's width, and shifted
                // down by half the label height from the stored label y.
                stage2Actor.setPosition(jsonBrushData.getLabelX() - stage2Actor.getWidth() / 2f,
                        jsonBrushData.getLabelY() - jsonBrushData.getLabelHeight() / 2f);
                // Tapping the number inserts that step's fill.
                stage2Actor.addListener(new ClickListener() {
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        newInsertBrush(jsonBrushData);
                    }
                });
                stage2Actor.setVisible(false);
                stage2Actors.add(stage2Actor);
                stageTutorial.addActor(stage2Actor);
                stepIndex = jsonBrushData.getStepIndex();
            }
        }
    }

    /**
     * Parses the template JSON into loadedTemplateData when the internal file exists, then builds
     * the dot actors from it.
     */
    private void loadDataInternal(String fileName) {
        Json json = new Json();
        FileHandle file = Gdx.files.internal(fileName);
        if (file != null && file.exists())
            loadedTemplateData = json.fromJson(SavedTemplateData.class, file);
        // Runs even when the file was missing, so it relies on loadedTemplateData already holding
        // data in that case.
        loadDots();
    }

    /**
     * Creates a DotActor for each dot entry, numbering dots from 0 within each step. Steps
     * 1,1,1,2,2 get indices 0,1,2,0,1, and the first dot of every step is enabled.
     */
    private void loadDots() {
        // Starts at -1 with step 1, so the first dot of step 1 becomes index 0 through the
        // increment.
        int dotActorIndex = -1;
        int stepIndex = 1;
        for (final JsonBrushData jsonBrushData : loadedTemplateData.getBrushData()) {
            if (jsonBrushData.isDot()) {
                if (stepIndex != jsonBrushData.getStepIndex()) {
                    stepIndex = jsonBrushData.getStepIndex();
                    dotActorIndex = 0;
                } else
                    dotActorIndex++;

                final DotActor dotActor = new DotActor(stageTutorial, skin,
                        jsonBrushData.getX(), jsonBrushData.getY(),
                        jsonBrushData.getWidth(), jsonBrushData.getHeight(),
                        dotActorIndex, jsonBrushData.getStepIndex());
                // Tapping an enabled dot checks it and records it as active. checkActiveDots picks
                // this up on the next frame.
                dotActor.addListener(new ClickListener() {
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        if (dotActor.isEnabled()) {
                            dotActor.setChecked(true);
                            activeDotActor = dotActor;
                            setAnimateDotActor(dotActor);
                            Gdx.app.getInput().vibrate(25);
                        }
                    }
                });
                dotActors.add(dotActor);
                // The hand moves to each first dot in turn, so it ends at the first dot of the
                // last step in the data.
                if (dotActorIndex == 0) {
                    dotActor.setEnabled(true);
                    hand.setPosition(dotActor.getX() - hand.getPrefWidth() * 0.3f, dotActor.getY() - hand.getHeight() - 5);
                    if (stepIndex == 1) {
                        animateDotActor = dotActor;
                    }
                }
            }
        }
    }

    /**
     * Only a yellow-diamond entry reacts. The first tap on a step whose position is not yet drawn
     * fills the whole step and shows the completion dialog.
     */
    private void newInsertBrush(final JsonBrushData jsonBrushData) {
        if (!jsonBrushData.getBrushData().equals(BrushData.YellowDiamond))
            return;
        final AnimationItem animItem = new AnimationItem(assets, jsonBrushData.getBrushData(),
                jsonBrushData.getX(), jsonBrushData.getY(), jsonBrushData.getHeight(),
                jsonBrushData.getHeight(), jsonBrushData.getScale(), false, jsonBrushData.getStepIndex(), jsonBrushData.getStageIndex(),
                null);
        Gdx.app.getInput().vibrate(25);
        final boolean isAlreadyDrawn = isItemAlreadyAdded(animItem);
        // addAllStepItems adds items for this step's positions, so a later tap on the same number
        // finds them and does nothing more.
        if (!isAlreadyDrawn) {
            addAllStepItems(animItem);

            hand.setVisible(false);
            stage2Label.setVisible(false);
            initTutorialCompleteWindow();
        }
    }

    /**
     * Points animateDotActor at the dot after the given one, or at null when the given dot is last
     * or not in the list.
     */
    private void setAnimateDotActor(DotActor dotActor) {
        for (int i = 0; i < dotActors.size(); i++) {
            if (dotActor.equals(dotActors.get(i))) {
                if (dotActors.size() > i + 1)
                    animateDotActor = dotActors.get(i + 1);
                else
                    animateDotActor = null;
                return;
            }
        }
    }

    /**
     * Resets the hand to a pulsing image in the middle of the window and empties animationItems
     * before new data is loaded.
     */
    private void setUpTutorialView() {
        // hand
        TextureRegionDrawable drawable = assets.getTextureDrawable("ui/tutorial/lapka_01.png");
        this.hand.setDrawable(drawable);
        this.hand.setSize(drawable.getRegion().getRegionWidth(), drawable.getRegion().getRegionHeight());
        // A centred origin makes the pulse scale around the middle of the hand, not its corner.
        this.hand.setOrigin(Align.center);
        this.hand.clearActions();
        // Repeats forever: grow to 1.2 over 0.8 s, then shrink back over 0.8 s, for a 1.6 s cycle.
        this.hand.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.2f, 1.2f, 0.8f), Actions.scaleTo(1f, 1f, 0.8f))));

        this.hand.setPosition(getX() + getWidth() / 2f - hand.getPrefWidth() / 2f, getY() + getHeight() / 2f - hand.getPrefHeight() / 2f);
        this.hand.setVisible(true);

        animationItems.clear();
        // Guards against adding the hand to stageHand twice if the view is shown again.
        if (stageHand.getActors().size == 0)
            stageHand.addActor(hand);
    }

    /**
     * Reveals items in list order starting at indexLastAnimatedItem. Each pop-in, on finishing its
     * first 0.1 s phase, advances the index and starts the next item, so items appear 0.1 s apart
     * while each finishes its own overshoot.
     */
    private void showAnimItem(final DotActor dotActor) {
        if (indexLastAnimatedItem >= animationItems.size())
            return;
        final AnimationItem animationItem = animationItems.get(indexLastAnimatedItem);

        float scale = 1.1f;
        if (animationItem.getBrushData().getName().contains("Neon"))
            scale = 1.5f;
        if (animationItem.getWidth() < 10)
            scale *= 1.2f;
        final float fScaleMax = scale;
        // Already visible items are skipped straight away, stopping at the last index so the index
        // never passes the end.
        if (animationItem.isVisible()) {
            if (indexLastAnimatedItem + 1 < animationItems.size()) {
                indexLastAnimatedItem++;
                showAnimItem(dotActor);
            }
            return;
        }
        Timeline sequence = Timeline.createSequence();
        Tween appearTween = Tween.set(animationItem, AnimationAccessor.SCALE);
        appearTween.target(0.0f);
        sequence.push(appearTween);
        sequence.push(Tween.call(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                animationItem.setVisible(true);
            }
        }));

        Tween shapeTween = Tween.to(animationItem, AnimationAccessor.SCALE, 0.1f);
        shapeTween.ease(TweenEquations.easeOutQuad);
        shapeTween.target(0.5f);
        sequence.push(shapeTween);

        sequence.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                // The next item starts here, while the current item goes on to overshoot to
                // peak+0.2 and settle at its peak.
                if (indexLastAnimatedItem + 1 < animationItems.size()) {
                    indexLastAnimatedItem++;
                    showAnimItem(dotActor);
                }

                Timeline sequence = Timeline.createSequence();
                Tween appearTween = Tween.set(animationItem, AnimationAccessor.SCALE);
                appearTween.target(0.5f);
                sequence.push(appearTween);
                Tween shapeTween = Tween.to(animationItem, AnimationAccessor.SCALE, 0.1f);
                shapeTween.ease(TweenEquations.easeOutQuad);
                shapeTween.target(fScaleMax + 0.2f);
                sequence.push(shapeTween);

                sequence.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        Timeline sequence = Timeline.createSequence();
                        Tween appearTween = Tween.set(animationItem, AnimationAccessor.SCALE);
                        appearTween.target(fScaleMax + 0.2f);
                        sequence.push(appearTween);
                        Tween shapeTween = Tween.to(animationItem, AnimationAccessor.SCALE, 0.4f);
                        shapeTween.ease(TweenEquations.easeOutQuad);
                        shapeTween.target(fScaleMax);
                        sequence.push(shapeTween);

                        sequence.setCallback(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> source) {
                            }
                        });
                        sequence.start(tweenManager);
                    }
                });
                sequence.start(tweenManager);
            }
        });
        sequence.start(tweenManager);
    }

    /**
     * Pops a stage-2 number actor in from scale 0 to 1 over 0.5 s, unless an item of its step is
     * already in animationItems.
     */
    private void showAnimation(final Stage2Actor stage2Actor) {
        boolean isAlreadyAnimated = false;
        // Besides searching for the step, this loop makes visible every hidden item it passes
        // before a match.
        for (AnimationItem animationItem : animationItems) {
            if (!animationItem.isVisible()) {
                animationItem.setVisible(true);
            }
            if (animationItem.getStageIndex() == 2 && animationItem.getStepIndex() == stage2Actor.getStepIndex()) {
                isAlreadyAnimated = true;
                break;
            }
        }
        if (isAlreadyAnimated)
            return;
        int imageScale = -1;
        final float width = stage2Actor.getWidth();
        if (width < 10)
            imageScale = -1;
        else if (width == 10)
            imageScale = 0;
        else
            imageScale = 1;
        // Transform must be on, or the scale tween would not affect how the actor and its children
        // are drawn.
        stage2Actor.setTransform(true);
        Timeline sequence = Timeline.createSequence();
        Tween appearTween = Tween.set(stage2Actor, ActorTweenAccessor.SCALE);
        appearTween.target(0.0f);
        sequence.push(appearTween);
        sequence.push(Tween.call(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                stage2Actor.setVisible(true);
            }
        }));

        Tween shapeTween = Tween.to(stage2Actor, ActorTweenAccessor.SCALE, 0.5f);
        shapeTween.target(1f);
        sequence.push(shapeTween);

        sequence.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
            }
        });
        sequence.start(tweenManager);
    }

    /**
     * true animates each number actor in; false hides them all at once.
     */
    private void showStage2Actors(boolean visible) {
        for (Stage2Actor stage2Actor : stage2Actors) {
            if (visible)
                showAnimation(stage2Actor);
            else
                stage2Actor.setVisible(false);
        }
    }

    /**
     * Frees both stages, the batch and the template texture, and nulls the item list and scissors.
     * The view must not be drawn again afterwards.
     */
    public void dispose() {
        stageHand.dispose();
        stageTutorial.dispose();
        this.hand.clear();
        this.animationItems.clear();
        this.animationItems = null;
        labelActors.clear();
        labelActors = null;
        this.spriteBatch.dispose();
        this.tutorialTemplate = null;
        if (this.tutorialTemplateTexture != null)
            this.tutorialTemplateTexture.dispose();
        this.scissors = null;
        this.clear();
    }

    /**
     * Draws the window, then clips and draws the revealed items, the tutorial stage and the hand
     * stage, in that order, so the hand appears on top. After drawing it advances the tutorial
     * logic and the tweens.
     */
    @Override
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        GL20 gl = Gdx.gl;
        gl.glClearColor(1, 1, 1, 1);

        update(Gdx.graphics.getDeltaTime());
        orthoCamera.update();

        // Everything until popScissors is clipped to the draw area computed in initWindowView.
        // Push and pop must stay paired.
        ScissorStack.pushScissors(scissors);

        // Items use orthoCamera's projection, so they share world coordinates with the dots on
        // stageTutorial.
        spriteBatch.setProjectionMatrix(orthoCamera.combined);
        spriteBatch.begin();
        //Draw the dots passed
        if (animationItems.size() >= 0) {
            for (final AnimationItem animationItem : animationItems)
                if (animationItem != null)
                    animationItem.draw(spriteBatch);
        }

        spriteBatch.end();
        spriteBatch.flush();

        // Each stage is acted on and drawn inside this method, so its actors only update while the
        // view is drawn.
        stageTutorial.act(Gdx.graphics.getDeltaTime());
        stageTutorial.draw();

        stageHand.act(Gdx.graphics.getDeltaTime());
        stageHand.draw();

        ScissorStack.popScissors();

        // Runs after drawing, so a dot checked this frame enables the next dot and shows items
        // from the next frame on.
        checkActiveDots();

        // Tweens advance by the frame time only here.
        tweenManager.update(Gdx.graphics.getDeltaTime());
    }

    public Stage getStageTutorial() {
        return stageTutorial;
    }

    /**
     * setUpTutorialView clears old items and readies the hand before loading, and loadDots then
     * moves the hand onto the dots.
     */
    public void showTutorialView() {
        setUpTutorialView();

        stage.addActor(this);
        loadDataInternal(tutorialTemplate.getTemplateDataPath());
        setVisible(true);
    }

    /**
     * Unprojects a screen tap to world space, shifts it by how far the initial camera was from
     * 360,640, and flips y within the viewport height.
     */
    public void tap(float x, float y) {
        Vector3 finalPoint = new Vector3(x, y, 0);
        Vector3 initialPoint = new Vector3(x, y, 0);
        orthoCamera.unproject(finalPoint);
        orthoCamera.unproject(initialPoint);

        // With the camera initially centred at 360,640 both offsets are zero.
        finalPoint.x -= (cameraInitialX - 360f);
        finalPoint.y -= (cameraInitialY - 640f);
        // Flips y so 0 is at the top. For example, with a viewport height of 1280, y 100 becomes
        // 1179.
        finalPoint.y = orthoCamera.viewportHeight - 1 - finalPoint.y;

    }

    /**
     * Records the touch twice: in bottom-left screen pixels and in world space.
     */
    public void touchDown(int x, int y, int pointer, int button) {
            // Flips y to a bottom-left origin. On a 1280-pixel-high screen, y 0 becomes 1279.
            touchPoint.set(x, Gdx.graphics.getHeight() - y - 1, 0);
            positionPoint.set(x, y, 0);
            orthoCamera.unproject(positionPoint);
    }

    public void pan(float x, float y, float deltaX, float deltaY) {

    }

    public void panStop() {
    }

    /**
     * A drag by pointer 1, the second finger, marks the touch as a scroll.
     */
    public void touchDragged(int x, int y, int pointer) {
        if (pointer == 1)
            isScroll = true;
            touchPoint.set(x, Gdx.graphics.getHeight() - y - 1, 0);
            positionPoint.set(x, y, 0);
            orthoCamera.unproject(positionPoint);
    }

    /**
     * The flag stays set for 0.1 s after each lift, and every lift schedules its own reset.
     */
    public void touchUp(int x, int y, int pointer, int button) {
        // The shared timer runs it, so no new timer is started per lift.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                isScroll = false;
            }
        }, 0.1f);
    }

    /**
     * Called once per frame from draw().
     */
    public void update(float deltaTime) {
        handleInput(deltaTime);
    }

    /**
     * Notified by closeTutorialView after the "tutorial_ended" flag has been saved.
     */
    public interface TutorialExitListener {

        void tutorialExit();
    }
}
