/*
 * Holds a client record read from JSON, with a nested Store, and moves it across Android component
 * boundaries as a Parcelable. Fields are written as strings in declaration order, except store,
 * which is preceded by a 1 or 0 presence flag and written inline. createFromParcel reads the same
 * sequence, so both lists must stay aligned.
 */
package com.tormerio.io.client

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Unknown JSON keys are ignored on input, and null fields are omitted on output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Client(
        val id: String = "",
        val name: String? = null,
        val last_name: String? = null,
        val email: String? = null,
        val phone_number: String? = null,
        val address: String? = null,
        val creation_date: String = "",
        val external_id: String? = null,
        val store: Store? = null,
        val clabe: String? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(last_name)
                parcel.writeString(email)
                parcel.writeString(phone_number)
                parcel.writeString(address)
                parcel.writeString(creation_date)
                parcel.writeString(external_id)
                // Store's fields are written between external_id and clabe, so on reading, clabe
                // is only reached after Store's CREATOR has consumed its two strings.
                if(store!=null) {
                        parcel.writeInt(1)
                        store.writeToParcel(parcel,0)
                }else
                        parcel.writeInt(0)

                parcel.writeString(clabe)


        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Client> {
                        override fun createFromParcel(parcel: Parcel) = Client(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt()!=0) Store.CREATOR.createFromParcel(parcel) else null,
                                parcel.readString()
                        )

                        override fun newArray(size: Int) = arrayOfNulls<Client>(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }
}
