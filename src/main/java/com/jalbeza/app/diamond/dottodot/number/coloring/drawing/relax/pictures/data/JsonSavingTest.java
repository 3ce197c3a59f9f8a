/*
 * Carries the same shape of data as JsonGeneratorSavedData: an id, a frame id, a list of static
 * items and a list of brush objects. The class only stores and returns them.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import java.util.ArrayList;

public class JsonSavingTest {

    private ArrayList<BrushData> staticItems;
    private ArrayList<BrushObject> brushItems;

    private int id;

    private int frameID;



    /**
     * Sets id and both lists by reference and leaves frameID at 0.
     */
    public JsonSavingTest(int id, ArrayList<BrushData> staticItems, ArrayList<BrushObject> brushItems) {
        this.id = id;
        this.staticItems = staticItems;
        this.brushItems = brushItems;
    }

    public JsonSavingTest() {
    }

    /**
     * Named in the singular but returns the brushItems list itself.
     */
    public ArrayList<BrushObject> getBrushItem() {
        return brushItems;
    }

    public void setBrushItem(ArrayList<BrushObject> brushItem) {
        this.brushItems = brushItem;
    }

    public int getFrameID() {
        return frameID;
    }

    public void setFrameID(int frameID) {
        this.frameID = frameID;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<BrushData> getStaticItems() {
        return staticItems;
    }

    public void setStaticItems(ArrayList<BrushData> staticItems) {
        this.staticItems = staticItems;
    }
}
