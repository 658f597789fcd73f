/*
 * Reads the same three snippet keys as YTBPlaylistItemSnippet into a separate type, and any of
 * them may be null.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBPlaylistSnippet(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("thumbnails")
    @Expose
    var thumbnails: YTThumbnails?,
    @SerializedName("channelTitle")
    @Expose
    val channelTitle: String?
)
