/*
 * Computes a world size that keeps the whole virtual width×height visible on the screen: one axis
 * keeps its virtual length and the other grows to match the screen's aspect ratio. The no-argument
 * getters read the screen size from Gdx.graphics; the two-argument forms take it explicitly.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.camera;

import com.badlogic.gdx.Gdx;

public class VirtualViewport {

    float virtualWidth;
    float virtualHeight;

    public VirtualViewport(float virtualWidth, float virtualHeight) {
        this(virtualWidth, virtualHeight, false);
    }

    public float getHeight() {
        return getHeight(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public float getVirtualHeight() {
        return virtualHeight;
    }

    public float getVirtualWidth() {
        return virtualWidth;
    }

    public float getWidth() {
        return getWidth(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public VirtualViewport(float virtualWidth, float virtualHeight, boolean boxing) {
        this.virtualWidth = virtualWidth;
        this.virtualHeight = virtualHeight;
    }


    public float getHeight(float screenWidth, float screenHeight) {
        float aspectRatio = virtualWidth / virtualHeight;

        float screenAspect = screenWidth / screenHeight;
        float resultHeight;

        // Aspect ratios within 0.01 of each other count as equal and take this branch. Example: a
        // 480×800 virtual size (0.6) on a 1080×1920 screen (0.5625) is narrower, so height becomes
        // 480 / 0.5625 ≈ 853.3.
        if (screenAspect > aspectRatio || Math.abs(screenAspect - aspectRatio) < 0.01f) {
            //screen is as wide or wider: keep virtual height
            resultHeight = virtualHeight;
        } else {
            //screen is narrower: increase height to match screen aspect ratio
            resultHeight = virtualWidth / screenAspect;
        }

        return resultHeight;
    }

    public float getWidth(float screenWidth, float screenHeight) {
        float aspectRatio = virtualWidth / virtualHeight;

        float screenAspect = screenWidth / screenHeight;
        float resultWidth;

        // Uses the same test as getHeight, so the two results always describe one rectangle.
        // Example: 480×800 on a 1200×1600 screen (0.75) gives width 800 × 0.75 = 600.
        if (screenAspect > aspectRatio || Math.abs(screenAspect - aspectRatio) < 0.01f) {
            //screen is as wide or wider: widen to match screen aspect ratio
            resultWidth = virtualHeight * screenAspect;
        } else {
            //screen is narrower: keep virtual width
            resultWidth = virtualWidth;
        }

        return resultWidth;
    }

}
