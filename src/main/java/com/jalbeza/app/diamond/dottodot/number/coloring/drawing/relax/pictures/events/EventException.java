/*
 * Wraps an exception for the launcher, which writes it to the error log with its stack trace.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventException {

    private Exception exception;

    public EventException(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
