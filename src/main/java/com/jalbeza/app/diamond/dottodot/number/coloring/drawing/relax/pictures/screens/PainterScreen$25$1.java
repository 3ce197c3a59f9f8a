package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import i.a.a;
import i.a.c;
import i.a.d;
import i.a.f;
import i.a.h_2;

    class PainterScreen$25$1 implements f {
        final PainterScreen$25 this$0;

        PainterScreen$25$1(PainterScreen$25 painterScreen$25) {
            this.this$0 = painterScreen$25;
        }

        public void onEvent(int i, a<?> source) {
            c timeline = c.E();
            // Two-step tween: jump to fScaleMax + 0.2, then settle back to fScaleMax over 0.4,
            // e.g. 1.0 overshoots to 1.2 and returns.
            timeline.F(d.I(this.this$0.val$item, 3).K((this.this$0.val$fScaleMax + 0.2f)));
            timeline.F(d.N(this.this$0.val$item, 3, 0.4f).E(h_2.b_3).K(this.this$0.val$fScaleMax));
            // The completion callback runs only after the settle step ends, so the camera check
            // sees the final scale.
            timeline.t(new PainterScreen$25$1$1(this));
            timeline.w(this.this$0.this$0.tweenManager);
        }
    }
