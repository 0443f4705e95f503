/*
 * Holds a fee's amount and tax as nullable doubles, for Jackson JSON mapping and Android
 * parceling. Each value is parceled as a presence flag, followed by the double only when it is
 * present, and the Parcel constructor reads them back in the same order.
 */
package com.tormerio.io.charges

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeeDto(
    val amount : Double?  = null,
    val tax : Double?  = null

) : Mapper(), Parcelable {

    /**
     * For example, amount = 12.5 and tax = null write 1, 12.5, 0; reading takes flag 1, then 12.5,
     * then flag 0, which gives a null tax.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0)
            parcel.readDouble()
        else null,
        if (parcel.readInt() != 0)
            parcel.readDouble()
        else null
    ) {
    }

    // Each nullable value is written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(amount != null){
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        else
            parcel.writeInt(0)
        if(tax != null){
            parcel.writeInt(1)
            parcel.writeDouble(tax)
        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeDto> {
        override fun createFromParcel(parcel: Parcel): FeeDto {
            return FeeDto(parcel)
        }

        override fun newArray(size: Int): Array<FeeDto?> {
            return arrayOfNulls(size)
        }
    }
}
