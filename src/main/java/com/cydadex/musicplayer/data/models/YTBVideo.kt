/*
 * Combines a top-level id string with nested snippet and contentDetails objects parsed from one
 * JSON entry.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Here id is a plain string, not a nested object as it is in YTBSearchResult.
 */
@Keep
data class YTBVideo(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("snippet")
    @Expose
    val snippet: YTBVideoSnippet?,
    @SerializedName("contentDetails")
    @Expose
    val contentDetails: YTBVideoContentDetail?
)
