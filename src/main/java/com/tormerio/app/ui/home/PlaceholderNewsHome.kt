/*
 * Binds one slider item's view and routes the user's touches on it. Pressing pauses the pager's
 * auto-swipe and lifting or cancelling resumes it, both through view-model intents. A completed
 * tap sends the holder's adapter position to the shared listener and logs an analytics event
 * tagged with the item id.
 */
package com.tormerio.app.ui.home

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemNewsHomeBinding
import com.tormerio.io.slider.SliderItem

class PlaceholderNewsHome(
    private val itemBinding: ItemNewsHomeBinding,
    private val viewModel: HomeViewModel,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val onItemClickListener: OnItemClickListener<Int>
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(sliderItem: SliderItem) {
        // Holders are recycled, so both listeners are set again on every bind and the click
        // listener captures the newly bound item.
        setUpOnTouchListener()
        setUpClickListener(sliderItem)
        itemBinding.dataBinding = sliderItem
    }

    private fun setUpOnTouchListener() {
        itemBinding.root.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> viewModel.onIntent(HomeIntent.OnPauseAutoSwipePager)
                    // Both release and cancel resume auto-swipe, so a gesture taken over by the
                    // pager's scroll still ends the pause.
                    MotionEvent.ACTION_UP -> viewModel.onIntent(HomeIntent.OnResumeAutoSwipePager)
                    MotionEvent.ACTION_CANCEL -> viewModel.onIntent(HomeIntent.OnResumeAutoSwipePager)
                }
                // Passing the event on to the view's own handling, instead of consuming it here,
                // lets the click listener below still fire.
                return v.onTouchEvent(event)
            }
        })
    }

    private fun setUpClickListener(sliderItem: SliderItem) {
        itemBinding.root.setOnClickListener {
            onItemClickListener.onItemClick(adapterPosition)
            // The event name embeds the item id, so every slider item produces its own event name,
            // and the id is also sent as the ITEM_ID parameter.
            firebaseAnalytics.logEvent("slidertap_tag_${sliderItem.id}") {
                param(FirebaseAnalytics.Param.ITEM_ID, sliderItem.id)
            }
        }
    }
}
