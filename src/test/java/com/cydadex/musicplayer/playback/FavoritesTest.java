/*
 * Tests favourites end to end. It covers the player panel's heart in MainActivity and the
 * PlayerActivity options screen opened by a track's more button. It also covers the favourites
 * list on the playlist screen and rows kept by MusicTrackRoomDatabase through FavoritesCache.
 * Because FavoritesCache and the database instance are static, the @Before method resets them
 * through their private fields: it unhooks the ids observer, drops the LiveData, clears the ids
 * and closes the database. Writes finish asynchronously, so checks poll through saved(), which
 * reads the LiveData's current value.
 */
package com.cydadex.musicplayer.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackRoomDatabase;
import com.cydadex.musicplayer.device.FavoritesCache;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.player.PlayerActivity;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Track options and favourites: the panel's heart, the "more" screen, the favourites list, the table. */
public class FavoritesTest extends AppTestBase {

    /** Each test starts on a fresh database file: the store and the database instance outlive a test. */
    @Before
    @SuppressWarnings("unchecked")
    public void forgetTheDatabase() throws Exception {
        // tracks is null when no earlier test has created the LiveData, in which case there is no
        // observer to remove.
        Field tracks = field(FavoritesCache.class, "tracks");
        LiveData<List<MusicTrack>> live = (LiveData<List<MusicTrack>>) tracks.get(null);
        if (live != null) {
            // The observer is removed before the LiveData is dropped, so the old instance can no
            // longer feed ids into the shared set.
            live.removeObserver((Observer<List<MusicTrack>>) field(FavoritesCache.class, "idsObserver").get(null));
        }
        tracks.set(null, null);
        ((java.util.Set<?>) field(FavoritesCache.class, "ids").get(null)).clear();
        closeDatabase();
    }

