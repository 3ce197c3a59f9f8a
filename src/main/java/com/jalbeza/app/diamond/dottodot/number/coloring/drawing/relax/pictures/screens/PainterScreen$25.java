package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$25 implements TweenCallback {
        final PainterScreen this$0;
        final AnimationItem val$item;
        final float val$fScaleMax;
        final DotActor val$tmpActor;

        PainterScreen$25(PainterScreen painterScreen, DotActor dotActor, AnimationItem item, float fScaleMax) {
            this.this$0 = painterScreen;
            this.val$tmpActor = dotActor;
            this.val$item = item;
            this.val$fScaleMax = fScaleMax;
        }

        public void onEvent(int i, BaseTween<?> source) {
            // Advances to the next item only while one remains; with 5 items the index stops at 4,
            // so the chain ends and showAnimItem is never given an out-of-range index.
            if (this.this$0.indexLastAnimatedItem + 1 < this.this$0.animationItems.size()) {
                this.this$0.indexLastAnimatedItem++;
                this.this$0.showAnimItem(val$tmpActor);
            }
            // Each item starts at 0.5 and grows to fScaleMax + 0.2 over 0.1; the chained callback
            // then settles it back to fScaleMax.
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(val$item, 3).target(0.5f));
            timeline.push(Tween.to(val$item, 3, 0.1f).ease(TweenEquations.easeOutQuad).target((val$fScaleMax + 0.2f)));
            timeline.setCallback(new PainterScreen$25$1(this));
            timeline.start(this.this$0.tweenManager);
        }
    }
