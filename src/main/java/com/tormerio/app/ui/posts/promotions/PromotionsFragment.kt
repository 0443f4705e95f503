/*
 * Shows the promotions screen: a shimmer list while loading, then a list of promotion groups. The
 * fragment reacts to the nextIntent of PromotionsViewModel's viewState and forwards intents back
 * to it. It also asks the activity-scoped PostsSharedViewModel for a location, and turns the
 * result, or its failure, into a GetPromotions request. When groups are ready they are pushed into
 * PromotionsGroupAdapter, and the unread count goes to the shared model for a badge.
 */
package com.tormerio.app.ui.posts.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.ui.posts.ShimmerPostsAdapter
import com.tormerio.app.ui.posts.detail.PostDetailFragment
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedIntent
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedState
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewModel
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewState
import com.tormerio.databinding.FragmentPromotionsBinding
import com.tormerio.io.post.Post

class PromotionsFragment : DesignSupportFragment() {

    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var viewBinding: FragmentPromotionsBinding

    private val viewModel by viewModels<PromotionsViewModel>()
    /**
     * Activity-scoped, so it is shared with other fragments in the same activity; used here for
     * badge requests.
     */
    private val sharedViewModel: PostsSharedViewModel by activityViewModels()
    /**
     * Same type and same activity scope as sharedViewModel, so both resolve to one instance; used
     * here for location.
     */
    private val postsShareViewModel: PostsSharedViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): PromotionsFragment {
            return PromotionsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentPromotionsBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        viewBinding.viewModel = viewModel
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission is handled by the kind of its nextIntent; OnBuildPromotionsList is handed
        // back to the view model, and other kinds are ignored.
        viewModel.viewState.observe(viewLifecycleOwner, { model ->
            when (model.nextIntent) {
                is PromotionsIntent.SetupView -> {
                    setupView()
                }
                is PromotionsIntent.GoToPromotionDetail -> {
                    goToPromotionDetail(model.nextIntent.promotion)
                }
                is PromotionsIntent.ShowPromotionsGroup -> {
                    showPromotionsGroup()
                }
                is PromotionsIntent.OnBuildPromotionsList -> {
                    viewModel.onIntent(model.nextIntent)
                }
                else -> {}
            }
        })

        // Promotions are requested once the location lookup has finished, with or without a location
        postsShareViewModel.viewState.observe(viewLifecycleOwner, { state: PostsSharedViewState ->
            when (state.currentState) {
                is PostsSharedState.OnSuccessGetLastLocationState -> {
                    // A found location narrows the promotions request.
                    viewModel.onIntent(
                        PromotionsIntent.GetPromotions(
                            state.currentState.location
                        )
                    )
                }
                is PostsSharedState.OnFailureGetLastLocationState -> {
                    // Without a location, promotions are still requested, with null.
                    viewModel.onIntent(PromotionsIntent.GetPromotions(null))
                }
                else -> {}
            }
        })
        // Sent only after both observers are registered, so any state it posts reaches them.
        viewModel.onIntent(PromotionsIntent.OnViewCreated)
    }

    /**
     * The shimmer is set up first; the location request starts the chain that ends in
     * GetPromotions.
     */
    private fun setupView() {
        setupShimmerAdapter()
        // The answer arrives through the shared viewState observer in onViewCreated.
        postsShareViewModel.onIntent(PostsSharedIntent.OnRequestLocation)
        setupPromotionRecyclerAdapter()
    }

    private fun setupShimmerAdapter() {
        viewBinding.rvShimmerPromotions.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvShimmerPromotions.adapter = ShimmerPostsAdapter()
        viewBinding.rvShimmerPromotions.setHasFixedSize(true)
    }

    private fun setupPromotionRecyclerAdapter() {
        // The adapter set here is the one showPromotionsGroup later casts, so this must run before
        // any ShowPromotionsGroup intent.
        val rvGroupsPromotions =
            view!!.findViewById<RecyclerView>(R.id.rv_groups_promotions)
        rvGroupsPromotions.layoutManager = LinearLayoutManager(requireContext())
        rvGroupsPromotions.adapter = PromotionsGroupAdapter(viewModel)
        rvGroupsPromotions.setHasFixedSize(true)
    }

    private fun showPromotionsGroup() {
        notifyBadge()
        (viewBinding.rvGroupsPromotions.adapter as PromotionsGroupAdapter).apply {
            // Replaces the whole list with the groups currently held in the view model's state.
            dataSet = viewModel.viewState.value!!.promotionsGroups
            // Full refresh, since the entire data set was swapped.
            notifyDataSetChanged()
        }
    }

    private fun goToPromotionDetail(promotion: Post) {
        // Swaps the content of R.id.container for the detail screen of the selected promotion.
        replaceFragment(
            R.id.container, PostDetailFragment.newInstance(promotion)
        )
    }

    /**
     * Sends a badge request only when totalPromotionNews is non-null; for example, 3 becomes
     * RequestShowPromotionBadge(3).
     */
    private fun notifyBadge() {
        viewModel.viewState.value?.apply {
            this.totalPromotionNews?.let {
                sharedViewModel.onIntent(PostsSharedIntent.RequestShowPromotionBadge(it.toInt()))
            }
        }
    }
}
