/*
 * Exercises the YouTube search screen: opening it from the toolbar, live suggestions for a typed
 * prefix, and the videos, channels and playlists tabs after a submitted query. openSearch launches
 * a fresh activity and stores it, along with the search fragment, in fields that submit and
 * tabList use, so it must run first. submit waits on the view model's three LiveData results.
 * tabList reads one tab's RecyclerView after making sure its page exists.
 */
package com.cydadex.musicplayer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.base.resource.Status;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.artists.artistdetail.trackList.ArtistVideosFragment;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeFragment;
import com.cydadex.musicplayer.ui.searchyoutube.SearchYoutubeViewModel;
import com.cydadex.musicplayer.ui.searchyoutube.channels.SearchChannelsFragment;
import com.cydadex.musicplayer.ui.searchyoutube.results.SearchPlaylistsFragment;
import com.cydadex.musicplayer.ui.searchyoutube.videos.SearchVideosFragment;

import java.util.Arrays;

import org.junit.Test;

/** Search suggestions and the three result tabs (videos, channels, playlists). */
public class SearchScreenTest extends BrowseTestBase {

    /**
     * Replaced on every openSearch call, including the second one in aResultOpensItsScreen.
     */
    private MainActivity activity;
    private SearchYoutubeFragment search;

    /** Taps the toolbar's search item: the search screen opens with the SearchView expanded. */
    private void openSearch() {
        activity = launch();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        idle();
        // The menu action navigates to the search destination.
        assertEquals(R.id.searchYoutubeFragment, destination(activity));
        search = (SearchYoutubeFragment) shown(activity);
    }

    /** Submits the word and waits until the three searches have answered. */
    private void submit(String word) {
        // true submits the query, which starts the three searches.
        activity.getSearchView().setQuery(word, true);
        SearchYoutubeViewModel model = search.getViewModel();
        // All three results must reach SUCCESS. An ERROR fails at once through done instead of
        // waiting out the 15 s.
        waitUntil("the results for " + word,
                () -> done(model.getVideos()) && done(model.getChannels()) && done(model.getPlaylists()));
    }

    private static boolean done(LiveData<? extends Resource<?>> result) {
        // null means the search has not answered yet, which keeps the wait going.
        Resource<?> value = result.getValue();
        assertTrue("search failed", value == null || value.getStatus() != Status.ERROR);
        return value != null && value.getStatus() == Status.SUCCESS;
    }

    /** The result list of one tab; the Playlists tab is shown first so that its page exists. */
    private RecyclerView tabList(Class<? extends Fragment> type) {
        // Page 2 holds the playlists. Showing it makes the pager create that page's fragment
        // before tab looks for it.
        if (type == SearchPlaylistsFragment.class) {
            ((ViewPager) search.requireView().findViewById(ViewIds.viewPager)).setCurrentItem(2);
            idle();
        }
        return list(tab(search, type));
    }

    @Test
    public void typingAPrefixShowsTheSuggestions() {
        openSearch();
        // false only changes the text, so suggestions appear without a search being run.
        activity.getSearchView().setQuery("lo", false);
        RecyclerView suggestions = search.requireView().findViewById(ViewIds.recyclerViewSuggestions);
        // Waits on both the adapter count and the list's visibility, since either one may lag.
        waitUntil("the suggestions", () -> count(suggestions) > 0 && visible(search, ViewIds.recyclerViewSuggestions));
        assertEquals(Arrays.asList("lola fairbanks", "london fog lullaby", "los cometas"), texts(suggestions).subList(0, 3));
        // The result pager stays hidden while suggestions show.
        assertFalse(visible(search, ViewIds.pagerContainer));
    }

    @Test
    public void submittingAWordFillsEachTab() {
        openSearch();
        submit("love");
        assertTrue(visible(search, ViewIds.pagerContainer));
        // After a submit, the progress bar and the suggestions are both hidden.
        assertFalse(visible(search, ViewIds.progressBar) || visible(search, ViewIds.recyclerViewSuggestions));
        // Counts adapter items, so all eight videos count even if not all are on screen.
        assertEquals(8, count(tabList(SearchVideosFragment.class)));
        // The channels tab lays out a single text, which means one channel row.
        assertEquals(Arrays.asList("The Lovelorn"), texts(tabList(SearchChannelsFragment.class)));
        assertEquals(6, count(tabList(SearchPlaylistsFragment.class)));
    }

    @Test
    public void aWordMatchingNothingLeavesTheTabsEmpty() {
        openSearch();
        submit("zzqxv");
        assertTrue(visible(search, ViewIds.pagerContainer));
        assertFalse(visible(search, ViewIds.progressBar));
        // A search with no match still reaches SUCCESS, and its empty results leave each adapter
        // at zero.
        assertEquals(0, count(tabList(SearchVideosFragment.class)));
        assertEquals(0, count(tabList(SearchChannelsFragment.class)));
        assertEquals(0, count(tabList(SearchPlaylistsFragment.class)));
    }

    /** A channel result opens the artist screen of that channel; a playlist result opens its tracks. */
    @Test
    public void aResultOpensItsScreen() {
        openSearch();
        submit("love");
        // Row 0 is the only channel in the channels tab.
        row(tabList(SearchChannelsFragment.class), 0).performClick();
        idle();
        assertEquals(R.id.artistFragment, destination(activity));
        RecyclerView videos = list(tab(shown(activity), ArtistVideosFragment.class));
        // The artist screen's videos tab loads that channel's three videos.
        waitUntil("the channel's videos", () -> count(videos) == 3);
        assertEquals("Heartbreak Station", texts(videos).get(0));

        // A second launch gives a fresh activity and search screen for the playlist part.
        openSearch();
        submit("love");
        // Row 2 is the third of the six playlists.
        row(tabList(SearchPlaylistsFragment.class), 2).performClick();
        idle();
        assertEquals(R.id.playlistVideosFragment, destination(activity));
        // That playlist is expected to hold exactly four tracks.
        waitUntil("the playlist's tracks", () -> count(list(shown(activity))) == 4);
        assertEquals("Love Me Louder", texts(list(shown(activity))).get(0));
    }
}
