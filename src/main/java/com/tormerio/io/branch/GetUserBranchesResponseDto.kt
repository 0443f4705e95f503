/*
 * Wraps a status text, a status code and an optional UserBranchesDto payload for Jackson JSON
 * mapping and Android parcelling. Parcelling writes the status, then the code, then a 1 or 0 flag
 * that tells whether the nested payload follows. The parcel constructor reads them back in that
 * same order.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetUserBranchesResponseDto(
    val status: String? = null,
    val statusCode: Int = -1,
    val data: UserBranchesDto? = null
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().let {
            if (it != 0) {
                UserBranchesDto.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeInt(statusCode)
        data?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<GetUserBranchesResponseDto> {
        override fun createFromParcel(parcel: Parcel) = GetUserBranchesResponseDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<GetUserBranchesResponseDto>(size)
    }
}
