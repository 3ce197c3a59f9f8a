/*
 * Table row for a linked ad: its picture on the left, its wrapped title in a 480-wide cell, and an
 * icon from Assets on the right, all left-aligned as one row. The label takes its skin from the
 * ScreenManager singleton, so that skin must exist before a row is built. The ad's texture and
 * title are read once, in init.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.LinkedAd;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.ScreenManager;

public class CrossPromoRow extends Table implements Const {
    private Image crossImage;
    private LinkedAd linkedAd;
    private CustomLabel label;
    private Image gpImage;
    private Assets assets;

    public CrossPromoRow(LinkedAd linkedAd, Assets assets){
        super();

        this.linkedAd = linkedAd;
        this.assets = assets;

        init();

        this.align(Align.left);
    }

    private void init(){
        this.crossImage = new Image(new TextureRegion(linkedAd.getTexture()));
        this.gpImage = new Image(this.assets.getTextureDrawable("ui/menu/gp2_icon.png"));

        this.label = new CustomLabel(linkedAd.getTitle(),ScreenManager.getInstance().skin,"passionone","white");
        this.label.setWidth(480);
        this.label.setWrap(true);
        // The height is set to the image's width, so the picture cell is square whatever the
        // texture's proportions.
        this.add(this.crossImage).padLeft(10).left().width(this.crossImage.getWidth()).height(this.crossImage.getWidth());
        this.add(this.label).pad(10).fillX().left().width(480);
        this.add(this.gpImage).padRight(10).right().width(this.gpImage.getWidth()).height(this.gpImage.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);


    }
}