    /**
     * Closes the open instance if there is one and nulls INSTANCE, so nothing later can reach the
     * closed database through that field.
     */
    private static void closeDatabase() throws Exception {
        Field instance = field(MusicTrackRoomDatabase.class, "INSTANCE");
        MusicTrackRoomDatabase open = (MusicTrackRoomDatabase) instance.get(null);
        if (open != null) {
            open.close();
        }
        instance.set(null, null);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Returns false while the LiveData holds no list yet; contains depends on MusicTrack's equals.
     */
    private static boolean saved(MusicTrack track) {
        List<MusicTrack> rows = FavoritesCache.INSTANCE.getTracks().getValue();
        return rows != null && rows.contains(track);
    }

    /**
     * Robolectric's drawable shadow reports the resource the drawable was created from, which is
     * compared with R.drawable ids to tell an empty heart from a filled one.
     */
    private static int heartIcon(View panel) {
        return shadowOf(((ImageButton) panel.findViewById(R.id.btnAddFav)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHeartSavesTheCurrentTrackForTheFavouritesListAndRemovesItAgain() throws Exception {
        // Favourite writes may run on other threads, where a crash would not fail the test, so
        // every uncaught exception is collected and checked at the end.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // As at the app's start, no track has played yet: the current track's LiveData is unset again.
        Object current = field(PlaybackController.class, "current").get(PlaybackController.INSTANCE);
        // Restores LiveData's initial state of NOT_SET data at version -1, so getValue returns
        // null as it would before any track was ever set.
        field(LiveData.class, "mData").set(current, field(LiveData.class, "NOT_SET").get(null));
        field(LiveData.class, "mVersion").setInt(current, -1);
        MainActivity activity = launch();
        // With no track current, the heart has nothing to save, and its write must not crash.
        activity.findViewById(R.id.playerFragment).findViewById(R.id.btnAddFav).performClick();
        // Opening New Releases and tapping row 0 makes that track current, and the panel then
        // shows it with an empty heart.
        RecyclerView rows = PlaybackTest.openNewReleases(activity);
        MusicTrack track = PlaybackTest.items(rows).get(0);
        row(rows, 0).performClick();
        idle();
        View panel = activity.findViewById(R.id.playerFragment);
        assertEquals(R.drawable.ic_favorite_border, heartIcon(panel));

        panel.findViewById(R.id.btnAddFav).performClick();
        // The icon turns to filled at once, while the database write is only awaited afterwards.
        assertEquals(R.drawable.ic_favorite_added_24dp, heartIcon(panel));
        waitUntil("the track saved", () -> saved(track));

        activity.findViewById(R.id.favView).performClick();
        // Half a second lets the side menu close and the navigation to the favourites list
        // complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.id.playListFragment, destination(activity));
        View list = shown(activity).getView();
        waitUntil("the favourites list showing it", () -> texts(list).contains(track.getTitle()));
        // The empty-list image hides while the list has a row and shows again once the last row is
        // removed.
        assertEquals(View.GONE, list.findViewById(R.id.imgNoSongs).getVisibility());

        panel.findViewById(R.id.btnAddFav).performClick();
        assertEquals(R.drawable.ic_favorite_border, heartIcon(panel));
        waitUntil("the track removed", () -> !saved(track) && !texts(list).contains(track.getTitle()));
        assertEquals(View.VISIBLE, list.findViewById(R.id.imgNoSongs).getVisibility());
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertEquals("no favourite write crashed", List.of(), crashes);
    }

    @Test
    public void moreOpensTheTracksOptionsWhoseButtonsSaveAndPlayIt() {
        MainActivity activity = launch();
        RecyclerView rows = PlaybackTest.openNewReleases(activity);
        MusicTrack track = PlaybackTest.items(rows).get(2);
        row(rows, 2).findViewById(R.id.btnMore).performClick();
        // The more button starts PlayerActivity with the track as JSON in the "track" extra; the
        // Gson round trip is compared using MusicTrack's equals.
        Intent options = shadowOf(activity).getNextStartedActivity();
        assertNotNull(options);
        assertEquals(PlayerActivity.class.getName(), options.getComponent().getClassName());
        assertEquals(track, new Gson().fromJson(options.getStringExtra("track"), MusicTrack.class));

        PlayerActivity first = Robolectric.buildActivity(PlayerActivity.class, options).setup().get();
        assertEquals(track.getTitle(), ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Add to favourites", ((TextView) first.findViewById(R.id.btnFavourite)).getText().toString());
        first.findViewById(R.id.btnFavourite).performClick();
        // Adding from the options finishes the activity straight away, before the save is done.
        assertTrue("the options close", first.isFinishing());
        waitUntil("the track saved", () -> saved(track));

        PlayerActivity second = Robolectric.buildActivity(PlayerActivity.class, options).setup().get();
        // A second options screen is built from the same intent; idle lets it read the saved
        // state, so the label must offer removal.
        idle();
        assertEquals("Remove from favourites", ((TextView) second.findViewById(R.id.btnFavourite)).getText().toString());
        // Another track is made current first, so btnPlayNext can be seen switching playback to
        // the options' track.
        PlaybackController.INSTANCE.playTrack(new MusicTrack("other", "Other", "PT1M"));
        second.findViewById(R.id.btnPlayNext).performClick();
        assertEquals(track, PlaybackController.INSTANCE.getCurrentTrack());
        assertTrue(second.isFinishing());
    }

    @Test
    public void savedTracksSurviveReopeningTheDatabase() throws Exception {
        MusicTrack track = new MusicTrack("keepMe", "Kept", "PT3M");
        track.setThumbnailUrl("http://127.0.0.1/img/keep.jpg");
        // Both adds use the id "keepMe". The join waits for both before the database is closed,
        // and the later add must replace the earlier row, so one row with the second track's
        // thumbnail remains.
        Thread writer = new Thread(() -> {
            FavoritesCache.INSTANCE.add(new MusicTrack("keepMe", "Old title", "PT1M"));
            FavoritesCache.INSTANCE.add(track);
        });
        writer.start();
        writer.join();

        // Closing and forgetting the database here forces the launch to read the rows back from a
        // newly opened instance.
        forgetTheDatabase();
        // Making the saved track current lets the panel's heart reflect that it was saved, so the
        // heart fills once the rows load.
        PlaybackController.INSTANCE.playTrack(track);
        View panel = launch().findViewById(R.id.playerFragment);
        waitUntil("the saved row read back", () -> saved(track));
        List<MusicTrack> rows = FavoritesCache.INSTANCE.getTracks().getValue();
        assertEquals("saving the same id again replaces the row", 1, rows.size());
        assertEquals(track.getThumbnailUrl(), rows.get(0).getThumbnailUrl());
        assertTrue(FavoritesCache.INSTANCE.isFavorite("keepMe"));
        waitUntil("the saved track's heart filled", () -> heartIcon(panel) == R.drawable.ic_favorite_added_24dp);

        panel.findViewById(R.id.btnAddFav).performClick();
        waitUntil("the track removed", () -> !saved(track));
        assertEquals(R.drawable.ic_favorite_border, heartIcon(panel));
    }
}
