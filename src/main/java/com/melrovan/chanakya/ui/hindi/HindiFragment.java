/*
 * Builds the Hindi section: it inflates its layout, sets up the rv_hindi grid with a vertical
 * staggered layout whose column count follows the screen orientation, and hands the three card
 * arrays, with the hosting activity, to MyAdapter. The arrays are fixed at construction and each
 * grid position reads entry i of all three, so adding or removing a card means editing mName, mImg
 * and mUrl together and keeping their lengths equal.
 */
package com.melrovan.chanakya.ui.hindi;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melrovan.chanakya.R;

/**
 * Lists the Hindi card items from three parallel arrays, as EnglishFragment does for the English
 * ones: entry i of mName, mImg and mUrl describe the same card (45 entries each).
 */
public class HindiFragment extends Fragment {

    /**
     * Each label ends with a range of five, so entry i covers 5i+1 to 5i+5: entry 0 is 1-5, entry
     * 2 is 11-15 and entry 44 is 221-225.
     */
    String[] mName = {"चाणक्य नीति 1-5", "चाणक्य नीति 6-10", "चाणक्य नीति 11-15", "चाणक्य नीति 16-20", "चाणक्य नीति 21-25",
            "चाणक्य नीति 26-30", "चाणक्य नीति 31-35", "चाणक्य नीति 36-40", "चाणक्य नीति 41-45", "चाणक्य नीति 46-50",
            "चाणक्य नीति 51-55", "चाणक्य नीति 56-60", "चाणक्य नीति 61-65", "चाणक्य नीति 66-70", "चाणक्य नीति 71-75",
            "चाणक्य नीति 76-80", "चाणक्य नीति 81-85", "चाणक्य नीति 86-90", "चाणक्य नीति 91-95", "चाणक्य नीति 96-100",
            "चाणक्य नीति 101-105", "चाणक्य नीति 106-110", "चाणक्य नीति 111-115", "चाणक्य नीति 116-120", "चाणक्य नीति 121-125",
            "चाणक्य नीति 126-130", "चाणक्य नीति 131-135", "चाणक्य नीति 136-140", "चाणक्य नीति 141-145", "चाणक्य नीति 146-150",
            "चाणक्य नीति 151-155", "चाणक्य नीति 156-160", "चाणक्य नीति 161-165", "चाणक्य नीति 166-170", "चाणक्य नीति 171-175",
            "चाणक्य नीति 176-180", "चाणक्य नीति 181-185", "चाणक्य नीति 186-190", "चाणक्य नीति 191-195", "चाणक्य नीति 196-200",
            "चाणक्य नीति 201-205", "चाणक्य नीति 206-210", "चाणक्य नीति 211-215", "चाणक्य नीति 216-220", "चाणक्य नीति 221-225"};

    /**
     * Every entry is the same drawable, but the array still holds 45 entries so that each index
     * used for mName also finds a value here.
     */
    int[] mImg = {R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya,
            R.drawable.chanakya, R.drawable.chanakya, R.drawable.chanakya};

    /**
     * Keys are one-based while indexes are zero-based: entry i holds "cnh" followed by i+1, so the
     * first card (index 0) pairs with cnh1 and the last (index 44) with cnh45.
     */
    String[] mUrl = {"cnh1", "cnh2", "cnh3", "cnh4", "cnh5", "cnh6", "cnh7", "cnh8", "cnh9", "cnh10", "cnh11",
            "cnh12", "cnh13", "cnh14", "cnh15", "cnh16", "cnh17", "cnh18", "cnh19", "cnh20", "cnh21", "cnh22",
            "cnh23", "cnh24", "cnh25", "cnh26", "cnh27", "cnh28", "cnh29", "cnh30", "cnh31", "cnh32", "cnh33",
            "cnh34", "cnh35", "cnh36", "cnh37", "cnh38", "cnh39", "cnh40", "cnh41", "cnh42", "cnh43", "cnh44",
            "cnh45"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_hindi, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_hindi);
        // Tells the grid that adapter changes do not alter its own size, so it can skip a full
        // relayout when items change.
        recyclerView.setHasFixedSize(true);
        // Two columns in portrait, three otherwise, as in the English list.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // LinearLayoutManager.VERTICAL has the same value as the grid's own vertical constant,
            // so this makes a two-column grid that scrolls vertically.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        } else {
            // Any orientation that is not portrait, landscape included, falls into this branch and
            // gets three columns.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, LinearLayoutManager.VERTICAL));
        }
        // The adapter is built on every view creation, so returning to this section rebinds the
        // grid from the same three fields.
        recyclerView.setAdapter(new MyAdapter(getActivity(), mName, mImg, mUrl));
        return view;
    }
}
