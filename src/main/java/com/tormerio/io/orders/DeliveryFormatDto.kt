/*
 * Describes a delivery format by an id and two strings. It is read from JSON with unknown
 * properties ignored, sent between Android components as a Parcelable, and also extends Mapper.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryFormatDto(
        val id: Long? = null,
        val format: String? = null,
        val formatData: String? = null
): Mapper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A set id writes a 1 flag and then the Long, while a null id writes only 0.
            // createFromParcel reads this flag first to choose between readLong and null.
            id?.let{
                writeInt(1)
                writeLong(it)
            }?: run {writeInt(0)}
            writeString(format)
            writeString(formatData)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFormatDto> {
        override fun createFromParcel(parcel: Parcel): DeliveryFormatDto {
            return DeliveryFormatDto(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryFormatDto?> {
            return arrayOfNulls(size)
        }
    }

}
