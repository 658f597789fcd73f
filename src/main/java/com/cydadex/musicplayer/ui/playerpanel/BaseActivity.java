/*
 * An activity base that wires a queue bottom sheet to the playback controller and reports app
 * visibility to PlaybackController from onStart and onStop. The first onLayoutReady call binds a
 * BottomSheetBehavior to the sheet layout and hooks both queue buttons to expand it. It also
 * observes the current track twice: once for the title and once to rebuild the queue list,
 * duration and count through showQueue. The sheet's views are resolved lazily, so nothing is
 * looked up before it is needed.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.MusicApp;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.device.AppActions;
import com.cydadex.musicplayer.player.PlaybackController;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Activity that hosts the player panel (PlayerFragment, id playerFragment) and its queue bottom
 * sheet. The sheet's views are looked up in the fragment's view; the sheet is set up once the
 * fragment reports its first layout.
 */
@SuppressLint("Registered")
public class BaseActivity extends com.cydadex.musicplayer.ui.BaseActivity {
    /** Set by QueueFieldInjector. */
    Gson gson;

    /**
     * Resolved on the first getValue, which happens in onLayoutReady once the fragment's view
     * exists.
     */
    private final Lazy<LinearLayout> bottomSheet = LazyKt.lazy(new BottomSheetLayoutGetter(this));
    private final Lazy<TextView> titleView = LazyKt.lazy(new TitleViewGetter(this));
    private final Lazy<TextView> categoryView = LazyKt.lazy(new CategoryViewGetter(this));
    private final Lazy<TextView> durationView = LazyKt.lazy(new DurationViewGetter(this));
    /**
     * Null until the first onLayoutReady. Its being set is the guard that makes the setup run only
     * once.
     */
    private BottomSheetBehavior<LinearLayout> sheetBehavior;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MusicApp.Companion.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Visibility is reported after super.onStart and withdrawn before super.onStop, so the
        // controller sees the activity as visible only between the two.
        PlaybackController.INSTANCE.onAppVisibilityChanged(true);
    }

    @Override
    protected void onStop() {
        PlaybackController.INSTANCE.onAppVisibilityChanged(false);
        super.onStop();
    }

    /** The player fragment's view, null before it exists. */
    public View getRootView() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.playerFragment);
        // Every sheet view lookup goes through this, so those lookups need the fragment's view to
        // exist.
        return fragment != null ? fragment.getView() : null;
    }

    public TextView getTitleView() {
        return titleView.getValue();
    }

    public String getLogTag() {
        return getTag();
    }

    /** The first layout of the player fragment: sets up the queue sheet (only once). */
    public void onLayoutReady() {
        if (sheetBehavior != null) {
            return;
        }
        sheetBehavior = BottomSheetBehavior.from(bottomSheet.getValue());
        sheetBehavior.addBottomSheetCallback(new PlayerSheetCallback(this));
        View root = getRootView();
        // One listener is shared by both queue buttons. It reads sheetBehavior, which is already
        // set by the time a click can happen.
        View.OnClickListener showQueue = v -> sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        root.findViewById(ViewIds.btnShowQueue).setOnClickListener(showQueue);
        root.findViewById(ViewIds.btnShowQueueFull).setOnClickListener(showQueue);
        PlaybackController.INSTANCE.getCurrentTrackLiveData().observe(this, new CurrentTitleObserver<>(this));
        // Each new current track rebuilds the whole queue list with a fresh adapter.
        PlaybackController.INSTANCE.getCurrentTrackLiveData().observe(this, this::showQueue);
    }

    /** The queue in the sheet, with the current track's duration and the queue length. */
    private void showQueue(MusicTrack track) {
        List<MusicTrack> queue = PlaybackController.INSTANCE.getQueue();
        durationView.getValue().setText(track.formatDuration());
        // For example, a queue of 12 tracks shows "12 tracks".
        categoryView.getValue().setText(queue.size() + " tracks");
        VideoAdapter adapter = new VideoAdapter(queue);
        adapter.setItemClickListener(new TrackSelectHandler(this));
        RecyclerView recyclerView = getRootView().findViewById(ViewIds.recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /** The options of a queued track (its "more" button). */
    public static void showTrack(BaseActivity activity, MusicTrack track) {
        AppActions.INSTANCE.openPlayer(activity, track);
    }
}
