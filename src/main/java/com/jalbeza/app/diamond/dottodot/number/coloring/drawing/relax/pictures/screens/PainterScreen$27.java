package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class PainterScreen$27 implements TweenCallback {
        final PainterScreen this$0;
        final AnimationItem val$item;
        final float val$fScaleMax;
        final DotActor val$tmpActor;

        PainterScreen$27(PainterScreen painterScreen, DotActor tmpActor, AnimationItem item, float fScaleMax) {
            this.this$0 = painterScreen;
            this.val$tmpActor = tmpActor;
            this.val$item = item;
            this.val$fScaleMax = fScaleMax;
        }

        public void onEvent(int i, BaseTween<?> source) {
            // Chains the next saved item before this one animates, so items appear in fast
            // succession; once the last is reached savedItemsLoaded runs instead.
            if (this.this$0.indexLastAnimatedItem + 1 < this.this$0.animationItems.size()) {
                this.this$0.indexLastAnimatedItem++;
                this.this$0.showSavedAnimItem(val$tmpActor);
            } else {
                this.this$0.savedItemsLoaded();
            }
            Timeline timeline = Timeline.createSequence();
            // Starts smaller (0.2) and grows in 0.01, shorter than live drawing, because saved
            // pictures are restored rather than watched.
            timeline.push(Tween.set(val$item, 3).target(0.2f));
            timeline.push(Tween.to(val$item, 3, 0.01f).ease(TweenEquations.easeOutQuad).target((val$fScaleMax + 0.2f)));
            timeline.setCallback(new PainterScreen$27$1(this));
            timeline.start(this.this$0.tweenManager);
        }
    }
