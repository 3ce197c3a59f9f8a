/*
 * Runs when a saved item's grow tween finishes, and plays a short settle on the same item. The
 * scale jumps to 0.2 above fScaleMax and eases back to fScaleMax over 0.04 of the tween manager's
 * time; with an fScaleMax of 1.0 that is 1.2 back to 1.0. A SavedItemEndCallback is then chained
 * for the end of the settle.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class SavedItemSettleCallback implements TweenCallback {
        final SavedItemGrowCallback growCallback;

        SavedItemSettleCallback(SavedItemGrowCallback growCallback) {
            this.growCallback = growCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(this.growCallback.item, AnimationAccessor.SCALE).target((this.growCallback.fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.growCallback.item, AnimationAccessor.SCALE, 0.04f).ease(TweenEquations.easeOutQuad).target(this.growCallback.fScaleMax));
            timeline.setCallback(new SavedItemEndCallback(this));
            // Started on the screen's tweenManager, so it only advances while that manager is
            // being updated.
            timeline.start(this.growCallback.screen.tweenManager);
        }
    }
