/*
 * Drives the genres screen from the dashboard's genres header, then the first genre's detail
 * screen with its top-tracks and playlists tabs. It checks titles, counts, the playback queue,
 * navigation to the video player and the error state. openPopMusic taps the card inside row 0, and
 * topTracks waits until that tab's adapter is filled before returning it.
 */
package com.cydadex.musicplayer.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.genres.detailgenre.playlists.GenreDetailFragment;
import com.cydadex.musicplayer.ui.genres.detailgenre.tracks.TopTracksFragment;
import com.cydadex.musicplayer.ui.player2.VideoPlayerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The genres screen, a genre's two tabs and the video player screen. */
public class GenresScreenTest extends BrowseTestBase {

    /**
     * The expected top tracks in order. They are used for the list's first row and count, and for
     * the queue after a tap.
     */
    private static final List<String> POP_TOP_TRACKS = Arrays.asList(
            "Neon Love Letter", "Sugar Rush Summer", "Love in Slow Motion", "Summer Static", "Cherry Soda");

    /** Opens the genres screen and taps its first genre (Pop Music). */
    private static MainActivity openPopMusic() {
        MainActivity activity = openSection(launch(), HomeAdapter.GENRES);
        // The click target is the row's card view, not the row itself.
        row(list(shown(activity)), 0).findViewById(R.id.cardView).performClick();
        idle();
        return activity;
    }

    private static TopTracksFragment topTracks(MainActivity activity) {
        TopTracksFragment tab = tab(shown(activity), TopTracksFragment.class);
        // Each call waits again, but once the tab is filled the wait returns at once.
        waitUntil("the top tracks", () -> count(list(tab)) > 0);
        return tab;
    }

    @Test
    public void genresScreenListsTheGenres() {
        MainActivity activity = openSection(launch(), HomeAdapter.GENRES);
        assertEquals(R.id.genresFragment, destination(activity));
        RecyclerView genres = list(shown(activity));
        // Counts adapter items. Only the rows on screen are checked by their text.
        assertEquals(18, count(genres));
        // Each genre row yields one text here, so the first three strings are the first three
        // genres.
        assertEquals(Arrays.asList("Pop Music", "Hip Hop Music", "Country Music"), texts(genres).subList(0, 3));
        // Row 17, the last of 18, is scrolled into view before its text is read.
        assertEquals("Soul music", texts(row(genres, 17)).get(0));
    }

    @Test
    public void genreDetailListsItsTopTracksAndPlaylists() {
        MainActivity activity = openPopMusic();
        assertEquals(R.id.detailGenreFragment, destination(activity));
        // The detail screen puts the genre name into the activity title.
        assertEquals("Pop Music", activity.getTitle().toString());
        assertEquals(POP_TOP_TRACKS.get(0), texts(list(topTracks(activity))).get(0));
        assertEquals(POP_TOP_TRACKS.size(), count(list(topTracks(activity))));
        Fragment playlists = tab(shown(activity), GenreDetailFragment.class);
        waitUntil("the playlists", () -> count(list(playlists)) > 0);
        // Each playlist row yields three texts (its title, the genre name and a number), so four
        // laid-out rows give these twelve strings.
        assertEquals(Arrays.asList("Top Tracks - Pop Music", "Pop Music", "5", "Pop Hits Right Now", "Pop Music", "4",
                "Pop Love Songs", "Pop Music", "4", "Throwback Pop", "Pop Music", "3"), texts(list(playlists)));
    }

    @Test
    public void tappingATopTrackPlaysItWithTheListAsQueue() {
        MainActivity activity = openPopMusic();
        // Taps the row itself at index 1, not its more button.
        row(list(topTracks(activity)), 1).performClick();
        idle();
        // Index 1 of the list is the second track.
        assertEquals("Sugar Rush Summer", PlaybackController.INSTANCE.getCurrentTrack().getTitle());
        List<String> queue = new ArrayList<>();
        for (MusicTrack track : PlaybackController.INSTANCE.getQueue()) {
            queue.add(track.getTitle());
        }
        // The queue is the whole list in order, not just the part from the tapped track onward.
        assertEquals(POP_TOP_TRACKS, queue);
    }

    @Test
    public void selectingATopTrackOpensTheVideoPlayerForItsId() {
        MainActivity activity = openPopMusic();
        // The more button of row 2 leads to the video player instead of starting playback.
        row(list(topTracks(activity)), 2).findViewById(ViewIds.btnMore).performClick();
        idle();
        assertEquals(R.id.videoPlayerFragment, destination(activity));
        // The destination's arguments carry the third track's video id under the key from
        // VideoPlayerFragment.
        assertEquals("UxxaS2HUDtd", shown(activity).requireArguments().getString(VideoPlayerFragment.Companion.getVideoIdKey()));
    }

    @Test
    public void unreachableApiShowsTheErrorInBothTabs() {
        // Replaces the server URL set in the base hook, so the requests of both tabs fail.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("api_url", "http://127.0.0.1:1/").commit();
        MainActivity activity = openPopMusic();
        Fragment tracks = tab(shown(activity), TopTracksFragment.class);
        Fragment playlists = tab(shown(activity), GenreDetailFragment.class);
        // Error views in both tabs must show, and after that their lists and progress bars must be
        // hidden.
        waitUntil("the errors", () -> visible(tracks, ViewIds.txtError) && visible(playlists, ViewIds.txtError));
        assertFalse(visible(tracks, ViewIds.recyclerView) || visible(playlists, ViewIds.recyclerView));
        assertFalse(visible(tracks, ViewIds.progressBar) || visible(playlists, ViewIds.progressBar));
    }
}
