package com.dalsanex.design.support

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/**
 * Shows a date dialog opened on today and returns the picked date through the callback. The
 * defaults give the empty constructor that the system uses to re-create the dialog; one
 * re-created without its callback closes.
 */
class DesignSupportDatePicker(val maxDate: Long? = null, val minDate: Long? = null, val onDataSet: OnDataSetDesignSupportDatePicker? = null) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    val calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onDataSet == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // activity!! throws if the dialog is created while the fragment is detached.
        val picker = DatePickerDialog(activity!!, this, year, month, day)

        maxDate?.let {
            picker.datePicker.maxDate = it
        }

        minDate?.let {
            picker.datePicker.minDate = it
        }

        return picker
    }

    /**
     * Only year, month and day are replaced, so the time of day from when the fragment was built
     * is kept in the date passed on.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        onDataSet?.onSelectDate(calendar.time)
    }

    interface OnDataSetDesignSupportDatePicker {
        fun onSelectDate(date: Date)
    }
}
