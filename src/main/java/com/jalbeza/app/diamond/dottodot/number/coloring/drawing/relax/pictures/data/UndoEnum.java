/*
 * Kinds of undo step; each constant stores a string identical to its own name.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public enum UndoEnum {
    Init("Init"),
    AddItem("AddItem"),
    ChangeItem("ChangeItem"),
    RemoveItem("RemoveItem");

    private final String name;

    UndoEnum(String name) {
        this.name = name;
    }
}
