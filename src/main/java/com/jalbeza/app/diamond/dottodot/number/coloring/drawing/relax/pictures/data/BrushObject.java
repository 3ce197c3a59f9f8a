package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

/**
 * Bundles a BrushData with an int colour value and a text label; beyond its accessors it only has
 * a toString that prints all three.
 */
public class BrushObject {

    private BrushData brushData;
    private int color;
    private String label;

    public BrushObject(BrushData brushData, int color, String label) {
        this.brushData = brushData;
        this.color = color;
        this.label = label;
    }

    /**
     * Leaves brushData and label null and color 0 until the setters run.
     */
    public BrushObject() {
    }

    public BrushData getBrushData() {
        return brushData;
    }

    public void setBrushData(BrushData brushData) {
        this.brushData = brushData;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return "BrushObject{" +
                "brushData=" + brushData +
                ", color=" + color +
                ", label='" + label + '\'' +
                '}';
    }
}
