/*
 * Holds the duration exactly as the JSON string gives it, with no parsing or conversion here.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBVideoContentDetail(
    @SerializedName("duration")
    @Expose
    val duration: String?
)
