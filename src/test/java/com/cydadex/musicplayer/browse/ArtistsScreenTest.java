/*
 * Checks the artists screen end to end against the local API server. It covers the sorted artist
 * list, scrolling by the side letter bar, an artist's videos and playlists tabs, a playlist's
 * tracks, and the error state when the API cannot be reached. Each test starts from a fresh launch
 * through openArtists or openAda, which tap the dashboard's artists header and then the first
 * artist row. The 480dp height here overrides the base class's 891dp, and the expected
 * first-visible positions depend on it.
 */
package com.cydadex.musicplayer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.views.SideBar;
import com.cydadex.musicplayer.data.models.Artist;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.DetailCategoryFragment;
import com.cydadex.musicplayer.ui.artists.artistdetail.playlists.PlaylistAdapter;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistVideosFragment;
import com.cydadex.musicplayer.ui.artists.list.ArtistListFragment;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The artist list with its letter bar, an artist's two tabs and a playlist's tracks. */
@Config(qualifiers = "w411dp-h480dp-xxhdpi")
public class ArtistsScreenTest extends BrowseTestBase {

    /** Opens the artists screen and waits for the list. */
    private static ArtistListFragment openArtists() {
        // The dashboard's artists header leads here. The cast fails if any other destination is
        // shown.
        ArtistListFragment screen = (ArtistListFragment) shown(openSection(launch(), HomeAdapter.ARTISTS));
        // Waits on the adapter's item count, not on laid-out rows.
        waitUntil("the artists", () -> screen.getArtistAdapter().getItemCount() > 0);
        return screen;
    }

    /** Opens the first artist (Ada Winslow). */
    private static MainActivity openAda() {
        ArtistListFragment screen = openArtists();
        // Row 0 holds the first artist of the sorted list.
        row(screen.requireView().findViewById(ViewIds.recycler), 0).performClick();
        idle();
        return (MainActivity) screen.requireActivity();
    }

    private static void touchLetter(SideBar bar, char letter) {
        long now = SystemClock.uptimeMillis();
        // Aims at the centre of the letter's band, treating the bar as 26 equal bands from A to Z.
        // For K (index 10) on a 1040 px bar, y = 1040 × 10.5 / 26 = 420.
        float y = bar.getHeight() * (letter - 'A' + 0.5f) / 26;
        // A single ACTION_DOWN at x = 5 with no ACTION_UP, so the bar has to react to the down
        // event alone.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        idle();
    }

    @Test
    public void listShowsTheArtistsSortedWithoutDuplicates() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's full item list, so rows off screen count too.
        for (Artist artist : openArtists().getArtistAdapter().getItems()) {
            names.add(artist.getName());
        }
        assertEquals(Arrays.asList("Ada Winslow", "Brooks Calloway", "Dakota Reyes", "Emil Brandauer", "Felix Harrow",
                "Greta Pemberton", "Hazel Monroe", "Jasper Quinn", "Katja Sonnenfeld", "Lola Fairbanks", "Nova Sterling",
                "Oliver Thistlewood", "Ruby Delgado", "Tyler Ashgrove", "Wren Hollis", "Zora Falkenberg"), names);
    }

    @Test
    public void touchingALetterScrollsToItsFirstArtist() {
        ArtistListFragment screen = openArtists();
        RecyclerView list = screen.requireView().findViewById(ViewIds.recycler);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        touchLetter(screen.getSideBar(), 'K');
        // K's first artist is at index 8 of the sorted list, so that artist becomes the top row.
        assertEquals(8, layout.findFirstVisibleItemPosition());
        touchLetter(screen.getSideBar(), 'F');
        // F's first artist is at index 4. The first text of the list is the top row's name.
        assertEquals("Felix Harrow", texts(list).get(0));
        // No artist starts with X: the list stays where it is.
        touchLetter(screen.getSideBar(), 'X');
        assertEquals("Felix Harrow", texts(list).get(0));
        // An emptied list lays out no row: the scroll listener has no first artist to show.
        screen.getArtistAdapter().setItems(new ArrayList<>());
        idle();
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void artistTabsListTheChannelsVideosAndPlaylists() {
        MainActivity activity = openAda();
        assertEquals(R.id.artistFragment, destination(activity));
        // Both tabs are child fragments of the artist screen's pager, found by class.
        Fragment videos = tab(shown(activity), ArtistVideosFragment.class);
        Fragment playlists = tab(shown(activity), DetailCategoryFragment.class);
        // Both tabs load asynchronously, so the wait ends only when each adapter has items.
        waitUntil("both tabs", () -> count(list(videos)) > 0 && count(list(playlists)) > 0);
        // titles reads only laid-out rows, so this also expects all four videos to fit on the
        // 480dp screen.
        assertEquals(Arrays.asList("Paper Lanterns", "Love in Slow Motion", "Midnight Arcade", "Wildflower Road"),
                titles(list(videos)));
        assertEquals(Arrays.asList("Ada Winslow - Essentials", "Love Ballads by Ada"), titles(list(playlists)));
    }

    @Test
    public void aPlaylistOpensItsTracks() {
        MainActivity activity = openAda();
        Fragment playlists = tab(shown(activity), DetailCategoryFragment.class);
        waitUntil("the playlists", () -> count(list(playlists)) > 0);
        // Lays out and keeps the second playlist row before the list is reset.
        View second = row(list(playlists), 1);
        // Right after a new list, before the next layout, a row has no position: the tap is ignored.
        PlaylistAdapter adapter = (PlaylistAdapter) list(playlists).getAdapter();
        // The same list is passed in, so only the row positions are invalidated, not the content.
        adapter.setItems(adapter.getItems());
        second.performClick();
        assertEquals(R.id.artistFragment, destination(activity));
        // Idling runs the layout that gives the row its position back.
        idle();
        second.performClick();
        idle();
        assertEquals(R.id.playlistVideosFragment, destination(activity));
        waitUntil("the playlist's tracks", () -> count(list(shown(activity))) > 0);
        // Only the second playlist's own tracks are listed, in the server's order.
        assertEquals(Arrays.asList("Love in Slow Motion", "Wildflower Road"), titles(list(shown(activity))));
    }

    /** The list comes from the app's assets, so it shows without the API; the artist's tabs show the error. */
    @Test
    public void unreachableApiKeepsTheListAndShowsTheErrorInTheTabs() {
        // Runs after the base class's hook, so it replaces the server URL. The test relies on
        // connections to port 1 on the loopback address failing.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("api_url", "http://127.0.0.1:1/").commit();
        MainActivity activity = openAda();
        assertEquals(R.id.artistFragment, destination(activity));
        Fragment videos = tab(shown(activity), ArtistVideosFragment.class);
        Fragment playlists = tab(shown(activity), DetailCategoryFragment.class);
        // Both error views must become visible. After that, neither tab may still show its list or
        // progress bar.
        waitUntil("the errors", () -> visible(videos, ViewIds.txtError) && visible(playlists, ViewIds.txtError));
        assertFalse(visible(videos, ViewIds.recyclerView) || visible(playlists, ViewIds.recyclerView));
        assertFalse(visible(videos, ViewIds.progressBar) || visible(playlists, ViewIds.progressBar));
    }

    /** The first text of each laid-out row. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Assumes every row has at least one visible, non-empty text, since get(0) fails
            // otherwise.
            out.add(texts(list.getChildAt(i)).get(0));
        }
        return out;
    }
}
