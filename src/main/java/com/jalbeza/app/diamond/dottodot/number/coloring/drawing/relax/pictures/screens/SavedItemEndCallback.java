/*
 * Runs at the end of a saved item's settle timeline, reaching the screen through the settle and
 * grow callbacks.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class SavedItemEndCallback implements TweenCallback {
        final SavedItemSettleCallback settleCallback;

        SavedItemEndCallback(SavedItemSettleCallback settleCallback) {
            this.settleCallback = settleCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            if (this.settleCallback.growCallback.screen.CURRENT_STAGE == 1 && this.settleCallback.growCallback.screen.isLastDotChecked
                    (this.settleCallback.growCallback.dotActor)) {
                // In stage 1, each finished settle of the last checked dot moves
                // indexLastAnimatedItem forward by one.
                this.settleCallback.growCallback.screen.indexLastAnimatedItem++;
            }
        }
    }
