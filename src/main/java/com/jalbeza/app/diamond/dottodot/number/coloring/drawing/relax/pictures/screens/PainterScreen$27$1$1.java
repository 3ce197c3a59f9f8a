package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class PainterScreen$27$1$1 implements TweenCallback {
        final PainterScreen$27$1 this$1;

        PainterScreen$27$1$1(PainterScreen$27$1 painterScreen$27$1) {
            this.this$1 = painterScreen$27$1;
        }

        public void onEvent(int i, BaseTween<?> source) {
            // Only in stage 1, after the last dot, the index moves one past the final item,
            // marking replay of saved items as complete.
            if (this.this$1.this$0.this$0.CURRENT_STAGE == 1 && this.this$1.this$0.this$0.isLastDotChecked
                    (this.this$1.this$0.val$tmpActor)) {
                PainterScreen painterScreen = this.this$1.this$0.this$0;
                painterScreen.indexLastAnimatedItem++;
            }
        }
    }
