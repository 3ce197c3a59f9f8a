/*
 * Describes one point of a layer: its layer and point ids, position, radius, whether it is a
 * closure point and whether it has been checked. The constructor sets everything except checked,
 * which starts false. The setters can change any field afterwards.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;

public class LayerPoint {
    private BitmapFont bitmapFont;



    private int pointID;
    private int layerID;
    private Vector2 point;
    private boolean checked;
    /**
     * The only constructor always assigns this, so the false initialiser never survives
     * construction.
     */
    private boolean isClosurePoint = false;
    private float radius;

    /**
     * layerID comes before pointID here, the reverse of the field order. Both are ints, so swapped
     * arguments still compile. The Vector2 is kept by reference, and because libGDX vectors are
     * mutable, changing the caller's vector moves this point.
     */
    public LayerPoint(int layerID, int pointID, boolean isClosurePoint, Vector2 point, float radius) {
        this.layerID = layerID;
        this.pointID = pointID;
        this.point = point;
        this.isClosurePoint = isClosurePoint;
        this.radius = radius;
    }

    public int getPointID() {
        return pointID;
    }

    public void setPointID(int pointID) {
        this.pointID = pointID;
    }

    public int getLayerID() {
        return layerID;
    }

    public void setLayerID(int layerID) {
        this.layerID = layerID;
    }

    public Vector2 getPoint() {
        return point;
    }

    public void setPoint(Vector2 point) {
        this.point = point;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isClosurePoint() {
        return isClosurePoint;
    }

    public void setClosurePoint(boolean closurePoint) {
        isClosurePoint = closurePoint;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
