/*
 * Lets layouts bind ViewPager2 page events and the inverse-binding change event for a current page
 * attribute by wrapping whichever listeners are set into one OnPageChangeCallback. Each time any
 * of the four attributes changes, the adapter builds a fresh callback, records it on the pager
 * through ListenerUtil under a view tag id, and swaps it for the one recorded before. This keeps
 * at most one callback from this adapter registered on the pager.
 */
package com.tormerio.app.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.viewpager2.widget.ViewPager2
import com.tormerio.R

object ViewPager2BindingAdapter {

    /**
     * Single-method interfaces let a layout lambda target each page event on its own.
     */
    interface OnPageScrolled {
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    }

    interface OnPageSelected {
        fun onPageSelected(position: Int)
    }

    interface OnPageScrollStateChanged {
        fun onPageScrollStateChanged(state: Int)
    }

    @BindingAdapter(
        "android:onPageScrolled",
        "android:onPageSelected",
        "android:onPageScrollStateChanged",
        "android:currentPageAttrChanged",
        requireAll = false
    )
    @JvmStatic
    fun setOnPageChangeCallback(
        pager: ViewPager2,
        scrolled: OnPageScrolled?,
        selected: OnPageSelected?,
        scrollStateChanged: OnPageScrollStateChanged?,
        currentPageAttrChanged: InverseBindingListener?
    ) {
        // With no listener bound the callback is null, which still unregisters the earlier one
        // below.
        val callback: ViewPager2.OnPageChangeCallback? =
            if (scrolled == null && selected == null && scrollStateChanged == null && currentPageAttrChanged == null)
                null
            else object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    scrolled?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    selected?.onPageSelected(position)
                    // Signals two-way binding after a selection so the bound current page value is
                    // read back from the pager.
                    currentPageAttrChanged?.onChange()
                }

                override fun onPageScrollStateChanged(state: Int) {
                    scrollStateChanged?.onPageScrollStateChanged(state)
                }
            }

        // trackListener stores the new callback in the tag and returns the previous one, or null
        // on the first call; unregistering it before registering stops events reaching both
        // callbacks.
        val newValue = ListenerUtil.trackListener(pager,  callback, R.id.page_change_listener)

        if(newValue != null)
            pager.unregisterOnPageChangeCallback(newValue)

        callback?.let {
            pager.registerOnPageChangeCallback(it)
        }
    }
}
