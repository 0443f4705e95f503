/*
 * Holds an image's id, source, type and file name under the same Jackson rules for unknown fields
 * and nulls. It is parceled as an id-presence flag, an optional long, then three strings. The
 * Parcel constructor reads exactly that sequence, so changing one side without the other misreads
 * every later field.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ImagePost(
    val id: Long? = null,
    val src: String? = null,
    val mineType: String? = null,
    val nameFile: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 tells the reading constructor to return a null id and skip reading a long.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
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
        val CREATOR = object : Parcelable.Creator<ImagePost> {
            override fun createFromParcel(parcel: Parcel): ImagePost {
                return ImagePost(parcel)
            }

            override fun newArray(size: Int): Array<ImagePost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
