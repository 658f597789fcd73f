/*
 * Implements the track store on a Room database: inserts go through an insertion adapter, deletes
 * through a shared prepared statement, and reads return LiveData that re-runs the SELECT. Inserts
 * and deletes each run in their own transaction, committed only when the statement finishes
 * without throwing. The adapter and delete statement are built once per DAO and bound to the same
 * database.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class MusicTrackDaoImpl implements MusicTrackDao {
    private final EntityInsertionAdapter<MusicTrack> _insertionAdapter;
    private final SharedSQLiteStatement _deleteStatement;
    final RoomDatabase database;

    @Override
    public void insertTrack(MusicTrack track) {
        // endTransaction() sits in finally, so it follows beginTransaction() even when the insert
        // throws.
        this.database.beginTransaction();

        try {
            this._insertionAdapter.insert(track);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void deleteByYoutubeId(String youtubeId) {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement goes back even when the delete throws.
        SupportSQLiteStatement stmt = this._deleteStatement.acquire();
        this.database.beginTransaction();

        try {
            // A null id binds SQL NULL, and since youtube_id = NULL is never true in SQL, that
            // call deletes nothing.
            if(youtubeId == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, youtubeId);
            }

            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this._deleteStatement.release(stmt);
        }

    }

    @Override
    public LiveData<List<MusicTrack>> getAllTracks() {
        // Zero bind arguments because the SELECT has no placeholders; the query object is handed
        // to TracksLiveData, which releases it when finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from music_track", 0);
        return (new TracksLiveData(this, this.database.getQueryExecutor(), _statement)).getLiveData();
    }

    public MusicTrackDaoImpl(RoomDatabase database) {
        this.database = database;
        this._insertionAdapter = new MusicTrackInsertionAdapter(this, database);
        this._deleteStatement = new MusicTrackDeleteStatement(this, database);
    }
}
