// Stand-in for EventBus under its shrunk name: c() is the default bus, k(Object) posts to it.
package org.greenrobot.eventbus;

public class c {
    private static final c DEFAULT = new c();

    public static c c() {
        return DEFAULT;
    }

    public void k(Object event) {
        EventBus.getDefault().post(event);
    }
}
