/*
 * Singleton LiveData holding the latest DragPanelInfo; the private constructor keeps INSTANCE the
 * only instance.
 */
package com.cydadex.musicplayer.services;

import androidx.lifecycle.MutableLiveData;

public final class DragPanelInfoLiveData extends MutableLiveData<DragPanelInfo> {
    public static final DragPanelInfoLiveData INSTANCE = new DragPanelInfoLiveData();

    private DragPanelInfoLiveData() {
    }
}
