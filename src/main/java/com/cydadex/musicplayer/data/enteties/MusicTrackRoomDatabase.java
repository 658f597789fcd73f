package com.cydadex.musicplayer.data.enteties;

import android.content.Context;

public abstract class MusicTrackRoomDatabase extends b.q.f_2 {
    /**
     * volatile so a thread reading outside the lock sees a fully built instance.
     */
    private static volatile MusicTrackRoomDatabase INSTANCE;
    private static String DATABASE_NAME = "music_track_database";
    public static final MusicTrackRoomDatabase.Companion Companion = new MusicTrackRoomDatabase.Companion();

    public abstract MusicTrackDao getMusicTrackDao();

    public static final class Companion {
        /**
         * Returns the shared database, building it on the first call.
         */
        public final MusicTrackRoomDatabase getDatabase(Context context) {
            MusicTrackRoomDatabase musicDatabase;
            if ((musicDatabase = MusicTrackRoomDatabase.INSTANCE) == null) {
                synchronized(this) {
                    // The application context is used, so the instance never holds on to the
                    // caller's own context.
                    b.q.f_2.a_2 builder = b.q.e_2.a(context.getApplicationContext(), MusicTrackRoomDatabase.class, MusicTrackRoomDatabase.DATABASE_NAME);
                    builder.b();
                    b.q.f_2 database = builder.a();
                    musicDatabase = (MusicTrackRoomDatabase)database;
                    MusicTrackRoomDatabase.INSTANCE = musicDatabase;
                }
            }

            return musicDatabase;
        }

        private Companion() {
        }
    }
}
