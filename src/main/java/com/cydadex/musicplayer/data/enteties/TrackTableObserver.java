package com.cydadex.musicplayer.data.enteties;

import java.util.Set;

class TrackTableObserver extends b.q.d_2.b_2 {
    final TracksLiveData liveData;

    /**
     * Every notification is handled the same way, and which tables changed is not examined.
     */
    @Override
    public void a(Set<String> tables) {
        this.liveData.c();
    }

    TrackTableObserver(TracksLiveData liveData, String firstTable, String... otherTables) {
        super(firstTable, otherTables);
        this.liveData = liveData;
    }
}
