/*
 * Holds one product entry of a modifier and turns it into and out of a Parcel, in the same
 * flag-then-value style as ModifierDto. The entry is written and read inside ModifierDto's parcel,
 * between the list count and the rule. If the reads here consumed a different number of values
 * than the writes produced, ModifierDto's later items and its rule would be read from the wrong
 * positions.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ModifierProductDto(
	val id: Long? = null,
	val price: Double? = null,
	val name: String? = null,
	val description: String? = null,
	val productsId: Long? = null,
	val productType: String? = null,
	val isCustomizable: Boolean? = null,
	val holdPrice: Boolean? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeLong(id)
		} else {
			parcel.writeInt(0)
		}

		// If the price is null, only the flag 0 is written and no double follows.
		if (price != null) {
			parcel.writeInt(1)
			parcel.writeDouble(price)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(name)
		parcel.writeString(description)
		if (productsId != null) {
			parcel.writeInt(1)
			parcel.writeLong(productsId)
		} else {
			parcel.writeInt(0)
		}
		// productType, like name and description, gets no flag because writeString and readString
		// carry null themselves.
		parcel.writeString(productType)
		if (isCustomizable != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (isCustomizable) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (holdPrice != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (holdPrice) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<ModifierProductDto> {
		override fun createFromParcel(parcel: Parcel): ModifierProductDto {
			return ModifierProductDto(parcel.let {
				// Testing != 0 here has the same effect as ModifierDto's == 0 check, since the
				// writer only emits 1 or 0.
				if (it.readInt() != 0) {
					it.readLong()
				} else {
					null
				}
			}, parcel.let {
				if (it.readInt() != 0) {
					it.readDouble()
				} else {
					null
				}
			}, parcel.readString(), parcel.readString(), parcel.let {
				if (it.readInt() != 0) {
					it.readLong()
				} else {
					null
				}
			}, parcel.readString(), parcel.let {
				if (it.readInt() != 0) {
					// Any nonzero stored int reads back as true.
					it.readInt() != 0
				} else {
					null
				}
			}, parcel.let {
				if (it.readInt() != 0) {
					it.readInt() != 0
				} else {
					null
				}
			})
		}

		override fun newArray(size: Int): Array<ModifierProductDto?> {
			return arrayOfNulls(size)
		}
	}
}
