/*
 * Holds the resumable state of one picture: file paths, a colour value, the saved step and stage,
 * a fill order, its source template, its brush entries, the viewport and device sizes, and flags
 * for template visibility, progress and background display. Each accessor just reads or writes one
 * field, so an instance is filled piece by piece. Nothing here ties savedStep or savedStage to the
 * size of brushData.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import java.util.ArrayList;

public class JsonSavedData {
    private String jsonPath;
    private String photoPath;
    private int colorData;
    private int savedStep;
    private int savedStage;
    /**
     * Boxed Integers, so the list can hold null entries; the list itself is null until set.
     */
    private ArrayList<Integer> fillOrderList;
    private String savedThumbnailPath;
    /**
     * A shared reference to the Template, not a copy, so edits made to it elsewhere appear here
     * and in toString.
     */
    private Template template;


    private ArrayList<JsonBrushData> brushData;

    private float viewportWidth;
    private float viewportHeight;
    private float deviceWidth;
    private float deviceHeight;

    private boolean isTemplateVisible;
    private boolean isWorkFinished;
    private boolean isTemplateFinishedOnce;
    private boolean isTemplateStarted;

    /**
     * Unlike the four flags above, this field has no "is" prefix, but its accessors
     * isShowBackground and setShowBackground still map to the property "showBackground".
     */
    private boolean showBackground;



    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }


    public int getColorData() {
        return colorData;
    }

    public void setColorData(int colorData) {
        this.colorData = colorData;
    }


    public String getSavedThumbnailPath() {
        return savedThumbnailPath;
    }

    public void setSavedThumbnailPath(String savedThumbnailPath) {
        this.savedThumbnailPath = savedThumbnailPath;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }


    public ArrayList<JsonBrushData> getBrushData() {
        return brushData;
    }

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

    public boolean isTemplateVisible() {
        return isTemplateVisible;
    }

    public void setTemplateVisible(boolean templateVisible) {
        isTemplateVisible = templateVisible;
    }

    public float getDeviceHeight() {
        return deviceHeight;
    }

    public void setDeviceHeight(float deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public ArrayList<Integer> getFillOrderList() {
        return fillOrderList;
    }

    /**
     * Keeps the caller's list, so later changes to it are visible through getFillOrderList.
     */
    public void setFillOrderList(ArrayList<Integer> fillOrderList) {
        this.fillOrderList = fillOrderList;
    }

    public int getSavedStep() {
        return savedStep;
    }

    /**
     * Not checked against any count; the value is stored as given, including negatives.
     */
    public void setSavedStep(int savedStep) {
        this.savedStep = savedStep;
    }

    public int getSavedStage() {
        return savedStage;
    }

    public void setSavedStage(int savedStage) {
        this.savedStage = savedStage;
    }

    public boolean isWorkFinished() {
        return isWorkFinished;
    }

    public void setWorkFinished(boolean workFinished) {
        isWorkFinished = workFinished;
    }

    public boolean isTemplateFinishedOnce() {
        return isTemplateFinishedOnce;
    }

    public void setTemplateFinishedOnce(boolean templateFinishedOnce) {
        isTemplateFinishedOnce = templateFinishedOnce;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    public void setShowBackground(boolean showBackground) {
        this.showBackground = showBackground;
    }

    public boolean isTemplateStarted() {
        return isTemplateStarted;
    }

    public void setTemplateStarted(boolean templateStarted) {
        isTemplateStarted = templateStarted;
    }

    /**
     * Builds a one-line debug string. It leaves out fillOrderList, isTemplateStarted and
     * showBackground, and it lists savedStep and savedStage last, out of field order.
     */
    @Override
    public String toString() {
        // A null string prints inside the quotes, so a missing path shows as jsonPath='null'. The
        // template prints through Template.toString. brushData prints through ArrayList.toString,
        // and because JsonBrushData does not override toString, each entry appears as the class
        // name, an @ and a hex hash code rather than its fields.
        return "JsonSavedData{" +
                "jsonPath='" + jsonPath + '\'' +
                ", photoPath='" + photoPath + '\'' +
                ", colorData=" + colorData +
                ", savedThumbnailPath='" + savedThumbnailPath + '\'' +
                ", template=" + template +
                ", brushData=" + brushData +
                ", viewportWidth=" + viewportWidth +
                ", viewportHeight=" + viewportHeight +
                ", deviceWidth=" + deviceWidth +
                ", deviceHeight=" + deviceHeight +
                ", isTemplateVisible=" + isTemplateVisible +
                ", isWorkFinished=" + isWorkFinished +
                ", isTemplateFinishedOnce=" + isTemplateFinishedOnce +
                ", savedStep=" + savedStep +
                ", savedStage=" + savedStage +
                '}';
    }
}
