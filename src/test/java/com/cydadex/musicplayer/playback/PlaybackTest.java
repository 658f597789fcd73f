/*
 * Tests playback through PlaybackController.INSTANCE and VideoPlaybackService. A list tap sets the
 * current track and queue and asks for the service to start. The test builds the service from that
 * intent and drives its playback listener with a proxy YouTubePlayer that records calls. It checks
 * the foreground notification's title and buttons, queue wrap-around and play options, the panel's
 * seek bar, slide state and option button, the floating window's size, and ISO-8601 durations.
 * Because the controller and PlayerStateLiveData are singletons, each test starts and ends by
 * destroying any built service, detaching the one the controller holds and clearing the state.
 */
package com.cydadex.musicplayer.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.AppTestBase;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.DurationUtils;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.AppSettings;
import com.cydadex.musicplayer.device.DensityUtils;
import com.cydadex.musicplayer.player.PlayOption;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.services.PlayerStateLiveData;
import com.cydadex.musicplayer.services.VideoPlaybackService;
import com.cydadex.musicplayer.ui.MainActivity;
import com.cydadex.musicplayer.ui.featured.HomeAdapter;
import com.cydadex.musicplayer.ui.player.PlayerActivity;
import com.cydadex.musicplayer.ui.searchyoutube.videos.NewReleaseAdapter;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Playback: a track list's tap, the service and its notification, the queue rules, the panel. */
public class PlaybackTest extends AppTestBase {

