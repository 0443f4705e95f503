/*
 * Turns the item a RecyclerView snaps to into the selected one. Attaching happens in the
 * constructor. Whenever snapping looks up its target while the list is idle and finds a new
 * position, the listener is told and that item's tvTime1 label turns bold and black. The label
 * chosen before goes back to the default typeface and the greyValue colour.
 */
package com.tormerio.app.utils.timepicker

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.R
import com.tormerio.app.ui.order.schedulede.PaymentMethodViewHolder

class CustomSnapHelper(private val rv: RecyclerView, private val snapListener: SnapListener) :
    LinearSnapHelper() {
    init {
        attachToRecyclerView(rv)
    }

    private var lastSelectedView: TextView? = null
    /**
     * -1 means nothing has been chosen yet, so the first snap at a real position counts as new.
     */
    private var selectedPosition: Int = -1

    interface SnapListener {
        fun onViewSnapped(position: Int)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val v = super.findSnapView(layoutManager)
        if (v != null) {
            val newPosition = layoutManager!!.getPosition(v)
            // Skipping busy or unchanged positions keeps repeated lookups from notifying or
            // restyling twice.
            if (newPosition != selectedPosition && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                selectedPosition = newPosition
                snapListener.onViewSnapped(newPosition)
                setFont(newPosition)
            }
        }
        return v
    }

    private fun setFont(newPosition: Int) {
        if (lastSelectedView != null) {
            lastSelectedView?.typeface = Typeface.DEFAULT
            lastSelectedView?.let {
                it.setTextColor(
                    ContextCompat.getColor(
                        it.context,
                        R.color.greyValue
                    )
                )
            }
        }

        val holder = rv.findViewHolderForAdapterPosition(newPosition) as PaymentMethodViewHolder
        lastSelectedView = holder.itemBinding.tvTime1
        lastSelectedView?.typeface = Typeface.DEFAULT_BOLD
        lastSelectedView?.setTextColor(Color.BLACK)
    }
}
