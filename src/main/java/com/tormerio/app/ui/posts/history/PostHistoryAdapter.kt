/*
 * Shows a list of posts in a RecyclerView and sends taps back to the view model. Assigning dataSet
 * replaces the list and redraws every row. Each new view holder gets a listener that turns the
 * tapped position into a Post and sends a RequestGoToCouponDetail intent.
 */
package com.tormerio.app.ui.posts.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemPostBinding
import com.tormerio.io.post.Post

class PostHistoryAdapter(
    val viewModel: PostHistoryViewModel
) : RecyclerView.Adapter<PromotionViewHolder>() {

    var dataSet: ArrayList<Post> = arrayListOf()
        set(value) {
            field.clear()
            field = value
            notifyDataSetChanged()
        }

    /**
     * Reassigned in every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    lateinit var viewBinding: ItemPostBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        viewBinding = ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val listener = getOnItemClickListener()
        return PromotionViewHolder(viewBinding, listener)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    /**
     * Get Coupon List Item OnItemClick Listener
     */
    private fun getOnItemClickListener(): OnItemClickListener<Int> =
        object : OnItemClickListener<Int> {
            // value is used as an index into dataSet when the tap happens, so it reads whichever
            // list is assigned at that moment.
            override fun onItemClick(value: Int) {
                viewModel.onIntent(
                    PostHistoryIntent.RequestGoToCouponDetail(dataSet[value])
                )
            }
        }
}
