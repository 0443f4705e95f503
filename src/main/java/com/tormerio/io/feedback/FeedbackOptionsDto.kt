/*
 * Holds one feedback option (its own id, the id of its feedback, a type and text) for Jackson JSON
 * mapping and Parcel transport. FeedbackDto uses these two methods to write and read each item of
 * its list.
 */
package com.tormerio.io.feedback

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties (ignoreUnknown = true)
@JsonInclude (JsonInclude.Include.NON_NULL)
data class FeedbackOptionsDto(var id: Int? = null, var feedback_id: Int? = null , var optionType: String? = null , var option: String? = null) : Mapper(), Parcelable {

    override fun describeContents(): Int = 0

    // Writes each id as a presence flag followed by the value, then the two strings.
    // createFromParcel must read in exactly this order, or every later field is misread, including
    // the next option in a list.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

        if (null != id) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }

        if (null != feedback_id) {
            writeInt(1)
            writeInt(feedback_id!!)
        } else {
            writeInt(0)
        }

        writeString(optionType)
        writeString(option)

        return@run
    }

    companion object CREATOR : Parcelable.Creator<FeedbackOptionsDto> {
        override fun createFromParcel(parcel: Parcel): FeedbackOptionsDto {

            val id = if (0 != parcel.readInt()) parcel.readInt() else null
            val feedback_id = if (0 != parcel.readInt()) parcel.readInt() else null
            val optionType = parcel.readString()
            val option = parcel.readString()

            return FeedbackOptionsDto(id , feedback_id , optionType , option)
        }

        override fun newArray(size: Int): Array<FeedbackOptionsDto?> = arrayOfNulls(size)
    }
}
