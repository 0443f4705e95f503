/*
 * Carries the name, last name, email and account flag used for a client request. Jackson
 * serializes it, and it passes between Android components as a Parcelable whose write and read
 * orders match field for field.
 */
package com.tormerio.io.client

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ClientRequest(
        val name: String? = null,
        val last_name: String? = null,
        val email: String? = null,
        val requires_account: Boolean = false)  : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(last_name)
                parcel.writeString(email)
                // The flag travels as an int, 1 for true and 0 for false, and must stay the last
                // value written.
                parcel.writeInt(if (requires_account) 1 else 0)
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ClientRequest> {
                        override fun createFromParcel(parcel: Parcel) = ClientRequest(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt()!=0)

                        override fun newArray(size: Int) = arrayOfNulls<ClientRequest>(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }
}
