/*
 * Holds kind plus three id strings read from one id object; Gson fills whichever keys appear and
 * leaves the rest null.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each id property is set on its own, so a value in one says nothing about the others.
 */
@Keep
data class YTBSearchResultId(
    @SerializedName("kind")
    @Expose
    val kind: String?,
    @SerializedName("videoId")
    @Expose
    val videoId: String?,
    @SerializedName("channelId")
    @Expose
    val channelId: String?,
    @SerializedName("playlistId")
    @Expose
    val playlistId: String?
)
