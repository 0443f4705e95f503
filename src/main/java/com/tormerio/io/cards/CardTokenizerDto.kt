/*
 * Pairs a token id with a device session id, both nullable strings, for JSON mapping and parcel
 * transfer. The parcel holds the two strings in declaration order, and the constructor reads them
 * back in that same order.
 */
package com.tormerio.io.cards

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CardTokenizerDto(
    val token_id: String? = null,
    val device_session_id: String? = null
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Both values are plain strings, so swapping these two writes would silently swap the fields
     * on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token_id)
        parcel.writeString(device_session_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardTokenizerDto> {
        override fun createFromParcel(parcel: Parcel): CardTokenizerDto {
            return CardTokenizerDto(parcel)
        }

        override fun newArray(size: Int): Array<CardTokenizerDto?> {
            return arrayOfNulls(size)
        }
    }
}
