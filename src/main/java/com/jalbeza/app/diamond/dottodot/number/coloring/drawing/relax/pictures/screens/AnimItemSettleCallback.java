/*
 * Second stage of the item pop started by AnimItemGrowCallback. It takes the item, the target
 * scale and the tween manager from that callback, and hands on to AnimItemCameraCallback once its
 * timeline completes.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class AnimItemSettleCallback implements TweenCallback {
        final AnimItemGrowCallback growCallback;

        AnimItemSettleCallback(AnimItemGrowCallback growCallback) {
            this.growCallback = growCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            // Setting the overshoot scale first makes the 0.4 second ease start from fScaleMax
            // plus 0.2, the value the grow stage ended on; e.g. 1.2 down to 1.0 when fScaleMax is
            // 1.
            timeline.push(Tween.set(this.growCallback.item, AnimationAccessor.SCALE).target((this.growCallback.fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.growCallback.item, AnimationAccessor.SCALE, 0.4f).ease(TweenEquations.easeOutQuad).target(this.growCallback.fScaleMax));
            timeline.setCallback(new AnimItemCameraCallback(this));
            timeline.start(this.growCallback.screen.tweenManager);
        }
    }
