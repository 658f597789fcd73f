package com.cydadex.musicplayer.ui.player2;

import c.d.a.a.a.c.h_2;
import c.d.a.a.a.e_2;

public final class VideoCuePlayerListener extends c.d.a.a.a.a.a_2 {
    final VideoPlayerFragment fragment;
    final String videoId;

    VideoCuePlayerListener(VideoPlayerFragment videoPlayerFragment, String str) {
        super();
        this.fragment = videoPlayerFragment;
        this.videoId = str;
    }

    @Override
    public void b(e_2 youTubePlayer) {
        // A null id leaves the player empty. Otherwise loading is tied to the fragment's
        // lifecycle.
        if (this.videoId != null) {
            h_2.a(youTubePlayer, this.fragment.getLifecycle(), this.videoId, 0.0f);
        }
    }
}
