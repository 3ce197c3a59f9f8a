/*
 * Snapshots the painter screen into the shared GallerySavedData object. Each animation item
 * becomes a JsonBrushData entry with its position, size, scale and mistake flag. The camera
 * viewport, the derived device size, the template and background paths, the background color and
 * the output paths are set beside them. It runs from a runnable posted by
 * GallerySaveHideUIListener and, when done, posts GalleryFilesWriter, which reads this same object
 * back through the hideUIListener field to write the files.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;

import java.util.ArrayList;

    class GalleryDataCollector implements Runnable {
        final GallerySaveHideUIListener hideUIListener;

        GalleryDataCollector(GallerySaveHideUIListener hideUIListener) {
            this.hideUIListener = hideUIListener;
        }

        public void run() {
            // Entries keep the order of screen.animationItems; an empty item list yields an empty
            // brush list, not null.
            ArrayList<JsonBrushData> arrayList = new ArrayList<>();
            for (AnimationItem animationItem : this.hideUIListener.screen.animationItems) {
                JsonBrushData brushData = new JsonBrushData();
                brushData.setBrushData(animationItem.getBrushData());
                brushData.setX(animationItem.getX());
                brushData.setY(animationItem.getY());
                brushData.setWidth(animationItem.getWidth());
                brushData.setHeight(animationItem.getHeight());
                brushData.setScale(animationItem.getScale());
                brushData.setMistake(animationItem.isMistake());
                arrayList.add(brushData);
            }
            // These setters fill the object held by GallerySaveHideUIListener rather than a new
            // one, so GalleryFilesWriter serialises exactly what is set here.
            this.hideUIListener.gallerySavedData.setCategoriesData(this.hideUIListener.screen.categoriesData);
            this.hideUIListener.gallerySavedData.setViewportWidth(this.hideUIListener.screen.orthoCamera.viewportWidth);
            this.hideUIListener.gallerySavedData.setViewportHeight(this.hideUIListener.screen.orthoCamera.viewportHeight);
            // Device width is the viewport minus twice the margin between cameraInitialX and the
            // template's half width; e.g. viewport 1200, cameraInitialX 600, texture 1000 gives
            // 1200 - (600 - 500) * 2 = 1000. Height does the same with cameraInitialY.
            this.hideUIListener.gallerySavedData.setDeviceWidth(this.hideUIListener.screen.orthoCamera.viewportWidth
                    - ((this.hideUIListener.screen.cameraInitialX - (this.hideUIListener.screen.templateTexture
                            .getWidth() / 2)) * 2.0f));
            this.hideUIListener.gallerySavedData.setDeviceHeight(this.hideUIListener.screen.orthoCamera.viewportHeight
                    - ((this.hideUIListener.screen.cameraInitialY - (this.hideUIListener.screen.templateTexture
                            .getHeight() / 2)) * 2.0f));
            this.hideUIListener.gallerySavedData.setTemplatePath(this.hideUIListener.screen.jsonSavedData.getTemplate()
                    .getTemplatePath());
            this.hideUIListener.gallerySavedData.setBackgroundPath(this.hideUIListener.screen.jsonSavedData.getTemplate()
                    .getBackgroundPath());
            this.hideUIListener.gallerySavedData.setTemplateDataPath(this.hideUIListener.screen.template.getTemplateDataPath());
            this.hideUIListener.gallerySavedData.setBrushData(arrayList);
            // Color.rgba8888 packs the four channels into one int, red in the top byte and alpha
            // in the bottom, so the color is stored as a single number.
            this.hideUIListener.gallerySavedData.setColorData(Color.rgba8888(this.hideUIListener.screen.backgroundColor));
            // Both paths hang off the template key; e.g. key abc gives
            // DiamondDotToDot/.gallery/abc_data.json and abc_picture.png. Saving the same template
            // again therefore reuses the same two files.
            this.hideUIListener.gallerySavedData.setJsonPath("DiamondDotToDot/.gallery/" + this.hideUIListener.screen.template
                    .getKey() + "_data.json");
            this.hideUIListener.gallerySavedData.setSavedPicturePath("DiamondDotToDot/.gallery/" + this.hideUIListener
                    .screen.template.getKey() + "_picture.png");
            // The writer is posted rather than called, so the thumbnail and file writing run on
            // the render thread after this runnable returns.
            Gdx.app.postRunnable(new GalleryFilesWriter(this));
        }
    }
