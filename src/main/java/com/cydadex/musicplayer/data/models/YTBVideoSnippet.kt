/*
 * Parses the same title, thumbnails and channelTitle keys as the playlist snippet types, and
 * thumbnails stays mutable as a var.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBVideoSnippet(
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
