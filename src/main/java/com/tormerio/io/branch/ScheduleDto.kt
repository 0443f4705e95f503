/*
 * Describes one schedule entry: an id with day, start-time and end-time strings. Jackson maps it
 * from JSON, and it is sent across Android components as a Parcelable. When the JSON omits a
 * field, the id defaults to -1 and the strings to null.
 */
package com.tormerio.io.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.tormerio.mapper.Mapper

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class ScheduleDto(
    val id: Int = -1,
    val day: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null
) : Mapper(), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    /**
     * A Parcel is read by position, so this field order must match the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(day)
        parcel.writeString(timeStart)
        parcel.writeString(timeEnd)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleDto> {
        override fun createFromParcel(parcel: Parcel) = ScheduleDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ScheduleDto>(size)
    }
}
