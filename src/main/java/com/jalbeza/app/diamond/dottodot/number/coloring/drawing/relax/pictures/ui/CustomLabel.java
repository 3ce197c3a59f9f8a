/*
 * A scene2d Label with setters that return the label itself, so a label can be created and set up
 * in one expression, as `CustomDialog.text` does with `setFontScaleCustom(0.5f)`. Each constructor
 * passes its arguments unchanged to the matching `Label` constructor, and each setter calls one
 * `Label` or `Actor` method.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class CustomLabel extends Label {
    public CustomLabel(CharSequence text, Skin skin) {
        super(text, skin);
    }

    public CustomLabel(CharSequence text, Skin skin, String fontName) {
        super(text, skin, fontName);
    }

    public CustomLabel(CharSequence text, Skin skin, String fontName, Color color) {
        super(text, skin, fontName, color);
    }

    public CustomLabel(CharSequence text, Skin skin, String fontName, String colorName) {
        super(text, skin, fontName, colorName);
    }

    public CustomLabel(CharSequence text, LabelStyle style) {
        super(text, style);
    }

    /**
     * Scales both axes by the same factor, so 0.5 halves the width and height of each glyph and
     * keeps their proportions.
     */
    public CustomLabel setFontScaleCustom(float scaleXY) {
        this.setFontScale(scaleXY, scaleXY);
        return this;
    }

    public CustomLabel setLabelColor(Color color){
        this.setColor(color);
        return this;
    }

    /**
     * Sets the actor size directly; when the label sits in a table cell, the table's layout can
     * set a different size.
     */
    public CustomLabel setLabelHeight(int height){
        this.setHeight(height);
        return this;
    }

    public CustomLabel setLabelName(String name){
        this.setName(name);
        return this;
    }

    public CustomLabel setLabelWidth(int width){
        this.setWidth(width);
        return this;
    }
}
