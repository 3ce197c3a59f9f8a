package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import i.a.a;
import i.a.c;
import i.a.d;
import i.a.f;
import i.a.h_2;

    class PainterScreen$27$1 implements f {
        final PainterScreen$27 this$0;

        PainterScreen$27$1(PainterScreen$27 painterScreen$27) {
            this.this$0 = painterScreen$27;
        }

        public void onEvent(int i, a<?> source) {
            c timeline = c.E();
            // Same overshoot and settle as the live animation, but 0.04 long so saved items replay
            // quickly.
            timeline.F(d.I(this.this$0.val$item, 3).K((this.this$0.val$fScaleMax + 0.2f)));
            timeline.F(d.N(this.this$0.val$item, 3, 0.04f).E(h_2.b_3).K(this.this$0.val$fScaleMax));
            timeline.t(new PainterScreen$27$1$1(this));
            timeline.w(this.this$0.this$0.tweenManager);
        }
    }
