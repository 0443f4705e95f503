/*
 * Carries one charge transaction as a Jackson-mapped object that can also travel between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. Nullable numbers and nested objects are each preceded by an int presence flag, while
 * strings are written as they are.
 */
package com.tormerio.io.charges

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.io.cards.CardDto
import com.tormerio.mapper.Mapper

/**
 * Unknown JSON properties are skipped when reading, and null properties are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class TransactionDto(
val id:Long? = null,
val amount:Double? = null,
val authorizationData:String? = null,
val methodData:String? = null,
val operationType:String? = null,
val transactionType:String? = null,
val typeCharge:String? = null,
val status:String? = null,
val card:CardDto? = null,
val resOpenPay:ResponseOpenPayDto? =null): Mapper(),Parcelable  {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionDto> {
            override fun createFromParcel(parcel: Parcel) =
                TransactionDto(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!= 0) CardDto.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt()!=0) ResponseOpenPayDto.CREATOR.createFromParcel(parcel) else null
                )


            override fun newArray(size: Int) = arrayOfNulls<TransactionDto>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int)= with(parcel){
        // The flag goes first so the reader knows whether a long follows; a null id writes only 0.
        if (id != null) {
            writeInt(1)
            writeLong(id)
        } else
            writeInt(0)

        if (amount != null){
            writeInt(1)
            writeDouble(amount)
        }
        else
            writeInt(0)
        writeString(authorizationData)
        writeString(methodData)
        writeString(operationType)
        writeString(transactionType)
        writeString(typeCharge)
        writeString(status)


        if (card != null){
            writeInt(1)
            card.writeToParcel(this,0)
        }
        else
            writeInt(0)

        if(resOpenPay !=null){
            writeInt(1)
            resOpenPay.writeToParcel(this,0)
        }else
            writeInt(0)



    }
}
