/*
 * Puts a QuotesFragment, with its URL list swapped for two local server URLs, into MainActivity's
 * container, waits until both images appear, taps the second one, and checks the viewer intent. It
 * then calls the pull-to-refresh listener directly and checks that the grid gets a new adapter
 * over the same two URLs.
 */
package com.melrovan.chanakya.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrovan.chanakya.ImageServer;
import com.melrovan.chanakya.MainActivity;
import com.melrovan.chanakya.MainViewActivity;
import com.melrovan.chanakya.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuotesFragmentTest {

    @Test
    public void gridLoadsImagesOpensThemAndRefreshes() throws Exception {
        try (ImageServer server = new ImageServer()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            QuotesFragment fragment = new QuotesFragment();
            // The list is replaced before the fragment is attached, so the grid binds only the
            // local server's images.
            fragment.imgurl.clear();
            fragment.imgurl.add(server.url(0));
            fragment.imgurl.add(server.url(1));
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment).commitNow();
            RecyclerView grid = activity.findViewById(R.id.rv_quotes);
            // The default test configuration is portrait, which gives two columns.
            assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());

            // Both rows have to be laid out and loaded; image returns null until a holder exists,
            // and shows treats that as false.
            ImageServer.await(() -> ImageServer.shows(image(grid, 0)) && ImageServer.shows(image(grid, 1)));

            image(grid, 1).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainViewActivity.class.getName(), started.getComponent().getClassName());
            // The tapped position is 1, so the extra must be the URL of that position.
            assertEquals(server.url(1), started.getStringExtra("url"));

            // The refresh that a pull on the grid calls installs a new adapter over the same list.
            RecyclerView.Adapter before = grid.getAdapter();
            SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeToRefresh);
            // The listener is read by reflection so the refresh can be run directly, without
            // simulating a drag gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            assertNotSame(before, grid.getAdapter());
            // The new adapter still sees the two URLs from the same list.
            assertEquals(2, grid.getAdapter().getItemCount());
        }
    }

    static ImageView image(RecyclerView grid, int position) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        // The holder's item view is the ImageView itself, so it is cast directly; null means the
        // row is not laid out yet.
        return holder == null ? null : (ImageView) holder.itemView;
    }
}
