/*
 * Loads textures through two static libGDX AssetManagers and keeps an insertion-ordered table from
 * BrushData keys to FrameAnimation objects built from PNG frame paths under brushes/. One manager
 * is built with the default constructor; the other resolves paths against external storage via
 * ExternalFileHandleResolver. init must run before the others do any loading: it creates both
 * managers and builds or rebuilds the table, and the loaders and getters read the fields it sets.
 * getTexture and getTextureExternal load a path on demand, force linear filtering and return the
 * texture, or null on a null name or failure. unloadBrushes releases brush frame paths from the
 * default manager, and dispose releases both managers.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.ExternalFileHandleResolver;
import com.badlogic.gdx.graphics.Texture;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.FrameAnimation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so the whole process shares a single pair of managers and a single brush
 * table across all callers of these methods.
 */
public class AssetsWallpaper {
    /**
     * Default manager, made with the no-argument constructor, so names go through libGDX's default
     * resolver. getTexture, loadTexture, unload and therefore unloadBrushes all use it. It stays
     * null until init runs, and dispose leaves the field pointing at the disposed instance.
     */
    private static AssetManager assetManager;
    /**
     * Manager whose names are resolved by ExternalFileHandleResolver, so they are relative to
     * external storage rather than to the packaged assets. Only getTextureExternal,
     * loadExternalTexture and unloadExternal use it; unloadBrushes never does. Null until init
     * runs.
     */
    private static AssetManager assetManagerExternal;
    /**
     * Keyed by BrushData and ordered by first insertion, so iteration follows the put order in
     * initBrushesForWallpaper. It is created at class load, so before init it is empty but never
     * null. Putting a key that is already present replaces its FrameAnimation without moving the
     * key.
     */
    private static LinkedHashMap<BrushData, FrameAnimation> brushes = new LinkedHashMap<>();

    /**
     * Disposes whichever managers exist; before init both are null and nothing happens. Neither
     * field is reset and the brush table is not cleared. A later init is what installs working
     * managers again, and that init then finds a non-empty table and rebuilds it.
     */
    public static void dispose() {
        if (assetManager != null) {
            assetManager.dispose();
        }

        if (assetManagerExternal != null) {
            assetManagerExternal.dispose();
        }
    }

    public static Texture getTexture(String name) {
        // A null name bypasses the try entirely, so it returns null without posting any event.
        if (name != null) {
            try {
                // Before init assetManager is null, and the NullPointerException from this call is
                // caught and posted like any other failure. isLoaded is false both for a path
                // never requested and for one only queued by loadTexture, so in either case the
                // path is queued here.
                if (!assetManager.isLoaded(name)) {
                    // Example: after loadTexture("a.png"), a call to getTexture("b.png") queues
                    // b.png, and the finishLoading below completes both a.png and b.png, because
                    // it drains the manager's whole queue.
                    assetManager.load(name, Texture.class);
                    // Blocks the calling thread until the queue is empty. A file that cannot be
                    // loaded surfaces as an exception here, which jumps to the catch and leaves
                    // the method returning null.
                    assetManager.finishLoading();
                }
                // Linear filtering for both minification and magnification is applied on every
                // call, not just after the first load. The texture handed back therefore carries
                // Linear/Linear even if its filter was changed in between. The setting lives on
                // the single managed Texture, so every holder of that texture sees it.
                assetManager.get(name, Texture.class)
                        .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                // A second get returns the same cached instance whose filter was just set.
                return assetManager.get(name, Texture.class);
            } catch (Exception e) {
                // Failures are wrapped in EventException and posted to the EventBus instead of being
                // rethrown, so callers see only a null return.
                EventBus.getDefault().post(new EventException(e));
            }
        }

        // Reached for a null name and after a caught exception, so callers have to treat null as
        // no texture available.
        return null;
    }

    /**
     * External-storage twin of getTexture: the same isLoaded, load, finishLoading, filter and
     * return steps, run against assetManagerExternal. A failure here posts no EventException, so
     * the null return is the only signal of a missing or unreadable file.
     */
    public static Texture getTextureExternal(String name) {
        if (name != null) {
            try {
                // Before init the field is null; the resulting NullPointerException lands in the
                // catch below and the method returns null.
                if (!assetManagerExternal.isLoaded(name)) {
                    assetManagerExternal.load(name, Texture.class);
                    // Blocks until the external manager's queue is empty, which also completes any
                    // paths queued earlier through loadExternalTexture.
                    assetManagerExternal.finishLoading();
                }
                assetManagerExternal.get(name, Texture.class)
                        .setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                return assetManagerExternal.get(name, Texture.class);
            } catch (Exception e) {
            }
        }

        // Returned for a null name and after any exception in the try above.
        return null;
    }

    /**
     * Sets up or resets the class. Every call creates new managers and then rebuilds the brush
     * table, so each BrushData key maps to a newly built FrameAnimation. Both branches end by
     * building the table; they differ only in whether old entries are unloaded and cleared first.
     */
    public static void init() {
        // Managers from an earlier init are overwritten here without being disposed. dispose is
        // the method that releases them, so it has to be called first when re-initialising.
        assetManager = new AssetManager();
        // Because of ExternalFileHandleResolver, the same name string refers to a different file
        // in this manager than in the default one.
        assetManagerExternal = new AssetManager(new ExternalFileHandleResolver());
        // A non-empty table means init has run before. The managers were already replaced above,
        // so the isLoaded checks inside unloadBrushes query the freshly created default manager.
        if (!brushes.isEmpty()) {
            unloadBrushes();
            // Clearing before rebuilding drops any key that initBrushesForWallpaper no longer
            // puts; put alone would only overwrite keys that are put again.
            brushes.clear();
            // Example: the first init sees an empty table and takes the else branch. A second init
            // finds the entries from the first, runs unloadBrushes, clears the table and then
            // refills it.
            initBrushesForWallpaper();
        } else {
            // First call: the table starts empty, so it is filled directly.
            initBrushesForWallpaper();
        }
    }

