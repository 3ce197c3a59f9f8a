/*
 * Numbered dot for the dot-to-dot game. It draws one of two textures depending on whether it has
 * been checked, and it owns a label showing its number. The stored x and y are the dot's centre;
 * the actor position is derived from them on each resize so the dot stays centred, and the label
 * is resized, rescaled and moved with it. A click marks the dot checked only while it is enabled,
 * so the caller decides which dot may be taken. The constructors add the dot and its label to a
 * given Stage or Table as separate siblings.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;

public class DotActor extends Actor{



    /////////////////////VARIABLES///////////////
    private Texture dotTex, dotTexChecked;

    /**
     * Centre point and size kept apart from the Actor's own bounds; x and y are the centre, not
     * the bottom-left corner.
     */
    private float x,y,width,height;     // Actor's position and size

    private CustomLabel label;

    /**
     * Only stored and returned here.
     */
    private int stepIndex;

    private boolean isChecked = false;
    /**
     * Starts false, so a new dot ignores clicks until setEnabled(true) is called.
     */
    private boolean isEnabled = false;



    /** Create default actor
     */
    public DotActor(){}

    /**
     * This no-argument overload installs the click handler; a click never clears isChecked, only
     * setChecked can.
     */
    public boolean addListener(){
        return super.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(isEnabled){
                    isChecked = true;
                }
            }
        });
    }

    @Override
    public boolean addListener(EventListener listener) {
        return super.addListener(listener);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (isChecked){
            // Draws with the stored width and height at the actor position, so actor scale and
            // rotation are not applied.
            batch.draw(dotTexChecked, getX(), getY(), width, height);
        }else{
            batch.draw(dotTex, getX(), getY(), width, height);
        }
    }







    /****************************INITIALIZATION***********************************/

    /** Create an actor with stage
     * @param stage Stage
     * @param skin Skin
     * @param x position x
     * @param y position y
     * @param width width of actor
     * @param height height of actor
     */
    public DotActor(Stage stage, Skin skin, float x, float y, float width, float height, int number, int stepIndex){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.stepIndex = stepIndex;
        //Init texture
        dotTex = ScreenManager.getInstance().getAssetManager().getTexture("kropka_1.png");
        dotTexChecked = ScreenManager.getInstance().getAssetManager().getTexture("kropka_2.png");

        // Linear filtering smooths the dot when it is drawn larger or smaller than the image; the
        // setting is held by the texture object, so it applies wherever that texture is drawn.
        dotTex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        dotTexChecked.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        //Set bounds
        setPosition(this.x - (width / 2), this.y - (height / 2));
        // The overridden setSize runs here while label is still null, so it only sets the bounds
        // around the centre; the label is set up by hand below.
        setSize(width, height);

        //Init listener
        addListener();
        //Init label
        label = new CustomLabel(number+"", skin, "roboto", "white");
        label.setSize(getWidth(), getHeight());

        // Scale is the dot width over the label's preferred height; for example, width 60 with
        // preferred height 30 gives 2.
        label.setFontScaleCustom(getWidth() / label.getPrefHeight());
        // Centres the label horizontally and vertically on the dot using its preferred size.
        label.setPosition(getX() + getWidth() / 2 - label.getPrefWidth() / 2, getY() + (getHeight() / 2 - label.getPrefHeight() / 2));
        label.setTouchable(Touchable.disabled);
        // Turns off integer snapping on the font object itself, so any label sharing that font
        // also draws at sub-pixel positions.
        label.getStyle().font.setUseIntegerPositions(false);

        // The dot is added before its label so the number draws on top; the untouchable label lets
        // clicks fall through to the dot.
        stage.addActor(this);
        stage.addActor(label);
    }

    /** Create an actor with Table
     * @param table Table
     * @param skin Skin
     * @param x position x
     * @param y position y
     * @param width width of actor
     * @param height height of actor
     */
    public DotActor(Table table, Skin skin, float x, float y, float width, float height, int number, int stepIndex){
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.stepIndex = stepIndex;
        //Init texture
        dotTex = ScreenManager.getInstance().getAssetManager().getTexture("kropka_1.png");
        dotTexChecked = ScreenManager.getInstance().getAssetManager().getTexture("kropka_2.png");

        //Set bounds
        setPosition(this.x - (width / 2), this.y - (height / 2));
        setSize(width, height);

        //Init listener
        addListener();
        //Init label
        label = new CustomLabel(number+"", skin, "roboto", "white");
        label.setSize(getWidth(), getHeight());

        label.setFontScaleCustom(getWidth() / label.getPrefHeight());
        // Unlike the Stage constructor, this places the label at the dot's bottom edge instead of
        // centring it vertically.
        label.setPosition(getX() + getWidth() / 2 - label.getPrefWidth() / 2, getY());
        label.setTouchable(Touchable.disabled);

        table.addActor(this);
        table.addActor(label);
    }

    //GETTERS AND SETTERS

    public int getStepIndex() {
        return stepIndex;
    }
    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public CustomLabel getLabel() {
        return label;
    }
    public void setLabel(CustomLabel label) {
        this.label = label;
    }
    public void setDotTex(Texture dotTex) {
        this.dotTex = dotTex;
    }

    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        setPosition(x - (width / 2), y - (height / 2));
        this.width = width;
        this.height = height;
        if(label!=null) {
            label.setSize(getWidth(), getHeight());
            label.setFontScaleCustom(width / 2 / label.getPrefHeight());
            label.setPosition(getX() + getWidth() / 2 - label.getPrefWidth() / 2, getY());
        }
    }

    /** Resize the dot, scaling the label font from labelSize instead of the width */
    public void setSize(float labelSize, float width, float height) {
        super.setSize(width, height);
        setPosition(x - (width / 2), y - (height / 2));
        this.width = width;
        this.height = height;
        if(label!=null) {
            label.setSize(getWidth(), getHeight());
            // For example, labelSize 60 with preferred height 30 gives a scale of 1, whatever the
            // dot's width.
            label.setFontScaleCustom(labelSize / 2 / label.getPrefHeight());
            label.setPosition(getX() + getWidth() / 2 - label.getPrefWidth() / 2, getY());
        }
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // The label is a separate sibling, not a child, so it has to be hidden and shown along
        // with the dot.
        label.setVisible(visible);
    }

    public boolean isEnabled() {
        return isEnabled;
    }
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public float getDotX() {
        return x;
    }

    public float getDotY() {
        return y;
    }

    public Texture getDotTex() {
        return dotTex;
    }

    /**
     * Returns the same centre x as getDotX.
     */
    public float getBrushDataX() {
        return x;
    }

    public float getBrushDataY() {
        return y;
    }

}
