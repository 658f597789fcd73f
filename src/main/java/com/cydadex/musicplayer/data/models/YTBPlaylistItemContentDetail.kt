/*
 * Carries the single videoId string read from a contentDetails object, or null when that key is
 * absent.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBPlaylistItemContentDetail(
    @SerializedName("videoId")
    @Expose
    val videoId: String?
)
