/*
 * Starts the requested video once the YouTube player reports it is ready. It passes the fragment's
 * lifecycle to the library helper, which loads or cues the video from 0 seconds.
 */
package com.cydadex.musicplayer.ui.player2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

public final class VideoCuePlayerListener extends AbstractYouTubePlayerListener {
    final VideoPlayerFragment fragment;
    final String videoId;

    VideoCuePlayerListener(VideoPlayerFragment videoPlayerFragment, String videoId) {
        super();
        this.fragment = videoPlayerFragment;
        this.videoId = videoId;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // A null id, as when the fragment has no arguments, leaves the player empty.
        if (this.videoId != null) {
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, this.fragment.getLifecycle(), this.videoId, 0.0f);
        }
    }
}
