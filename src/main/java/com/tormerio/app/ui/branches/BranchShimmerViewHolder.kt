/*
 * Renders a placeholder branch row while data loads: bind() starts the shimmer animation and fills
 * the flex layout with a random count of service icons.
 */
package com.tormerio.app.ui.branches

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.tormerio.R
import com.tormerio.databinding.ItemBranchShimmerBinding

import kotlin.random.Random

data class BranchShimmerViewHolder(
    val itemBinding: ItemBranchShimmerBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind() {
        itemBinding.shimmerViewContainer.startShimmer()
        addBranchServices(itemBinding.flBranchServices)
    }

    private fun addBranchServices(flBranchServices: FlexboxLayout) {
        (1..Random.nextInt(1, 4)).forEach { _ ->
            val inflater =
                flBranchServices.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val view = inflater?.inflate(R.layout.item_branch_service, null) as ImageView
            // Inflating with a null parent ignores the item layout's root params, so wrap-content
            // flex params are set here; setMargins takes pixels, so the top margin is 6 px and the
            // right margin 10 px.
            view.layoutParams =
                FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        0,
                        6,
                        10,
                        0
                    )
                }
            view.setImageResource(
                R.drawable.ic_shimmer_branch_service
            )
            flBranchServices.addView(view)
        }

    }

}
