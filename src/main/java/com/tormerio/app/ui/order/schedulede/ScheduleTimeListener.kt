/*
 * Callback through which the schedule sheet reports the confirmed delivery range.
 */
package com.tormerio.app.ui.order.schedulede

import com.tormerio.app.utils.Constants

interface ScheduleTimeListener {
    fun onTimeSelected(scheduleRangeDelivery: Constants.ScheduleRangeDelivery)
}
