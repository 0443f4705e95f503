/*
 * Carries an icon's id, source, type and file name as an immutable value that Jackson maps to and
 * from JSON, skipping unknown fields and omitting nulls, and that Android can pass in a Parcel.
 * writeToParcel and the Parcel constructor must handle fields in the same order, and CREATOR hands
 * platform unparceling to that constructor.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class IconPost(
    val id: Long? = null,
    val src: String? = null,
    val mineType: String? = null,
    val nameFile: String? = null
) : Mapper(), Parcelable {
    /**
     * Reads the id flag first: 0 gives a null id, anything else means a long follows; the three
     * strings then come back in write order.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            // A null id is written as a lone 0 flag with no long after it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        parcel.writeString(src)
        parcel.writeString(mineType)
        parcel.writeString(nameFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconPost> {
            override fun createFromParcel(parcel: Parcel): IconPost {
                return IconPost(parcel)
            }

            override fun newArray(size: Int): Array<IconPost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
