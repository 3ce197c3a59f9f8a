/*
 * Starts the gallery save once the painter screen reports its UI hidden. It holds the screen, the
 * data object to fill and an optional save listener; GalleryDataCollector and GalleryFilesWriter
 * reach all three through this object.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnHideUIEventListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.OnSaveEventListener;

    class GallerySaveHideUIListener implements OnHideUIEventListener {
        final PainterScreen screen;
        final GallerySavedData gallerySavedData;
        final OnSaveEventListener onSaveEventListener;

        GallerySaveHideUIListener(PainterScreen screen, GallerySavedData gallerySavedData, OnSaveEventListener onSaveEventListener) {
            this.screen = screen;
            this.gallerySavedData = gallerySavedData;
            this.onSaveEventListener = onSaveEventListener;
        }

        public void onUIHided() {
            // Runs the collection on the render thread through the libGDX runnable queue rather
            // than inside this event.
            Gdx.app.postRunnable(new GalleryDataCollector(this));
        }
    }
