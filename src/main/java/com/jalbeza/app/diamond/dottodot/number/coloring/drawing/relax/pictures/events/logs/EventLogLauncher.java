/*
 * Carries which launcher button was pressed as a Keys value; the launcher writes it to the debug
 * log.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs;

public class EventLogLauncher {

    private Keys key;

    public EventLogLauncher(Keys key) {
        this.key = key;
    }

    public Keys getKey() {
        return key;
    }

    public enum Keys {
        LauncherClickStart, LauncherClickGallery, LauncherClickFunnyApps, LauncherClickNoAds, LauncherClickShareApp
    }
}
