/*
 * A modal, non-movable, resizable scene2d dialog with one shared look: building it sets a top
 * padding of 20 and cell defaults for the button table, and `button(String, InputListener)` and
 * `text` style their labels with the skin's "chocoplain10" font in "white" at half scale. The
 * builder methods return the dialog, so a caller can chain text, buttons and listeners before
 * calling `show`. The preferred size is fixed at 600 by 250, so the size `show` packs to does not
 * depend on the content.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

public class CustomDialog extends Dialog {
    public CustomDialog(String title, Skin skin) {
        super(title, skin);
        initialize();
    }

    private void initialize() {
        this.padTop(20f);
        // Each button added later takes these cell defaults: 190 wide, 60 high, 5 on each side and
        // 30 below, so two buttons in a row take 200 units each.
        this.getButtonTable().defaults().height(60).width(190).padRight(5f).padLeft(5f).padBottom(30);
        this.setModal(true);
        this.setMovable(false);
        this.setResizable(true);
    }

    public CustomDialog addDialogListener(InputListener listener) {
        this.addListener(listener);
        return this;
    }

    public CustomDialog button(String text, InputListener listener) {
        TextButton btn = new TextButton(text, this.getSkin());
        // Replaces the button's label style so its text matches the dialog text; the text is then
        // shown at half scale.
        btn.getLabel().setStyle(new Label.LabelStyle(this.getSkin().getFont("chocoplain10"), this.getSkin().getColor("white")));
        btn.getLabel().setFontScale(0.5f);
        // The caller's listener goes on the button itself, not through `Dialog`'s result callback,
        // so clicks are handled by that listener.
        btn.addListener(listener);
        this.button(btn);
        return this;
    }

    public CustomDialog setNewSize(float width, float height){
        // This changes the minimum size of the background drawable, not the dialog's preferred
        // size, which stays 600 by 250.
        this.getBackground().setMinHeight(height);
        this.getBackground().setMinWidth(width);
        return this;
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
    }

    @Override
    public Dialog show(Stage stage) {
        return super.show(stage);
    }

    /**
     * Only the CustomLabel is added to the dialog; plainLabel never reaches the content table.
     */
    @Override
    public CustomDialog text(String text) {
        Label plainLabel = new Label(text,this.getSkin());
        CustomLabel label =  new CustomLabel(text, this.getSkin(), "chocoplain10", "white").setFontScaleCustom(0.5f);
        plainLabel.setAlignment(Align.center);
        super.text(label);
        return this;
    }

    @Override
    public float getPrefHeight() {
        return 250f;
    }

    @Override
    public float getPrefWidth() {
        return 600f;
    }
}
