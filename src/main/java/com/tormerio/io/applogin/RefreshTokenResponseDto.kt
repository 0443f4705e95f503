/*
 * Holds an access token, a refresh token, an expiry Date and a user id, mapped from JSON by
 * Jackson and flattened into a Parcel. writeToParcel writes the fields in declaration order, and
 * the Parcel constructor reads them in that same order. Any new field must be added at the same
 * position in both.
 */
package com.tormerio.io.applogin

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RefreshTokenResponseDto(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiredDate: Date? = null,
    val userId : Long? = null
) : Mapper(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) parcel.readLong() else null

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeSerializable(expiredDate)
        // An id of 42 is written as int 1 followed by long 42, while null is written as int 0
        // alone.
        parcel.writeUserId(userId)
    }

    // A presence flag (1 or 0) precedes the nullable value.
    private fun Parcel.writeUserId(userId: Long?) {
        userId?.let {
            writeInt(1)
            writeLong(it)
        } ?: run { writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefreshTokenResponseDto> {
        override fun createFromParcel(parcel: Parcel): RefreshTokenResponseDto {
            return RefreshTokenResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<RefreshTokenResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
