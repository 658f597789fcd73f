package com.cydadex.musicplayer.browse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.home.items.HeaderItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;

import java.util.List;

import org.robolectric.annotation.Config;

/** Screen helpers for the genres, artists and search tests: the shown screen, its tabs and rows. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class BrowseTestBase extends AppTestBase {

    /** Launches the app and taps "open" on the dashboard's section header with this title. */
    static MainActivity openSection(String title) {
        MainActivity activity = launch();
        RecyclerView home = shown(activity).requireView().findViewById(ViewIds.recyclerView);
        List<HomeItem> items = ((HomeAdapter) home.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HeaderItem && ((HeaderItem) items.get(i)).getTitle().equals(title)) {
                row(home, i).findViewById(R.id.btnOpen).performClick();
                idle();
                return activity;
            }
        }
        throw new AssertionError("no section " + title);
    }

    /** The fragment of the current navigation destination. */
    static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static int destination(MainActivity activity) {
        return MainActivity.getNavController(activity).getCurrentDestination().getId();
    }

    /** The tab (child fragment) of the given class inside a pager screen. */
    static <T extends Fragment> T tab(Fragment screen, Class<T> type) {
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.requireView().findViewById(ViewIds.recyclerView);
    }

    static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The item view at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    static boolean visible(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }
}
