package com.cydadex.musicplayer.data.enteties;

import androidx.lifecycle.LiveData;

import java.util.List;

public final class MusicTrackDaoImpl implements MusicTrackDao {
    private final b.q.b_2<MusicTrack> _insertionAdapter;
    private final b.q.j_2 _deleteStatement;
    final b.q.f_2 database;

    @Override
    public void insertTrack(MusicTrack track) {
        // d() sits in finally, so it follows b() even when the insert throws.
        this.database.b();

        try {
            this._insertionAdapter.a(track);
            this.database.k();
        } finally {
            this.database.d();
        }

    }

    @Override
    public void deleteByYoutubeId(String youtubeId) {
        // The statement is handed back to _deleteStatement in finally on every path.
        b.r.a.f_2 stmt = this._deleteStatement.a();
        this.database.b();

        try {
            if(youtubeId == null) {
                stmt.a(1);
            } else {
                stmt.a(1, youtubeId);
            }

            stmt.l();
            this.database.k();
        } finally {
            this.database.d();
            this._deleteStatement.a(stmt);
        }

    }

    @Override
    public LiveData<List<MusicTrack>> getAllTracks() {
        // The query has no ? placeholders, matching the count of 0.
        final b.q.i_2 _statement = b.q.i_2.a("SELECT * from music_track", 0);
        // Each call creates a separate live data object with its own query.
        return (new TracksLiveData(this, this.database.h(), _statement)).b();
    }

    public MusicTrackDaoImpl(b.q.f_2 database) {
        this.database = database;
        this._insertionAdapter = new MusicTrackInsertionAdapter(this, database);
        this._deleteStatement = new MusicTrackDeleteStatement(this, database);
    }
}
