/*
 * Takes only title and thumbnails from a snippet object, and unlike the other snippet types it has
 * no channelTitle.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBSearchResultSnippet(
    @SerializedName("title")
    @Expose
    val title: String?,
    @SerializedName("thumbnails")
    @Expose
    var thumbnails: YTThumbnails?
)
