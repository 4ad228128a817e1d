/*
 * Checks the two viewer activities on their own: MainViewActivity must load the image named by its
 * "url" extra and show no drawable without one, and ScrollViewActivity must load its "url" extra
 * in the web view or fall back to bee.html.
 */
package com.melrovan.chanakya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewActivitiesTest {

    @Test
    public void mainViewShowsTheImageOfItsUrlAndNothingWithoutExtras() throws Exception {
        // The server stays open only until the image is confirmed, and is closed before the case
        // without extras runs.
        try (ImageServer server = new ImageServer()) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainViewActivity.class)
                    .putExtra("url", server.url(3));
            MainViewActivity activity = Robolectric.buildActivity(MainViewActivity.class, intent).setup().get();
            ImageView image = activity.findViewById(R.id.image_id);
            // The image arrives on Glide's threads, so the test polls instead of checking once.
            ImageServer.await(() -> ImageServer.shows(image));
        }
        // Started with no intent extras, so there is no URL to load.
        MainViewActivity empty = Robolectric.buildActivity(MainViewActivity.class).setup().get();
        assertNull(((ImageView) empty.findViewById(R.id.image_id)).getDrawable());
    }

    @Test
    public void scrollViewLoadsItsUrlOrTheFallbackPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScrollViewActivity.class)
                .putExtra("url", "file:///android_asset/cn_1.html");
        ScrollViewActivity withUrl = Robolectric.buildActivity(ScrollViewActivity.class, intent).setup().get();
        assertEquals("file:///android_asset/cn_1.html",
                shadowOf((WebView) withUrl.findViewById(R.id.web1)).getLastLoadedUrl());

        ScrollViewActivity plain = Robolectric.buildActivity(ScrollViewActivity.class).setup().get();
        // With no "url" extra the activity loads this fallback page.
        assertEquals("file:///android_asset/bee.html",
                shadowOf((WebView) plain.findViewById(R.id.web1)).getLastLoadedUrl());
    }
}
