/*
 * Holds one video's id, title and raw duration, and derives its image link, watch link and a
 * clock-style duration text; thumbnailUrl is set after construction and replaces the default image
 * only when it starts with "http".
 */
package com.cydadex.musicplayer.data.enteties

data class MusicTrack(

    val youtubeId: String,
    val title: String,
    val duration: String

){
    var thumbnailUrl = ""
    val imageUrl
        get() = if (thumbnailUrl.startsWith("http")) thumbnailUrl else "https://img.youtube.com/vi/$youtubeId/maxresdefault.jpg"

    val watchUrl
        get() = "https://www.youtube.com/watch?v=$youtubeId"

    // This func does not support more than 24 hours duration
    fun formatDuration(): String {

        // Anything without the "PT" prefix is treated as already formatted and returned unchanged.
        if(!duration.startsWith("PT"))
            return duration

        var withoutPrefix: String = duration.replace("PT", "")
        // With hours, a missing minute or second count is written as 0, so that three parts follow.
        if (withoutPrefix.contains("H") && !withoutPrefix.contains("M")) withoutPrefix = withoutPrefix.replace("H", "H0M")
        if (withoutPrefix.contains("H") && !withoutPrefix.contains("S")) withoutPrefix += "0S"

        val formatted: String = withoutPrefix
            .replace("H",":")
            .replace("M",":")
            .replace("S", "")

        // Dropping trailing empties turns "4:" from "PT4M" into the single part "4".
        var parts: Array<String> = formatted.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        return when(parts.size){
            1 -> {
                // A single part is minutes when the duration has an M, so "PT4M" gives "04:00";
                // otherwise it is seconds, so "PT45S" gives "45s".
                if(duration.contains("M")) String.format("%02d:00", parts[0].toInt()) else String.format("%02ds", parts[0].toInt())
            }
            2 -> String.format("%02d:%02d", parts[0].toInt(), parts[1].toInt())
            // "PT1H5S" becomes "1H0M5S", then the parts 1, 0 and 5, giving "1:00:05".
            3 -> String.format("%d:%02d:%02d", parts[0].toInt(), parts[1].toInt(), parts[2].toInt())

            else -> ""
        }
    }
}
