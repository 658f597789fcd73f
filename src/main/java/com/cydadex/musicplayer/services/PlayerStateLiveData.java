package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

import c.d.a.a.a.d_2;

/**
 * Single shared instance; ControlReceiver reads it to choose between pause and play.
 */
public final class PlayerStateLiveData extends MutableLiveData<d_2> {
    public static final PlayerStateLiveData INSTANCE = new PlayerStateLiveData();

    private PlayerStateLiveData() {
    }
}
