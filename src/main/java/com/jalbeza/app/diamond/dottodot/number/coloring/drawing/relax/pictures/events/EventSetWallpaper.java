/*
 * Field-less event whose type alone is its whole message.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventSetWallpaper {

    public EventSetWallpaper() {
    }
}
