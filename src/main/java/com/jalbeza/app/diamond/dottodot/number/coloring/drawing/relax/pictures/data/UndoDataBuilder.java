/*
 * Gathers undo-step values through chained setters and passes them to the UndoData constructor in
 * one call. Any value not set keeps its Java default. An unconfigured builder therefore yields an
 * entry with a null kind, brush, items and pixel data, and zero id, index, coordinates and size.
 * UndoManager returns exactly that blank entry when its list is empty.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import com.badlogic.gdx.graphics.Pixmap;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

public class UndoDataBuilder {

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

    public UndoDataBuilder() {
    }

    /**
     * Passes animationItem and oldAnimationItem before pixelsData and pixmap, matching UndoData's
     * parameter order rather than this class's field order. Each call returns a new UndoData that
     * shares the same array and Pixmap references.
     */
    public UndoData createUndoData() {
        return new UndoData(id, brushIndex, undoEnum, brushData, x, y, size, animationItem,
                oldAnimationItem, pixelsData, pixmap);
    }

    public UndoDataBuilder setAnimationItem(AnimationItem animationItem) {
        this.animationItem = animationItem;

        return this;
    }

    public UndoDataBuilder setBrushData(BrushData brushData) {
        this.brushData = brushData;

        return this;
    }

    public UndoDataBuilder setBrushIndex(int brushIndex) {
        this.brushIndex = brushIndex;

        return this;
    }

    public UndoDataBuilder setId(int id) {
        this.id = id;

        return this;
    }

    public UndoDataBuilder setOldAnimationItem(AnimationItem oldAnimationItem) {
        this.oldAnimationItem = oldAnimationItem;

        return this;
    }

    public UndoDataBuilder setPixelsData(int[] pixelsData) {
        this.pixelsData = pixelsData;

        return this;
    }

    public UndoDataBuilder setPixmap(Pixmap pixmap) {
        this.pixmap = pixmap;

        return this;
    }

    public UndoDataBuilder setSize(float size) {
        this.size = size;

        return this;
    }

    public UndoDataBuilder setUndoEnum(UndoEnum undoEnum) {
        this.undoEnum = undoEnum;

        return this;
    }

    public UndoDataBuilder setX(float x) {
        this.x = x;

        return this;
    }

    public UndoDataBuilder setY(float y) {
        this.y = y;

        return this;
    }
}
