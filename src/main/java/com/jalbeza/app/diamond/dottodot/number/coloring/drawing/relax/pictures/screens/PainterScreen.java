/*
 * Runs the dot-to-dot painting screen: it loads a template picture, its layout JSON of dots and
 * brush items, and any saved progress, then drives two stages. In stage 1 the player taps numbered
 * DotActors step by step; each checked dot reveals AnimationItems with a chained scale-pop tween,
 * and the camera glides and zooms to frame the next step. In stage 2 the player picks a numbered
 * brush and taps matching labels, which fills every item of that step. Each frame, render draws
 * the items through the camera into a 720x1280 frame buffer, copies it to the screen, then draws
 * the game stage, tweens and UI stage. Saving hides the UI, lets render count past 60 frames, then
 * an OnHideUIEventListener writes the JSON and thumbnail; show() must run first because it builds
 * the batches, buffers, tween manager and lists every later step uses.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.PixmapOperations;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine.ActorTweenAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera.RoundTo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.CategoriesData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.OperationData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.SavedTemplateData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.UndoDataBuilder;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.UndoEnum;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.UndoManager;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShowProgressBar;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogAppRater;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogProgress;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs.EventLogScreenName;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnHideUIEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnSaveEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools.FinishVideo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools.ScreenShot;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.BrushImageButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomDialog;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.StepsCounter;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ToolsImageButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.TutorialView;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.Stage2Actor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.AppraterWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.BrushListWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.EndWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.SettingsWindow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows.ShareWindow;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Serves as both the screen and one of the InputProcessors in the multiplexer built in loadView,
 * behind the UI stage, the game stage and the gesture detector. Each of its touch and key handlers
 * returns false, so it never consumes an event and later processors still receive it.
 */
public class PainterScreen extends AbstractScreen implements InputProcessor {
    private SpriteBatch spriteBatch;
    /**
     * Separate batch used only to draw the pulsing highlight over animateDotActor with the dot
     * shader. It is created in the constructor rather than in show, and it is disposed in dispose.
     */
    private SpriteBatch templateBatch;

    /**
     * Items in reveal order, created in show and set to null in dispose. indexLastAnimatedItem
     * walks this list, and indexOfItem matches entries by X and Y alone. Saving writes one JSON
     * entry per element, so the list order is also the saved order.
     */
    ArrayList<AnimationItem> animationItems;

    private OperationData operationData = OperationData.Brush;

    /**
     * The undo manager gets an Init entry in loadView, and clearTemplate empties it.
     */
    private UndoDataBuilder undoBuilder;
    private UndoManager undoStack;

    /**
     * Starts as WHITE in show and is replaced in loadView by the template's pixel at (0,0). Both
     * frame buffers are cleared with it, and it is saved as an RGBA8888 int.
     */
    Color backgroundColor;

    private SavedTemplateData loadedTemplateData;
    /**
     * While this is true, render counts frames in counter. Once counter passes 60 it calls
     * onHideUIEventListener on every frame until a save callback clears the flag again.
     */
    private boolean createScreenshot = false;
    /**
     * Set by the saveWork* methods after they hide the UI. Render calls it only after the frame
     * countdown has run, so the captured frames no longer show the UI.
     */
    private OnHideUIEventListener onHideUIEventListener = null;
    /**
     * Frame counter for the save countdown. Each caller resets it to 0 together with setting
     * createScreenshot.
     */
    private int counter = 0;
    private boolean savingThumbnail = false;

    private GestureDetector gestureDetector;

    private ImageButton showHideButton;

    /**
     * Set once all stage-2 labels are hidden (checkForEnd), when the last dot is checked, or from
     * saved data. It is stored in the save, and on reload savedItemsLoaded uses it to show the
     * background and keep the brush window closed.
     */
    private boolean isWorkFinished = false;

    private Table toolsTable;
    private ToolsImageButton settingsButtonSaveToGallery;
    private ToolsImageButton settingsButtonShare;
    private ToolsImageButton settingsButtonSetWallpaper;

    private Image loadingImage;

    private Dialog clearAllDialog;
    private EndWindow endingWindow;
    private SettingsWindow settingsWindow;
    private ShareWindow windowShare;
    private BrushListWindow windowBrushList;
    private AppraterWindow appRaterWindow;

    private ImageButton nextButton;

    private ImageButton skipButton;
    /**
     * Set by stopAnimation. While it is true, showSavedAnimItem returns at once, which stops the
     * fast replay chain. loadAllAnimItemsFromStep clears it before starting a new replay.
     */
    private boolean skipButtonClicked;

    private Pixmap uiColorBackground;

    /**
     * Logical canvas size. show sets it to 720x1280; it is the ortho size for blitting the frame
     * buffer and the target size for the share picture.
     */
    private int width, height;

    /**
     * Recomputed from the zoom on every frame in handleInput.
     */
    private int dragSpeedX;
    private int dragSpeedY;

    /**
     * CPU copy of the template texture. Stage-2 taps hit-test its pixels against white, and
     * initBackgroundColor reads its corner pixel.
     */
    private PixmapOperations pixmap;

    /**
     * 720x1280 off-screen target that receives all items each frame. Its color texture is copied
     * to the screen, and createThumbnail reads it back.
     */
    private FrameBuffer animationFrameBuffer;

    /**
     * 360x640 half-size target that addAnimationFrame downsamples into before submitting a
     * ScreenShot task.
     */
    private FrameBuffer screenshotFrameBuffer;

    JsonSavedData jsonSavedData;

    private ArrayList<Label> labelActors = new ArrayList<>();

    /**
     * One-shot flags in render: isLoaded adds the loading image once, and isToolsLoaded hides it
     * and enables the banner once.
     */
    private boolean isLoaded = false;
    private boolean isToolsLoaded = false;

    /**
     * Seconds since the last reset. While it is at most 0.5, or while exitFlag is set, render
     * shows only the loading phase and skips drawing the canvas.
     */
    private float loadingTime = 0;
    /**
     * Set when the screen is leaving. It keeps render in the loading branch and makes pan and zoom
     * gestures return early.
     */
    private boolean exitFlag = false;
    private boolean endingDialogShowed = false;

    /**
     * When true, render draws the items with a fixed 720x1280 projection through
     * renderForAnimation instead of through the camera.
     */
    private boolean createAnimation = false;
    Template template;
    /**
     * Records whether the player made progress. The exit dialog leaves without saving when this is
     * false and no saved data exists, and it is stored as the templateStarted flag.
     */
    private boolean isTemplateChanged = false;
    private int framesToFinishVideoCounter = 0;
    private boolean videoCreateStarted = false;
    /**
     * Futures of submitted ScreenShot tasks. pause shuts the pool down and waits up to 5 s for
     * them.
     */
    private List<Future<?>> futures = new ArrayList<Future<?>>();
    Texture templateTexture;
    private Texture backgroundTexture;

    /**
     * One button per brushList entry, at the same index; each button's label text is that index,
     * which is how labels and buttons are matched.
     */
    private ArrayList<BrushImageButton> brushesButtons;

    /**
     * Items whose brush equals an entry here are drawn with their first frame only instead of
     * animated. show creates the list empty.
     */
    private ArrayList<BrushData> staticItems;

    private BrushData currentBrushData;
    private Future<?> futureVideo = null;
    TweenManager tweenManager;

    CategoriesData categoriesData;

    /**
     * touchPoint holds the screen position with y flipped to count from the bottom, and
     * positionPoint holds the same touch unprojected to world coordinates.
     */
    private Vector3 touchPoint = new Vector3();
    private Vector3 positionPoint = new Vector3();
    /**
     * Set when a second pointer drags and cleared 0.1 s after any lift. While it is true,
     * handleInput pans the camera every frame.
     */
    public boolean isScroll = false;
    /**
     * Reused each frame for the screen-space projection that copies the frame buffer, so render
     * allocates no matrix per frame.
     */
    private Matrix4 matrix = new Matrix4();
    /**
     * Gesture callbacks return early until loadView has finished building everything they touch.
     */
    private boolean isViewLoaded = false;

    /**
     * Whether the background texture is drawn under the items. clearTemplate and a finished replay
     * set it, and it is saved.
     */
    private boolean showBackground = false;

    /**
     * Dots in JSON order. checkActiveDots treats the element at index + 1 as the next dot to
     * enable, so this order is the tapping order.
     */
    private ArrayList<DotActor> dotActors = new ArrayList<>();

    /**
     * Both counters are 1-based. Stage 1 is connecting dots and stage 2 is filling labels;
     * CURRENT_STEP counts steps within the current stage.
     */
    private int CURRENT_STEP = 1;
    int CURRENT_STAGE = 1;
    /**
     * Set by the start button. Before that, taps and dot clicks are ignored unless the tutorial is
     * showing.
     */
    private boolean templateStarted = false;

    /**
     * One label actor per stage-2 step, created by launchStage2. A label is hidden once its step
     * is filled, and checkForEnd ends the game when none is visible.
     */
    private ArrayList<Stage2Actor> stage2Actors = new ArrayList<>();

    private StepsCounter stepsCounter;

    /**
     * Camera position captured in show. The 720x1280 canvas is placed around it, so cameraInitialX
     * - 360 and cameraInitialY - 640 give the canvas origin in world coordinates.
     */
    float cameraInitialX;
    float cameraInitialY;
    /**
     * Bounding box of the current step. Minimum and maximum start at the far opposite sides of the
     * 720x1280 canvas, so the first entry compared replaces each value.
     */
    private float stepMaxX = 0;
    private float stepMinX = 720;
    private float stepMaxY = 0;
    private float stepMinY = 1280;

    boolean updateCameraLaunched = false;

    /**
     * While true, render calls launchCameraAnimation every frame. A pan stop, a pause or a camera
     * reset clears it.
     */
    private boolean updateCamera = false;
    /**
     * State of the zoom search: -1 is idle, 0 means the last move was a zoom out, and 1 means the
     * last move was a zoom in.
     */
    private int lastZoomUpdate = -1;
    private boolean zoomFinished = false;

    private boolean saveAndExit = false;

    /**
     * Last enabled dot the player clicked. addAnimItems stops adding items at the one whose
     * position equals this dot's brush position.
     */
    private DotActor activeDotActor;

    private Table placeForBanner;
    /**
     * Banner height converted to canvas units: device pixels divided by screen height, times 1280.
     */
    private float bannerHeight;
    private ImageButton settingsButton;
    private ImageButton buttonStart;

    /**
     * indexLastAnimatedItem is the position in animationItems where the reveal chain continues.
     * indexLastAnimatedStep is the list position where the next step begins in stage 1, and the
     * fill-order position during a stage-2 replay.
     */
    int indexLastAnimatedItem = 0;
    int indexLastAnimatedStep = 0;

    /**
     * Dot drawn with the pulsing highlight, which marks the next one to tap. It is null when no
     * dot follows the last clicked one.
     */
    private DotActor animateDotActor;

    private ShaderProgram shaderProgramDot;

    /**
     * Last dot of the step, set by findLastActorInStep. isLastDotChecked compares against it to
     * detect the final dot of the picture.
     */
    private DotActor lastActorInStep = null;

    private TutorialView tutorialView;
    private Texture texture_points;
    /**
     * Step indices of stage-2 steps in the order the player filled them. It is saved and replayed
     * in this order by loadAllStepItems.
     */
    ArrayList<Integer> fillOrderList = new ArrayList<>();
    /**
     * Distinct stage-2 brushes in order of first appearance in the data. A brush's index here is
     * the number shown on its button and on its labels.
     */
    private ArrayList<BrushData> brushList = new ArrayList<>();

    private boolean videoThreadLaunched = false;

    /**
     * Stage-2 taps on the canvas are ignored until showStage2Actors has revealed the labels.
     */
    private boolean stage2ItemsShowed = false;
    /**
     * showBanner is enabled after loading. bannerLoaded stops render from placing the banner again
     * once it has a usable height.
     */
    private boolean showBanner = false;
    private boolean bannerLoaded = false;
    /**
     * The executor runs screenshot tasks on a pool rebuilt in resume. executorVideo is
     * single-threaded, so FinishVideo tasks run one at a time.
     */
    private ExecutorService executor;
    private ExecutorService executorVideo;

    /**
     * Current scale of the dot pulse and its direction, carried from frame to frame by
     * drawActiveDotAnimation.
     */
    private float pointScaleValue = 1f;
    private boolean isIncrease = true;
    /**
     * Screen that was active before this one, captured in show. saveAndExit uses it to choose
     * where to return.
     */
    private ScreenLocation lastScreen;

    /**
     * Takes either a fresh template or saved work. With no template, the template and fill order
     * come from the saved data. Only the template batch is built here; the other GL objects are
     * created in show.
     */
    PainterScreen(Template template, JsonSavedData jsonSavedData) {
        this.template = template;
        this.jsonSavedData = jsonSavedData;
        if (template != null) {
            // Only a fresh template supplies categoriesData. saveAndExit hands it back when
            // returning to the template list.
            categoriesData = template.getCategoriesData();
        } else if (jsonSavedData != null) {
            if (jsonSavedData.getTemplate() != null) {
                this.template = jsonSavedData.getTemplate();
            }
            if (jsonSavedData.getFillOrderList() != null)
                fillOrderList = jsonSavedData.getFillOrderList();
        }
        templateBatch = new SpriteBatch();

    }

