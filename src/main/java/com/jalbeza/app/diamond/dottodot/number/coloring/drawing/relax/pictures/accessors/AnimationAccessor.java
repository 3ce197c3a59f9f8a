/*
 * Lets the tween engine read and write an AnimationItem's scale as a single value under tween type
 * SCALE; other tween types are not handled.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

import aurelienribon.tweenengine.TweenAccessor;

public class AnimationAccessor implements TweenAccessor<AnimationItem> {

    public static final int SCALE = 3;

    @Override
    public int getValues(AnimationItem target, int tweenType, float[] returnValues) {
        if (tweenType == SCALE) {
            returnValues[0] = target.getScale();
            return 1;
        }
        // Any other tween type reports -1 values, and setValues leaves the item unchanged.
        return -1;
    }

    @Override
    public void setValues(AnimationItem target, int tweenType, float[] newValues) {
        if (tweenType == SCALE) {
            target.setScale(newValues[0]);
        }
    }
}
