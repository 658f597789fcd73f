/*
 * Base for Robolectric screen tests. A class-level hook starts one YoutubeApiServer, and a
 * per-test hook writes its URLs into the default shared preferences. Static helpers launch
 * MainActivity, drain the main looper, poll for asynchronous results, and read the navigation
 * state, lists and visible texts. Every helper assumes launch() has run, and each UI step is
 * followed by idle() so that posted work and layout finish before anything is asserted.
 */
package com.cydadex.musicplayer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.home.items.HeaderItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import youtubeapi.YoutubeApiServer;

/** Starts the YouTube API stand-in once, points the app's settings at it and drives MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTestBase {

    /**
     * Static and only created while null, so one server serves every test class in the same JVM.
     */
    protected static YoutubeApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = YoutubeApiServer.start(0);
        }
    }

    @Before
    public void pointSettingsAtServer() {
        // commit() writes synchronously, so the app sees these URLs at launch. A test that writes
        // api_url itself does so after this hook, so its value wins.
        PreferenceManager.getDefaultSharedPreferences(context()).edit()
                .putString("api_url", server.apiUrl())
                .putString("suggest_url", server.suggestUrl())
                .commit();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible. idle() then runs
        // the work those steps posted.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    protected static void idle() {
        // Runs the messages queued on the main looper, such as posted layout passes and LiveData
        // deliveries.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Polls for up to 15 s, sleeping 20 ms per round, which allows at most about 750 checks.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // One final check after the deadline, so a condition that became true during the last
        // sleep still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The fragment of the current navigation destination. */
    protected static Fragment shown(MainActivity activity) {
        // The nav host's child manager holds the current destination's fragment as its primary
        // navigation fragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static int destination(MainActivity activity) {
        return MainActivity.getNavController(activity).getCurrentDestination().getId();
    }

    protected static RecyclerView list(Fragment fragment) {
        // Only works for screens whose list uses the recyclerView id. The artist list is read
        // through ViewIds.recycler instead.
        return fragment.requireView().findViewById(ViewIds.recyclerView);
    }

    /** The item view at a position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling and then idling makes the RecyclerView bind the row. A position that is still
        // unbound afterwards yields null and fails the test.
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    /** The dashboard's position of the first item of a type after the section header with this title. */
    protected static int section(List<HomeItem> items, String title, Class<? extends HomeItem> type) {
        boolean inSection = false;
        for (int i = 0; i < items.size(); i++) {
            HomeItem item = items.get(i);
            // Once the header is met, the flag stays set. The header itself is also checked
            // against type, so with HeaderItem.class the header's own position is returned: a
            // header at index 4 returns 4.
            inSection |= item instanceof HeaderItem && ((HeaderItem) item).getTitle().equals(title);
            if (inSection && type.isInstance(item)) {
                return i;
            }
        }
        // Also reached when the title exists but no item of that type follows it.
        throw new AssertionError("no " + type.getSimpleName() + " under " + title);
    }

    /** Taps "open" on the dashboard's section header with this title. */
    protected static MainActivity openSection(MainActivity activity, String title) {
        RecyclerView home = list(shown(activity));
        // The header's position comes from the adapter's item list. The row is scrolled into view
        // before its open button is tapped.
        row(home, section(((HomeAdapter) home.getAdapter()).getItems(), title, HeaderItem.class))
                .findViewById(R.id.btnOpen).performClick();
        idle();
        return activity;
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is invisible or gone hides its whole subtree, so nothing below it is
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons count too. Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited depth-first in index order, which gives layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
