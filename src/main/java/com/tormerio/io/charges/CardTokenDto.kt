/*
 * Holds a saved card token's id, card id, holder, brand and last four digits, for JSON mapping by
 * Jackson and for passing through an Android Parcel. Unknown JSON properties are ignored and null
 * fields are left out when written. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.tormerio.io.charges

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardTokenDto(
    val id  : Long?  = null,
    val idCard  : String?  = null,
    val holder  : String?  = null,
    val cardBrand  : String?  = null,
    val lastFourDigits  : String? = null
    ) : Mapper(), Parcelable {

    /**
     * A zero flag yields a null id and no long is read, so the following string is idCard.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
        parcel.readLong()
        else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // The nullable id is written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id != null){
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(idCard)
        parcel.writeString(holder)
        parcel.writeString(cardBrand)
        parcel.writeString(lastFourDigits)
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardTokenDto> {
        override fun createFromParcel(parcel: Parcel): CardTokenDto {
            return CardTokenDto(parcel)
        }

        override fun newArray(size: Int): Array<CardTokenDto?> {
            return arrayOfNulls(size)
        }
    }
}
