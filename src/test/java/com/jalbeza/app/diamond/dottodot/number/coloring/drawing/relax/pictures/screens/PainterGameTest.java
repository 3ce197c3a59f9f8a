/*
 * Drives the running game through the painter screen with the static helpers of GameDriver, for
 * one picture keyed "standin-house". Each test starts from the state the previous one left, so the
 * order fixed by the annotation matters. a_ ends the tutorial for later opens, c_ leaves the end
 * window open for d_, and e_ leaves a started save that f_ restarts. That restarted save is
 * offered again in g_, and h_ reopens it in stage 2. The private helpers look up dots, areas and
 * brushes on `stageGame` and the interface on `stage`, and wait on conditions before each tap.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation.AnimationItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.GallerySavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonBrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSetWallpaper;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareImage;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.BrushImageButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.GalleryImageButton;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ListItem;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.DotActor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors.Stage2Actor;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads.DOWNLOADED;

/**
 * Name order is the run order (a_ to h_). Reordering or renaming tests breaks the chain of shared
 * screen, preference and save-file state.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PainterGameTest {
    /**
     * Folder of saved works, read through external(...) with "<key>_data.json" appended to check
     * the saved step and the started flag.
     */
    private static final String SAVED = "/Android/data/com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures/files/.savedWorks/";

    /** Every dot of the picture in order, shown or not. */
    private static List<DotActor> dots(PainterScreen painter) {
        // Keeps the stage's actor order and includes hidden dots, so indexes such as get(1) or
        // subList(3, 7) name the same dot before and after it is shown.
        List<DotActor> dots = new ArrayList<>();
        for (Actor actor : gl(() -> painter.stageGame.getActors().toArray())) if (actor instanceof DotActor) dots.add((DotActor) actor);
        return dots;
    }

    /** Opens a picture and starts it, past the tutorial if it shows. */
    private static PainterScreen start(String category, String key) {
        PainterScreen painter = open(category, key);
        // The skip button appears only while the tutorial has not ended, which a_ records in the
        // "tutorial_ended" preference, so this tap runs at most on the first open.
        if (find(painter.stage, "ui/tutorial/skip.png") != null) tap(painter.stage, "ui/tutorial/skip.png");
        tap(painter.stage, "ui/button_start.png");
        return painter;
    }

    /** Taps each dot in order once it is shown and next, where the camera shows it. */
    private static void connect(PainterScreen painter, List<DotActor> dots) {
        for (DotActor dot : dots) {
            // Waits before each tap, because a dot of a later step is not yet shown or enabled. As
            // b_ checks, a tap out of order leaves the dot unchecked.
            until("the dot ready", () -> dot.isVisible() && dot.isEnabled());
            tap(painter.stageGame, dot);
            // The next dot is tapped only once this one is checked, so taps never run ahead of the
            // game.
            until("the dot checked", dot::isChecked);
        }
    }

    @Test
    public void a_theTutorialShowsOnFirstOpenUntilSkipped() {
        // Runs first, while "tutorial_ended" is still unset, so the tutorial shows instead of the
        // start button.
        PainterScreen painter = open("Animals", "standin-house");
        assertNotNull(find(painter.stage, "ui/tutorial/skip.png"));
        assertNull(find(painter.stage, "ui/button_start.png"));
        tap(painter.stage, "ui/tutorial/skip.png");
        until("the start button", () -> find(painter.stage, "ui/button_start.png") != null);
        assertNull(find(painter.stage, "ui/tutorial/skip.png"));
        assertTrue(gl(() -> Const.prefs.getBoolean("tutorial_ended", false)));
    }

    @Test
    public void b_dotsConnectInOrderThroughEachStep() {
        PainterScreen painter = start("Animals", "standin-house");
        List<DotActor> dots = dots(painter);
        // Taps the second dot before the first. The 300 ms sleep gives the game time to react
        // before the assertion that it stayed unchecked.
        tap(painter.stageGame, dots.get(1));
        sleep(300);
        assertFalse("a dot tapped out of order", gl(dots.get(1)::isChecked));
        connect(painter, dots);
        // The picture has 7 dots. Every dot must hold the very same texture object, not an equal
        // copy.
        assertEquals(7, dots.size());
        for (DotActor dot : dots) assertSame("one shared dot texture", dots.get(0).getDotTex(), dot.getDotTex());
        until("stage 2", () -> painter.CURRENT_STAGE == 2);
        assertNotNull(find(painter.stage, "next_button.png"));
    }

    @Test
    public void c_eachNumberedAreaFillsWithItsOwnBrushThenTheEndWindowShows() {
        PainterScreen painter = start("Animals", "standin-house");
        connectAll(painter);
        tap(painter.stage, "next_button.png");
        // Areas are told apart by the number on their label.
        Stage2Actor first = area(painter, "0"), second = area(painter, "1");
        // No brush has been picked yet. Area "1" stays visible while area "0" fills, so only the
        // brush for area 0 is selected when stage 2 starts.
        tap(painter.stageGame, second);
        sleep(300);
        assertTrue("an area tapped with the wrong brush", gl(second::isVisible));
        tap(painter.stageGame, first);
        // A filled area is hidden, so invisibility is the sign that the fill took.
        until("the first area filled", () -> !first.isVisible());
        tap(painter.stage, brush(painter, "1"));
        tap(painter.stageGame, second);
        until("the end window", () -> find(painter.stage, "ui/dialogs/congratulations_01_ok.png") != null);
    }

    @Test
    public void d_theFinishedPictureSavesToTheGallerySharesAndSetsTheWallpaper() {
        // Picks up the painter that c_ left with its end window open. Run alone, this test has no
        // such screen.
        PainterScreen painter = screen(PainterScreen.class);
        tap(painter.stage, "ui/dialogs/congratulations_01_ok.png");
        until("the end window closed", () -> find(painter.stage, "ui/dialogs/congratulations_01_ok.png") == null);
        tapText(painter.stage, "No thanks");
        until("the rater closed", () -> label(painter.stage, "No thanks") == null);
        settings(painter, "ui/settings/but01_save_to_gallery.png");
        until("the toast", () -> label(painter.stage, "Saved in the gallery!") != null);
        assertTrue(external("DiamondDotToDot/.gallery/standin-house_data.json").exists());
        assertTrue(external("DiamondDotToDot/.gallery/standin-house_picture.png").exists());
        // The third argument (0) is the allowed difference, so the device height must be exactly
        // 1280 in the gallery data.
        assertEquals(1280, new Json().fromJson(GallerySavedData.class, external("DiamondDotToDot/.gallery/standin-house_data.json")).getDeviceHeight(), 0);

        // Events posted before this index are ignored, so the share event found belongs to this
        // tap and not to an earlier one.
        int from = phone.events.size();
        settings(painter, "ui/settings/but01_share.png");
        tap(painter.stage, "ui/settings/ico_share_photo.png");
        EventShareImage share = posted(EventShareImage.class, from);
        assertTrue(share.isShare());
        // The shared photo must exist with at least one byte.
        assertTrue(external(share.getPhotoPath()).length() > 0);

        from = phone.events.size();
        settings(painter, "ui/settings/but01_tapeta.png");
        posted(EventSetWallpaper.class, from);
        GallerySavedData wallpaper = new Json().fromJson(GallerySavedData.class, external("/DiamondDotToDot/.wallpaper/data.json"));
        assertEquals(external(DOWNLOADED + "house_background.jpg").path(), wallpaper.getBackgroundPath());
        Set<String> drawn = new HashSet<>(), items = new HashSet<>();
        // Each placed item becomes one "brush x y" string, so the wallpaper data and the
        // downloaded picture data compare as sets regardless of order.
        for (JsonBrushData item : wallpaper.getBrushData()) drawn.add(item.getBrushData() + " " + item.getX() + " " + item.getY());
        for (JsonValue item : new JsonReader().parse(external(DOWNLOADED + "house_data.json")).get("brushData"))
            items.add(item.getString("brushData") + " " + item.getFloat("x") + " " + item.getFloat("y"));
        assertEquals(items, drawn);
        // Sets drop duplicates. If one of 2 items were written twice, both sets would still match,
        // but the list would hold 3 entries and fail here.
        assertEquals("each item saved once", items.size(), wallpaper.getBrushData().size());
        assertEquals(1280, wallpaper.getDeviceHeight(), 0);

        // Leaves through the main menu's gallery button to check that the saved picture is listed.
        tap(menu().stage, "ui/menu/menu_01_gallery.png");
        GalleryScreen gallery = screen(GalleryScreen.class);
        List<String> shown = new ArrayList<>();
        for (GalleryImageButton picture : actors(gallery.stage, GalleryImageButton.class)) shown.add(picture.getGallerySavedData().getSavedPicturePath());
        assertTrue(shown.contains("DiamondDotToDot/.gallery/standin-house_picture.png"));
    }

    @Test
    public void e_backSavesTheWorkAndReopeningContinuesWhereItStopped() {
        PainterScreen painter = start("Animals", "standin-house");
        List<DotActor> dots = dots(painter);
        // Connects only the first three dots, which end step 1. dots.get(3) being shown means step
        // 2 has begun.
        connect(painter, dots.subList(0, 3));
        until("step 2", () -> dots.get(3).isVisible());
        long pause = gl(() -> {
            long start = System.currentTimeMillis();
            painter.pause();
            painter.resume();
            return System.currentTimeMillis() - start;
        });
        // Pause followed by resume must finish within 2 seconds. The time is measured around both
        // calls.
        assertTrue("pausing took " + pause + " ms", pause < 2000);
        back();
        ScreenTemplates list = screen(ScreenTemplates.class);
        // Going back has written the save: the picture is marked started and the step stored is 2.
        JsonSavedData saved = new Json().fromJson(JsonSavedData.class, external(SAVED + "standin-house_data.json"));
        assertTrue(saved.isTemplateStarted());
        assertEquals(2, saved.getSavedStep());
        until("the list", () -> !actors(list.stage, ListItem.class).isEmpty());
        tap(list.stage, tile(list, "standin-house"));
        tap(list.stage, "ui/button_continue.png");
        PainterScreen again = screen(PainterScreen.class);
        assertNotNull(find(again.stage, "ui/skip_button.png"));
        // In libGDX a disposed texture's handle becomes 0. A nonzero handle shows the check-mark
        // texture is still loaded for the reopened painter.
        assertNotEquals("a live check mark in a later painter", 0L, (long)
                gl(() -> ScreenManager.getInstance().getAssetManager().getTexture("ui/v_1.png").getTextureObjectHandle()));
        until("the first step's lines drawn again", () -> {
            // The lines of finished steps replay when the save is continued. Each item must be
            // shown at full scale (at least 1).
            for (AnimationItem item : again.animationItems) if (!item.isVisible() || item.getScale() < 1) return false;
            // The emptiness check keeps the wait from passing at once on a list that has not been
            // filled yet.
            return !again.animationItems.isEmpty();
        });
        tap(again.stage, "ui/button_start.png");
        // Dots 3 to 6 remain, since the end index 7 is exclusive.
        List<DotActor> rest = dots(again).subList(3, 7);
        // After continuing, every dot on the stage, including those already connected, reports
        // step index 2.
        for (DotActor dot : actors(again.stageGame, DotActor.class)) assertEquals(2, dot.getStepIndex());
        connect(again, rest);
        until("stage 2", () -> again.CURRENT_STAGE == 2);
    }

    @Test
    public void f_createNewStartsTheStartedPictureAgain() {
        // Runs after e_, so the house has a save and the window offering it shows Create new.
        PainterScreen painter = createNew();
        until("the start button", () -> find(painter.stage, "ui/button_start.png") != null);
        assertEquals(1, painter.CURRENT_STAGE);
        // Create new resets the save to not started, which g_ relies on.
        assertFalse(new Json().fromJson(JsonSavedData.class, external(SAVED + "standin-house_data.json")).isTemplateStarted());
    }

    /** A save that was never started is offered again; a picture without a save downloads, whatever was tapped before. */
    @Test
    public void g_aSaveNotStartedIsOfferedAndAPictureWithoutOneDownloads() {
        ScreenTemplates list = category("Animals");
        tap(list.stage, tile(list, "standin-house"));
        until("the saved work offered", () -> find(list.stage, "ui/button_continue.png") != null);
        // The window with Continue opens over the list, and the screen does not change.
        assertSame(list, gl(launcher::getScreen));
        back();
        until("the window closed", () -> find(list.stage, "ui/button_continue.png") == null);

        ListItem fish = tile(list, "standin-fish");
        gl(() -> {
            // Turns on the two preferences this test needs so the fish tile opens the painter
            // instead of staying locked.
            Const.prefs.putBoolean("pod", true);
            Const.prefs.putBoolean("pod_unlock_picture", true);
            Const.prefs.flush();
        });
        try {
            tap(list.stage, fish);
            PainterScreen painter = screen(PainterScreen.class);
            // The painter loaded the fish, even though the house had been tapped before it.
            assertEquals("standin-fish", gl(() -> painter.template.getKey()));
        } finally {
            // Runs even when the test fails. It removes the unlock, the saved data and the fish's
            // save file, and locks its template again, so later tests find the fish locked and
            // unsaved.
            gl(() -> {
                Const.prefs.remove("pod_unlocked_standin-fish");
                Const.prefs.remove("saved_data");
                Const.prefs.flush();
                fish.getTemplate().setTemplateLocked(true);
                external(SAVED + "standin-fish_data.json").delete();
            });
        }
    }

    @Test
    public void h_aSaveInStage2ContinuesWithItsBrushesAndAreas() {
        PainterScreen painter = createNew();
        // The tutorial ended in a_, so the start button shows without the skip check that start()
        // makes.
        tap(painter.stage, "ui/button_start.png");
        connectAll(painter);
        tap(painter.stage, "next_button.png");
        Stage2Actor first = area(painter, "0");
        tap(painter.stageGame, first);
        until("the first area filled", () -> !first.isVisible());
        // Counts the line items after one area is filled. Continuing the save must rebuild the
        // same number.
        int listed = gl(() -> painter.animationItems.size());
        back();
        ScreenTemplates list = screen(ScreenTemplates.class);
        until("the list", () -> !actors(list.stage, ListItem.class).isEmpty());
        tap(list.stage, tile(list, "standin-house"));
        tap(list.stage, "ui/button_continue.png");
        PainterScreen again = screen(PainterScreen.class);
        // Continuing a stage-2 save goes straight to stage 2 with both brushes in the interface.
        until("the brushes", () -> again.CURRENT_STAGE == 2 && actors(again.stage, BrushImageButton.class).size() == 2);
        assertEquals(listed, (int) gl(() -> again.animationItems.size()));
        Stage2Actor second = area(again, "1");
        tap(again.stage, brush(again, "1"));
        tap(again.stageGame, second);
        until("the end window", () -> find(again.stage, "ui/dialogs/congratulations_01_ok.png") != null);
    }

    /** Every dot connected and every line drawn. */
    private static void connectAll(PainterScreen painter) {
        // Connects every dot and then waits until each line item is shown, before stage 2 is
        // entered.
        connect(painter, dots(painter));
        until("the lines drawn", () -> {
            for (AnimationItem item : painter.animationItems) if (!item.isVisible()) return false;
            return true;
        });
    }

    /** The house again from Create new in the window that offers its saved work. */
    private static PainterScreen createNew() {
        // Needs an existing save for the house. Without one, the window with Create new does not
        // appear.
        ScreenTemplates list = category("Animals");
        tap(list.stage, tile(list, "standin-house"));
        tap(list.stage, "ui/button_create_new.png");
        return screen(PainterScreen.class);
    }

    private static Stage2Actor area(PainterScreen painter, String number) {
        // Areas exist only once stage 2 has begun, so this waits for the numbered area before
        // searching again to return it.
        until("area " + number, () -> {
            for (Stage2Actor area : actors(painter.stageGame, Stage2Actor.class))
                if (area.getLabel().textEquals(number)) return true;
            return false;
        });
        for (Stage2Actor area : actors(painter.stageGame, Stage2Actor.class)) if (area.getLabel().textEquals(number)) return area;
        return null;
    }

    private static BrushImageButton brush(PainterScreen painter, String number) {
        // Fails with the missing number instead of returning null, which would break later inside
        // tap.
        for (BrushImageButton brush : actors(painter.stage, BrushImageButton.class)) if (brush.getLabel().textEquals(number)) return brush;
        throw new AssertionError("no brush " + number);
    }

    /** Opens the settings and taps one of its entries once it is enabled. */
    private static void settings(PainterScreen painter, String entry) {
        // The options button comes back only after dialogs and toasts have closed, so each
        // settings call waits for it first.
        until("the picture shown again", () -> find(painter.stage, "ui/settings/but01_options.png") != null);
        tap(painter.stage, "ui/settings/but01_options.png");
        tap(painter.stage, entry);
    }
}
