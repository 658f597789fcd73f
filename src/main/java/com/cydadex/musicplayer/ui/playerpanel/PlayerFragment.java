/*
 * Drives the sliding player panel's controls from LiveData sources. onViewCreated wires each
 * button to a listener class or to PlaybackController. It also observes the current track, the
 * current second, the player state, window insets and the favourites list, all bound to the view's
 * lifecycle. The static helpers such as showVideo, showFavorite, togglePanel and refreshPanel are
 * what those listener and observer classes call back into. Panel sliding and the expand clicks are
 * wired only when the host is MainActivity, which owns the SlidingUpPanelLayout.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;
import com.cydadex.musicplayer.data.enteties.MusicTrack;
import com.cydadex.musicplayer.data.enteties.MusicTrackRoomDatabase;
import com.cydadex.musicplayer.device.AppSettings;
import com.cydadex.musicplayer.device.FavoritesCache;
import com.cydadex.musicplayer.device.InsetsLiveData;
import com.cydadex.musicplayer.player.PlaybackController;
import com.cydadex.musicplayer.services.CurrentSecondLiveData;
import com.cydadex.musicplayer.services.PlayerStateLiveData;
import com.cydadex.musicplayer.ui.MainActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;

/**
 * The player in the sliding panel: the mini bar shown while collapsed and the expanded player
 * (blurred artwork, title, elapsed time and seek bar, play option, back / play-pause / next,
 * favourite, share, queue). The video itself is the playback service's overlay window.
 */
