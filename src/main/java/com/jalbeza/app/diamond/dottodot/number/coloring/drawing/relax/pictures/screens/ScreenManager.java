/*
 * Keeps one lazily created ScreenManager that holds what screens share: the game launcher, the
 * asset store, the Android event listener, two UI skins and navigation state such as the current
 * screen location, the chosen category and the templates scroll position. initialize must run
 * before showScreen or getLauncher, since until then those fields are null. showScreen swaps
 * screens in a fixed order: it unloads the current location's assets, installs the new screen, and
 * then disposes of the old one.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Launcher;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Paths;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.CategoriesData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.AndroidEventListener;

public class ScreenManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ScreenManager instance;

    public Skin skin;
    public Skin dialogSkin;

    private Launcher launcher;
    private Assets assets;
    private AndroidEventListener androidEventListener;
    private ScreenLocation screenLocation;
    private CategoriesData categoriesData;
    private float templatesScrollLastPosition;
    private int lastTabIndex;

    private ScreenManager() {
    }

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public static Launcher getLauncher() {
        return getInstance().launcher;
    }

    /**
     * Replaces all four references and loads both skins from internal files; skin and dialogSkin
     * stay null until this runs.
     */
    public void initialize(Launcher launcher, Assets assets, AndroidEventListener androidEventListener, ScreenLocation screenLocation) {
        this.launcher = launcher;
        this.assets = assets;
        this.androidEventListener = androidEventListener;
        this.screenLocation = screenLocation;
        skin = new Skin(Gdx.files.internal(Paths.DefaultSkin));
        dialogSkin = new Skin(Gdx.files.internal(Paths.DialogSkin));
    }

    /**
     * The outgoing screen is read before setScreen so it can be disposed of afterwards. Assets are
     * unloaded before setScreen, while screenLocation still holds the outgoing screen's value,
     * because screens such as TemplatesScreen overwrite it in show. On the first switch getScreen
     * is null, so nothing is disposed of. params are passed unchanged to ScreenEnum.getScreen.
     */
    public void showScreen(ScreenEnum screenEnum, Object... params) {
        Screen currentScreen = launcher.getScreen();
        assets.unloadScreen(screenLocation);
        launcher.setScreen(screenEnum.getScreen(params));
        if (currentScreen != null) {
            currentScreen.dispose();
        }
    }

    public AndroidEventListener getAndroidEventListener() {
        return androidEventListener;
    }

    public Assets getAssetManager() {
        return assets;
    }

    public ScreenLocation getScreenLocation() {
        return screenLocation;
    }

    public void setScreenLocation(ScreenLocation screenLocation) {
        this.screenLocation = screenLocation;
    }

    public CategoriesData getCategoriesData() {
        return categoriesData;
    }

    public void setCategoriesData(CategoriesData categoriesData) {
        this.categoriesData = categoriesData;
    }

    public float getTemplatesScrollLastPosition() {
        return templatesScrollLastPosition;
    }

    public void setTemplatesScrollLastPosition(float templatesScrollLastPosition) {
        this.templatesScrollLastPosition = templatesScrollLastPosition;
    }

    public void setLastTabIndex(int lastTabIndex) {
        this.lastTabIndex = lastTabIndex;
    }
}
