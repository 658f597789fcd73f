package com.cydadex.musicplayer.data.enteties;

class MusicTrackDeleteStatement extends b.q.j_2 {
    final MusicTrackDaoImpl dao;

    @Override
    public String c() {
        // Parameter 1 is youtube_id. Being the primary key, it matches at most one row.
        return "DELETE  from music_track WHERE youtube_id=? ";
    }

    MusicTrackDeleteStatement(MusicTrackDaoImpl dao, b.q.f_2 db) {
        super(db);
        this.dao = dao;
    }
}