    /**
     * Fills the table with one FrameAnimation per BrushData key. Each chain adds the frames
     * brushes/<folder>/1.png, 2.png and so on in ascending order, every one passed 0.5f, and the
     * chain's final result is the value stored. Folder names mix spaces, underscores and digit
     * suffixes, so each path must match its asset folder exactly. unloadBrushes keeps its own
     * hand-written copy of these paths, and a frame added here but not listed there is not
     * released by it.
     */
    private static void initBrushesForWallpaper() {
        // Two frames, 1.png then 2.png, is the most common shape in this table; entries with more
        // frames are noted where they appear.
        brushes.put(BrushData.AmberHeart, new FrameAnimation().addFrameBWallpaper("brushes/amber heart/1.png",
                0.5f).addFrameBWallpaper("brushes/amber heart/2.png", 0.5f));
        // The crystal entries (blue here, then brown, green, pink, rainbow, red and violet) each
        // take two frames from a space-separated folder.
        brushes.put(BrushData.BlueCrystal, new FrameAnimation().addFrameBWallpaper("brushes/blue crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/blue crystal/2.png", 0.5f));
        brushes.put(BrushData.BlueDiamond, new FrameAnimation().addFrameBWallpaper("brushes/blue diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/blue diamond/2.png", 0.5f));
        brushes.put(BrushData.BlueDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/blue diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/blue diamond star/2.png", 0.5f));
        // Six frames, 1.png to 6.png. The green, pink, red and yellow firework entries below use
        // the same six-frame pattern, and unloadBrushes lists all six paths for each of them.
        brushes.put(BrushData.BlueFirework, new FrameAnimation().addFrameBWallpaper("brushes/blue firework/1.png",
                0.5f).addFrameBWallpaper("brushes/blue firework/2.png", 0.5f)
                .addFrameBWallpaper("brushes/blue firework/3.png", 0.5f)
                .addFrameBWallpaper("brushes/blue firework/4.png", 0.5f)
                .addFrameBWallpaper("brushes/blue firework/5.png", 0.5f)
                .addFrameBWallpaper("brushes/blue firework/6.png", 0.5f));
        brushes.put(BrushData.BlueHeart, new FrameAnimation().addFrameBWallpaper("brushes/blue heart/1.png",
                0.5f).addFrameBWallpaper("brushes/blue heart/2.png", 0.5f));
        // The neon entries (blue, green, orange, pink, red, random, teal, violet and yellow) each
        // take two frames.
        brushes.put(BrushData.BlueNeon, new FrameAnimation().addFrameBWallpaper("brushes/blue neon/1.png",
                0.5f).addFrameBWallpaper("brushes/blue neon/2.png", 0.5f));
        // The sparkle entries (blue here, then green, pink, red and the plain sparkle folder) also
        // take six frames each.
        brushes.put(BrushData.BlueSparkle, new FrameAnimation().addFrameBWallpaper("brushes/blue sparkle/1.png",
                0.5f).addFrameBWallpaper("brushes/blue sparkle/2.png", 0.5f).addFrameBWallpaper("brushes/blue sparkle/3.png", 0.5f)
                .addFrameBWallpaper("brushes/blue sparkle/4.png", 0.5f)
                .addFrameBWallpaper("brushes/blue sparkle/5.png", 0.5f)
                .addFrameBWallpaper("brushes/blue sparkle/6.png", 0.5f));
        brushes.put(BrushData.BrownCrystal, new FrameAnimation().addFrameBWallpaper("brushes/brown crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/brown crystal/2.png", 0.5f));
        // Butterfly1 to Butterfly11 read from folders butterfly_1 to butterfly_11, which use an
        // underscore where most other folders use a space; each has two frames.
        brushes.put(BrushData.Butterfly1, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_1/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_1/2.png", 0.5f));
        brushes.put(BrushData.Butterfly2, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_2/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_2/2.png", 0.5f));
        brushes.put(BrushData.Butterfly3, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_3/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_3/2.png", 0.5f));
        brushes.put(BrushData.Butterfly4, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_4/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_4/2.png", 0.5f));
        brushes.put(BrushData.Butterfly5, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_5/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_5/2.png", 0.5f));
        brushes.put(BrushData.Butterfly6, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_6/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_6/2.png", 0.5f));
        brushes.put(BrushData.Butterfly7, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_7/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_7/2.png", 0.5f));
        brushes.put(BrushData.Butterfly8, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_8/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_8/2.png", 0.5f));
        brushes.put(BrushData.Butterfly9, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_9/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_9/2.png", 0.5f));
        brushes.put(BrushData.Butterfly10, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_10/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_10/2.png", 0.5f));
        brushes.put(BrushData.Butterfly11, new FrameAnimation().addFrameBWallpaper("brushes/butterfly_11/1.png",
                0.5f).addFrameBWallpaper("brushes/butterfly_11/2.png", 0.5f));
        // Three frames. This folder keeps a space, unlike the underscore style of the butterfly
        // folders above.
        brushes.put(BrushData.ColorfulFlower, new FrameAnimation().addFrameBWallpaper("brushes/colorful flower/1.png",
                0.5f).addFrameBWallpaper("brushes/colorful flower/2.png", 0.5f)
                .addFrameBWallpaper("brushes/colorful flower/3.png", 0.5f));
        // ColorfulStar1 reads from colorful star with no suffix, while ColorfulStar2 reads from
        // colorful star 2; both get two frames here.
        brushes.put(BrushData.ColorfulStar1, new FrameAnimation().addFrameBWallpaper("brushes/colorful star/1.png",
                0.5f).addFrameBWallpaper("brushes/colorful star/2.png", 0.5f));
        brushes.put(BrushData.ColorfulStar2, new FrameAnimation().addFrameBWallpaper("brushes/colorful star 2/1.png",
                0.5f).addFrameBWallpaper("brushes/colorful star 2/2.png", 0.5f));
        brushes.put(BrushData.DarkBlueDiamondHeart, new FrameAnimation().addFrameBWallpaper("brushes/dark blue diamond heart/1.png",
                0.5f).addFrameBWallpaper("brushes/dark blue diamond heart/2.png", 0.5f));
        brushes.put(BrushData.DarkBlueDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/dark blue diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/dark blue diamond star/2.png", 0.5f));
        // The pearl entries (dark blue, dark green and dark red here, then light blue, light green
        // and light red below) each take two frames from a folder named after the colour plus
        // pearl.
        brushes.put(BrushData.DarkBluePearl, new FrameAnimation().addFrameBWallpaper("brushes/dark blue pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/dark blue pearl/2.png", 0.5f));
        brushes.put(BrushData.DarkGreenPearl, new FrameAnimation().addFrameBWallpaper("brushes/dark green pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/dark green pearl/2.png", 0.5f));
        brushes.put(BrushData.DarkRedPearl, new FrameAnimation().addFrameBWallpaper("brushes/dark red pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/dark red pearl/2.png", 0.5f));
        brushes.put(BrushData.Diamond, new FrameAnimation().addFrameBWallpaper("brushes/diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond/2.png", 0.5f));
        // DiamondFlower1 uses folder diamond flower with no digit, while 2 and 3 append a space
        // and the digit. DiamondStar1 and DiamondStar2 below follow the same naming.
        brushes.put(BrushData.DiamondFlower1, new FrameAnimation().addFrameBWallpaper("brushes/diamond flower/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond flower/2.png", 0.5f));
        brushes.put(BrushData.DiamondFlower2, new FrameAnimation().addFrameBWallpaper("brushes/diamond flower 2/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond flower 2/2.png", 0.5f));
        brushes.put(BrushData.DiamondFlower3, new FrameAnimation().addFrameBWallpaper("brushes/diamond flower 3/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond flower 3/2.png", 0.5f));
        brushes.put(BrushData.DiamondStar1, new FrameAnimation().addFrameBWallpaper("brushes/diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond star/2.png", 0.5f));
        brushes.put(BrushData.DiamondStar2, new FrameAnimation().addFrameBWallpaper("brushes/diamond star 2/1.png",
                0.5f).addFrameBWallpaper("brushes/diamond star 2/2.png", 0.5f));
        brushes.put(BrushData.Emerald, new FrameAnimation().addFrameBWallpaper("brushes/emerald/1.png",
                0.5f).addFrameBWallpaper("brushes/emerald/2.png", 0.5f));
        // Fire1 and Fire2 each have six frames, read from folders fire 1 and fire 2 with a space
        // before the digit, unlike flower1 to flower11 further down.
        brushes.put(BrushData.Fire1, new FrameAnimation().addFrameBWallpaper("brushes/fire 1/1.png",
                0.5f).addFrameBWallpaper("brushes/fire 1/2.png", 0.5f).addFrameBWallpaper("brushes/fire 1/3.png", 0.5f)
                .addFrameBWallpaper("brushes/fire 1/4.png", 0.5f).addFrameBWallpaper("brushes/fire 1/5.png", 0.5f)
                .addFrameBWallpaper("brushes/fire 1/6.png", 0.5f));
        brushes.put(BrushData.Fire2, new FrameAnimation().addFrameBWallpaper("brushes/fire 2/1.png",
                0.5f).addFrameBWallpaper("brushes/fire 2/2.png", 0.5f).addFrameBWallpaper("brushes/fire 2/3.png", 0.5f)
                .addFrameBWallpaper("brushes/fire 2/4.png", 0.5f).addFrameBWallpaper("brushes/fire 2/5.png", 0.5f)
                .addFrameBWallpaper("brushes/fire 2/6.png", 0.5f));
        // Flower1 to Flower11 vary in length, with 3, 4, 6, 5, 3, 3, 4, 4, 3, 3 and 2 frames in
        // key order. The unload list mirrors those counts folder by folder.
        brushes.put(BrushData.Flower1, new FrameAnimation().addFrameBWallpaper("brushes/flower1/1.png",
                0.5f).addFrameBWallpaper("brushes/flower1/2.png", 0.5f).addFrameBWallpaper("brushes/flower1/3.png", 0.5f));
        brushes.put(BrushData.Flower2, new FrameAnimation().addFrameBWallpaper("brushes/flower2/1.png",
                0.5f).addFrameBWallpaper("brushes/flower2/2.png", 0.5f).addFrameBWallpaper("brushes/flower2/3.png", 0.5f)
                .addFrameBWallpaper("brushes/flower2/4.png", 0.5f));
        brushes.put(BrushData.Flower3, new FrameAnimation().addFrameBWallpaper("brushes/flower3/1.png",
                0.5f).addFrameBWallpaper("brushes/flower3/2.png", 0.5f).addFrameBWallpaper("brushes/flower3/3.png", 0.5f)
                .addFrameBWallpaper("brushes/flower3/4.png", 0.5f).addFrameBWallpaper("brushes/flower3/5.png", 0.5f)
                .addFrameBWallpaper("brushes/flower3/6.png", 0.5f));
        brushes.put(BrushData.Flower4, new FrameAnimation().addFrameBWallpaper("brushes/flower4/1.png",
                0.5f).addFrameBWallpaper("brushes/flower4/2.png", 0.5f).addFrameBWallpaper("brushes/flower4/3.png", 0.5f)
                .addFrameBWallpaper("brushes/flower4/4.png", 0.5f).addFrameBWallpaper("brushes/flower4/5.png", 0.5f));
        brushes.put(BrushData.Flower5, new FrameAnimation().addFrameBWallpaper("brushes/flower5/1.png",
                0.5f).addFrameBWallpaper("brushes/flower5/2.png", 0.5f).addFrameBWallpaper("brushes/flower5/3.png", 0.5f));
        brushes.put(BrushData.Flower6, new FrameAnimation().addFrameBWallpaper("brushes/flower6/1.png",
                0.5f).addFrameBWallpaper("brushes/flower6/2.png", 0.5f).addFrameBWallpaper("brushes/flower6/3.png", 0.5f));
        brushes.put(BrushData.Flower7, new FrameAnimation().addFrameBWallpaper("brushes/flower7/1.png",
                0.5f).addFrameBWallpaper("brushes/flower7/2.png", 0.5f).addFrameBWallpaper("brushes/flower7/3.png", 0.5f)
                .addFrameBWallpaper("brushes/flower7/4.png", 0.5f));
        brushes.put(BrushData.Flower8, new FrameAnimation().addFrameBWallpaper("brushes/flower8/1.png",
                0.5f).addFrameBWallpaper("brushes/flower8/2.png", 0.5f).addFrameBWallpaper("brushes/flower8/3.png", 0.5f)
                .addFrameBWallpaper("brushes/flower8/4.png", 0.5f));
        brushes.put(BrushData.Flower9, new FrameAnimation().addFrameBWallpaper("brushes/flower9/1.png",
                0.5f).addFrameBWallpaper("brushes/flower9/2.png", 0.5f).addFrameBWallpaper("brushes/flower9/3.png", 0.5f));
        brushes.put(BrushData.Flower10, new FrameAnimation().addFrameBWallpaper("brushes/flower10/1.png",
                0.5f).addFrameBWallpaper("brushes/flower10/2.png", 0.5f).addFrameBWallpaper("brushes/flower10/3.png", 0.5f));
        brushes.put(BrushData.Flower11, new FrameAnimation().addFrameBWallpaper("brushes/flower11/1.png",
                0.5f).addFrameBWallpaper("brushes/flower11/2.png", 0.5f));
        // The glitter entries come in two shapes: folders ending in _pedzel get four frames and
        // folders ending in _heart get two. Key names drop the folder suffix, so GlitterBlue maps
        // to glitter_blue_pedzel.
        brushes.put(BrushData.GlitterBlue, new FrameAnimation().addFrameBWallpaper("brushes/glitter_blue_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_blue_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_blue_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_blue_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterBlueHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_blue_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_blue_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterDarkBlueHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_dark_blue_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_dark_blue_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterGold, new FrameAnimation().addFrameBWallpaper("brushes/glitter_gold_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_gold_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_gold_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_gold_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterGoldenHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_golden_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_golden_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterGreen, new FrameAnimation().addFrameBWallpaper("brushes/glitter_green_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_green_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_green_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_green_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterGreenHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_green_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_green_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterPink, new FrameAnimation().addFrameBWallpaper("brushes/glitter_pink_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_pink_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_pink_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_pink_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterPinkHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_pink_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_pink_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterRed, new FrameAnimation().addFrameBWallpaper("brushes/glitter_red_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_red_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_red_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_red_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterRedHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_red_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_red_heart/2.png", 0.5f));
        brushes.put(BrushData.GlitterSilver, new FrameAnimation().addFrameBWallpaper("brushes/glitter_silver_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_silver_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_silver_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_silver_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterTurkus, new FrameAnimation().addFrameBWallpaper("brushes/glitter_turkus_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_turkus_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_turkus_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_turkus_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterViolet, new FrameAnimation().addFrameBWallpaper("brushes/glitter_violet_pedzel/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_violet_pedzel/2.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_violet_pedzel/3.png", 0.5f)
                .addFrameBWallpaper("brushes/glitter_violet_pedzel/4.png", 0.5f));
        brushes.put(BrushData.GlitterVioletHeart, new FrameAnimation().addFrameBWallpaper("brushes/glitter_violet_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/glitter_violet_heart/2.png", 0.5f));
        // The golden and silver heart, leaf and rose entries each take two frames from
        // space-separated folders.
        brushes.put(BrushData.GoldenHeart, new FrameAnimation().addFrameBWallpaper("brushes/golden heart/1.png",
                0.5f).addFrameBWallpaper("brushes/golden heart/2.png", 0.5f));
        brushes.put(BrushData.GoldenLeaf, new FrameAnimation().addFrameBWallpaper("brushes/golden leaf/1.png",
                0.5f).addFrameBWallpaper("brushes/golden leaf/2.png", 0.5f));
        brushes.put(BrushData.GoldenRose, new FrameAnimation().addFrameBWallpaper("brushes/golden rose/1.png",
                0.5f).addFrameBWallpaper("brushes/golden rose/2.png", 0.5f));
        brushes.put(BrushData.GreenCrystal, new FrameAnimation().addFrameBWallpaper("brushes/green crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/green crystal/2.png", 0.5f));
        brushes.put(BrushData.GreenDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/green diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/green diamond star/2.png", 0.5f));
        brushes.put(BrushData.GreenFirework, new FrameAnimation().addFrameBWallpaper("brushes/green firework/1.png",
                0.5f).addFrameBWallpaper("brushes/green firework/2.png", 0.5f)
                .addFrameBWallpaper("brushes/green firework/3.png", 0.5f)
                .addFrameBWallpaper("brushes/green firework/4.png", 0.5f)
                .addFrameBWallpaper("brushes/green firework/5.png", 0.5f)
                .addFrameBWallpaper("brushes/green firework/6.png", 0.5f));
        brushes.put(BrushData.GreenNeon, new FrameAnimation().addFrameBWallpaper("brushes/green neon/1.png",
                0.5f).addFrameBWallpaper("brushes/green neon/2.png", 0.5f));
        brushes.put(BrushData.GreenSparkle, new FrameAnimation().addFrameBWallpaper("brushes/green sparkle/1.png",
                0.5f).addFrameBWallpaper("brushes/green sparkle/2.png", 0.5f).addFrameBWallpaper("brushes/green sparkle/3.png", 0.5f)
                .addFrameBWallpaper("brushes/green sparkle/4.png", 0.5f)
                .addFrameBWallpaper("brushes/green sparkle/5.png", 0.5f)
                .addFrameBWallpaper("brushes/green sparkle/6.png", 0.5f));
        // Heart1 is put here and put again as the last entry of this method. The LinkedHashMap
        // keeps Heart1 at this earlier position in iteration order, but the FrameAnimation from
        // the second put is the one left in the table.
        brushes.put(BrushData.Heart1, new FrameAnimation().addFrameBWallpaper("brushes/heart_1/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_1/2.png", 0.5f));
        // Heart2 variants read from heart_2_<colour> folders; Heart2DarkBlue uses
        // heart_2_darkblue, with no separator inside the colour.
        brushes.put(BrushData.Heart2Blue, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_blue/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_blue/2.png", 0.5f));
        brushes.put(BrushData.Heart2DarkBlue, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_darkblue/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_darkblue/2.png", 0.5f));
        brushes.put(BrushData.Heart2Green, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_green/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_green/2.png", 0.5f));
        brushes.put(BrushData.Heart2Orange, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_orange/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_orange/2.png", 0.5f));
        brushes.put(BrushData.Heart2Pink, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_pink/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_pink/2.png", 0.5f));
        brushes.put(BrushData.Heart2Purple, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_purple/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_purple/2.png", 0.5f));
        brushes.put(BrushData.Heart2Red, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_red/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_red/2.png", 0.5f));
        brushes.put(BrushData.Heart2Yellow, new FrameAnimation().addFrameBWallpaper("brushes/heart_2_yellow/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_2_yellow/2.png", 0.5f));
        // Jewel1 maps to jewel_1, in the same underscore style as the butterfly and heart_2
        // folders.
        brushes.put(BrushData.Jewel1, new FrameAnimation().addFrameBWallpaper("brushes/jewel_1/1.png",
                0.5f).addFrameBWallpaper("brushes/jewel_1/2.png", 0.5f));
        brushes.put(BrushData.LightBluePearl, new FrameAnimation().addFrameBWallpaper("brushes/light blue pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/light blue pearl/2.png", 0.5f));
        brushes.put(BrushData.LightGreenPearl, new FrameAnimation().addFrameBWallpaper("brushes/light green pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/light green pearl/2.png", 0.5f));
        // LightGreenPearl2 reads from light green pearl 2, next to LightGreenPearl's light green
        // pearl folder.
        brushes.put(BrushData.LightGreenPearl2, new FrameAnimation().addFrameBWallpaper("brushes/light green pearl 2/1.png",
                0.5f).addFrameBWallpaper("brushes/light green pearl 2/2.png", 0.5f));
        brushes.put(BrushData.LightRedPearl, new FrameAnimation().addFrameBWallpaper("brushes/light red pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/light red pearl/2.png", 0.5f));
        brushes.put(BrushData.OrangeDiamond, new FrameAnimation().addFrameBWallpaper("brushes/orange diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/orange diamond/2.png", 0.5f));
        brushes.put(BrushData.OrangeNeon, new FrameAnimation().addFrameBWallpaper("brushes/orange neon/1.png",
                0.5f).addFrameBWallpaper("brushes/orange neon/2.png", 0.5f));
        brushes.put(BrushData.PinkCrystal, new FrameAnimation().addFrameBWallpaper("brushes/pink crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/pink crystal/2.png", 0.5f));
        brushes.put(BrushData.PinkDiamond, new FrameAnimation().addFrameBWallpaper("brushes/pink diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/pink diamond/2.png", 0.5f));
        brushes.put(BrushData.PinkDiamondHeart, new FrameAnimation().addFrameBWallpaper("brushes/pink diamond heart/1.png",
                0.5f).addFrameBWallpaper("brushes/pink diamond heart/2.png", 0.5f));
        brushes.put(BrushData.PinkDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/pink diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/pink diamond star/2.png", 0.5f));
        brushes.put(BrushData.PinkFirework, new FrameAnimation().addFrameBWallpaper("brushes/pink firework/1.png",
                0.5f).addFrameBWallpaper("brushes/pink firework/2.png", 0.5f)
                .addFrameBWallpaper("brushes/pink firework/3.png", 0.5f)
                .addFrameBWallpaper("brushes/pink firework/4.png", 0.5f)
                .addFrameBWallpaper("brushes/pink firework/5.png", 0.5f)
                .addFrameBWallpaper("brushes/pink firework/6.png", 0.5f));
        // PinkNeon reads from a folder named pink1 neon, not pink neon; the unload list uses the
        // same pink1 neon paths.
        brushes.put(BrushData.PinkNeon, new FrameAnimation().addFrameBWallpaper("brushes/pink1 neon/1.png",
                0.5f).addFrameBWallpaper("brushes/pink1 neon/2.png", 0.5f));
        brushes.put(BrushData.PinkPearl, new FrameAnimation().addFrameBWallpaper("brushes/pink pearl/1.png",
                0.5f).addFrameBWallpaper("brushes/pink pearl/2.png", 0.5f));
        brushes.put(BrushData.PinkSparkle, new FrameAnimation().addFrameBWallpaper("brushes/pink sparkle/1.png",
                0.5f).addFrameBWallpaper("brushes/pink sparkle/2.png", 0.5f).addFrameBWallpaper("brushes/pink sparkle/3.png", 0.5f)
                .addFrameBWallpaper("brushes/pink sparkle/4.png", 0.5f)
                .addFrameBWallpaper("brushes/pink sparkle/5.png", 0.5f)
                .addFrameBWallpaper("brushes/pink sparkle/6.png", 0.5f));
        brushes.put(BrushData.RainbowCrystal, new FrameAnimation().addFrameBWallpaper("brushes/rainbow crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/rainbow crystal/2.png", 0.5f));
        // RainbowDiamond and RainbowHeart use underscored folders, while RainbowCrystal above uses
        // a space.
        brushes.put(BrushData.RainbowDiamond, new FrameAnimation().addFrameBWallpaper("brushes/rainbow_diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/rainbow_diamond/2.png", 0.5f));
        brushes.put(BrushData.RainbowHeart, new FrameAnimation().addFrameBWallpaper("brushes/rainbow_heart/1.png",
                0.5f).addFrameBWallpaper("brushes/rainbow_heart/2.png", 0.5f));
        brushes.put(BrushData.RandomNeon, new FrameAnimation().addFrameBWallpaper("brushes/random neon/1.png",
                0.5f).addFrameBWallpaper("brushes/random neon/2.png", 0.5f));
        brushes.put(BrushData.RedCrystal, new FrameAnimation().addFrameBWallpaper("brushes/red crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/red crystal/2.png", 0.5f));
        brushes.put(BrushData.RedDiamondHeart, new FrameAnimation().addFrameBWallpaper("brushes/red diamond heart/1.png",
                0.5f).addFrameBWallpaper("brushes/red diamond heart/2.png", 0.5f));
        brushes.put(BrushData.RedDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/red diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/red diamond star/2.png", 0.5f));
        brushes.put(BrushData.RedFirework, new FrameAnimation().addFrameBWallpaper("brushes/red firework/1.png",
                0.5f).addFrameBWallpaper("brushes/red firework/2.png", 0.5f)
                .addFrameBWallpaper("brushes/red firework/3.png", 0.5f)
                .addFrameBWallpaper("brushes/red firework/4.png", 0.5f)
                .addFrameBWallpaper("brushes/red firework/5.png", 0.5f)
                .addFrameBWallpaper("brushes/red firework/6.png", 0.5f));
        brushes.put(BrushData.RedNeon, new FrameAnimation().addFrameBWallpaper("brushes/red neon/1.png",
                0.5f).addFrameBWallpaper("brushes/red neon/2.png", 0.5f));
        brushes.put(BrushData.RedSparkle, new FrameAnimation().addFrameBWallpaper("brushes/red sparkle/1.png",
                0.5f).addFrameBWallpaper("brushes/red sparkle/2.png", 0.5f).addFrameBWallpaper("brushes/red sparkle/3.png", 0.5f)
                .addFrameBWallpaper("brushes/red sparkle/4.png", 0.5f)
                .addFrameBWallpaper("brushes/red sparkle/5.png", 0.5f)
                .addFrameBWallpaper("brushes/red sparkle/6.png", 0.5f));
        brushes.put(BrushData.Ruby, new FrameAnimation().addFrameBWallpaper("brushes/ruby/1.png",
                0.5f).addFrameBWallpaper("brushes/ruby/2.png", 0.5f));
        // Seashell1 reads three frames from folder muszle. The key and folder names share no text,
        // so searching for the key will not find its paths in the unload list.
        brushes.put(BrushData.Seashell1, new FrameAnimation().addFrameBWallpaper("brushes/muszle/1.png", 0.5f).addFrameBWallpaper("brushes/muszle/2.png", 0.5f)
                .addFrameBWallpaper("brushes/muszle/3.png", 0.5f));
        brushes.put(BrushData.SilverHeart, new FrameAnimation().addFrameBWallpaper("brushes/silver heart/1.png",
                0.5f).addFrameBWallpaper("brushes/silver heart/2.png", 0.5f));
        brushes.put(BrushData.SilverLeaf, new FrameAnimation().addFrameBWallpaper("brushes/silver leaf/1.png",
                0.5f).addFrameBWallpaper("brushes/silver leaf/2.png", 0.5f));
        brushes.put(BrushData.SilverRose, new FrameAnimation().addFrameBWallpaper("brushes/silver rose/1.png",
                0.5f).addFrameBWallpaper("brushes/silver rose/2.png", 0.5f));
        // The plain sparkle folder has six frames, matching the coloured sparkle entries.
        brushes.put(BrushData.Sparkle, new FrameAnimation().addFrameBWallpaper("brushes/sparkle/1.png",
                0.5f).addFrameBWallpaper("brushes/sparkle/2.png", 0.5f).addFrameBWallpaper("brushes/sparkle/3.png", 0.5f)
                .addFrameBWallpaper("brushes/sparkle/4.png", 0.5f).addFrameBWallpaper("brushes/sparkle/5.png", 0.5f)
                .addFrameBWallpaper("brushes/sparkle/6.png", 0.5f));
        brushes.put(BrushData.TealNeon, new FrameAnimation().addFrameBWallpaper("brushes/teal neon/1.png",
                0.5f).addFrameBWallpaper("brushes/teal neon/2.png", 0.5f));
        brushes.put(BrushData.VioletCrystal, new FrameAnimation().addFrameBWallpaper("brushes/violet crystal/1.png",
                0.5f).addFrameBWallpaper("brushes/violet crystal/2.png", 0.5f));
        brushes.put(BrushData.VioletDiamond, new FrameAnimation().addFrameBWallpaper("brushes/violet diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/violet diamond/2.png", 0.5f));
        brushes.put(BrushData.VioletNeon, new FrameAnimation().addFrameBWallpaper("brushes/violet neon/1.png",
                0.5f).addFrameBWallpaper("brushes/violet neon/2.png", 0.5f));
        brushes.put(BrushData.YellowDiamond, new FrameAnimation().addFrameBWallpaper("brushes/yellow diamond/1.png",
                0.5f).addFrameBWallpaper("brushes/yellow diamond/2.png", 0.5f));
        brushes.put(BrushData.YellowDiamondStar, new FrameAnimation().addFrameBWallpaper("brushes/yellow diamond star/1.png",
                0.5f).addFrameBWallpaper("brushes/yellow diamond star/2.png", 0.5f));
        brushes.put(BrushData.YellowFirework, new FrameAnimation().addFrameBWallpaper("brushes/yellow firework/1.png",
                0.5f).addFrameBWallpaper("brushes/yellow firework/2.png", 0.5f)
                .addFrameBWallpaper("brushes/yellow firework/3.png", 0.5f)
                .addFrameBWallpaper("brushes/yellow firework/4.png", 0.5f)
                .addFrameBWallpaper("brushes/yellow firework/5.png", 0.5f)
                .addFrameBWallpaper("brushes/yellow firework/6.png", 0.5f));
        brushes.put(BrushData.YellowNeon, new FrameAnimation().addFrameBWallpaper("brushes/yellow neon/1.png",
                0.5f).addFrameBWallpaper("brushes/yellow neon/2.png", 0.5f));
        // Second put for Heart1, with the same two paths as the earlier one. It replaces the
        // earlier FrameAnimation as the stored value but does not move the key, so Heart1 still
        // iterates in its first position.
        brushes.put(BrushData.Heart1, new FrameAnimation().addFrameBWallpaper("brushes/heart_1/1.png",
                0.5f).addFrameBWallpaper("brushes/heart_1/2.png", 0.5f));
    }

    /**
     * Queues name on the external manager without waiting. The texture becomes available only
     * after that manager processes its queue, for example when getTextureExternal calls
     * finishLoading for a name not yet loaded. A name that is already loaded is not queued again.
     * There is no try/catch, so calling this before init throws a NullPointerException to the
     * caller.
     */
    public static void loadExternalTexture(String name) {
        if (!assetManagerExternal.isLoaded(name)) {
            assetManagerExternal.load(name, Texture.class);
        }
    }

    /**
     * Default-manager counterpart of loadExternalTexture: it only queues, skips a name that is
     * already loaded, and lets a NullPointerException escape if init has not run. A later
     * getTexture for any not-yet-loaded name runs finishLoading, which completes this queued load
     * as well.
     */
    public static void loadTexture(String name) {
        if (!assetManager.isLoaded(name)) {
            assetManager.load(name, Texture.class);
        }
    }

    /**
     * Releases name from the default manager only when the manager exists, name is non-null and
     * the manager reports the path as loaded. Calls before init, null names and paths never loaded
     * are skipped without error, which is what lets unloadBrushes pass its fixed list
     * unconditionally.
     */
    private static void unload(String name) {
        if (assetManager != null && name != null) {
            if (assetManager.isLoaded(name)) {
                assetManager.unload(name);
            }
        }
    }

    /**
     * Releases brush frame paths from the default manager by calling unload on a fixed,
     * hand-written list. It does not touch the external manager and does not clear the brush
     * table, so the entries still hold their FrameAnimation objects afterwards. The order of the
     * calls does not matter, since each is an independent guarded unload.
     */
    public static void unloadBrushes() {
        // Each call does nothing unless the default manager reports the path as loaded, so listing
        // a path costs only an isLoaded lookup.
        unload("brushes/amber heart/1.png");
        unload("brushes/amber heart/2.png");
        unload("brushes/blue crystal/1.png");
        unload("brushes/blue crystal/2.png");
        unload("brushes/blue diamond/1.png");
        unload("brushes/blue diamond/2.png");
        unload("brushes/blue diamond star/1.png");
        unload("brushes/blue diamond star/2.png");
        // Six paths per firework folder, matching the six frames each firework entry adds to the
        // table.
        unload("brushes/blue firework/1.png");
        unload("brushes/blue firework/2.png");
        unload("brushes/blue firework/3.png");
        unload("brushes/blue firework/4.png");
        unload("brushes/blue firework/5.png");
        unload("brushes/blue firework/6.png");
        unload("brushes/blue heart/1.png");
        unload("brushes/blue heart/2.png");
        unload("brushes/blue neon/1.png");
        unload("brushes/blue neon/2.png");
        unload("brushes/blue sparkle/1.png");
        unload("brushes/blue sparkle/2.png");
        unload("brushes/blue sparkle/3.png");
        unload("brushes/blue sparkle/4.png");
        unload("brushes/blue sparkle/5.png");
        unload("brushes/blue sparkle/6.png");
        unload("brushes/brown crystal/1.png");
        unload("brushes/brown crystal/2.png");
        // Butterfly folders, two frames each, in the same underscore form the table uses.
        unload("brushes/butterfly_1/1.png");
        unload("brushes/butterfly_1/2.png");
        unload("brushes/butterfly_2/1.png");
        unload("brushes/butterfly_2/2.png");
        unload("brushes/butterfly_3/1.png");
        unload("brushes/butterfly_3/2.png");
        unload("brushes/butterfly_4/1.png");
        unload("brushes/butterfly_4/2.png");
        unload("brushes/butterfly_5/1.png");
        unload("brushes/butterfly_5/2.png");
        unload("brushes/butterfly_6/1.png");
        unload("brushes/butterfly_6/2.png");
        unload("brushes/butterfly_7/1.png");
        unload("brushes/butterfly_7/2.png");
        unload("brushes/butterfly_8/1.png");
        unload("brushes/butterfly_8/2.png");
        unload("brushes/butterfly_9/1.png");
        unload("brushes/butterfly_9/2.png");
        unload("brushes/butterfly_10/1.png");
        unload("brushes/butterfly_10/2.png");
        unload("brushes/butterfly_11/1.png");
        unload("brushes/butterfly_11/2.png");
        unload("brushes/colorful flower/1.png");
        unload("brushes/colorful flower/2.png");
        unload("brushes/colorful flower/3.png");
        // Both colorful star folders are listed here with 1.png to 4.png, while the table adds
        // only 1.png and 2.png for each. The isLoaded guard in unload passes over any of these
        // paths the manager does not hold.
        unload("brushes/colorful star/1.png");
        unload("brushes/colorful star/2.png");
        unload("brushes/colorful star/3.png");
        unload("brushes/colorful star/4.png");
        unload("brushes/colorful star 2/1.png");
        unload("brushes/colorful star 2/2.png");
        unload("brushes/colorful star 2/3.png");
        unload("brushes/colorful star 2/4.png");
        unload("brushes/dark blue diamond heart/1.png");
        unload("brushes/dark blue diamond heart/2.png");
        unload("brushes/dark blue diamond star/1.png");
        unload("brushes/dark blue diamond star/2.png");
        unload("brushes/dark blue pearl/1.png");
        unload("brushes/dark blue pearl/2.png");
        unload("brushes/dark green pearl/1.png");
        unload("brushes/dark green pearl/2.png");
        unload("brushes/dark red pearl/1.png");
        unload("brushes/dark red pearl/2.png");
        unload("brushes/diamond/1.png");
        unload("brushes/diamond/2.png");
        unload("brushes/diamond flower/1.png");
        unload("brushes/diamond flower/2.png");
        unload("brushes/diamond flower 2/1.png");
        unload("brushes/diamond flower 2/2.png");
        unload("brushes/diamond flower 3/1.png");
        unload("brushes/diamond flower 3/2.png");
        unload("brushes/diamond star/1.png");
        unload("brushes/diamond star/2.png");
        unload("brushes/diamond star 2/1.png");
        unload("brushes/diamond star 2/2.png");
        unload("brushes/emerald/1.png");
        unload("brushes/emerald/2.png");
        // Fire folders, six frames each, matching Fire1 and Fire2 in the table.
        unload("brushes/fire 1/1.png");
        unload("brushes/fire 1/2.png");
        unload("brushes/fire 1/3.png");
        unload("brushes/fire 1/4.png");
        unload("brushes/fire 1/5.png");
        unload("brushes/fire 1/6.png");
        unload("brushes/fire 2/1.png");
        unload("brushes/fire 2/2.png");
        unload("brushes/fire 2/3.png");
        unload("brushes/fire 2/4.png");
        unload("brushes/fire 2/5.png");
        unload("brushes/fire 2/6.png");
        // Flower folders, with the same per-folder counts the table uses, from two for flower11 up
        // to six for flower3.
        unload("brushes/flower1/1.png");
        unload("brushes/flower1/2.png");
        unload("brushes/flower1/3.png");
        unload("brushes/flower2/1.png");
        unload("brushes/flower2/2.png");
        unload("brushes/flower2/3.png");
        unload("brushes/flower2/4.png");
        unload("brushes/flower3/1.png");
        unload("brushes/flower3/2.png");
        unload("brushes/flower3/3.png");
        unload("brushes/flower3/4.png");
        unload("brushes/flower3/5.png");
        unload("brushes/flower3/6.png");
        unload("brushes/flower4/1.png");
        unload("brushes/flower4/2.png");
        unload("brushes/flower4/3.png");
        unload("brushes/flower4/4.png");
        unload("brushes/flower4/5.png");
        unload("brushes/flower5/1.png");
        unload("brushes/flower5/2.png");
        unload("brushes/flower5/3.png");
        unload("brushes/flower6/1.png");
        unload("brushes/flower6/2.png");
        unload("brushes/flower6/3.png");
        unload("brushes/flower7/1.png");
        unload("brushes/flower7/2.png");
        unload("brushes/flower7/3.png");
        unload("brushes/flower7/4.png");
        unload("brushes/flower8/1.png");
        unload("brushes/flower8/2.png");
        unload("brushes/flower8/3.png");
        unload("brushes/flower8/4.png");
        unload("brushes/flower9/1.png");
        unload("brushes/flower9/2.png");
        unload("brushes/flower9/3.png");
        unload("brushes/flower10/1.png");
        unload("brushes/flower10/2.png");
        unload("brushes/flower10/3.png");
        unload("brushes/flower11/1.png");
        unload("brushes/flower11/2.png");
        // Glitter folders: four paths for each _pedzel folder and two for each _heart folder, as
        // in the table.
        unload("brushes/glitter_blue_pedzel/1.png");
        unload("brushes/glitter_blue_pedzel/2.png");
        unload("brushes/glitter_blue_pedzel/3.png");
        unload("brushes/glitter_blue_pedzel/4.png");
        unload("brushes/glitter_blue_heart/1.png");
        unload("brushes/glitter_blue_heart/2.png");
        unload("brushes/glitter_dark_blue_heart/1.png");
        unload("brushes/glitter_dark_blue_heart/2.png");
        unload("brushes/glitter_gold_pedzel/1.png");
        unload("brushes/glitter_gold_pedzel/2.png");
        unload("brushes/glitter_gold_pedzel/3.png");
        unload("brushes/glitter_gold_pedzel/4.png");
        unload("brushes/glitter_golden_heart/1.png");
        unload("brushes/glitter_golden_heart/2.png");
        unload("brushes/glitter_green_pedzel/1.png");
        unload("brushes/glitter_green_pedzel/2.png");
        unload("brushes/glitter_green_pedzel/3.png");
        unload("brushes/glitter_green_pedzel/4.png");
        unload("brushes/glitter_green_heart/1.png");
        unload("brushes/glitter_green_heart/2.png");
        unload("brushes/glitter_pink_pedzel/1.png");
        unload("brushes/glitter_pink_pedzel/2.png");
        unload("brushes/glitter_pink_pedzel/3.png");
        unload("brushes/glitter_pink_pedzel/4.png");
        unload("brushes/glitter_pink_heart/1.png");
        unload("brushes/glitter_pink_heart/2.png");
        unload("brushes/glitter_red_pedzel/1.png");
        unload("brushes/glitter_red_pedzel/2.png");
        unload("brushes/glitter_red_pedzel/3.png");
        unload("brushes/glitter_red_pedzel/4.png");
        unload("brushes/glitter_red_heart/1.png");
        unload("brushes/glitter_red_heart/2.png");
        unload("brushes/glitter_silver_pedzel/1.png");
        unload("brushes/glitter_silver_pedzel/2.png");
        unload("brushes/glitter_silver_pedzel/3.png");
        unload("brushes/glitter_silver_pedzel/4.png");
        unload("brushes/glitter_turkus_pedzel/1.png");
        unload("brushes/glitter_turkus_pedzel/2.png");
        unload("brushes/glitter_turkus_pedzel/3.png");
        unload("brushes/glitter_turkus_pedzel/4.png");
        unload("brushes/glitter_violet_pedzel/1.png");
        unload("brushes/glitter_violet_pedzel/2.png");
        unload("brushes/glitter_violet_pedzel/3.png");
        unload("brushes/glitter_violet_pedzel/4.png");
        unload("brushes/glitter_violet_heart/1.png");
        unload("brushes/glitter_violet_heart/2.png");
        unload("brushes/golden heart/1.png");
        unload("brushes/golden heart/2.png");
        unload("brushes/golden leaf/1.png");
        unload("brushes/golden leaf/2.png");
        unload("brushes/golden rose/1.png");
        unload("brushes/golden rose/2.png");
        unload("brushes/green crystal/1.png");
        unload("brushes/green crystal/2.png");
        unload("brushes/green diamond star/1.png");
        unload("brushes/green diamond star/2.png");
        unload("brushes/green firework/1.png");
        unload("brushes/green firework/2.png");
        unload("brushes/green firework/3.png");
        unload("brushes/green firework/4.png");
        unload("brushes/green firework/5.png");
        unload("brushes/green firework/6.png");
        unload("brushes/green neon/1.png");
        unload("brushes/green neon/2.png");
        unload("brushes/green sparkle/1.png");
        unload("brushes/green sparkle/2.png");
        unload("brushes/green sparkle/3.png");
        unload("brushes/green sparkle/4.png");
        unload("brushes/green sparkle/5.png");
        unload("brushes/green sparkle/6.png");
        // heart_1 is listed once here, although the table puts Heart1 twice; both of those puts
        // use these same two paths.
        unload("brushes/heart_1/1.png");
        unload("brushes/heart_1/2.png");
        unload("brushes/heart_2_blue/1.png");
        unload("brushes/heart_2_blue/2.png");
        unload("brushes/heart_2_darkblue/1.png");
        unload("brushes/heart_2_darkblue/2.png");
        unload("brushes/heart_2_green/1.png");
        unload("brushes/heart_2_green/2.png");
        unload("brushes/heart_2_orange/1.png");
        unload("brushes/heart_2_orange/2.png");
        unload("brushes/heart_2_pink/1.png");
        unload("brushes/heart_2_pink/2.png");
        unload("brushes/heart_2_purple/1.png");
        unload("brushes/heart_2_purple/2.png");
        unload("brushes/heart_2_red/1.png");
        unload("brushes/heart_2_red/2.png");
        unload("brushes/heart_2_yellow/1.png");
        unload("brushes/heart_2_yellow/2.png");
        unload("brushes/jewel_1/1.png");
        unload("brushes/jewel_1/2.png");
        unload("brushes/light blue pearl/1.png");
        unload("brushes/light blue pearl/2.png");
        unload("brushes/light green pearl/1.png");
        unload("brushes/light green pearl/2.png");
        unload("brushes/light green pearl 2/1.png");
        unload("brushes/light green pearl 2/2.png");
        unload("brushes/light red pearl/1.png");
        unload("brushes/light red pearl/2.png");
        unload("brushes/orange diamond/1.png");
        unload("brushes/orange diamond/2.png");
        unload("brushes/orange neon/1.png");
        unload("brushes/orange neon/2.png");
        unload("brushes/pink crystal/1.png");
        unload("brushes/pink crystal/2.png");
        unload("brushes/pink diamond/1.png");
        unload("brushes/pink diamond/2.png");
        unload("brushes/pink diamond heart/1.png");
        unload("brushes/pink diamond heart/2.png");
        unload("brushes/pink diamond star/1.png");
        unload("brushes/pink diamond star/2.png");
        unload("brushes/pink firework/1.png");
        unload("brushes/pink firework/2.png");
        unload("brushes/pink firework/3.png");
        unload("brushes/pink firework/4.png");
        unload("brushes/pink firework/5.png");
        unload("brushes/pink firework/6.png");
        // PinkNeon's frames, under the pink1 neon folder name the table uses.
        unload("brushes/pink1 neon/1.png");
        unload("brushes/pink1 neon/2.png");
        unload("brushes/pink pearl/1.png");
        unload("brushes/pink pearl/2.png");
        unload("brushes/pink sparkle/1.png");
        unload("brushes/pink sparkle/2.png");
        unload("brushes/pink sparkle/3.png");
        unload("brushes/pink sparkle/4.png");
        unload("brushes/pink sparkle/5.png");
        unload("brushes/pink sparkle/6.png");
        unload("brushes/rainbow crystal/1.png");
        unload("brushes/rainbow crystal/2.png");
        unload("brushes/rainbow_diamond/1.png");
        unload("brushes/rainbow_diamond/2.png");
        unload("brushes/rainbow_heart/1.png");
        unload("brushes/rainbow_heart/2.png");
        unload("brushes/random neon/1.png");
        unload("brushes/random neon/2.png");
        unload("brushes/red crystal/1.png");
        unload("brushes/red crystal/2.png");
        unload("brushes/red diamond heart/1.png");
        unload("brushes/red diamond heart/2.png");
        unload("brushes/red diamond star/1.png");
        unload("brushes/red diamond star/2.png");
        unload("brushes/red firework/1.png");
        unload("brushes/red firework/2.png");
        unload("brushes/red firework/3.png");
        unload("brushes/red firework/4.png");
        unload("brushes/red firework/5.png");
        unload("brushes/red firework/6.png");
        unload("brushes/red neon/1.png");
        unload("brushes/red neon/2.png");
        unload("brushes/red sparkle/1.png");
        unload("brushes/red sparkle/2.png");
        unload("brushes/red sparkle/3.png");
        unload("brushes/red sparkle/4.png");
        unload("brushes/red sparkle/5.png");
        unload("brushes/red sparkle/6.png");
        unload("brushes/ruby/1.png");
        unload("brushes/ruby/2.png");
        // Seashell1's frames, listed under their folder name muszle.
        unload("brushes/muszle/1.png");
        unload("brushes/muszle/2.png");
        unload("brushes/muszle/3.png");
        unload("brushes/silver heart/1.png");
        unload("brushes/silver heart/2.png");
        unload("brushes/silver leaf/1.png");
        unload("brushes/silver leaf/2.png");
        unload("brushes/silver rose/1.png");
        unload("brushes/silver rose/2.png");
        unload("brushes/sparkle/1.png");
        unload("brushes/sparkle/2.png");
        unload("brushes/sparkle/3.png");
        unload("brushes/sparkle/4.png");
        unload("brushes/sparkle/5.png");
        unload("brushes/sparkle/6.png");
        unload("brushes/teal neon/1.png");
        unload("brushes/teal neon/2.png");
        unload("brushes/violet crystal/1.png");
        unload("brushes/violet crystal/2.png");
        unload("brushes/violet diamond/1.png");
        unload("brushes/violet diamond/2.png");
        unload("brushes/violet neon/1.png");
        unload("brushes/violet neon/2.png");
        unload("brushes/yellow diamond/1.png");
        unload("brushes/yellow diamond/2.png");
        // Yellow neon is listed between yellow diamond and yellow diamond star, an order that
        // differs from the table's; only the set of paths matters for unloading.
        unload("brushes/yellow neon/1.png");
        unload("brushes/yellow neon/2.png");
        unload("brushes/yellow diamond star/1.png");
        unload("brushes/yellow diamond star/2.png");
        unload("brushes/yellow firework/1.png");
        unload("brushes/yellow firework/2.png");
        unload("brushes/yellow firework/3.png");
        unload("brushes/yellow firework/4.png");
        unload("brushes/yellow firework/5.png");
        unload("brushes/yellow firework/6.png");
    }

    /**
     * External-manager counterpart of unload, with the same null and isLoaded guards.
     * unloadBrushes and init do not call it. Besides this method, dispose is what releases
     * textures loaded through loadExternalTexture or getTextureExternal.
     */
    private static void unloadExternal(String name) {
        if (assetManagerExternal != null && name != null) {
            if (assetManagerExternal.isLoaded(name)) {
                assetManagerExternal.unload(name);
            }
        }
    }
}
