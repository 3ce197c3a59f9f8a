/*
 * Declares callbacks telling whether a rewarded ad loaded or failed to become available.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface AdRewardAvailabiltyListener {

    void onFailed();

    void onLoaded();
}
