/*
 * Shows one row per PostsGroup in dataSet, with each row built by a CouponsGroupViewHolder that
 * receives the shared CouponsViewModel. The fragment replaces dataSet as a whole and then calls
 * notifyDataSetChanged itself.
 */
package com.tormerio.app.ui.posts.coupons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tormerio.app.ui.posts.PostsGroup
import com.tormerio.databinding.ItemGroupCouponsBinding

class CouponsGroupAdapter(
    val viewModel: CouponsViewModel
) : RecyclerView.Adapter<CouponsGroupViewHolder>() {

    /**
     * Holds only the most recently inflated binding, and each holder keeps its own binding from
     * creation.
     */
    private lateinit var viewBinding: ItemGroupCouponsBinding

    /**
     * Starts empty, so the list shows no rows until the fragment assigns the groups.
     */
    var dataSet: ArrayList<PostsGroup> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsGroupViewHolder {
        viewBinding = ItemGroupCouponsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CouponsGroupViewHolder(viewModel, viewBinding)
    }

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: CouponsGroupViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }
}
