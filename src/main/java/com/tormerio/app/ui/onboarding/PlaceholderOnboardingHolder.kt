/*
 * Fills one onboarding page view from an Onboarding item's resource ids.
 */
package com.tormerio.app.ui.onboarding

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.databinding.ItemPlaceholderOnboardingBinding

class PlaceholderOnboardingHolder(
  private val itemBinding: ItemPlaceholderOnboardingBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

  /**
   * The animation is set and resumed before the subtitle, title and description texts are set from
   * their string resource ids.
   */
  fun bind(onboarding: Onboarding) {
    itemBinding.run {
      ltThOnboarding.setAnimation(onboarding.drawableId)
      // Restarts playback of the animation just loaded, so a recycled holder shows motion for its
      // new page.
      ltThOnboarding.resumeAnimation()

      tvSubtitlePlaceholderOnboarding.setText(onboarding.subtitleId)
      tvTitlePlaceholderOnboarding.setText(onboarding.titleId)
      tvDescriptionPlaceholderOnboarding.setText(onboarding.descriptionId)
    }
  }
}
