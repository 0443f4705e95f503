/*
 * Supplies onboarding pages to a RecyclerView-based pager, one PlaceholderOnboardingHolder per
 * Onboarding entry, with the item count taken from the list's size.
 */
package com.tormerio.app.ui.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.databinding.ItemPlaceholderOnboardingBinding

import java.util.ArrayList

class SliderPagerAdapter(
  private var dataSet: ArrayList<Onboarding>
) : RecyclerView.Adapter<PlaceholderOnboardingHolder>() {

  override fun getItemCount(): Int = dataSet.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PlaceholderOnboardingHolder {
    // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
    val itemBinding =
      ItemPlaceholderOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return PlaceholderOnboardingHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: PlaceholderOnboardingHolder, position: Int) {
    // The position comes from the RecyclerView and stays below getItemCount.
    holder.bind(dataSet[position])
  }
}
