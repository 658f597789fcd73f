/*
 * Adds lookups used by the browse tests on top of AppTestBase: finding a pager page's fragment by
 * class, reading an adapter's size and checking one view's own visibility.
 */
package com.cydadex.musicplayer.browse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.musicplayer.AppTestBase;

/** Screen helpers for the genres, artists and search tests: a screen's tabs and rows. */
public abstract class BrowseTestBase extends AppTestBase {

    /** The tab (child fragment) of the given class inside a pager screen. */
    static <T extends Fragment> T tab(Fragment screen, Class<T> type) {
        // Only pages the ViewPager has created are child fragments, so a page further away may
        // need to be shown first, as SearchScreenTest.tabList does.
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static int count(RecyclerView list) {
        // Counts adapter items, including rows that are not laid out.
        return list.getAdapter().getItemCount();
    }

    static boolean visible(Fragment fragment, int id) {
        // Checks the view's own visibility flag only, not its parents'.
        return fragment.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }
}
