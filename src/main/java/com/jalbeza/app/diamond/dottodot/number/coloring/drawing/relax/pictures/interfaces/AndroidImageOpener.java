/*
 * Declares the two ways of picking an image: from the gallery or from the camera.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces;

public interface AndroidImageOpener {

    void selectPhotoFromGallery();

    void selectPhotoFromCamera();
}
