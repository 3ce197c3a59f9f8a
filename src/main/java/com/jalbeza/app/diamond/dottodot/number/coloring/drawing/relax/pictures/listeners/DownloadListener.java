/*
 * Declares argument-free success and failure callbacks for a download.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners;

public interface DownloadListener {

    void downloadEndedSuccess();

    void downloadEndedFalse();

}
