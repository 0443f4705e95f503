/*
 * Holds an option id and its comments for Jackson JSON mapping and Parcel transport, and is nested
 * inside FeedbackRequestDto's parcel record.
 */
package com.tormerio.io.feedback

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class OptionDto(var id: Int? = null, var comments: String? = null) : Mapper(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        if (null != id) {
            writeInt(1)
            writeInt(id!!)
        } else {
            writeInt(0)
        }
        writeString(comments)
        return@run
    }

    companion object CREATOR : Parcelable.Creator<OptionDto> {
        override fun createFromParcel(parcel: Parcel): OptionDto = OptionDto(
                when (0) {
                    parcel.readInt() -> null
                    else -> parcel.readInt()
                },parcel.readString())

        override fun newArray(size: Int): Array<OptionDto?> = arrayOfNulls(size)
    }
}
