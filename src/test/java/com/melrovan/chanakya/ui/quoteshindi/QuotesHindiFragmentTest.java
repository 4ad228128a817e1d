/*
 * Runs the Hindi quotes grid against one local server image: the fragment's URL list is replaced
 * before the fragment is attached, the test waits until the image is shown, and then checks that
 * tapping it starts MainViewActivity with that same URL.
 */
package com.melrovan.chanakya.ui.quoteshindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrovan.chanakya.ImageServer;
import com.melrovan.chanakya.MainActivity;
import com.melrovan.chanakya.MainViewActivity;
import com.melrovan.chanakya.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesHindiFragmentTest {

    @Test
    public void gridLoadsImagesAndOpensThem() throws Exception {
        try (ImageServer server = new ImageServer()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            QuotesHindiFragment fragment = new QuotesHindiFragment();
            // Replaced before the commit so the grid binds only the server URL.
            fragment.imgurl.clear();
            fragment.imgurl.add(server.url(0));
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commitNow();
            RecyclerView grid = activity.findViewById(R.id.rv_quoteshindi);

            // The holder is checked for null first, because it does not exist until the grid lays
            // out row 0.
            ImageServer.await(() -> grid.findViewHolderForAdapterPosition(0) != null
                    && ImageServer.shows((ImageView) grid.findViewHolderForAdapterPosition(0).itemView));

            // By now the wait has passed, so the holder exists and the click reaches the image.
            grid.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainViewActivity.class.getName(), started.getComponent().getClassName());
            // The extra must equal the one bound URL, showing that the tap passes the URL of its
            // own position.
            assertEquals(server.url(0), started.getStringExtra("url"));
        }
    }
}
