/*
 * Starts the three-stage pop of one animated item. When its tween fires, it snaps the item's scale
 * to 0.5, eases it to fScaleMax + 0.2 over 0.1 s, and then passes itself to
 * StepItemSettleCallback, which eases the scale back to fScaleMax. For fScaleMax 1.0 the scale
 * runs 0.5, 1.2, 1.0. The settle and next-step callbacks later read all four of its fields.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class StepItemGrowCallback implements TweenCallback {
        final PainterScreen screen;
        final AnimationItem item;
        final float fScaleMax;
        final boolean isLastItemInStep;

        StepItemGrowCallback(PainterScreen screen, AnimationItem item, float fScaleMax, boolean isLastItemInStep) {
            this.screen = screen;
            this.item = item;
            this.fScaleMax = fScaleMax;
            this.isLastItemInStep = isLastItemInStep;
        }

        public void onEvent(int type, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(item, AnimationAccessor.SCALE).target(0.5f));
            timeline.push(Tween.to(item, AnimationAccessor.SCALE, 0.1f).ease(TweenEquations.easeOutQuad).target((fScaleMax + 0.2f)));
            timeline.setCallback(new StepItemSettleCallback(this));
            // Runs on the screen's tweenManager, so it advances only while that manager is
            // updated.
            timeline.start(this.screen.tweenManager);
        }
    }
