/*
 * Describes an artist that Gson reads from the JSON keys "name", "country" and "channel" and that
 * moves between Android components as a Parcelable; urlImage has no JSON key and defaults to
 * empty.
 */
package com.cydadex.musicplayer.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Artist(
    @SerializedName("name")
    @Expose val name: String,

    @SerializedName("country")
    @Expose val countryCode: String,

    @SerializedName("channel")
    @Expose val channelId: String,

    var urlImage: String = ""
) : Parcelable {

    /**
     * The four fields are written in constructor order, and createFromParcel reads them back by
     * position, so both methods must keep the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(countryCode)
        parcel.writeString(channelId)
        parcel.writeString(urlImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Artist> {
        override fun createFromParcel(parcel: Parcel): Artist {
            // Each read is asserted non-null, so a parcel holding fewer than four strings throws.
            return Artist(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Artist?> {
            return arrayOfNulls(size)
        }
    }
}
