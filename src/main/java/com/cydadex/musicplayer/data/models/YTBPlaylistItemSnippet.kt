/*
 * Receives title, thumbnails and channelTitle from a snippet object through Gson, and any of them
 * may be null.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because thumbnails is a var, it can be replaced after parsing.
 */
@Keep
data class YTBPlaylistItemSnippet(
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
