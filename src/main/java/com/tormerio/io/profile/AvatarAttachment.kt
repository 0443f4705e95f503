/*
 * Describes an attachment by id, source, type and file name, read from JSON with unknown keys
 * ignored and written without nulls; its Parcel form is the four fields in declaration order.
 */
package com.tormerio.io.profile

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AvatarAttachment (

        val id: Long = -1,
        val src: String? = null,
        val mineType: String? = null,
        val nameFile: String?= null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // id is non-null with -1 as default, so it is written directly with no presence flag,
        // unlike Avatar.id.
        dest.writeLong(id)
        dest.writeString(this.src)
        dest.writeString(this.mineType)
        dest.writeString(this.nameFile)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AvatarAttachment> = object : Parcelable.Creator<AvatarAttachment> {
            override fun createFromParcel(source: Parcel): AvatarAttachment {
                // The reads must match the write order, since the three strings share a type and a
                // swap would not fail.
                return AvatarAttachment(source.readLong(), source.readString(), source.readString(), source.readString())
            }
            override fun newArray(size: Int): Array<AvatarAttachment?> {
                return arrayOfNulls(size)
            }
        }

    }
}
