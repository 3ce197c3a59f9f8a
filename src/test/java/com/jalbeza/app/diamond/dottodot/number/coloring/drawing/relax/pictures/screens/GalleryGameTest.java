package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.utils.Json;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.PainterWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.GalleryImageButton;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.DesktopLauncher;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;

public class GalleryGameTest {
    private static final String GALLERY = "DiamondDotToDot/.gallery/";
    private GalleryScreen gallery;

    /** A picture saved to the gallery: a plain colour, with one brush stroke on a backdrop of another. */
    private static void save(String key, Color color) {
        Pixmap pixmap = new Pixmap(72, 128, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fill();
        PixmapIO.writePNG(external(GALLERY + key + "_picture.png"), pixmap);
        pixmap.setColor(Color.GREEN);
        pixmap.fill();
        PixmapIO.writePNG(external(GALLERY + key + "_background.png"), pixmap);
        pixmap.dispose();
        GallerySavedData data = new GallerySavedData();
        data.setSavedPicturePath(GALLERY + key + "_picture.png");
        data.setTemplatePath(GALLERY + key + "_picture.png");
        data.setBackgroundPath(GALLERY + key + "_background.png");
        data.setJsonPath(GALLERY + key + "_data.json");
        data.setColorData(Color.rgba8888(Color.GREEN));
        data.setViewportWidth(720);
        data.setViewportHeight(1280);
        JsonBrushData stroke = new JsonBrushData();
        stroke.setBrushData(BrushData.RedNeon);
        stroke.setX(360);
        stroke.setY(640);
        stroke.setWidth(44);
        stroke.setHeight(44);
        stroke.setScale(1);
        ArrayList<JsonBrushData> strokes = new ArrayList<>();
        strokes.add(stroke);
        data.setBrushData(strokes);
        external(data.getJsonPath()).writeString(new Json().toJson(data), false);
    }

    /** The colour at the middle of the window, as RGBA8888. */
    private static int middle(Pixmap shot) {
        return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2);
    }

    @Before
    public void twoSavedPictures() {
        MenuScreen menu = menu();
        gl(() -> {
            external(GALLERY).deleteDirectory();
            save("a", Color.RED);
            save("b", Color.BLUE);
        });
        tap(menu.stage, "ui/menu/menu_01_gallery.png");
        gallery = screen(GalleryScreen.class);
    }

    /** Opens the first picture full screen and returns the colour it shows. */
    private int preview(GalleryImageButton picture) {
        tap(gallery.stage, picture);
        until("the preview", () -> find(gallery.stage, "ui/gallery_screen/share_off.png") != null);
        int colour = picture.getGallerySavedData().getSavedPicturePath().contains("a_") ? Color.rgba8888(Color.RED) : Color.rgba8888(Color.BLUE);
        until("the picture full screen", () -> middle(screenshot()) == colour);
        return colour;
    }

    @Test
    public void listsTheSavedPicturesAndFlingsBetweenTheirPreviews() {
        List<GalleryImageButton> pictures = actors(gallery.stage, GalleryImageButton.class);
        assertEquals(2, pictures.size());
        int first = preview(pictures.get(0));
        fling(-300);
        until("the next picture", () -> middle(screenshot()) != first);
        fling(300);
        until("the first picture again", () -> middle(screenshot()) == first);
    }

    @Test
    public void shareSendsThePreviewedPicture() {
        GalleryImageButton picture = actors(gallery.stage, GalleryImageButton.class).get(1);
        preview(picture);
        int from = phone.events.size();
        tap(gallery.stage, "ui/gallery_screen/share_off.png");
        tapText(gallery.stage, "Share a photo");
        EventShareImage share = posted(EventShareImage.class, from);
        assertTrue(share.isShare());
        assertEquals(picture.getGallerySavedData().getSavedPicturePath(), share.getPhotoPath());
    }

    @Test
    public void setAsWallpaperSavesThePictureWhichTheLiveWallpaperDraws() {
        GalleryImageButton picture = actors(gallery.stage, GalleryImageButton.class).get(0);
        preview(picture);
        int from = phone.events.size();
        tap(gallery.stage, "ui/gallery_screen/set_wallpaper_off.png");
        posted(EventSetWallpaper.class, from);
        GallerySavedData wallpaper = new Json().fromJson(GallerySavedData.class, external("/DiamondDotToDot/.wallpaper/data.json"));
        assertEquals(picture.getGallerySavedData().getSavedPicturePath(), wallpaper.getSavedPicturePath());

        Pixmap[] shot = new Pixmap[1];
        PainterWallpaper live = new PainterWallpaper(phone) {
            private int frames;

            @Override
            public void render() {
                super.render();
                if (++frames == 30) shot[0] = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(), Gdx.graphics.getBackBufferHeight());
            }

            @Override
            public void dispose() {
                // Closing the window would end the whole application through Launcher.dispose.
            }
        };
        Lwjgl3Window window = gl(() -> ((Lwjgl3Application) Gdx.app).newWindow(live, DesktopLauncher.config()));
        try {
            long end = System.currentTimeMillis() + 30000;
            while (shot[0] == null && System.currentTimeMillis() < end) sleep(50);
            assertNotNull("the live wallpaper drew", shot[0]);
            assertEquals(Color.rgba8888(Color.GREEN), shot[0].getPixel(5, 5));
            assertNotEquals(Color.rgba8888(Color.GREEN), middle(shot[0]));
        } finally {
            gl(window::closeWindow);
        }
    }

    @Test
    public void deleteAsksFirstNoKeepsThePictureYesRemovesIt() {
        GalleryImageButton picture = actors(gallery.stage, GalleryImageButton.class).get(0);
        preview(picture);
        String data = picture.getGallerySavedData().getJsonPath(), image = picture.getGallerySavedData().getSavedPicturePath();
        tap(gallery.stage, "ui/gallery_screen/delete_off.png");
        tap(gallery.stage, "ui/delete_dialog/delete_01_box_no.png");
        until("the dialog closed", () -> find(gallery.stage, "ui/delete_dialog/delete_01_box_no.png") == null);
        assertTrue(external(data).exists() && external(image).exists());
        tap(gallery.stage, "ui/gallery_screen/delete_off.png");
        tap(gallery.stage, "ui/delete_dialog/delete_01_box_yes.png");
        until("one picture left", () -> actors(gallery.stage, GalleryImageButton.class).size() == 1);
        assertFalse(external(data).exists() || external(image).exists());
    }
}
