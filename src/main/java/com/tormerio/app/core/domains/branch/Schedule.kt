/*
 * Holds one weekly opening slot from the API and derives calendar values from its day code. The
 * getters form a chain: gregorianDayOfWeek maps the code, dateOfWeek places it in the current
 * week, and dayOfYear and nextDayOfYear read from that date. Each getter yields null for an
 * unknown code. The slot can also be written to and rebuilt from a Parcel.
 */
package com.tormerio.app.core.domains.branch

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.mapper.Mapper
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonIgnoreProperties(ignoreUnknown = true)
data class Schedule(
    val id: Long? = null,
    val day: String? = null,
    val timeStart: String? = null,
    val timeEnd: String? = null
) : Mapper(), Parcelable {

    /**
     * This is not a constructor property, so it is left out of equals, hashCode, copy and the
     * Parcel. Every getter below mutates it.
     */
    @JsonIgnore
    private val calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getDefault()
    }

    // Maps the API day ("1" = Monday ... "7" = Sunday) to Calendar's day-of-week values
    @get:JsonIgnore
    val gregorianDayOfWeek: Int? get() {
        return when (day) {
            "1" -> Calendar.MONDAY
            "2" -> Calendar.TUESDAY
            "3" -> Calendar.WEDNESDAY
            "4" -> Calendar.THURSDAY
            "5" -> Calendar.FRIDAY
            "6" -> Calendar.SATURDAY
            "7" -> Calendar.SUNDAY
            else -> null
        }
    }

    @get:JsonIgnore
    val dateOfWeek: Date? get() {
        return gregorianDayOfWeek?.let { day ->
            calendar.run {
                // Starting from now and changing only the weekday means day "3" gives the
                // Wednesday of the current week, which may be earlier than today, at the current
                // time of day.
                timeInMillis = Date().time
                set(Calendar.DAY_OF_WEEK, day)
                Date(timeInMillis)
            }
        }
    }

    @get:JsonIgnore
    val dayOfYear: Int? get() {
        return dateOfWeek?.run {
            calendar.timeInMillis = this.time
            calendar.get(Calendar.DAY_OF_YEAR)
        }
    }

    @get:JsonIgnore
    val dayFromEpoch: Long? get() {
        return dateOfWeek?.run {
            // Counts whole UTC days since the epoch, dropping any remainder, so near midnight it
            // can differ from the local date.
            TimeUnit.DAYS.convert(this.time, TimeUnit.MILLISECONDS)
        }
    }

    @get:JsonIgnore
    val nextDayOfYear: Int? get() {
        return dayOfYear?.run {
            calendar.set(Calendar.DAY_OF_YEAR, this@run)
            // roll stays inside the same year, so day 365 of a 365-day year wraps to 1 instead of
            // moving into the next year.
            calendar.roll(Calendar.DAY_OF_YEAR, 1)
            calendar.get(Calendar.DAY_OF_YEAR)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag comes before the id so that a null id survives. createFromParcel must read
        // the flag, the id and the three strings in this order.
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(day)
        parcel.writeString(timeStart)
        parcel.writeString(timeEnd)
    }

    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            return Schedule(
                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }
}
