/*
 * Carries a product category (id, label, slug, service hours) that Jackson reads from JSON and
 * Android components pass as a Parcelable. Reading and writing the parcel follow the same field
 * order. The companion named CREATOR serves as the creator Android looks for.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CategoryDto (
        val id: Long? = null,
        val category: String? = null,
        val slug: Float? = null,
        val serviceHours: String? = null
):Mapper(), Parcelable{
    /**
     * An int flag comes before id and before slug; 0 means null and no number follows.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) parcel.readLong() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) {
                parcel.readFloat()
            } else {
                null
            },
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 then the long, or only 0, lets the reader tell null apart from an id of 0.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(category)
        if (slug != null) {
            parcel.writeInt(1)
            parcel.writeFloat(slug)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(serviceHours)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryDto> {
        override fun createFromParcel(parcel: Parcel): CategoryDto {
            return CategoryDto(parcel)
        }

        override fun newArray(size: Int): Array<CategoryDto?> {
            return arrayOfNulls(size)
        }
    }
}
