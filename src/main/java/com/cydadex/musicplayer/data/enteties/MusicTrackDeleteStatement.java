/*
 * Supplies the SQL for deleting one track by youtube_id; SharedSQLiteStatement compiles it once
 * and hands the same statement out through acquire and release.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MusicTrackDeleteStatement extends SharedSQLiteStatement {
    final MusicTrackDaoImpl dao;

    @Override
    public String createQuery() {
        return "DELETE  from music_track WHERE youtube_id=? ";
    }

    MusicTrackDeleteStatement(MusicTrackDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }
}
