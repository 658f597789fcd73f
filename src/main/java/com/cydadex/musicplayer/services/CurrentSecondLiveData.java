/*
 * Process-wide singleton holding the latest playback position in seconds, written by
 * PlaybackListener.onCurrentSecond.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

public final class CurrentSecondLiveData extends MutableLiveData<Float> {
    public static final CurrentSecondLiveData INSTANCE = new CurrentSecondLiveData();

    private CurrentSecondLiveData() {
    }
}
