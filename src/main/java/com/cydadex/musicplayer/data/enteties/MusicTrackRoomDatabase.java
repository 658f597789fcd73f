/*
 * Declares the Room database for tracks and keeps one process-wide instance, built on the first
 * getDatabase call and returned on every later one. Callers reach the DAO through getMusicTrackDao
 * on that instance.
 */
package com.cydadex.musicplayer.data.enteties;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class MusicTrackRoomDatabase extends RoomDatabase {
    /**
     * volatile so a thread reading it outside the lock sees a fully built database once another
     * thread has stored it.
     */
    private static volatile MusicTrackRoomDatabase INSTANCE;
    private static String DATABASE_NAME = "music_track_database";
    public static final MusicTrackRoomDatabase.Companion Companion = new MusicTrackRoomDatabase.Companion();

    public abstract MusicTrackDao getMusicTrackDao();

    public static final class Companion {
        public final MusicTrackRoomDatabase getDatabase(Context context) {
            MusicTrackRoomDatabase musicDatabase;
            if ((musicDatabase = MusicTrackRoomDatabase.INSTANCE) == null) {
                synchronized(this) {
                    // Checked again under the lock, so a thread that waited here takes the
                    // instance built by the one before it.
                    if ((musicDatabase = MusicTrackRoomDatabase.INSTANCE) == null) {
                        // The application context is used so the singleton does not hold on to the
                        // caller's Activity or other short-lived context.
                        RoomDatabase.Builder<MusicTrackRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(), MusicTrackRoomDatabase.class, MusicTrackRoomDatabase.DATABASE_NAME);
                        // When the stored schema version has no migration path, Room drops and
                        // recreates the tables instead of failing, discarding stored tracks.
                        builder.fallbackToDestructiveMigration();
                        musicDatabase = builder.build();
                        MusicTrackRoomDatabase.INSTANCE = musicDatabase;
                    }
                }
            }

            return musicDatabase;
        }

        private Companion() {
        }
    }
}
