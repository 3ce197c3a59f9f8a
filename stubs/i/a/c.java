// Stand-in for the Universal Tween Engine's Timeline under its shrunk name; hands on to aurelienribon.tweenengine.Timeline.
package i.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;

public class c extends a<c> {
    private final Timeline timeline;

    private c(Timeline timeline) {
        this.timeline = timeline;
    }

    BaseTween<?> tween() {
        return timeline;
    }

    public static c E() {
        return new c(Timeline.createSequence());
    }

    public c F(d tween) {
        timeline.push(tween.tween());
        return this;
    }

    public c t(final f callback) {
        timeline.setCallback((type, source) -> callback.onEvent(type, this));
        return this;
    }

    public c w(i_2 manager) {
        timeline.start(manager);
        return this;
    }
}
