/*
 * Image whose drawable is an AnimationDrawable. Each act call advances the drawable's clock by
 * delta before the usual actor actions run, which is what makes the animation play.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools.AnimationDrawable;

public class AnimatedActor extends Image {
	private AnimationDrawable drawable;

	public AnimatedActor (AnimationDrawable drawable) {
		super(drawable);

		this.drawable = drawable;
	}

	public void act (float delta) {
		drawable.act(delta);

		super.act(delta);
	}
}
