package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$37 implements TweenCallback {
        final PainterScreen this$0;
        final AnimationItem val$item;
        final float val$fScaleMax;
        final boolean val$isLastItemInStep;

        PainterScreen$37(PainterScreen painterScreen, AnimationItem item, float fScaleMax, boolean isLastItemInStep) {
            this.this$0 = painterScreen;
            this.val$item = item;
            this.val$fScaleMax = fScaleMax;
            this.val$isLastItemInStep = isLastItemInStep;
        }

        public void onEvent(int i, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            // Item pops from 0.5 to fScaleMax + 0.2; isLastItemInStep is captured per item so only
            // one callback in a step can advance it.
            timeline.push(Tween.set(val$item, 3).target(0.5f));
            timeline.push(Tween.to(val$item, 3, 0.1f).ease(TweenEquations.easeOutQuad).target((val$fScaleMax + 0.2f)));
            timeline.setCallback(new PainterScreen$37$1(this));
            timeline.start(this.this$0.tweenManager);
        }
    }
