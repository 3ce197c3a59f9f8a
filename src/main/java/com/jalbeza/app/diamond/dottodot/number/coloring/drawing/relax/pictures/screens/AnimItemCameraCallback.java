/*
 * Runs when a dot's settle animation ends, and reads all screen state through the settle and grow
 * callbacks it is chained to. In stage 1, once the dot is the last checked one, it triggers
 * updateCameraForNextStep once.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class AnimItemCameraCallback implements TweenCallback {
        final AnimItemSettleCallback settleCallback;

        AnimItemCameraCallback(AnimItemSettleCallback settleCallback) {
            this.settleCallback = settleCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            if (this.settleCallback.growCallback.screen.CURRENT_STAGE == 1 && this.settleCallback.growCallback.screen.isLastDotChecked
                    (this.settleCallback.growCallback.dotActor) && !this.settleCallback.growCallback.screen
                    .updateCameraLaunched) {
                // The flag is set before the call, so a second callback that arrives before the
                // flag is cleared cannot start the camera update again.
                this.settleCallback.growCallback.screen.updateCameraLaunched = true;
                this.settleCallback.growCallback.screen.updateCameraForNextStep();
            }
        }
    }
