/*
 * Reports whether storage write permission was granted; the launcher posts it after a check or a
 * request.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventPermissionAccess {

    private boolean granted;

    public EventPermissionAccess(boolean granted) {
        this.granted = granted;
    }

    public boolean isGranted() {
        return granted;
    }
}
