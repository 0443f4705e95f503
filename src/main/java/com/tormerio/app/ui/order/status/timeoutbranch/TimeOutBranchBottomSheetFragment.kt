/*
 * Shows a bottom sheet with a countdown to the end of a wait on the order, and buttons to retry
 * the request to the branch or cancel the order. The caller passes the order and a listener
 * through show(). The listener gets the retry, cancel or timer-finished event, and the sheet then
 * dismisses itself. The countdown is rebuilt in each onResume from the order's update time and
 * stopped in each onPause.
 */
package com.tormerio.app.ui.order.status.timeoutbranch

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormerio.app.core.domains.order.Order
import com.tormerio.databinding.FragmentBottomsheetTimeOutBranchBinding
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class TimeOutBranchBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentBottomsheetTimeOutBranchBinding

    private var bottomSheetListener: TimeOutBranchBottomSheetListener? = null
    private lateinit var counterTimer: CountDownTimer
    private var order: Order? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentBottomsheetTimeOutBranchBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = this
        // Back press and taps outside can't close the sheet, so it closes only through a button or
        // the end of the timer.
        isCancelable = false
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set only by show(). Without it, no button or timer event would reach
        // anyone, so the sheet closes at once.
        if (bottomSheetListener == null) {
            dismiss()
            return
        }

        viewBinding.btnRetryRequestToBranch.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                bottomSheetListener?.onRetryRequestBranch()


                dismiss()
            }
        })
        viewBinding.btnCancelOrder.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                bottomSheetListener?.onCancelOrder()
                dismiss()
            }
        })
    }

    interface TimeOutBranchBottomSheetListener {
        fun onFinishTimer()
        fun onRetryRequestBranch()
        fun onCancelOrder()
    }

    /**
     * The order and listener are kept only in fields, not in arguments, so they are lost if the
     * fragment is recreated, and the sheet then closes. The sheet is added at once, and only when
     * it is not added yet, so updates that come before it shows don't add it twice.
     */
    fun show(order:Order?,bottomSheetListener: TimeOutBranchBottomSheetListener, manager: FragmentManager, tag: String?) {
        this.order = order
        this.bottomSheetListener = bottomSheetListener
        if (!isAdded) showNow(manager, tag)
    }

    override fun onResume() {
        super.onResume()
        // The deadline is WAIT_TIME minutes after the order's updatedAt, or after now when that is
        // null. It is worked out again on each resume, so time spent paused still counts. Example:
        // an order updated 7 minutes ago leaves 3 minutes, which is 180000 ms.
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.apply {
            time = order?.updatedAt?: Date()
            add(Calendar.MINUTE, WAIT_TIME)
        }
        val futureTime = Date(calendar.timeInMillis).time
        val currentTime = Date().time
        val diffTimer = futureTime - currentTime
        // When the deadline has already passed, diffTimer is zero or negative, and CountDownTimer
        // calls onFinish at once.
        counterTimer = object :
            CountDownTimer(diffTimer, COUNT_DOWN_INTERVAL) {
            override fun onTick(diff: Long) {
                // This holds whole seconds despite its name. For example, 125000 ms left gives 125
                // s, which shows as 02:05.
                val millis = diff / 1000
                val timeRemaining =
                    String.format("%02d:%02d", millis / SECONDS_INTERVAL, millis % SECONDS_INTERVAL)
                viewBinding.tvTimerStatusReminder.text = timeRemaining
            }

            override fun onFinish() {
                bottomSheetListener?.onFinishTimer()
                dismiss()
            }
        }.start()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops ticks while the sheet is not showing. onResume then builds a new
        // timer.
        counterTimer.cancel()
    }

    companion object {
        const val SECONDS_INTERVAL = 60
        const val COUNT_DOWN_INTERVAL: Long = 1000

        /**
         * Length of the wait in minutes, added to the order's update time.
         */
        const val WAIT_TIME = 10 //10 mins

        @JvmStatic
        fun newInstance(): TimeOutBranchBottomSheetFragment {
            return TimeOutBranchBottomSheetFragment()
        }

    }
}
