/*
 * Holds one undo step: its kind, the brush and brush index, a position and size, a current and an
 * old animation item, and optional pixel data as an int array or a Pixmap. UndoDataBuilder
 * supplies the constructor values and UndoManager stores the entries. UndoManager calls dispose
 * whenever it drops an entry or clears its list. Every field stays mutable through its setter.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import com.badlogic.gdx.graphics.Pixmap;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

public class UndoData {

    private int id;
    private int brushIndex;
    private UndoEnum undoEnum;
    private BrushData brushData;
    private float x;
    private float y;
    private float size;
    private int[] pixelsData;
    private Pixmap pixmap;
    private AnimationItem animationItem;
    private AnimationItem oldAnimationItem;

    /**
     * Parameters are stored as given; the array and the Pixmap are kept by reference, so later
     * changes made by the caller show through here.
     */
    public UndoData(int id, int brushIndex, UndoEnum undoEnum, BrushData brushData, float x, float y,
                    float size, AnimationItem animationItem, AnimationItem oldAnimationItem,
                    int[] pixelsData, Pixmap pixmap) {
        this.id = id;
        this.undoEnum = undoEnum;
        this.brushData = brushData;
        this.x = x;
        this.y = y;
        this.size = size;
        this.pixelsData = pixelsData;
        this.pixmap = pixmap;
        this.animationItem = animationItem;
        this.oldAnimationItem = oldAnimationItem;
        this.brushIndex = brushIndex;
    }

    /**
     * Frees only the Pixmap and skips the call when none was stored. The reference is left in
     * place, so getPixmap still returns the disposed object afterwards.
     */
    public void dispose() {
        if (pixmap != null) {

            pixmap.dispose();
        }
    }

    public AnimationItem getAnimationItem() {
        return animationItem;
    }

    public BrushData getBrushData() {
        return brushData;
    }

    public int getBrushIndex() {
        return brushIndex;
    }

    public int getId() {
        return id;
    }

    public AnimationItem getOldAnimationItem() {
        return oldAnimationItem;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public int[] getPixelsData() {
        return pixelsData;
    }

    public Pixmap getPixmap() {
        return pixmap;
    }

    public float getSize() {
        return size;
    }

    public UndoEnum getUndoEnum() {
        return undoEnum;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setAnimationItem(AnimationItem animationItem) {
        this.animationItem = animationItem;
    }

    public void setBrushData(BrushData brushData) {
        this.brushData = brushData;
    }

    public void setBrushIndex(int brushIndex) {
        this.brushIndex = brushIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOldAnimationItem(AnimationItem oldAnimationItem) {
        this.oldAnimationItem = oldAnimationItem;
    }

    public void setPixelsData(int[] pixelsData) {
        this.pixelsData = pixelsData;
    }

    /**
     * Replacing the Pixmap does not dispose the previous one, so the caller must free it first if
     * it is no longer needed.
     */
    public void setPixmap(Pixmap pixmap) {
        this.pixmap = pixmap;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setUndoEnum(UndoEnum undoEnum) {
        this.undoEnum = undoEnum;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
