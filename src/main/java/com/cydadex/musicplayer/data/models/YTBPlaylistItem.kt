/*
 * Gson maps one JSON entry's snippet and contentDetails objects into this holder, and a missing
 * key leaves its property null.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBPlaylistItem(
    @SerializedName("snippet")
    @Expose
    val snippet: YTBPlaylistItemSnippet?,
    @SerializedName("contentDetails")
    @Expose
    val contentDetails: YTBPlaylistItemContentDetail?
)
