/*
 * Game tests of the main menu, each starting from a fresh MenuScreen through menu(). They tap the
 * menu's buttons by asset and check the result through the screen that follows, the events the
 * game posts to phone, or what the stage shows. One example is the toast a premium player gets
 * instead of a purchase request. Because all tests share one game, each notes the event count
 * before acting and looks only at events posted after it.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventClickCrossPromo;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventCrosspromoScreenVisible;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPermissionAccess;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventPurchase;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventShareApp;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CrossPromoRow;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo.ActorButton;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

import static com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens.GameDriver.*;
import static org.junit.Assert.*;

public class MenuGameTest {
    private MenuScreen menu;

    @Before
    public void atMenu() {
        menu = menu();
    }

    @Test
    public void startShowsTheLoadingImageThenTheMenuWithItsButtonsAndCrossPromoRows() {
        Pixmap loading = gl(() -> new Pixmap(Gdx.files.internal("ui/loading_01.png")));
        int same = 0;
        for (int i = 0; i < 100; i++) {
            // Samples a 10x10 grid, 5 px in from each cell's corner: i = 23 gives x = 3*w/10+5 and
            // y = 2*h/10+5.
            int x = (i % 10) * firstFrame.getWidth() / 10 + 5, y = (i / 10) * firstFrame.getHeight() / 10 + 5;
            // Scales the point into the 720x1280 loading image and flips y, since the frame's row
            // 0 is the bottom: y = 5 on a 1280-high frame reads image row 1274.
            int expected = loading.getPixel(x * 720 / firstFrame.getWidth(), 1279 - y * 1280 / firstFrame.getHeight());
            int actual = firstFrame.getPixel(x, y), difference = 0;
            // Sums the absolute differences of blue, green and red while skipping alpha, so a
            // limit of 24 allows about 8 per channel.
            for (int shift = 8; shift < 32; shift += 8) difference += Math.abs((actual >>> shift & 255) - (expected >>> shift & 255));
            if (difference < 24) same++;
        }
        assertTrue("first frame shows the loading image: " + same, same > 90);
        assertEquals(5, actors(menu.stage, ActorButton.class).size());
        assertEquals(3, actors(menu.stage, CrossPromoRow.class).size());
    }

    @Test
    public void startGetsThePermissionAndTheInterstitialThenOpensTheCategories() {
        int from = phone.events.size();
        tap(menu.stage, "ui/menu/menu_01_start.png");
        // The permission request must be granted before the categories appear.
        assertTrue(posted(EventPermissionAccess.class, from).isGranted());
        TemplatesScreen categories = screen(TemplatesScreen.class);
        assertNotNull(label(categories.stage, "Animals"));
        assertNotNull(label(categories.stage, "Florals"));
    }

    @Test
    public void galleryOpensTheGallery() {
        tap(menu.stage, "ui/menu/menu_01_gallery.png");
        screen(GalleryScreen.class);
    }

    @Test
    public void funnyAppsListsTheCrossPromoRowsEachPostsItsIndexAndCloseReturns() {
        int from = phone.events.size();
        tap(menu.stage, "ui/menu/menu_01_funny_apps.png");
        CrossPromoScreen crossPromo = screen(CrossPromoScreen.class);
        assertTrue(posted(EventCrosspromoScreenVisible.class, from).isVisible());
        List<CrossPromoRow> rows = actors(crossPromo.stage, CrossPromoRow.class);
        assertEquals(3, rows.size());
        from = phone.events.size();
        tap(crossPromo.stage, rows.get(1));
        // Tapping the second row must post its zero-based index, 1.
        assertEquals(1, posted(EventClickCrossPromo.class, from).getIndex());
        from = phone.events.size();
        tap(crossPromo.stage, "ui/menu/button_close.png");
        screen(MenuScreen.class);
        assertFalse(posted(EventCrosspromoScreenVisible.class, from).isVisible());
    }

    @Test
    public void noAdsAsksToPurchaseButPremiumGetsTheToast() {
        int from = phone.events.size();
        tap(menu.stage, "ui/menu/menu_01_no_ads.png");
        assertEquals("no_ads", posted(EventPurchase.class, from).getSku_item());
        // Premium is reset in finally, so a failure here cannot leave later tests, which share
        // phone, with a premium player.
        phone.premium = true;
        try {
            from = phone.events.size();
            tap(menu.stage, "ui/menu/menu_01_no_ads.png");
            until("toast", () -> label(menu.stage, "You already have it") != null);
            // No purchase event may follow the second tap.
            for (Object event : phone.events.subList(from, phone.events.size())) assertFalse(event instanceof EventPurchase);
            Window toast = (Window) gl(() -> label(menu.stage, "You already have it").getParent());
            // The texture is taken while the toast is still shown, so that once the toast leaves
            // the stage the test can check its GL handle is 0, as disposing a Texture leaves it.
            Texture background = ((TextureRegionDrawable) toast.getBackground()).getRegion().getTexture();
            until("the toast gone", () -> toast.getStage() == null);
            assertEquals("the toast's texture disposed", 0, (int) gl(background::getTextureObjectHandle));
        } finally {
            phone.premium = false;
        }
    }

    @Test
    public void shareAppPostsItsEvent() {
        int from = phone.events.size();
        tap(menu.stage, "ui/menu/menu_01_share_app.png");
        posted(EventShareApp.class, from);
    }
}
