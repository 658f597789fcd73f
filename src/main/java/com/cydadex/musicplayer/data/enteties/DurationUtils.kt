/*
 * Converts a track's ISO-8601 duration string into whole seconds, using one regex whose hour,
 * minute and second groups are each optional.
 */
package com.cydadex.musicplayer.data.enteties

/**
 * Durations of tracks in whole seconds, read from the ISO-8601 form the API gives ("PT4M13S").
 */
object DurationUtils {
    private val ISO_DURATION = Regex("PT(?:(\\d+)H)?(?:(\\d+)M)?(?:(\\d+)S)?")

    /** 0 when the duration is not in that form. */
    @JvmStatic
    fun durationOf(track: MusicTrack): Long {
        val match = ISO_DURATION.matchEntire(track.duration) ?: return 0
        val (hours, minutes, seconds) = match.destructured
        // Absent groups read as 0: "PT4M13S" gives 4*60 + 13 = 253.
        return (hours.toLongOrNull() ?: 0) * 3600 + (minutes.toLongOrNull() ?: 0) * 60 + (seconds.toLongOrNull() ?: 0)
    }
}
