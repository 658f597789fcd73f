/*
 * Connects Room's invalidation tracker to TracksLiveData: when a watched table changes, it marks
 * the LiveData invalid so the query runs again, whichever tables the set names.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.room.InvalidationTracker;

import java.util.Set;

class TrackTableObserver extends InvalidationTracker.Observer {
    final TracksLiveData liveData;

    @Override
    public void onInvalidated(Set<String> tables) {
        this.liveData.invalidate();
    }

    TrackTableObserver(TracksLiveData liveData, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.liveData = liveData;
    }
}
