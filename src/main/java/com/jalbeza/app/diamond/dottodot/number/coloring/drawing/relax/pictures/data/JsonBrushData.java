/*
 * Describes one saved brush entry: the brush it used, whether it is a dot or a mistake, its step
 * and stage indices, its position, size and scale, and a text label with its own box. Fields are
 * read and written through plain accessors with no validation, so unset numbers stay 0, flags
 * false and references null.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public class JsonBrushData {

    private BrushData brushData;
    /**
     * Held as a String rather than an int, so nothing here compares or orders it numerically.
     */
    private String dotLabelIndex;

    /**
     * The accessors are isDot and setDot, so bean-style tools see this property as "dot" rather
     * than "isDot".
     */
    private boolean isDot;
    private boolean mistake;


    /**
     * Both indices start at 0 and are not range-checked, so negative or out-of-range values are
     * kept as given.
     */
    private int stepIndex;
    private int stageIndex;
    private float x;
    private float y;

    /**
     * Width and height are whole numbers while x, y and scale are floats. Storing a float size
     * here needs an explicit cast, which truncates.
     */
    private int width;
    private int height;
    private float scale;


    /**
     * The label box is stored apart from x and y, so changing the entry's position does not move
     * its label.
     */
    private float labelX;
    private float labelY;
    private float labelWidth;
    private float labelHeight;

    private String labelText;

    public BrushData getBrushData() {
        return brushData;
    }

    public void setBrushData(BrushData brushData) {
        this.brushData = brushData;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public boolean isDot() {
        return isDot;
    }

    public void setDot(boolean dot) {
        isDot = dot;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public String getDotLabelIndex() {
        return dotLabelIndex;
    }

    public void setDotLabelIndex(String dotLabelIndex) {
        this.dotLabelIndex = dotLabelIndex;
    }

    public boolean isMistake() {
        return mistake;
    }

    public void setMistake(boolean mistake) {
        this.mistake = mistake;
    }

    public float getLabelX() {
        return labelX;
    }

    public void setLabelX(float labelX) {
        this.labelX = labelX;
    }

    public float getLabelY() {
        return labelY;
    }

    public void setLabelY(float labelY) {
        this.labelY = labelY;
    }

    public float getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(float labelWidth) {
        this.labelWidth = labelWidth;
    }

    public float getLabelHeight() {
        return labelHeight;
    }

    public void setLabelHeight(float labelHeight) {
        this.labelHeight = labelHeight;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
