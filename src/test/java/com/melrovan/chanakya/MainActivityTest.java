/*
 * Drives MainActivity under Robolectric: each test chooses sections through the options menu, runs
 * the pending fragment transaction, and inspects the shown fragment and its grid. It checks that
 * the English list is shown first, that every section uses two columns in portrait and three in
 * landscape, and that each English and Hindi card starts ScrollViewActivity on an asset page whose
 * heading is the card's name.
 */
package com.melrovan.chanakya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melrovan.chanakya.ui.english.EnglishFragment;
import com.melrovan.chanakya.ui.hindi.HindiFragment;
import com.melrovan.chanakya.ui.quotes.QuotesFragment;
import com.melrovan.chanakya.ui.quoteshindi.QuotesHindiFragment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i names the fragment that menu item i must show, and GRIDS[i] is that fragment's grid
     * id, so the menu order and both arrays have to match.
     */
    private static final Class<?>[] SECTIONS = {
            EnglishFragment.class, HindiFragment.class, QuotesFragment.class, QuotesHindiFragment.class};
    private static final int[] GRIDS = {R.id.rv_english, R.id.rv_hindi, R.id.rv_quotes, R.id.rv_quoteshindi};

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly created
     * and resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void opensOnTheEnglishListAndTheMenuShowsEachSectionInTwoColumns() {
        assertEquals(EnglishFragment.class, shown().getClass());
        assertEquals(45, grid(0).getAdapter().getItemCount());
        assertSections(2);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeGridsHaveThreeColumns() {
        assertSections(3);
    }

    @Test
    public void everyCardOpensItsOwnPage() throws Exception {
        assertCardsOpenTheirPages(grid(0));
        // Menu item 1 is the Hindi section, following the order in SECTIONS.
        choose(menu().getItem(1));
        assertEquals(45, grid(1).getAdapter().getItemCount());
        assertCardsOpenTheirPages(grid(1));
    }

    /** Chooses each item of the options menu in turn: it shows its section, in the given columns. */
    private void assertSections(int columns) {
        Menu menu = menu();
        assertEquals(SECTIONS.length, menu.size());
        for (int i = 0; i < SECTIONS.length; i++) {
            choose(menu.getItem(i));
            assertEquals(SECTIONS[i], shown().getClass());
            assertEquals(columns, ((StaggeredGridLayoutManager) grid(i).getLayoutManager()).getSpanCount());
        }
    }

    private Menu menu() {
        // A fresh menu is inflated on every call, so no state carries over between lookups.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    private void choose(MenuItem item) {
        assertTrue(activity.onOptionsItemSelected(item));
        // Runs the fragment transaction; the quote grids are not laid out, so no image is fetched.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView grid(int section) {
        // After a replace only the current section's grid exists, so asking for another section's
        // id returns null.
        return activity.findViewById(GRIDS[section]);
    }

    /** Taps each card: it opens ScrollViewActivity on an asset page headed by the card's name. */
    private void assertCardsOpenTheirPages(RecyclerView grid) throws Exception {
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is made for each card rather than relying on laid-out rows, so all
            // cards are checked, including ones off screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            holder.itemView.performClick();
            // Takes the intent this click recorded, so each loop pass checks the activity started
            // by its own card.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ScrollViewActivity.class.getName(), started.getComponent().getClassName());
            String url = started.getStringExtra("url");
            assertTrue(url, url.startsWith("file:///android_asset/"));
            String name = ((TextView) holder.itemView.findViewById(R.id.text)).getText().toString();
            // Removing the asset URL prefix leaves the path that AssetManager.open expects.
            try (InputStream page = activity.getAssets().open(url.substring("file:///android_asset/".length()))) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // page as one string.
                String html = new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
                assertTrue(url, html.contains("<h1>" + name + "</h1>"));
            }
        }
    }
}
