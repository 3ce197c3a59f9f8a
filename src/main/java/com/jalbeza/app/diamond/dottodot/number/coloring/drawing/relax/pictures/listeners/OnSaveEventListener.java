/*
 * Declares three screenshot-taken callbacks: bare, with path and file name, and with a collection
 * and upload flag added; the two- and four-argument forms take name and path in opposite order.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface OnSaveEventListener {

    void onScreenShotTaken();

    void onScreenShotTaken(String filePathName, String fileName);

    void onScreenShotTaken(String fileName, String filePathName, String collection, boolean uploadToPicDrawings);
}
