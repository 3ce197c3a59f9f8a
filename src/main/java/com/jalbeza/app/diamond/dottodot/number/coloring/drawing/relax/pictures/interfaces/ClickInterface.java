/*
 * Declares a single no-argument callback run when a click is handled.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface ClickInterface {
    void startAction();
}
