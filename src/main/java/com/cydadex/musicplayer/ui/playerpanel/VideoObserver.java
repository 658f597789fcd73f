/*
 * An observer that passes each new track to PlayerFragment.showVideo for its fragment. If the
 * value is null, the Kotlin check throws with the message video before showVideo is called.
 */
package com.cydadex.musicplayer.ui.playerpanel;

import androidx.lifecycle.Observer;

import com.cydadex.musicplayer.data.enteties.MusicTrack;

import kotlin.jvm.internal.Intrinsics;

final class VideoObserver<T> implements Observer<MusicTrack> {
    final PlayerFragment fragment;

    VideoObserver(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }

    @Override
    public final void onChanged(MusicTrack musicTrack) {
        PlayerFragment playerFragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(musicTrack, "video");
        PlayerFragment.showVideo(playerFragment, musicTrack);
    }
}
