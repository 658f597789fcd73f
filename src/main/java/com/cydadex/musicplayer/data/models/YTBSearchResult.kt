/*
 * Pairs a nested id object with a snippet object from one JSON result, so callers must null-check
 * both.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBSearchResult(
    @SerializedName("id")
    @Expose
    val id: YTBSearchResultId?,
    @SerializedName("snippet")
    @Expose
    val snippet: YTBSearchResultSnippet?
)
