/*
 * Tween accessor for Sprites. Its ids are numbered on their own, so SCALE here is 1, while 1 means
 * POSITION_X in the actor accessor; a type must therefore be used with the accessor for its class.
 * Scale and position move two values in X, Y order, alpha and rotation move one, and getValues
 * returns -1 for an unknown type.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine;

import com.badlogic.gdx.graphics.g2d.Sprite;

import aurelienribon.tweenengine.TweenAccessor;

public class SpriteAccessor implements TweenAccessor<Sprite>{
	
	public static final int SCALE = 1;
	public static final int ALPHA = 2;
	public static final int POSITION = 3;
	public static final int ROTATION = 4;


	@Override
	public int getValues (final Sprite target, int tweenType, final float[] returnValues) { 
		switch (tweenType) {
		case SCALE:
			returnValues[0] = target.getScaleX();
			returnValues[1] = target.getScaleY();
			return 2;
		case ALPHA:
			returnValues[0] = target.getColor().a;
			return 1;
		case POSITION:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		case ROTATION:
			returnValues[0] = target.getRotation();
			return 1;

		default:
			return -1;
		}
	}
	
	@Override
	public void setValues (final Sprite target, int tweenType, final float[] newValues) {
		switch (tweenType) {
		case SCALE:
			target.setScale(newValues[0], newValues[1]);
			break;
		case ALPHA:
			target.setAlpha(newValues[0]);
			break;
		case POSITION:
			target.setPosition(newValues[0], newValues[1]);
			break;
		case ROTATION:
			target.setRotation(newValues[0]);
			break;

		}
	}

}
