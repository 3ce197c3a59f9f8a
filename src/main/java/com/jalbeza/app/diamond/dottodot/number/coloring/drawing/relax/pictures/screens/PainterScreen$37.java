package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;

import i.a.a;
import i.a.c;
import i.a.d;
import i.a.f;
import i.a.h_2;

    class PainterScreen$37 implements f {
        final PainterScreen this$0;
        final AnimationItem val$item;
        final float val$fScaleMax;
        final boolean val$isLastItemInStep;

        PainterScreen$37(PainterScreen painterScreen, AnimationItem item, float fScaleMax, boolean isLastItemInStep) {
            this.this$0 = painterScreen;
            this.val$item = item;
            this.val$fScaleMax = fScaleMax;
            this.val$isLastItemInStep = isLastItemInStep;
        }

        public void onEvent(int i, a<?> source) {
            c timeline = c.E();
            // Item pops from 0.5 to fScaleMax + 0.2; isLastItemInStep is captured per item so only
            // one callback in a step can advance it.
            timeline.F(d.I(val$item, 3).K(0.5f));
            timeline.F(d.N(val$item, 3, 0.1f).E(h_2.b_3).K((val$fScaleMax + 0.2f)));
            timeline.t(new PainterScreen$37$1(this));
            timeline.w(this.this$0.tweenManager);
        }
    }
