/*
 * Lists the operations the app can refer to, each paired with a string equal to its own
 * identifier.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public enum OperationData {
    Brush("Brush"),
    Background("Background"),
    Undo("Undo"),
    Eraser("Eraser"),
    BrushList("BrushList"),
    ColorPalette("ColorPalette"),
    Settings("Settings"),
    SetPhoto("SetPhoto"),
    Share("Share"),
    Null("Null");

    /**
     * Each stored string matches its constant's identifier, so Enum.name() returns the same text.
     */
    private final String name;

    OperationData(String name) {
        this.name = name;
    }
}
