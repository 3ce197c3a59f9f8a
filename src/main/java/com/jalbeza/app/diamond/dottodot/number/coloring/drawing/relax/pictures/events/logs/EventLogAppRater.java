/*
 * Carries an app-rater action name; the launcher only writes it to the debug log.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs;

public class EventLogAppRater {

    private String action;

    public EventLogAppRater(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
