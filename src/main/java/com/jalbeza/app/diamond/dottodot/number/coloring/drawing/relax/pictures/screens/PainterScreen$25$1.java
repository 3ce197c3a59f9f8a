package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$25$1 implements TweenCallback {
        final PainterScreen$25 this$0;

        PainterScreen$25$1(PainterScreen$25 painterScreen$25) {
            this.this$0 = painterScreen$25;
        }

        public void onEvent(int i, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            // Two-step tween: jump to fScaleMax + 0.2, then settle back to fScaleMax over 0.4,
            // e.g. 1.0 overshoots to 1.2 and returns.
            timeline.push(Tween.set(this.this$0.val$item, 3).target((this.this$0.val$fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.this$0.val$item, 3, 0.4f).ease(TweenEquations.easeOutQuad).target(this.this$0.val$fScaleMax));
            // The completion callback runs only after the settle step ends, so the camera check
            // sees the final scale.
            timeline.setCallback(new PainterScreen$25$1$1(this));
            timeline.start(this.this$0.this$0.tweenManager);
        }
    }
