/*
 * Describes a popup with an optional id, texts, attachment, linked post and link. Jackson reads it
 * from JSON that may carry unknown fields and writes it without null fields. For Android it
 * flattens itself into a Parcel and rebuilds from one through CREATOR. The constructor reads
 * fields in exactly the order writeToParcel writes them.
 */
package com.tormerio.io.popups

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Popup(
    val id: Long? = null,
    val title: String? = null,
    val resume: String? = null,
    val attachment: String? = null,
    val postType: String? = null,
    val postId: Long? = null,
    val link: String? = null
) : Parcelable {
    /**
     * Each readInt flag decides whether a long follows: id 5 is stored as 1 then 5, and null as 0
     * alone, so no long is read for it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable longs are written as a presence flag followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(resume)
        parcel.writeString(attachment)
        parcel.writeString(postType)
        if (postId != null) {
            parcel.writeInt(1)
            parcel.writeLong(postId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0;
    }


    /**
     * Used by Android to rebuild Popups from a Parcel and to allocate typed arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Popup> {
        override fun createFromParcel(parcel: Parcel) :Popup {
            return Popup(parcel)
        }

        override fun newArray(size: Int): Array<Popup?> {
            return arrayOfNulls(size)
        }
    }

}
