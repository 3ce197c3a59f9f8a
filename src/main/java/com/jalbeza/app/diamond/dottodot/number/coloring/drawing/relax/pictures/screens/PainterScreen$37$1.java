package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$37$1 implements TweenCallback {
        final PainterScreen$37 this$0;

        PainterScreen$37$1(PainterScreen$37 painterScreen$37) {
            this.this$0 = painterScreen$37;
        }

        public void onEvent(int i, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            // Settles from fScaleMax + 0.2 back to fScaleMax over 0.1 before the step check runs.
            timeline.push(Tween.set(this.this$0.val$item, 3).target((this.this$0.val$fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.this$0.val$item, 3, 0.1f).ease(TweenEquations.easeOutQuad).target(this.this$0.val$fScaleMax));
            timeline.setCallback(new PainterScreen$37$1$1(this));
            timeline.start(this.this$0.this$0.tweenManager);
        }
    }
