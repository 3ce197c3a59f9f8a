/*
 * Carries a screen name, which the launcher writes to the debug log.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs;

public class EventLogScreenName {

    private String screenName;

    public EventLogScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
