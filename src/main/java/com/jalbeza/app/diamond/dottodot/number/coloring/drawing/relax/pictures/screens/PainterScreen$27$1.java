package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$27$1 implements TweenCallback {
        final PainterScreen$27 this$0;

        PainterScreen$27$1(PainterScreen$27 painterScreen$27) {
            this.this$0 = painterScreen$27;
        }

        public void onEvent(int i, BaseTween<?> source) {
            Timeline timeline = Timeline.createSequence();
            // Same overshoot and settle as the live animation, but 0.04 long so saved items replay
            // quickly.
            timeline.push(Tween.set(this.this$0.val$item, 3).target((this.this$0.val$fScaleMax + 0.2f)));
            timeline.push(Tween.to(this.this$0.val$item, 3, 0.04f).ease(TweenEquations.easeOutQuad).target(this.this$0.val$fScaleMax));
            timeline.setCallback(new PainterScreen$27$1$1(this));
            timeline.start(this.this$0.this$0.tweenManager);
        }
    }
