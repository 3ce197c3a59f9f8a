/*
 * Bundles an id and a frame id with a list of static items and a list of brush objects for one
 * saved state. The constructors and setters only store what they are given.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import java.util.ArrayList;

public class JsonGeneratorSavedData {

    private ArrayList<BrushData> staticItems;
    private ArrayList<BrushObject> brushItems;

    private int id;

    private int frameID;



    /**
     * Leaves frameID at 0, so it has to be set separately with setFrameID. Both lists are kept by
     * reference, not copied.
     */
    public JsonGeneratorSavedData(int id, ArrayList<BrushData> staticItems, ArrayList<BrushObject> brushItems) {
        this.id = id;
        this.staticItems = staticItems;
        this.brushItems = brushItems;
    }

    /**
     * Leaves both lists null and both ids 0 until the setters are called.
     */
    public JsonGeneratorSavedData() {
    }

    /**
     * Despite the singular name, this reads the brushItems list, so a bean-style tool sees the
     * property as "brushItem".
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
