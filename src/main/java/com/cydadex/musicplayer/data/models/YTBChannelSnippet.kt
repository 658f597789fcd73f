/*
 * Channel title and thumbnails as Gson reads them; both may be null, and thumbnails can be
 * reassigned.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBChannelSnippet(
    @SerializedName("title")
    @Expose val title: String?,

    @SerializedName("thumbnails")
    @Expose var thumbnails: YTThumbnails?

)
