package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventSubscription;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.ListItem;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;
import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers.Downloads.DOWNLOADED;

public class TemplatesGameTest {

    @Test
    public void eachCategoryListsItsPicturesWithThumbnailsFromTheServer() throws Exception {
        String[][] categories = {{"Animals", "house", "fish"}, {"Florals", "flower", "heart"}};
        for (String[] category : categories) {
            ScreenTemplates list = category(category[0]);
            assertEquals(2, actors(list.stage, ListItem.class).size());
            for (String name : Arrays.asList(category[1], category[2])) {
                ListItem tile = tile(list, "standin-" + name);
                until(name + " thumbnail", () -> tile.getImageButton().getThumb() != null);
                byte[] served = Files.readAllBytes(Paths.get("stubs/content", name + "_thumb.png"));
                until(name + " thumbnail saved", () -> external(DOWNLOADED + name + "_thumb.png").length() >= served.length);
                assertArrayEquals(served, Arrays.copyOf(external(DOWNLOADED + name + "_thumb.png").readBytes(), served.length));
            }
        }
    }

    @Test
    public void aFreePictureDownloadsAndOpensThePainterThroughTheLoadingScreen() {
        ScreenTemplates list = category("Florals");
        tap(list.stage, tile(list, "standin-flower"));
        screen(LoadingScreen.class);
        screen(PainterScreen.class);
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
        tap(list.stage, "ui/subscription_window/ekran_kupna_01_box1.png");
        assertEquals("sub_month", posted(EventSubscription.class, from).getSub_item());
        from = phone.events.size();
        tap(list.stage, gl(() -> list.stage.getRoot().<Actor>findActor("yearly")));
        assertEquals("sub_year", posted(EventSubscription.class, from).getSub_item());
        from = phone.events.size();
        tap(list.stage, "ui/subscription_window/ekran_kupna_01_box3.png");
        assertEquals("lifetime", posted(EventPurchase.class, from).getSku_item());
        back();
        until("the window closed", () -> !list.subscriptionWindow.isWindowVisible());
        assertTrue(gl(() -> fish.getTemplate().isTemplateLocked()));
        tap(list.stage, fish);
        until("the subscription window again", () -> list.subscriptionWindow.isWindowVisible());
    }

    @Test
    public void anAdLockedPictureOffersARewardedAdThatHasNothingToShow() {
        ScreenTemplates list = category("Florals");
        ListItem heart = tile(list, "standin-heart");
        tap(list.stage, heart);
        tap(list.stage, "ui/delete_dialog/delete_01_box_yes.png");
        until("the toast", () -> label(list.stage, "No ads, try later.") != null);
        assertTrue(gl(() -> heart.getTemplate().isTemplateLocked()));
        assertSame(list, gl(launcher::getScreen));
    }
}
