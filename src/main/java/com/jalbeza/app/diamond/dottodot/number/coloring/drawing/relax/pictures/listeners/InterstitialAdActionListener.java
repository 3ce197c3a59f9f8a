package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface InterstitialAdActionListener {

    /**
     * Callback that fires when the selected Inerstitial done and can be loaded the next one
     */
    void startAction();

}
