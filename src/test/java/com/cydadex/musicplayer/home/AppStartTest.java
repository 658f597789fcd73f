/*
 * Drives MainActivity through the shared helpers (launch, openSection, pressBack, tapToolbarIcon,
 * idle and settle) and checks several things after each step: the navigation destination, the
 * search item's visibility and expansion, the side menu and its entries, and when the interstitial
 * shows. Each test launches its own activity. The interstitial test replaces InterstitialAd's
 * isLoaded and show through a Robolectric shadow. It zeroes the static click count and show
 * counter it reads, because both keep their values between tests in the same process.
 */
package com.cydadex.musicplayer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.device.TrackClickCounter;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity as the app starts it: start screen, search item, back, side menu, interstitial. */
public class AppStartTest extends HomeTestBase {

    @Test
    public void opensOnTheDashboardWithSearchShownThereOnly() {
        // Search is visible on the start screen, hidden on Charts, and visible again once back
        // returns to the dashboard.
        MainActivity activity = launch();
        assertEquals(R.id.dashboardFragment, destination(activity));
        assertTrue(activity.getSearchMenuItem().isVisible());

        openSection(activity, HomeAdapter.CHARTS);
        assertEquals(R.id.chartsFragment, destination(activity));
        assertFalse(activity.getSearchMenuItem().isVisible());

        pressBack(activity);
        assertEquals(R.id.dashboardFragment, destination(activity));
        assertTrue(activity.getSearchMenuItem().isVisible());

        // The start title is captured rather than hard-coded, so the check only proves that back
        // restores whatever the dashboard showed before Genres set its own title.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        CharSequence startTitle = toolbar.getTitle();
        openSection(activity, HomeAdapter.GENRES);
        assertEquals("Genres", toolbar.getTitle().toString());
        pressBack(activity);
        assertEquals("the dashboard keeps its own title", startTitle, toolbar.getTitle());
    }

    @Test
    public void backClosesAnOpenSearchBeforeItLeavesTheScreen() {
        MainActivity activity = launch();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        idle();
        assertEquals(R.id.searchYoutubeFragment, destination(activity));
        assertTrue(activity.getSearchMenuItem().isActionViewExpanded());
        // Passing false sets the text without submitting it, so the first back meets an expanded
        // search view that holds a query.
        activity.getSearchView().setQuery("nova", false);

        // The first back only collapses the search view and stays on the search screen; only the
        // second back leaves it.
        pressBack(activity);
        assertFalse(activity.getSearchMenuItem().isActionViewExpanded());
        assertEquals(R.id.searchYoutubeFragment, destination(activity));

        pressBack(activity);
        assertEquals(R.id.dashboardFragment, destination(activity));
    }

    @Test
    public void sideMenuPlaylistEntryOpensThePlaylist() {
        MainActivity activity = launch();
        tapToolbarIcon(activity);
        assertTrue(MainActivity.getSideMenu(activity).isMenuOpened());

        // settle idles the looper for a second so the menu's closing animation and the navigation
        // both finish before the checks.
        activity.findViewById(R.id.favView).performClick();
        settle();
        assertFalse(MainActivity.getSideMenu(activity).isMenuOpened());
        assertEquals(R.id.playListFragment, destination(activity));
    }

    @Test
    public void sideMenuPolicyEntryShowsThePolicyPage() {
        MainActivity activity = launch();
        tapToolbarIcon(activity);
        activity.findViewById(R.id.btnPrivacyPolicy).performClick();
        idle();
        // getLatestDialog is the most recently created dialog; the policy WebView is found inside
        // its decor view by a depth-first search, and the shadow reports the URL it loaded last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = find(dialog.getWindow().getDecorView(), WebView.class);
        assertEquals("file:///android_asset/policy.html", shadowOf(page).getLastLoadedUrl());
    }

    /** The ad SDK never loads offline: this stand-in reports an ad ready and counts show() calls. */
    @Implements(InterstitialAd.class)
    public static class ReadyInterstitial {
        /**
         * Static so the test can zero and read it without reaching the shadow instance; it must be
         * reset first because it keeps counting across tests.
         */
        static int shown;

        @Implementation
        protected boolean isLoaded() {
            return true;
        }

        @Implementation
        protected void show() {
            shown++;
        }
    }

    @Test
    @Config(shadows = ReadyInterstitial.class, instrumentedPackages = "com.google.android.gms.ads")
    public void everyFourthTrackClickShowsTheInterstitial() throws Exception {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(ViewIds.viewPager);
        // The pager has no pages until the new releases arrive, so clicking before then would find
        // no card.
        waitUntil("the new releases", () -> pager.getChildCount() > 0);
        Field count = TrackClickCounter.class.getDeclaredField("count");
        count.setAccessible(true);
        // Zeroing the counter through reflection makes this test's clicks start the cycle: clicks
        // one to three leave shown at 0, and the fourth raises it to 1.
        count.setInt(null, 0);
        ReadyInterstitial.shown = 0;
        View page = pager.getChildAt(0).findViewById(R.id.cardView);

        for (int click = 1; click <= 3; click++) {
            page.performClick();
        }
        assertEquals(0, ReadyInterstitial.shown);
        page.performClick();
        assertEquals(1, ReadyInterstitial.shown);
    }

    /**
     * Depth-first search in child order that returns the view itself when it matches, otherwise
     * the first match below it, otherwise null. A view that is not a ViewGroup fails the loop
     * condition at once and yields null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
