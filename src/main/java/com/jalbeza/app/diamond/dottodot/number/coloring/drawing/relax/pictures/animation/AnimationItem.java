/*
 * Wraps one frame animation placed by its centre point and size. The frames come from one of three
 * sources: an animation passed in ready-made, two texture paths, or a BrushData brush whose
 * numbered frames live in a folder under brushes/. Constructors store position, size, scale and
 * optional labels and indices, then call init (frames loaded through Assets with addFrameB) or
 * initForWallpaper (frames added with addFrameBWallpaper) to build the FrameAnimation. Callers
 * then invoke draw or drawFirstFrame on each rendered frame; both render around (x, y) and then
 * advance the animation by the frame delta plus a small random extra. The remaining methods are
 * accessors, and none of them rebuilds the animation after construction.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;

import java.util.Random;

/**
 * Position, size, scale and visibility are plain mutable fields that draw reads on every call, so
 * a moved or resized item shows at its new place on the next draw without any rebuild.
 * frameAnimation is the one piece of state set only during construction, either taken from the
 * caller or built by init or initForWallpaper. Nothing afterward replaces it, which is why the
 * brush and mistake setters change only what the getters report.
 */
public class AnimationItem {
    /**
     * The animation that draw and drawFirstFrame render and advance. The first constructor stores
     * whatever reference it is given, and init and initForWallpaper always assign a new instance.
     * That is why draw still checks for null: only the first constructor can leave it null.
     */
    private FrameAnimation frameAnimation;
    /**
     * First of the two frames used when brushData is null. init reads it only on that branch, and
     * toString prints it. The brush constructors never assign it, so on those items it stays null.
     */
    private String texturePath;
    /**
     * Second frame of the two-texture animation, paired with texturePath in init's early branch.
     * Like texturePath, it is printed by toString and never assigned by the brush constructors.
     */
    private String texture2Path;
    /**
     * Horizontal centre of the item, not its left edge. draw subtracts half of the width, scaled
     * when scale is non-zero, from this value to get the left edge that render receives.
     */
    private float x;
    /**
     * Vertical centre of the item. draw subtracts half of the height, scaled when scale is
     * non-zero, to get the bottom edge passed to render.
     */
    private float y;
    /**
     * Unscaled width as a whole number. Because it is an int, width / 2 in draw truncates before
     * any scaling, so an odd width such as 25 gives a half of 12 rather than 12.5.
     */
    private int width;
    /**
     * Multiplier applied to the size and to the half-size offsets in draw. A value of exactly 0
     * selects the unscaled branch instead of drawing nothing. The first two constructors never
     * assign it, so items built with them keep 0 and draw at width by height.
     */
    private float scale;
    /**
     * Unscaled height as a whole number. It is halved with int division in draw just like width,
     * so a height of 31 gives a half of 15.
     */
    private int height;
    /**
     * Chooses the frame folder in init and initForWallpaper. init accepts null and then falls back
     * to the two texture paths. initForWallpaper switches on it directly unless mistake is true.
     * Changing it later through the setter does not reload frames.
     */
    private BrushData brushData;
    /**
     * Texture source for init, which fetches the dot texture through it and hands it to each new
     * FrameAnimation. Constructors two and three take it from the ScreenManager singleton, and the
     * ten- to twelve-argument constructors receive it as a parameter. The first and the wallpaper
     * constructors leave it null.
     */
    private Assets assets;
    /**
     * Starts true, so new items draw at once. When false, draw and drawFirstFrame skip rendering
     * and the update call as well, so the animation's time stands still until the item is shown
     * again.
     */
    private boolean isVisible = true;
    /**
     * In the wallpaper constructor, true makes initForWallpaper return before loading any brush
     * frames. The ten- to twelve-argument constructors just store it. Afterward it is only
     * reported by isMistake; setting it does not rebuild anything.
     */
    private boolean mistake;
    /**
     * A label handed in by the eleven- and twelve-argument constructors or by setLabel. This class
     * only stores and returns it; positioning and drawing it are left to the caller.
     */
    private Label label;
    /**
     * Only the twelve-argument constructor and setDotIndexLabel assign this. setDotLabelVisible
     * calls straight into it, so it must be set before that call.
     */
    private Label dotIndexLabel;
    /**
     * Per-item generator made with the default Random constructor. It feeds the random extra added
     * to each animation update, and because each item has its own instance, items do not share one
     * sequence of extras.
     */
    private Random rand;
    /**
     * Fetched from assets at the top of init, before the branch on brushData, so both the
     * two-texture path and every brush path assign it. The first and the wallpaper constructors
     * skip init and leave it null.
     */
    private Texture dotTexture;
    /**
     * Stored from the ten- to twelve-argument constructors or setStepIndex and returned by
     * getStepIndex. Nothing else in this class reads it, and constructors without the parameter
     * leave it at 0.
     */
    private int stepIndex;
    /**
     * Handled like stepIndex: set by the ten- to twelve-argument constructors or setStageIndex,
     * read only by getStageIndex, and 0 otherwise.
     */
    private int stageIndex;

    /**
     * This wraps an existing animation. No brush or scale is set, so scale stays 0 and the item
     * draws at its raw size.
     */
    public AnimationItem(FrameAnimation frameAnimation, float x, float y, int width, int height) {
        // Java stores the reference itself here. If one FrameAnimation instance is passed to
        // several items, each item's draw calls update on that same object, so the shared
        // animation advances once for every item drawn in a frame.
        this.frameAnimation = frameAnimation;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // init is not called on this path, so assets, dotTexture and brushData all stay null. The
        // animation is used exactly as the caller built it.
        rand = new Random();
    }

    /**
     * This stores two texture paths, then runs init, which builds a two-frame animation of them
     * through the screen manager's assets, as there is no brushData.
     */
    public AnimationItem(String texturePath, String texture2Path, float x, float y, int width, int height) {
        this.texturePath = texturePath;
        this.texture2Path = texture2Path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // assets has to be assigned before init runs, because init's first step looks up a texture
        // through it. This constructor takes it from the ScreenManager singleton, whereas the ten-
        // to twelve-argument forms receive it as a parameter.
        this.assets = ScreenManager.getInstance().getAssetManager();
        // brushData is still null here, so init takes its early branch and builds the animation
        // from texturePath and texture2Path. Both paths are assigned above, so they are in place
        // before init reads them.
        init();
        rand = new Random();
    }

