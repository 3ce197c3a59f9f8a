/*
 * Records one saved gallery picture: where its image, JSON, background and template files live,
 * its category, a colour value, its list of brush entries and the viewport and device sizes it was
 * made with. It is a plain mutable bean. Each getter returns its field as stored and each setter
 * overwrites it, with no checks, defaults or copying, so a field read before it is set gives null,
 * zero or false.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import java.util.ArrayList;

public class GallerySavedData {
    private String savedPicturePath;

    private String jsonPath;
    private String backgroundPath;
    private String templatePath;

    private CategoriesData categoriesData;


    private String templateDataPath;


    /**
     * A single int that this class never splits or checks, so any int value is kept as given.
     */
    private int colorData;
    /**
     * Stays null until setBrushData is called; nothing here creates an empty list.
     */
    private ArrayList<JsonBrushData> brushData;

    /**
     * Viewport and device sizes are stored side by side but never related to each other here, so
     * any scaling between them is left to whoever reads them. All four stay 0.0f until set.
     */
    private float viewportWidth;
    private float viewportHeight;
    private float deviceWidth;
    private float deviceHeight;
    /**
     * Independent of templatePath and templateDataPath above; nothing in this class keeps the
     * object and those strings in step.
     */
    private Template template;


    private boolean isTemplateVisible;
    private boolean isWorkFinished;
    private boolean isTemplateFinishedOnce;
    private boolean isTemplateStarted;
    private boolean isNewTemplate;





    public String getSavedPicturePath() {
        return savedPicturePath;
    }

    public void setSavedPicturePath(String savedPicturePath) {
        this.savedPicturePath = savedPicturePath;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getBackgroundPath() {
        return backgroundPath;
    }

    public void setBackgroundPath(String backgroundPath) {
        this.backgroundPath = backgroundPath;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public CategoriesData getCategoriesData() {
        return categoriesData;
    }

    public void setCategoriesData(CategoriesData categoriesData) {
        this.categoriesData = categoriesData;
    }

    public String getTemplateDataPath() {
        return templateDataPath;
    }

    public void setTemplateDataPath(String templateDataPath) {
        this.templateDataPath = templateDataPath;
    }

    public int getColorData() {
        return colorData;
    }

    public void setColorData(int colorData) {
        this.colorData = colorData;
    }

    public ArrayList<JsonBrushData> getBrushData() {
        return brushData;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removals on that list show up
     * through getBrushData.
     */
    public void setBrushData(ArrayList<JsonBrushData> brushData) {
        this.brushData = brushData;
    }

    public float getViewportWidth() {
        return viewportWidth;
    }

    public void setViewportWidth(float viewportWidth) {
        this.viewportWidth = viewportWidth;
    }

    public float getViewportHeight() {
        return viewportHeight;
    }

    public void setViewportHeight(float viewportHeight) {
        this.viewportHeight = viewportHeight;
    }

    public float getDeviceWidth() {
        return deviceWidth;
    }

    public void setDeviceWidth(float deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public float getDeviceHeight() {
        return deviceHeight;
    }

    public void setDeviceHeight(float deviceHeight) {
        this.deviceHeight = deviceHeight;
    }


}
