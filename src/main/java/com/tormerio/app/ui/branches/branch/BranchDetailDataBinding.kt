/*
 * Turns a branch and its favorite state into display values for a branch detail screen: visibility
 * flags, drawables, labels, today's hours and a formatted address. The nested schedule holder
 * finds today's schedule entry by mapping the calendar weekday through Constants.weekTormeRio. It
 * then measures, in minutes, how long until that entry's start and end times, and both figures
 * feed the open/close status text and the background. The holder is built once per instance, so
 * its status reflects the clock at construction, while getDayScheduleFormat reads the calendar on
 * every call.
 */
package com.tormerio.app.ui.branches.branch

import android.app.Application
import android.view.View

import com.tormerio.R
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType
import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.Utils
import com.tormerio.io.branch.BranchDto

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * scheduleHolder is declared in the body rather than the constructor, so it is left out of equals.
 * It is rebuilt with a fresh clock reading on every copy().
 */
data class BranchDetailDataBinding(
        val application: Application? = null,
        val isLoading: Boolean = false,
        private val branchBinding: BranchBinding = BranchBinding(
                BranchFavoriteType.NONE, false, BranchDto()
        ),
        val isVisibleSchedules: Boolean = false
) {

    /**
     * Both minute counts are computed once in the initializers, so a holder created before opening
     * time keeps reporting that state until it is replaced.
     */
    data class ScheduleHolder(val branchBinding: BranchBinding) {

        private val cal: Calendar = Calendar.getInstance()
        private val dayOfWeek: Int = cal.get(Calendar.DAY_OF_WEEK)
        private val dayOfWeekTormeRio = Constants.weekTormeRio[dayOfWeek]
        /**
         * Must stay after dayOfWeekTormeRio: initializers run in order, and both helpers read that
         * field, which would still be null if they ran first.
         */
        private val timeRemainingToOpen = getTimeRemainingToOpen()
        private val timeRemainingToClose = getTimeRemainingToClose()

        // Open background only when the branch is not opening later today and has not closed yet
        fun scheduleBackground(): Int {
            // The open background matches exactly the "Cierra en" and "Abierto" texts of
            // dateFormatSchedule. With no entry for today both values are -1, so the closed
            // background is used.
            return if (timeRemainingToOpen <= 30L && timeRemainingToOpen !in 1L..30L
                && (timeRemainingToClose in 1L..30L || timeRemainingToClose > 0L)) {
                R.drawable.bg_schedule_open_branch_detail
            } else {
                R.drawable.bg_schedule_close_branch_detail
            }
        }

        val dateFormatSchedule: String
            get() {
                // Branches are checked in order, so opening soon wins over everything else. With
                // hours 09:00–18:00: at 08:40 open=20 gives "Abre en 20 minutos"; at 17:45
                // open=-525 and close=15 give "Cierra en 15 minutos"; at 12:00 close=360 gives
                // "Abierto".
                return when {
                    timeRemainingToOpen > 30L -> {
                        "Cerrado"
                    }
                    timeRemainingToOpen in 1L..30L -> {
                        "Abre en $timeRemainingToOpen minutos"
                    }
                    timeRemainingToClose in 1L..30L -> {
                        "Cierra en $timeRemainingToClose minutos"
                    }
                    // Also covers the case with no entry for today (-1) and a missing timeEnd,
                    // which falls back to midnight.
                    timeRemainingToClose <= 0 -> "Cerrado"
                    else -> {
                        "Abierto"
                    }
                }
            }

        private fun getTimeRemainingToOpen(): Long {
            // Null schedules, or a list with no entry for today, yield -1. If several entries
            // share the day, the last one wins.
            return branchBinding.branch.schedules?.lastOrNull {
                // lastOrNull walks the list from its end backwards and stops at the first matching
                // entry.
                it.day!!.toInt() == dayOfWeekTormeRio?.dayOfWeekTh
            }?.let {
                val currentDate = Date()
                val currentTime = currentDate.time
                // Both instants are truncated to whole minutes since the epoch before subtracting,
                // so seconds are dropped and the result is a whole-minute difference.
                val currentDateInMinutes =
                        TimeUnit.MINUTES.convert(currentTime, TimeUnit.MILLISECONDS)
                // Today's date is joined to the stored start time and reparsed, so the start
                // becomes an instant on the current day. A missing timeStart becomes midnight,
                // giving a negative value that counts as already opened.
                val scheduleDateString = "${SimpleDateFormat(
                        "yy/MM/dd",
                        Locale.getDefault()
                ).format(Date())} ${it.timeStart ?: "00:00:00"}"
                val scheduleDate = Utils.getDateFromString("yy/MM/dd HH:mm:ss", scheduleDateString)
                val scheduleTime = scheduleDate.time
                val scheduleTimeInMinutes =
                        TimeUnit.MINUTES.convert(scheduleTime, TimeUnit.MILLISECONDS)
                scheduleTimeInMinutes - currentDateInMinutes
            } ?: -1
        }

        /**
         * Same computation as getTimeRemainingToOpen but on timeEnd; entries with a null day
         * simply fail to match here.
         */
        private fun getTimeRemainingToClose(): Long {
            return branchBinding.branch.schedules?.lastOrNull {
                it.day?.toInt() == dayOfWeekTormeRio?.dayOfWeekTh
            }?.let {
                val currentDate = Date()
                val currentTime = currentDate.time
                val currentDateInMinutes =
                        TimeUnit.MINUTES.convert(currentTime, TimeUnit.MILLISECONDS)
                val scheduleDateString =
                    "${SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(Date())} "+
                        (it.timeEnd ?: "00:00:00")
                val scheduleDate = Utils.getDateFromString("yy/MM/dd HH:mm:ss", scheduleDateString)
                val scheduleTime = scheduleDate.time
                val scheduleTimeInMinutes =
                        TimeUnit.MINUTES.convert(scheduleTime, TimeUnit.MILLISECONDS)
                scheduleTimeInMinutes - currentDateInMinutes
            } ?: -1
        }
    }

    val scheduleHolder = ScheduleHolder(branchBinding)

    /**
     * isVisibleSchedules also drives the arrow icon below, so the two stay in step.
     */
    fun visibilitySchedules(): Int =
            if (isVisibleSchedules) {
                View.VISIBLE
            } else {
                View.GONE
            }

    fun getSchedulesExpandableIcon(): Int {
        return if (isVisibleSchedules) {
            R.drawable.ic_arrow_up
        } else {
            R.drawable.ic_arrow_down
        }
    }

    /**
     * takeIf tests this binding itself; a null result falls through to the hollow star.
     */
    fun getDrawableFavorite(): Int =
            takeIf { branchBinding.favoriteType != BranchFavoriteType.NONE }?.let {
                R.drawable.ic_oval_filled_star
            } ?: R.drawable.ic_oval_star

    /**
     * Uses the 12-hour "hh:mm" pattern and appends fixed a.m/p.m suffixes: start 09:00:00 and end
     * 18:30:00 give "<dayTh> 09:00a.m - 06:30p.m". When there is no entry for today, it returns an
     * empty string.
     */
    fun getDayScheduleFormat(): String {
        val cal: Calendar = Calendar.getInstance()
        val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        val dayOfWeekTormeRio = Constants.weekTormeRio[dayOfWeek]
        return branchBinding.branch.schedules?.lastOrNull {
            it.day!!.toInt() == dayOfWeekTormeRio?.dayOfWeekTh
        }?.let {
            val dateFormatSchedule = SimpleDateFormat("hh:mm", Locale.getDefault())
            "${dayOfWeekTormeRio?.dayTh} ${dateFormatSchedule.format(
                Utils.getDateFromString("HH:mm:ss", it.timeStart ?: "00:00:00")
            )}a.m - ${dateFormatSchedule.format(
                Utils.getDateFromString("HH:mm:ss", it.timeEnd ?: "00:00:00")
            )}p.m"
        } ?: ""
    }

    fun getBranchName(): String {
        return branchBinding.branch.name ?: ""
    }

    /**
     * Appends each non-blank part with its own separator: the street, "-" before the number, then
     * ", " before suburb, postcode, city and state. Example: address "A", externalNumber "12",
     * city "C", others blank gives "A-12, C". A blank street leaves a leading ", ", and a null
     * address yields an empty string.
     */
    fun getAddress(): String {
        return with(branchBinding.branch.address) {
            "${
            takeIf { !this?.address.isNullOrBlank() }?.run {
                this?.address.toString()
            } ?: ""
            }${
                takeIf { !this?.externalNumber.isNullOrBlank() }?.run {
                    "-${this?.externalNumber ?: ""}"
                } ?: ""
            }${
            takeIf { !this?.suburb.isNullOrBlank() }?.run {
                ", ${this?.suburb ?: ""}"
            } ?: ""
            }${
            takeIf { !this?.postcode.isNullOrBlank() }?.run {
                ", ${this?.postcode ?: ""}"
            } ?: ""
            }${
            takeIf { !this?.city.isNullOrBlank() }?.run {
                ", ${this?.city ?: ""}"
            } ?: ""
            }${
            takeIf { !this?.state.isNullOrBlank() }?.run {
                ", ${this?.state ?: ""}"
            } ?: ""
            }"
        }
    }

    fun isFavoriteBranch(): Boolean {
        return branchBinding.favoriteType != BranchFavoriteType.NONE
    }

    fun getFavoriteLabel(): String {
        // NONE and any other type give an empty label.
        return when (branchBinding.favoriteType) {
            BranchFavoriteType.HOME -> { "Casa" }
            BranchFavoriteType.OFFICE -> { "Oficina" }
            BranchFavoriteType.FAVORITE -> { "Favorita" }
            else -> { "" }
        }
    }

    /**
     * Agrees with isFavoriteBranch: the label is visible exactly when the type is not NONE.
     */
    fun isFavoriteLabelVisible(): Int {
        return if (branchBinding.favoriteType == BranchFavoriteType.NONE) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}
