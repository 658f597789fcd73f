package com.cydadex.musicplayer.data.enteties;

/**
 * Bind indices 1 to 4 follow the column order of the INSERT. Reordering either side alone shifts
 * values into the wrong columns.
 */
class MusicTrackInsertionAdapter extends b.q.b_2<MusicTrack> {
    final MusicTrackDaoImpl dao;

    @Override
    public void a(b.r.a.f_2 statement, MusicTrack data) {
        // The thumbnail URL is stored in the fullImageUrl column.
        if(data.getThumbnailUrl() == null) {
            statement.a(1);
        } else {
            statement.a(1, data.getThumbnailUrl());
        }

        if(data.getYoutubeId() == null) {
            statement.a(2);
        } else {
            statement.a(2, data.getYoutubeId());
        }

        if(data.getTitle() == null) {
            statement.a(3);
        } else {
            statement.a(3, data.getTitle());
        }

        if(data.getDuration() == null) {
            statement.a(4);
        } else {
            statement.a(4, data.getDuration());
        }

    }

    @Override
    public String c() {
        // OR REPLACE together with the youtube_id primary key makes a repeated insert overwrite
        // the row.
        return "INSERT OR REPLACE INTO `music_track`(`fullImageUrl`,`youtube_id`,`title`,`duration`) VALUES (?,?,?,?)";
    }

    MusicTrackInsertionAdapter(MusicTrackDaoImpl dao, b.q.f_2 db) {
        super(db);
        this.dao = dao;
    }
}
