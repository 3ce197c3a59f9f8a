package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class PainterScreen$25$1$1 implements TweenCallback {
        final PainterScreen$25$1 this$1;

        PainterScreen$25$1$1(PainterScreen$25$1 painterScreen$25$1) {
            this.this$1 = painterScreen$25$1;
        }

        public void onEvent(int i, BaseTween<?> source) {
            // Acts only in stage 1 once the last dot is checked; the updateCameraLaunched flag
            // makes sure the camera step runs once even if several items finish together.
            if (this.this$1.this$0.this$0.CURRENT_STAGE == 1 && this.this$1.this$0.this$0.isLastDotChecked
                    (this.this$1.this$0.val$tmpActor) && !this.this$1.this$0.this$0
                    .updateCameraLaunched) {
                // Set before calling so a re-entrant callback sees the flag already raised.
                this.this$1.this$0.this$0.updateCameraLaunched = true;
                this.this$1.this$0.this$0.updateCameraForNextStep();
            }
        }
    }
