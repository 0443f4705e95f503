/*
 * Image metadata that Jackson reads from JSON while skipping unknown fields and that it writes
 * without null fields. The same data can also be passed between Android components as a
 * Parcelable.
 */
package com.tormerio.io

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ImageResource(
    val id: Long? = null,
    val src: String? = null,
    val mineType: String? = null,
    val nameFile: String? = null
) : Parcelable {
    // The id is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the same order the parcel constructor reads them, so changing one
        // side without the other misreads every later field.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(src)
        parcel.writeString(mineType)
        parcel.writeString(nameFile)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that Android can find it when it rebuilds ImageResource
     * objects from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImageResource> {
        override fun createFromParcel(parcel: Parcel): ImageResource = ImageResource(parcel)

        override fun newArray(size: Int): Array<ImageResource?> = arrayOfNulls(size)
    }

}
