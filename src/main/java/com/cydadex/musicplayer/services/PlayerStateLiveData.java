/*
 * Singleton LiveData holding the YouTube player's latest state; PlaybackListener sets it and
 * ControlReceiver reads it to toggle play and pause.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class PlayerStateLiveData extends MutableLiveData<PlayerState> {
    public static final PlayerStateLiveData INSTANCE = new PlayerStateLiveData();

    private PlayerStateLiveData() {
    }
}
