/*
 * Models a branch read from JSON (unknown fields ignored) and passed as a Parcelable, and works
 * out its opening status from weekly schedules. The body properties capture the clock once, when
 * the object is built, so "today" means creation time rather than call time. currentTHScheduleDay
 * picks today's schedule, and both isBranchOpenToday and nextScheduleDayAvailable build on it.
 */
package com.tormerio.app.core.domains.branch

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.tormerio.app.utils.Utils
import com.tormerio.mapper.Mapper
import kotlinx.android.parcel.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Gregorian Week Day Codes
internal const val MONDAY = 1
internal const val SUNDAY = 7

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class Branch(
    val id: Long? = null,
    val name: String? = null,
    val commercialName: String? = null,
    val schedules: List<Schedule>? = null,
    val address: Address? = null,
    val delivery: List<DeliveryFormat>? = null,
    val distance: Float? = null,
    val coverImage: String? = null,
    var closedTemporarily: Boolean? = null,
    var phone: String? = null,
    var email: String? = null
) : Mapper(), Parcelable {

    /**
     * Set at construction; being outside the constructor, it is not parceled, so an unparceled
     * copy takes a fresh time.
     */
    @JsonIgnore
    val today: Long = Date().time

    @JsonIgnore
    val calendar: Calendar = Calendar.getInstance().apply { timeInMillis = today }

    /**
     * Uses Calendar numbering, where Sunday is 1 and Saturday is 7.
     */
    @JsonIgnore
    val currentDayOfWeek: Int = calendar.get(Calendar.DAY_OF_WEEK)

    @JsonIgnore
    fun currentTHScheduleDay(): Schedule? {
        // The first match wins when weekdays repeat; null schedules or no match give null.
        return schedules?.firstOrNull {
            it.gregorianDayOfWeek == currentDayOfWeek
        }
    }

    @JsonIgnore
    private fun branchIsOpen(schedule: Schedule?): Boolean {
        // Missing times, or equal start and end times, count as closed.
        return schedule?.timeStart != null && schedule.timeEnd != null &&
        schedule.timeStart != schedule.timeEnd
    }

    @JsonIgnore
    private fun getTimeRemainingToClose(schedule: Schedule?): Long {
        if (schedule != null) {
            val current = TimeUnit.MINUTES.convert(Date().time, TimeUnit.MILLISECONDS)
            val formattedDate = Utils.getDateFromString(
                "yy/MM/dd HH:mm:ss", "${SimpleDateFormat(
                    "yy/MM/dd", Locale.getDefault()
                ).format(Date())} ${schedule.timeEnd ?: "00:00:00"}"
            )
            val minuteClosing = TimeUnit.MINUTES.convert(formattedDate.time, TimeUnit.MILLISECONDS)
            return minuteClosing - current
        }

        return -1
    }

    @JsonIgnore
    fun isBranchOpenToday(): Boolean {
        val currentTHScheduleDay = currentTHScheduleDay()
            ?: return false
        if (!branchIsOpen(currentTHScheduleDay)) return false

        // Open only if some built interval lies after the present moment, less a few milliseconds,
        // so a day whose hours have passed reads as closed.
        val scheduleIntervals = Utils.buildScheduleRangeDelivery(
            currentTHScheduleDay.timeStart!!, currentTHScheduleDay.timeEnd!!, false
        ).filter { it.date.time > Date().time - 5 }

        return branchIsOpen(currentTHScheduleDay) && scheduleIntervals.isNotEmpty()
    }

    @JsonIgnore
    fun nextScheduleDayAvailable(): Int? {
        val initialSchedule = currentTHScheduleDay()
        // Used as days since the epoch: each pass adds one day, so 19001 becomes 19001 ×
        // 86,400,000 ms. With no schedule today it stays null, and the method returns null.
        var daySeconds: Long? = currentTHScheduleDay()?.dayFromEpoch
        val calendar = Calendar.getInstance(TimeZone.getDefault())

        for (i in 1..7) {
            if (daySeconds != null) {
                daySeconds += 1

                calendar.timeInMillis =
                    Date(TimeUnit.MILLISECONDS.convert(daySeconds, TimeUnit.DAYS)).time

                val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

                // Yields null if no schedule matches the computed weekday, which counts as closed.
                val schedule = schedules?.firstOrNull { schedule -> schedule.gregorianDayOfWeek == dayOfWeek }

                // Only the weekday right after today's schedule day passes, so the result is that
                // day's DAY_OF_YEAR or null.
                if (branchIsOpen(schedule) &&
                    validateNextDay(initialSchedule!!.day!!.toInt(), schedule!!.day!!.toInt()))
                    return calendar.get(Calendar.DAY_OF_YEAR)
            }
        }

        return null
    }

    @JsonIgnore
    private fun validateNextDay(firstDay: Int, secondDay: Int): Boolean {
        // Weekday 7 wraps to 1, so (3, 4) and (7, 1) pass and (3, 5) fails.
        return (firstDay < 7 && (firstDay + 1) == secondDay) || (firstDay == 7 && secondDay == 1)
    }
}