    /**
     * Queues hidden items for everything already done, skipping any position already listed, then
     * starts showAnimItem. In stage 2 that means every stage-1 item and the stage-2 items up to
     * CURRENT_STEP. In stage 1 it means only the steps before CURRENT_STEP.
     */
    private void addAllAnimItemsFromStep() {
        animateDotActor = null;
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (CURRENT_STAGE == 2) {
                if (data.getStageIndex() == 1) {
                    AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getWidth(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);
                    if (!isItemAlreadyAdded(animationItem)) {
                        animationItem.setVisible(false);
                        animationItems.add(animationItem);
                    }
                } else if (data.getStageIndex() == CURRENT_STAGE) {
                    // Stage-2 steps after the current one are not queued yet.
                    if (data.getStepIndex() > CURRENT_STEP) {
                        continue;
                    }
                    AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getWidth(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);

                    if (!isItemAlreadyAdded(animationItem)) {
                        animationItem.setVisible(false);
                        animationItems.add(animationItem);
                        // The label of a queued stage-2 step is hidden at once, because that step
                        // counts as filled.
                        hideStepLabel(data.getLabelText());
                    }
                }
            } else if (CURRENT_STAGE == 1) {
                if (data.getStepIndex() < CURRENT_STEP && data.getStageIndex() == 1) {
                    AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getWidth(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);
                    if (!isItemAlreadyAdded(animationItem)) {
                        animationItem.setVisible(false);
                        animationItems.add(animationItem);
                    }

                }
            }

        }
        // Cleared before starting the reveal chain.
        updateCameraLaunched = false;
        showAnimItem(null);
    }

    /**
     * Fills a whole stage-2 step after one of its areas is tapped. Every stage-2 entry with the
     * tapped item's step becomes a visible item, and each pops through three chained timelines: 0
     * to 0.5 in 0.1 s, up to a peak in 0.1 s, then down to rest in 0.4 s. For example, a non-Neon
     * brush 8 wide gets base 1.1, times 1.2 because it is under 10, giving 1.32; it peaks at 1.52
     * and settles at 1.32. A Neon brush 20 wide peaks at 1.7 and settles at 1.5.
     */
    private void addAllStepItems(AnimationItem currAnimItem) {
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            // Only stage-2 entries belong to fillable steps.
            if (data.getStageIndex() != 2) continue;

            if (currAnimItem.getStepIndex() == data.getStepIndex()) {
                final AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                        data.getX(),
                        data.getY(),
                        data.getHeight(),
                        data.getHeight(),
                        data.getScale(),
                        false, data.getStepIndex(), data.getStageIndex(), null);
                // No duplicate check here: both insertBrush overloads check the tapped item first
                // and call this only when that item is not yet listed.
                animationItems.add(animationItem);
                // Labels are matched by their step number, so this hides the label of the step
                // being filled.
                hideStepLabel(data.getLabelText());
                final float scale = animationItem.getBrushData().getName().contains("Neon") ? 1.5f : 1.1f;
                final float scaleCalculated = animationItem.getWidth() < 10 ? scale * 1.2f : scale;
                Timeline seq = Timeline.createSequence();
                // Scale is set to 0 before the item becomes visible, so it never shows at full
                // size before the pop starts.
                seq.push(Tween.set(animationItem, AnimationAccessor.SCALE).target(0f));
                seq.push(Tween.call(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> baseTween) {
                        animationItem.setVisible(true);
                    }
                }));
                seq.push(Tween.to(animationItem, AnimationAccessor.SCALE, 0.1f)
                        .ease(TweenEquations.easeOutQuad)
                        .target(0.5f));
                // Each phase starts the next from its completion callback, and every item runs its
                // own chain on the shared tween manager, so all items of the step pop together.
                seq.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> baseTween) {
                        Timeline seq = Timeline.createSequence();
                        seq.push(Tween.set(animationItem, AnimationAccessor.SCALE)
                                .target(0.5f));
                        seq.push(Tween.to(animationItem, AnimationAccessor.SCALE, 0.1f)
                                .ease(TweenEquations.easeOutQuad)
                                .target(scaleCalculated + 0.2f));
                        seq.setCallback(new TweenCallback() {
                            @Override
                            public void onEvent(int type, BaseTween<?> baseTween) {
                                Timeline seq = Timeline.createSequence();
                                seq.push(Tween.set(animationItem, AnimationAccessor.SCALE)
                                        .target(scaleCalculated + 0.2f));
                                seq.push(Tween.to(animationItem, AnimationAccessor.SCALE, 0.4f)
                                        .ease(TweenEquations.easeOutQuad)
                                        .target(scaleCalculated));
                                seq.setCallback(new TweenCallback() {
                                    @Override
                                    public void onEvent(int type, BaseTween<?> baseTween) {
                                        // Runs after each item settles. The end window appears
                                        // once every stage-2 label is hidden.
                                        checkForEnd();
                                    }
                                });
                                seq.start(tweenManager);
                            }
                        });
                        seq.start(tweenManager);
                    }
                });
                seq.start(tweenManager);
            }
        }
    }

    /**
     * Called when a dot is confirmed. It appends hidden items for the current stage and step,
     * stops at the item placed at the active dot's brush position, and takes that item's list
     * index as index. It then reveals up to there if the chain is behind. For example, with 5
     * items already listed, step items go to positions 5, 6 and 7; if the third matches the dot,
     * index is 7 and items 5 to 7 animate, provided indexLastAnimatedItem is below 7.
     */
    private void addAnimItems(DotActor dotActor) {
        // Default when no item matches the active dot: the whole list is the target, so any
        // pending items get animated.
        int index = animationItems.size();
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (data.getStageIndex() == CURRENT_STAGE && data.getStepIndex() == CURRENT_STEP) {
                AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                        data.getX(),
                        data.getY(),
                        data.getWidth(),
                        data.getHeight(),
                        data.getScale(),
                        false, data.getStepIndex(), data.getStageIndex(), null);

                if (!isItemAlreadyAdded(animationItem)) {
                    animationItem.setVisible(false);
                    animationItems.add(animationItem);
                }
                if (activeDotActor != null)
                    if (data.getX() == activeDotActor.getBrushDataX() && data.getY() == activeDotActor.getBrushDataY()) {
                        index = animationItems.indexOf(animationItem);
                        break;
                    }
            }
        }
        // If the chain has already reached the target, nothing is restarted, so a click during an
        // ongoing reveal does not start a second chain.
        if (indexLastAnimatedItem < index) {
            updateCameraLaunched = false;
            showAnimItem(dotActor);
        }
    }

    /**
     * Copies the full-size canvas buffer into the half-size screenshot buffer and queues a
     * ScreenShot task that captures the frame. The 360x640 projection matches the target buffer,
     * and the whole source region is scaled into it.
     */
    private void addAnimationFrame() {
        screenshotFrameBuffer.begin();
        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        Texture texture = animationFrameBuffer.getColorBufferTexture();
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Matrix4 matrix = new Matrix4();
        matrix.setToOrtho2D(0, 0, 360, 640);
        spriteBatch.setProjectionMatrix(matrix);
        spriteBatch.begin();
        spriteBatch.draw(texture,
                0,
                0,
                screenshotFrameBuffer.getWidth() / 2,
                screenshotFrameBuffer.getHeight() / 2,
                screenshotFrameBuffer.getWidth(),
                screenshotFrameBuffer.getHeight(),
                1,
                1,
                0,
                0,
                0,
                animationFrameBuffer.getWidth(),
                animationFrameBuffer.getHeight(),
                false,
                false);
        spriteBatch.end();
        screenshotFrameBuffer.end();
        screenshotFrameBuffer.bind();
        // When 60 MB or less is reported free, the frame is not captured at all.
        if (ScreenManager.getInstance().getAndroidEventListener().megabytesAvailable() > 60) {
            ScreenShot screenShot = new ScreenShot();
            screenShot.prepare();
            // Futures are kept so pause can wait for queued captures before the pool is dropped.
            Future future = executor.submit(screenShot);
            futures.add(future);
        }
        FrameBuffer.unbind();
    }

    /**
     * Back first closes an open settings or share window. A visible app-rater window or tutorial
     * swallows it. Otherwise it resets the camera to the full view and saves and exits. render
     * calls this when the BACK key has just been pressed.
     */
    private void backPressed() {

        if (settingsWindow.isWindowVisible()) {
            settingsWindow.setVisibleWindow(false);
            return;
        }
        if (windowShare.isWindowVisible()) {
            windowShare.setVisibleWindow(false);
            return;
        }
        if (appRaterWindow != null)
            if (appRaterWindow.isWindowVisible()) {
                return;
            }

        if (tutorialView != null) {
            if (tutorialView.isVisible()) {
                return;
            }
        }

        saveAndExit = true;
        createScreenshot = true;
        updateCamera = false;
        // The camera is reset before saving, so the thumbnail taken from the frame buffer shows
        // the whole picture and not the zoomed step.
        orthoCamera.setPosition(cameraInitialX, cameraInitialY);
        orthoCamera.zoom = 1f;
        orthoCamera.update();
        saveAndExit();

    }

    private void brushButtonClicked(BrushData brushData) {
        currentBrushData = brushData;
    }

    /**
     * Screen pixels per world unit when the viewport is fitted inside the screen: the axis that
     * fits first decides. A 1080x1920 screen with a 720x1280 viewport has equal ratios, so it
     * takes 1080/720 = 1.5. A 1600x1200 screen is wider than the viewport, so it takes 1200/1280 =
     * 0.9375. handleInput uses the same value for both axes to snap drags to whole pixels.
     */
    public static float cameraPixel(final OrthographicCamera camera) {
        final float screenWidth = Gdx.graphics.getWidth();
        final float screenHeight = Gdx.graphics.getHeight();
        final float viewportWidth = camera.viewportWidth;
        final float viewportHeight = camera.viewportHeight;
        float ppux;
        if (screenWidth / screenHeight > viewportWidth / viewportHeight) {
            ppux = screenHeight / viewportHeight;
        } else {
            ppux = screenWidth / viewportWidth;
        }
        return ppux;
    }

    /**
     * Highlights the labels whose text equals the selected brush's index and clears the highlight
     * on all others.
     */
    private void changeLabelsColor(String label) {
        for (Stage2Actor actor : stage2Actors) {
            if (actor.getLabel().textEquals(label)) {
                actor.setActiveColor(true);
            } else {
                actor.setActiveColor(false);
            }

        }
    }

    /**
     * Runs every frame from render and advances stage 1. Only the current step's dots are shown.
     * When a checked, enabled dot is followed by a disabled one, it enables that dot and queues
     * items; if the follower belongs to the next step, it also moves CURRENT_STEP on. When the
     * checked dot is the last in the list, it switches to stage 2 at step 1 and shows the next
     * button. For example, with dots A and B in step 1 and C in step 2, checking A enables B;
     * checking B enables C and moves the step to 2.
     */
    private void checkActiveDots() {
        for (DotActor dotActor : dotActors) {
            if (CURRENT_STAGE == 1) {
                if (dotActor.getStepIndex() != CURRENT_STEP) {
                    dotActor.setVisible(false);
                } else {
                    dotActor.setVisible(true);
                    // Disabled or unchecked dots wait for the player, so nothing changes until the
                    // dot before them is tapped.
                    if (dotActor.isEnabled() && dotActor.isChecked()) {
                        if (dotActors.size() > dotActors.indexOf(dotActor) + 1) {
                            if (dotActors.get(dotActors.indexOf(dotActor) + 1).getStepIndex() == CURRENT_STEP
                                    && !dotActors.get(dotActors.indexOf(dotActor) + 1).isEnabled()) {
                                // Called before the step counter moves, so it records the last dot
                                // of the step that is ending.
                                findLastActorInStep();
                                dotActors.get(dotActors.indexOf(dotActor) + 1).setEnabled(true);
                                addAnimItems(dotActor);
                            } else {
                                if (dotActors.get(dotActors.indexOf(dotActor) + 1).getStepIndex() != CURRENT_STEP) {
                                    findLastActorInStep();
                                    dotActors.get(dotActors.indexOf(dotActor) + 1).setEnabled(true);
                                    addAnimItems(dotActor);
                                    // A dot of the old step is hidden on the next frame because
                                    // its step no longer matches, so this branch runs once per
                                    // step change.
                                    CURRENT_STEP++;
                                    stepsCounter.updateCurrentStepLabel(CURRENT_STEP);
                                }
                            }
                        } else {
                            findLastActorInStep();
                            addAnimItems(dotActor);
                            CURRENT_STAGE = 2;
                            CURRENT_STEP = 1;
                            stepsCounter.setVisible(false);
                            nextButton.setVisible(true);
                        }
                    }
                }
            } else {
                // Dots play no part in stage 2.
                dotActor.setVisible(false);
            }
        }
    }

    /**
     * The game counts as finished when no stage-2 label is visible, which is also true when the
     * list is empty. The visibility check on the end window keeps it from being opened again on
     * later calls.
     */
    private void checkForEnd() {
        boolean endOfGame = true;
        for (Stage2Actor actor : stage2Actors) {
            if (actor.isVisible()) endOfGame = false;
        }
        if (endOfGame && !endingWindow.isWindowVisible()) {
            isWorkFinished = true;
            endingWindow.setVisibleWindow(true);
        }
    }

    private boolean checkIsTutorialActive() {
        if (tutorialView != null) {
            if (tutorialView.isVisible()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * If any visible label still uses the selected brush, it returns and changes no checkmark.
     * Otherwise it adds a checkmark to every brush button whose labels are all hidden, matching
     * buttons to labels by their index text.
     */
    private void checkUsedBrushes() {
        for (Stage2Actor actor : stage2Actors) {
            if (actor.getBrushData().equals(currentBrushData)) {
                if (actor.isVisible()) return;
            }
        }
        for (final BrushImageButton brushImageButton : brushesButtons) {
            boolean visibleAction = false;
            for (Stage2Actor actor : stage2Actors) {
                if (actor.getLabel().getText().toString().equals(brushImageButton.getLabel().getText().toString())) {
                    if (actor.isVisible()) {
                        visibleAction = true;
                    }
                }
            }

            if (!visibleAction) brushImageButton.showCheckmark(true);
        }

    }

    /**
     * Runs from the clear dialog's Yes button. It drops every revealed item, shows the background
     * and all labels, clears the undo list and checkmarks, and resets the finish flags.
     */
    private void clearTemplate() {
        animationItems.clear();
        if (!showBackground) showBackground = true;
        for (Label label : labelActors) {
            label.setVisible(true);
        }
        undoStack.clearUndoList();
        for (BrushImageButton button : brushesButtons) {
            button.showCheckmark(false);
        }
        isWorkFinished = false;
        endingDialogShowed = false;
    }

    /**
     * Reads the whole 720x1280 canvas buffer, crops the side margins between the canvas edge and
     * the template, and scales the rest to the target size. With cameraInitialX 360 and a template
     * 600 wide, the margin is 360 - 300 = 60, so a 600x1280 region starting at x 60 is scaled to
     * 380x676 when called from saveWork. Reading pixels needs the GL context, which is why
     * saveWork runs this in a postRunnable.
     */
    final String createThumbnail(String savedFileName, int targetWidth, int targetHeight) {
        animationFrameBuffer.bind();
        // The last argument flips rows, because GL returns pixel rows bottom first while Pixmap
        // stores them top first.
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, 720, 1280, true);
        Pixmap source = new Pixmap(720, 1280, Pixmap.Format.RGBA8888);

        BufferUtils.copy(pixels, 0, source.getPixels(), pixels.length);
        Pixmap target = new Pixmap(targetWidth, targetHeight, Pixmap.Format.RGBA8888);

        int offset_X = (int) (cameraInitialX - templateTexture.getWidth() / 2);
        int offset_Y = 0;
        target.drawPixmap(source, offset_X, offset_Y, source.getWidth() - (int) (cameraInitialX - templateTexture.getWidth() / 2) * 2,
                source.getHeight(), 0, 0, targetWidth, targetHeight);
        target.setFilter(Pixmap.Filter.BiLinear);
        // The PNG is written to external storage under the given name, replacing any earlier file.
        PixmapIO.writePNG(Gdx.files.external(savedFileName), target);
        source.dispose();
        target.dispose();

        // Unbinding restores the default framebuffer for the rest of the frame.
        FrameBuffer.unbind();

        return savedFileName;
    }

    /**
     * Runs FinishVideo on the single-thread executor and keeps its future.
     */
    private void createVideo(boolean screenshotEnabled, boolean appShare) {
        FinishVideo finishVideo = new FinishVideo();
        finishVideo.prepare(screenshotEnabled, appShare);
        futureVideo = executorVideo.submit(finishVideo);
    }

    /**
     * Draws a pulsing highlight centred on animateDotActor. minScale is 2% of the dot width, and
     * each frame the scale moves by 0.01 × minScale + minScale × delta, bouncing between 0.6 and
     * 1.4 × minScale. For a 50-wide dot, minScale is 1; at 60 fps each step is about 0.027, so a
     * sweep from 0.6 to 1.4 takes about 30 frames.
     */
    private void drawActiveDotAnimation(float deltaTime) {
        if (animateDotActor != null) {
            // The uniforms are set while the program is bound, before the batch takes it over with
            // setShader.
            shaderProgramDot.begin();
            shaderProgramDot.setUniformf("u_color", new Color(0.02353f, 0.3451f, 0.6902f, 1f));
            shaderProgramDot.setUniformf("u_border", 0.1f);
            shaderProgramDot.end();

            templateBatch.setProjectionMatrix(orthoCamera.combined);
            templateBatch.begin();
            templateBatch.enableBlending();
            templateBatch.setShader(shaderProgramDot);
            // The blend mode ONE, ONE_MINUS_SRC_ALPHA treats the shader output as premultiplied
            // alpha.
            templateBatch.setBlendFunction(GL20.GL_ONE, GL20.GL_ONE_MINUS_SRC_ALPHA);
            float minScale = animateDotActor.getWidth() * 0.02f;
            float value = 0.01f * minScale;
            value += minScale * deltaTime;
            if (pointScaleValue >= 1.4f * minScale) {
                isIncrease = false;
            } else if (pointScaleValue <= 0.6f * minScale) {
                isIncrease = true;
            }
            if (isIncrease) {
                pointScaleValue += value;
            } else {
                pointScaleValue -= value;
            }
            // The origin is the texture centre, so the pulse scales around the middle of the dot.
            templateBatch.draw(animateDotActor.getDotTex(),
                    (animateDotActor.getX() - animateDotActor.getDotTex().getWidth() / 2) + animateDotActor.getWidth() / 2,
                    (animateDotActor.getY() - animateDotActor.getDotTex().getWidth() / 2) + animateDotActor.getHeight() / 2,
                    animateDotActor.getDotTex().getWidth() / 2,
                    animateDotActor.getDotTex().getHeight() / 2,
                    animateDotActor.getDotTex().getWidth(),
                    animateDotActor.getDotTex().getHeight(),
                    pointScaleValue,
                    pointScaleValue,
                    0,
                    0,
                    0,
                    animateDotActor.getDotTex().getWidth(),
                    animateDotActor.getDotTex().getHeight(),
                    false,
                    false);
            templateBatch.disableBlending();
            templateBatch.setShader(null);
            templateBatch.end();
        }
    }

    /**
     * Returns the brush's index in brushList as text, which is the number shown on labels. It
     * returns null when the brush is not listed, and launchStage2 skips such entries.
     */
    private CharSequence findBrushIndex(BrushData brushData) {
        for (int i = 0; i < brushList.size(); i++) {
            if (brushList.get(i).equals(brushData)) {
                return Integer.toString(i);
            }
        }
        return null;
    }

    /**
     * Returns the step index of the last stage-1 entry in data order. That equals the number of
     * stage-1 steps when the entries are listed by ascending step. The steps counter displays it
     * as the total.
     */
    private int findFirstStageStepsCount() {
        int count = 0;
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (data.getStageIndex() == 1) {
                count = data.getStepIndex();
            }
        }
        return count;

    }

    /**
     * Keeps the last dot in list order whose step is the current one. In stage 2 no dot qualifies,
     * so the previous value stays.
     */
    private void findLastActorInStep() {

        for (DotActor dotActor : dotActors) {
            if (CURRENT_STAGE == 1) {
                if (dotActor.getStepIndex() == CURRENT_STEP) {
                    lastActorInStep = dotActor;
                }
            }
        }

    }

    /**
     * Widens the step bounds with every entry of the current stage and step. The minimum X is
     * moved left by half the item's width. For example, entries at x 100 (width 20) and x 300 give
     * a maximum X of 300 and a minimum X of 90.
     */
    private void findMaxMin() {

        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (data.getStageIndex() != CURRENT_STAGE) continue;
            if (data.getStepIndex() != CURRENT_STEP) continue;

            if (stepMaxX < data.getX()) {
                stepMaxX = data.getX();
            }
            if (stepMinX > data.getX()) {
                stepMinX = data.getX() - (data.getWidth() / 2f);
            }
            if (stepMaxY < data.getY()) {
                stepMaxY = data.getY();
            }
            if (stepMinY > data.getY()) {
                stepMinY = data.getY();
            }
        }
    }

    /**
     * Maps each entry of the current stage to world space, the same space as the tapped point: x
     * is shifted by the canvas offset and half the item width, and y is lowered by half its
     * height. A linear scan keeps the closest entry. The start distance of 100000 acts as the cap,
     * and the result is null when no entry qualifies or the template texture is gone.
     */
    private JsonBrushData findNearestBrush(Vector3 current) {

        float distance = 100000;
        JsonBrushData nearestBrush = null;
        for (JsonBrushData nextBrush : loadedTemplateData.getBrushData()) {
            if (nextBrush.getStageIndex() != CURRENT_STAGE) {
                continue;
            }
            if (templateTexture == null) {
                continue;
            }
            float currentX = cameraInitialX + nextBrush.getX() - templateTexture.getWidth() / 2 + nextBrush.getWidth() / 2;
            float currentY = nextBrush.getY() - nextBrush.getHeight() / 2;

            Vector3 candidate = new Vector3(currentX, currentY, 0);
            float candidateDistance = candidate.dst(current);
            if (candidateDistance < distance) {
                nearestBrush = nextBrush;
                distance = candidateDistance;
            }
        }
        return nearestBrush;
    }

    /**
     * Uses the thumbnail file name without its extension as the template id for logging. It
     * returns null without a template or thumbnail path.
     */
    private String getTemplateIdName() {
        if (template != null && template.getTemplateThumbPath() != null) {
            return Gdx.files.internal(template.getTemplateThumbPath()).nameWithoutExtension();
        }
        return null;
    }

    /**
     * Percentage of saved items over the number of labels, truncated to an int. For example, 30
     * items over 120 labels gives 0.25, which becomes 25. With no labels, float division gives
     * Infinity (or NaN for 0/0), and the int cast turns that into Integer.MAX_VALUE or 0.
     */
    private int getTemplateProgress() {
        int progress = 0;
        if (jsonSavedData != null && jsonSavedData.getBrushData() != null) {
            float fraction = (float) jsonSavedData.getBrushData().size() / labelActors.size();
            progress = (int) (fraction * 100);
        }
        return progress;
    }

    /**
     * During a two-finger scroll, moves the camera by the pointer's delta, scaled by zoom × 100
     * and the frame time, and snaps the move to the screen-pixel grid. At zoom 0.5 the speed is
     * 50, so a 10-pixel delta over a 0.016 s frame moves 8 units. X is negated so the picture
     * follows the finger; Y is not, because screen Y grows downward while world Y grows upward.
     */
    private void handleInput(float delta) {
        if (isScroll) {
            setCameraBounds();

            dragSpeedX = (int) Math.floor(orthoCamera.zoom * 100f);
            dragSpeedY = (int) Math.floor(orthoCamera.zoom * 100f);
            final float dragX = delta * dragSpeedX * Gdx.input.getDeltaX();
            final float dragY = delta * dragSpeedY * Gdx.input.getDeltaY();
            Vector3 dragNDeltaTime = new Vector3(-dragX, dragY, 0);
            orthoCamera.translateSafe(RoundTo.RoundToNearest(dragNDeltaTime.x, cameraPixel(orthoCamera)),
                    RoundTo.RoundToNearest(dragNDeltaTime.y,
                            cameraPixel(orthoCamera)));

        }

    }

    /**
     * Labels are named by their step number, so the label text of a brush entry selects which
     * stage-2 actors to hide.
     */
    private void hideStepLabel(String label) {
        for (Stage2Actor actor : stage2Actors) {
            if (Integer.toString(actor.getStepIndex()).equals(label))
                actor.setVisible(false);
        }

    }

    /**
     * Resets the camera to the full picture and hides both UI layers so the frames captured later
     * show only the artwork. render's frame countdown gives the hidden state time to settle.
     */
    private void hideUI(final boolean forShare) {
        orthoCamera.setPosition(cameraInitialX, cameraInitialY);
        orthoCamera.zoom = 1f;
        container.setVisible(false);
        stage.addAction(Actions.hide());
        savingThumbnail = true;

    }

    /**
     * The template's corner pixel, read as RGBA8888, becomes the clear color behind the artwork.
     */
    private void initBackgroundColor() {
        backgroundColor = new Color(pixmap.getPixel(0, 0));
    }

    /**
     * Builds the "clear all" confirmation, attaches it to the stage and hides it right away, so
     * later code only needs to toggle its visibility. The isOver override hides the dialog
     * whenever its click listener checks whether the pointer is over it.
     */
    private void initClearAllDialog() {
        clearAllDialog = new CustomDialog("", dialogSkin)
                .text("Are you sure?")
                .button("Yes", new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        clearTemplate();
                        toast("Template cleared");
                        // Marks the work as changed, so leaving saves the cleared state instead of
                        // skipping the save.
                        isTemplateChanged = true;
                        return false;
                    }
                })
                .button("No", new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        clearAllDialog.setVisible(false);
                        return false;
                    }
                })
                .addDialogListener(new ClickListener() {
                    @Override
                    public boolean isOver(Actor actor, float x, float y) {
                        clearAllDialog.setVisible(false);
                        return super.isOver(actor, x, y);
                    }
                })
                .show(stage);
        clearAllDialog.setVisible(false);
    }

    /**
     * Builds the end window. Its OK button re-enables input and then takes one of two paths. If
     * the "pod" preference is set and "pod_unlock_picture" is not, it stores the latter and saves
     * and exits. Otherwise it hides every item, rewinds both reveal indices, resets the camera,
     * enables the three settings actions and replays the whole picture through
     * loadAllAnimItemsFromStep.
     */
    private void initEndDialog() {
        endingWindow = new EndWindow(assets, stage, skin, 1);

        endingWindow.addButton("ui/dialogs/congratulations_01_ok.png", new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                endingWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                containerGame.setTouchable(Touchable.enabled);
                endingDialogShowed = true;
                isWorkFinished = true;
                orthoCamera.setPosition(cameraInitialX, cameraInitialY);
                orthoCamera.zoom = 1f;
                if (Const.prefs.getBoolean("pod", false) && !Const.prefs.getBoolean("pod_unlock_picture", false)) {
                    Const.prefs.putBoolean("pod_unlock_picture", true);
                    Const.prefs.flush();
                    saveAndExit();
                } else {
                    // Resets ScreenShot's frame counter before the replay starts.
                    ScreenShot.resetFramesCounter();
                    for (AnimationItem animationItem : animationItems) {
                        animationItem.setVisible(false);
                    }
                    indexLastAnimatedItem = 0;
                    indexLastAnimatedStep = 0;
                    updateCamera = false;
                    orthoCamera.setPosition(cameraInitialX, cameraInitialY);
                    orthoCamera.zoom = 1f;
                    orthoCamera.update();
                    settingsButtonSaveToGallery.setEnabled(true);
                    settingsButtonShare.setEnabled(true);
                    settingsButtonSetWallpaper.setEnabled(true);
                    // The replay rebuilds any missing items and then runs the fast
                    // showSavedAnimItem chain from the rewound index.
                    loadAllAnimItemsFromStep();
                }


            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });

        endingWindow.setVisibleWindow(false);
    }

    /**
     * Builds the gesture detector that handles panning, pinch zoom and taps on the canvas.
     * loadView adds it to the input multiplexer.
     */
    private void initGestureListener() {
        gestureDetector = new GestureDetector(new GestureDetector.GestureListener() {
            private float oldScale;
            private Vector2 oldInitialFirstPointer = null;
            private Vector2 oldInitialSecondPointer = null;

            private boolean isPanning = false;
            private boolean isZooming = false;

            // Zooms around a screen point: it unprojects the point before and after changing the
            // zoom and moves the camera by the difference, so the world point under the fingers
            // stays put. Zoom is clamped to 0.08..1. For example, if the point was at world
            // (400,700) and after zooming maps to (380,690), the camera moves by (20,10).
            private void zoomCamera(Vector3 screenVector, float scale) {
                orthoCamera.update();

                if (!exitFlag) {
                    Vector3 previousCoordinates = orthoCamera.unproject(screenVector.cpy()).cpy();

                    // apply the zoom based on the scale
                    orthoCamera.attemptZoom(scale, false);
                    orthoCamera.attemptZoom(Math.min(1f, Math.max(orthoCamera.zoom, 0.08f)), false);

                    // refresh the camera
                    orthoCamera.update();

                    // unproject to the same screen coordinates, in order to determine the new world coordinates
                    // and then adjust the camera position so we zoom into that location
                    Vector3 newCoordinates = orthoCamera.unproject(screenVector.cpy()).cpy();
                    Vector3 delta = previousCoordinates.cpy().add(newCoordinates.cpy().scl(-1));
                    orthoCamera.position.add(delta);
                }
            }


            // Pans the camera by the finger delta times the viewport aspect ratio, and by three
            // times the zoom on top of that when zoomed in. With a 720x1280 viewport the ratio is
            // 0.5625, so a 10-pixel drag at zoom 1 moves -5 after the int cast; at zoom 0.5 it
            // moves 10 × 0.5625 × 1.5 = 8.4, which becomes -8. The world bounds are refreshed
            // first because they depend on the zoom.
            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                if (!isViewLoaded) return false;
                isPanning = true;
                final Vector3 posScr = new Vector3(x, y, 0);
                final Vector3 posWrl = new Vector3(x, y, 0);

                orthoCamera.unproject(posScr);
                orthoCamera.unproject(posWrl);
                // While the tutorial is open, it receives the pan instead of the camera.
                if (tutorialView != null) {
                    if (tutorialView.isVisible()) {
                        tutorialView.pan(x, y, deltaX, deltaY);
                        return false;
                    }
                }
                if (exitFlag) return false;

                posScr.x -= cameraInitialX - 360;
                posScr.y -= cameraInitialY - 640;
                posScr.y = orthoCamera.viewportHeight - 1 - posScr.y;

                posWrl.x -= cameraInitialX - 360;
                posWrl.y -= cameraInitialY - 640;

                float aspectRatio = orthoCamera.viewportWidth / orthoCamera.viewportHeight;
                setCameraBounds();
                if (orthoCamera.zoom == 1) {
                    orthoCamera.translateSafe((int) (-deltaX * aspectRatio), (int) (deltaY * aspectRatio));
                } else {
                    orthoCamera.translateSafe((int) (-deltaX * aspectRatio * (orthoCamera.zoom * 3)),
                            (int) (deltaY * aspectRatio * (orthoCamera.zoom * 3)));
                }

                return false;
            }

            // Ending a pan stops any automatic camera glide, so the view the player dragged to is
            // kept.
            @Override
            public boolean panStop(float x, float y, int pointer, int button) {
                if (!isViewLoaded) return false;
                isPanning = false;
                updateCamera = false;
                if (tutorialView != null) {
                    if (tutorialView.isVisible()) {
                        tutorialView.panStop();
                    }
                }
                return false;
            }

            @Override
            public boolean zoom(float initialDistance, float distance) {
                if (!isViewLoaded) return false;
                isZooming = true;

                return false;
            }

            // Pinch zoom. The base zoom is captured whenever a new pinch starts, which shows as
            // the initial pointers changing. The new zoom is base × initial distance / current
            // distance, so spreading the fingers lowers the zoom value and magnifies. For example,
            // base 1 with fingers going from 200 to 400 pixels apart gives 0.5. The centre of the
            // two fingers is the fixed point.
            @Override
            public boolean pinch(Vector2 initialFirstPointer, Vector2 initialSecondPointer, Vector2 firstPointer, Vector2 secondPointer) {
                isZooming = true;
                if (!isViewLoaded) return false;

                Vector3 initialFirstPointerVector = new Vector3(initialFirstPointer.x, initialFirstPointer.y, 0);
                Vector3 firstPointerVector = new Vector3(firstPointer.x, firstPointer.y, 0);
                orthoCamera.unproject(initialFirstPointerVector);
                orthoCamera.unproject(firstPointerVector);
                if (tutorialView != null) {
                    if (tutorialView.isVisible()) {
                        return false;
                    }
                }
                // Zoom is blocked while leaving, and after the ending dialog unless video creation
                // has started.
                if (exitFlag && !endingDialogShowed) return false;
                if (endingDialogShowed && !videoCreateStarted) return false;
                if (!initialFirstPointer.equals(oldInitialFirstPointer) || !initialSecondPointer.equals(oldInitialSecondPointer)) {
                    oldInitialFirstPointer = initialFirstPointer.cpy();
                    oldInitialSecondPointer = initialSecondPointer.cpy();
                    oldScale = orthoCamera.zoom;
                }

                // set the center of where we are scaling into our out
                Vector3 screenVector = new Vector3(
                        (firstPointer.x + secondPointer.x) / 2,
                        (firstPointer.y + secondPointer.y) / 2,
                        0);

                // calculate how much we are scaling towards
                float scale = oldScale * initialFirstPointer.dst(initialSecondPointer) / firstPointer.dst(secondPointer);

                // apply
                zoomCamera(screenVector, scale);

                return false;
            }

            // Tap handling starts only once the view is loaded, and then only if the template has
            // started or the tutorial is open. The world point is turned into canvas pixel
            // coordinates by subtracting the canvas origin and flipping Y, because pixmap rows
            // start at the top. With the camera at (360,640), world (100,1200) becomes pixel (100,
            // 1280 - 1 - 1200 = 79). In stage 2, once labels are shown, only taps on white
            // template pixels try to fill.
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if (!isViewLoaded) return false;
                if (!checkIsTutorialActive() && !templateStarted) return false;

                final Vector3 posScr = new Vector3(x, y, 0);
                final Vector3 posWrl = new Vector3(x, y, 0);

                orthoCamera.unproject(posScr);
                orthoCamera.unproject(posWrl);

                posScr.x -= cameraInitialX - 360;
                posScr.y -= cameraInitialY - 640;
                posScr.y = orthoCamera.viewportHeight - 1 - posScr.y;

                if (checkIsTutorialActive()) {
                    tutorialView.tap(x, y);
                } else if (CURRENT_STAGE == 2 && stage2ItemsShowed) {
                    if (pixmap.getPixel((int) posScr.x, (int) posScr.y) == Color.rgba8888(Color.WHITE)) {
                        insertBrush(posWrl);
                        checkUsedBrushes();
                    }
                }
                return false;
            }

            @Override
            public boolean longPress(float x, float y) {

                return false;
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                return false;
            }

            // Any touch on the canvas closes an open settings window.
            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                final Vector3 posScr = new Vector3(x, y, 0);
                orthoCamera.unproject(posScr);
                isZooming = false;
                if (settingsWindow.isWindowVisible()) {
                    settingsWindow.setVisibleWindow(false);
                }
                return false;
            }

            @Override
            public void pinchStop() {

            }
        });
    }

    /**
     * Builds the exit confirmation. Yes with no changes and no saved data goes straight to the
     * template screen behind a loading image. Otherwise it saves first, then shows the loading
     * image, drops the template texture and sets exitFlag. A worker thread waits 2 s and switches
     * screens from the render thread. No simply hides the dialog.
     */
    private void initSaveDialog() {

        dialog = new CustomDialog(" ", dialogSkin).text("Do you want to exit ?")
                .button("YES", new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        createScreenshot = true;
                        counter = 0;
                        // Posting defers the work to the render thread, after the current input
                        // event has been handled.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                if (!isTemplateChanged && jsonSavedData == null) {
                                    loadingTime = 0f;
                                    loadingImage = new Image(assets.getTextureDrawable("ui/loading_01.png"));
                                    loadingImage.setPosition(360 - (loadingImage.getDrawable().getMinWidth()) / 2, 0);
                                    stage.addActor(loadingImage);

                                    Gdx.app.postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
                                        }
                                    });
                                } else {
                                    final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
                                    EventBus.getDefault().post(eventShowProgressBar);
                                    saveWork(new OnSaveEventListener() {
                                        @Override
                                        public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appShare) {

                                        }

                                        @Override
                                        public void onScreenShotTaken(String appAction, String appName) {

                                        }

                                        @Override
                                        public void onScreenShotTaken() {
                                            createScreenshot = false;
                                            loadingTime = 0f;
                                            loadingImage = new Image(assets.getTextureDrawable("ui/loading_01.png"));
                                            loadingImage.setPosition(360 - (loadingImage.getDrawable().getMinWidth()) / 2, 0);
                                            final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                                            EventBus.getDefault().post(eventShowProgressBar);

                                            // The 2 s wait runs on its own thread so rendering
                                            // continues. Stage and screen changes are posted back
                                            // to the render thread, where libGDX objects must be
                                            // used.
                                            new Thread(
                                                    new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Gdx.app.postRunnable(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    showUI();
                                                                    stage.addActor(loadingImage);
                                                                    container.setVisible(false);
                                                                    templateTexture = null;

                                                                    exitFlag = true;
                                                                }
                                                            });

                                                            try {
                                                                Thread.sleep(2000);
                                                            } catch (final InterruptedException e) {
                                                                EventBus.getDefault().post(new EventException(e));
                                                                e.printStackTrace();
                                                            }
                                                            Gdx.app.postRunnable(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
                                                                }
                                                            });

                                                        }
                                                    }
                                            ).start();
                                        }
                                    });
                                }
                            }
                        });
                        return false;
                    }
                })
                .button("NO", new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        dialog.setVisible(false);
                        return false;
                    }
                }).addDialogListener(new ClickListener() {
                    @Override
                    public boolean isOver(Actor actor, float x, float y) {
                        dialog.setVisible(false);
                        return super.isOver(actor, x, y);
                    }
                }).show(stage);
        dialog.setVisible(false);

    }

    /**
     * Builds the settings popup next to the settings button; its size is four button heights. Save
     * to gallery, share and wallpaper start disabled until the work is finished. For finished
     * saved work they are enabled at once and the start button is hidden.
     */
    private void initSettingsWindow() {
        settingsWindow = new SettingsWindow(assets, stage, skin, 1, "", settingsButton.getX(), settingsButton.getY() - settingsButton.getHeight() * 3 - 100, settingsButton.getWidth(), settingsButton.getHeight() * 4);
        settingsButtonSaveToGallery = new ToolsImageButton(assets, assets.getTextureDrawable("ui/settings/but01_save_to_gallery.png"), assets.getTextureDrawable("ui/settings/but01_save_to_gallery.png"), "ui/settings/but01_save_to_gallery_l.png");
        settingsButtonSaveToGallery.setEnabled(false);
        settingsWindow.addButton(settingsButtonSaveToGallery, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                settingsWindow.setVisibleWindow(false);
                settingsButton.setChecked(false);
                // Turning on the countdown lets render keep the UI hidden for more than 60 frames
                // before GallerySaveHideUIListener captures the picture.
                createScreenshot = true;
                counter = 0;
                saveWorkToLocalGallery(new OnSaveEventListener() {
                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appScreenshot) {

                    }

                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath) {

                    }

                    @Override
                    public void onScreenShotTaken() {
                        createScreenshot = false;
                        showUI();
                        EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                        EventBus.getDefault().post(eventShowProgressBar);
                        toast("Saved in the gallery!");
                    }
                });
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        }
        );
        settingsButtonShare = new ToolsImageButton(assets, assets.getTextureDrawable("ui/settings/but01_share.png"), assets.getTextureDrawable("ui/settings/but01_share.png"), "ui/settings/but01_share_l.png");
        settingsButtonShare.setEnabled(false);
        settingsWindow.addButton(settingsButtonShare, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                // Share only toggles the share window. The actual capture starts from a choice
                // made there.
                windowShare.setVisibleWindow(!windowShare.isWindowVisible());
                settingsWindow.setVisibleWindow(false);
                settingsButton.setChecked(false);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        settingsButtonSetWallpaper = new ToolsImageButton(assets, assets.getTextureDrawable("ui/settings/but01_tapeta.png"), assets.getTextureDrawable("ui/settings/but01_tapeta.png"), "ui/settings/but01_tapeta_l.png");
        settingsButtonSetWallpaper.setEnabled(false);
        settingsWindow.addButton(settingsButtonSetWallpaper, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                settingsWindow.setVisibleWindow(false);
                settingsButton.setChecked(false);
                // The wallpaper data is written immediately without hiding the UI, and the
                // callback then posts the event that sets the wallpaper.
                saveWorkForWallpaper(new OnSaveEventListener() {
                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appScreenshot) {

                    }

                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath) {

                    }

                    @Override
                    public void onScreenShotTaken() {

                        final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                        EventBus.getDefault().post(eventShowProgressBar);
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                EventSetWallpaper eventSetWallpaper = new EventSetWallpaper();
                                EventBus.getDefault().post(eventSetWallpaper);
                            }
                        });
                    }
                });
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        if (jsonSavedData != null)
            if (jsonSavedData.isWorkFinished()) {
                settingsButtonSaveToGallery.setEnabled(true);
                settingsButtonShare.setEnabled(true);
                settingsButtonSetWallpaper.setEnabled(true);
                buttonStart.setVisible(false);
            }


    }

    /**
     * Builds the share window with two options. Both capture the share PNG and then post
     * EventShareImage for the same file; they differ only in the first flag. The first option
     * shows its progress bar inside saveWorkForShare, and the second shows it before calling.
     */
    private void initShareWindow() {
        windowShare = new ShareWindow(assets, stage, skin, 1, "", 110, 415, 500, 450);
        windowShare.addButton("ui/settings/ico_share_photo.png", new CustomLabel("Share a photo", skin, "roboto", "black"), new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                createScreenshot = true;
                windowShare.setVisibleWindow(false);
                counter = 0;
                saveWorkForShare(new OnSaveEventListener() {
                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appScreenshot) {

                    }

                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath) {

                    }

                    @Override
                    public void onScreenShotTaken() {
                        final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                        EventBus.getDefault().post(eventShowProgressBar);
                        createScreenshot = false;
                        // The UI comes back before the share event is posted.
                        showUI();
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                final String path = "/DiamondDotToDot/.wallpaper/diamondDotToDotShare.png";
                                EventShareImage eventShareImage = new EventShareImage(path, true, false, true, false);
                                EventBus.getDefault().post(eventShareImage);
                                final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                                EventBus.getDefault().post(eventShowProgressBar);
                            }
                        });
                    }
                });

            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });
        windowShare.addButton("ui/settings/ico_instagram.png", new CustomLabel("Share on Instagram", skin, "roboto", "black"), new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                windowShare.setVisibleWindow(false);
                windowShare.setVisibleWindow(false);
                EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
                EventBus.getDefault().post(eventShowProgressBar);
                createScreenshot = true;
                counter = 0;
                saveWorkForShare(new OnSaveEventListener() {
                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appScreenshot) {

                    }

                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath) {

                    }

                    @Override
                    public void onScreenShotTaken() {

                        final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                        EventBus.getDefault().post(eventShowProgressBar);

                        createScreenshot = false;
                        showUI();

                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                final String path = "/DiamondDotToDot/.wallpaper/diamondDotToDotShare.png";
                                EventShareImage shareImageEventListener = new EventShareImage(path, false, false, true, false);
                                EventBus.getDefault().post(shareImageEventListener);
                                final EventShowProgressBar progressBar = new EventShowProgressBar(false, "Saving...");
                                EventBus.getDefault().post(progressBar);
                            }
                        });
                    }
                });

                settingsButton.setChecked(false);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }
        });

        windowShare.setVisibleWindow(false);
    }

    /**
     * The counter's total comes from the stage-1 data. It sits at the left edge at y 1000 and
     * starts at the restored or first step.
     */
    private void initStepsCounter() {
        stepsCounter = new StepsCounter(assets, skin, "ui/painter_screen/button_steps_background.png", findFirstStageStepsCount());
        stepsCounter.setX(0);
        stepsCounter.setY(1000);
        stepsCounter.updateCurrentStepLabel(CURRENT_STEP);

        stepsCounter.setVisible(true);
        stage.addActor(stepsCounter);
    }

    /**
     * The settings toggle opens and closes the settings window from its checked state. It sits 10
     * units from the right edge and 200 below the top.
     */
    private void initToolsTable() {
        settingsButton = new ImageButton(assets.getTextureDrawable("ui/settings/but01_options.png"));
        settingsButton.setOrigin(Align.center);
        settingsButton.setTransform(true);
        settingsButton.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                if (settingsButton.isChecked()) {
                    settingsWindow.setVisibleWindow(true);
                } else {
                    settingsWindow.setVisibleWindow(false);
                }

            }

        });
        settingsButton.setPosition(orthoCamera.viewportWidth - settingsButton.getWidth() - 10, orthoCamera.viewportHeight - settingsButton.getHeight() - 200);
        stage.addActor(settingsButton);

        toolsTable = new Table();

    }

    /**
     * A 100x100 solid pixmap that becomes the background texture of the banner placeholder in
     * loadView.
     */
    private void initUIColor() {
        uiColorBackground = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
        uiColorBackground.setColor(0x40164BFF);
        uiColorBackground.fill();
    }

    /**
     * One button per stage-2 brush, labelled with its index. Clicking selects that brush,
     * highlights its labels, refreshes checkmarks and leaves only this button checked. The first
     * brush is selected before any click.
     */
    private void initWindowBrushList() {
        windowBrushList = new BrushListWindow(assets, stage, dialogSkin, 1);
        final ButtonGroup<BrushImageButton> listButtons = new ButtonGroup<BrushImageButton>();
        for (int index = 0; index < brushList.size(); index++) {
            final BrushImageButton brushBtn = new BrushImageButton(assets, skin, assets.getTextureDrawable("ui/painter_screen/kolory.png"), assets.getTextureDrawable("ui/painter_screen/kolory_checked.png"), true);
            brushBtn.setBrushTexture(assets.brushes.get(brushList.get(index)).getFrame(0), 0.6f);
            brushBtn.setLabel(Integer.toString(index), 0.6f);
            brushBtn.showCheckmark(false);

            listButtons.add(brushBtn);

            final int finalIndex = index;
            brushBtn.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    brushButtonClicked(brushList.get(finalIndex));
                    changeLabelsColor(Integer.toString(finalIndex));
                    checkUsedBrushes();
                    listButtons.uncheckAll();
                    brushBtn.setChecked(true);
                }
            });
            windowBrushList.addButton(brushBtn);
            brushesButtons.add(brushBtn);
            if (index == 0) {
                currentBrushData = brushList.get(index);
            }
        }
    }

    /**
     * Fills the step nearest to a canvas tap, but only when that entry's brush is the selected
     * one; a wrong brush does nothing. The device vibrates for 25 ms. A step not yet listed has
     * its number appended to fillOrderList and is filled through addAllStepItems.
     */
    private void insertBrush(Vector3 posWrl) {
        JsonBrushData nearestBrush = findNearestBrush(posWrl);
        if (nearestBrush != null) {
            if (nearestBrush.getBrushData() != null) {
                if (nearestBrush.getBrushData().equals(currentBrushData)) {
                    AnimationItem animationItem = new AnimationItem(assets,
                            nearestBrush.getBrushData(),
                            nearestBrush.getX(),
                            nearestBrush.getY(),
                            nearestBrush.getHeight(),
                            nearestBrush.getHeight(),
                            nearestBrush.getScale(),
                            false, nearestBrush.getStepIndex(), nearestBrush.getStageIndex(), null);

                    Gdx.app.getInput().vibrate(25);
                    if (!isItemAlreadyAdded(animationItem)) {
                        fillOrderList.add(nearestBrush.getStepIndex());
                        addAllStepItems(animationItem);
                    }
                }
            }
        }
    }

    /**
     * Identity is position only, so two items with different brushes at the same X and Y count as
     * the same item.
     */
    private boolean isItemAlreadyAdded(AnimationItem animationItem) {
        return indexOfItem(animationItem) >= 0;
    }

    /**
     * The index of the first listed item at the same X and Y, or -1.
     */
    private int indexOfItem(AnimationItem animationItem) {
        for (int i = 0; i < animationItems.size(); i++) {
            AnimationItem item = animationItems.get(i);
            if (item.getX() == animationItem.getX() && item.getY() == animationItem.getY())
                return i;
        }
        return -1;
    }

    /**
     * True only when the given dot's label text equals that of the step's last dot and the reveal
     * chain has reached the final listed item. The null checks make any missing dot or label give
     * false.
     */
    final boolean isLastDotChecked(DotActor actor) {
        if (lastActorInStep != null)
            if (lastActorInStep.getLabel() != null) {
                if (actor != null)
                    if (actor.getLabel() != null)
                        if (actor.getLabel().getText().toString().equals(lastActorInStep.getLabel().getText().toString()))
                            if (indexLastAnimatedItem == animationItems.size() - 1)
                                return true;
            }
        return false;
    }

    /**
     * True when the next item in the list belongs to another step. The final item of the list
     * gives false. For example, with steps [1, 1, 2], the item at index 1 gives true and the item
     * at index 2 gives false.
     */
    private boolean isLastItemInStep(AnimationItem animItem) {
        if (animationItems.size() > animationItems.indexOf(animItem) + 1) {
            if (animationItems.get(animationItems.indexOf(animItem) + 1).getStepIndex() != animItem.getStepIndex()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A finished saved work counts as ready to replay. Without saved data the result is false.
     */
    private boolean isStartAnimation() {
        if (jsonSavedData != null) {
            return jsonSavedData.isWorkFinished();
        }
        return false;
    }

    /**
     * The template counts as started once any item is listed.
     */
    private boolean isTemplateStarted() {
        if (animationItems.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Called every frame while updateCamera is set. It moves the camera 8% of the way to the step
     * centre, so 360 toward 560 becomes 360 × 0.92 + 560 × 0.08 = 376. It then zooms in by 0.01
     * (down to 0.2) while the centre and both padded corners are in view, and out by 0.01 (up to
     * 1) otherwise, until lastZoomUpdate shows the search has settled.
     */
    private void launchCameraAnimation() {
        float centerX = (stepMinX + stepMaxX) / 2;
        float centerY = (stepMinY + stepMaxY) / 2;

        Vector3 current = orthoCamera.position;
        // current is the camera's own position vector, so scl and add change it in place;
        // setPosition then applies the result.
        current.scl(0.92f);
        Vector3 next = new Vector3(centerX, centerY, 0);
        next.scl(0.08f);
        current.add(next);
        orthoCamera.setPosition(current.x, current.y);

        boolean isTarget = next == orthoCamera.position;
        if (!zoomFinished) {
            // The padding uses the banner height scaled by the zoom, or 1 when there is no banner
            // yet, so the step does not end up under the banner.
            if (orthoCamera.isInFrustum(new Vector3(centerX, centerY - orthoCamera.zoom * (placeForBanner != null ? placeForBanner.getHeight() : 1), 0)) &&
                    orthoCamera.isInFrustum(new Vector3(stepMinX - 10, stepMaxY + orthoCamera.zoom * (placeForBanner != null ? placeForBanner.getHeight() : 1) + 5, 0)) &&
                    orthoCamera.isInFrustum(new Vector3(stepMaxX + 10, stepMinY - orthoCamera.zoom * (placeForBanner != null ? placeForBanner.getHeight() : 1) - 5, 0))
            ) {
                orthoCamera.attemptZoom(orthoCamera.zoom - 0.01f, false);
                orthoCamera.attemptZoom(Math.min(1f, Math.max(orthoCamera.zoom - 0.01f, 0.2f)), false);
                orthoCamera.update();
                // When the search started by zooming out (0) and the next zoom-in would reach the
                // 0.2 floor, the zoom is considered done.
                if ((lastZoomUpdate == 0 && orthoCamera.zoom - 0.01f <= 0.2f)
                        ||
                        (isTarget && (orthoCamera.isInFrustum(new Vector3(stepMinX - 20, stepMaxY + orthoCamera.zoom * placeForBanner.getHeight() + 5, 0)) ||
                                orthoCamera.isInFrustum(new Vector3(stepMaxX + 20, stepMinY - orthoCamera.zoom * placeForBanner.getHeight() - 5, 0))))
                ) {
                    zoomFinished = true;
                    lastZoomUpdate = -1;
                } else {
                    lastZoomUpdate = 1;

                    Vector3 pos = orthoCamera.position;
                    // The cast applies before the division: bounds 90 and 300 give a target of 390
                    // / 2 = 195. The glide continues while the integer position differs from that
                    // target.
                    if ((int) pos.x != (int) (stepMinX + stepMaxX) / 2 ||
                            (int) pos.y != (int) (stepMinY + stepMaxY) / 2) {
                        updateCamera = true;
                    } else {
                        updateCamera = false;
                    }

                }
            } else {
                orthoCamera.attemptZoom(orthoCamera.zoom + 0.01f, false);
                orthoCamera.attemptZoom(Math.min(1f, Math.max(orthoCamera.zoom + 0.01f, 0.2f)), false);
                orthoCamera.update();
                // The first zoom-out from idle records 0. If the camera already sits on the
                // centre, the search ends there.
                if (lastZoomUpdate == -1) {
                    lastZoomUpdate = 0;
                    Vector3 pos = orthoCamera.position;
                    if ((int) pos.x != (int) (stepMinX + stepMaxX) / 2 ||
                            (int) pos.y != (int) (stepMinY + stepMaxY) / 2) {
                        updateCamera = true;
                    } else {
                        updateCamera = false;
                        zoomFinished = true;
                    }


                } else if (lastZoomUpdate == 1 || orthoCamera.zoom > 1) {
                    zoomFinished = true;
                    lastZoomUpdate = -1;
                }
            }
        }


    }

    /**
     * Creates one label actor per stage-2 step. An entry is taken only when its step index exceeds
     * the last one used, so each step gets one label when entries are grouped by ascending step.
     * The label text is the brush index, its font scale fits the label height, and the actor is
     * centred on the label rectangle. Clicking it fills that step with the selected brush. Labels
     * start hidden.
     */
    private void launchStage2() {
        int step = 0;
        for (JsonBrushData brushData : loadedTemplateData.getBrushData()) {
            if (brushData.getStageIndex() == 2 && brushData.getStepIndex() > step) {
                CharSequence index = findBrushIndex(brushData.getBrushData());
                // Entries whose brush has no index are skipped without moving step forward, so a
                // later entry of the same step can still provide the label.
                if (index == null) continue;
                CustomLabel customLabel = new CustomLabel(index, skin, "roboto", "black");
                customLabel.getStyle().font.setUseIntegerPositions(false);
                customLabel.setFontScale(brushData.getLabelHeight() / customLabel.getHeight());
                customLabel.setSize(brushData.getLabelWidth(), brushData.getLabelHeight());

                Image image = new Image(assets.getTextureDrawable("dot_white.png"));

                final Stage2Actor stage2 = new Stage2Actor(customLabel, image, brushData.getStepIndex(), brushData.getBrushData());
                stage2.setPosition(brushData.getLabelX() + brushData.getLabelWidth() / 2 - stage2.getWidth() / 2, brushData.getLabelY() + brushData.getLabelHeight() / 2 - stage2.getHeight() / 2);
                stage2.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        super.clicked(event, x, y);
                        insertBrush(brushData);
                        checkUsedBrushes();
                    }
                });
                stage2.setVisible(false);
                stage2Actors.add(stage2);
                stageGame.addActor(stage2);

                step = brushData.getStepIndex();
            }
        }
    }

    /**
     * Rebuilds hidden items from saved progress, skipping positions already listed. In stage 2
     * this means every stage-1 item plus the stage-2 items of steps in fillOrderList, with their
     * labels hidden. In stage 1 it means the items of steps before CURRENT_STEP. It then replays
     * them with the fast chain, clearing the skip flag first.
     */
    private void loadAllAnimItemsFromStep() {
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (CURRENT_STAGE == 2) {
                if (data.getStageIndex() == 1) {
                    AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getWidth(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);

                    if (!isItemAlreadyAdded(animationItem)) {
                        animationItem.setVisible(false);
                        animationItems.add(animationItem);
                    }
                } else if (data.getStageIndex() == CURRENT_STAGE) {
                    for (int i = 0; i < fillOrderList.size(); i++) {
                        if (data.getStageIndex() != 2) {
                            continue;
                        }
                        if (fillOrderList.get(i) == data.getStepIndex()) {
                            AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                                    data.getX(),
                                    data.getY(),
                                    data.getWidth(),
                                    data.getHeight(),
                                    data.getScale(),
                                    false, data.getStepIndex(), data.getStageIndex(), null);
                            if (!isItemAlreadyAdded(animationItem)) {
                                animationItem.setVisible(false);
                                animationItems.add(animationItem);
                                hideStepLabel(data.getLabelText());
                            }
                        }
                    }
                }
            } else if (CURRENT_STAGE == 1) {
                if (data.getStepIndex() < CURRENT_STEP && data.getStageIndex() == 1) {
                    AnimationItem animationItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getWidth(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);
                    if (!isItemAlreadyAdded(animationItem)) {
                        animationItem.setVisible(false);
                        animationItems.add(animationItem);
                    }
                }
            }
        }
        skipButtonClicked = false;
        showSavedAnimItem(null);
    }

    /**
     * Replays the filled step at position index of fillOrderList, and when index reaches the
     * list's end it finishes with savedItemsLoaded. Each item of that step pops like
     * addAllStepItems and takes the place of the hidden item listed at its position. The entry
     * followed in the data by a stage-2 entry of another step, or by nothing, marks the step end;
     * its settle callback advances indexLastAnimatedStep and recurses. For example, with data
     * steps [3, 3, 5] and fillOrderList [5, 3], index 0 pops step 5 (the last entry, so the end)
     * and then index 1 pops step 3, ending on its second entry.
     */
    final void loadAllStepItems(int index) {
        if (index >= fillOrderList.size()) {
            savedItemsLoaded();
            return;
        }
        // Stops when the replay counter reaches the number of stage-2 labels.
        if (indexLastAnimatedStep >= stage2Actors.size()) return;
        boolean loadEnded = false;
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (data.getStageIndex() == 2) {
                if (fillOrderList.get(index) == data.getStepIndex()) {
                    final AnimationItem animItem = new AnimationItem(assets, data.getBrushData(),
                            data.getX(),
                            data.getY(),
                            data.getHeight(),
                            data.getHeight(),
                            data.getScale(),
                            false, data.getStepIndex(), data.getStageIndex(), null);

                    if (loadedTemplateData.getBrushData().size() > loadedTemplateData.getBrushData().indexOf(data) + 1) {
                        if (loadedTemplateData.getBrushData().get(loadedTemplateData.getBrushData().indexOf(data) + 1).getStageIndex() == 2) {
                            if (loadedTemplateData.getBrushData().get(loadedTemplateData.getBrushData().indexOf(data) + 1).getStepIndex() != fillOrderList.get(index)) {
                                loadEnded = true;
                            }
                        }
                    } else loadEnded = true;
                    // The replayed item takes the place of a hidden one already listed at its
                    // position, so no item is listed or drawn twice.
                    int listed = indexOfItem(animItem);
                    if (listed >= 0) animationItems.set(listed, animItem);
                    else animationItems.add(animItem);
                    hideStepLabel(data.getLabelText());
                    final float scale = animItem.getBrushData().getName().contains("Neon") ? 1.5f : 1.1f;
                    final float scaleOverride = animItem.getWidth() < 10 ? scale * 1.2f : scale;
                    // A final copy, so the callback sees the value this entry had when it was
                    // queued.
                    final boolean stepLoadEnded = loadEnded;
                    Timeline seq = Timeline.createSequence();
                    seq.push(Tween.set(animItem, AnimationAccessor.SCALE).target(0f));
                    seq.push(Tween.call(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> baseTween) {
                            animItem.setVisible(true);
                        }
                    }));
                    seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.1f)
                            .ease(TweenEquations.easeOutQuad)
                            .target(0.5f));
                    seq.setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> baseTween) {
                            Timeline seq = Timeline.createSequence();
                            seq.push(Tween.set(animItem, AnimationAccessor.SCALE)
                                    .target(0.5f));
                            seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.1f)
                                    .ease(TweenEquations.easeOutQuad)
                                    .target(scaleOverride + 0.2f));
                            seq.setCallback(new TweenCallback() {
                                @Override
                                public void onEvent(int type, BaseTween<?> baseTween) {
                                    Timeline seq = Timeline.createSequence();
                                    seq.push(Tween.set(animItem, AnimationAccessor.SCALE)
                                            .target(scaleOverride + 0.2f));
                                    seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.4f)
                                            .ease(TweenEquations.easeOutQuad)
                                            .target(scaleOverride));
                                    seq.setCallback(new TweenCallback() {
                                        @Override
                                        public void onEvent(int type, BaseTween<?> baseTween) {
                                            // the whole step is shown, continue with the next filled step
                                            if (stepLoadEnded) {
                                                indexLastAnimatedStep++;
                                                loadAllStepItems(indexLastAnimatedStep);
                                            }
                                        }
                                    });
                                    seq.start(tweenManager);
                                }
                            });
                            seq.start(tweenManager);
                        }
                    });
                    seq.start(tweenManager);
                }
            }
        }
    }

    /**
     * Reads the layout JSON from external storage into loadedTemplateData and then builds the dots
     * from it.
     */
    private void loadData(final String path) {
        Json json = new Json();
        FileHandle templateDataJsonFile = Gdx.files.external(path);
        if (templateDataJsonFile != null && templateDataJsonFile.exists()) {
            loadedTemplateData = json.fromJson(SavedTemplateData.class, templateDataJsonFile);
        }
        loadDots();
    }

    /**
     * Collects the distinct stage-2 brushes in order of first appearance. Their positions become
     * the numbers on buttons and labels. Each check runs over a copy of the current list.
     */
    private void loadDataForStage2() {
        for (JsonBrushData data : loadedTemplateData.getBrushData()) {
            if (data.getStageIndex() != 2) continue;

            ArrayList<BrushData> temp = new ArrayList<>(brushList);
            boolean contains = false;
            if (temp.size() > 0) {
                for (BrushData brush : temp) {
                    if (brush.equals(data.getBrushData())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    brushList.add(data.getBrushData());
                }
            } else {
                brushList.add(data.getBrushData());
            }
            temp.clear();
        }
    }

    /**
     * Same as loadData, but reads the layout from the app's internal files.
     */
    private void loadDataInternal(final String path) {

        Json json = new Json();
        FileHandle templateDataJsonFile = Gdx.files.internal(path);
        if (templateDataJsonFile != null && templateDataJsonFile.exists()) {
            loadedTemplateData = json.fromJson(SavedTemplateData.class, templateDataJsonFile);
        }
        loadDots();
    }

    /**
     * Builds a DotActor for each dot entry at twice its stored size, numbered from 0 within its
     * step. index starts at -1 with lastStep 1, so the first dot of step 1 gets 0 through the
     * increment. For dots in steps [1, 1, 2, 2] the numbers are 0, 1, 0, 1. The first dot of each
     * step is enabled. The highlight starts on the first dot of step 1, or on the first dot of the
     * saved step when the save is in stage 1.
     */
    private void loadDots() {
        int lastStep = 1;
        int index = -1;
        for (final JsonBrushData dot : loadedTemplateData.getBrushData()) {
            if (dot.isDot()) {
                if (lastStep != dot.getStepIndex()) {
                    lastStep = dot.getStepIndex();
                    index = 0;
                } else {
                    index++;
                }
                final DotActor dotActor = new DotActor(stageGame, skin, dot.getX(), dot.getY(), dot.getWidth() * 2, dot.getHeight() * 2, index, dot.getStepIndex());

                dotActor.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Before the start button is pressed, and without the tutorial, a click is
                        // undone.
                        if (!checkIsTutorialActive() && !templateStarted) {
                            dotActor.setChecked(false);
                            return;
                        }
                        super.clicked(event, x, y);
                        // Only enabled dots can be checked. checkActiveDots sees the checked state
                        // on the next frame and enables the following dot.
                        if (dotActor.isEnabled()) {
                            isTemplateChanged = true;
                            dotActor.setChecked(true);
                            activeDotActor = dotActor;
                            // Moves the highlight on to the next dot in list order.
                            setAnimateDotActor(dotActor);
                            Gdx.app.getInput().vibrate(25);
                        }
                    }
                });
                dotActors.add(dotActor);
                if (index == 0) {
                    dotActor.setEnabled(true);
                    if (jsonSavedData != null) {
                        if (jsonSavedData.getSavedStage() == 0) {
                            if (lastStep == 1) {
                                animateDotActor = dotActor;
                            }
                        } else {
                            if (jsonSavedData.getSavedStage() == 1) {
                                if (lastStep == 1) {
                                    animateDotActor = dotActor;
                                }
                            }
                        }
                    } else {
                        if (lastStep == 1) {
                            animateDotActor = dotActor;
                        }
                    }
                }
                if (jsonSavedData != null && dot.getStepIndex() == jsonSavedData.getSavedStep())
                    if (jsonSavedData.getSavedStage() == 1)
                        if (index == 0) {
                            animateDotActor = dotActor;
                        }
            }
        }
        // All dots end up the same size once every dot is built.
        setActorsAverageSize();
    }

    /**
     * Restores the stage and step only when they are non-zero, so a save without them keeps the
     * defaults of 1. It also restores the fill order and the progress and finish flags, then
     * rebuilds and replays the items.
     */
    private void loadSavedData() {
        if (jsonSavedData != null) {
            if (jsonSavedData.getSavedStage() != 0)
                CURRENT_STAGE = jsonSavedData.getSavedStage();
            if (jsonSavedData.getSavedStep() != 0)
                CURRENT_STEP = jsonSavedData.getSavedStep();
            if (jsonSavedData != null) {
                if (jsonSavedData.getFillOrderList() != null)
                    fillOrderList = jsonSavedData.getFillOrderList();
                isTemplateChanged = jsonSavedData.isTemplateStarted();
                isWorkFinished = jsonSavedData.isWorkFinished();

            }

            loadAllAnimItemsFromStep();

        }
    }

    /**
     * Compiles the dot highlight shader from internal GLSL files and sets its first uniforms. With
     * pedantic off, setting a uniform the shader lacks does not throw. If compilation failed, it
     * throws IllegalArgumentException carrying the shader log.
     */
    private void loadShader() {
        String vertexShader = Gdx.files.internal("data/vertex_dot.glsl").readString();
        String fragmentShader = Gdx.files.internal("data/fragment_dot.glsl").readString();
        shaderProgramDot = new ShaderProgram(vertexShader, fragmentShader);
        ShaderProgram.pedantic = false;
        shaderProgramDot.begin();
        shaderProgramDot.setUniformMatrix("u_projTrans", orthoCamera.combined);
        shaderProgramDot.setUniformf("u_color", Color.RED);
        shaderProgramDot.setUniformf("u_scale", (float) (Gdx.graphics.getHeight()) / Gdx.graphics.getWidth());
        shaderProgramDot.setUniformf("u_radius", 100);
        shaderProgramDot.setUniformf("u_border", 0.5f);
        shaderProgramDot.end();
        if (!shaderProgramDot.isCompiled()) throw new IllegalArgumentException("couldn't compile shader: " + shaderProgramDot.getLog());
    }

    /**
     * When the template has a URL, the picture and background paths are copied both ways between
     * the template and the saved data, so each has what the other knows. The textures are then
     * loaded from external storage, the background only when its file exists. Otherwise both
     * textures come from the bundled assets.
     */
    private void loadTemplate() {
        if (template.getTemplateUrl() != null) {
            if (jsonSavedData != null && jsonSavedData.getTemplate().getTemplatePath() != null) {
                if (template != null && template.getTemplatePath() == null) {
                    template.setTemplatePath(jsonSavedData.getTemplate().getTemplatePath());
                }
            }
            if (jsonSavedData != null && jsonSavedData.getTemplate().getBackgroundPath() != null) {
                if (template != null && template.getBackgroundPath() == null) {
                    template.setBackgroundPath(jsonSavedData.getTemplate().getBackgroundPath());
                }
            }
            if (template != null && template.getTemplatePath() != null) {
                if (jsonSavedData != null && jsonSavedData.getTemplate().getTemplatePath() == null) {
                    jsonSavedData.getTemplate().setTemplatePath(template.getTemplatePath());
                }
            }
            if (template != null && template.getBackgroundPath() != null) {
                if (jsonSavedData != null && jsonSavedData.getTemplate().getBackgroundPath() == null) {
                    jsonSavedData.getTemplate().setBackgroundPath(template.getBackgroundPath());
                }
            }
            templateTexture = assets.getTextureExternal(jsonSavedData.getTemplate().getTemplatePath());
            if (jsonSavedData.getTemplate().getBackgroundPath() != null) {
                FileHandle texToLoad = Gdx.files.external(jsonSavedData.getTemplate().getBackgroundPath());
                if (texToLoad.exists() && !texToLoad.isDirectory()) {
                    backgroundTexture = assets.getTextureExternal(jsonSavedData.getTemplate().getBackgroundPath());
                }
            }
        } else {
            templateTexture = assets.getTexture(template.getTemplatePath());
            backgroundTexture = assets.getTexture(template.getBackgroundPath());
        }
    }

    /**
     * Builds the view after the data is loaded, and the order matters. The pixmap comes before the
     * background color that reads it, the brush list before its window, and the settings button
     * before the settings window placed next to it. The start button comes before
     * initSettingsWindow, which may hide it. Input goes first to the UI stage, then the game
     * stage, the gesture detector, this screen and finally the tutorial stage.
     */
    private void loadView() {
        loadingTime = 0;
        pixmap = new PixmapOperations();
        pixmap.saveTextureAsPixmap(templateTexture);

        buttonStart = new ImageButton(assets.getTextureDrawable("ui/button_start.png"));
        buttonStart.setPosition(orthoCamera.viewportWidth / 2 - buttonStart.getWidth() / 2, 300);

        buttonStart.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(0.6f), Actions.fadeIn(0.6f))));
        buttonStart.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Starting unlocks the tools and taps and frames the first step with the camera.
                super.clicked(event, x, y);
                buttonStart.setVisible(false);
                toolsTable.setTouchable(Touchable.enabled);
                templateStarted = true;
                resetStepMaxMin();
                updateCameraLaunched = true;
                updateCameraForNextStep();
            }
        });
        buttonStart.setVisible(true);

        stage.addActor(buttonStart);

        initUIColor();
        initBackgroundColor();
        initToolsTable();
        initEndDialog();
        initClearAllDialog();
        initSaveDialog();
        initSettingsWindow();
        initShareWindow();
        initWindowBrushList();
        initStepsCounter();
        initGestureListener();

        // Saved work already in stage 2 skips the start button and step counter and builds the
        // labels at once.
        if (CURRENT_STAGE == 2) {
            buttonStart.setVisible(false);
            stepsCounter.setVisible(false);
            launchStage2();
        }

        nextButton = new ImageButton(assets.getTextureDrawable("next_button.png"));
        nextButton.setVisible(false);
        nextButton.setPosition(360 - nextButton.getWidth() / 2, 200);
        // The next button opens stage 2: it shows the brush list, builds and pops the labels, and
        // resets the camera to the full picture.
        nextButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                nextButton.setVisible(false);
                windowBrushList.setVisibleWindow(true);
                launchStage2();
                showStage2Actors(true);
                updateCamera = false;
                orthoCamera.setPosition(cameraInitialX, cameraInitialY);
                orthoCamera.zoom = 1f;
                orthoCamera.update();

            }
        });
        stage.addActor(nextButton);
        skipButton = new ImageButton(assets.getTextureDrawable("ui/skip_button.png"));
        skipButton.setVisible(false);
        skipButton.setPosition(360 - skipButton.getWidth() / 2, 150);
        // Skipping jumps the replay straight to its end state.
        skipButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                savedItemsLoaded();
            }
        });
        stage.addActor(skipButton);

        // Closing the tutorial brings back the start button and, for non-premium users, the banner
        // placeholder and banner.
        tutorialView = new TutorialView(assets, stage, "", skin, new TutorialView.TutorialExitListener() {
            @Override
            public void tutorialExit() {
                if (buttonStart != null)
                    buttonStart.setVisible(true);
                if (placeForBanner != null)
                    if (!ScreenManager.getInstance().getAndroidEventListener().isPremium()) {
                        placeForBanner.setVisible(true);
                        ScreenManager.getInstance().getAndroidEventListener().showBanner();
                    }
            }
        });

        setCameraBounds();


        // From here on jsonSavedData is never null for a fresh template, so later saves and checks
        // can use it directly.
        if (jsonSavedData == null) {
            jsonSavedData = new JsonSavedData();
        }
        InputMultiplexer inputMultiplexer = new InputMultiplexer();
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(stageGame);
        inputMultiplexer.addProcessor(gestureDetector);
        inputMultiplexer.addProcessor(this);
        if (tutorialView != null)
            inputMultiplexer.addProcessor(tutorialView.getStageTutorial());
        Gdx.input.setInputProcessor(inputMultiplexer);

        // The undo list starts with an Init entry.
        undoBuilder = new UndoDataBuilder().setUndoEnum(UndoEnum.Init);
        undoStack.addToUndoList(undoBuilder.createUndoData());
        loadingTime = 0;

        findLastActorInStep();

        // The skip button appears only when the saved step is past 1, that is, when there is a
        // replay to skip.
        if (jsonSavedData != null)
            if (jsonSavedData.getSavedStep() > 1) skipButton.setVisible(true);

        // Converts the banner's pixel height to canvas units: 150 px on a 1920 px screen gives 150
        // / 1920 × 1280 = 100.
        bannerHeight = (float) (ScreenManager.getInstance().getAndroidEventListener().getBannerHeight()) / Gdx.graphics.getHeight() * 1280;
        placeForBanner = new Table();

        placeForBanner.setBackground(new TextureRegionDrawable(new TextureRegion(new Texture(uiColorBackground))));
        stage.addActor(placeForBanner);
        placeForBanner.setVisible(false);

        // On the first run the tutorial opens and the start button and banner stay hidden until it
        // ends.
        if (!Const.prefs.getBoolean(Const.TUTORIAL_ENDED, false)) {
            buttonStart.setVisible(false);
            placeForBanner.setVisible(false);
            ScreenManager.getInstance().getAndroidEventListener().hideBanner();
            tutorialView.showTutorialView();
        }
        isViewLoaded = true;
    }

    /**
     * Posts a progress event with the fixed value 100 for the template, only when a template id is
     * known and the platform listener exists.
     */
    private void logTemplateInfo() {
        String templateId = getTemplateIdName();
        getTemplateProgress();
        if (templateId != null) {
            if (ScreenManager.getInstance().getAndroidEventListener() != null) {
                EventLogProgress logProgress = new EventLogProgress(templateId, EventLogProgress.Keys.ProgressFinished, 100);
                EventBus.getDefault().post(logProgress);

            }

        }
    }

    /**
     * Draws the same layers as render's normal branch, but with a fixed projection over the
     * 720x1280 canvas instead of the camera, so the whole picture is drawn whatever the zoom.
     */
    private void renderForAnimation() {
        animationFrameBuffer.begin();

        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        Matrix4 matrix = new Matrix4();

        matrix.setToOrtho2D(0, 0, width, height);
        spriteBatch.setProjectionMatrix(matrix);
        spriteBatch.begin();
        if (showBackground) {
            if (backgroundTexture != null)
                spriteBatch.draw(backgroundTexture, cameraInitialX - backgroundTexture.getWidth() / 2, cameraInitialY - backgroundTexture.getHeight() / 2);
        }
        if (animationItems.size() >= 0) {
            for (AnimationItem animationItem : animationItems) {
                boolean drawFirst = false;
                for (BrushData staticItem : staticItems) {
                    if (animationItem != null) {
                        if (animationItem.getBrushData().equals(staticItem)) {
                            drawFirst = true;
                            break;
                        }
                    }
                }
                if (animationItem != null) {
                    if (drawFirst) {
                        animationItem.drawFirstFrame(spriteBatch);
                    } else {
                        animationItem.draw(spriteBatch);
                    }
                }
            }
        }
        spriteBatch.end();
        animationFrameBuffer.end();
    }

    /**
     * Puts the step bounds back to their sentinels before findMaxMin gathers a new step.
     */
    private void resetStepMaxMin() {
        stepMaxX = 0;
        stepMinX = 720;
        stepMaxY = 0;
        stepMinY = 1280;
    }

    /**
     * Hides the banner, then on the render thread shows progress and starts saveWork with the
     * frame countdown. When the save calls back, it shows the UI again, makes items marked as
     * mistakes visible, shows the loading image, drops the template texture and sets exitFlag.
     * After 1 s it returns to the template list with its categories if that was the previous
     * screen, and to the templates screen otherwise.
     */
    private void saveAndExit() {
        ScreenManager.getInstance().getAndroidEventListener().hideBanner();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
                EventBus.getDefault().post(eventShowProgressBar);
                createScreenshot = true;
                counter = 0;
                saveWork(new OnSaveEventListener() {
                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath, String appAction, boolean appScreenshot) {

                    }

                    @Override
                    public void onScreenShotTaken(String fileName, String fileFullPath) {

                    }

                    @Override
                    public void onScreenShotTaken() {
                        createScreenshot = false;
                        loadingTime = 0f;
                        loadingImage = new Image(assets.getTextureDrawable("ui/loading_01.png"));
                        loadingImage.setPosition(360 - (loadingImage.getDrawable().getMinWidth()) / 2, 0);
                        new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                showUI();
                                                for (AnimationItem animationItem : animationItems) {
                                                    if (animationItem.isMistake()) animationItem.setVisible(true);
                                                }
                                                final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                                                EventBus.getDefault().post(eventShowProgressBar);
                                                stage.addActor(loadingImage);
                                                container.setVisible(false);
                                                templateTexture = null;
                                                exitFlag = true;
                                            }
                                        });

                                        try {
                                            Thread.sleep(1000);
                                        } catch (final InterruptedException e) {
                                            EventBus.getDefault().post(new EventException(e));
                                            e.printStackTrace();
                                        }
                                        Gdx.app.postRunnable(new Runnable() {
                                            @Override
                                            public void run() {
                                                Gdx.app.log("check lastScreen: ", " " + lastScreen.name());
                                                if (ScreenLocation.SCREEN_TEMPLATES_LIST.equals(lastScreen)) {
                                                    ScreenManager.getInstance().setCategoriesData(categoriesData);
                                                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES_LIST);
                                                }else {
                                                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES);
                                                }
                                            }
                                        });

                                    }
                                }
                        ).start();
                    }
                });
            }
        });
    }

    /**
     * Hides the UI now; the save itself runs when render calls onUIHided after the countdown. Each
     * item is stored with its brush, position, size and scale, together with the finish and
     * progress flags, background color, fill order and background visibility. Then, on the render
     * thread, it writes a 380x676 thumbnail from the canvas buffer and the JSON file, both named
     * by the template key, records stage and step, logs progress and calls back.
     */
    private void saveWork(final OnSaveEventListener onSaveEventListener) {
        hideUI(false);
        onHideUIEventListener = new OnHideUIEventListener() {
            @Override
            public void onUIHided() {

                ArrayList<JsonBrushData> brushData = new ArrayList<JsonBrushData>();
                for (AnimationItem item : animationItems) {
                    JsonBrushData jsonBrushData = new JsonBrushData();
                    jsonBrushData.setBrushData(item.getBrushData());
                    jsonBrushData.setX(item.getX());
                    jsonBrushData.setY(item.getY());
                    jsonBrushData.setWidth(item.getWidth());
                    jsonBrushData.setHeight(item.getHeight());
                    jsonBrushData.setScale(item.getScale());
                    brushData.add(jsonBrushData);
                }
                if (jsonSavedData == null) {
                    jsonSavedData = new JsonSavedData();
                }
                if (template != null) {
                    jsonSavedData.setTemplate(template);
                }
                jsonSavedData.setWorkFinished(isWorkFinished);
                if (isWorkFinished) {
                    jsonSavedData.setTemplateFinishedOnce(true);
                }
                jsonSavedData.setBrushData(brushData);
                jsonSavedData.setColorData(Color.rgba8888(backgroundColor));
                jsonSavedData.setFillOrderList(fillOrderList);
                jsonSavedData.setTemplateStarted(isTemplateChanged);
                jsonSavedData.setShowBackground(showBackground);

                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String appFileName = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getKey() + "_data.json";
                        String thumbFileName = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getKey() + "_thumb.png";
                        // The thumbnail is taken from the off-screen canvas, not the screen, so
                        // hidden UI and zoom do not affect it.
                        jsonSavedData.setSavedThumbnailPath(createThumbnail(thumbFileName, 380, 676));
                        jsonSavedData.setJsonPath(appFileName);
                        jsonSavedData.setSavedStage(CURRENT_STAGE);
                        jsonSavedData.setSavedStep(CURRENT_STEP);
                        Json json = new Json();
                        json.setOutputType(JsonWriter.OutputType.json);
                        String jsonData = json.prettyPrint(jsonSavedData);
                        Gdx.app.log("check jsonData: ", appFileName + " " + jsonData);

                        FileHandle fileHandle = Gdx.files.external(appFileName);
                        if (fileHandle.exists()) fileHandle.delete();
                        fileHandle.writeString(jsonData, false);

                        logTemplateInfo();
                        savingThumbnail = false;
                        if (onSaveEventListener != null) {
                            onSaveEventListener.onScreenShotTaken();
                        }
                    }
                });
            }


        };
    }

    /**
     * Captures the whole screen into the share PNG once render calls onUIHided, then hides
     * progress and calls back. The crop starts at the template margin. With cameraInitialX 360 and
     * a 600-wide template, the margin is 60 and dimension is 60 / 720 ≈ 0.083, so the source from
     * x 60 is drawn 780 wide into the 720-wide target, and whatever falls past 720 is clipped.
     */
    private void saveWorkForShare(final OnSaveEventListener onSaveEventListener) {
        EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
        EventBus.getDefault().post(eventShowProgressBar);
        hideUI(true);
        onHideUIEventListener = new OnHideUIEventListener() {
            @Override
            public void onUIHided() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String appFileName = "/DiamondDotToDot/.wallpaper/diamondDotToDotShare.png";
                        FileHandle fileHandle = Gdx.files.external(appFileName);
                        if (fileHandle.exists()) fileHandle.delete();
                        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
                        Pixmap source = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), Pixmap.Format.RGBA8888);

                        BufferUtils.copy(pixels, 0, source.getPixels(), pixels.length);
                        Pixmap target = new Pixmap(width, height, Pixmap.Format.RGBA8888);
                        float dimension = (cameraInitialX - templateTexture.getWidth() / 2) / 720;
                        target.drawPixmap(source, (int) (cameraInitialX - templateTexture.getWidth() / 2), (int) (cameraInitialY - templateTexture.getHeight() / 2), source.getWidth() - (int) (cameraInitialX - templateTexture.getWidth() / 2), source.getHeight(), 0, 0, width + (int) (width * dimension), height);
                        source.setFilter(Pixmap.Filter.BiLinear);
                        PixmapIO.writePNG(Gdx.files.external(appFileName), target);
                        source.dispose();
                        target.dispose();
                        final EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(false, "Saving...");
                        EventBus.getDefault().post(eventShowProgressBar);
                        if (onSaveEventListener != null) {
                            onSaveEventListener.onScreenShotTaken();
                        }
                    }
                });

            }

        };
    }

    /**
     * Writes the wallpaper data at once, without hiding the UI: items with their mistake flag,
     * background color, picture paths and sizes. The device size is the viewport minus both
     * margins, so 720 - 2 × 60 = 600 for a 600-wide template. Any previous data file is copied to
     * oldData.json before the new one is written.
     */
    private void saveWorkForWallpaper(final OnSaveEventListener onSaveEventListener) {
        EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
        EventBus.getDefault().post(eventShowProgressBar);
        GallerySavedData gallerySavedData = new GallerySavedData();
        ArrayList<JsonBrushData> brushData = new ArrayList<JsonBrushData>();
        for (AnimationItem item : animationItems) {
            JsonBrushData jsonBrushData = new JsonBrushData();

            jsonBrushData.setBrushData(item.getBrushData());
            jsonBrushData.setX(item.getX());
            jsonBrushData.setY(item.getY());
            jsonBrushData.setWidth(item.getWidth());
            jsonBrushData.setHeight(item.getHeight());
            jsonBrushData.setScale(item.getScale());
            jsonBrushData.setMistake(item.isMistake());
            brushData.add(jsonBrushData);
        }
        gallerySavedData.setBrushData(brushData);
        gallerySavedData.setColorData(Color.rgba8888(backgroundColor));
        // Templates with a URL take their paths from the saved data, where loadTemplate synced
        // them; others use the template's own paths.
        if (template.getTemplateUrl() != null) {
            gallerySavedData.setTemplatePath(jsonSavedData.getTemplate().getTemplatePath());
            gallerySavedData.setBackgroundPath(jsonSavedData.getTemplate().getBackgroundPath());
        } else {
            gallerySavedData.setTemplatePath(template.getTemplatePath());
            gallerySavedData.setBackgroundPath(template.getBackgroundPath());
        }
        gallerySavedData.setTemplateDataPath(template.getTemplateDataPath());

        gallerySavedData.setViewportWidth(orthoCamera.viewportWidth);
        gallerySavedData.setViewportHeight(orthoCamera.viewportHeight);

        gallerySavedData.setDeviceWidth(orthoCamera.viewportWidth - (cameraInitialX - templateTexture.getWidth() / 2) * 2);
        gallerySavedData.setDeviceHeight(orthoCamera.viewportHeight - (cameraInitialY - templateTexture.getHeight() / 2) * 2);
        gallerySavedData.setJsonPath("/DiamondDotToDot/.wallpaper/data.json");
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String dataJson = json.prettyPrint(gallerySavedData);
        FileHandle fileHandle = Gdx.files.external("/DiamondDotToDot/.wallpaper/data.json");
        FileHandle oldFile = Gdx.files.external("/DiamondDotToDot/.wallpaper/oldData.json");
        if (fileHandle.exists()) {
            if (oldFile.exists()) oldFile.deleteDirectory();
            fileHandle.copyTo(oldFile);
            fileHandle.delete();
        }
        fileHandle.writeString(dataJson, false);
        if (onSaveEventListener != null) {
            onSaveEventListener.onScreenShotTaken();
        }
    }

    /**
     * Synchronous version of saveWork for pause: the same snapshot and JSON file, but no UI
     * hiding, no frame wait and no new thumbnail. The thumbnail path from the last full save is
     * kept.
     */
    private void saveWorkInPause() {

        ArrayList<JsonBrushData> brushData = new ArrayList<JsonBrushData>();
        for (AnimationItem item : animationItems) {
            JsonBrushData jsonBrushData = new JsonBrushData();
            jsonBrushData.setBrushData(item.getBrushData());
            jsonBrushData.setX(item.getX());
            jsonBrushData.setY(item.getY());
            jsonBrushData.setWidth(item.getWidth());
            jsonBrushData.setHeight(item.getHeight());
            jsonBrushData.setScale(item.getScale());
            brushData.add(jsonBrushData);
        }
        if (jsonSavedData == null) {
            jsonSavedData = new JsonSavedData();
        }
        if (template != null) {
            jsonSavedData.setTemplate(template);
        }
        jsonSavedData.setWorkFinished(isWorkFinished);
        if (isWorkFinished) {
            jsonSavedData.setTemplateFinishedOnce(true);
        }
        jsonSavedData.setTemplateStarted(isTemplateChanged);
        jsonSavedData.setBrushData(brushData);
        jsonSavedData.setColorData(Color.rgba8888(backgroundColor));
        jsonSavedData.setFillOrderList(fillOrderList);
        jsonSavedData.setShowBackground(showBackground);

        String appFileName = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/" + template.getKey() + "_data.json";
        jsonSavedData.setSavedThumbnailPath(jsonSavedData.getSavedThumbnailPath());
        jsonSavedData.setJsonPath(appFileName);
        jsonSavedData.setSavedStage(CURRENT_STAGE);
        jsonSavedData.setSavedStep(CURRENT_STEP);
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String jsonData = json.prettyPrint(jsonSavedData);

        FileHandle fileHandle = Gdx.files.external(appFileName);
        if (fileHandle.exists()) fileHandle.delete();
        fileHandle.writeString(jsonData, false);

        logTemplateInfo();
        savingThumbnail = false;

    }

    /**
     * Hides the UI, then GallerySaveHideUIListener writes the gallery data and picture under
     * DiamondDotToDot/.gallery/ and calls back.
     */
    private void saveWorkToLocalGallery(final OnSaveEventListener onSaveEventListener) {


        EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
        EventBus.getDefault().post(eventShowProgressBar);
        hideUI(true);
        GallerySavedData gallerySavedData = new GallerySavedData();

        // The caller turns on the frame countdown, so render calls this listener once the hidden
        // UI has been drawn for more than 60 frames.
        onHideUIEventListener = new GallerySaveHideUIListener(this, gallerySavedData, onSaveEventListener);

    }

    /**
     * Same capture and crop as saveWorkForShare, written to the gallery PNG file; the callback
     * runs after the file is written.
     */
    private void saveWorkToPhoneGallery(final OnSaveEventListener onSaveEventListener) {

        EventShowProgressBar eventShowProgressBar = new EventShowProgressBar(true, "Saving...");
        EventBus.getDefault().post(eventShowProgressBar);
        hideUI(true);
        onHideUIEventListener = new OnHideUIEventListener() {
            @Override
            public void onUIHided() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        String appFileName = "/DiamondDotToDot/.wallpaper/diamondDotToDotGallery.png";
                        FileHandle fileHandle = Gdx.files.external(appFileName);
                        if (fileHandle.exists()) fileHandle.delete();
                        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), true);
                        Pixmap source = new Pixmap(Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight(), Pixmap.Format.RGBA8888);

                        BufferUtils.copy(pixels, 0, source.getPixels(), pixels.length);
                        Pixmap target = new Pixmap(width, height, Pixmap.Format.RGBA8888);
                        float dimension = (cameraInitialX - templateTexture.getWidth() / 2) / 720;
                        target.drawPixmap(source, (int) (cameraInitialX - templateTexture.getWidth() / 2), (int) (cameraInitialY - templateTexture.getHeight() / 2), source.getWidth() - (int) (cameraInitialX - templateTexture.getWidth() / 2), source.getHeight(), 0, 0, width + (int) (width * dimension), height);
                        source.setFilter(Pixmap.Filter.BiLinear);
                        PixmapIO.writePNG(Gdx.files.external(appFileName), target);
                        source.dispose();
                        target.dispose();

                        if (onSaveEventListener != null) {
                            onSaveEventListener.onScreenShotTaken();
                        }
                    }
                });

            }

        };
    }

    /**
     * Ends a replay. It hides the skip button and stops the fast chain, and shows the background
     * for finished work. After the ending dialog it may show the app rater, then it makes every
     * item visible. In stage 2 it refreshes checkmarks, pops the labels and opens the brush list
     * unless the work is finished.
     */
    final void savedItemsLoaded() {
        if (skipButton != null) skipButton.setVisible(false);
        stopAnimation();
        if (isWorkFinished) {
            showBackground = true;
        }
        if (endingDialogShowed) {
            if (ScreenManager.getInstance().getAndroidEventListener().canShowAppRater()) {
                appRaterWindow.setVisibleWindow(true);
                EventLogAppRater logAppRater = new EventLogAppRater("AppRaterShowDialog");
                EventBus.getDefault().post(logAppRater);
            }
        }
        showAllSavedItems();
        if (CURRENT_STAGE == 2) {
            checkUsedBrushes();
            showStage2Actors(true);
            if (!isWorkFinished)
                windowBrushList.setVisibleWindow(true);
        }
    }

    /**
     * Gives every dot the mean width of all dots. For example, widths 40 and 60 both become 50.
     * With no dots, the loop that applies the mean does not run.
     */
    private void setActorsAverageSize() {

        float[] widths = new float[dotActors.size()];
        for (int i = 0; i < dotActors.size(); i++) {
            widths[i] = dotActors.get(i).getWidth();
        }

        float sum = 0;
        for (float width : widths) {
            sum += width;
        }
        float average = sum / dotActors.size();
        for (int i = 0; i < dotActors.size(); i++) {
            DotActor dotActor = dotActors.get(i);
            dotActor.setSize(dotActor.getWidth(), average, average);
        }
    }

    /**
     * Moves the highlight to the dot after the clicked one, unless that dot is already checked, in
     * which case the highlight stays where it is. For the last dot in the list it becomes null.
     */
    private void setAnimateDotActor(DotActor dotActor) {
        for (int i = 0; i < dotActors.size(); i++) {
            if (dotActor.equals(dotActors.get(i))) {
                if (dotActors.size() > i + 1) {
                    if (!dotActors.get(i + 1).isChecked())
                        animateDotActor = dotActors.get(i + 1);
                    return;
                } else {
                    animateDotActor = null;
                }
            }
        }
    }

    /**
     * World bounds extend past the 720x1280 canvas by half the viewport times the zoom on each
     * side. Zoom 1 gives (-360, -640, 1080, 1920), and zoom 0.5 gives (-180, -320, 900, 1600).
     */
    private void setCameraBounds() {
        float zoom = orthoCamera.zoom;
        int left = (int) -(360f * zoom);
        int bottom = -(int) (640f * zoom);
        int right = (int) (360f * zoom + 720);
        int top = (int) (640f * zoom + 1280);


        orthoCamera.setWorldBounds(left, bottom, right, top);
    }

    /**
     * Selects brush 0 and highlights label "0". With an empty brushList, get(0) throws
     * IndexOutOfBoundsException.
     */
    private void setCheckedFirstBrushButton() {
        brushButtonClicked(brushList.get(0));
        changeLabelsColor(Integer.toString(0));
    }

    /**
     * Makes every listed item visible at once, without animation.
     */
    private void showAllSavedItems() {


        for (AnimationItem item : animationItems) {
            if (!item.isVisible()) item.setVisible(true);
        }


    }

    /**
     * Walks animationItems from indexLastAnimatedItem and hands off to loadAllStepItems at the
     * first stage-2 item. Items already visible are skipped; a hidden item pops, and when it
     * settles the chain moves on. Each item therefore waits for the previous one, and the chain
     * ends when the index passes the list's end.
     */
    final void showAnimItem(final DotActor dotActor) {
        if (indexLastAnimatedItem >= animationItems.size()) return;
        if (animationItems.get(indexLastAnimatedItem).getStageIndex() == 2) {
            loadAllStepItems(indexLastAnimatedStep);
            return;
        }
        final AnimationItem animItem = animationItems.get(indexLastAnimatedItem);
        final float scale = animItem.getBrushData().getName().contains("Neon") ? 1.5f : 1.1f;
        final float scaleOverride = animItem.getWidth() < 10 ? scale * 1.2f : scale;
        if (animItem.isVisible()) {
            // If the last listed item is already visible, the index stays put, so a later
            // addAnimItems can continue from here.
            if (indexLastAnimatedItem + 1 < animationItems.size()) {
                indexLastAnimatedItem++;
                showAnimItem(dotActor);
            }
        } else {
            Timeline seq = Timeline.createSequence();
            seq.push(Tween.set(animItem, AnimationAccessor.SCALE).target(0f));
            seq.push(Tween.call(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> baseTween) {
                    animItem.setVisible(true);
                }
            }));
            seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.1f)
                    .ease(TweenEquations.easeOutQuad)
                    .target(0.5f));
            seq.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> baseTween) {
                    Timeline seq = Timeline.createSequence();
                    seq.push(Tween.set(animItem, AnimationAccessor.SCALE)
                            .target(0.5f));
                    seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.1f)
                            .ease(TweenEquations.easeOutQuad)
                            .target(scaleOverride + 0.2f));
                    seq.setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> baseTween) {
                            Timeline seq = Timeline.createSequence();
                            seq.push(Tween.set(animItem, AnimationAccessor.SCALE)
                                    .target(scaleOverride + 0.2f));
                            seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.4f)
                                    .ease(TweenEquations.easeOutQuad)
                                    .target(scaleOverride));
                            seq.setCallback(new TweenCallback() {
                                @Override
                                public void onEvent(int type, BaseTween<?> baseTween) {

                                    // At a step boundary outside stage-2 items, it marks progress
                                    // and frames the next step. If the dot that triggered the
                                    // chain is the last dot and the chain is at the final item,
                                    // the work is finished and the screen saves and exits.
                                    if (isLastItemInStep(animItem)) {
                                        if (CURRENT_STAGE != 2 || animItem.getStageIndex() != 2) {
                                            isTemplateChanged = true;
                                            updateCameraForNextStep();
                                            if (isLastDotChecked(dotActor)) {
                                                isWorkFinished = true;
                                                saveAndExit = true;
                                                createScreenshot = true;
                                                updateCamera = false;
                                                orthoCamera.setPosition(cameraInitialX, cameraInitialY);
                                                orthoCamera.zoom = 1f;
                                                orthoCamera.update();
                                                saveAndExit();
                                            } else {
                                                if (CURRENT_STAGE != 2 || animItem.getStageIndex() != 2) {
                                                    // Records where the next step's items begin.
                                                    indexLastAnimatedStep = indexLastAnimatedItem + 1;
                                                }
                                            }
                                        }
                                    }

                                    indexLastAnimatedItem++;
                                    showAnimItem(dotActor);

                                }
                            });
                            seq.start(tweenManager);
                        }
                    });
                    seq.start(tweenManager);
                }
            });
            seq.start(tweenManager);
        }
    }

    /**
     * Pops one label from scale 0 to 1 over 0.5 s and removes the checkmark from its brush button.
     * Along the way it makes every hidden item visible; if it meets a stage-2 item of this label's
     * step, the step is already filled, so it returns and the label stays hidden.
     */
    private void showAnimation(final Stage2Actor stageActor) {
        for (AnimationItem item : animationItems) {
            if (!item.isVisible()) item.setVisible(true);
            if (item.getStageIndex() == 2) {
                if (item.getStepIndex() == stageActor.getStepIndex()) {
                    return;
                }
            }
        }
        stageActor.setTransform(true);
        for (final BrushImageButton brush : brushesButtons) {
            if (brush.getLabel().getText().toString().equals(stageActor.getLabel().getText().toString())) {
                brush.showCheckmark(false);
            }
        }
        Timeline seq = Timeline.createSequence();
        seq.push(Tween.set(stageActor, ActorTweenAccessor.SCALE).target(0f));
        seq.push(Tween.call(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> baseTween) {
                stageActor.setVisible(true);
            }
        }));
        seq.push(Tween.to(stageActor, ActorTweenAccessor.SCALE, 0.5f)
                .target(1f));
        seq.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> baseTween) {

            }
        });
        seq.start(tweenManager);
    }

    /**
     * Flips whether the background is drawn.
     */
    private void showHideTemplete() {
        showBackground ^= true;
    }

    /**
     * Fast replay of saved items: each one appears at its resting scale in 0.01 s with no
     * overshoot, and the chain continues from the callback. The skip flag stops it. At the first
     * stage-2 item it switches to replaying the fill order from the start.
     */
    final void showSavedAnimItem(final DotActor dotActor) {
        if (skipButtonClicked) return;
        if (indexLastAnimatedItem >= animationItems.size()) return;
        if (animationItems.get(indexLastAnimatedItem).getStageIndex() == 2) {
            loadAllStepItems(0);
            return;
        }

        final AnimationItem animItem = animationItems.get(indexLastAnimatedItem);
        final float scale = animItem.getBrushData().getName().contains("Neon") ? 1.5f : 1.1f;
        final float scaleOverride = animItem.getWidth() < 10 ? scale * 1.2f : scale;

        Timeline seq = Timeline.createSequence();
        seq.push(Tween.set(animItem, AnimationAccessor.SCALE).target(0f));
        seq.push(Tween.call(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> baseTween) {
                animItem.setVisible(true);
            }
        }));
        seq.push(Tween.to(animItem, AnimationAccessor.SCALE, 0.01f)
                .ease(TweenEquations.easeOutQuad)
                .target(scaleOverride));
        seq.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> baseTween) {

                // At a stage-1 step boundary it frames the next step and records where it begins.
                // If the dot is the last one, it only marks the work finished, without saving.
                if (isLastItemInStep(animItem)) {
                    if (CURRENT_STAGE != 2) {
                        updateCameraForNextStep();
                        if (isLastDotChecked(dotActor)) {
                            isWorkFinished = true;
                        } else {
                            indexLastAnimatedStep = indexLastAnimatedItem + 1;
                        }
                    }
                }

                indexLastAnimatedItem++;
                showSavedAnimItem(dotActor);
            }
        });
        seq.start(tweenManager);
    }

    /**
     * Shows (with a pop) or hides every label. Showing enables stage-2 taps. Either way the first
     * brush ends up selected.
     */
    private void showStage2Actors(boolean appearance) {
        for (final Stage2Actor stageActor : stage2Actors) {
            if (appearance) {
                showAnimation(stageActor);
            } else {
                stageActor.setVisible(false);
            }
        }
        if (appearance) stage2ItemsShowed = true;
        setCheckedFirstBrushButton();
    }

    /**
     * Brings the UI back after a capture.
     */
    private void showUI() {
        container.setVisible(true);
        savingThumbnail = false;
        stage.addAction(Actions.show());
    }

    /**
     * The flag ends the fast replay chain at its next step.
     */
    private void stopAnimation() {
        skipButtonClicked = true;
    }

    /**
     * Recomputes the bounds of the current step and takes the first camera step. render continues
     * the glide while updateCamera stays set.
     */
    final void updateCameraForNextStep() {
        resetStepMaxMin();
        findMaxMin();
        launchCameraAnimation();
        updateCamera = true;
        zoomFinished = false;
    }


    /**
     * Frees the windows, batches, frame buffers, pixmaps and shader created in show and loadView,
     * and empties the lists and containers.
     */
    @Override
    public void dispose() {
        super.dispose();
        if (windowBrushList != null) {
            windowBrushList.dispose();
        }
        if (endingWindow != null) {
            endingWindow.dispose();
        }
        if (clearAllDialog != null) {
            clearAllDialog.clear();
        }
        spriteBatch.dispose();
        if (uiColorBackground != null) {
            uiColorBackground.dispose();
            uiColorBackground = null;
        }
        if (animationItems != null) {
            animationItems.clear();
            animationItems = null;
        }

        if (staticItems != null) {
            staticItems.clear();
            staticItems = null;
        }
        labelActors.clear();
        labelActors = null;

        operationData = null;
        gestureDetector = null;
        template = null;
        undoBuilder = null;
        undoStack.clearUndoList();
        undoStack = null;
        loadingImage.clear();
        loadingImage = null;
        if (pixmap != null) {
            pixmap.dispose();
            pixmap = null;
        }
        for (BrushImageButton brush : brushesButtons) {
            brush.dispose();
        }
        brushesButtons.clear();
        if (animationFrameBuffer != null) {
            animationFrameBuffer.dispose();
        }
        if (screenshotFrameBuffer != null) {
            screenshotFrameBuffer.dispose();
        }
        container.clearChildren();
        container.clear();
        containerGame.clearChildren();
        containerGame.clear();
        templateBatch.dispose();
        shaderProgramDot.dispose();
        executor = null;
        executorVideo = null;
    }

    /**
     * Saves progress synchronously, then shuts the screenshot pool and waits up to 5 s for queued
     * captures. If the wait is interrupted, it cancels them with shutdownNow.
     */
    @Override
    public void pause() {
        updateCamera = false;
        saveWorkInPause();
        if (executor != null) {
            // Shut down first, so the wait ends as soon as the submitted frames are written.
            executor.shutdown();
            try {
                executor.awaitTermination(5L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                executor.shutdownNow();
            }
        }

        super.pause();
    }


    /**
     * Hides the banner placeholder for premium users.
     */
    public void removeNoAdsButton() {
        if (ScreenManager.getInstance().getAndroidEventListener().isPremium()) {
            if (placeForBanner != null) {
                placeForBanner.setVisible(false);
            }
        }
    }

    /**
     * Per frame, it first handles two-finger scrolling and updates the camera. During the first
     * half-second or while leaving, only the loading image is shown. After that it draws the
     * background and items into the canvas buffer through the camera and copies the buffer to the
     * screen. It then runs the save countdown, the dot pulse, the game stage and the back key.
     * Tweens, the UI stage, dot progression, the camera glide and banner placement run in every
     * frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        update(delta);
        orthoCamera.update();
        loadingTime += delta;

        if (exitFlag || loadingTime <= 0.5f) {
            if (!isLoaded) {
                if (stage != null) {
                    stage.addActor(loadingImage);
                    loadingImage.setPosition(360 - (loadingImage.getDrawable().getMinWidth()) / 2, 0);
                    isLoaded = true;
                }
            }
        } else {
            if (toolsTable != null) {

                if (!isToolsLoaded) {
                    loadingImage.setVisible(false);
                    isToolsLoaded = true;
                    showBanner = true;
                }
                matrix.setToOrtho2D(0, 0, width, height);
                if (createAnimation) {
                    renderForAnimation();
                } else {
                    animationFrameBuffer.begin();

                    Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, 1);
                    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
                    spriteBatch.setProjectionMatrix(orthoCamera.combined);
                    spriteBatch.begin();
                    if (showBackground) {
                        if (backgroundTexture != null)
                            spriteBatch.draw(backgroundTexture, cameraInitialX - backgroundTexture.getWidth() / 2, cameraInitialY - backgroundTexture.getHeight() / 2);
                    }
                    // staticItems brushes are drawn frozen on their first frame; every other item
                    // animates.
                    if (animationItems.size() >= 0) {
                        for (AnimationItem animationItem : animationItems) {
                            boolean drawFirst = false;
                            for (BrushData staticItem : staticItems) {
                                if (animationItem != null) {
                                    if (animationItem.getBrushData().equals(staticItem)) {
                                        drawFirst = true;
                                        break;
                                    }
                                }
                            }
                            if (animationItem != null) {
                                if (drawFirst) {
                                    animationItem.drawFirstFrame(spriteBatch);
                                } else {
                                    animationItem.draw(spriteBatch);
                                }
                            }
                        }
                    }
                    spriteBatch.end();
                    animationFrameBuffer.end();
                }
                Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, 1);
                spriteBatch.setProjectionMatrix(matrix);
                spriteBatch.begin();
                // Drawn with flipY true, because a frame buffer's texture is stored upside down
                // relative to screen space.
                spriteBatch.draw(animationFrameBuffer.getColorBufferTexture(),
                        0,
                        0,
                        animationFrameBuffer.getWidth() / 2,
                        animationFrameBuffer.getHeight() / 2,
                        animationFrameBuffer.getWidth(),
                        animationFrameBuffer.getHeight(),
                        1,
                        1,
                        0,
                        0,
                        0,
                        animationFrameBuffer.getWidth(),
                        animationFrameBuffer.getHeight(),
                        false,
                        true);
                spriteBatch.end();

                if (createScreenshot) {
                    // counter passes 60 after 61 frames, about one second at 60 fps, during which
                    // the hidden UI and reset camera are drawn before the listener captures.
                    if (counter > 60) {
                        // take screenshot
                        if (onHideUIEventListener != null) {
                            onHideUIEventListener.onUIHided();
                        } else {
                            counter++;
                        }
                    } else {
                        counter++;
                    }
                }

                drawActiveDotAnimation(delta);
                stageGame.act(Gdx.graphics.getDeltaTime());
                stageGame.draw();
                if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
                    backPressed();
                }
            }
        }

        // Tweens advance even in the loading phase, so a replay started in show makes progress
        // while the loading image is visible.
        tweenManager.update(delta);
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();

        checkActiveDots();

        if (updateCamera) {
            launchCameraAnimation();
        }


        if (showBanner)
            if (!bannerLoaded) {
                if (!ScreenManager.getInstance().getAndroidEventListener().isPremium()) {

                    if (!ScreenManager.getInstance().getAndroidEventListener().isBannerVisible()) {
                        ScreenManager.getInstance().getAndroidEventListener().showBanner();

                    }
                    bannerHeight = (float) (ScreenManager.getInstance().getAndroidEventListener().getBannerHeight()) / Gdx.graphics.getHeight() * 1280;
                    // A banner height of 50 units or less is treated as not ready, and placement
                    // is retried on later frames. At 100 units the placeholder covers y 1160 to
                    // 1280 with 20 units of padding.
                    if (bannerHeight > 50) {
                        placeForBanner.setPosition(0, 1280 - bannerHeight - 20);
                        placeForBanner.setBounds(0, 1280 - bannerHeight - 20, 720, bannerHeight + 20);
                        placeForBanner.setVisible(true);
                        bannerLoaded = true;
                    }
                }
            }
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

    }

    @Override
    public void resume() {
        // pause shut the screenshot pool down, so a new one takes the frames from here on.
        executor = Executors.newFixedThreadPool(25);
        // Stops any camera glide interrupted by the pause, then reports that progress was saved
        // and logs the screen.
        updateCamera = false;
        toast("Progress saved!");
        EventLogScreenName logScreenName = new EventLogScreenName(PainterScreen.class.getSimpleName());
        EventBus.getDefault().post(logScreenName);
    }

    /**
     * Creates the per-screen GL objects and lists, then loads in order. The shader needs the
     * camera matrix, and the textures come before the layout data. The stage-2 brushes are
     * collected before the saved progress that rebuilds items, and the view comes last. Both
     * executors are created at the end.
     */
    @Override
    public void show() {
        super.show();
        lastScreen = ScreenManager.getInstance().getScreenLocation();
        ScreenManager.getInstance().setScreenLocation(ScreenLocation.SCREEN_PAINTER);
        spriteBatch = new SpriteBatch();
        loadingImage = new Image(assets.getTextureDrawable("ui/loading_01.png"));

        animationFrameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, 720, 1280, false);
        screenshotFrameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, 360, 640, false);
        tweenManager = new TweenManager();
        // Tween accessors are registered for the ImageButton and AnimationItem classes.
        Tween.registerAccessor(ImageButton.class, new ActorTweenAccessor());
        Tween.registerAccessor(AnimationItem.class, new AnimationAccessor());
        animationItems = new ArrayList<>();
        backgroundColor = Color.WHITE;

        undoStack = new UndoManager();
        // The camera position at this point becomes the fixed origin of the canvas for the whole
        // session.
        Vector3 position = orthoCamera.position;
        cameraInitialX = position.x;
        cameraInitialY = position.y;
        width = 720;
        height = 1280;
        brushesButtons = new ArrayList<>();
        staticItems = new ArrayList<>();
        loadShader();
        loadTemplate();
        loadData(template.getTemplateDataPath());
        loadDataForStage2();
        loadSavedData();
        loadView();
        appRaterWindow = new AppraterWindow(assets, stage, skin, 1, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                appRaterWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                containerGame.setTouchable(Touchable.enabled);
                EventLogAppRater logAppRater = new EventLogAppRater("AppRaterClickYes");
                EventBus.getDefault().post(logAppRater);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }

        }, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                appRaterWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                containerGame.setTouchable(Touchable.enabled);
                EventLogAppRater logAppRater = new EventLogAppRater("AppRaterClickNo");
                EventBus.getDefault().post(logAppRater);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }

        }, new WindowEventListener() {
            @Override
            public void windowButtonClicked() {
                appRaterWindow.setVisibleWindow(false);
                container.setTouchable(Touchable.enabled);
                containerGame.setTouchable(Touchable.enabled);
                EventLogAppRater logAppRater = new EventLogAppRater("AppRaterClickDontShow");
                EventBus.getDefault().post(logAppRater);
            }

            @Override
            public void windowDisabledButtonClicked() {

            }

        });
        logTemplateInfo();
        EventLogScreenName eventLogScreenName = new EventLogScreenName(PainterScreen.class.getSimpleName());
        EventBus.getDefault().post(eventLogScreenName);
        executor = Executors.newFixedThreadPool(25);
        executorVideo = Executors.newSingleThreadExecutor();

    }

    /**
     * Stores the touch with Y measured from the bottom of the screen, plus its world position.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        touchPoint.set(screenX, Gdx.graphics.getHeight() - screenY - 1, 0);

        positionPoint.set(screenX, screenY, 0);
        orthoCamera.unproject(positionPoint);
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {

        if (tutorialView != null) {
            if (tutorialView.isVisible()) {
                return false;
            }
        }

        // Pointer 1 is the second finger, so a drag with it turns on two-finger scrolling.
        if (pointer == 1) {
            isScroll = true;
        }
        touchPoint.set(screenX, Gdx.graphics.getHeight() - screenY - 1, 0);
        positionPoint.set(screenX, screenY, 0);
        orthoCamera.unproject(positionPoint);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // isScroll is cleared 0.1 s after lift, so the drag does not jump when the second finger
        // lifts. The shared timer runs it, so no new timer is started per lift.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                isScroll = false;
            }
        }, 0.1f);

        return false;
    }

    /**
     * Called once per frame from render, before the camera update.
     */
    public void update(final float delta) {
        handleInput(delta);

    }

    /**
     * Fills the step of a clicked label directly, without searching for the nearest entry. Nothing
     * happens unless the entry's brush is the selected one. A step not yet listed is recorded in
     * fillOrderList and filled.
     */
    private void insertBrush(JsonBrushData nearestBrush) {
        if (nearestBrush.getBrushData().equals(currentBrushData)) {

            AnimationItem animationItem = new AnimationItem(assets,
                    nearestBrush.getBrushData(),
                    nearestBrush.getX(),
                    nearestBrush.getY(),
                    nearestBrush.getHeight(),
                    nearestBrush.getHeight(),
                    nearestBrush.getScale(),
                    false, nearestBrush.getStepIndex(), nearestBrush.getStageIndex(), null);

            Gdx.app.getInput().vibrate(25);
            if (!isItemAlreadyAdded(animationItem)) {
                fillOrderList.add(nearestBrush.getStepIndex());
                addAllStepItems(animationItem);
            }
        }
    }

    @Override
    public void hide() {
    }

    /**
     * Key, mouse and scroll events are not handled here; returning false lets the next processor
     * in the multiplexer receive them.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {

        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

}
