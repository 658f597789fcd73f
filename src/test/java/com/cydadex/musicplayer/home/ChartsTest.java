/*
 * Checks the charts screen and a chart's playlist screen against answers fetched from the same API
 * server the app reads. The charts list must show the thirteen ChartModel entries, each with its
 * title and the first three track titles of its playlist. Opening a chart must list the playlist's
 * titles and min:sec durations in API order. Tapping a track must make it current, with the whole
 * playlist as the queue.
 */
package com.cydadex.musicplayer.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.home.items.ChartModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The charts screen and a chart's playlist screen. */
public class ChartsTest extends HomeTestBase {

    /**
     * Assumes the row holds a TextView with that id; a missing id fails with a
     * NullPointerException instead of an assertion.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Launches a fresh activity and opens the Charts section from the dashboard, returning the
     * same activity.
     */
    static MainActivity openCharts() {
        return openSection(launch(), HomeAdapter.CHARTS);
    }

    @Test
    public void listsTheThirteenChartsWithTheirFirstTracks() {
        MainActivity activity = openCharts();
        RecyclerView charts = list(shown(activity));
        List<ChartModel> models = ChartModel.getCharts();
        assertEquals(13, charts.getAdapter().getItemCount());
        // The rows are compared only once no ChartModel has an empty getExtraOne, so the check
        // does not race the per-chart requests.
        waitUntil("every chart's first tracks", () -> models.stream().noneMatch(chart -> chart.getExtraOne().isEmpty()));
        for (int i = 0; i < 13; i++) {
            // maxResults=3 matches the three track views each chart row has.
            List<String> first = titles(standIn("playlistItems?playlistId=" + models.get(i).getPlaylistId() + "&maxResults=3"));
            View row = row(charts, i);
            assertEquals(models.get(i).getTitle(), text(row, R.id.txtTitle));
            assertEquals(first, List.of(text(row, R.id.txtTrack1), text(row, R.id.txtTrack2), text(row, R.id.txtTrack3)));
        }
    }

    @Test
    public void chartPlaylistListsItsTracksInOrderAndPlaysTheTappedOne() {
        MainActivity activity = openCharts();
        row(list(shown(activity)), 0).findViewById(R.id.cardView).performClick();
        idle();
        assertEquals(R.id.playlistVideosFragment, destination(activity));
        RecyclerView tracks = list(shown(activity));
        waitUntil("the playlist's tracks", () -> tracks.getAdapter().getItemCount() > 0);

        String playlist = ((ChartModel) ChartModel.getCharts().get(0)).getPlaylistId();
        List<String> ids = new ArrayList<>();
        // The video ids are taken from contentDetails in playlist order and joined into one videos
        // query, whose items give the titles and the ISO-8601 durations the screen should show.
        for (JsonElement item : standIn("playlistItems?playlistId=" + playlist + "&maxResults=50")) {
            ids.add(item.getAsJsonObject().getAsJsonObject("contentDetails").get("videoId").getAsString());
        }
        JsonArray videos = standIn("videos?id=" + String.join(",", ids));
        List<String> durations = new ArrayList<>();
        for (JsonElement video : videos) {
            durations.add(video.getAsJsonObject().getAsJsonObject("contentDetails").get("duration").getAsString());
        }
        assertEquals(titles(videos), texts(tracks, R.id.txtTitle));
        List<String> shownDurations = new ArrayList<>();
        // Each shown min:sec text is turned back into ISO form for comparison with the API's
        // durations; for example "4:13" becomes 4 minutes plus 13 seconds, which prints as
        // PT4M13S.
        for (String shown : texts(tracks, R.id.txtDuration)) {
            String[] minSec = shown.split(":");
            shownDurations.add(Duration.ofMinutes(Integer.parseInt(minSec[0])).plusSeconds(Integer.parseInt(minSec[1])).toString());
        }
        assertEquals(durations, shownDurations);

        // Tapping the second row must make ids[1] current, while the queue stays the whole
        // playlist in its original order.
        row(tracks, 1).performClick();
        List<String> queue = new ArrayList<>();
        for (MusicTrack track : PlaybackController.INSTANCE.getQueue()) {
            queue.add(track.getYoutubeId());
        }
        assertEquals(ids.get(1), PlaybackController.INSTANCE.getCurrentTrack().getYoutubeId());
        assertEquals(ids, queue);
    }
}
