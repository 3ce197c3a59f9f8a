/*
 * Lets the tween engine read and write scene2d Actor properties, chosen by the integer tween types
 * declared here. getValues copies the current values into the engine's array and returns how many
 * it wrote, 1 or 2, or -1 for an unknown type. setValues writes the interpolated values back in
 * the same slot order and does nothing for an unknown type.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine;

import com.badlogic.gdx.scenes.scene2d.Actor;

import aurelienribon.tweenengine.TweenAccessor;

public class ActorTweenAccessor implements TweenAccessor<Actor>{
	
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public static final int ALPHA = 4;
	public static final int SCALE = 5;
	public static final int ROTATION = 6;
	public static final int WIDTH_HEIGHT = 7;

	@Override
	public int getValues (final Actor target, int tweenType, final float[] returnValues) {
		switch (tweenType) {
		case POSITION_X:
			returnValues[0] = target.getX();
			return 1;
		case POSITION_Y:
			returnValues[0] = target.getY();
			return 1;
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		// Alpha is changed in place on the actor's colour object, so any drawing that reads
		// getColor sees it.
		case ALPHA:
			returnValues[0] = target.getColor().a;
			return 1;
		// Scale is treated as uniform: only X is read, and setScale applies the single value to
		// both axes.
		case SCALE:
			returnValues[0] = target.getScaleX();
			return 1;
		case ROTATION:
			returnValues[0] = target.getRotation();
			return 1;
		case WIDTH_HEIGHT:
			returnValues[0] = target.getWidth();
			returnValues[1] = target.getHeight();
			return 2;			
		default:
			return -1;
		}
	}
	
	@Override
	public void setValues (final Actor target, int tweenType, final float[] newValues) {
		switch (tweenType) {
		case POSITION_X:
			target.setX(newValues[0]);
			break;
		case POSITION_Y:
			target.setY(newValues[0]);
			break;
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		case ALPHA:
			target.getColor().a = newValues[0];
			break;
		case SCALE:
			target.setScale(newValues[0]);
			break;
		case ROTATION:
			target.setRotation(newValues[0]);
			break;
		case WIDTH_HEIGHT:
			target.setWidth(newValues[0]);
			target.setHeight(newValues[1]);
			break;			
		}
	}

}
