/*
 * Tween accessor for scene2d Groups that covers position, alpha and uniform scale. Its type ids 1
 * to 5 match the first five ids of the actor accessor. getValues reports one or two written
 * values, or -1 for an unknown type, and setValues ignores unknown types. Alpha is edited in place
 * on the group's colour, and one scale value is applied to both axes.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine;

import com.badlogic.gdx.scenes.scene2d.Group;

import aurelienribon.tweenengine.TweenAccessor;

public class GroupTweenAccessor implements TweenAccessor<Group>{
	
	public static final int POSITION_X = 1;
	public static final int POSITION_Y = 2;
	public static final int POSITION_XY = 3;
	public static final int ALPHA = 4;
	public static final int SCALE = 5;


	@Override
	public int getValues (final Group target, int tweenType, final float[] returnValues) {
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
		case ALPHA:
			returnValues[0] = target.getColor().a;
			return 1;
		case SCALE:
			returnValues[0] = target.getScaleX();
			return 1;
		default:
			return -1;
		}
	}
	
	@Override
	public void setValues (final Group target, int tweenType, final float[] newValues) {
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
		}
	}

}
