/*
 * Holds a store reference and barcode URL mapped from JSON, and parcels them as two strings whose
 * read order in CREATOR mirrors writeToParcel.
 */
package com.tormerio.io.client

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Store(
        val reference: String? = null,
        val barcode_url: String? = null)  : Parcelable {
        /**
         * Writes no flag or length, so a parent such as Client must record whether a Store is
         * present; the reader expects exactly these two strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(reference)
                parcel.writeString(barcode_url)

        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Store> {
                        override fun createFromParcel(parcel: Parcel) = Store(
                                parcel.readString(),
                                parcel.readString()
                                )

                        override fun newArray(size: Int) = arrayOfNulls<Store>(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }


}
