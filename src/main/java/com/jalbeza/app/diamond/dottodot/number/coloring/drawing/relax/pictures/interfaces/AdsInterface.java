/*
 * Declares a single no-argument start-action callback for ad-related triggers.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface AdsInterface {
    void startAction();
}