public final class PlayerFragment extends Fragment {
    private final String logTag = "PlayerFragment";
    /** Picasso keeps targets weakly, so the fragment holds it. */
    private final BlurredImageTarget blurredImageTarget = new BlurredImageTarget(this);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));
        findView(ViewIds.btnClosePanel).setOnClickListener(new PanelToggleClickListener(this));
        findView(ViewIds.fullScreenSwitchView).setOnClickListener(new PanelToggleAltClickListener(this));
        // Fullscreen is a direct controller call, with no listener class.
        findView(ViewIds.btnFullScreen).setOnClickListener(v -> PlaybackController.INSTANCE.enterFullscreen());
        // The same listener instance serves both the mini bar's and the expanded player's
        // play/pause buttons.
        findView(ViewIds.btnPlayPause).setOnClickListener(PlayerControlClickListener.INSTANCE);
        findView(ViewIds.btnPlayPauseMain).setOnClickListener(PlayerControlClickListener.INSTANCE);
        findView(R.id.btnSkipNext).setOnClickListener(SkipClickListener.INSTANCE);
        findView(ViewIds.btnPlayNext).setOnClickListener(new PlayerNextClickListener(this));
        findView(ViewIds.btnPlayPrevious).setOnClickListener(new PlayerBackClickListener(this));
        findView(ViewIds.btnPlayOption).setOnClickListener(new PlayOptionClickListener(this));
        ((ImageButton) findView(ViewIds.btnPlayOption)).setImageResource(AppSettings.INSTANCE.getPlayOption().getIconRes());
        findView(ViewIds.btnAddFav).setOnClickListener(new FavoriteTaskContext(this));
        // ShareClickListener is a shared instance, like the play/pause and skip listeners.
        findView(ViewIds.shareVia).setOnClickListener(ShareClickListener.INSTANCE);

        // Using the view's lifecycle rather than the fragment's removes these observers when the
        // view is destroyed, so a recreated view does not pile up duplicate observers.
        LifecycleOwner owner = getViewLifecycleOwner();
        PlaybackController.INSTANCE.getCurrentTrackLiveData().observe(owner, new VideoObserver<>(this));
        CurrentSecondLiveData.INSTANCE.observe(owner, new ProgressObserver<>(this));
        PlayerStateLiveData.INSTANCE.observe(owner, new PlaybackStateObserver<>(this));
        InsetsLiveData.INSTANCE.observe(owner, new FullScreenPaddingObserver<>(this));
        // The store may still be loading when a track becomes current: the heart follows it.
        FavoritesCache.INSTANCE.getTracks().observe(owner,
                tracks -> showFavorite(this, PlaybackController.INSTANCE.getCurrentTrack()));
    }

    /** The activity's views exist only now (the fragment is inflated inside its layout). */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any other host gets no panel slide listener and no expand clicks on the top bar or the
        // title.
        if (getActivity() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            activity.getSlidingLayout().addPanelSlideListener(new PlayerPanelSlideListener(this));
            findView(ViewIds.topBarView).setOnClickListener(new PanelExpandClickListener(activity));
            findView(ViewIds.txtPlayer).setOnClickListener(new ExpandPlayerClickListener(activity));
        }
    }

    /** A view of the fragment's layout, null before the view exists. */
    public View findView(int id) {
        View view = getView();
        // Callers that cast the result without a check, such as showVideo, need the view to exist.
        return view != null ? view.findViewById(id) : null;
    }

    /**
     * Looked up from the companion on each call, using the fragment's context. requireContext
     * throws when the fragment is detached.
     */
    public MusicTrackRoomDatabase getDatabase() {
        return MusicTrackRoomDatabase.Companion.getDatabase(requireContext());
    }

    @Nullable
    public BaseActivity getParentActivity() {
        FragmentActivity activity = getActivity();
        // Null when the host is not the player panel's BaseActivity.
        return activity instanceof BaseActivity ? (BaseActivity) activity : null;
    }

    public String getLogTag() {
        return logTag;
    }

    /** Lays the panel out again after a padding change. */
    static void refreshPanel(PlayerFragment fragment) {
        // A fragment without a view is skipped.
        View view = fragment.getView();
        if (view != null) {
            view.requestLayout();
        }
    }

    /** Expanded collapses, anything else expands. */
    static void togglePanel(PlayerFragment fragment) {
        if (fragment.getActivity() instanceof MainActivity) {
            SlidingUpPanelLayout layout = ((MainActivity) fragment.getActivity()).getSlidingLayout();
            // For example, EXPANDED becomes COLLAPSED, while COLLAPSED, ANCHORED or HIDDEN becomes
            // EXPANDED.
            layout.setPanelState(layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                    ? SlidingUpPanelLayout.PanelState.COLLAPSED : SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    static void skipTrack(PlayerFragment fragment) {
        PlaybackController.INSTANCE.skipToNext();
    }

    /** The new current track: titles, blurred artwork, seek bar and favourite icon. */
    static void showVideo(PlayerFragment fragment, MusicTrack track) {
        ((TextView) fragment.findView(ViewIds.txtPlayer)).setText(track.getTitle());
        ((TextView) fragment.findView(ViewIds.txtTitleVideoCenter)).setText(track.getTitle());
        Picasso.get().load(track.getImageUrl()).into(fragment.blurredImageTarget);
        SeekBar seekBar = (SeekBar) fragment.findView(ViewIds.seekBarDuration);
        // Progress restarts at zero for each new track. A fresh listener bound to that track
        // replaces the previous one, so seeks apply to the track now shown.
        seekBar.setProgress(0);
        seekBar.setOnSeekBarChangeListener(new SeekBarTouchListener(track));
        // Also called from the favourites observer, so the heart is right whether the track or the
        // store changes first.
        showFavorite(fragment, track);
    }

    /** The heart: filled while the favourites store holds the track. */
    static void showFavorite(PlayerFragment fragment, @Nullable MusicTrack track) {
        ((ImageButton) fragment.findView(ViewIds.btnAddFav)).setImageResource(
                AppSettings.INSTANCE.isFavorite(track != null ? track.getYoutubeId() : null)
                        ? R.drawable.ic_favorite_added_24dp : R.drawable.ic_favorite_border);
    }
}
