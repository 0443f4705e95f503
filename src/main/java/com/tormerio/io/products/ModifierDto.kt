/*
 * Holds one modifier that is read from JSON and passed between Android components as a Parcel.
 * Unknown JSON fields are ignored, and null fields are left out when writing JSON. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two must always change together. The product list and the rule are written by
 * their own writeToParcel and read back by their own creators, all within the same parcel.
 */
package com.tormerio.io.products

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ModifierDto(
	val id: Long? = null,
	val groupId: Long? = null,
	val name: String? = null,
	val tradename: String? = null,
	@JsonProperty val isSize: Boolean? = null,
	val activated: Boolean? = null,
	val localProducts: ArrayList<ModifierProductDto>,
	val rule: RulesOfModifierDto? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each nullable number or boolean is preceded by an int flag: id 5 writes 1 then 5, while
		// null writes only 0, so the reader must check the flag before reading a long.
		if (id != null) {
			parcel.writeInt(1)
			parcel.writeLong(id)
		} else {
			parcel.writeInt(0)
		}
		if (groupId != null) {
			parcel.writeInt(1)
			parcel.writeLong(groupId)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(name)
		parcel.writeString(tradename)
		if (isSize != null) {
			parcel.writeInt(1)
			// Booleans go in as ints after the flag: true writes 1,1, false writes 1,0 and null
			// writes 0.
			parcel.writeInt(if (isSize) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		if (activated != null) {
			parcel.writeInt(1)
			parcel.writeInt(if (activated) 1 else 0)
		} else {
			parcel.writeInt(0)
		}
		// The count goes first so the reader knows how many items follow; an empty list writes
		// just 0.
		parcel.writeInt(localProducts.size)
		for (modifierProductDto in localProducts) {
			modifierProductDto.writeToParcel(parcel, 0)
		}
		// The rule's fields follow inline with no length of their own, so the rule's read must
		// consume exactly what its write produced.
		if (rule != null) {
			parcel.writeInt(1)
			rule.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<ModifierDto> {
		override fun createFromParcel(parcel: Parcel): ModifierDto {
			return ModifierDto(
				parcel.let {
					if (it.readInt() == 0) {
						null
					} else {
						it.readLong()
					}
				}, parcel.let {
					if (it.readInt() == 0) {
						null
					} else {
						it.readLong()
					}
				}, parcel.readString(), parcel.readString(), parcel.let {
					if (it.readInt() == 0) {
						null
					} else {
						it.readInt() != 0
					}
				}, parcel.let {
					if (it.readInt() == 0) {
						null
					} else {
						it.readInt() != 0
					}
				},
				ArrayList<ModifierProductDto>().apply {
					// A count of 0 reads nothing and leaves an empty list.
					repeat(parcel.readInt()) {
						add(ModifierProductDto.createFromParcel(parcel))
					}
				},
				parcel.let {
					if (it.readInt() == 0) {
						null
					} else {
						RulesOfModifierDto.createFromParcel(it)
					}
				})
		}

		override fun newArray(size: Int): Array<ModifierDto?> {
			return arrayOfNulls(size)
		}
	}
}
