/*
 * Channel entry read by Gson; id and snippet are nullable, so a missing key yields null.
 */
package com.cydadex.musicplayer.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class YTBChannel(
    @SerializedName("id")
    @Expose val id: String?,

    @SerializedName("snippet")
    @Expose val snippet: YTBChannelSnippet?

)
