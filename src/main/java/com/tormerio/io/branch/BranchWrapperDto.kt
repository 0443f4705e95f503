/*
 * Pairs an Int id with a complete BranchDto for JSON and Parcel transport. Each field is written
 * as a presence flag followed by its value. The BranchDto is nested inline using its own layout,
 * so createFromParcel reads the id first and then hands the parcel to BranchDto.createFromParcel.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
data class BranchWrapperDto(
        val id: Int? = null,
        val data: BranchDto? = null
) : Mapper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (id != null) {
            writeInt(1)
            writeInt(id)

        } else writeInt(0)
        if (data != null) {
            writeInt(1)
            data.writeToParcel(parcel, 0)
        } else writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BranchWrapperDto> {
        override fun createFromParcel(parcel: Parcel): BranchWrapperDto {
            // id must be read before data because the writer places the id's flag and value first.
            return BranchWrapperDto(
                    id = if (parcel.readInt() != 0) parcel.readInt() else null,
                    data = if (parcel.readInt() != 0) BranchDto.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<BranchWrapperDto?> {
            return arrayOfNulls(size)
        }
    }
}
