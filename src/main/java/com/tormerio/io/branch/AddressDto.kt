/*
 * Describes a postal address with an optional id and optional coordinates, mapped from JSON by
 * Jackson and passed as a Parcelable. writeToParcel writes nine fields in declaration order, and
 * the Parcel constructor reads them back in the same order. The three nullable numbers go through
 * private Parcel extensions that write a flag first, while strings rely on writeString handling
 * null.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AddressDto(
    val id : Long? = null,
    val postcode: String? = null,
    val address: String? = null,
    val externalNumber: String? = null,
    val suburb: String? = null,
    val city: String? = null,
    val state: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Mapper(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeId(id)
        parcel.writeString(postcode)
        parcel.writeString(address)
        parcel.writeString(externalNumber)
        parcel.writeString(suburb)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeLatitude(latitude)
        parcel.writeLongitude(longitude)
    }

    // Nullable values are preceded by a presence flag (1 or 0).
    private fun Parcel.writeId(id: Long?) {
        id?.let {
            writeInt(1)
            writeLong(it)
        } ?: run { writeInt(0) }
    }

    /**
     * A present latitude is written as 1 followed by the double, and writeLongitude below uses the
     * same layout.
     */
    private fun Parcel.writeLatitude(latitude: Double?) {
        latitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: run { writeInt(0) }
    }

    private fun Parcel.writeLongitude(longitude: Double?) {
        longitude?.let {
            writeInt(1)
            writeDouble(it)
        } ?: run { writeInt(0) }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDto> {
        override fun createFromParcel(parcel: Parcel): AddressDto {
            return AddressDto(parcel)
        }

        override fun newArray(size: Int): Array<AddressDto?> {
            return arrayOfNulls(size)
        }
    }
}
