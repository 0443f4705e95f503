/*
 * Carries an order's amount, status, charge id and product list, mapped from JSON by Jackson and
 * carried between Android components as a Parcelable. Fields are written and read in one fixed
 * order. Each nullable number sits behind an int presence flag. The product list sits behind a
 * flag plus its size, with each element in OrderProductDto's own parcel format.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderMetadataDto (
    val id: Long? = null,
    val amount: Double? = null,
    val status: String? = null,
    val idCharge: Long? = null,
    val orderData: List<OrderProductDto>? = null
): Mapper(), Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt()
            .let { if (it != 0) parcel.readLong() else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readDouble() else null },
        parcel.readString(),
        parcel.readInt()
            .let { if (it != 0) parcel.readLong() else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readInt().let { size ->
                ArrayList<OrderProductDto>(
                    size
                ).let {
                    // The range 1..size runs size times and is empty for size 0. An empty list
                    // therefore comes back as an empty ArrayList rather than null.
                    for (i in 1..size) {
                        it.add(OrderProductDto.CREATOR.createFromParcel(parcel) as OrderProductDto)
                    }
                    it
                }
            } else null }
    ) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The properties are val, so when narrows each one to non-null directly, without a local
        // binding.
        when (id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
        }
        when (amount) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(amount)
            }
        }
        parcel.writeString(status)
        when (idCharge) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(idCharge)
            }
        }
        when (orderData) {
            null -> parcel.writeInt(0)
            else -> {
                // For two products this writes 1, then 2, then each product's data in list order.
                // The constructor reads that back into an ArrayList with capacity 2.
                parcel.writeInt(1)
                parcel.writeInt((orderData).size)
                orderData.forEach {
                    it.writeToParcel(parcel, 0)
                }
            }

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrderMetadataDto> =
            object : Creator<OrderMetadataDto> {
                override fun createFromParcel(parcel: Parcel): OrderMetadataDto? {
                    return OrderMetadataDto(parcel)
                }

                override fun newArray(size: Int): Array<OrderMetadataDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
