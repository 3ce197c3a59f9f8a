/*
 * Declares callbacks reporting whether an ad-reward action failed or succeeded.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface AdRewardsInterface {
    void startActionFailed();

    void startActionSuccess();
}
