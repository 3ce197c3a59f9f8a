/*
 * Snaps a value to the nearest 1/pixelsPerUnit step: 1.26 at 4 gives round(5.04)/4 = 1.25.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera;

public class RoundTo {

    public static float RoundToNearest(float value, float pixelsPerUnit) {
        return Math.round(value * pixelsPerUnit) / pixelsPerUnit;
    }
}
