/*
 * Process-wide singleton LiveData holding an integer progress value; INSTANCE is the only
 * instance.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

public final class ProgressLiveData extends MutableLiveData<Integer> {
    public static final ProgressLiveData INSTANCE = new ProgressLiveData();

    private ProgressLiveData() {
    }
}
