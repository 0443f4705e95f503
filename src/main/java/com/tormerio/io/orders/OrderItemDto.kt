/*
 * Holds one order line item that Jackson maps from JSON and that Android passes between components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. Adding, removing or reordering a field therefore means
 * changing both. The nested item uses ItemDto's own parcel format.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

/**
 * When reading JSON, unknown properties are skipped. When writing JSON, null properties are left
 * out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderItemDto (
    var id: Long? = null,
    var item: ItemDto? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var productId: Long? = null,
    var priceUnit: Double? = null,
    var isCustomizable: Boolean? = false,
    var quantity: Int? = null,
    var outOfStock: Boolean? = null,
    var productType: String? = null
): Mapper(), Parcelable {
    /**
     * Each nullable field that is not a string is preceded by an int flag. A non-zero flag means
     * the value follows. A zero flag means null, and nothing more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt()
            .let { if (it != 0) parcel.readLong() else null },
        parcel.readInt()
            .let { if (it != 0) ItemDto.CREATOR.createFromParcel(parcel) as ItemDto else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
            .let { if (it != 0) parcel.readLong() else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readDouble() else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readInt() else null },
        parcel.readInt()
            .let { if (it != 0) parcel.readInt() != 0 else null },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // For example, id = 42 writes 1 and then 42L, while a null id writes only 0. The local
        // binding gives a smart-cast, non-null Long.
        when (val id = id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
        }
        when (item) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The safe call is needed because item is a mutable property, which cannot be
                // smart-cast after the null check.
                item?.writeToParcel(parcel, 0)
            }
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        when (val productId = productId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(productId)
            }
        }
        when (val priceUnit = priceUnit) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(priceUnit)
            }
        }
        when (val isCustomizable = isCustomizable) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Booleans are written as 1 or 0, and the constructor turns them back with
                // readInt() != 0.
                parcel.writeInt(if (isCustomizable) 1 else 0)
            }
        }
        when (val quantity = quantity) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(quantity)
            }
        }
        when (val outOfStock = outOfStock) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (outOfStock) 1 else 0)
            }
        }
        parcel.writeString(productType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OrderItemDto> =
            object : Creator<OrderItemDto> {
                override fun createFromParcel(parcel: Parcel): OrderItemDto? {
                    return OrderItemDto(parcel)
                }

                override fun newArray(size: Int): Array<OrderItemDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
