/*
 * Carries a saved card's id, card identifier, holder, brand and last four digits. Jackson maps it
 * from JSON, ignoring unknown keys and leaving out nulls when writing. Only the Long id needs a
 * presence flag in the parcel, because writeString and readString carry a null string themselves.
 */
package com.tormerio.io.cards

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardDto(
    val id: Long? = null,
    val idCard: String? = null,
    val holder: String? = null,
    val cardBrand: String? = null,
    val lastFourDigits: String? = null
) : Mapper(), Parcelable {

    /**
     * Must read in the order writeToParcel writes: the flag and id, then idCard, holder, cardBrand
     * and lastFourDigits.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only a 0, so the constructor skips readLong; a present id writes 1 and
        // then the value.
        id?.run {
            dest.writeInt(1)
            dest.writeLong(id)
        } ?: dest.writeInt(0)
        dest.writeString(idCard)
        dest.writeString(holder)
        dest.writeString(cardBrand)
        dest.writeString(lastFourDigits)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDto> {
        override fun createFromParcel(parcel: Parcel): CardDto {
            return CardDto(parcel)
        }

        override fun newArray(size: Int): Array<CardDto?> {
            return arrayOfNulls(size)
        }
    }
}
