/*
 * Checks the dashboard that MainActivity opens on. Its ViewPager must hold the mostPopular videos
 * for the chosen region, and it must show six distinct artist tiles from that country's artists
 * or, failing that, US ones. No OkHttp output may be logged in a build that is not debuggable, and
 * the chart, genre and artist tiles must navigate to their screens. launchDashboard waits until
 * both the pager and six ArtistItems are in the HomeAdapter. items, newReleases and artistTiles
 * then read the adapters and rows of the screen currently shown.
 */
package com.cydadex.musicplayer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.FeaturedPagerAdapter;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.home.items.ArtistItem;
import com.cydadex.musicplayer.ui.home.items.ChartItem;
import com.cydadex.musicplayer.ui.home.items.GenreItem;
import com.cydadex.musicplayer.ui.home.items.HomeItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.Test;

/** The dashboard: new releases and artists of the country, and its chart, genre and artist tiles. */
public class DashboardTest extends HomeTestBase {
    /** The US artists of assets/artists.json. */
    static final List<String> US_ARTISTS = Arrays.asList("Ada Winslow", "Brooks Calloway", "Dakota Reyes",
            "Felix Harrow", "Hazel Monroe", "Jasper Quinn", "Lola Fairbanks", "Nova Sterling", "Ruby Delgado",
            "Tyler Ashgrove");

    static MainActivity launchDashboard() {
        MainActivity activity = launch();
        // New releases and artists arrive separately, so the wait needs both: the pager being
        // filled says nothing about the artist tiles.
        waitUntil("the new releases and six artists", () -> newReleases(activity).size() > 0
                && items(activity).stream().filter(item -> item instanceof ArtistItem).count() == 6);
        return activity;
    }

    static List<HomeItem> items(MainActivity activity) {
        return ((HomeAdapter) list(shown(activity)).getAdapter()).getItems();
    }

    static List<String> newReleases(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        // The pager's adapter holds MusicTrack items, and only their titles are compared with the
        // API's snippet titles.
        for (MusicTrack track : ((FeaturedPagerAdapter) ((ViewPager) activity.findViewById(ViewIds.viewPager)).getAdapter()).getItems()) {
            titles.add(track.getTitle());
        }
        return titles;
    }

    /** The names on the artist tiles, scrolled into view. */
    static List<String> artistTiles(MainActivity activity) {
        RecyclerView home = list(shown(activity));
        List<String> names = new ArrayList<>();
        // Starts at the index section() gives for the ARTISTS section and reads every row to the
        // end of the list, so every later row must carry a txtName view.
        for (int i = section(items(activity), HomeAdapter.ARTISTS, ArtistItem.class); i < items(activity).size(); i++) {
            names.add(((TextView) row(home, i).findViewById(ViewIds.txtName)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsTheCountrysMostPopularVideosAndSixOfItsArtists() {
        MainActivity activity = launchDashboard();
        assertEquals(titles(standIn("videos?chart=mostPopular&regionCode=US&maxResults=50")), newReleases(activity));
        List<String> artists = artistTiles(activity);
        // Putting the names in a HashSet proves the six tiles are distinct, since any duplicate
        // would make the size smaller.
        assertEquals(6, new HashSet<>(artists).size());
        assertTrue(artists.toString(), US_ARTISTS.containsAll(artists));
    }

    /** A build that is not debuggable logs no request (with its API key) and no reply. */
    @Test
    public void requestsAreNotLoggedInABuildThatIsNotDebuggable() {
        // The handler may be called from network threads while the test thread later reads the
        // list, hence a thread-safe list.
        List<String> logged = new CopyOnWriteArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger okHttp = Logger.getLogger(OkHttpClient.class.getName());
        // The handler is attached to the logger named after OkHttpClient and removed in finally,
        // so it never collects messages in later tests even when the launch fails.
        okHttp.addHandler(handler);
        try {
            launchDashboard();
        } finally {
            okHttp.removeHandler(handler);
        }
        // Asserting that the debuggable flag is clear matters, because in a debuggable build the
        // empty log below would prove nothing.
        assertEquals(0, context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        assertEquals(List.of(), logged);
    }

    /** The network's country comes before the locale's; a country with under six artists shows US ones. */
    @Test
    public void networkCountryChoosesTheVideosAndFewArtistsFallBackToUs() {
        // The network country is set before launch; because the expected query uses GB rather than
        // the locale's country, this proves the network country wins.
        shadowOf(context().getSystemService(TelephonyManager.class)).setNetworkCountryIso("gb");
        MainActivity activity = launchDashboard();
        List<String> expected = titles(standIn("videos?chart=mostPopular&regionCode=GB&maxResults=50"));
        assertEquals("Northern Wires", expected.get(0));
        assertEquals(expected, newReleases(activity));
        // GB has fewer than six artists, so every tile must come from the US list.
        assertTrue(US_ARTISTS.containsAll(artistTiles(activity)));
    }

    @Test
    public void chartGenreAndArtistTilesOpenTheirScreens() {
        MainActivity activity = launchDashboard();
        RecyclerView home = list(shown(activity));

        // The chart tiles sit in a nested RecyclerView inside the charts section's row, and index
        // 1 is the second chart, whose playlist is queried below.
        RecyclerView charts = row(home, section(items(activity), HomeAdapter.CHARTS, ChartItem.class)).findViewById(ViewIds.recyclerView);
        row(charts, 1).findViewById(R.id.cardView).performClick();
        idle();
        assertEquals(R.id.playlistVideosFragment, destination(activity));
        RecyclerView tracks = list(shown(activity));
        waitUntil("the chart's tracks", () -> tracks.getAdapter().getItemCount() > 0);
        assertEquals(titles(standIn("playlistItems?playlistId=PL2vrmw2gup2Jre1MK2FL72rQkzbQzFnFM&maxResults=50")),
                texts(tracks, R.id.txtTitle));
        // Back must return to the dashboard, because the next steps read its items and rows again.
        pressBack(activity);

        // Takes the row after the index section() returns for GENRES; its genre screen must be
        // titled "Hip Hop Music".
        int genre = section(items(activity), HomeAdapter.GENRES, GenreItem.class) + 1;
        row(list(shown(activity)), genre).performClick();
        idle();
        assertEquals(R.id.detailGenreFragment, destination(activity));
        assertEquals("Hip Hop Music", activity.getTitle().toString());
        pressBack(activity);

        int artist = section(items(activity), HomeAdapter.ARTISTS, ArtistItem.class);
        View tile = row(list(shown(activity)), artist);
        // The name is read before the click because the artist screen must use exactly the tile's
        // text as its title.
        String name = ((TextView) tile.findViewById(ViewIds.txtName)).getText().toString();
        tile.performClick();
        idle();
        assertEquals(R.id.artistFragment, destination(activity));
        assertEquals(name, activity.getTitle().toString());
    }
}
