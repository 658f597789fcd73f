/*
 * Process-wide singleton LiveData holding the latest slide offset as a float.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

public final class SlideOffsetLiveData extends MutableLiveData<Float> {
    public static final SlideOffsetLiveData INSTANCE = new SlideOffsetLiveData();

    private SlideOffsetLiveData() {
    }
}
