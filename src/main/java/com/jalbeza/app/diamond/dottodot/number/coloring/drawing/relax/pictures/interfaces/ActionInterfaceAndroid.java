/*
 * Declares a single start-action callback for the Android side to implement.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface ActionInterfaceAndroid {
    public void startAction();
}
