/*
 * Stores a template by name: the template, template-data and background names, a background colour
 * int and the list of brush entries. It is a plain bean with unchecked accessors.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import java.util.ArrayList;

public class SavedTemplateData {

    private String templateName;
    private String templateDataName;
    private String backgroundName;
    private int backgroundColor;
    /**
     * Uses the same JsonBrushData entries as GallerySavedData and JsonSavedData. It is null until
     * set, and the setter keeps the caller's list rather than a copy.
     */
    private ArrayList<JsonBrushData> brushData;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateDataName() {
        return templateDataName;
    }

    public void setTemplateDataName(String templateDataName) {
        this.templateDataName = templateDataName;
    }

    public String getBackgroundName() {
        return backgroundName;
    }

    public void setBackgroundName(String backgroundName) {
        this.backgroundName = backgroundName;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ArrayList<JsonBrushData> getBrushData() {
        return brushData;
    }

    public void setBrushData(ArrayList<JsonBrushData> brushData) {
        this.brushData = brushData;
    }
}
