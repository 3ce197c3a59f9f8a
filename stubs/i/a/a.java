// Stand-in for the Universal Tween Engine's BaseTween under its shrunk name; hands on to aurelienribon.tweenengine.
package i.a;

import aurelienribon.tweenengine.BaseTween;

public abstract class a<T> {
    abstract BaseTween<?> tween();
}
