/*
 * Hosts PainterWallpaper as a libGDX live wallpaper, and records whether the visible instance is a
 * preview in the shared preferences before passing the visibility change on.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Preferences;

/**
 * Runs PainterWallpaper as the live wallpaper.
 */
public class LiveWallpaperService extends AndroidLiveWallpaperService {

    @Override
    public void onCreateApplication() {
        super.onCreateApplication();
        initialize(new PainterWallpaper(null), new AndroidApplicationConfiguration());
    }

    @Override
    public Engine onCreateEngine() {
        return new AndroidWallpaperEngine() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // PainterWallpaper reads the flag when it resumes.
                if (visible) {
                    Preferences.putBoolean(LiveWallpaperService.this, Const.isPreview, isPreview());
                }
                // The flag is written before super runs, and SharedPreferences.apply updates the
                // in-memory values at once, so the value is already in place when the wallpaper
                // resumes.
                super.onVisibilityChanged(visible);
            }
        };
    }
}
