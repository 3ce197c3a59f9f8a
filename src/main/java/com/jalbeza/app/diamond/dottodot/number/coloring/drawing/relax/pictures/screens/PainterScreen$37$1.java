package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import i.a.a;
import i.a.c;
import i.a.d;
import i.a.f;
import i.a.h_2;

    class PainterScreen$37$1 implements f {
        final PainterScreen$37 this$0;

        PainterScreen$37$1(PainterScreen$37 painterScreen$37) {
            this.this$0 = painterScreen$37;
        }

        public void onEvent(int i, a<?> source) {
            c timeline = c.E();
            // Settles from fScaleMax + 0.2 back to fScaleMax over 0.1 before the step check runs.
            timeline.F(d.I(this.this$0.val$item, 3).K((this.this$0.val$fScaleMax + 0.2f)));
            timeline.F(d.N(this.this$0.val$item, 3, 0.1f).E(h_2.b_3).K(this.this$0.val$fScaleMax));
            timeline.t(new PainterScreen$37$1$1(this));
            timeline.w(this.this$0.this$0.tweenManager);
        }
    }
