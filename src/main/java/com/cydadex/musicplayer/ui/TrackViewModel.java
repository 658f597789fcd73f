/*
 * ViewModel that holds one MusicTrack. The track stays null until setTrack is called, and each
 * later call replaces it.
 */
package com.cydadex.musicplayer.ui;

import androidx.lifecycle.ViewModel;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

public final class TrackViewModel extends ViewModel {
    private MusicTrack track;

    public final void setTrack(MusicTrack track) {
        this.track = track;
    }

    public final MusicTrack getTrack() {
        return track;
    }
}
