/*
 * Gson models for a YouTube snippet's thumbnails: one optional entry per named size, each carrying
 * url, width and height. All fields are nullable because the reply may omit any of them.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The snippet's thumbnails object; each size is null when the reply lacks it.
 */
@Keep
data class YTThumbnails(
    @SerializedName("default")
    @Expose
    val default: YTThumbnail?,
    @SerializedName("medium")
    @Expose
    val medium: YTThumbnail?,
    @SerializedName("high")
    @Expose
    val high: YTThumbnail?,
    @SerializedName("standard")
    @Expose
    val standard: YTThumbnail?,
    @SerializedName("maxres")
    @Expose
    val maxres: YTThumbnail?
)

/**
 * One size's image; thumbnailUrl skips entries whose url is null or empty.
 */
@Keep
data class YTThumbnail(
    @SerializedName("url")
    @Expose
    val url: String?,
    @SerializedName("width")
    @Expose
    val width: Int?,
    @SerializedName("height")
    @Expose
    val height: Int?
)
