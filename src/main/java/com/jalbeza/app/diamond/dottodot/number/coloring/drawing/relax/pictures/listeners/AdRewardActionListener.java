/*
 * Declares callbacks for three outcomes of a rewarded-ad action: failed, stopped or succeeded.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface AdRewardActionListener {

    void actionFailed();

    void actionStopped();

    void actionSuccess();

}
