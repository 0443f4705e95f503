/*
 * Holds a payment card's details as one value that Jackson can map to and from JSON and that
 * Android can pass through a Parcel. Jackson skips JSON properties that have no matching field and
 * leaves null fields out of its output. The Parcel constructor and writeToParcel must handle the
 * fields in the same order and with the same encoding. The CREATOR companion sends Android's
 * unparceling to that constructor.
 */
package com.tormerio.io.charges

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardOpenPayDto(
    val creationDate : Long?  = null,
    val id  : String?  = null,
    val bankName  : String?  = null,
    val allowsPayouts : Boolean?  = null,
    val holderName  : String?  = null,
    val expirationMonth  : String?  = null,
    val expirationYear  : String?  = null,
    val address  : String?  = null,
    val cardNumber  : String?  = null,
    val brand  : String?  = null,
    val allowsCharges : Boolean?  = null,
    val bankCode  : String?  = null,
    val tokenId  : String?  = null,
    val type  : String?  = null,
    val cvv2  : String?  = null,
    val deviceSessionId  : String?  = null,
    val pointsCard : Boolean?  = null,
    val pointsType  : String? = null,
    ) : Mapper(), Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both places. A nullable Boolean takes two ints, a flag and then 1 or 0, while
     * a null takes only the flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
        parcel.readLong()
        else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
        parcel.readInt() != 0
        else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
        parcel.readInt() != 0
        else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0)
            parcel.readInt() != 0
        else null,
        parcel.readString()
    ) {
    }

    // Nullable primitives are written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(creationDate != null){
            parcel.writeInt(1)
            parcel.writeLong(creationDate)
        }
        else
            parcel.writeInt(0)

        parcel.writeString(id)
        parcel.writeString(bankName)
        // For example, allowsPayouts = false writes 1 then 0 and reads back as false, while null
        // writes only 0, so the next read is already holderName.
        if(allowsPayouts != null){
            parcel.writeInt(1)
            parcel.writeInt(if (allowsPayouts) 1 else 0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(holderName)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        parcel.writeString(address)
        parcel.writeString(cardNumber)
        parcel.writeString(brand)
        if(allowsCharges != null){
            parcel.writeInt(1)
            parcel.writeInt(if (allowsCharges) 1 else 0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(bankCode)
        parcel.writeString(tokenId)
        parcel.writeString(type)
        parcel.writeString(cvv2)
        parcel.writeString(deviceSessionId)
        if(pointsCard != null){
            parcel.writeInt(1)
            parcel.writeInt(if (pointsCard) 1 else 0)
        }
        else
            parcel.writeInt(0)
        parcel.writeString(pointsType)
    }

    /**
     * Returning 0 reports that the written data holds no special contents such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android requires on
     * a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<CardOpenPayDto> {
        override fun createFromParcel(parcel: Parcel): CardOpenPayDto {
            return CardOpenPayDto(parcel)
        }

        /**
         * The slots start as null and are filled by the caller when an array is read.
         */
        override fun newArray(size: Int): Array<CardOpenPayDto?> {
            return arrayOfNulls(size)
        }
    }
}
