package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class PainterScreen$37$1$1 implements TweenCallback {
        final PainterScreen$37$1 this$1;

        PainterScreen$37$1$1(PainterScreen$37$1 painterScreen$37$1) {
            this.this$1 = painterScreen$37$1;
        }

        public void onEvent(int i, BaseTween<?> source) {
            // Only the last item of a step moves the sequence on; earlier items finish silently.
            if (this.this$1.this$0.val$isLastItemInStep) {
                // Loads the next step while one remains, and returns so savedItemsLoaded runs once
                // only, after the final step.
                if ((this.this$1.this$0.this$0.fillOrderList.size()) > this.this$1.this$0.this$0
                        .indexLastAnimatedStep + 1) {
                    this.this$1.this$0.this$0.indexLastAnimatedStep++;
                    this.this$1.this$0.this$0.loadAllStepItems(this.this$1.this$0.this$0
                            .indexLastAnimatedStep);
                    return;
                }
                this.this$1.this$0.this$0.savedItemsLoaded();
            }
        }
    }
