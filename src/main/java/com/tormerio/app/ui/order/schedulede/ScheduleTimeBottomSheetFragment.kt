/*
 * Bottom sheet where the user scrolls a vertical, snapping list of delivery time ranges and
 * confirms one. show stores the listener and a copy of the list. onViewCreated pads the list with
 * blank rows and wires up the adapter and the snap helper. Snapping updates a pending position,
 * and the button reports the range at that position to the listener.
 */
package com.tormerio.app.ui.order.schedulede

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.timepicker.CustomSnapHelper
import com.tormerio.app.utils.timepicker.DatePickerUtils
import com.tormerio.app.utils.timepicker.initVerticalAdapter
import com.tormerio.databinding.FragmentBottomsheetSchedulePickupBinding

import java.util.Date

import kotlin.jvm.JvmStatic

class ScheduleTimeBottomSheetFragment: BottomSheetDialogFragment(){

    private lateinit var viewBinding: FragmentBottomsheetSchedulePickupBinding
    /**
     * Pending choice, one below its list index, because the button reads scheduleList[auxPosition
     * + 1]. The start value 1 points at index 2, the first real range after the two leading
     * blanks.
     */
    private var auxPosition: Int = 1
    /**
     * Last confirmed value of auxPosition, which is also given to the picker utils as the starting
     * position.
     */
    private var lastPositionSelected: Int = 1

    private lateinit var scheduleTimeListener: ScheduleTimeListener
    private var scheduleList: ArrayList<Constants.ScheduleRangeDelivery> = arrayListOf()

    private lateinit var utils: DatePickerUtils

    companion object {
        @JvmStatic
        fun newInstance() = ScheduleTimeBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentBottomsheetSchedulePickupBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        utils = DatePickerUtils()

        if (!::scheduleTimeListener.isInitialized) {
            dismiss()
            return
        }
        setupRecyclerView()

        viewBinding.btnSelectTime.setOnClickListener {
            // Padding rows have empty labels, so a tap while the trailing blank is centred does
            // nothing.
            if (scheduleList[auxPosition+1].label.isNotEmpty()) {
                lastPositionSelected = auxPosition
                scheduleTimeListener.onTimeSelected(scheduleList[lastPositionSelected+1])
            }
        }
    }

    private fun setupRecyclerView() {
        // Blank entries pad both ends of the time list
        scheduleList.add(0, Constants.ScheduleRangeDelivery(Date(), ""))
        scheduleList.add(1, Constants.ScheduleRangeDelivery(Date(), ""))
        scheduleList.add(Constants.ScheduleRangeDelivery(Date(), ""))

        viewBinding.rvSchedulePickup.initVerticalAdapter(
            ScheduleTimeAdapter(scheduleTimeListener),
            concatenatorEnabled = true
        )

        (viewBinding.rvSchedulePickup.adapter as ScheduleTimeAdapter).dataSet = scheduleList

        utils.setSelectedTimePosition(
            viewBinding.rvSchedulePickup,
            lastPositionSelected
        )

        val listener = object : CustomSnapHelper.SnapListener {
            override fun onViewSnapped(position: Int) {
                // Positions 0 and 1 are the leading blanks and leave the pending choice unchanged.
                // For example, snapping to 3 sets auxPosition to 2, so the button reports
                // scheduleList[3], the second real range.
                if (position >= 2) auxPosition = position-1
            }
        }

        CustomSnapHelper(
            viewBinding.rvSchedulePickup,
            listener
        )
    }

    /**
     * Must be called instead of the plain show, because it sets the listener and list that
     * onViewCreated and the button rely on; a sheet shown or re-created without them closes.
     */
    fun show(
        scheduleTimeListener: ScheduleTimeListener,
        manager: FragmentManager,
        tag: String?,
        scheduleList: List<Constants.ScheduleRangeDelivery>
    ) {
        this.scheduleTimeListener = scheduleTimeListener
        this.scheduleList.clear()
        // The old contents are cleared first, so showing the same instance again replaces the list
        // rather than extending it.
        this.scheduleList.addAll(scheduleList as ArrayList)
        super.show(manager, tag)
    }
}
