/*
 * Holds a category icon's source and file strings, which stay mutable after creation, for Jackson
 * JSON mapping and Android parceling.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NewCategoryIcon(var src: String? = null, var file: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(src)
        parcel.writeString(file)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object itself is named CREATOR, so Android finds it as the static creator; it
     * reads src then file, matching the order writeToParcel uses.
     */
    companion object CREATOR : Parcelable.Creator<NewCategoryIcon> {
        override fun createFromParcel(parcel: Parcel): NewCategoryIcon {
            return NewCategoryIcon(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<NewCategoryIcon?> {
            return arrayOfNulls(size)
        }
    }
}
