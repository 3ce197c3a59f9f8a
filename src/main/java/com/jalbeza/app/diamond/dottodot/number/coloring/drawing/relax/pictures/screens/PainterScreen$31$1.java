package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;

import java.util.ArrayList;

    class PainterScreen$31$1 implements Runnable {
        final PainterScreen$31 this$0;

        PainterScreen$31$1(PainterScreen$31 painterScreen$31) {
            this.this$0 = painterScreen$31;
        }

        public void run() {
            // Snapshots every animation item, including mistakes, in list order so a reload can
            // replay strokes in the same sequence.
            ArrayList<JsonBrushData> arrayList = new ArrayList<>();
            for (AnimationItem animationItem : this.this$0.this$0.animationItems) {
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
            this.this$0.val$gallerySavedData.setCategoriesData(this.this$0.this$0.categoriesData);
            this.this$0.val$gallerySavedData.setViewportWidth(this.this$0.this$0.orthoCamera.viewportWidth);
            this.this$0.val$gallerySavedData.setViewportHeight(this.this$0.this$0.orthoCamera.viewportHeight);
            // Device width is the viewport minus twice the margin between cameraInitialX and the
            // template's half width; e.g. viewport 1200, cameraInitialX 600, texture 1000 gives
            // 1200 - (600 - 500) * 2 = 1000. Height does the same with cameraInitialY.
            this.this$0.val$gallerySavedData.setDeviceWidth(this.this$0.this$0.orthoCamera.viewportWidth
                    - ((this.this$0.this$0.cameraInitialX - (this.this$0.this$0.templateTexture
                            .getWidth() / 2)) * 2.0f));
            this.this$0.val$gallerySavedData.setDeviceHeight(this.this$0.this$0.orthoCamera.viewportHeight
                    - ((this.this$0.this$0.cameraInitialY - (this.this$0.this$0.templateTexture
                            .getHeight() / 2)) * 2.0f));
            this.this$0.val$gallerySavedData.setTemplatePath(this.this$0.this$0.jsonSavedData.getTemplate()
                    .getTemplatePath());
            this.this$0.val$gallerySavedData.setBackgroundPath(this.this$0.this$0.jsonSavedData.getTemplate()
                    .getBackgroundPath());
            this.this$0.val$gallerySavedData.setTemplateDataPath(this.this$0.this$0.template.getTemplateDataPath());
            this.this$0.val$gallerySavedData.setBrushData(arrayList);
            // Background colour is stored as a packed RGBA8888 int.
            this.this$0.val$gallerySavedData.setColorData(Color.rgba8888(this.this$0.this$0.backgroundColor));
            // Paths are keyed by template key, so saving the same template again replaces its data
            // and picture.
            this.this$0.val$gallerySavedData.setJsonPath("DiamondDotToDot/.gallery/" + this.this$0.this$0.template
                    .getKey() + "_data.json");
            this.this$0.val$gallerySavedData.setSavedPicturePath("DiamondDotToDot/.gallery/" + this.this$0
                    .this$0.template.getKey() + "_picture.png");
            // File writing is posted as a further runnable, so it runs on a later pass of the
            // render thread, after this data is filled in.
            Gdx.app.postRunnable(new PainterScreen$31$1$1(this));
        }
    }
