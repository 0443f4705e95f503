package com.tormerio.app.utils.timepicker

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list so the item at position snaps to the top; speed is in milliseconds per inch.
 */
fun smoothScrollToTop(rv: RecyclerView, position: Int, speed: Float) {
    val scroller = object : LinearSmoothScroller(rv.context) {
        override fun getVerticalSnapPreference() = SNAP_TO_START

        // Milliseconds per pixel: speed 100 at 420 dpi gives about 0.24 ms per pixel.
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = speed / displayMetrics.densityDpi
    }
    scroller.targetPosition = position
    // Does nothing while the list has no layout manager.
    rv.layoutManager?.startSmoothScroll(scroller)
}
