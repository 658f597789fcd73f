/*
 * Tells Room's open helper how to create, drop and check the single music_track table, and relays
 * create and open events to the database's registered callbacks. Room calls createAllTables for a
 * new database file, validateMigration after migrations to compare the live schema with the
 * expected one, and onOpen once the file is ready. onOpen first hands the opened
 * SupportSQLiteDatabase to MusicTrackRoomDatabase_Impl, then forwards to each callback in list
 * order.
 */
package com.cydadex.musicplayer.data.enteties;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

class MusicTrackDatabaseCallback extends RoomOpenHelper.Delegate {
    final MusicTrackRoomDatabase_Impl database;

    // Checks that the existing music_track table matches the expected schema
    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // Capacity 4 matches the four columns. These entries must agree with the CREATE TABLE in
        // createAllTables().
        HashMap<String, TableInfo.Column> _columnsMusicTrack = new HashMap<>(4);
        _columnsMusicTrack.put("fullImageUrl", new TableInfo.Column("fullImageUrl", "TEXT", true, 0));
        // youtube_id is the one column given 1 in the last argument, matching its PRIMARY KEY in
        // createAllTables().
        _columnsMusicTrack.put("youtube_id", new TableInfo.Column("youtube_id", "TEXT", true, 1));
        _columnsMusicTrack.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsMusicTrack.put("duration", new TableInfo.Column("duration", "TEXT", true, 0));
        HashSet<TableInfo.ForeignKey> _foreignKeysMusicTrack = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesMusicTrack = new HashSet<>(0);
        TableInfo _infoMusicTrack = new TableInfo("music_track", _columnsMusicTrack, _foreignKeysMusicTrack, _indicesMusicTrack);
        // TableInfo.read reads the columns, foreign keys and indices the file actually has, so any
        // difference in type, nullability or key position from the map above fails the equals
        // check.
        TableInfo _existingMusicTrack = TableInfo.read(db, "music_track");
        if(!_infoMusicTrack.equals(_existingMusicTrack)) {
            // The message prints both the expected and the found table so a schema mismatch can be
            // located.
            throw new IllegalStateException("Migration didn't properly handle music_track(com.cydadex.musicplayer.data.enteties.MusicTrack).\n Expected:\n"
                    + _infoMusicTrack + "\n Found:\n" + _existingMusicTrack);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Every column is TEXT NOT NULL, and youtube_id is the primary key, which is what lets
        // INSERT OR REPLACE overwrite a track with the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_track` (`fullImageUrl` TEXT NOT NULL, `youtube_id` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, PRIMARY KEY(`youtube_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to RoomOpenHelper in
        // MusicTrackRoomDatabase_Impl, which compares the two when the database opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"247130ec1ae5dc673a982bc2cc519e56\")");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only music_track is dropped; with destructive migration Room calls this and then
        // createAllTables, so stored tracks are lost.
        db.execSQL("DROP TABLE IF EXISTS `music_track`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        if(this.database.getCallbacks() != null) {
            // The size is read once before the loop, so callbacks added while it runs are not
            // visited; a null list skips notification entirely.
            int size = this.database.getCallbacks().size();
            int i = 0;

            for(int end = size; i < end; ++i) {
                this.database.getCallbacks().get(i).onCreate(db);
            }
        }

    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and the invalidation tracker initialised before the callbacks run, so
        // they see the opened db.
        this.database.onDatabaseOpened(db);
        if(this.database.getCallbacks() != null) {
            int size = this.database.getCallbacks().size();
            int i = 0;

            for(int end = size; i < end; ++i) {
                this.database.getCallbacks().get(i).onOpen(db);
            }
        }

    }

    /**
     * version is the schema version handed to RoomOpenHelper.Delegate, which the open helper
     * compares with the file's version.
     */
    MusicTrackDatabaseCallback(MusicTrackRoomDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }
}
