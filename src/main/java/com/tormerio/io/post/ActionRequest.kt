/*
 * Wraps an optional id for JSON and Parcel transport. Unknown JSON fields are ignored, and a null
 * id is left out of serialized JSON.
 */
package com.tormerio.io.post

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ActionRequest(
    val id: Long? = null
) : Parcelable {
    /**
     * Reads the flag first; 0 yields a null id without consuming another slot, which matches
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActionRequest> {
        override fun createFromParcel(parcel: Parcel): ActionRequest {
            return ActionRequest(parcel)
        }

        override fun newArray(size: Int): Array<ActionRequest?> {
            return arrayOfNulls(size)
        }
    }
}
