/*
 * Pairs an id with a level string, mapped from JSON by Jackson and carried between Android
 * components as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderLevelDto (
    var id: Long?=null,
    var level: String?=null
): Parcelable{

    /**
     * A zero flag means id was null and no long follows. level is read directly, because
     * readString returns null where writeString stored null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
            .let { if (it != 0) parcel.readLong() else null },
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        when (val id = id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
        }
        parcel.writeString(level)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrderLevelDto> =
            object : Creator<OrderLevelDto> {
                override fun createFromParcel(parcel: Parcel): OrderLevelDto? {
                    return OrderLevelDto(parcel)
                }

                override fun newArray(size: Int): Array<OrderLevelDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
