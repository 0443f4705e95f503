/*
 * Holds a single new password string that Jackson maps from JSON, ignoring unknown fields. It also
 * passes through an Android Parcel as one string slot.
 */
package com.tormerio.io.password

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NewPassword(var newPassword: String = "") : Parcelable {
    /**
     * The !! expects a non-null string in this slot, which holds because writeToParcel writes the
     * non-nullable newPassword.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newPassword)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewPassword> {
        override fun createFromParcel(parcel: Parcel): NewPassword {
            return NewPassword(parcel)
        }

        override fun newArray(size: Int): Array<NewPassword?> {
            return arrayOfNulls(size)
        }
    }
}
