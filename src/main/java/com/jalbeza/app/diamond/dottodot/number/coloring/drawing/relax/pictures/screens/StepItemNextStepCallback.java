/*
 * Ends an item's pop, and only the last item of a step moves on. If fillOrderList has a step after
 * indexLastAnimatedStep, it increments the index and loads that step's items; otherwise it calls
 * savedItemsLoaded. With three steps and index 1, 3 > 2, so step 2 loads. At index 2, 3 > 3 fails
 * and loading finishes. Items that are not last in their step do nothing here.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

    class StepItemNextStepCallback implements TweenCallback {
        final StepItemSettleCallback settleCallback;

        StepItemNextStepCallback(StepItemSettleCallback settleCallback) {
            this.settleCallback = settleCallback;
        }

        public void onEvent(int type, BaseTween<?> source) {
            if (this.settleCallback.growCallback.isLastItemInStep) {
                if ((this.settleCallback.growCallback.screen.fillOrderList.size()) > this.settleCallback.growCallback.screen
                        .indexLastAnimatedStep + 1) {
                    this.settleCallback.growCallback.screen.indexLastAnimatedStep++;
                    this.settleCallback.growCallback.screen.loadAllStepItems(this.settleCallback.growCallback.screen
                            .indexLastAnimatedStep);
                    return;
                }
                this.settleCallback.growCallback.screen.savedItemsLoaded();
            }
        }
    }