    /**
     * Brush constructor that relies on the global asset manager. mistake stays false, both indices
     * stay 0, and no labels are attached, so getLabel and getDotIndexLabel return null for items
     * built this way.
     */
    public AnimationItem(BrushData brushData, float x, float y, int width, int height, float scale) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.brushData = brushData;
        // Assigned before init because init reads assets both for the dot texture and when
        // constructing each FrameAnimation. Calling init before this line would dereference a null
        // assets field.
        this.assets = ScreenManager.getInstance().getAssetManager();
        this.scale = scale;
        init();
        // rand is created after init. Its only use is in the draw calls, which need it to be
        // non-null.
        rand = new Random();
    }

    /**
     * Takes the Assets instance directly instead of asking ScreenManager, so the caller chooses
     * which asset source supplies the textures. mistake, stepIndex and stageIndex are stored for
     * the getters only, since init reads none of them.
     */
    public AnimationItem(Assets assets, BrushData brushData, float x, float y, int width, int height, float scale, boolean mistake, int stepIndex, int stageIndex) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.brushData = brushData;
        this.assets = assets;
        this.scale = scale;
        this.mistake = mistake;
        this.stepIndex = stepIndex;
        this.stageIndex = stageIndex;
        // init comes after every assignment it depends on, namely assets and brushData. The fields
        // assigned just before it are independent of init, so reordering those among themselves
        // changes nothing.
        init();
        rand = new Random();
    }

    /**
     * Same as the ten-argument form, plus a label that this class stores but never draws or moves.
     */
    public AnimationItem(Assets assets, BrushData brushData, float x, float y, int width, int height, float scale, boolean mistake, int stepIndex, int stageIndex, Label label) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.brushData = brushData;
        this.assets = assets;
        this.scale = scale;
        this.mistake = mistake;
        this.stepIndex = stepIndex;
        this.stageIndex = stageIndex;
        this.label = label;
        init();
        rand = new Random();
    }

    /**
     * The only constructor that attaches a dotIndexLabel. Items built any other way need
     * setDotIndexLabel before setDotLabelVisible can be called on them.
     */
    public AnimationItem(Assets assets, BrushData brushData, float x, float y, int width, int height, float scale, boolean mistake, int stepIndex, int stageIndex, Label label, Label dotIndexLabel) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.brushData = brushData;
        this.assets = assets;
        this.scale = scale;
        this.mistake = mistake;
        this.stepIndex = stepIndex;
        this.stageIndex = stageIndex;
        this.label = label;
        this.dotIndexLabel = dotIndexLabel;
        init();
        rand = new Random();
    }

    /**
     * Constructor for wallpaper.
     */
    public AnimationItem(BrushData brushData, float x, float y, int width, int height, float scale, boolean mistake) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.brushData = brushData;
        this.scale = scale;
        this.mistake = mistake;
        // mistake is assigned before this call because initForWallpaper checks it first. With
        // mistake true, the item keeps a FrameAnimation to which no frames were added here.
        // Otherwise every new FrameAnimation receives the assets field as it stands, which this
        // constructor leaves null.
        initForWallpaper();
        rand = new Random();
    }

    /**
     * This builds the brush animation from brushData, or from the two texture paths when there is
     * no brushData. It needs assets to be set first, because the dot texture and every frame are
     * looked up through it. Each brush folder holds numbered frames starting at 1.png, and each
     * frame lasts 0.5 seconds.
     */
    private void init() {
        // Looked up before the null check so that the two-texture items also end up with the dot
        // texture, not only the brush items.
        dotTexture = assets.getTexture("kropka_1.png");

        frameAnimation = new FrameAnimation();

        // The early return is required, not just tidy. Switching on a null enum throws
        // NullPointerException in Java, so the two-texture case must leave before the switch is
        // reached.
        if (brushData == null) {
            // Two frames of 0.5 each, the same timing most brushes use. Each addFrameB call yields
            // a FrameAnimation, which lets the calls chain and the final result land in the field.
            frameAnimation = new FrameAnimation(assets).addFrameB(texturePath, 0.5f).addFrameB(texture2Path, 0.5f);
            return;
        }

        // Each case maps one BrushData constant to its folder under brushes/ and lists that
        // folder's frames from 1.png upward, all at 0.5. Folder spellings do not always follow the
        // constant names, so adding a brush means writing its exact folder path both here and in
        // initForWallpaper.
        switch (brushData) {
            // The neon brushes all use two frames, 1.png then 2.png, giving 1 second of frame time
            // in total at 0.5 each.
            case BlueNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue neon/1.png", 0.5f)
                    .addFrameB("brushes/blue neon/2.png", 0.5f);
                break;
            case GreenNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/green neon/1.png", 0.5f)
                    .addFrameB("brushes/green neon/2.png", 0.5f);
                break;
            case OrangeNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/orange neon/1.png", 0.5f)
                    .addFrameB("brushes/orange neon/2.png", 0.5f);
                break;
            // PinkNeon reads from the folder spelled pink1 neon, not pink neon, and Pink2Neon
            // below reads from pink2 neon.
            case PinkNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink1 neon/1.png", 0.5f)
                    .addFrameB("brushes/pink1 neon/2.png", 0.5f);
                break;
            case Pink2Neon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink2 neon/1.png", 0.5f)
                    .addFrameB("brushes/pink2 neon/2.png", 0.5f);
                break;
            // RandomNeon loads one fixed folder like every other brush; init makes no random
            // choice, and rand is not used here.
            case RandomNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/random neon/1.png", 0.5f)
                    .addFrameB("brushes/random neon/2.png", 0.5f);
                break;
            case RedNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red neon/1.png", 0.5f)
                    .addFrameB("brushes/red neon/2.png", 0.5f);
                break;
            case TealNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/teal neon/1.png", 0.5f)
                    .addFrameB("brushes/teal neon/2.png", 0.5f);
                break;
            case VioletNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/violet neon/1.png", 0.5f)
                    .addFrameB("brushes/violet neon/2.png", 0.5f);
                break;
            case YellowNeon:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/yellow neon/1.png", 0.5f)
                    .addFrameB("brushes/yellow neon/2.png", 0.5f);
                break;

            // From here on, the gem, heart, leaf, rose and pearl brushes mostly use two frames.
            // The animated sets, such as the fireworks, sparkles, fire, flowers and explosions,
            // list between three and six frames.
            case Diamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond/1.png", 0.5f)
                    .addFrameB("brushes/diamond/2.png", 0.5f);
                break;
            case Emerald:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/emerald/1.png", 0.5f)
                    .addFrameB("brushes/emerald/2.png", 0.5f);
                break;
            case AmberHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/amber heart/1.png", 0.5f)
                    .addFrameB("brushes/amber heart/2.png", 0.5f);
                break;
            case BlueCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue crystal/1.png", 0.5f)
                    .addFrameB("brushes/blue crystal/2.png", 0.5f);
                break;
            case BlueDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue diamond/1.png", 0.5f)
                    .addFrameB("brushes/blue diamond/2.png", 0.5f);
                break;
            case BlueDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue diamond star/1.png", 0.5f)
                    .addFrameB("brushes/blue diamond star/2.png", 0.5f);
                break;
            // Six frames of 0.5 give 3 seconds of frame time per pass, three times as long as a
            // two-frame brush. The other firework and sparkle folders below use the same six-frame
            // layout.
            case BlueFirework:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue firework/1.png", 0.5f)
                    .addFrameB("brushes/blue firework/2.png", 0.5f)
                    .addFrameB("brushes/blue firework/3.png", 0.5f)
                    .addFrameB("brushes/blue firework/4.png", 0.5f)
                    .addFrameB("brushes/blue firework/5.png", 0.5f)
                    .addFrameB("brushes/blue firework/6.png", 0.5f);
                break;
            case BlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue heart/1.png", 0.5f)
                    .addFrameB("brushes/blue heart/2.png", 0.5f);
                break;
            case BlueSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/blue sparkle/1.png", 0.5f)
                    .addFrameB("brushes/blue sparkle/2.png", 0.5f)
                    .addFrameB("brushes/blue sparkle/3.png", 0.5f)
                    .addFrameB("brushes/blue sparkle/4.png", 0.5f)
                    .addFrameB("brushes/blue sparkle/5.png", 0.5f)
                    .addFrameB("brushes/blue sparkle/6.png", 0.5f);
                break;
            case BrownCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/brown crystal/1.png", 0.5f)
                    .addFrameB("brushes/brown crystal/2.png", 0.5f);
                break;
            // Butterfly1 to Butterfly11 follow the butterfly_N folder pattern, where N matches the
            // number in the constant, and each has two frames.
            case Butterfly1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_1/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_1/2.png", 0.5f);
                break;
            case Butterfly2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_2/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_2/2.png", 0.5f);
                break;
            case Butterfly3:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_3/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_3/2.png", 0.5f);
                break;
            case Butterfly4:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_4/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_4/2.png", 0.5f);
                break;
            case Butterfly5:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_5/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_5/2.png", 0.5f);
                break;
            case Butterfly6:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_6/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_6/2.png", 0.5f);
                break;
            case Butterfly7:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_7/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_7/2.png", 0.5f);
                break;
            case Butterfly8:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_8/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_8/2.png", 0.5f);
                break;
            case Butterfly9:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_9/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_9/2.png", 0.5f);
                break;
            case Butterfly10:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_10/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_10/2.png", 0.5f);
                break;
            case Butterfly11:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/butterfly_11/1.png", 0.5f)
                    .addFrameB("brushes/butterfly_11/2.png", 0.5f);
                break;
            // Three frames, so 1.5 seconds of frame time in total.
            case ColorfulFlower:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/colorful flower/1.png", 0.5f)
                    .addFrameB("brushes/colorful flower/2.png", 0.5f)
                    .addFrameB("brushes/colorful flower/3.png", 0.5f);
                break;
            // ColorfulStar1 uses the folder colorful star with no number and two frames, while
            // ColorfulStar2 below uses colorful star 2 with four frames, 2 seconds in total.
            case ColorfulStar1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/colorful star/1.png", 0.5f)
                    .addFrameB("brushes/colorful star/2.png", 0.5f);
                break;
            case ColorfulStar2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/colorful star 2/1.png", 0.5f)
                    .addFrameB("brushes/colorful star 2/2.png", 0.5f)
                    .addFrameB("brushes/colorful star 2/3.png", 0.5f)
                    .addFrameB("brushes/colorful star 2/4.png", 0.5f);
                break;
            case DarkBlueDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/dark blue diamond heart/1.png", 0.5f)
                    .addFrameB("brushes/dark blue diamond heart/2.png", 0.5f);
                break;
            case DarkBlueDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/dark blue diamond star/1.png", 0.5f)
                    .addFrameB("brushes/dark blue diamond star/2.png", 0.5f);
                break;
            case DarkBluePearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/dark blue pearl/1.png", 0.5f)
                    .addFrameB("brushes/dark blue pearl/2.png", 0.5f);
                break;
            case DarkGreenPearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/dark green pearl/1.png", 0.5f)
                    .addFrameB("brushes/dark green pearl/2.png", 0.5f);
                break;
            case DarkRedPearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/dark red pearl/1.png", 0.5f)
                    .addFrameB("brushes/dark red pearl/2.png", 0.5f);
                break;
            // The first variant's folder has no numeric suffix (diamond flower), and the second
            // and third add 2 and 3. DiamondStar1 and DiamondStar2 below follow the same scheme.
            case DiamondFlower1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond flower/1.png", 0.5f)
                    .addFrameB("brushes/diamond flower/2.png", 0.5f);
                break;
            case DiamondFlower2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond flower 2/1.png", 0.5f)
                    .addFrameB("brushes/diamond flower 2/2.png", 0.5f);
                break;
            case DiamondFlower3:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond flower 3/1.png", 0.5f)
                    .addFrameB("brushes/diamond flower 3/2.png", 0.5f);
                break;
            case DiamondStar1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond star/1.png", 0.5f)
                    .addFrameB("brushes/diamond star/2.png", 0.5f);
                break;
            case DiamondStar2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/diamond star 2/1.png", 0.5f)
                    .addFrameB("brushes/diamond star 2/2.png", 0.5f);
                break;
            // The folder name has a space before the number (fire 1). Fire1 and Fire2 both have
            // six frames, 3 seconds each.
            case Fire1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fire 1/1.png", 0.5f)
                    .addFrameB("brushes/fire 1/2.png", 0.5f)
                    .addFrameB("brushes/fire 1/3.png", 0.5f)
                    .addFrameB("brushes/fire 1/4.png", 0.5f)
                    .addFrameB("brushes/fire 1/5.png", 0.5f)
                    .addFrameB("brushes/fire 1/6.png", 0.5f);
                break;
            case Fire2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fire 2/1.png", 0.5f)
                    .addFrameB("brushes/fire 2/2.png", 0.5f)
                    .addFrameB("brushes/fire 2/3.png", 0.5f)
                    .addFrameB("brushes/fire 2/4.png", 0.5f)
                    .addFrameB("brushes/fire 2/5.png", 0.5f)
                    .addFrameB("brushes/fire 2/6.png", 0.5f);
                break;
            // Flower1 to Flower11 differ in frame count. For example, Flower3 lists six frames (3
            // seconds), Flower4 five (2.5 seconds), Flower2 four (2 seconds) and Flower11 two (1
            // second). Every listed path is loaded, so the folder has to contain each numbered
            // file.
            case Flower1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower1/1.png", 0.5f)
                    .addFrameB("brushes/flower1/2.png", 0.5f)
                    .addFrameB("brushes/flower1/3.png", 0.5f);
                break;
            case Flower2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower2/1.png", 0.5f)
                    .addFrameB("brushes/flower2/2.png", 0.5f)
                    .addFrameB("brushes/flower2/3.png", 0.5f)
                    .addFrameB("brushes/flower2/4.png", 0.5f);
                break;
            case Flower3:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower3/1.png", 0.5f)
                    .addFrameB("brushes/flower3/2.png", 0.5f)
                    .addFrameB("brushes/flower3/3.png", 0.5f)
                    .addFrameB("brushes/flower3/4.png", 0.5f)
                    .addFrameB("brushes/flower3/5.png", 0.5f)
                    .addFrameB("brushes/flower3/6.png", 0.5f);
                break;
            case Flower4:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower4/1.png", 0.5f)
                    .addFrameB("brushes/flower4/2.png", 0.5f)
                    .addFrameB("brushes/flower4/3.png", 0.5f)
                    .addFrameB("brushes/flower4/4.png", 0.5f)
                    .addFrameB("brushes/flower4/5.png", 0.5f);
                break;
            case Flower5:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower5/1.png", 0.5f)
                    .addFrameB("brushes/flower5/2.png", 0.5f)
                    .addFrameB("brushes/flower5/3.png", 0.5f);
                break;
            case Flower6:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower6/1.png", 0.5f)
                    .addFrameB("brushes/flower6/2.png", 0.5f)
                    .addFrameB("brushes/flower6/3.png", 0.5f);
                break;
            case Flower7:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower7/1.png", 0.5f)
                    .addFrameB("brushes/flower7/2.png", 0.5f)
                    .addFrameB("brushes/flower7/3.png", 0.5f)
                    .addFrameB("brushes/flower7/4.png", 0.5f);
                break;
            case Flower8:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower8/1.png", 0.5f)
                    .addFrameB("brushes/flower8/2.png", 0.5f)
                    .addFrameB("brushes/flower8/3.png", 0.5f)
                    .addFrameB("brushes/flower8/4.png", 0.5f);
                break;
            case Flower9:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower9/1.png", 0.5f)
                    .addFrameB("brushes/flower9/2.png", 0.5f)
                    .addFrameB("brushes/flower9/3.png", 0.5f);
                break;
            case Flower10:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower10/1.png", 0.5f)
                    .addFrameB("brushes/flower10/2.png", 0.5f)
                    .addFrameB("brushes/flower10/3.png", 0.5f);
                break;
            case Flower11:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/flower11/1.png", 0.5f)
                    .addFrameB("brushes/flower11/2.png", 0.5f);
                break;
            // The plain glitter brushes use folders ending in _pedzel with four frames each, 2
            // seconds in total. The glitter heart brushes use _heart folders with two frames.
            case GlitterBlue:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_blue_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_blue_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_blue_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_blue_pedzel/4.png", 0.5f);
                break;
            case GlitterBlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_blue_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_blue_heart/2.png", 0.5f);
                break;
            case GlitterDarkBlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_dark_blue_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_dark_blue_heart/2.png", 0.5f);
                break;
            case GlitterGold:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_gold_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_gold_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_gold_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_gold_pedzel/4.png", 0.5f);
                break;
            case GlitterGoldenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_golden_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_golden_heart/2.png", 0.5f);
                break;
            case GlitterGreen:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_green_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_green_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_green_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_green_pedzel/4.png", 0.5f);
                break;
            case GlitterGreenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_green_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_green_heart/2.png", 0.5f);
                break;
            case GlitterPink:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_pink_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_pink_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_pink_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_pink_pedzel/4.png", 0.5f);
                break;
            case GlitterPinkHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_pink_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_pink_heart/2.png", 0.5f);
                break;
            case GlitterRed:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_red_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_red_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_red_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_red_pedzel/4.png", 0.5f);
                break;
            case GlitterRedHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_red_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_red_heart/2.png", 0.5f);
                break;
            case GlitterSilver:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_silver_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_silver_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_silver_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_silver_pedzel/4.png", 0.5f);
                break;
            case GlitterTurkus:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_turkus_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_turkus_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_turkus_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_turkus_pedzel/4.png", 0.5f);
                break;
            case GlitterViolet:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_violet_pedzel/1.png", 0.5f)
                    .addFrameB("brushes/glitter_violet_pedzel/2.png", 0.5f)
                    .addFrameB("brushes/glitter_violet_pedzel/3.png", 0.5f)
                    .addFrameB("brushes/glitter_violet_pedzel/4.png", 0.5f);
                break;
            case GlitterVioletHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/glitter_violet_heart/1.png", 0.5f)
                    .addFrameB("brushes/glitter_violet_heart/2.png", 0.5f);
                break;
            case GoldenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/golden heart/1.png", 0.5f)
                    .addFrameB("brushes/golden heart/2.png", 0.5f);
                break;
            case GoldenLeaf:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/golden leaf/1.png", 0.5f)
                    .addFrameB("brushes/golden leaf/2.png", 0.5f);
                break;
            case GoldenRose:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/golden rose/1.png", 0.5f)
                    .addFrameB("brushes/golden rose/2.png", 0.5f);
                break;
            case GreenCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/green crystal/1.png", 0.5f)
                    .addFrameB("brushes/green crystal/2.png", 0.5f);
                break;
            case GreenDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/green diamond star/1.png", 0.5f)
                    .addFrameB("brushes/green diamond star/2.png", 0.5f);
                break;
            case GreenFirework:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/green firework/1.png", 0.5f)
                    .addFrameB("brushes/green firework/2.png", 0.5f)
                    .addFrameB("brushes/green firework/3.png", 0.5f)
                    .addFrameB("brushes/green firework/4.png", 0.5f)
                    .addFrameB("brushes/green firework/5.png", 0.5f)
                    .addFrameB("brushes/green firework/6.png", 0.5f);
                break;
            case GreenSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/green sparkle/1.png", 0.5f)
                    .addFrameB("brushes/green sparkle/2.png", 0.5f)
                    .addFrameB("brushes/green sparkle/3.png", 0.5f)
                    .addFrameB("brushes/green sparkle/4.png", 0.5f)
                    .addFrameB("brushes/green sparkle/5.png", 0.5f)
                    .addFrameB("brushes/green sparkle/6.png", 0.5f);
                break;
            // Heart1 uses heart_1. The Heart2 variants use heart_2_ followed by the colour, and
            // Heart2DarkBlue's folder spells the colour as darkblue, with no separator.
            case Heart1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_1/1.png", 0.5f)
                    .addFrameB("brushes/heart_1/2.png", 0.5f);
                break;
            case Heart2Blue:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_blue/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_blue/2.png", 0.5f);
                break;
            case Heart2DarkBlue:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_darkblue/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_darkblue/2.png", 0.5f);
                break;
            case Heart2Green:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_green/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_green/2.png", 0.5f);
                break;
            case Heart2Orange:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_orange/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_orange/2.png", 0.5f);
                break;
            case Heart2Pink:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_pink/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_pink/2.png", 0.5f);
                break;
            case Heart2Purple:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_purple/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_purple/2.png", 0.5f);
                break;
            case Heart2Red:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_red/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_red/2.png", 0.5f);
                break;
            case Heart2Yellow:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/heart_2_yellow/1.png", 0.5f)
                    .addFrameB("brushes/heart_2_yellow/2.png", 0.5f);
                break;
            case Jewel1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/jewel_1/1.png", 0.5f)
                    .addFrameB("brushes/jewel_1/2.png", 0.5f);
                break;
            case LightBluePearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/light blue pearl/1.png", 0.5f)
                    .addFrameB("brushes/light blue pearl/2.png", 0.5f);
                break;
            case LightGreenPearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/light green pearl/1.png", 0.5f)
                    .addFrameB("brushes/light green pearl/2.png", 0.5f);
                break;
            // The second light green pearl loads from light green pearl 2, which is a separate
            // folder from LightGreenPearl's.
            case LightGreenPearl2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/light green pearl 2/1.png", 0.5f)
                    .addFrameB("brushes/light green pearl 2/2.png", 0.5f);
                break;
            case LightRedPearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/light red pearl/1.png", 0.5f)
                    .addFrameB("brushes/light red pearl/2.png", 0.5f);
                break;
            case OrangeDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/orange diamond/1.png", 0.5f)
                    .addFrameB("brushes/orange diamond/2.png", 0.5f);
                break;
            // Pink crystal is also the folder the default case falls back to, so this brush and
            // any constant without its own case look the same.
            case PinkCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink crystal/1.png", 0.5f)
                    .addFrameB("brushes/pink crystal/2.png", 0.5f);
                break;
            case PinkDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink diamond/1.png", 0.5f)
                    .addFrameB("brushes/pink diamond/2.png", 0.5f);
                break;
            case PinkDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink diamond heart/1.png", 0.5f)
                    .addFrameB("brushes/pink diamond heart/2.png", 0.5f);
                break;
            case PinkDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink diamond star/1.png", 0.5f)
                    .addFrameB("brushes/pink diamond star/2.png", 0.5f);
                break;
            case PinkFirework:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink firework/1.png", 0.5f)
                    .addFrameB("brushes/pink firework/2.png", 0.5f)
                    .addFrameB("brushes/pink firework/3.png", 0.5f)
                    .addFrameB("brushes/pink firework/4.png", 0.5f)
                    .addFrameB("brushes/pink firework/5.png", 0.5f)
                    .addFrameB("brushes/pink firework/6.png", 0.5f);
                break;
            case PinkPearl:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink pearl/1.png", 0.5f)
                    .addFrameB("brushes/pink pearl/2.png", 0.5f);
                break;
            case PinkSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink sparkle/1.png", 0.5f)
                    .addFrameB("brushes/pink sparkle/2.png", 0.5f)
                    .addFrameB("brushes/pink sparkle/3.png", 0.5f)
                    .addFrameB("brushes/pink sparkle/4.png", 0.5f)
                    .addFrameB("brushes/pink sparkle/5.png", 0.5f)
                    .addFrameB("brushes/pink sparkle/6.png", 0.5f);
                break;
            case RainbowCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/rainbow crystal/1.png", 0.5f)
                    .addFrameB("brushes/rainbow crystal/2.png", 0.5f);
                break;
            // RainbowDiamond and RainbowHeart use underscores in their folder names, whereas
            // RainbowCrystal above uses a space.
            case RainbowDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/rainbow_diamond/1.png", 0.5f)
                    .addFrameB("brushes/rainbow_diamond/2.png", 0.5f);
                break;
            case RainbowHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/rainbow_heart/1.png", 0.5f)
                    .addFrameB("brushes/rainbow_heart/2.png", 0.5f);
                break;
            case RedCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red crystal/1.png", 0.5f)
                    .addFrameB("brushes/red crystal/2.png", 0.5f);
                break;
            case RedDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red diamond heart/1.png", 0.5f)
                    .addFrameB("brushes/red diamond heart/2.png", 0.5f);
                break;
            case RedDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red diamond star/1.png", 0.5f)
                    .addFrameB("brushes/red diamond star/2.png", 0.5f);
                break;
            case RedFirework:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red firework/1.png", 0.5f)
                    .addFrameB("brushes/red firework/2.png", 0.5f)
                    .addFrameB("brushes/red firework/3.png", 0.5f)
                    .addFrameB("brushes/red firework/4.png", 0.5f)
                    .addFrameB("brushes/red firework/5.png", 0.5f)
                    .addFrameB("brushes/red firework/6.png", 0.5f);
                break;
            case RedSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/red sparkle/1.png", 0.5f)
                    .addFrameB("brushes/red sparkle/2.png", 0.5f)
                    .addFrameB("brushes/red sparkle/3.png", 0.5f)
                    .addFrameB("brushes/red sparkle/4.png", 0.5f)
                    .addFrameB("brushes/red sparkle/5.png", 0.5f)
                    .addFrameB("brushes/red sparkle/6.png", 0.5f);
                break;
            case Ruby:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/ruby/1.png", 0.5f)
                    .addFrameB("brushes/ruby/2.png", 0.5f);
                break;
            // The folder name muszle does not follow the constant name. It has three frames, 1.5
            // seconds in total.
            case Seashell1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/muszle/1.png", 0.5f)
                    .addFrameB("brushes/muszle/2.png", 0.5f)
                    .addFrameB("brushes/muszle/3.png", 0.5f);
                break;
            case SilverHeart:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/silver heart/1.png", 0.5f)
                    .addFrameB("brushes/silver heart/2.png", 0.5f);
                break;
            case SilverLeaf:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/silver leaf/1.png", 0.5f)
                    .addFrameB("brushes/silver leaf/2.png", 0.5f);
                break;
            case SilverRose:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/silver rose/1.png", 0.5f)
                    .addFrameB("brushes/silver rose/2.png", 0.5f);
                break;
            case Sparkle:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/sparkle/1.png", 0.5f)
                    .addFrameB("brushes/sparkle/2.png", 0.5f)
                    .addFrameB("brushes/sparkle/3.png", 0.5f)
                    .addFrameB("brushes/sparkle/4.png", 0.5f)
                    .addFrameB("brushes/sparkle/5.png", 0.5f)
                    .addFrameB("brushes/sparkle/6.png", 0.5f);
                break;
            case VioletCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/violet crystal/1.png", 0.5f)
                    .addFrameB("brushes/violet crystal/2.png", 0.5f);
                break;
            case VioletDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/violet diamond/1.png", 0.5f)
                    .addFrameB("brushes/violet diamond/2.png", 0.5f);
                break;
            case YellowDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/yellow diamond/1.png", 0.5f)
                    .addFrameB("brushes/yellow diamond/2.png", 0.5f);
                break;
            case YellowDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/yellow diamond star/1.png", 0.5f)
                    .addFrameB("brushes/yellow diamond star/2.png", 0.5f);
                break;
            case YellowFirework:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/yellow firework/1.png", 0.5f)
                    .addFrameB("brushes/yellow firework/2.png", 0.5f)
                    .addFrameB("brushes/yellow firework/3.png", 0.5f)
                    .addFrameB("brushes/yellow firework/4.png", 0.5f)
                    .addFrameB("brushes/yellow firework/5.png", 0.5f)
                    .addFrameB("brushes/yellow firework/6.png", 0.5f);
                break;
            // Explosion1, Explosion3, Explosion4 and Explosion5 list five frames (2.5 seconds),
            // while Explosion2 lists six (3 seconds).
            case Explosion1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/explosion 1/1.png", 0.5f)
                    .addFrameB("brushes/explosion 1/2.png", 0.5f)
                    .addFrameB("brushes/explosion 1/3.png", 0.5f)
                    .addFrameB("brushes/explosion 1/4.png", 0.5f)
                    .addFrameB("brushes/explosion 1/5.png", 0.5f);
                break;
            case Explosion2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/explosion 2/1.png", 0.5f)
                    .addFrameB("brushes/explosion 2/2.png", 0.5f)
                    .addFrameB("brushes/explosion 2/3.png", 0.5f)
                    .addFrameB("brushes/explosion 2/4.png", 0.5f)
                    .addFrameB("brushes/explosion 2/5.png", 0.5f)
                    .addFrameB("brushes/explosion 2/6.png", 0.5f);
                break;
            case Explosion3:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/explosion 3/1.png", 0.5f)
                    .addFrameB("brushes/explosion 3/2.png", 0.5f)
                    .addFrameB("brushes/explosion 3/3.png", 0.5f)
                    .addFrameB("brushes/explosion 3/4.png", 0.5f)
                    .addFrameB("brushes/explosion 3/5.png", 0.5f);
                break;
            case Explosion4:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/explosion 4/1.png", 0.5f)
                    .addFrameB("brushes/explosion 4/2.png", 0.5f)
                    .addFrameB("brushes/explosion 4/3.png", 0.5f)
                    .addFrameB("brushes/explosion 4/4.png", 0.5f)
                    .addFrameB("brushes/explosion 4/5.png", 0.5f);
                break;
            case Explosion5:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/explosion 5/1.png", 0.5f)
                    .addFrameB("brushes/explosion 5/2.png", 0.5f)
                    .addFrameB("brushes/explosion 5/3.png", 0.5f)
                    .addFrameB("brushes/explosion 5/4.png", 0.5f)
                    .addFrameB("brushes/explosion 5/5.png", 0.5f);
                break;
            // FireExplosion3 and FireExplosion4 have their own cases with six frames each. Any
            // other fire explosion constant, if the enum defines one, goes to default.
            case FireExplosion3:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fire explosion 3/1.png", 0.5f)
                    .addFrameB("brushes/fire explosion 3/2.png", 0.5f)
                    .addFrameB("brushes/fire explosion 3/3.png", 0.5f)
                    .addFrameB("brushes/fire explosion 3/4.png", 0.5f)
                    .addFrameB("brushes/fire explosion 3/5.png", 0.5f)
                    .addFrameB("brushes/fire explosion 3/6.png", 0.5f);
                break;
            case FireExplosion4:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fire explosion 4/1.png", 0.5f)
                    .addFrameB("brushes/fire explosion 4/2.png", 0.5f)
                    .addFrameB("brushes/fire explosion 4/3.png", 0.5f)
                    .addFrameB("brushes/fire explosion 4/4.png", 0.5f)
                    .addFrameB("brushes/fire explosion 4/5.png", 0.5f)
                    .addFrameB("brushes/fire explosion 4/6.png", 0.5f);
                break;
            // The folder is the plural fireworks 1, unlike the singular firework folders of the
            // coloured firework brushes.
            case Fireworks1:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fireworks 1/1.png", 0.5f)
                    .addFrameB("brushes/fireworks 1/2.png", 0.5f)
                    .addFrameB("brushes/fireworks 1/3.png", 0.5f)
                    .addFrameB("brushes/fireworks 1/4.png", 0.5f)
                    .addFrameB("brushes/fireworks 1/5.png", 0.5f)
                    .addFrameB("brushes/fireworks 1/6.png", 0.5f);
                break;
            case Fireworks2:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/fireworks 2/1.png", 0.5f)
                    .addFrameB("brushes/fireworks 2/2.png", 0.5f)
                    .addFrameB("brushes/fireworks 2/3.png", 0.5f)
                    .addFrameB("brushes/fireworks 2/4.png", 0.5f)
                    .addFrameB("brushes/fireworks 2/5.png", 0.5f)
                    .addFrameB("brushes/fireworks 2/6.png", 0.5f);
                break;
            case SkinDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/skin_diamond/1.png", 0.5f)
                    .addFrameB("brushes/skin_diamond/2.png", 0.5f);
                break;
            // Any BrushData constant without its own case gets the pink crystal frames, so a newly
            // added constant shows as pink crystal until a case is written for it. Because of this
            // branch, every non-null brushData leaves init with a freshly built animation.
            default:
                frameAnimation = new FrameAnimation(assets).addFrameB("brushes/pink crystal/1.png", 0.5f)
                    .addFrameB("brushes/pink crystal/2.png", 0.5f);
                break;
        }
    }

    /**
     * Builds frames for the same brush table as init, but through addFrameBWallpaper, without
     * fetching dotTexture and without a branch for null brushData.
     */
    private void initForWallpaper() {
        // This instance, built with no Assets and given no frames here, is what a mistake item
        // keeps, because the return below leaves it in place. draw still calls render and update
        // on it.
        frameAnimation = new FrameAnimation();

        // Returning before the switch also means brushData may be null when mistake is true. When
        // mistake is false, a null brushData reaches the switch and throws NullPointerException.
        if (mistake) return;

        // Mirrors init's table case for case: the same folders, the same frame counts and 0.5 per
        // frame, with the same pink crystal default. A brush added to one table needs a matching
        // case in the other.
        switch (brushData) {
            // The neon brushes have two frames each here, just as in init.
            case BlueNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue neon/2.png", 0.5f);
                break;
            case GreenNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/green neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/green neon/2.png", 0.5f);
                break;
            case OrangeNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/orange neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/orange neon/2.png", 0.5f);
                break;
            case PinkNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink1 neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink1 neon/2.png", 0.5f);
                break;
            case Pink2Neon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink2 neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink2 neon/2.png", 0.5f);
                break;
            case RandomNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/random neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/random neon/2.png", 0.5f);
                break;
            case RedNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red neon/2.png", 0.5f);
                break;
            case TealNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/teal neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/teal neon/2.png", 0.5f);
                break;
            case VioletNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/violet neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/violet neon/2.png", 0.5f);
                break;
            case YellowNeon:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/yellow neon/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow neon/2.png", 0.5f);
                break;

            case Diamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond/2.png", 0.5f);
                break;
            case Emerald:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/emerald/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/emerald/2.png", 0.5f);
                break;
            case AmberHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/amber heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/amber heart/2.png", 0.5f);
                break;
            case BlueCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue crystal/2.png", 0.5f);
                break;
            case BlueDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue diamond/2.png", 0.5f);
                break;
            case BlueDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue diamond star/2.png", 0.5f);
                break;
            // Six frames, as in init. The sparkle, fire, firework and fire explosion cases below
            // also keep their six-frame lists.
            case BlueFirework:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue firework/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue firework/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue firework/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue firework/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue firework/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue firework/6.png", 0.5f);
                break;
            case BlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue heart/2.png", 0.5f);
                break;
            case BlueSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/blue sparkle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue sparkle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue sparkle/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue sparkle/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue sparkle/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/blue sparkle/6.png", 0.5f);
                break;
            case BrownCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/brown crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/brown crystal/2.png", 0.5f);
                break;
            case Butterfly1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_1/2.png", 0.5f);
                break;
            case Butterfly2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_2/2.png", 0.5f);
                break;
            case Butterfly3:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_3/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_3/2.png", 0.5f);
                break;
            case Butterfly4:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_4/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_4/2.png", 0.5f);
                break;
            case Butterfly5:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_5/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_5/2.png", 0.5f);
                break;
            case Butterfly6:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_6/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_6/2.png", 0.5f);
                break;
            case Butterfly7:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_7/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_7/2.png", 0.5f);
                break;
            case Butterfly8:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_8/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_8/2.png", 0.5f);
                break;
            case Butterfly9:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_9/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_9/2.png", 0.5f);
                break;
            case Butterfly10:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_10/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_10/2.png", 0.5f);
                break;
            case Butterfly11:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/butterfly_11/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/butterfly_11/2.png", 0.5f);
                break;
            case ColorfulFlower:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/colorful flower/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful flower/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful flower/3.png", 0.5f);
                break;
            case ColorfulStar1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/colorful star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful star/2.png", 0.5f);
                break;
            case ColorfulStar2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/colorful star 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful star 2/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful star 2/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/colorful star 2/4.png", 0.5f);
                break;
            case DarkBlueDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/dark blue diamond heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/dark blue diamond heart/2.png", 0.5f);
                break;
            case DarkBlueDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/dark blue diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/dark blue diamond star/2.png", 0.5f);
                break;
            case DarkBluePearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/dark blue pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/dark blue pearl/2.png", 0.5f);
                break;
            case DarkGreenPearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/dark green pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/dark green pearl/2.png", 0.5f);
                break;
            case DarkRedPearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/dark red pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/dark red pearl/2.png", 0.5f);
                break;
            case DiamondFlower1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond flower/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond flower/2.png", 0.5f);
                break;
            case DiamondFlower2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond flower 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond flower 2/2.png", 0.5f);
                break;
            case DiamondFlower3:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond flower 3/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond flower 3/2.png", 0.5f);
                break;
            case DiamondStar1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond star/2.png", 0.5f);
                break;
            case DiamondStar2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/diamond star 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/diamond star 2/2.png", 0.5f);
                break;
            case Fire1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fire 1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 1/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 1/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 1/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 1/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 1/6.png", 0.5f);
                break;
            case Fire2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fire 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 2/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 2/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 2/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 2/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire 2/6.png", 0.5f);
                break;
            // The flower frame counts match init's exactly, from two frames for Flower11 up to six
            // for Flower3.
            case Flower1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower1/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower1/3.png", 0.5f);
                break;
            case Flower2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower2/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower2/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower2/4.png", 0.5f);
                break;
            case Flower3:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower3/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower3/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower3/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower3/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower3/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower3/6.png", 0.5f);
                break;
            case Flower4:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower4/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower4/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower4/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower4/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower4/5.png", 0.5f);
                break;
            case Flower5:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower5/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower5/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower5/3.png", 0.5f);
                break;
            case Flower6:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower6/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower6/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower6/3.png", 0.5f);
                break;
            case Flower7:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower7/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower7/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower7/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower7/4.png", 0.5f);
                break;
            case Flower8:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower8/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower8/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower8/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower8/4.png", 0.5f);
                break;
            case Flower9:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower9/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower9/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower9/3.png", 0.5f);
                break;
            case Flower10:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower10/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower10/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower10/3.png", 0.5f);
                break;
            case Flower11:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/flower11/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/flower11/2.png", 0.5f);
                break;
            case GlitterBlue:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_blue_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_blue_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_blue_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_blue_pedzel/4.png", 0.5f);
                break;
            case GlitterBlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_blue_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_blue_heart/2.png", 0.5f);
                break;
            case GlitterDarkBlueHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_dark_blue_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_dark_blue_heart/2.png", 0.5f);
                break;
            case GlitterGold:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_gold_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_gold_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_gold_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_gold_pedzel/4.png", 0.5f);
                break;
            case GlitterGoldenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_golden_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_golden_heart/2.png", 0.5f);
                break;
            case GlitterGreen:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_green_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_green_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_green_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_green_pedzel/4.png", 0.5f);
                break;
            case GlitterGreenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_green_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_green_heart/2.png", 0.5f);
                break;
            case GlitterPink:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_pink_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_pink_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_pink_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_pink_pedzel/4.png", 0.5f);
                break;
            case GlitterPinkHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_pink_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_pink_heart/2.png", 0.5f);
                break;
            case GlitterRed:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_red_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_red_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_red_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_red_pedzel/4.png", 0.5f);
                break;
            case GlitterRedHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_red_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_red_heart/2.png", 0.5f);
                break;
            case GlitterSilver:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_silver_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_silver_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_silver_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_silver_pedzel/4.png", 0.5f);
                break;
            case GlitterTurkus:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_turkus_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_turkus_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_turkus_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_turkus_pedzel/4.png", 0.5f);
                break;
            case GlitterViolet:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_violet_pedzel/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_violet_pedzel/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_violet_pedzel/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_violet_pedzel/4.png", 0.5f);
                break;
            case GlitterVioletHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/glitter_violet_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/glitter_violet_heart/2.png", 0.5f);
                break;
            case GoldenHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/golden heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/golden heart/2.png", 0.5f);
                break;
            case GoldenLeaf:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/golden leaf/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/golden leaf/2.png", 0.5f);
                break;
            case GoldenRose:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/golden rose/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/golden rose/2.png", 0.5f);
                break;
            case GreenCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/green crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/green crystal/2.png", 0.5f);
                break;
            case GreenDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/green diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/green diamond star/2.png", 0.5f);
                break;
            case GreenFirework:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/green firework/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/green firework/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/green firework/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/green firework/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/green firework/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/green firework/6.png", 0.5f);
                break;
            case GreenSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/green sparkle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/green sparkle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/green sparkle/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/green sparkle/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/green sparkle/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/green sparkle/6.png", 0.5f);
                break;
            case Heart1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_1/2.png", 0.5f);
                break;
            case Heart2Blue:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_blue/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_blue/2.png", 0.5f);
                break;
            case Heart2DarkBlue:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_darkblue/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_darkblue/2.png", 0.5f);
                break;
            case Heart2Green:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_green/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_green/2.png", 0.5f);
                break;
            case Heart2Orange:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_orange/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_orange/2.png", 0.5f);
                break;
            case Heart2Pink:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_pink/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_pink/2.png", 0.5f);
                break;
            case Heart2Purple:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_purple/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_purple/2.png", 0.5f);
                break;
            case Heart2Red:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_red/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_red/2.png", 0.5f);
                break;
            case Heart2Yellow:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/heart_2_yellow/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/heart_2_yellow/2.png", 0.5f);
                break;
            case Jewel1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/jewel_1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/jewel_1/2.png", 0.5f);
                break;
            case LightBluePearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/light blue pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/light blue pearl/2.png", 0.5f);
                break;
            case LightGreenPearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/light green pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/light green pearl/2.png", 0.5f);
                break;
            case LightGreenPearl2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/light green pearl 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/light green pearl 2/2.png", 0.5f);
                break;
            case LightRedPearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/light red pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/light red pearl/2.png", 0.5f);
                break;
            case OrangeDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/orange diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/orange diamond/2.png", 0.5f);
                break;
            case PinkCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink crystal/2.png", 0.5f);
                break;
            case PinkDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink diamond/2.png", 0.5f);
                break;
            case PinkDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink diamond heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink diamond heart/2.png", 0.5f);
                break;
            case PinkDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink diamond star/2.png", 0.5f);
                break;
            case PinkFirework:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink firework/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink firework/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink firework/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink firework/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink firework/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink firework/6.png", 0.5f);
                break;
            case PinkPearl:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink pearl/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink pearl/2.png", 0.5f);
                break;
            case PinkSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink sparkle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink sparkle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink sparkle/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink sparkle/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink sparkle/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink sparkle/6.png", 0.5f);
                break;
            case RainbowCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/rainbow crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/rainbow crystal/2.png", 0.5f);
                break;
            case RainbowDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/rainbow_diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/rainbow_diamond/2.png", 0.5f);
                break;
            case RainbowHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/rainbow_heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/rainbow_heart/2.png", 0.5f);
                break;
            case RedCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red crystal/2.png", 0.5f);
                break;
            case RedDiamondHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red diamond heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red diamond heart/2.png", 0.5f);
                break;
            case RedDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red diamond star/2.png", 0.5f);
                break;
            case RedFirework:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red firework/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red firework/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/red firework/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/red firework/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/red firework/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/red firework/6.png", 0.5f);
                break;
            case RedSparkle:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/red sparkle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/red sparkle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/red sparkle/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/red sparkle/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/red sparkle/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/red sparkle/6.png", 0.5f);
                break;
            case Ruby:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/ruby/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/ruby/2.png", 0.5f);
                break;
            // Same three-frame muszle folder as in init.
            case Seashell1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/muszle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/muszle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/muszle/3.png", 0.5f);
                break;
            case SilverHeart:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/silver heart/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/silver heart/2.png", 0.5f);
                break;
            case SilverLeaf:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/silver leaf/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/silver leaf/2.png", 0.5f);
                break;
            case SilverRose:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/silver rose/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/silver rose/2.png", 0.5f);
                break;
            case Sparkle:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/sparkle/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/sparkle/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/sparkle/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/sparkle/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/sparkle/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/sparkle/6.png", 0.5f);
                break;
            case VioletCrystal:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/violet crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/violet crystal/2.png", 0.5f);
                break;
            case VioletDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/violet diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/violet diamond/2.png", 0.5f);
                break;
            case YellowDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/yellow diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow diamond/2.png", 0.5f);
                break;
            case YellowDiamondStar:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/yellow diamond star/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow diamond star/2.png", 0.5f);
                break;
            case YellowFirework:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/yellow firework/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow firework/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow firework/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow firework/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow firework/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/yellow firework/6.png", 0.5f);
                break;
            // The explosion frame counts match init's: five frames for Explosion1, 3, 4 and 5, and
            // six for Explosion2.
            case Explosion1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/explosion 1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 1/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 1/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 1/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 1/5.png", 0.5f);
                break;
            case Explosion2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/explosion 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 2/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 2/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 2/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 2/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 2/6.png", 0.5f);
                break;
            case Explosion3:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/explosion 3/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 3/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 3/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 3/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 3/5.png", 0.5f);
                break;
            case Explosion4:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/explosion 4/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 4/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 4/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 4/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 4/5.png", 0.5f);
                break;
            case Explosion5:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/explosion 5/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 5/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 5/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 5/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/explosion 5/5.png", 0.5f);
                break;
            case FireExplosion3:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fire explosion 3/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 3/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 3/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 3/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 3/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 3/6.png", 0.5f);
                break;
            case FireExplosion4:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fire explosion 4/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 4/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 4/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 4/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 4/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fire explosion 4/6.png", 0.5f);
                break;
            case Fireworks1:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fireworks 1/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 1/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 1/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 1/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 1/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 1/6.png", 0.5f);
                break;
            case Fireworks2:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/fireworks 2/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 2/2.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 2/3.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 2/4.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 2/5.png", 0.5f)
                    .addFrameBWallpaper("brushes/fireworks 2/6.png", 0.5f);
                break;
            case SkinDiamond:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/skin_diamond/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/skin_diamond/2.png", 0.5f);
                break;
            // Any constant without its own case falls back to pink crystal, as in init, so a
            // non-mistake wallpaper item never keeps the frameless placeholder.
            default:
                frameAnimation = new FrameAnimation(assets).addFrameBWallpaper("brushes/pink crystal/1.png", 0.5f)
                    .addFrameBWallpaper("brushes/pink crystal/2.png", 0.5f);
                break;
        }
    }

    /**
     * Renders the current frame centred on (x, y), then advances the animation. The advance uses
     * Gdx.graphics.getDeltaTime, so calling this more than once in a single rendered frame
     * advances the item more than once.
     */
    public void draw(SpriteBatch batch) {
        // A hidden item neither renders nor advances, so showing it again resumes at the frame it
        // had reached when hidden.
        if (isVisible) {
            // Can be null only for items from the first constructor that were handed null; every
            // other constructor assigns an animation.
            if (frameAnimation != null) {
                // The scale is compared with exactly 0, so only 0 selects the raw-size branch.
                // Example: with x = 100, width = 25 and scale = 2, int division gives 25 / 2 = 12,
                // the offset is 24, and the item is drawn from 76 with a width of 50.
                if (scale != 0) {
                    frameAnimation.render(
                        batch,
                        x - (width / 2) * scale,
                        y - (height / 2) * scale,
                        width * scale,
                        height * scale
                    );
                } else {
                    // Raw-size branch. width / 2 is still int division, so width 25 at x = 100
                    // puts the left edge at 100 - 12 = 88 with a drawn width of 25.
                    frameAnimation.render(
                        batch,
                        x - width / 2,
                        y - height / 2,
                        width,
                        height
                    );
                }
                // A random extra of 0.01 to 0.05 seconds is added to each frame step, so items
                // created together drift out of phase instead of flickering in lockstep. For
                // example, a delta of 0.016 plus a random 0.5 gives 0.016 + 0.03 = 0.046. This
                // step needs rand, which every constructor creates.
                frameAnimation.update(Gdx.graphics.getDeltaTime() + (rand.nextFloat() * 0.04f + 0.01f));
            }
        }
    }

    /**
     * Places the item exactly as draw does but always shows frame one, through renderFirstFrame.
     * It still advances the animation afterward, so a later draw call continues from wherever the
     * time has reached, not from the start.
     */
    public void drawFirstFrame(SpriteBatch batch) {
        if (isVisible) {
            if (frameAnimation != null) {
                if (scale != 0) {
                    // Scaled placement, as in draw. For example, y = 50, height = 31 and scale =
                    // 0.5 give 31 / 2 = 15 and 15 * 0.5 = 7.5, so the bottom edge is 42.5 and the
                    // drawn height is 15.5.
                    frameAnimation.renderFirstFrame(
                        batch,
                        x - (width / 2) * scale,
                        y - (height / 2) * scale,
                        width * scale,
                        height * scale
                    );
                } else {
                    // Raw-size placement for scale 0, with the same truncated halves as draw's
                    // unscaled branch.
                    frameAnimation.renderFirstFrame(
                        batch,
                        x - width / 2,
                        y - height / 2,
                        width,
                        height
                    );
                }
                // Same step as draw: the frame delta plus 0.01 to 0.05. If rand returns 0 the
                // extra is 0.01, and if it returns almost 1 the extra approaches 0.05.
                frameAnimation.update(Gdx.graphics.getDeltaTime() + (rand.nextFloat() * 0.04f + 0.01f));
            }
        }
    }

    /**
     * Returns the stored field. After setBrushData this can differ from the brush whose frames the
     * animation actually holds.
     */
    public BrushData getBrushData() {
        return brushData;
    }

    /**
     * Null unless the twelve-argument constructor or setDotIndexLabel supplied a label.
     */
    public Label getDotIndexLabel() {
        return dotIndexLabel;
    }

    /**
     * Unscaled height. The size actually drawn is this value times scale when scale is non-zero.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Null unless the eleven- or twelve-argument constructor or setLabel supplied a label.
     */
    public Label getLabel() {
        return label;
    }

    /**
     * A value of 0 means draw uses the raw width and height instead of scaling them.
     */
    public float getScale() {
        return scale;
    }

    /**
     * 0 on items from constructors that do not take a stage index.
     */
    public int getStageIndex() {
        return stageIndex;
    }

    /**
     * 0 on items from constructors that do not take a step index.
     */
    public int getStepIndex() {
        return stepIndex;
    }

    /**
     * Unscaled width. Multiply by scale, when it is non-zero, for the drawn width.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Centre, not left edge; see the offset arithmetic in draw.
     */
    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * For wallpaper items, true at construction means no brush frames were loaded. Elsewhere it is
     * whatever the constructor or setter stored.
     */
    public boolean isMistake() {
        return mistake;
    }

    /**
     * Reflects the flag that gates both rendering and animation updates.
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Changes only the stored value. frameAnimation is not rebuilt, so the item keeps drawing the
     * brush it was constructed with.
     */
    public void setBrushData(BrushData brushData) {
        this.brushData = brushData;
    }

    /**
     * Lets items from constructors without a dot label gain one, which setDotLabelVisible then
     * relies on.
     */
    public void setDotIndexLabel(Label dotIndexLabel) {
        this.dotIndexLabel = dotIndexLabel;
    }

    /**
     * Passes the flag to the label's setVisible. dotIndexLabel must be non-null first, otherwise
     * this call throws NullPointerException.
     */
    public void setDotLabelVisible(boolean dotLabelVisible) {
        dotIndexLabel.setVisible(dotLabelVisible);
    }

    /**
     * Takes effect on the next draw call, since draw reads height each time.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Replaces the stored label. This class does nothing else with it.
     */
    public void setLabel(Label label) {
        this.label = label;
    }

    /**
     * Affects only isMistake. initForWallpaper has already run, so changing this after
     * construction neither removes nor adds frames.
     */
    public void setMistake(boolean mistake) {
        this.mistake = mistake;
    }

    /**
     * Setting 0 switches draw to the raw-size branch. Any other value scales the item; for
     * example, 1.5 with width 40 draws it 60 wide, centred on x.
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    /**
     * Hiding also stops the animation updates in draw and drawFirstFrame, so the animation's time
     * does not move while the item is hidden.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    /**
     * Takes effect on the next draw call; an odd width is halved with truncation there.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Moves the centre; the left edge follows at the next draw.
     */
    public void setX(float x) {
        this.x = x;
    }

    /**
     * Moves the vertical centre; the bottom edge follows at the next draw.
     */
    public void setY(float y) {
        this.y = y;
    }

    /**
     * Leaves out scale, visibility, mistake, the labels and both indices. frameAnimation prints
     * through its own toString.
     */
    @Override
    public String toString() {
        return "AnimationItem{" +
            "frameAnimation=" + frameAnimation +
            ", texturePath='" + texturePath + '\'' +
            ", texture2Path='" + texture2Path + '\'' +
            ", x=" + x +
            ", y=" + y +
            ", width=" + width +
            ", height=" + height +
            ", brushData=" + brushData +
            '}';
    }
}
