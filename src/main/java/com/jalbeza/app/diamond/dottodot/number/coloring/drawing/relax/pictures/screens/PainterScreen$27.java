package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;

import i.a.a;
import i.a.c;
import i.a.d;
import i.a.f;
import i.a.h_2;

    class PainterScreen$27 implements f {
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

        public void onEvent(int i, a<?> source) {
            // Chains the next saved item before this one animates, so items appear in fast
            // succession; once the last is reached savedItemsLoaded runs instead.
            if (this.this$0.indexLastAnimatedItem + 1 < this.this$0.animationItems.size()) {
                this.this$0.indexLastAnimatedItem++;
                this.this$0.showSavedAnimItem(val$tmpActor);
            } else {
                this.this$0.savedItemsLoaded();
            }
            c timeline = c.E();
            // Starts smaller (0.2) and grows in 0.01, shorter than live drawing, because saved
            // pictures are restored rather than watched.
            timeline.F(d.I(val$item, 3).K(0.2f));
            timeline.F(d.N(val$item, 3, 0.01f).E(h_2.b_3).K((val$fScaleMax + 0.2f)));
            timeline.t(new PainterScreen$27$1(this));
            timeline.w(this.this$0.tweenManager);
        }
    }
