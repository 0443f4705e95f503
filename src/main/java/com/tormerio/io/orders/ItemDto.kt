/*
 * Holds one item for JSON mapping, ignoring unknown properties and leaving out null fields when
 * written, and lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must agree field for field: they use the same order, and the three
 * non-string values each sit behind an int presence flag.
 */
package com.tormerio.io.orders

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ItemDto(
    var id: Long? = null,
    var outOfStock: Boolean? = null,
    var createdAt: String? = null,
    var price: Double? = null,
    var name: String? = null,
    var description: String? = null,
    var keywords: String? = null,
    var coverImage: String? = null,
    var category: String? = null,
    var enable: String? = null,
    var keyWorks: String? = null,
    var productsGroups: String? = null,
    var recommendations: String? = null,
    var productType: String? = null
) : Mapper(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null value is written as a flag of 1 followed by the value, and a null as a lone
        // 0; createFromParcel reads the flag first to tell the two cases apart.
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        }?: parcel.writeInt(0)
        outOfStock?.let {
            parcel.writeInt(1)
            // After its presence flag of 1, the Boolean is stored as an int: 1 for true and 0 for
            // false.
            parcel.writeInt(if(it) 1 else 0)
        }?: parcel.writeInt(0)
        // Strings need no flag, since writeString records a null itself.
        parcel.writeString(createdAt)
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        }?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(keywords)
        parcel.writeString(coverImage)
        parcel.writeString(category)
        parcel.writeString(enable)
        parcel.writeString(keyWorks)
        parcel.writeString(productsGroups)
        parcel.writeString(recommendations)
        parcel.writeString(productType)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemDto> {
        override fun createFromParcel(parcel: Parcel): ItemDto {
            // Nullable id, outOfStock and price are preceded by a presence flag
            return ItemDto(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * The array's elements start as null, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<ItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
