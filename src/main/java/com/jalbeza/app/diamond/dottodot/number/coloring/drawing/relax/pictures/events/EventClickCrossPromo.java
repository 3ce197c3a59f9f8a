/*
 * Carries the clicked position in the cross-promo list to the launcher.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventClickCrossPromo {

    private int index;

    public EventClickCrossPromo(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
