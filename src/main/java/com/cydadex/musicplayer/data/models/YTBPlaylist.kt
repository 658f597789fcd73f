/*
 * Playlist entry read by Gson from the "id", "snippet" and "contentDetails" keys; each is
 * nullable, so callers must check it before use.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBPlaylist(
    @SerializedName("id")
    @Expose val id: String?,

    @SerializedName("snippet")
    @Expose val snippet: YTBPlaylistSnippet?,

    @SerializedName("contentDetails")
    @Expose val contentDetails: YTBPlaylistContentDetail?
)
