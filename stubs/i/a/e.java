// Stand-in for the Universal Tween Engine's TweenAccessor under its shrunk name; an accessor usable with Tween.registerAccessor.
package i.a;

import aurelienribon.tweenengine.TweenAccessor;

public interface e<T> extends TweenAccessor<T> {
}
