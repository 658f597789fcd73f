/*
 * Checks the new releases screen through the running app. open() launches the activity, taps the
 * open button on the dashboard's "New Releases" header and waits for the list to fill; it stores
 * the activity, fragment and RecyclerView in fields for each test. The tests then check the rows
 * shown, that loading again leaves the loaded value untouched, and that tapping a row hands the
 * track and the shown list to PlaybackController.
 */
package com.cydadex.musicplayer.ui.newrelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.base.resource.Resource;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.searchyoutube.videos.NewReleaseAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The new releases screen, opened from the dashboard's "New Releases" header. */
public class NewReleaseScreenTest extends AppTestBase {

    private MainActivity activity;
    private NewReleaseFragment screen;
    private RecyclerView list;

    @Test
    public void listsTheTrendingMusicTracks() {
        open();
        // The stand-in's US chart (by popularity), 50 of its 78 tracks, with formatted durations
        assertEquals(50, list.getAdapter().getItemCount());
        // Each row shows the title and the ISO duration as mm:ss, so PT4M56S becomes 04:56.
        assertEquals(Arrays.asList("Uptown Ballad", "04:56"), texts(row(list, 0)));
        assertEquals(Arrays.asList("Starlight Circuit", "02:24"), texts(row(list, 1)));
        assertEquals(Arrays.asList("Northern Wires", "05:11"), texts(row(list, 2)));
    }

    @Test
    public void loadingAgainKeepsTheLoadedList() {
        open();
        // ViewModelProviders.of(screen) returns the instance scoped to the fragment, so this is
        // the same view model whose live data the screen observes.
        NewReleaseViewModel viewModel = ViewModelProviders.of(screen).get(NewReleaseViewModel.class);
        Resource<List<MusicTrack>> loaded = viewModel.getMusic().getValue();
        viewModel.loadMusic();
        idle();
        // assertSame proves that loadMusic left the loaded value in place instead of posting a new
        // one.
        assertSame(loaded, viewModel.getMusic().getValue());
        assertEquals(50, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingATrackMakesItCurrentWithTheListAsQueue() {
        open();
        // The adapter's items are read before the tap, so the queue can be compared with the exact
        // list shown.
        List<MusicTrack> shown = ((NewReleaseAdapter) list.getAdapter()).getItems();
        row(list, 2).performClick();
        idle();
        assertEquals("Northern Wires", PlaybackController.INSTANCE.getCurrentTrack().getTitle());
        // The queue is the whole list shown, not just the tapped track.
        assertEquals(shown, PlaybackController.INSTANCE.getQueue());
    }

    /** Starts the app and taps the open button of the dashboard's "New Releases" header. */
    private void open() {
        activity = launch();
        // Row 0 of the dashboard list is the header that carries the title and the open button.
        android.view.View header = row(list(shown(activity)), 0);
        assertEquals("New Releases", ((TextView) header.findViewById(R.id.txtTitle)).getText().toString());
        header.findViewById(R.id.btnOpen).performClick();
        idle();
        assertEquals(R.id.newReleaseFragment, destination(activity));
        screen = (NewReleaseFragment) shown(activity);
        list = list(screen);
        // The tracks load asynchronously, so this waits for the first items before rows are read;
        // the idle() that follows lets them bind.
        waitUntil("the trending tracks", () -> list.getAdapter().getItemCount() > 0);
        idle();
    }
}
