/*
 * Builds the row view of a cross-promotion preference for one ad under Robolectric and checks what
 * it shows and what a click does. A click on an ad with a link opens that link and tells the
 * listener. An ad with an empty link does neither. Icons come either from a resource id or from a
 * URL served by the local content server.
 */
package com.tellato.android.crosspromo.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.SplashActivityTest;
import com.jalbeza.crosspromo.dto.LinkedAd;
import com.tellato.android.cm_libs.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class CrossLinkPreferenceTest {
    /**
     * Each test gets a new instance, so both the activity and the list of clicked ads start fresh.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<LinkedAd> clicked = new ArrayList<>();

    @Before
    public void installPicasso() {
        // Registers Picasso's content provider, which gives Picasso the context it needs to load
        // images outside a real app.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    private View row(LinkedAd ad) {
        CrossLinkPreference preference = new CrossLinkPreference(activity, ad);
        preference.setOnCrossClickListener(clicked::add);
        // Passes no view to reuse, so a new row is inflated.
        return preference.getView(null, new FrameLayout(activity));
    }

    @Test
    public void rowShowsTheAdAndAClickOpensItsLink() {
        View row = row(new LinkedAd("Fish game", "https://example.org/fish", null, android.R.drawable.star_on));
        assertEquals("Fish game", ((TextView) row.findViewById(R.id.textViewAdTitle)).getText().toString());
        ImageView icon = row.findViewById(R.id.imageAdIcon);
        // A resource icon is checked through the resource id its drawable was created from.
        assertEquals(android.R.drawable.star_on, shadowOf(icon.getDrawable()).getCreatedFromResId());

        row.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/fish", opened.getDataString());
        assertEquals("Fish game", clicked.get(0).getTitle());
        // The click also logs the link under the "ClickAdsRx" tag.
        assertTrue(ShadowLog.getLogsForTag("ClickAdsRx").get(0).msg.contains("https://example.org/fish"));
    }

    @Test
    public void iconFromUrlAndAdWithoutLinkDoesNothing() throws Exception {
        ContentServer server = ContentServer.start(0);
        try {
            String url = "http://localhost:" + server.getPort() + "/content/fish_thumb.png";
            // Empty link and no resource id, with the icon given only as a URL.
            View row = row(new LinkedAd("Fish game", "", url, null));
            ImageView icon = row.findViewById(R.id.imageAdIcon);
            SplashActivityTest.await(5000, () -> icon.getDrawable() != null);
            assertNotNull(icon.getDrawable());
            // The loaded icon's view is tagged with the URL it came from.
            assertEquals(url, icon.getTag());

            row.performClick();
            // With an empty link, the click opens nothing and the listener is not called.
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(clicked.isEmpty());
        } finally {
            server.stop();
        }
    }
}
