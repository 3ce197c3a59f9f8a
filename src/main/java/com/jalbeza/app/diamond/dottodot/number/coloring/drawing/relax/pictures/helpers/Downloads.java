/*
 * Writes remote files and in-memory bytes to one folder, each named after the last segment of its
 * URL. download fetches on a background daemon thread and reports back on the game thread, while
 * save writes and reports on the caller's thread. Both report only success or failure to a
 * DownloadListener.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadListener;

import java.net.URL;

/**
 * The phone side's downloads, into the folder where AbstractScreen.setTemplatePaths looks for them.
 */
public class Downloads {

    /**
     * Resolved with Gdx.files.external, so the path is relative to the external storage root.
     */
    public static final String DOWNLOADED = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.downloaded/";

    /** The file for a URL: its last segment, in DOWNLOADED. */
    public static FileHandle downloaded(String url) {
        return Gdx.files.external(DOWNLOADED + url.substring(url.lastIndexOf('/') + 1));
    }

    /**
     * Fetches the URLs (null ones are skipped) on a worker thread and reports on the game's thread.
     */
    public static void download(final DownloadListener downloadListener, final String... urls) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One failed URL marks the whole batch as failed, but the remaining URLs are still
                // fetched.
                boolean success = true;
                for (String url : urls) {
                    if (url == null) continue;
                    try {
                        // The false argument replaces any existing file instead of appending to
                        // it.
                        downloaded(url).write(new URL(url).openStream(), false);
                    } catch (Exception e) {
                        Gdx.app.error("Downloads", "download failed: " + url, e);
                        success = false;
                    }
                }
                // Copied into a final local so the runnable below can read it.
                final boolean result = success;
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (result) {
                            downloadListener.downloadEndedSuccess();
                        } else {
                            downloadListener.downloadEndedFalse();
                        }
                    }
                });
            }
        }, "download");
        // A daemon thread does not keep the JVM alive just because a download is still running.
        thread.setDaemon(true);
        thread.start();
    }

    public static void save(byte[] data, String url, DownloadListener downloadListener) {
        try {
            downloaded(url).writeBytes(data, false);
            downloadListener.downloadEndedSuccess();
        } catch (Exception e) {
            Gdx.app.error("Downloads", "save failed: " + url, e);
            downloadListener.downloadEndedFalse();
        }
    }
}
