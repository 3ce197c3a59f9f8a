package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;

    class PainterScreen$31$1$1 implements Runnable {
        final PainterScreen$31$1 this$1;

        PainterScreen$31$1$1(PainterScreen$31$1 painterScreen$31$1) {
            this.this$1 = painterScreen$31$1;
        }

        public void run() {
            // Thumbnail is written to the saved picture path at 540 by 960 before the JSON, so the
            // listener below fires only when both exist.
            this.this$1.this$0.this$0.createThumbnail(this.this$1.this$0.val$gallerySavedData
                    .getSavedPicturePath(), 540, 960);
            Json json = new Json();
            json.setOutputType(JsonWriter.OutputType.json);
            String prettyPrint = json.prettyPrint(this.this$1.this$0.val$gallerySavedData);
            FileHandle external = Gdx.files.external(this.this$1.this$0.val$gallerySavedData
                    .getJsonPath());
            // Old data for the same template key is deleted and rewritten whole (append false), so
            // each template keeps one gallery entry.
            if (external.exists()) {
                external.delete();
            }
            external.writeString(prettyPrint, false);
            // The listener is optional; null means the caller wants no notice.
            if (this.this$1.this$0.val$onSaveEventListener != null) {
                this.this$1.this$0.val$onSaveEventListener.onScreenShotTaken();
            }
        }
    }
