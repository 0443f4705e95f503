/*
 * Carries only a branch id through JSON and through a Parcel. The id is written as an int flag
 * followed by a long only when it is present, and createFromParcel reads the flag first so that a
 * 0 flag gives back a null id.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class BranchIdWrapperDto(
        val id: Long? = null
) : Mapper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id != null) {
            writeInt(1)
            writeLong(id)

        } else writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchIdWrapperDto> {
        override fun createFromParcel(parcel: Parcel): BranchIdWrapperDto {
            // A flag of 0 means no long follows, so reading one anyway would misalign any later
            // reads.
            val id = if (parcel.readInt() != 0) parcel.readLong() else null
            return BranchIdWrapperDto(id)
        }

        override fun newArray(size: Int): Array<BranchIdWrapperDto?> {
            return arrayOfNulls(size)
        }
    }
}
