/*
 * Carries a nullable type id and a type name for Jackson JSON mapping and Android parcelling.
 * Because the id may be null, it is parcelled behind a presence flag rather than as a bare int.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TypeBranchDto(
    val id: Int? = null,
    val typeBranch: String? = null
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(typeBranch)
    }

    companion object CREATOR : Parcelable.Creator<TypeBranchDto> {
        override fun createFromParcel(parcel: Parcel) = TypeBranchDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TypeBranchDto>(size)
    }
}
