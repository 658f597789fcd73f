/*
 * Keeps a synchronized set of favourite YouTube ids that mirrors the DAO's live list of all
 * tracks. The first main-thread getTracks call, which watch triggers from isFavorite and
 * setFavorite, creates that LiveData once and observes it forever. Each emitted list replaces the
 * set. add and remove write through the DAO and then update the set, while setFavorite touches
 * only the set, so the set can differ from the table until the next emission.
 */
package com.cydadex.musicplayer.device

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cydadex.musicplayer.MusicApp
import com.cydadex.musicplayer.data.enteties.MusicTrack
import com.cydadex.musicplayer.data.enteties.MusicTrackDao
import com.cydadex.musicplayer.data.enteties.MusicTrackRoomDatabase
import java.util.Collections

/**
 * The favourites store: the music_track table, plus the set of its YouTube ids kept in memory so
 * the flag can be read on any thread. The set follows the table through getAllTracks(), and
 * setFavorite changes it at once, before a write has finished. AppSettings.isFavorite/setFavorite
 * are this store too.
 */
object FavoritesCache {
    private val ids: MutableSet<String> = Collections.synchronizedSet(HashSet())
    @Volatile
    private var tracks: LiveData<List<MusicTrack>>? = null

    private val idsObserver = Observer<List<MusicTrack>> { list ->
        synchronized(ids) {
            ids.clear()
            list?.mapTo(ids) { it.youtubeId }
        }
    }

    private val dao: MusicTrackDao
        get() = database.getDatabase(MusicApp.get()).getMusicTrackDao()

    private val database: MusicTrackRoomDatabase.Companion = MusicTrackRoomDatabase.Companion

    /**
     * The saved tracks, one shared live list of the table. Main thread only; the first call also
     * starts filling the in-memory set.
     */
    @Synchronized
    fun getTracks(): LiveData<List<MusicTrack>> {
        // @Synchronized and the null check create and observe the list only once; observeForever
        // must run on the main thread.
        return tracks ?: dao.getAllTracks().also {
            tracks = it
            it.observeForever(idsObserver)
        }
    }

    fun isFavorite(youtubeId: String?): Boolean {
        watch()
        return youtubeId != null && ids.contains(youtubeId)
    }

    fun setFavorite(youtubeId: String?, favorite: Boolean) {
        watch()
        if (youtubeId == null) return
        if (favorite) ids.add(youtubeId) else ids.remove(youtubeId)
    }

    /** Saves the track (replacing a row with the same id). Not on the main thread: Room forbids it. */
    fun add(track: MusicTrack) {
        dao.insertTrack(track)
        ids.add(track.youtubeId)
    }

    /** Deletes the saved track with this id. Not on the main thread: Room forbids it. */
    fun remove(youtubeId: String) {
        dao.deleteByYoutubeId(youtubeId)
        ids.remove(youtubeId)
    }

    private fun watch() {
        if (tracks != null) return
        // Off the main thread, the first subscription is posted to the main looper; until it runs,
        // isFavorite reads the set as it stands.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getTracks()
        } else {
            Handler(Looper.getMainLooper()).post { getTracks() }
        }
    }
}
