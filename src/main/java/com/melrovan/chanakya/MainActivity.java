package com.melrovan.chanakya;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.melrovan.chanakya.ui.english.EnglishFragment;
import com.melrovan.chanakya.ui.hindi.HindiFragment;
import com.melrovan.chanakya.ui.quotes.QuotesFragment;
import com.melrovan.chanakya.ui.quoteshindi.QuotesHindiFragment;

/**
 * Launcher: shows one section at a time in its container, the English list first, and switches
 * sections from the options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a rotation the fragment manager restores the section that was shown.
        if (savedInstanceState == null) {
            show(new EnglishFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_english) {
            show(new EnglishFragment());
        } else if (id == R.id.nav_hindi) {
            show(new HindiFragment());
        } else if (id == R.id.nav_quotes) {
            show(new QuotesFragment());
        } else if (id == R.id.nav_quoteshindi) {
            show(new QuotesHindiFragment());
        } else {
            // Unmatched items go to the framework; true is returned only for the four sections.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * replace() removes whatever section the container holds, so only one is ever attached.
     * commit() is asynchronous: the new section appears once the main looper runs the transaction,
     * which is why the tests call executePendingTransactions() or commitNow().
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
