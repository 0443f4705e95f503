/*
 * Holds a feedback request made of an id and one nested OptionDto, mapped to JSON by Jackson and
 * carried in a Parcel.
 */
package com.tormerio.io.feedback

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeedbackRequestDto(var id: Int? = null , var option: OptionDto? = null) : Mapper(), Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

        if (null != id) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }

        // A flag of 1 is followed by the option's own record (id flag, id and comments), so
        // OptionDto's CREATOR reads it straight after the flag.
        if (null != option) {
            writeInt(1)
            option!!.writeToParcel(this , 0)
        } else {
            writeInt(0)
        }

        return@run
    }

    companion object CREATOR : Parcelable.Creator<FeedbackRequestDto> {
        override fun createFromParcel(parcel: Parcel): FeedbackRequestDto {

            // Reads in write order, so a request with no id and no option is just two zero ints.
            val id = if (0 != parcel.readInt()) parcel.readInt() else null
            val option = if (0 != parcel.readInt()) OptionDto.CREATOR.createFromParcel(parcel) else null

            return FeedbackRequestDto(id , option)
        }

        override fun newArray(size: Int): Array<FeedbackRequestDto?> = arrayOfNulls(size)
    }
}
