/*
 * Settings facade. playOption reads and writes through a Prefs wrapper that is built fresh around
 * the default SharedPreferences on every access. The favourite calls forward to FavoritesCache.
 */
package com.cydadex.musicplayer.device

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.cydadex.musicplayer.MusicApp
import com.cydadex.musicplayer.player.PlayOption

/**
 * The app's settings: the play option, kept in the default SharedPreferences, and the favourite
 * flags, which FavoritesCache keeps.
 */
object AppSettings {
    private const val KEY_PLAY_OPTION = "play_option"

    val prefs: Prefs
        get() = Prefs(PreferenceManager.getDefaultSharedPreferences(MusicApp.get()))

    var playOption: PlayOption
        get() = prefs.playOption
        set(value) {
            prefs.playOption = value
        }

    fun isFavorite(youtubeId: String?): Boolean = FavoritesCache.isFavorite(youtubeId)

    fun setFavorite(youtubeId: String?, favorite: Boolean) = FavoritesCache.setFavorite(youtubeId, favorite)

    class Prefs(private val preferences: SharedPreferences) {
        // The option is stored by enum name; a missing key or an unknown name falls back to
        // REPEAT_ALL.
        var playOption: PlayOption
            get() = PlayOption.values().firstOrNull { it.name == preferences.getString(KEY_PLAY_OPTION, null) }
                ?: PlayOption.REPEAT_ALL
            set(value) {
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the new value for the next read.
                preferences.edit().putString(KEY_PLAY_OPTION, value.name).apply()
            }

        /** The option after the stored one; it is not stored here. */
        fun nextPlayOption(): PlayOption = playOption.next()
    }
}
