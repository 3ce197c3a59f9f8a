/*
 * End-to-end tests of the gallery and the live wallpaper, run through GameDriver on a real desktop
 * game window. save writes gallery entries to external storage: a JSON description plus a PNG
 * painted from the entry's colour, optional background and brush strokes. The first test lists
 * those entries, previews them, flings between them, shares one, sets one as wallpaper and deletes
 * one. It checks each step by the posted events, the files left on disk and the colours of
 * screenshots. The second test opens the wallpaper renderer in a second window and compares one of
 * its frames with the saved PNG, hue by hue.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.PainterWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.AssetsWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.GalleryImageButton;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.DesktopLauncher;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads.DOWNLOADED;

public class GalleryGameTest {
    /**
     * Both paths go through Gdx.files.external, whose root on desktop is the user.home that
     * start() points at a temporary folder.
     */
    private static final String GALLERY = "DiamondDotToDot/.gallery/", WALLPAPER = "/DiamondDotToDot/.wallpaper/data.json";

    /** Saves a picture as GallerySaveHideUIListener and its runnables do: its data and a 540x960 PNG of the 720x1280 picture. */
    private static GallerySavedData save(String key, int colour, String background, JsonBrushData... strokes) {
        // Runs on the GL thread, where Gdx.files and the running game's native Pixmap code are
        // available.
        return gl(() -> {
            GallerySavedData data = new GallerySavedData();
            data.setViewportWidth(720);
            data.setViewportHeight(1280);
            data.setColorData(colour);
            data.setBackgroundPath(background);
            data.setBrushData(new ArrayList<>(Arrays.asList(strokes)));
            data.setJsonPath(GALLERY + key + "_data.json");
            data.setSavedPicturePath(GALLERY + key + "_picture.png");
            Pixmap picture = new Pixmap(540, 960, Pixmap.Format.RGBA8888);
            picture.setColor(colour);
            picture.fill();
            // The 720x400 background band is scaled by 0.75 to 540x300 at y 330, which is 440 from
            // the top on the 1280-high picture.
            if (background != null) draw(picture, external(background), 0, 0, 720, 400, 0, 330, 540, 300);
            // Each brush's first 48x48 frame is drawn at 144x144, that is 48 x scale 4 x 0.75,
            // centred on the stroke point with y counted from the bottom. For example, (180, 1000)
            // lands at ((180-96)*0.75, (1280-1000-96)*0.75) = (63, 138), where 96 is half of 48 x
            // 4.
            for (JsonBrushData stroke : strokes)
                draw(picture, Gdx.files.internal("brushes/" + stroke.getBrushData().getName().toLowerCase() + "/1.png"),
                        0, 0, 48, 48, (int) ((stroke.getX() - 96) * .75f), (int) ((1280 - stroke.getY() - 96) * .75f), 144, 144);
            PixmapIO.writePNG(external(data.getSavedPicturePath()), picture);
            picture.dispose();
            Json json = new Json();
            json.setOutputType(JsonWriter.OutputType.json);
            // false overwrites any earlier file; the plain JSON output type is what read() parses
            // back with a default Json.
            external(data.getJsonPath()).writeString(json.prettyPrint(data), false);
            return data;
        });
    }

    private static void draw(Pixmap picture, FileHandle image, int... area) {
        Pixmap pixmap = new Pixmap(image);
        picture.drawPixmap(pixmap, area[0], area[1], area[2], area[3], area[4], area[5], area[6], area[7]);
        pixmap.dispose();
    }

    private static JsonBrushData stroke(BrushData brush, float x, float y) {
        JsonBrushData stroke = new JsonBrushData();
        stroke.setBrushData(brush);
        stroke.setX(x);
        stroke.setY(y);
        stroke.setWidth(48);
        stroke.setHeight(48);
        stroke.setScale(4);
        return stroke;
    }

    private static GallerySavedData read(FileHandle file) {
        return new Json().fromJson(GallerySavedData.class, file);
    }

    /** The pixel at (u, v) from the top left; a frame read from GL is upside down. */
    private static int at(Pixmap pixmap, float u, float v, boolean frame) {
        // For example, at(p, .5f, .25f, false) on a 540x960 PNG reads pixel (270, 239), because v
        // is scaled by height minus one.
        return pixmap.getPixel((int) (u * pixmap.getWidth()), (int) ((frame ? 1 - v : v) * (pixmap.getHeight() - 1)));
    }

    /** Same hue, both coloured: a brush's animation frames differ only in lightness. */
    private static boolean alike(int a, int b) {
        // The ints are RGBA8888, so red is the top byte: 0xb03030ff gives r=176, g=48, b=48 before
        // the HSB conversion.
        float[] x = java.awt.Color.RGBtoHSB(a >>> 24, a >>> 16 & 255, a >>> 8 & 255, null);
        float[] y = java.awt.Color.RGBtoHSB(b >>> 24, b >>> 16 & 255, b >>> 8 & 255, null);
        float hue = Math.abs(x[0] - y[0]);
        // Hue wraps around, so 0.98 and 0.01 differ by 0.03. Requiring saturation above 0.15 on
        // both sides stops grey or white pixels, whose hue is meaningless, from matching.
        return Math.min(hue, 1 - hue) < .04f && x[1] > .15f && y[1] > .15f;
    }

    private static void shows(GallerySavedData picture) {
        // The preview is sampled halfway across and a quarter down the window, a point the
        // picture's fill colour is expected to cover.
        until("the preview of " + picture.getJsonPath(), () -> {
            Pixmap shot = screenshot();
            boolean shown = alike(at(shot, .5f, .25f, true), picture.getColorData());
            shot.dispose();
            return shown;
        });
    }

    @Test
    public void listsSavedPicturesPreviewsFlingsSharesSetsTheWallpaperAndDeletes() {
        start();
        gl(() -> external(GALLERY).deleteDirectory());
        // Three clearly different hues, so each preview can be recognised by colour alone.
        save("red", 0xb03030ff, null);
        save("green", 0x30a040ff, null);
        save("blue", 0x3050c0ff, null);
        // The roles missing, first and second are given by listing order rather than by the save
        // calls, and the checks below rely on that order.
        FileHandle[] files = gl(() -> external(GALLERY).list("_data.json"));
        GallerySavedData missing = read(files[0]), first = read(files[1]), second = read(files[2]);
        // An entry whose PNG is gone must be dropped by the gallery, data file included, which
        // leaves two thumbnails.
        external(missing.getSavedPicturePath()).delete();

        tap(menu().stage, "ui/menu/menu_01_gallery.png");
        GalleryScreen gallery = screen(GalleryScreen.class);
        List<GalleryImageButton> thumbnails = actors(gallery.stage, GalleryImageButton.class);
        assertEquals(2, thumbnails.size());
        assertFalse("data without its picture dropped", external(missing.getJsonPath()).exists());
        // A fling on the grid before any preview is open; after the pause, no ScrollPane may still
        // be panning.
        fling(-300);
        sleep(300);
        for (ScrollPane grid : actors(gallery.stage, ScrollPane.class)) assertFalse("a swipe on the grid ended", gl(grid::isPanning));
        // Opens the second thumbnail. A fling right shows the previous picture and a fling left
        // the next; the last fling left goes past the end, so second stays shown.
        tap(gallery.stage, thumbnails.get(1));
        shows(second);
        fling(300);
        shows(first);
        fling(-300);
        shows(second);
        fling(-300);
        sleep(300);
        shows(second);

        // Events are matched only from this index on, so events posted earlier in the test cannot
        // satisfy posted().
        int from = phone.events.size();
        tap(gallery.stage, "ui/gallery_screen/share_off.png");
        tap(gallery.stage, "ui/settings/ico_share_photo.png");
        EventShareImage share = posted(EventShareImage.class, from);
        assertEquals(second.getSavedPicturePath(), share.getPhotoPath());
        assertTrue(share.isShare());

        from = phone.events.size();
        tap(gallery.stage, "ui/gallery_screen/set_wallpaper_off.png");
        posted(EventSetWallpaper.class, from);
        // Setting the wallpaper writes the entry to WALLPAPER's data file, which must point at the
        // same PNG.
        assertEquals(second.getSavedPicturePath(), read(external(WALLPAPER)).getSavedPicturePath());

        // Declining the dialog must keep both files. Confirming must remove the shown entry's JSON
        // and PNG and leave the other entry untouched.
        tap(gallery.stage, "ui/gallery_screen/delete_off.png");
        tap(gallery.stage, "ui/delete_dialog/delete_01_box_no.png");
        until("the dialog closed", () -> find(gallery.stage, "ui/delete_dialog/delete_01_box_no.png") == null);
        assertTrue(external(second.getJsonPath()).exists() && external(second.getSavedPicturePath()).exists());
        tap(gallery.stage, "ui/gallery_screen/delete_off.png");
        tap(gallery.stage, "ui/delete_dialog/delete_01_box_yes.png");
        until("one picture left", () -> actors(gallery.stage, GalleryImageButton.class).size() == 1);
        assertFalse(external(second.getJsonPath()).exists() || external(second.getSavedPicturePath()).exists());
        assertTrue(external(first.getJsonPath()).exists() && external(first.getSavedPicturePath()).exists());

        tap(gallery.stage, actors(gallery.stage, GalleryImageButton.class).get(0));
        shows(first);
        // The first back closes the preview but stays in the gallery; the second back returns to
        // the menu.
        back();
        until("the preview closed", () -> find(gallery.stage, "ui/gallery_screen/share_off.png") == null);
        assertSame(gallery, launcher.getScreen());
        back();
        screen(MenuScreen.class);
    }

    /** The live wallpaper in a window of its own beside the game's. */
    private static class Wallpaper extends PainterWallpaper {
        /**
         * Written on the GL thread and read by the test thread, hence volatile.
         */
        volatile Pixmap frame;
        volatile boolean closed;
        private int frames;

        Wallpaper() {
            super(phone);
        }

        @Override
        public void render() {
            super.render();
            // Only the tenth frame is captured, which gives the wallpaper several frames to load
            // and draw before the read.
            if (++frames == 10) frame = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
        }

        /** Launcher.dispose ends the application, which the other tests share. */
        @Override
        public void dispose() {
            // Setting closed lets the test wait until this window is torn down.
            AssetsWallpaper.dispose();
            closed = true;
        }
    }

    @Test
    public void theWallpaperDrawsThePictureSetAsWallpaper() {
        start();
        // The background is a solid purple 720x400 band written under DOWNLOADED.
        String background = DOWNLOADED + "wallpaper_background.png";
        gl(() -> {
            Pixmap band = new Pixmap(720, 400, Pixmap.Format.RGBA8888);
            band.setColor(0x6a1b9aff);
            band.fill();
            PixmapIO.writePNG(external(background), band);
            band.dispose();
        });
        // Three strokes spread over the picture, each checked at its own centre below.
        GallerySavedData picture = save("wallpaper", 0x008080ff, background,
                stroke(BrushData.Ruby, 180, 1000), stroke(BrushData.YellowDiamond, 540, 640), stroke(BrushData.Emerald, 360, 200));
        // The entry is copied to WALLPAPER before the window opens, because the wallpaper reads
        // its picture from there.
        external(picture.getJsonPath()).copyTo(external(WALLPAPER));

        Wallpaper wallpaper = new Wallpaper();
        // A second window on the same running application, with the game's desktop configuration.
        Lwjgl3Window window = gl(() -> ((Lwjgl3Application) Gdx.app).newWindow(wallpaper, DesktopLauncher.config()));
        until("a frame of the wallpaper", () -> wallpaper.frame != null);
        // Closing the window first runs its dispose; the captured frame is a separate Pixmap, so
        // it stays readable.
        gl(window::closeWindow);
        until("the wallpaper closed", () -> wallpaper.closed);

        Pixmap saved = gl(() -> new Pixmap(external(picture.getSavedPicturePath())));
        for (JsonBrushData stroke : picture.getBrushData()) {
            // A stroke's y counts from the bottom, so v flips it: y 1000 gives v = 1 - 1000/1280 ≈
            // 0.22, about a fifth of the way down.
            float u = stroke.getX() / 720, v = 1 - stroke.getY() / 1280;
            assertTrue(stroke.getBrushData() + " drawn", alike(at(wallpaper.frame, u, v, true), at(saved, u, v, false)));
        }
        int same = 0;
        // Samples the centres of a 12x20 grid: i = 13 gives u = 1.5/12 = 0.125 and v = 1.5/20 =
        // 0.075.
        for (int i = 0; i < 240; i++) {
            float u = (i % 12 + .5f) / 12, v = (i / 12 + .5f) / 20;
            if (alike(at(wallpaper.frame, u, v, true), at(saved, u, v, false))) same++;
        }
        // 228 of 240 is 95%, so at most 12 cells may differ.
        assertTrue("the wallpaper looks like the saved picture: " + same + " of 240", same >= 228);
    }
}
