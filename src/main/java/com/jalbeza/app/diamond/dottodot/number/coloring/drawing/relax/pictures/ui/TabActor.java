/*
 * Actor that draws one of two sprites depending on an active flag. Its bounds come from the "on"
 * texture, and setActive only changes which sprite the next draw picks.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TabActor extends Actor 
{
	private Sprite spriteOn;
	private Sprite spriteOff;
	private boolean active;


	public TabActor(Texture texture, Texture textureOff, boolean active)
	{
		this.active = active;
		init(texture, textureOff);
	}

	@Override
	public void draw(Batch batch, float alpha) 
	{
		// Resets the batch tint to opaque white, so parent alpha is not applied to the tab.
		batch.setColor(1, 1, 1, 1);

		// Both sprites are drawn at the "on" sprite's width and height, so the "off" texture is
		// scaled to that size.
		if(active)
			batch.draw(spriteOn, getX(), getY(), spriteOn.getWidth(), spriteOn.getHeight());
		else
			batch.draw(spriteOff, getX(), getY(), spriteOn.getWidth(), spriteOn.getHeight());
	}
	
	/**
	 * Calling init again swaps the textures and resizes the actor to the new "on" texture while
	 * keeping its position.
	 */
	public void init(Texture on, Texture off)
	{
		spriteOn = new Sprite(on);
		spriteOff = new Sprite(off);
		
		setBounds(getX(), getY(), on.getWidth(), on.getHeight());
	}

	//getters
	public boolean isActive() 
	{
		return active;
	}

	//setters
	public void setActive(boolean active) 
	{
		this.active = active;
	}

}
