/*
 * Feeds a list of posts to PromotionViewHolder rows and turns their position callbacks into view
 * model intents. Each created holder gets a click listener that requests the post's detail screen
 * and a favorite listener that sends a favorite intent. Both look the position up in dataSet when
 * they are called, not when the holder was created.
 */
package com.tormerio.app.ui.posts.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.tormerio.app.utils.OnItemClickListener
import com.tormerio.databinding.ItemPostBinding
import com.tormerio.io.post.Post

class PromotionsAdapter(val viewModel: PromotionsViewModel) :
    RecyclerView.Adapter<PromotionViewHolder>() {

    lateinit var viewBinding: ItemPostBinding
    /**
     * Starts empty, so a fresh adapter shows no rows until a list is assigned.
     */
    var dataSet: ArrayList<Post> = arrayListOf()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionViewHolder {
        firebaseAnalytics = Firebase.analytics
        viewBinding = ItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemClickListener = getOnItemClickListener()
        val favoriteClickListener = getOnFavoriteClickListener()
        return PromotionViewHolder(viewBinding, itemClickListener, favoriteClickListener)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Holders are reused across positions, so bind runs again on each reuse with the post now at
     * that position.
     */
    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    private fun getOnItemClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                // value is an adapter position used as an index; -1 from a detached
                // holder is ignored.
                if (value !in dataSet.indices) return
                viewModel.onIntent(PromotionsIntent.RequestGoToPromotionDetail(dataSet[value]))
            }
        }
    }

    private fun getOnFavoriteClickListener(): OnItemClickListener<Int> {
        return object : OnItemClickListener<Int> {
            override fun onItemClick(value: Int) {
                // This uses the same range check as the item listener, so a NO_POSITION report
                // from a holder rebound during its animation sends no intent.
                if (value !in dataSet.indices) return
                viewModel.onIntent(PromotionsIntent.OnFavoriteClick(dataSet[value]))
            }
        }
    }
}
