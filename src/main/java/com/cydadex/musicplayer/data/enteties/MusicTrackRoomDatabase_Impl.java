/*
 * Concrete Room database: builds the SQLite open helper around MusicTrackDatabaseCallback, watches
 * music_track for changes, and lazily creates a single MusicTrackDaoImpl. Room calls
 * createOpenHelper and createInvalidationTracker during setup; the callback later calls back in
 * through getCallbacks and onDatabaseOpened.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public final class MusicTrackRoomDatabase_Impl extends MusicTrackRoomDatabase {
    private volatile MusicTrackDao _musicTrackDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The callback receives schema version 17; the first hash must equal the identity hash
        // createAllTables writes into room_master_table, as RoomOpenHelper compares them on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new MusicTrackDatabaseCallback(this, 17), "247130ec1ae5dc673a982bc2cc519e56", "955cf879116f5e53ea4719e19bf4a468");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration helperConfig = builder.build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only music_track is tracked, the table TracksLiveData observes.
        return new InvalidationTracker(this, "music_track");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `music_track`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends a full WAL checkpoint is forced, and VACUUM runs only
            // when no transaction is open, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if(!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // MusicTrackDatabaseCallback is not a RoomDatabase subclass, so it reaches these protected
    // members through the two methods below.
    List<RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public MusicTrackDao getMusicTrackDao() {
        // Fast path without the lock; the field is volatile, so a DAO stored by another thread is
        // seen fully built, and the re-check under the lock ensures only one DAO is created.
        if(this._musicTrackDao != null) {
            return this._musicTrackDao;
        } else {
            synchronized(this) {
                if(this._musicTrackDao == null) {
                    this._musicTrackDao = new MusicTrackDaoImpl(this);
                }

                return this._musicTrackDao;
            }
        }
    }
}
