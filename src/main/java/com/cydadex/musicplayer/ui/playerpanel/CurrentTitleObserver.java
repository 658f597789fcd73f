/*
 * An androidx lifecycle Observer that, on each change, copies the new track's title into the title
 * view returned by the host activity.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

final class CurrentTitleObserver<T> implements Observer<MusicTrack> {
    final BaseActivity activity;

    CurrentTitleObserver(BaseActivity playerHost) {
        this.activity = playerHost;
    }

    @Override
    public final void onChanged(MusicTrack musicTrack) {
        this.activity.getTitleView().setText(musicTrack.getTitle());
    }
}
