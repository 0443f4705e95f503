/*
 * Holds an id and a format string, read from JSON by Jackson, which ignores unknown keys and omits
 * nulls when writing, and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FormatDto(
    val id: Int = -1,
    val format: String? = null
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * Writes id then format. The parcel constructor reads them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(format)
    }

    companion object CREATOR : Parcelable.Creator<FormatDto> {
        override fun createFromParcel(parcel: Parcel) = FormatDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<FormatDto>(size)
    }
}
