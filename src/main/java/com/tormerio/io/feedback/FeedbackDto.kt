/*
 * Holds a feedback entry with a type, a title and its options, mapped to JSON by Jackson and
 * carried between Android components in a Parcel. createFromParcel must read fields in the same
 * order that writeToParcel writes them: the id flag and value, both strings, then a list flag, a
 * count and one nested option record per item.
 */
package com.tormerio.io.feedback

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FeedbackDto(var id: Int? = null , var feedbackType: String? = null , var title: String? = null , var feedbackOptions: List<FeedbackOptionsDto>? = null) : Mapper(), Parcelable {

    companion object CREATOR : Parcelable.Creator<FeedbackDto> {

        override fun createFromParcel(parcel: Parcel): FeedbackDto {

            // A flag of 1 comes before a present id, and 0 stands for null, so id 7 is written as
            // 1, 7.
            val id = if (0 != parcel.readInt()) parcel.readInt() else null
            val feedbackType = parcel.readString()
            val title = parcel.readString()
            val feedbackOptions =
            if (parcel.readInt() != 0) ArrayList<FeedbackOptionsDto>().apply {
            for (i in 0 until parcel.readInt()) {
            add(FeedbackOptionsDto.CREATOR.createFromParcel(parcel))
            }
        } else null

            return FeedbackDto(id , feedbackType , title , feedbackOptions)
        }

        override fun newArray(size: Int): Array<FeedbackDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

        if (null != id) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        writeString(feedbackType)
        writeString(title)
        if (null != feedbackOptions) {
            writeInt(1)
            writeInt(feedbackOptions!!.size)
            for (feedbackOptionsDto in feedbackOptions!!) {
                feedbackOptionsDto.writeToParcel(this , 0)
            }
        } else {
            writeInt(0)
        }

        return@run
    }
}
