/*
 * Holds a playlist's item count; because it is a nullable Int, an absent count reads as null, not
 * zero.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBPlaylistContentDetail(
    @SerializedName("itemCount")
    @Expose val itemCount: Int?
)
