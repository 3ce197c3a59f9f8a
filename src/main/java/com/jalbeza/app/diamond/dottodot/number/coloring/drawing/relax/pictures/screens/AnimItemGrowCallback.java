/*
 * Chains the reveal animation of dot items. When a tween fires this callback, it first moves the
 * screen on to the next animation item, if one remains. It then pops its own item by snapping the
 * scale to 0.5 and easing it up to fScaleMax plus 0.2 over 0.1 seconds. AnimItemSettleCallback
 * then eases the item back down, reading this object's fields, so they must stay set.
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

    class AnimItemGrowCallback implements TweenCallback {
        final PainterScreen screen;
        final AnimationItem item;
        final float fScaleMax;
        final DotActor dotActor;

        AnimItemGrowCallback(PainterScreen screen, DotActor dotActor, AnimationItem item, float fScaleMax) {
            this.screen = screen;
            this.dotActor = dotActor;
            this.item = item;
            this.fScaleMax = fScaleMax;
        }

        public void onEvent(int type, BaseTween<?> source) {
            // With 4 items and indexLastAnimatedItem at 3, 3 + 1 < 4 fails, so the index never
            // runs past the list's last position.
            if (this.screen.indexLastAnimatedItem + 1 < this.screen.animationItems.size()) {
                this.screen.indexLastAnimatedItem++;
                this.screen.showAnimItem(dotActor);
            }
            Timeline timeline = Timeline.createSequence();
            timeline.push(Tween.set(item, AnimationAccessor.SCALE).target(0.5f));
            timeline.push(Tween.to(item, AnimationAccessor.SCALE, 0.1f).ease(TweenEquations.easeOutQuad).target((fScaleMax + 0.2f)));
            timeline.setCallback(new AnimItemSettleCallback(this));
            timeline.start(this.screen.tweenManager);
        }
    }
