/*
 * Asks the launcher to show or hide its progress message; the text is applied either way.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventShowProgressBar {

    private boolean show;
    private String text;

    public EventShowProgressBar(boolean show, String text) {
        this.show = show;
        this.text = text;
    }

    public boolean isShow() {
        return show;
    }

    public String getText() {
        return text;
    }
}
