/*
 * Produces the current list of tracks for getAllTracks as LiveData. ComputableLiveData runs
 * compute on the database's query executor when the LiveData becomes active or is invalidated.
 * compute registers the table observer on its first run, then reads every row into MusicTrack
 * objects. A change to music_track reaches invalidate through TrackTableObserver, which leads to
 * another compute.
 */
package com.cydadex.musicplayer.data.enteties;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class TracksLiveData extends ComputableLiveData<List<MusicTrack>> {
    private InvalidationTracker.Observer observer;
    final MusicTrackDaoImpl dao;
    final RoomSQLiteQuery query;

    @Override
    protected List<MusicTrack> compute() {
        // Registers once for invalidation of the music_track table
        if(this.observer == null) {
            this.observer = new TrackTableObserver(this, "music_track");
            // Added as a weak observer, so the tracker does not keep this LiveData alive; the
            // observer field keeps the observer itself reachable for as long as this object lives.
            this.dao.database.getInvalidationTracker().addWeakObserver(this.observer);
        }

        Cursor cursor = this.dao.database.query(this.query);
        List<MusicTrack> tracks;
        try {
            int indImg = cursor.getColumnIndexOrThrow("fullImageUrl");
            int indYoutubeId = cursor.getColumnIndexOrThrow("youtube_id");
            int indTitle = cursor.getColumnIndexOrThrow("title");
            int indDuration = cursor.getColumnIndexOrThrow("duration");
            // Sized to the row count so the list does not have to grow while filling.
            tracks = new ArrayList<>(cursor.getCount());

            while(cursor.moveToNext()) {
                String youtubeId = cursor.getString(indYoutubeId);
                String title = cursor.getString(indTitle);
                String duration = cursor.getString(indDuration);
                // The thumbnail is not a constructor argument, so it is set afterwards from the
                // fullImageUrl column.
                MusicTrack track = new MusicTrack(youtubeId, title, duration);
                String fullImageUrl = cursor.getString(indImg);
                track.setThumbnailUrl(fullImageUrl);
                tracks.add(track);
            }
        } finally {
            cursor.close();
        }

        return tracks;
    }

    @Override
    protected void finalize() {
        // Returns the query acquired in getAllTracks to RoomSQLiteQuery's pool when this object is
        // garbage-collected.
        this.query.release();
    }

    TracksLiveData(MusicTrackDaoImpl dao, Executor executor, RoomSQLiteQuery query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }
}
