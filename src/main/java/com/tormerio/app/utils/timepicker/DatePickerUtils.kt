/*
 * Passes the chosen position on to smoothScrollToTop with a fixed 100F argument.
 */
package com.tormerio.app.utils.timepicker

import androidx.recyclerview.widget.RecyclerView

class DatePickerUtils {
    fun setSelectedTimePosition(rv: androidx.recyclerview.widget.RecyclerView, position: Int) {
        smoothScrollToTop(rv, position, 100F)
    }
}
