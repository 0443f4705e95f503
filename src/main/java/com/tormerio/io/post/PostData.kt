/*
 * PostData is a Jackson-mapped key/value entry that can be passed as a Parcelable and is nested
 * inside Post. Its parcel format puts a presence flag before the id and before metaValue, while
 * metaKey goes through writeString. The constructor must read fields in the same order.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PostData(
    val id: Long? = null,
    val metaKey: String? = null,
    val metaValue: PostMetaValue? = null
) : Parcelable {

    /**
     * The nested metaValue is created through PostMetaValue.CREATOR only when its flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) PostMetaValue.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Post calls this inline, so any change to the layout here also shifts every field that Post
     * reads after data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(metaKey)
        if (metaValue != null) {
            parcel.writeInt(1)
            metaValue.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The named companion supplies the CREATOR that Post.CREATOR uses when it reads a nested data
     * entry.
     */
    companion object CREATOR : Parcelable.Creator<PostData> {
        override fun createFromParcel(parcel: Parcel): PostData {
            return PostData(parcel)
        }

        override fun newArray(size: Int): Array<PostData?> {
            return arrayOfNulls(size)
        }
    }
}
