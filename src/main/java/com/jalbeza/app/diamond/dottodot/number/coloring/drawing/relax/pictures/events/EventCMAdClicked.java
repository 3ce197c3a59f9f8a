/*
 * Carries the clicked Template to AndroidLauncher, which opens that template's ad URL.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;

public class EventCMAdClicked {

    private Template template;

    public EventCMAdClicked(Template template) {
        this.template = template;
    }

    public Template getTemplate() {
        return template;
    }
}
