/*
 * Extends ImageButton so a button can carry a gallery file handle, its GallerySavedData and an
 * index, which a listener can read back from the pressed button. The constructors only pass their
 * arguments to ImageButton; the extra fields stay null or zero until their setters are called.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;

public class GalleryImageButton extends ImageButton
{
	private FileHandle file;
	private GallerySavedData gallerySavedData;
	private int index;

	public GalleryImageButton(Skin skin) 
	{
		super(skin);
	}

	public GalleryImageButton(Drawable imageUp, Drawable imageDown) 
	{
		super(imageUp, imageDown);
	}

	public GalleryImageButton(Drawable imageUp)
	{
		super(imageUp);
	}

	/**
	 * Adds the listener and returns this, so a button can be created, given its listener and
	 * handed on in one expression.
	 */
	public GalleryImageButton addButtonListener(ChangeListener changeListener)
	{
		this.addListener(changeListener);
		return this;
	}

	//getters
	public FileHandle getFile() 
	{
		return file;
	}

	public GallerySavedData getGallerySavedData() 
	{
		return gallerySavedData;
	}

	public int getIndex() 
	{
		return index;
	}

	//setters
	public void setFile(FileHandle file) 
	{
		this.file = file;
	}

	public void setGallerySavedData(GallerySavedData gallerySavedData) 
	{
		this.gallerySavedData = gallerySavedData;
	}

	public void setIndex(int index) 
	{
		this.index = index;
	}

}
