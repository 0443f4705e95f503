/*
 * Holds card fields named in snake_case (id, number, holder name, expiry year and month, brand,
 * cvv2), all as nullable strings. Jackson ignores unknown keys and skips nulls when writing.
 * writeToParcel writes the seven strings in declaration order, and the parcel constructor reads
 * them in that same order, so adding or reordering a field means changing both.
 */
package com.tormerio.io.cards

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OpenPayCardDto(
    val id: String? = null,
    val card_number: String? = null,
    val holder_name: String? = null,
    val expiration_year: String? = null,
    val expiration_month: String? = null,
    val brand: String? = null,
    val cvv2: String? = null
) : Mapper(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nulls pass through writeString directly, so unlike CardDto no presence flags are needed
     * here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(card_number)
        parcel.writeString(holder_name)
        parcel.writeString(expiration_year)
        parcel.writeString(expiration_month)
        parcel.writeString(brand)
        parcel.writeString(cvv2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenPayCardDto> {
        override fun createFromParcel(parcel: Parcel): OpenPayCardDto {
            return OpenPayCardDto(parcel)
        }

        override fun newArray(size: Int): Array<OpenPayCardDto?> {
            return arrayOfNulls(size)
        }
    }
}
