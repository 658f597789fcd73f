package com.cydadex.musicplayer.data.enteties;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Create, drop, validate and open hooks for the single music_track table.
 */
class MusicTrackDatabaseCallback extends b.q.h_2.a_2 {
    final MusicTrackRoomDatabase_Impl database;

    // Checks that the existing music_track table matches the expected schema
    @Override
    protected void e(b.r.a.b_2 db) {
        // Capacity 4 matches the four columns. These entries must agree with the CREATE TABLE in
        // a().
        HashMap<String, b.q.b.a_2.a_3> _columnsMusicTrack = new HashMap<>(4);
        _columnsMusicTrack.put("fullImageUrl", new b.q.b.a_2.a_3("fullImageUrl", "TEXT", true, 0));
        // youtube_id is the one column given 1 in the last argument, matching its PRIMARY KEY in
        // a().
        _columnsMusicTrack.put("youtube_id", new b.q.b.a_2.a_3("youtube_id", "TEXT", true, 1));
        _columnsMusicTrack.put("title", new b.q.b.a_2.a_3("title", "TEXT", true, 0));
        _columnsMusicTrack.put("duration", new b.q.b.a_2.a_3("duration", "TEXT", true, 0));
        HashSet<b.q.b.a_2.b_2> _foreignKeysMusicTrack = new HashSet<>(0);
        HashSet<b.q.b.a_2.d_2> _indicesMusicTrack = new HashSet<>(0);
        b.q.b.a_2 _infoMusicTrack = new b.q.b.a_2("music_track", _columnsMusicTrack, _foreignKeysMusicTrack, _indicesMusicTrack);
        b.q.b.a_2 _existingMusicTrack = b.q.b.a_2.a(db, "music_track");
        // Any difference in columns, foreign keys or indices throws, listing both expected and
        // found schemas.
        if(!_infoMusicTrack.equals(_existingMusicTrack)) {
            throw new IllegalStateException("Migration didn't properly handle music_track(com.cydadex.musicplayer.data.enteties.MusicTrack).\n Expected:\n"
                    + _infoMusicTrack + "\n Found:\n" + _existingMusicTrack);
        }
    }

    @Override
    public void a(b.r.a.b_2 db) {
        // All four columns are NOT NULL TEXT, and youtube_id is the primary key.
        db.b("CREATE TABLE IF NOT EXISTS `music_track` (`fullImageUrl` TEXT NOT NULL, `youtube_id` TEXT NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, PRIMARY KEY(`youtube_id`))");
        db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. It must stay equal to the first hash given in
        // MusicTrackRoomDatabase_Impl.
        db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"247130ec1ae5dc673a982bc2cc519e56\")");
    }

    @Override
    public void b(b.r.a.b_2 db) {
        // Dropping the table discards every saved track.
        db.b("DROP TABLE IF EXISTS `music_track`");
    }

    @Override
    protected void c(b.r.a.b_2 db) {
        if(this.database.g_4 != null) {
            int size = this.database.g_4.size();
            int i = 0;

            // The bound is read once, so callbacks added during the loop are not visited.
            for(int end = size; i < end; ++i) {
                ((b.q.f_2.b_2)this.database.g_4.get(i)).a(db);
            }
        }

    }

    @Override
    public void d(b.r.a.b_2 db) {
        // The field is assigned before a(db) and the callbacks run, so they see the opened db.
        this.database.a = db;
        this.database.a(db);
        if(this.database.g_4 != null) {
            int size = this.database.g_4.size();
            int i = 0;

            for(int end = size; i < end; ++i) {
                ((b.q.f_2.b_2)this.database.g_4.get(i)).b(db);
            }
        }

    }

    MusicTrackDatabaseCallback(MusicTrackRoomDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }
}
