/*
 * Binds a MusicTrack's four string fields to an INSERT OR REPLACE statement for music_track.
 * Because youtube_id is the primary key, inserting a track whose id is already stored replaces
 * that row instead of failing.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MusicTrackInsertionAdapter extends EntityInsertionAdapter<MusicTrack> {
    final MusicTrackDaoImpl dao;

    @Override
    public void bind(SupportSQLiteStatement statement, MusicTrack data) {
        // Bind positions follow the column list in createQuery: 1 fullImageUrl (from
        // getThumbnailUrl), 2 youtube_id, 3 title, 4 duration. A null is bound as SQL NULL rather
        // than skipped, so the positions never shift.
        if(data.getThumbnailUrl() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, data.getThumbnailUrl());
        }

        if(data.getYoutubeId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, data.getYoutubeId());
        }

        if(data.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, data.getTitle());
        }

        if(data.getDuration() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, data.getDuration());
        }

    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `music_track`(`fullImageUrl`,`youtube_id`,`title`,`duration`) VALUES (?,?,?,?)";
    }

    MusicTrackInsertionAdapter(MusicTrackDaoImpl dao, RoomDatabase db) {
        super(db);
        this.dao = dao;
    }
}
