/*
 * Holds an order's shipping details, parsed from and written to JSON through Jackson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must use
 * the same order: three strings, then the date. No presence flags are written here.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderShippingDto(
    var format: String? = null,
    var harvestTimeStart: String? = null,
    var harvestTimeEnd: String? = null,
    var date: Date? = null,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(format)
        parcel.writeString(harvestTimeStart)
        parcel.writeString(harvestTimeEnd)
        parcel.writeSerializable(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderShippingDto> {
        override fun createFromParcel(parcel: Parcel): OrderShippingDto {
            return OrderShippingDto(parcel)
        }

        override fun newArray(size: Int): Array<OrderShippingDto?> {
            return arrayOfNulls(size)
        }
    }
}
