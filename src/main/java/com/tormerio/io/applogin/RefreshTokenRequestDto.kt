/*
 * Wraps one nullable refreshToken string so Jackson can map it to and from JSON and Android can
 * pass it in a Parcel. Unknown JSON properties are ignored, and a null token is left out of
 * serialized output.
 */
package com.tormerio.io.applogin

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RefreshTokenRequestDto(
    val refreshToken: String? = null
) : Mapper(), Parcelable {
    /**
     * writeString accepts null and readString returns it as null, so a missing token survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenRequestDto> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenRequestDto {
            return RefreshTokenRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
