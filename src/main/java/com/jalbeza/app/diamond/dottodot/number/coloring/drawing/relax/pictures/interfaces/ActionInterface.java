/*
 * Declares a callback contract with a general start action plus separate touch-down and touch-up
 * hooks.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface ActionInterface {
    void startAction();

    void startActionTouchDown();

    void startActionTouchUp();
}
