/*
 * Declares a single callback fired once the UI has been hidden.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface OnHideUIEventListener {

    void onUIHided();
}
