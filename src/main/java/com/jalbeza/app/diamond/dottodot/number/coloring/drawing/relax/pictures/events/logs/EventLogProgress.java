/*
 * Carries a template id, a progress key and a progress count; the launcher writes all three to the
 * debug log, separated by spaces.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.logs;

public class EventLogProgress {

    private String templateId;
    private Keys key;
    private int progress;

    public EventLogProgress(String templateId, Keys key, int progress) {
        this.templateId = templateId;
        this.key = key;
        this.progress = progress;
    }

    public String getTemplateId() {
        return templateId;
    }

    public Keys getKey() {
        return key;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * ProgressFinished is the only key defined.
     */
    public enum Keys {
        ProgressFinished
    }
}
