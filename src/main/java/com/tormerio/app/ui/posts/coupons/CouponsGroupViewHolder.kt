/*
 * Shows one group of posts as a row: its name plus a nested vertical list of its posts, whose
 * adapter gets the holder's CouponsViewModel.
 */
package com.tormerio.app.ui.posts.coupons

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.databinding.ItemGroupCouponsBinding

data class CouponsGroupViewHolder(
    val viewModel: CouponsViewModel,
    val itemBinding: ItemGroupCouponsBinding
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(couponGroup: PostsGroup) {

        itemBinding.tvCouponGroupName.text = couponGroup.name
        itemBinding.rvCoupons.let {
            it.layoutManager = LinearLayoutManager(itemBinding.root.context)
            // A new adapter on each bind means a recycled row never shows the previous group's
            // posts.
            it.adapter = CouponsAdapter(viewModel)
            (it.adapter as CouponsAdapter).submitList(couponGroup.posts)
            it.setHasFixedSize(true)
        }
    }
}
