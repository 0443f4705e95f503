/*
 * Holds a status text and a status code, mapped by Jackson from JSON and parcelable for Android.
 * Missing JSON fields leave status null and statusCode at -1.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class UpdateFavoriteBranchResponseDto(
    val status: String? = null,
    val statusCode: Int = -1
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    /**
     * Writes the status before the code, matching the read order in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(statusCode)
    }

    companion object CREATOR : Parcelable.Creator<UpdateFavoriteBranchResponseDto> {
        override fun createFromParcel(parcel: Parcel) = UpdateFavoriteBranchResponseDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<UpdateFavoriteBranchResponseDto>(size)
    }
}
