/*
 * Table that draws a frame texture around its own contents. The frame is fetched from Assets in
 * the constructor and drawn after the children, so it lies on top of them. With the no-argument
 * constructor, assets and frame stay null.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class GalleryItem extends Table 
{
	//frame for image
	private Texture frame;
	private Assets assets = null;

	private GalleryImageButton imageButton = null;

	boolean isDrawing = false;

	public GalleryItem()
	{

	}

	public GalleryItem(Assets assets)
	{
		this.assets = assets;

		frame = assets.getTexture("ui/frame.png");
	}

	/**
	 * Drops the Assets reference and disposes the frame before Table.clear removes the children.
	 */
	public void clear()
	{
		assets = null;

		if(frame != null) frame.dispose();

		super.clear();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		// Children are drawn first and the frame last. The frame is 5 units larger on every side:
		// a 100 by 80 item at (20, 30) gets a 110 by 90 frame at (15, 25).
		super.draw(batch, parentAlpha);

		//draw frame
		batch.draw(frame, this.getX() - 5f, this.getY() - 5f, this.getWidth() + 10f, this.getHeight() + 10f);
	}

	//getters
	public GalleryImageButton getImageButton() 
	{
		return imageButton;
	}

	public boolean isDrawing() 
	{
		return isDrawing;
	}

	//setters
	public void setImageButton(GalleryImageButton imageButton) 
	{
		this.imageButton = imageButton;
	}

}
