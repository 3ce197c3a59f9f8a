/*
 * Runs as a live wallpaper that redraws a picture saved by the app instead of the interactive
 * game. loadSavedData reads the saved gallery JSON from external storage and, when that data names
 * one, an internal template JSON listing brushes to keep still. It then reloads the background and
 * template textures and maps every saved brush position into the current viewport as an
 * AnimationItem. render clears to the saved color, draws the background and draws each item either
 * animated or frozen on its first frame. create, resize and resume each rebuild the camera and a
 * fresh GallerySavedData before calling loadSavedData.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.AssetsWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera.OrthoCamera;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonGeneratorSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;

import java.util.ArrayList;

public class PainterWallpaper extends Launcher implements Const {

    private OrthoCamera orthoCamera;
    private SpriteBatch mainBatch;

    private Color backgroundColor;
    private Texture backgroundTexture;
    private Texture templateTexture;
    private Texture photoTexture;

    /**
     * Starts as an empty GallerySavedData and is replaced only when the external data file exists,
     * so a missing file leaves the defaults in place.
     */
    private GallerySavedData savedData;
    private ArrayList<AnimationItem> animationItems;
    /**
     * Brushes named by the template data. Any animation item whose brush equals one of them is
     * drawn frozen.
     */
    private ArrayList<BrushData> staticItems;

    /**
     * Camera position captured in loadSavedData. It is used both to remap saved coordinates and to
     * center the background.
     */
    private float cameraInitialX;
    private float cameraInitialY;

    private boolean isPreview = false;

    /**
     * Fixed 2D projection over WIDTH by HEIGHT. It is set up in create and used for every draw in
     * place of the camera's matrix.
     */
    Matrix4 matrix = new Matrix4();

    /**
     * Constructor
     *
     * @param androidEventListener
     */
    public PainterWallpaper(AndroidEventListener androidEventListener) {
        super(androidEventListener);
    }

    /**
     * Needs orthoCamera and savedData to be set, as each caller does just before. The camera
     * position is read first because the remap below depends on it, and the old textures are
     * released before new ones load because this runs again on every resize and resume.
     */
    private void loadSavedData() {
        isPreview = prefs.getBoolean(Const.isPreview, false);

        cameraInitialX = orthoCamera.position.x;
        cameraInitialY = orthoCamera.position.y;

        Json json = new Json();

        FileHandle fileHandle = Gdx.files.external("/DiamondDotToDot/.wallpaper/data.json");
        if (fileHandle.exists()) {
            savedData = json.fromJson(GallerySavedData.class, fileHandle);
        }
        JsonGeneratorSavedData jsonGeneratorSavedData = null;
        if (savedData.getTemplateDataPath() != null) {
            // The template path is resolved among internal assets, while the saved data and
            // textures come from external storage.
            fileHandle = Gdx.files.internal(savedData.getTemplateDataPath());

            if (fileHandle.exists()) {
                jsonGeneratorSavedData = json.fromJson(JsonGeneratorSavedData.class, fileHandle);
            }
        }

        if (templateTexture != null) templateTexture.dispose();
        if (backgroundTexture != null) {
            backgroundTexture.dispose();
            backgroundTexture = null;
        }
        if (photoTexture != null) {
            photoTexture.dispose();
            photoTexture = null;
        }

        templateTexture = AssetsWallpaper.getTextureExternal(savedData.getTemplatePath());

        if (jsonGeneratorSavedData != null) {
            staticItems.addAll(jsonGeneratorSavedData.getStaticItems());
        }

        animationItems = new ArrayList<>();
        if (savedData.getBrushData() != null) {
            for (JsonBrushData jsonBrushData : savedData.getBrushData()) {

                // Each coordinate is shifted by twice the camera's offset from a centered position
                // and scaled from the remaining span to the viewport size. It is then moved by
                // half the difference between the saved and current viewport sizes. Example: with
                // the camera centered the first two steps leave x unchanged, so x = 300 saved with
                // viewport width 600 becomes 300 - (600 - 480) / 2 = 240 on a 480-wide viewport.
                float x = jsonBrushData.getX();
                x = x - (cameraInitialX - orthoCamera.viewportWidth / 2) * 2;
                x = x / (orthoCamera.viewportWidth - (cameraInitialX - orthoCamera.viewportWidth / 2) * 2);
                x = x * orthoCamera.viewportWidth;
                x = x - ((savedData.getViewportWidth() - orthoCamera.viewportWidth) / 2);

                float y = jsonBrushData.getY();
                y = y - (cameraInitialY - orthoCamera.viewportHeight / 2) * 2;
                y = y / (orthoCamera.viewportHeight - (cameraInitialY - orthoCamera.viewportHeight / 2) * 2);
                y = y * orthoCamera.viewportHeight;
                y = y - ((savedData.getViewportHeight() - orthoCamera.viewportHeight) / 2);

                animationItems.add(new AnimationItem(jsonBrushData.getBrushData(), x, y, jsonBrushData.getWidth(), jsonBrushData.getHeight(), jsonBrushData.getScale(), jsonBrushData.isMistake()));

            }
        }

        // A stored color of 0 counts as unset and falls back to white. Any other value is read by
        // Color's int constructor as RGBA8888.
        if (savedData.getColorData() != 0) {
            backgroundColor = new Color(savedData.getColorData());
        } else {
            backgroundColor = Color.WHITE;
        }

        if (savedData.getBackgroundPath() != null) {
            backgroundTexture = AssetsWallpaper.getTextureExternal(savedData.getBackgroundPath());
        }
    }

    /**
     * Create
     */
    @Override
    public void create() {
        // Builds the camera before loadSavedData, which reads its position. Launcher.create is not
        // called, so the inherited loading screen and ScreenManager stay unused.
        AssetsWallpaper.init();

        // camera
        orthoCamera = new OrthoCamera();
        orthoCamera.update();
        orthoCamera.resize();

        cameraInitialX = orthoCamera.position.x;
        cameraInitialY = orthoCamera.position.y;

        mainBatch = new SpriteBatch();

        backgroundColor = new Color(1, 1, 1, 1);
        backgroundTexture = null;
        photoTexture = null;
        animationItems = new ArrayList<>();
        staticItems = new ArrayList<>();

        savedData = new GallerySavedData();

        loadSavedData();
        matrix.setToOrtho2D(0, 0, WIDTH, HEIGHT);
    }

    @Override
    public void dispose() {
        // Launcher.dispose finds its loading batch, texture and assets null because
        // Launcher.create never ran, and it ends by asking the app to exit. The wallpaper's own
        // textures are released after it returns.
        super.dispose();

        if (photoTexture != null) photoTexture.dispose();
        if (backgroundTexture != null) backgroundTexture.dispose();
        templateTexture.dispose();
        mainBatch.dispose();

        AssetsWallpaper.dispose();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void render() {
        orthoCamera.update();

        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        if (backgroundTexture != null) {
            mainBatch.begin();
            mainBatch.setProjectionMatrix(matrix);
            mainBatch.setShader(null);
            // In preview the background is drawn at its own size, centered on the initial camera
            // point. Otherwise it is stretched to the viewport width at its own height and
            // centered vertically on the same point.
            if (isPreview) {
                mainBatch.draw(backgroundTexture, cameraInitialX - backgroundTexture.getWidth() / 2, cameraInitialY - backgroundTexture.getHeight() / 2, backgroundTexture.getWidth(), backgroundTexture.getHeight());
            } else {
                mainBatch.draw(backgroundTexture, 0, cameraInitialY - backgroundTexture.getHeight() / 2, orthoCamera.viewportWidth, backgroundTexture.getHeight());
            }
            mainBatch.end();
        }

        mainBatch.setProjectionMatrix(matrix);

        mainBatch.begin();
        if (animationItems.size() >= 0) {
            for (AnimationItem item : animationItems) {

                boolean isStatic = false;

                // Linear scan per item. Items whose brush equals a template static brush show only
                // their first frame, and all others animate.
                if (staticItems != null) {
                    for (BrushData brush : staticItems) {
                        if (item != null && item.getBrushData().equals(brush)) {
                            isStatic = true;
                            break;
                        }
                    }
                }

                if (item != null) {
                    if (isStatic) {
                        item.drawFirstFrame(mainBatch);
                    } else {
                        item.draw(mainBatch);
                    }
                }
            }
        }
        mainBatch.end();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
        // A size change unloads the brushes and reloads them with init, then rebuilds the camera
        // and data, because the coordinate remap depends on the viewport size.
        AssetsWallpaper.unloadBrushes();
        AssetsWallpaper.init();

        // camera
        orthoCamera = new OrthoCamera();
        orthoCamera.update();
        orthoCamera.resize();

        savedData = new GallerySavedData();

        loadSavedData();
    }

    @Override
    public void resume() {
        super.resume();
        // Resume re-runs init without unloading brushes first, then rebuilds the camera and
        // re-reads the saved data file.
        AssetsWallpaper.init();

        // camera
        orthoCamera = new OrthoCamera();
        orthoCamera.update();
        orthoCamera.resize();

        savedData = new GallerySavedData();

        loadSavedData();
    }
}