    /**
     * Set by startRequestedService and destroyed by stopService, so a service built in one test
     * never outlives it.
     */
    private ServiceController<VideoPlaybackService> serviceController;
    /** The calls the service's player received, e.g. "loadVideo abc", "seekTo 66.0", "pause". */
    private final List<String> playerCalls = new ArrayList<>();
    /**
     * equals compares proxies by identity and hashCode uses the identity hash. Every other call is
     * recorded as its name plus first argument and trimmed, so a call with no arguments such as
     * pause is stored as "pause". Methods returning boolean answer false and all others answer
     * null.
     */
    private final YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{YouTubePlayer.class}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
                }
                playerCalls.add((method.getName() + " " + (args == null ? "" : args[0])).trim());
                return method.getReturnType() == boolean.class ? false : null;
            });

    @Before
    public void resetPlayback() {
        stopService();
        // Clearing the shared player state keeps one test's last PlayerState from deciding the
        // panel's state in the next.
        PlayerStateLiveData.INSTANCE.setValue(null);
    }

    @After
    public void stopService() {
        if (serviceController != null) {
            serviceController.destroy();
            serviceController = null;
        }
        // The controller may still hold a service that this test did not build, so it is detached
        // even when serviceController is null.
        VideoPlaybackService stale = PlaybackController.INSTANCE.getService();
        if (stale != null) {
            PlaybackController.INSTANCE.detach(stale);
        }
    }

    /** The dashboard's "New Releases" header opens the new-release screen; waits for its rows. */
    static RecyclerView openNewReleases(MainActivity activity) {
        // Waits for a view holder at position 2 because callers use rows 0 to 2.
        openSection(activity, HomeAdapter.NEW_RELEASES);
        assertEquals(R.id.newReleaseFragment, destination(activity));
        RecyclerView rows = list(shown(activity));
        waitUntil("the new releases", () -> rows.findViewHolderForAdapterPosition(2) != null);
        return rows;
    }

    static List<MusicTrack> items(RecyclerView rows) {
        return ((NewReleaseAdapter) rows.getAdapter()).getItems();
    }

    /** Builds the service that playTrack asked to start. */
    private VideoPlaybackService startRequestedService() {
        // getNextStartedService removes the intent from the queue of started services, so each
        // call sees only the next request. The service is then created and given one start command
        // with flags 0 and startId 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("playTrack starts the playback service", started);
        assertEquals(VideoPlaybackService.class.getName(), started.getComponent().getClassName());
        serviceController = Robolectric.buildService(VideoPlaybackService.class, started).create().startCommand(0, 1);
        return serviceController.get();
    }

    private static String notificationTitle(Notification notification) {
        // The notification's RemoteViews are inflated into a throwaway FrameLayout so the title
        // text can be read as the user would see it.
        View shown = notification.contentView.apply(context(), new FrameLayout(context()));
        return ((TextView) shown.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void tappingATrackPlaysItsListThroughTheServiceAndMovesOnWhenItEnds() {
        MainActivity activity = launch();
        RecyclerView rows = openNewReleases(activity);
        // The list is copied so the expected queue cannot change if the adapter's list does.
        List<MusicTrack> list = new ArrayList<>(items(rows));
        row(rows, 1).performClick();
        idle();

        MusicTrack tapped = list.get(1);
        assertEquals(tapped, PlaybackController.INSTANCE.getCurrentTrack());
        assertEquals(list, PlaybackController.INSTANCE.getQueue());
        VideoPlaybackService service = startRequestedService();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull("the service runs in the foreground", notification);
        assertEquals(tapped.getTitle(), notificationTitle(notification));
        View panel = activity.findViewById(R.id.playerFragment);
        assertEquals(tapped.getTitle(), ((TextView) panel.findViewById(R.id.txtPlayer)).getText().toString());

        // Once ready, the service's only call is to load the current track's video.
        service.getPlaybackListener().onReady(player);
        assertEquals(Arrays.asList("loadVideo " + tapped.getYoutubeId()), playerCalls);
        // An ENDED state moves on to the next queue entry, which loads the third row and retitles
        // the notification.
        service.getPlaybackListener().onStateChange(player, PlayerState.ENDED);
        idle();
        assertEquals(list.get(2), PlaybackController.INSTANCE.getCurrentTrack());
        assertEquals("loadVideo " + list.get(2).getYoutubeId(), playerCalls.get(1));
        assertEquals(list.get(2).getTitle(), notificationTitle(shadowOf(service).getLastForegroundNotification()));

        panel.findViewById(R.id.btnPlayPrevious).performClick();
        assertEquals("the panel's previous goes back", tapped, PlaybackController.INSTANCE.getCurrentTrack());
    }

    /** The panel's state once its slide has run to the end, as frames would run it (computeScroll). */
    private static PanelState settledPanelState(MainActivity activity) {
        // Robolectric draws no frames, so 30 steps of 16 ms, about half a second, each idle the
        // looper and call computeScroll to advance the slide to its end.
        SlidingUpPanelLayout panel = MainActivity.getSlidingPanel(activity);
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            panel.computeScroll();
        }
        return panel.getPanelState();
    }

    @Test
    public void aTrackPlayedFromTrackOptionsShowsTheHiddenPanel() {
        MainActivity activity = launch();
        RecyclerView rows = openNewReleases(activity);
        // An UNKNOWN player state leaves the panel hidden until a track is played.
        PlayerStateLiveData.INSTANCE.setValue(PlayerState.UNKNOWN);
        assertEquals(PanelState.HIDDEN, settledPanelState(activity));

        row(rows, 2).findViewById(R.id.btnMore).performClick();
        // Play next from the options screen makes row 2 current, and the panel must slide up to
        // collapsed.
        Robolectric.buildActivity(PlayerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get()
                .findViewById(R.id.btnPlayNext).performClick();
        assertEquals(items(rows).get(2), PlaybackController.INSTANCE.getCurrentTrack());
        assertEquals(PanelState.COLLAPSED, settledPanelState(activity));
    }

    @Test
    public void theFloatingWindowIsTheSizeOfItsVideoAndGrowsByTheCloseTargetWhileDragged() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        PlaybackController.INSTANCE.playTrack(new MusicTrack("a", "A", "PT1M"));
        VideoPlaybackService service = startRequestedService();
        // The test expects the floating window to exist once the activity is paused and stopped,
        // so its views are read only after that; app.start() brings the activity back at the end.
        app.pause().stop();
        idle();
        View window = service.getOverlayView();
        int video = service.getPlayerView().getHeight();
        assertEquals(DensityUtils.dpToPx(context(), 200f), window.getWidth());
        // The video is 16:9 at the window's width with integer division; a width of 200 px gives
        // 200 * 9 / 16 = 112.
        assertEquals(window.getWidth() * 9 / 16, video);
        assertEquals("the floating window is its video's height", video, window.getHeight());

        View draggable = window.findViewById(ViewIds.draggableView);
        // A touch down on the draggable view starts a drag: the view stays the video's height
        // while the window grows by the close view's height.
        draggable.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle();
        assertEquals(video, draggable.getHeight());
        assertEquals(video + service.getCloseView().getHeight(), window.getHeight());
        app.start();
    }

    @Test
    public void nextAndPreviousWalkTheQueueRoundItsEndsAsThePlayOptionSays() {
        MusicTrack a = new MusicTrack("a", "A", "PT1M"), b = new MusicTrack("b", "B", "PT1M"),
                c = new MusicTrack("c", "C", "PT1M");
        PlaybackController controller = PlaybackController.INSTANCE;
        // Starting on c in the queue a, b, c: next wraps to a, previous wraps back to c, and
        // previous again gives b.
        controller.playTrack(c, Arrays.asList(a, b, c));
        controller.next();
        assertEquals("next after the last is the first", a, controller.getCurrentTrack());
        controller.previous();
        assertEquals("previous before the first is the last", c, controller.getCurrentTrack());
        controller.previous();
        assertEquals(b, controller.getCurrentTrack());

        AppSettings.INSTANCE.setPlayOption(PlayOption.REPEAT_ONE);
        controller.next();
        assertEquals("REPEAT_ONE plays the track again", b, controller.getCurrentTrack());
        // skipToNext moves on to c even though REPEAT_ONE makes next stay on b.
        controller.skipToNext();
        assertEquals("skipping ignores REPEAT_ONE", c, controller.getCurrentTrack());

        AppSettings.INSTANCE.setPlayOption(PlayOption.SHUFFLE);
        // Ten shuffled steps must each change the current track, compared by identity, so shuffle
        // never picks the track already playing.
        for (int i = 0; i < 10; i++) {
            MusicTrack before = controller.getCurrentTrack();
            controller.next();
            assertTrue("SHUFFLE moves to another track", before != controller.getCurrentTrack());
        }

        // playTrack with one argument replaces the queue with just that track, after which next
        // and previous have nowhere else to go.
        controller.playTrack(a);
        assertEquals(Arrays.asList(a), controller.getQueue());
        controller.next();
        controller.previous();
        assertEquals("a queue of one stays on its track", a, controller.getCurrentTrack());
    }

    @Test
    public void theNotificationsButtonsReachTheController() {
        MusicTrack a = new MusicTrack("a", "A", "PT1M"), b = new MusicTrack("b", "B", "PT1M");
        PlaybackController.INSTANCE.playTrack(a, Arrays.asList(a, b));
        VideoPlaybackService service = startRequestedService();
        service.getPlaybackListener().onReady(player);
        // The load done on ready is cleared, so only calls caused by the buttons remain.
        playerCalls.clear();
        // The applied RemoteViews give real button views, and each click takes effect only after
        // idle().
        View buttons = shadowOf(service).getLastForegroundNotification().contentView
                .apply(context(), new FrameLayout(context()));

        buttons.findViewById(R.id.action_next).performClick();
        idle();
        assertEquals(b, PlaybackController.INSTANCE.getCurrentTrack());
        assertEquals(Arrays.asList("loadVideo b"), playerCalls);

        // Play/pause acts on the last reported state: PLAYING turns a click into pause, and PAUSED
        // turns it into play.
        service.getPlaybackListener().onStateChange(player, PlayerState.PLAYING);
        buttons.findViewById(R.id.action_play_pause).performClick();
        idle();
        service.getPlaybackListener().onStateChange(player, PlayerState.PAUSED);
        buttons.findViewById(R.id.action_play_pause).performClick();
        idle();
        assertEquals(Arrays.asList("loadVideo b", "pause", "play"), playerCalls);

        buttons.findViewById(R.id.action_prev).performClick();
        idle();
        assertEquals(a, PlaybackController.INSTANCE.getCurrentTrack());
    }

    @Test
    public void thePanelsSeekBarFollowsAndSeeksTheTrack() {
        MainActivity activity = launch();
        RecyclerView rows = openNewReleases(activity);
        MusicTrack track = items(rows).get(0);
        row(rows, 0).performClick();
        idle();
        VideoPlaybackService service = startRequestedService();
        service.getPlaybackListener().onReady(player);
        long duration = DurationUtils.durationOf(track);
        // The track must be longer than 60 seconds so that the reported 60 s point lies inside it.
        assertTrue(track.getDuration(), duration > 60);

        View panel = activity.findViewById(R.id.playerFragment);
        SeekBar seekBar = panel.findViewById(R.id.seekBarDuration);
        service.getPlaybackListener().onCurrentSecond(player, 60f);
        idle();
        assertEquals("1:00", ((TextView) panel.findViewById(R.id.txtElapsedTime)).getText().toString());
        // Progress is a percentage computed in float and truncated: for a 240 s track, 6000 / 240
        // = 25.
        assertEquals((int) (6000f / duration), seekBar.getProgress());

        seekBar.setProgress(50);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // The seek target is 50 * duration / 100 in long arithmetic before the float cast: 240 s
        // gives seekTo 120.0, while 241 s also gives 120.0.
        assertEquals("seekTo " + (float) (50 * duration / 100), playerCalls.get(playerCalls.size() - 1));
    }

    @Test
    public void durationsAreReadFromTheApisIsoForm() {
        // PT1H2M3S is 3600 + 120 + 3 = 3723 seconds, and a min:sec string that is not in ISO form
        // counts as 0.
        assertEquals(3723, DurationUtils.durationOf(new MusicTrack("x", "X", "PT1H2M3S")));
        assertEquals(240, DurationUtils.durationOf(new MusicTrack("x", "X", "PT4M")));
        assertEquals(45, DurationUtils.durationOf(new MusicTrack("x", "X", "PT45S")));
        assertEquals(0, DurationUtils.durationOf(new MusicTrack("x", "X", "4:13")));
        // Shown with hours, a missing minute or second count is a zero, not a shift of the others.
        assertEquals("1:02:00", new MusicTrack("x", "X", "PT1H2M").formatDuration());
        assertEquals("1:00:05", new MusicTrack("x", "X", "PT1H5S").formatDuration());
    }

    @Test
    public void thePlayOptionButtonCyclesAndKeepsTheOption() {
        MainActivity activity = launch();
        ImageButton button = activity.findViewById(R.id.playerFragment).findViewById(R.id.btnPlayOption);
        // The test relies on the saved option being REPEAT_ALL when it starts.
        assertEquals(PlayOption.REPEAT_ALL, AppSettings.INSTANCE.getPlayOption());
        // Each click moves to the next option in the cycle REPEAT_ONE, SHUFFLE, REPEAT_ALL, and
        // the button's icon follows that option's getIconRes.
        PlayOption[] cycle = {PlayOption.REPEAT_ONE, PlayOption.SHUFFLE, PlayOption.REPEAT_ALL};
        for (PlayOption expected : cycle) {
            button.performClick();
            assertEquals(expected, AppSettings.INSTANCE.getPlayOption());
            assertEquals(expected.getIconRes(), shadowOf(button.getDrawable()).getCreatedFromResId());
        }
        // One more click leaves REPEAT_ONE set, and a newly launched activity must show its icon,
        // which proves the option is kept beyond the first activity.
        button.performClick();
        MainActivity reopened = launch();
        ImageButton shown = reopened.findViewById(R.id.playerFragment).findViewById(R.id.btnPlayOption);
        assertEquals(PlayOption.REPEAT_ONE.getIconRes(), shadowOf(shown.getDrawable()).getCreatedFromResId());
    }
}
