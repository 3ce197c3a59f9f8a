/*
 * Declares download outcome callbacks; success delivers the fetched image as a TextureRegion,
 * while failure carries nothing.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface DownloadIconListener {

    void downloadEndedSuccess(TextureRegion textureRegion);

    void downloadEndedFalse();
}
