package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnHideUIEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnSaveEventListener;

    class PainterScreen$31 implements OnHideUIEventListener {
        final PainterScreen this$0;
        final GallerySavedData val$gallerySavedData;
        final OnSaveEventListener val$onSaveEventListener;

        PainterScreen$31(PainterScreen painterScreen, GallerySavedData gallerySavedData, OnSaveEventListener onSaveEventListener) {
            this.this$0 = painterScreen;
            this.val$gallerySavedData = gallerySavedData;
            this.val$onSaveEventListener = onSaveEventListener;
        }

        /**
         * Called once the UI is hidden; the work is posted to the render thread so the screenshot
         * and GL reads happen there, not on the caller's thread.
         */
        public void onUIHided() {
            Gdx.app.postRunnable(new PainterScreen$31$1(this));
        }
    }
