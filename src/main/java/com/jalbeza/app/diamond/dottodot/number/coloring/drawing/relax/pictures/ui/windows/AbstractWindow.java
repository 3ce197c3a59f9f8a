/*
 * Fixed, non-movable scene2d dialog windows that add themselves to a stage, start hidden, and are
 * then shown or hidden through actions. The constructor stores the layout values and then calls
 * the overridable initWindow, which subclasses extend to set backgrounds and build their tables.
 * Subclass fields assigned after super() are still unset while initWindow runs, so they may only
 * be read later, for example inside click callbacks. The index helpers act on the window's direct
 * children in the order they were added.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public abstract class AbstractWindow extends Window {
    private Stage stage;

    protected float x;
    protected float y;
    protected float width;
    protected float height;

    protected Skin skin;
    protected Assets assets;
    protected int align;

    /**
     * The geometry passed here only seeds initWindow; subclasses may replace it with their own
     * size and position.
     */
    public AbstractWindow(Assets assets, Stage stage, Skin skin, int align,
                          String title, float x, float y, float width, float height) {
        super(title, skin);

        this.stage = stage;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.assets = assets;
        this.skin = skin;
        this.align = align;

        initWindow();
    }

    /**
     * An index at or past the child count is ignored; clear() strips the child's actions and
     * listeners but leaves it in the window.
     */
    public void clearButton(int index) {
        if (getChildren().size > index)
            getChildren().get(index).clear();
    }

    /**
     * Builds a standalone skin whose default ScrollPaneStyle background is a 100x100 texture of
     * one flat color.
     */
    public Skin createScrollPaneStyle() {

        Pixmap pixmap = new Pixmap(100, 100, Pixmap.Format.RGBA8888);
        pixmap.setColor(182f / 255f, 165f / 255f, 252f / 255f, 1);
        pixmap.fill();

        Skin skin = new Skin();
        ScrollPane.ScrollPaneStyle sPaneStyle = new ScrollPane.ScrollPaneStyle();
        // The Texture created here is not disposed with the pixmap; the returned skin holds it,
        // so disposing the skin disposes it.
        Texture texture = new Texture(pixmap);
        sPaneStyle.background = new TextureRegionDrawable(new TextureRegion(texture));
        skin.add("default", sPaneStyle);
        skin.add("default", texture);

        // The pixmap can be freed here because the Texture was already created from it.
        pixmap.dispose();
        return skin;

    }

    /**
     * Drops table cells and children, strips remaining actions and listeners, and only then takes
     * the window off its stage.
     */
    public void dispose() {
        this.getCells().clear();

        clearChildren();
        clear();

        this.remove();
    }

    public Actor getActor() {
        return this;
    }

    public float getHeight() {
        return super.getHeight();
    }

    public Window getWindow() {
        return this;
    }

    public float getWidth() {
        return super.getWidth();
    }

    /**
     * The window joins the stage invisible, so it neither draws nor takes input until it is shown;
     * setMovable(false) stops the title bar from dragging it.
     */
    public void initWindow() {
        setMovable(false);

        invalidate();

        setWidth(width);
        setHeight(height);

        setX(x);
        setY(y);

        stage.addActor(this);
        setVisible(false);

    }

    public boolean isWindowVisible() {
        return this.isVisible();
    }

    public void setHeight(float height) {
        super.setHeight(height);
    }

    public void setVisibleButton(int index, boolean visible) {
        if (getChildren().size > index)
            getChildren().get(index).setVisible(visible);
    }

    /**
     * Visibility changes through an action, so it takes effect on the next stage act rather than
     * at once.
     */
    public void setVisibleWindow(boolean visible) {
        this.addAction(Actions.visible(visible));
    }
}
