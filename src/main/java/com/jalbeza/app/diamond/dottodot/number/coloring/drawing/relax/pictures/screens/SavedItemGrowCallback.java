/*
 * Chains the reload of saved dot items. Each time a tween fires this callback, it reveals the next
 * saved item if one remains, or else tells the screen loading is over. It then pops its own item
 * from scale 0.2 to fScaleMax plus 0.2 in 0.01 seconds, after which SavedItemSettleCallback takes
 * over, reading the item and scale from this object.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.accessors.AnimationAccessor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

    class SavedItemGrowCallback implements TweenCallback {
        final PainterScreen screen;
        final AnimationItem item;
        final float fScaleMax;
        final DotActor dotActor;

        SavedItemGrowCallback(PainterScreen screen, DotActor dotActor, AnimationItem item, float fScaleMax) {
            this.screen = screen;
            this.dotActor = dotActor;
            this.item = item;
            this.fScaleMax = fScaleMax;
        }

        public void onEvent(int type, BaseTween<?> source) {
            if (this.screen.indexLastAnimatedItem + 1 < this.screen.animationItems.size()) {
                this.screen.indexLastAnimatedItem++;
                this.screen.showSavedAnimItem(dotActor);
            } else {
                this.screen.savedItemsLoaded();
            }
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(item, AnimationAccessor.SCALE).target(0.2f));
            timeline.push(Tween.to(item, AnimationAccessor.SCALE, 0.01f).ease(TweenEquations.easeOutQuad).target((fScaleMax + 0.2f)));
            timeline.setCallback(new SavedItemSettleCallback(this));
            timeline.start(this.screen.tweenManager);
        }
    }
