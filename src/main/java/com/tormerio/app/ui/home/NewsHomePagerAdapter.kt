/*
 * Feeds the home news slider by creating one PlaceholderNewsHome per SliderItem in dataSet. Each
 * holder gets the view model, the analytics instance and a shared click listener. A tap reports
 * the holder's position back here, and this adapter turns it into an OnSliderClick intent carrying
 * the current item at that position.
 */
package com.tormerio.app.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemNewsHomeBinding
import com.tormerio.io.slider.SliderItem

class NewsHomePagerAdapter(
    private val viewModel: HomeViewModel,
) : RecyclerView.Adapter<PlaceholderNewsHome>() {

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Assigning a new list reloads the whole slider through notifyDataSetChanged, with no per-item
     * diffing.
     */
    var dataSet: ArrayList<SliderItem> = arrayListOf()
        set(value) {
            field.clear()
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderNewsHome {
        // firebaseAnalytics is a lateinit field set only here, so reading it before the first
        // holder exists throws.
        firebaseAnalytics = Firebase.analytics
        val binding = ItemNewsHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceholderNewsHome(binding, viewModel, firebaseAnalytics, getOnItemClickListener())
    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                // The position is looked up when the click happens, so the intent carries whatever
                // item dataSet holds there at that moment.
                viewModel.onIntent(HomeIntent.OnSliderClick(dataSet[value]))
            }
        }
    }

    override fun onBindViewHolder(holder: PlaceholderNewsHome, position: Int) {
        holder.bind(dataSet[position])
    }
}
