/*
 * Tells the launcher whether the cross-promo screen is showing; it stores the flag as posted.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventCrosspromoScreenVisible {

    private boolean visible;

    public EventCrosspromoScreenVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
