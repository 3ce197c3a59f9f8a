/*
 * Second stage of the pop, reading every value from the grow callback that created it. It sets the
 * scale to fScaleMax + 0.2, eases it down to fScaleMax over 0.1 s with easeOutQuad, and then
 * chains to StepItemNextStepCallback. For fScaleMax 1.0 that is 1.2 down to 1.0. The set pins the
 * start value first, so the settle always begins from the peak.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class StepItemSettleCallback implements TweenCallback {
        final StepItemGrowCallback growCallback;

        StepItemSettleCallback(StepItemGrowCallback growCallback) {
            this.growCallback = growCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(this.growCallback.item, AnimationAccessor.SCALE).target((this.growCallback.fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.growCallback.item, AnimationAccessor.SCALE, 0.1f).ease(TweenEquations.easeOutQuad).target(this.growCallback.fScaleMax));
            timeline.setCallback(new StepItemNextStepCallback(this));
            timeline.start(this.growCallback.screen.tweenManager);
        }
    }
