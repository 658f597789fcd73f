package com.cydadex.musicplayer.ui;

import androidx.lifecycle.ViewModel;

import com.cydadex.musicplayer.model.TrackItem;

/**
 * Holds a single track reference; it stays null until setTrack is called.
 */
public final class TrackViewModel extends ViewModel {
    private TrackItem track;

    public final void setTrack(TrackItem track) {
        // A later call replaces the previous track; null is accepted and stored as is.
        this.track = track;
    }

    public final TrackItem getTrack() {
        return track;
    }
}
