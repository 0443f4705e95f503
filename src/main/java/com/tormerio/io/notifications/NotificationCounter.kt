/*
 * Holds six optional counts that Jackson reads from JSON, ignoring unknown properties and leaving
 * out null ones on output, and that Android can pass in a Parcel. writeToParcel writes each field
 * as a presence flag followed by its value. CREATOR reads them back in the same order, so both
 * methods must change together.
 */
package com.tormerio.io.notifications

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class NotificationCounter(
    val menu: Int? = null,
    val branch: Int? = null,
    val promotions: Int? = null,
    val _promotions: Int? = null,
    val _coupons: Int? = null,
    val orders: Int? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // For example, menu = 3 writes 1 then 3, while menu = null writes only 0, so a null
            // field takes one int and a set field takes two.
            menu?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            branch?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            promotions?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            _promotions?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            _coupons?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
            orders?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationCounter> {
        override fun createFromParcel(parcel: Parcel): NotificationCounter {
            // Arguments are positional, so each flag-then-value read must follow the
            // menu-to-orders order used when writing.
            return NotificationCounter(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<NotificationCounter?> {
            return arrayOfNulls(size)
        }
    }

}
