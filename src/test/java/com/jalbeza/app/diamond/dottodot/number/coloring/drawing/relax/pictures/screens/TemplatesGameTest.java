/*
 * Drives the template list screens in the running game: listing and thumbnails, the icon download
 * callback, and what a tap does on a free, a subscription-locked or an ad-locked picture.
 * Thumbnails come from a local content server and are compared byte for byte with the files under
 * stubs/content, which it serves. One test starts a second server from a temporary folder to serve
 * a file larger than the download buffer. Taps that should post purchase events record the size of
 * the driver's event list first, so only events posted afterwards are checked.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSubscription;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.DownloadIconListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ListItem;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ContentServer;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads.DOWNLOADED;

public class TemplatesGameTest {

    @Test
    public void eachCategoryListsItsPicturesWithThumbnailsFromTheServer() throws Exception {
        String[][] categories = {{"Animals", "house", "fish"}, {"Florals", "flower", "heart"}};
        for (String[] category : categories) {
            ScreenTemplates list = category(category[0]);
            // Each category lists exactly two picture tiles.
            assertEquals(2, actors(list.stage, ListItem.class).size());
            for (String name : Arrays.asList(category[1], category[2])) {
                ListItem tile = tile(list, "standin-" + name);
                until(name + " thumbnail", () -> tile.getImageButton().getThumb() != null);
                byte[] served = Files.readAllBytes(Paths.get("stubs/content", name + "_thumb.png"));
                // Waits until the file on disk is at least as long as the served one, so the byte
                // comparison does not read a file that is still being written.
                until(name + " thumbnail saved", () -> external(DOWNLOADED + name + "_thumb.png").length() >= served.length);
                assertArrayEquals(served, external(DOWNLOADED + name + "_thumb.png").readBytes());
            }
        }
    }

    /** Each download ends in one report, also when its body is larger than the 202400-byte buffer. */
    @Test
    public void aThumbnailDownloadReportsItsOutcomeOnce() throws Exception {
        start();
        Path dir = Files.createTempDirectory("content");
        // 300000 bytes is more than the 202400-byte buffer, so this download must report a
        // failure, and only one.
        Files.write(dir.resolve("large.png"), new byte[300000]);
        // The property is set only around start(0) so that this second server serves the temporary
        // folder. Port 0 leaves the choice of port to the system, read back with getPort().
        System.setProperty("content.dir", dir.toString());
        ContentServer large = ContentServer.start(0);
        System.clearProperty("content.dir");
        try {
            // The fish thumbnail on the default server should succeed. The oversized file and a
            // path the server does not have should each fail.
            String[][] downloads = {{"http://localhost:" + ContentServer.DEFAULT_PORT + "/content/fish_thumb.png", "success"},
                    {"http://localhost:" + large.getPort() + "/content/large.png", "failure"},
                    {"http://localhost:" + large.getPort() + "/content/missing.png", "failure"}};
            for (String[] download : downloads) {
                // Written by the callbacks and read by the test, possibly from different threads,
                // so a list that tolerates concurrent access is used.
                List<String> reports = new CopyOnWriteArrayList<>();
                gl(() -> ScreenManager.getInstance().getAssetManager().createTexture(download[0], false, new DownloadIconListener() {
                    @Override
                    public void downloadEndedSuccess(TextureRegion textureRegion) {
                        reports.add("success");
                    }

                    @Override
                    public void downloadEndedFalse() {
                        reports.add("failure");
                    }
                }));
                until(download[0], () -> !reports.isEmpty());
                // After the first report, waits another half second so a second report from the
                // same download would show up in the list.
                sleep(500);
                assertEquals(Arrays.asList(download[1]), reports);
            }
        } finally {
            large.stop();
        }
    }

    @Test
    public void aFreePictureDownloadsAndOpensThePainterThroughTheLoadingScreen() {
        ScreenTemplates list = category("Florals");
        tap(list.stage, tile(list, "standin-flower"));
        screen(LoadingScreen.class);
        screen(PainterScreen.class);
        // The loading screen downloaded all three files the painter uses: the white image, the
        // data and the background.
        for (String file : new String[]{"flower_white.png", "flower_data.json", "flower_background.jpg"})
            assertTrue(file, external(DOWNLOADED + file).exists());
    }

    @Test
    public void aLockedPictureOpensTheSubscriptionWindowWhosePurchasesLeaveItLocked() {
        ScreenTemplates list = category("Animals");
        ListItem fish = tile(list, "standin-fish");
        tap(list.stage, fish);
        until("the subscription window", () -> list.subscriptionWindow.isWindowVisible());
        int from = phone.events.size();
        // The three boxes map to product ids: month and year become subscription events, lifetime
        // becomes a purchase event.
        tap(list.stage, "ui/subscription_window/ekran_kupna_01_box1.png");
        assertEquals("sub_month", posted(EventSubscription.class, from).getSub_item());
        from = phone.events.size();
        // The yearly box is found by its actor name "yearly", not by image.
        tap(list.stage, gl(() -> list.stage.getRoot().<Actor>findActor("yearly")));
        assertEquals("sub_year", posted(EventSubscription.class, from).getSub_item());
        from = phone.events.size();
        tap(list.stage, "ui/subscription_window/ekran_kupna_01_box3.png");
        assertEquals("lifetime", posted(EventPurchase.class, from).getSku_item());
        back();
        until("the window closed", () -> !list.subscriptionWindow.isWindowVisible());
        // Posting purchase events does not unlock the picture, so a second tap opens the window
        // again.
        assertTrue(gl(() -> fish.getTemplate().isTemplateLocked()));
        tap(list.stage, fish);
        until("the subscription window again", () -> list.subscriptionWindow.isWindowVisible());
    }

    @Test
    public void anAdLockedPictureOffersARewardedAdThatHasNothingToShow() {
        ScreenTemplates list = category("Florals");
        ListItem heart = tile(list, "standin-heart");
        tap(list.stage, heart);
        until("the message", () -> find(list.stage, "ui/dialogs/watch_video_02_txt.png") != null);
        tap(list.stage, "ui/delete_dialog/delete_01_box_yes.png");
        // With no rewarded ad to show, a toast appears and the picture stays locked on the list
        // screen.
        until("the toast", () -> label(list.stage, "No ads, try later.") != null);
        assertTrue(gl(() -> heart.getTemplate().isTemplateLocked()));
        assertSame(list, gl(launcher::getScreen));
    }
}
