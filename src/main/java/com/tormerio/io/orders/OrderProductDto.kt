/*
 * Holds one product line of an order, read from and written to JSON through Jackson, which skips
 * unknown keys and leaves out null fields, and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must stay in step: both use the constructor's field
 * order. Each nullable non-string value goes out as a presence flag followed by the value, while
 * the two strings go out bare because writeString and readString carry null themselves. Android
 * rebuilds instances through CREATOR.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.products.ProductDto
import com.tormerio.mapper.Mapper

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OrderProductDto (
    val id: Long? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var product: ProductDto? = null,
    var priceUnit: Double? = null,
    var requiredConf: Boolean? = null,
    var outOfStock: Boolean? = false,
    var quantity: Int? = null,
    var items: ArrayList<OrderItemDto>? = null,
    val amount: Double? = null,
) : Mapper(), Parcelable {

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ProductDto.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            // The count is read only after a flag of 1, so an empty list (flag 1, size 0) comes
            // back empty rather than null.
            val size = parcel.readInt()
            ArrayList<OrderItemDto>(size).apply {
                // Each item is rebuilt by OrderItemDto's own creator, which must consume exactly
                // what item.writeToParcel produced, or every later field shifts.
                repeat(size) { add(OrderItemDto.CREATOR.createFromParcel(parcel)) }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    /**
     * For example, id = 5 writes 1 then 5L, while id = null writes only 0. The reader checks that
     * flag before deciding whether to read a long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The property is copied to a local because it is a var, and the smart cast to non-null
        // needs a stable value.
        val product = product
        if (product != null) {
            parcel.writeInt(1)
            product.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val priceUnit = priceUnit
        if (priceUnit != null) {
            parcel.writeInt(1)
            parcel.writeDouble(priceUnit)
        } else {
            parcel.writeInt(0)
        }
        val requiredConf = requiredConf
        if (requiredConf != null) {
            parcel.writeInt(1)
            // Booleans travel as ints: true gives 1, 1; false gives 1, 0; null gives a single 0.
            parcel.writeInt(if (requiredConf) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val outOfStock = outOfStock
        if (outOfStock != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (outOfStock) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val quantity = quantity
        if (quantity != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        } else {
            parcel.writeInt(0)
        }
        val items = items
        if (items != null) {
            parcel.writeInt(1)
            // The size is written before the elements so the reader loops exactly that many times.
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (amount != null) {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up a Parcelable's creator under
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<OrderProductDto> {
        override fun createFromParcel(parcel: Parcel): OrderProductDto {
            return OrderProductDto(parcel)
        }

        override fun newArray(size: Int): Array<OrderProductDto?> {
            return arrayOfNulls(size)
        }
    }
}
