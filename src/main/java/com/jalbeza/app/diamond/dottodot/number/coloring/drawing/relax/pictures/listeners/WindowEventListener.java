/*
 * Declares callbacks for clicks on a window's enabled and disabled buttons.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface WindowEventListener {

    void windowButtonClicked();

    void windowDisabledButtonClicked();
}
