/*
 * Writes the gallery save prepared by GalleryDataCollector. It captures a 540 by 960 thumbnail to
 * the saved picture path through the screen, then serialises GallerySavedData to pretty-printed
 * JSON at the JSON path in external storage. Only after both steps does it notify the save
 * listener, if one was given.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

    class GalleryFilesWriter implements Runnable {
        final GalleryDataCollector dataCollector;

        GalleryFilesWriter(GalleryDataCollector dataCollector) {
            this.dataCollector = dataCollector;
        }

        public void run() {
            this.dataCollector.hideUIListener.screen.createThumbnail(this.dataCollector.hideUIListener.gallerySavedData
                    .getSavedPicturePath(), 540, 960);
            Json json = new Json();
            // OutputType.json writes standard JSON with every key and string quoted, not libGDX's
            // minimal form.
            json.setOutputType(JsonWriter.OutputType.json);
            String prettyPrint = json.prettyPrint(this.dataCollector.hideUIListener.gallerySavedData);
            FileHandle external = Gdx.files.external(this.dataCollector.hideUIListener.gallerySavedData
                    .getJsonPath());
            if (external.exists()) {
                external.delete();
            }
            external.writeString(prettyPrint, false);
            if (this.dataCollector.hideUIListener.onSaveEventListener != null) {
                this.dataCollector.hideUIListener.onSaveEventListener.onScreenShotTaken();
            }
        }
    }
