package com.tormerio.app.ui.branches

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.R
import com.tormerio.databinding.ItemBranchClosedBinding

/**
 * viewHolder for closed branch item loaded on RecyclerView in BranchesAdapter
 */
data class BranchClosedViewHolder(val itemBinding: ItemBranchClosedBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    // private states
    private val fadeInAnimation :ObjectAnimator
    private val fadeOutAnimation :ObjectAnimator

    init {
        // create animation elements to be used in runAnimationBranchClosed
        fadeInAnimation = ObjectAnimator.ofPropertyValuesHolder(itemBinding.clBranch.background, PropertyValuesHolder.ofInt("alpha", 0, 255))
        // Both animators are built against the background that exists now, which may be null;
        // runAnimationBranchClosed sets the target again before starting.
        fadeOutAnimation = ObjectAnimator.ofPropertyValuesHolder(itemBinding.clBranch.background, PropertyValuesHolder.ofInt("alpha", 255, 0))
    }

    /**
     * bind the closed temporarily branch in the viewHolder
     */
    fun bind(branchBinding: BranchBinding) {
        itemBinding.tvBranchName.text = branchBinding.branch.name ?: ""

        itemBinding.root.setOnClickListener {
            // initialize and run the animation for the closed branch
            runAnimationBranchClosed()
        }
    }

    private fun runAnimationBranchClosed() {
        // when background is null initialize from drawable
        if (itemBinding.clBranch.background == null) {
            // A view with no background has nothing to fade, so the closed-branch border drawable
            // is assigned first.
            itemBinding.clBranch.background = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.bg_border_color_closed_temporarily)
        }

        // running animation for closed branch

        if (!fadeInAnimation.isRunning && !fadeOutAnimation.isRunning) {

            fadeInAnimation.apply {
                // The target is set again in case the background was replaced after the animators
                // were built.
                target = itemBinding.clBranch.background
                duration = 1000L
                // Each click that starts a new cycle adds another listener and none are removed,
                // so after n cycles one fade-in end calls this n times.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) { }
                    // Fade-out starts only after fade-in ends, giving about two seconds in all,
                    // during which clicks are ignored by the isRunning check.
                    override fun onAnimationEnd(animation: Animator) {
                        // fadeOut after finish fadeIn
                        fadeOutAnimation.apply {
                            target = itemBinding.clBranch.background
                            duration = 1000L
                            start()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) { }
                    override fun onAnimationRepeat(animation: Animator) { }
                })
                start()
            }
        }
    }
}
