// Stand-in for the Universal Tween Engine's TweenManager under its shrunk name; b(float) is its update.
package i.a;

import aurelienribon.tweenengine.TweenManager;

public class i_2 extends TweenManager {
    public void b(float delta) {
        update(delta);
    }
}
