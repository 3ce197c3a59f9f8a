// Stand-in for the Universal Tween Engine's TweenCallback under its shrunk name; c and d hand its events on.
package i.a;

public interface f {
    void onEvent(int type, a<?> source);
}
