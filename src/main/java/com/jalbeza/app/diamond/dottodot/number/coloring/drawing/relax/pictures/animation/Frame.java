/*
 * Holds one animation frame: the region to draw and how long it stays on screen, counted in the
 * same units as the delta passed to FrameAnimation.update.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Frame {

	TextureRegion image;
	float length;

	public Frame() {

	}

	public TextureRegion getImage() {
		return image;
	}

	public float getLength() {

		return length;
	}

	public void setImage(TextureRegion image) {
		this.image = image;
	}

	public void setLength(float length) {
		this.length = length;
	}
}
