// Stand-in for the Universal Tween Engine's Tween under its shrunk name; hands on to aurelienribon.tweenengine.Tween.
package i.a;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;

public class d extends a<d> {
    private final Tween tween;

    private d(Tween tween) {
        this.tween = tween;
    }

    Tween tween() {
        return tween;
    }

    public static d N(Object target, int tweenType, float duration) {
        return new d(Tween.to(target, tweenType, duration));
    }

    public static d I(Object target, int tweenType) {
        return new d(Tween.set(target, tweenType));
    }

    public static d D(final f callback) {
        final d[] call = new d[1];
        call[0] = new d(Tween.call((type, source) -> callback.onEvent(type, call[0])));
        return call[0];
    }

    public static void H(Class<?> someClass, e<?> accessor) {
        Tween.registerAccessor(someClass, accessor);
    }

    public d K(float... targetValues) {
        tween.target(targetValues);
        return this;
    }

    public d E(TweenEquation easeEquation) {
        tween.ease(easeEquation);
        return this;
    }
}
