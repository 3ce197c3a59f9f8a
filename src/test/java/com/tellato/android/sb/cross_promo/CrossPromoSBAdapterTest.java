/*
 * Fills a cross-promotion list adapter with two apps under Robolectric, with thumbnails from the
 * local content server. The row of the app installed in the shadow package manager is marked as
 * checked, and the other is not. Reusing a row for another app resets that mark.
 */
package com.tellato.android.sb.cross_promo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.activities.SplashActivityTest;
import com.tellato.android.cm_libs.R;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoSBAdapterTest {
    @Before
    public void installPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void rowPerAppWithThumbnailAndRewardedMark() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.fish";
        // Only the fish package is installed, so only its row should show the check mark.
        shadowOf(activity.getPackageManager()).installPackage(installed);
        ContentServer server = ContentServer.start(0);
        try {
            String base = "http://localhost:" + server.getPort() + "/content/";
            CrossPromoSBAdapter adapter = new CrossPromoSBAdapter(activity, Arrays.asList(
                    new CrossPromoApp("com.example.fish", base + "fish_thumb.png"),
                    new CrossPromoApp("com.example.heart", base + "heart_thumb.png")));
            assertEquals(2, adapter.getCount());

            View fish = adapter.getView(0, null, new FrameLayout(activity));
            View heart = adapter.getView(1, null, new FrameLayout(activity));
            // The badge becomes visible once the thumbnail has loaded, and the drawable is checked
            // after that.
            SplashActivityTest.await(5000, () -> fish.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
            assertNotNull(((ImageView) fish.findViewById(R.id.thumbnail)).getDrawable());
            assertEquals(View.VISIBLE, fish.findViewById(R.id.checked).getVisibility());
            assertEquals(View.GONE, heart.findViewById(R.id.checked).getVisibility());
            // A recycled row that showed an installed app loses the mark for one that is not.
            assertSame(fish, adapter.getView(1, fish, new FrameLayout(activity)));
            assertEquals(View.GONE, fish.findViewById(R.id.checked).getVisibility());
        } finally {
            server.stop();
        }
    }
}
