/*
 * Shows a list of coupon groups and reacts to each new state of CouponsViewModel by running the
 * step named in its nextIntent. Signed-in users start the flow when the view is created. After
 * sign-up, onSignUpApp starts it instead. The SetupView step attaches the list adapters and asks
 * the activity-scoped PostsSharedViewModel for a location. Either location outcome then becomes a
 * GetCoupons request. ShowCouponsGroup copies the resulting groups into the adapter and reports
 * the new-coupon total as a badge request to the shared view model.
 */
package com.tormerio.app.ui.posts.coupons

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessaging
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.ui.posts.ShimmerPostsAdapter
import com.tormerio.app.ui.posts.SignUpDialogFragment
import com.tormerio.app.ui.posts.detail.PostDetailFragment
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedIntent
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedState
import com.tormerio.app.ui.posts.sharedviewmodel.PostsSharedViewModel
import com.tormerio.databinding.FragmentCouponsBinding
import com.tormerio.io.post.Post
import com.tormerio.session.core.Session

class CouponsFragment : DesignSupportFragment(),
    SignUpDialogFragment.OnSignUpListener {

    private lateinit var viewBinding: FragmentCouponsBinding
    /**
     * Created once in onCreate and reused, so validUser can use isAdded to tell whether it is
     * already on screen.
     */
    private lateinit var signUpDialogFragment: SignUpDialogFragment

    private val viewModel by viewModels<CouponsViewModel>()
    /**
     * Scoped to the activity, so location results and badge requests pass through the same
     * instance other fragments in that activity use.
     */
    private val postsShareViewModel by activityViewModels<PostsSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpDialogFragment = SignUpDialogFragment.newInstance()
        signUpDialogFragment.setOnSignUpListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view's lifecycle owner and the view model lets the layout's own
        // expressions observe view-model data only while this view exists.
        viewBinding = FragmentCouponsBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment does nothing on its own beyond this: it waits for the view model to name
        // the next step, and intents not listed here are ignored.
        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it.nextIntent) {
                is CouponsIntent.SetupView -> setupView()
                is CouponsIntent.ShowCouponsGroup -> showCouponsGroup()
                is CouponsIntent.GoToCouponDetail -> goToCouponDetail(it.nextIntent.coupon)
                is CouponsIntent.OnBuildCouponsList -> viewModel.onIntent(it.nextIntent)
                else -> {}
            }
        }

        // A failed location lookup still requests coupons, only with a null location, so the list
        // loads either way.
        postsShareViewModel.viewState.observe(viewLifecycleOwner) {
            when (it.currentState) {
                is PostsSharedState.OnSuccessGetLastLocationState -> viewModel.onIntent(
                    CouponsIntent.GetCoupons(it.currentState.location)
                )
                is PostsSharedState.OnFailureGetLastLocationState -> viewModel.onIntent(
                    CouponsIntent.GetCoupons(null)
                )
                else -> {}
            }
        }

        // Anonymous users skip this and wait for the sign-up dialog, whose onSignUpApp callback
        // sends the same intent.
        if (!Session.getInstance().isAnonymousUser()) {
            viewModel.onIntent(CouponsIntent.OnViewCreated)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so an anonymous user who comes back to this screen sees the dialog
        // again.
        validUser()
    }

    private fun setupView() {
        setupShimmerAdapter()
        // The location answer is not returned here; it arrives later through the
        // postsShareViewModel observer set up in onViewCreated.
        postsShareViewModel.onIntent(PostsSharedIntent.OnRequestLocation)
        setupPromotionRecyclerAdapter()
    }

    private fun setupShimmerAdapter() {
        viewBinding.rvShimmerCoupons.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvShimmerCoupons.adapter = ShimmerPostsAdapter()
        viewBinding.rvShimmerCoupons.setHasFixedSize(true)
    }

    private fun setupPromotionRecyclerAdapter() {
        viewBinding.rvCoupons.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvCoupons.adapter = CouponsGroupAdapter(viewModel)
        viewBinding.rvCoupons.setHasFixedSize(true)
    }

    /**
     * Called only from the viewState observer, so the current value is the state that asked for
     * it, and the adapter set in setupView is in place.
     */
    private fun showCouponsGroup() {
        notifyBadge()
        (viewBinding.rvCoupons.adapter as CouponsGroupAdapter).dataSet =
            viewModel.viewState.value!!.couponsGroups
        (viewBinding.rvCoupons.adapter as CouponsGroupAdapter).notifyDataSetChanged()
    }

    private fun goToCouponDetail(coupon: Post) {
        replaceFragment(
            R.id.container,
            PostDetailFragment.newInstance(coupon)
        )
    }

    private fun notifyBadge() {
        // When totalCouponsNews is null, no badge request is sent.
        viewModel.viewState.value?.totalCouponsNews.let {
            it?.let { total ->
                postsShareViewModel.onIntent(
                    PostsSharedIntent.RequestShowCouponBadge(
                        total
                    )
                )
            }
        }
    }

    private fun validUser() {
        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        if (Session.getInstance().isAnonymousUser() && !signUpDialogFragment.isAdded) {
            signUpDialogFragment.show(requireActivity().supportFragmentManager, null)
        }
    }

    override fun onSignUpApp() {
        // After sign-up the list is set up as a signed-in user's is on view creation, which asks
        // for the location again so the coupon request can follow.
        subscribeFirebaseToken()
        viewModel.onIntent(CouponsIntent.OnViewCreated)
    }

    // Returns the parent's posts pager to its first page
    override fun onCloseDialog() {
        // Looks up the pager in the parent fragment's view by id, so it depends on this fragment
        // being hosted inside that parent.
        val vpPostsView = parentFragment?.view?.findViewById<ViewPager2>(R.id.vp_posts)
        vpPostsView!!.setCurrentItem(0)
    }

    private fun subscribeFirebaseToken() {
        val firebaseMessaging = FirebaseMessaging.getInstance()
        // Token retrieval is asynchronous; on failure only a warning is logged and no subscribe
        // intent is sent, and a null result is passed on as an empty string.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result ?: ""
            postsShareViewModel.onIntent(PostsSharedIntent.OnSubscribeFirebaseToken(token))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = CouponsFragment()
    }
}
