/*
 * A libGDX orthographic camera whose projection can be shifted by an origin fraction of a virtual
 * size, with optional world-edge boxes that stop panning past the level. resize picks a portrait
 * or landscape VirtualViewport from the screen shape, and updateViewport feeds its aspect-adjusted
 * size into setToOrtho, which rebuilds the matrices through the overridden update. translate
 * records the previous position. translateSafe moves the camera, refreshes the frustum, reverts
 * any axis whose edge box became visible, then refreshes again. setWorldBounds must run before
 * ensureBounds, translateSafe or isInsideBounds, because those pass the edge boxes to the frustum
 * and the boxes start out null.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.BoundingBox;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;

public class OrthoCamera extends OrthographicCamera implements Const {
    /**
     * Zero-thickness boxes lying along the world edges, built by setWorldBounds; frustum tests
     * against them decide whether the view has reached an edge.
     */
    BoundingBox left;
    BoundingBox right;
    BoundingBox top;

    float initialX, initialY;

    /**
     * Scratch vector reused by update to build the look-at target without allocating on every
     * call.
     */
    Vector3 tmp = new Vector3();
    /**
     * Fractions of the viewport or virtual size; (0,0) keeps the projection centred on position,
     * while (0.5,0.5) shifts it so position maps to the lower-left corner.
     */
    Vector2 origin = new Vector2();
    /**
     * The point last passed to setPosition, before the origin offset is subtracted.
     */
    Vector2 pos = new Vector2();

    //vertical world bounds
    BoundingBox bottom = null;

    VirtualViewport virtualViewport;
    /**
     * Position saved by translate just before each move, so ensureBounds can restore one axis.
     */
    Vector3 lastPosition = new Vector3();

    public OrthoCamera() {
        this(new VirtualViewport(WIDTH, HEIGHT));

        initialX = position.x;
        initialY = position.y;
    }

    public OrthoCamera(VirtualViewport virtualViewport) {
        this(virtualViewport, 0, 0);
    }

    public OrthoCamera(VirtualViewport virtualViewport, float originX, float originY) {
        this.virtualViewport = virtualViewport;
        this.origin.set(originX, originY);
    }


    /**
     * Clamps position so the view rectangle at the current zoom stays inside 0..viewportWidth and
     * 0..viewportHeight, shifting by the overshoot. Example: viewportWidth 480 and zoom 0.5 give a
     * half-width of 120; x = 50 is 70 short, so x becomes 120.
     */
    private void snapCameraInView() {
        final float cameraHalfWidth = this.viewportWidth * zoom / 2f;
        final float cameraHalfHeight = this.viewportHeight * zoom / 2f;

        //prevent camera from snapping inside the level
        if ((position.x - cameraHalfWidth) < 0)
            position.x += Math.abs(position.x - cameraHalfWidth);
        else if ((position.x + cameraHalfWidth) > this.viewportWidth)
            position.x -= Math.abs(this.viewportWidth - (position.x + cameraHalfWidth));

        if ((position.y + cameraHalfHeight) > this.viewportHeight)
            position.y -= Math.abs((position.y + cameraHalfHeight) - this.viewportHeight);
        else if ((position.y - cameraHalfHeight) < 0)
            position.y += Math.abs(position.y - cameraHalfHeight);
    }


    /**
     * Sets zoom without calling update, so the caller must call update before the new zoom takes
     * effect; the clamp runs only when platform is true.
     */
    public void attemptZoom(float targetZoom, boolean platform) {

        this.zoom = targetZoom;

        if (platform) snapCameraInView();
    }

    /**
     * Check frustum with box around to recognize whether we're out
     */
    public void ensureBounds() {

        // A visible edge box means that edge is on screen; the move is undone only along an axis
        // heading towards it, so moving away from an edge still works. The frustum must already
        // reflect the move.
        if (frustum.boundsInFrustum(left) && position.x < lastPosition.x)
            position.set(lastPosition.x, position.y, 0);
        else if (frustum.boundsInFrustum(right) && position.x > lastPosition.x)
            position.set(lastPosition.x, position.y, 0);

        if (frustum.boundsInFrustum(top) && position.y > lastPosition.y)
            position.set(position.x, lastPosition.y, 0);
        else if (frustum.boundsInFrustum(bottom) && position.y < lastPosition.y)
            position.set(position.x, lastPosition.y, 0);
    }

    public Vector2 getPos() {
        return pos;
    }

    public VirtualViewport getVirtualViewport() {
        return virtualViewport;
    }

    public boolean isInFrustum(Vector3 point) {
        return frustum.pointInFrustum(point);
    }

    public boolean isInsideBounds() {
        return (frustum.boundsInFrustum(left) || frustum.boundsInFrustum(right) ||
                frustum.boundsInFrustum(top) || frustum.boundsInFrustum(bottom));
    }

    /**
     * A screen taller than it is wide uses WIDTH×HEIGHT; otherwise the two are swapped. The
     * viewport is then rebuilt for the new aspect.
     */
    public void resize() {
        VirtualViewport vvp = Gdx.graphics.getHeight() > Gdx.graphics.getWidth() ?
                new VirtualViewport(WIDTH, HEIGHT) :
                new VirtualViewport(HEIGHT, WIDTH);
        setVirtualViewport(vvp);
        updateViewport();
    }

    /**
     * Subtracting viewportWidth·origin.x cancels the shift that update applies when the virtual
     * size equals the viewport size, so (x, y) stays the screen centre.
     */
    public void setPosition(float x, float y) {
        this.position.set(x - viewportWidth * origin.x, y - viewportHeight * origin.y, 0);
        this.pos.set(x, y);
    }

    public void setVirtualViewport(VirtualViewport virtualViewport) {
        this.virtualViewport = virtualViewport;
    }

    /**
     * Each box is a line segment on one world edge. Left and right run from y 0 to maxWorldY, and
     * top and bottom run from x 0 to maxWorldX, whatever the minimums are.
     */
    public void setWorldBounds(int minWorldX, int minWorldY, int maxWorldX, int maxWorldY) {
        //instantiate world bounds boxes
        left = new BoundingBox(new Vector3(minWorldX, 0, 0), new Vector3(minWorldX, maxWorldY, 0));
        right = new BoundingBox(new Vector3(maxWorldX, 0, 0), new Vector3(maxWorldX, maxWorldY, 0));
        top = new BoundingBox(new Vector3(0, maxWorldY, 0), new Vector3(maxWorldX, maxWorldY, 0));
        bottom = new BoundingBox(new Vector3(0, minWorldY, 0), new Vector3(maxWorldX, minWorldY, 0));
    }

    @Override
    public void translate(float x, float y) {
        // Recorded before super.translate so ensureBounds knows where the camera came from.
        lastPosition.set(position.x, position.y, 0);
        super.translate(x, y);
    }

    /**
     * The first update refreshes the frustum so ensureBounds tests the moved view; the second
     * rebuilds the matrices after any revert.
     */
    public void translateSafe(float x, float y) {
        translate(x, y);
        update();
        ensureBounds();
        update();
    }

    /**
     * Converts screen coordinates, with y pointing down, to world coordinates using the current
     * matrices, so update must have run after the last move; each call returns a new vector.
     */
    public Vector2 unprojectCoordinates(float x, float y) {
        Vector3 coordinates = new Vector3(x, y, 0);
        this.unproject(coordinates);
        return new Vector2(coordinates.x, coordinates.y);
    }

    /**
     * Recalculates the projection and view matrix of this camera and the Frustum planes. Use this after
     * you've manipulated any of the attributes of the camera.
     */
    @Override
    public void update() {
        // The frustum edges are offset by origin times the virtual size. Example: zoom 1,
        // viewportWidth 480, virtual width 480 and origin.x 0.5 give left 0 and right 480.
        float left = zoom * -viewportWidth / 2f + virtualViewport.getVirtualWidth() * origin.x;
        float right = zoom * viewportWidth / 2f + virtualViewport.getVirtualWidth() * origin.x;
        float top = zoom * viewportHeight / 2f + virtualViewport.getVirtualHeight() * origin.y;
        float bottom = zoom * -viewportHeight / 2f + virtualViewport.getVirtualHeight() * origin.y;

        projection.setToOrtho(left, right, bottom, top, Math.abs(this.near), Math.abs(this.far));
        view.setToLookAt(position, tmp.set(position).add(direction), up);
        combined.set(projection);
        Matrix4.mul(combined.val, view.val);
        invProjectionView.set(combined);
        Matrix4.inv(invProjectionView.val);
        frustum.update(invProjectionView);
    }

    /**
     * set orthographic mode, let libgdx calculate new viewport
     */
    public void updateViewport() {
        // libGDX's setToOrtho also sets viewportWidth and viewportHeight, moves position to the
        // centre of that area and calls update, which dispatches to the override above.
        setToOrtho(false, virtualViewport.getWidth(), virtualViewport.getHeight());
    }

}
