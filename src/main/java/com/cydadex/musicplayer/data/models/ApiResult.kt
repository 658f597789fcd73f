package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of a YouTube Data API list response. The requests keep only items (fields=items(...)),
 * so items is the only part read; it is null when the reply has none.
 */
@Keep
data class ApiResult<T>(
    @SerializedName("items")
    @Expose
    val items: List<T>?
)
