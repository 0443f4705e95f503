/*
 * Holds the tokens, expiry text and user id returned by authentication. Jackson maps it from JSON,
 * and it can travel between Android components as a Parcel. It extends Mapper and implements
 * Parcelable, and the Parcel constructor must read fields in the same order that writeToParcel
 * writes them.
 */
package com.tormerio.io

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UserAuthenticateResponseDto(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiredDate: String? = null,
    val userId: Long? = null,
) : Mapper(), Parcelable {
    /**
     * Reads three strings directly, then userId behind an int flag: 0 means null and no long
     * follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                parcel.readLong()
            } else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
        parcel.writeString(expiredDate)
        // Example: userId 7 writes 1 then 7L; a null userId writes only 0.
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAuthenticateResponseDto> {
        override fun createFromParcel(parcel: Parcel): UserAuthenticateResponseDto {
            return UserAuthenticateResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<UserAuthenticateResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
