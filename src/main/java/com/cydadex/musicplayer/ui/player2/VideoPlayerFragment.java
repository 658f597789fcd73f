/*
 * Shows a YouTube player for a video id taken from the fragment arguments, with a
 * picture-in-picture button laid over it. onViewCreated ties the player view to the fragment
 * lifecycle, adds the button and registers VideoCuePlayerListener, which starts the video when the
 * player is ready. Views are looked up through findCachedView. onDestroyView empties that cache,
 * so a recreated view is not served old references. Entering or leaving picture-in-picture puts
 * the player into or out of full screen and hides or shows the button.
 */
package com.cydadex.musicplayer.ui.player2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.cydadex.freemusic.R;
import com.cydadex.musicplayer.ViewIds;

import java.util.HashMap;

public final class VideoPlayerFragment extends Fragment {

    /**
     * Argument key under which the video id is read; other classes reach it through
     * Companion.getVideoIdKey.
     */
    private static String videoIdKey = "video-id";

    public static final Companion Companion = new Companion();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) findCachedView(ViewIds.youtubePlayerView);
        // As a lifecycle observer, the player view follows the fragment's lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);
        Bundle arguments = getArguments();
        String videoId = arguments != null ? arguments.getString(videoIdKey) : null;
        YouTubePlayerView youtubePlayerView2 = (YouTubePlayerView) findCachedView(ViewIds.youtubePlayerView);
        addPictureInPictureButton(youtubePlayerView2);
        ((YouTubePlayerView) findCachedView(ViewIds.youtubePlayerView)).addYouTubePlayerListener(new VideoCuePlayerListener(this, videoId));
    }

    /**
     * Maps view ids to views found under the root view; it is created on the first lookup.
     */
    private HashMap viewCache;

    /**
     * The picture-in-picture button added over the player; hidden while in picture-in-picture.
     */
    private ImageView pipButton;

    // Looks up a view by id and caches it until the cache is cleared.
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            // Before onCreateView or after onDestroyView there is no root view, so the lookup
            // returns null and caches nothing.
            if (rootView == null) return null;
            view = rootView.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public void clearViewCache() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private final void addPictureInPictureButton(YouTubePlayerView youtubePlayerView) {
        ImageView imageView = new ImageView(requireContext());
        imageView.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_picture_in_picture));
        imageView.setOnClickListener(new PictureInPictureClickListener(this));
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height, so the button keeps
        // its drawable's size.
        youtubePlayerView.addView(pipButton = imageView, -2, -2);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean enabled) {
        super.onPictureInPictureModeChanged(enabled);
        if (enabled) {
            ((YouTubePlayerView) findCachedView(ViewIds.youtubePlayerView)).enterFullScreen();
            pipButton.setVisibility(View.GONE);
            return;
        }
        ((YouTubePlayerView) findCachedView(ViewIds.youtubePlayerView)).exitFullScreen();
        pipButton.setVisibility(View.VISIBLE);
    }

    /**
     * Holder for the argument-key accessor; its one instance is kept in the static Companion
     * field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final String getVideoIdKey() {
            return videoIdKey;
        }
    }
}
