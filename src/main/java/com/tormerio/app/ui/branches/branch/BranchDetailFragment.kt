/*
 * Shows one branch's details in a bottom sheet. The caller passes the branch and the full branch
 * list through the five-argument show(), and onViewCreated forwards them to BranchDetailViewModel.
 * The fragment then reacts to each view-state emission, using its nextIntent to set up the
 * schedule and service-type lists, load the cover image, ask to confirm a favourite replacement,
 * hand favourite add or remove intents back, or ask the listener to refresh. Taps from the
 * data-bound layout open maps, share a maps link or open the highlight dialog, and that dialog's
 * choice returns as further view-model intents.
 */
package com.tormerio.app.ui.branches.branch

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.dalsanex.design.support.DesignSupportActivity
import com.tormerio.R
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchFavoriteType
import com.tormerio.app.utils.Utils
import com.tormerio.databinding.FragmentBranchDetailBinding
import com.tormerio.io.branch.ScheduleDto

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class BranchDetailFragment : BottomSheetDialogFragment(), BranchDetailViewEvents, HighlightBranchDialogListener, ReplaceFavoriteBranchDialogListener {

    private lateinit var viewBinding: FragmentBranchDetailBinding
    private val viewModel: BranchDetailViewModel by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Both dialogs are created once in onCreate and reused for every favourite action, and this
     * fragment passes itself as their listener.
     */
    private lateinit var highlightBranchDialogFragment: HighlightBranchDialogFragment
    private lateinit var replaceFavoriteBranchDialogFragment: ReplaceFavoriteBranchDialogFragment

    private lateinit var branchBinding: BranchBinding
    /**
     * Set only through the five-argument show(), which turns a null list into an empty one, so the
     * non-null assertion in onViewCreated holds whenever branchBinding is set.
     */
    private var allBranches: ArrayList<BranchBinding>? = null
    /**
     * Holds the Picasso instance built by loadBranchImage so that onDestroyView can shut it down.
     * It is null before any image load and after the view is destroyed.
     */
    private var picasso: Picasso? = null

    /**
     * Optional, so onRefreshView is reached only through a safe call and is skipped when show()
     * received null.
     */
    private var branchDetailDialogListener: BranchDetailDialogListener? = null

    override fun onError(e: Exception?) {
        super.onError(e)
    }

    override fun onSuccess() {
        super.onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        highlightBranchDialogFragment = HighlightBranchDialogFragment.newInstance()
        replaceFavoriteBranchDialogFragment = ReplaceFavoriteBranchDialogFragment.newInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lifecycle owner lets the layout observe the view model's LiveData, and setViewEvents
        // routes the layout's click handlers to this fragment.
        viewBinding = FragmentBranchDetailBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
            it.setViewEvents(this)
        }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // OnRemoveFavorite and OnAddBranchToFavorite go straight back to the view model unchanged.
        // OnReplaceFavorite first opens a confirmation dialog, and any other intent is ignored.
        viewModel.getViewState().observe(viewLifecycleOwner) {
            when (it.nextIntent) {
                is BranchDetailIntent.OnSetUpView -> {
                    setupRecyclers()
                }
                is BranchDetailIntent.OnRemoveFavorite -> {
                    viewModel.onIntent(it.nextIntent!!)
                }
                is BranchDetailIntent.OnReplaceFavorite -> {
                    confirmReplaceFavorite((it.nextIntent as BranchDetailIntent.OnReplaceFavorite).replaceBranch)
                }
                is BranchDetailIntent.OnAddBranchToFavorite -> {
                    viewModel.onIntent(it.nextIntent!!)
                }
                is BranchDetailIntent.LoadBranchImage -> {
                    loadBranchImage()
                }
                is BranchDetailIntent.OnRefreshBranchesList -> {
                    branchDetailDialogListener?.onRefreshView()
                }
                else -> {}
            }
        }

        // ShowCustomToast casts the host activity to DesignSupportActivity, so the sheet must be
        // shown from such an activity or the cast throws ClassCastException.
        viewModel.viewEffect.observe(viewLifecycleOwner) {
            when (it) {
                is BranchDetailViewEffect.ShowCustomToast -> {
                    (activity as DesignSupportActivity)
                        .showCardNotification(it.title, it.message, it.isSuccess)
                }
                else -> {}
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The listener stays registered and runs on every layout pass, so the peek height is set
        // again each time. The dialog is null-checked because the fragment may not have one.
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (dialog as BottomSheetDialog?)
                        ?.findViewById<View>(R.id.design_bottom_sheet)
                        ?.let { bottomSheet ->
                            val behavior = BottomSheetBehavior.from(bottomSheet)
                            behavior.peekHeight = 1000
                        }
                }
            })

        // Hands the branch data to the view model once the view exists. It relies on show() having
        // set branchBinding and allBranches beforehand. Nothing restores them from arguments, so a
        // sheet the system re-created without them closes.
        if (!::branchBinding.isInitialized) {
            dismiss()
            return
        }
        // The non-null assertion on allBranches holds because show() stores a non-null list
        // together with branchBinding.
        viewModel.onIntent(BranchDetailIntent.OnViewCreated(
            branchBinding = branchBinding,
            allBranches = allBranches!!
        ))

        // The event name embeds the branch id. For example, id 42 logs detailbranch_tag_42 with
        // item_id "42".
        firebaseAnalytics.logEvent("detailbranch_tag_${branchBinding.branch.id}") {
            param("item_id", "${branchBinding.branch.id}")
        }
    }

    /**
     * Runs when the state asks for OnSetUpView and takes both adapters from the current view
     * state, so that value must already be set. It fills the adapters from the branch given to
     * show(), turning a null schedules or typeBranch list into an empty one. It sends
     * OnShowBranchDetail only after both lists are attached.
     */
    private fun setupRecyclers() {
        viewBinding.rvSchedulesBranch.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvSchedulesBranch.adapter = viewModel.getViewState().value!!.schedulesAdapter
        viewModel.getViewState().value!!.schedulesAdapter?.dataSet = (branchBinding.branch.schedules as ArrayList<ScheduleDto>?) ?: arrayListOf()
        viewBinding.rvSchedulesBranch.setHasFixedSize(true)

        viewBinding.rvServicesTypeBranch.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rvServicesTypeBranch.adapter = viewModel.getViewState().value!!.branchTypeServicesAdapter
        viewModel.getViewState().value!!.branchTypeServicesAdapter?.dataSet = branchBinding.branch.typeBranch ?: arrayListOf()
        viewBinding.rvServicesTypeBranch.setHasFixedSize(true)

        viewModel.onIntent(BranchDetailIntent.OnShowBranchDetail)
    }

    override fun onDestroyView() {
        // Releases the Picasso instance together with the view. Clearing the field keeps a later
        // destroy from shutting the same instance down twice.
        picasso?.shutdown()
        picasso = null
        super.onDestroyView()
    }

    /**
     * Builds a new OkHttp client and Picasso instance on every call and stores the instance so
     * onDestroyView can shut it down. The image is requested by passing the branch's coverImage
     * value as the search query, and the ic_timbit drawable serves as both placeholder and error
     * image.
     */
    private fun loadBranchImage() {
        val loggingInterceptor = HttpLoggingInterceptor()
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(ClientInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
        val picasso =
            Picasso.Builder(requireContext()).downloader(OkHttp3Downloader(client)).build()
        this.picasso = picasso
        picasso.load("${com.tormerio.TormeRioApi.instance().baseURL}/th/attachments/show-files?search=${branchBinding.branch.coverImage}")
            .placeholder(ContextCompat.getDrawable(requireContext(), R.drawable.ic_timbit)!!)
            .error(ContextCompat.getDrawable(requireContext(), R.drawable.ic_timbit)!!)
            .noFade()
            .into(viewBinding.ivBranch, object : com.squareup.picasso.Callback {
                override fun onSuccess() {
                    // FIT_XY is applied only after a successful load, so the placeholder and error
                    // image keep the layout's scale type.
                    viewBinding.ivBranch.scaleType = ImageView.ScaleType.FIT_XY
                    Utils.setImageAlphaAnimation(viewBinding.ivBranch)

                    // The view?. call covers a callback that arrives after the view is gone. The
                    // error message is hidden on success and shown on failure.
                    view?.findViewById<TextView>(R.id.tv_message_image_error)?.let {
                        it.visibility = View.GONE
                    }
                }

                override fun onError(e: Exception?) {
                    view?.findViewById<TextView>(R.id.tv_message_image_error)?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Pairs the branch currently held in the view state with the favourite to be replaced, and
     * passes this fragment as the dialog's listener.
     */
    private fun confirmReplaceFavorite(replaceBranchBinding: BranchBinding) {
        replaceFavoriteBranchDialogFragment.show(
            requireActivity().supportFragmentManager,
            null,
            viewModel.getViewState().value?.branchBinding!!,
            replaceBranchBinding,
            this
        )
    }

    override fun onSuccessLoadBranchImage() {

    }

    override fun onErrorLoadBranchImage(e: Exception?) {

    }

    /**
     * The guard stops a repeated call from adding the sheet again while it is already added or
     * visible.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded && !isVisible) {
            super.show(manager, tag)
        }
    }

    /**
     * The data is stored before showing because onViewCreated reads it. If the sheet is already
     * added, the new values are still stored but the sheet is not shown again, so an open sheet
     * keeps what its view model already received.
     */
    fun show(
        manager: FragmentManager,
        tag: String?,
        branchBinding: BranchBinding,
        allBranches: ArrayList<BranchBinding>?,
        branchDetailDialogListener: BranchDetailDialogListener?
    ) {
        this.branchBinding = branchBinding
        this.allBranches = allBranches ?: arrayListOf()
        this.branchDetailDialogListener = branchDetailDialogListener
        if (!isAdded && !isVisible) {
            show(manager, tag)
        }
    }

    override fun onGoToBranchClick(v: View) {
        // The geo:0,0?q=lat,lng form asks a maps app to search for the coordinates, for example
        // geo:0,0?q=-22.9,-43.2. The branch must have an address, or the assertion throws here.
        val gmmIntentUri =
            Uri.parse("geo:0,0?q=${branchBinding.branch.address!!.latitude},${branchBinding.branch.address!!.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    /**
     * Receives the favourite type chosen in the highlight dialog and forwards it to the view model
     * as an intent.
     */
    override fun onHighlightClick(favoriteType: BranchFavoriteType) {
        viewModel.onIntent(BranchDetailIntent.OnHighlightClick(favoriteType = favoriteType))
    }

    override fun onFavoriteClick(v: View) {
        // The branch comes from the view state rather than the field, so the state must already
        // hold a branchBinding or the assertion throws.
        highlightBranchDialogFragment.show(
            requireActivity().supportFragmentManager,
            null,
            viewModel.getViewState().value?.branchBinding!!,
            this
        )
    }

    override fun onReplaceFavoriteBranch(replaceBranchBinding: BranchBinding) {
        viewModel.onIntent(BranchDetailIntent.OnReplaceFavorite(replaceBranch = replaceBranchBinding))
    }

    override fun onShareClick(v: View) {
        // The coordinates are read from the view state with safe calls, so a missing address puts
        // the text null into the link instead of throwing.
        val url = "http://maps.google.com/maps?q=${viewModel.getViewState().value?.branchBinding?.branch?.address?.latitude.toString()},${viewModel.getViewState().value?.branchBinding?.branch?.address?.longitude.toString()}&iwloc=A"
        // createChooser lets the user pick the app that receives the plain-text link.
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }.let { sendIntent ->
            startActivity(Intent.createChooser(sendIntent, null))
        }
    }

    override fun onExpandableSchedule(v: View) {
        viewModel.onIntent(BranchDetailIntent.OnExpandableScheduleClick)
    }

    companion object {
        private const val ARG_BRANCH_BINDING = "ARG_BRANCH_BINDING"
        private const val ARG_ALL_BRANCHES_BINDING = "ARG_ALL_BRANCHES_BINDING"

        /**
         * Returns a sheet with no data. The branch and the list reach it only through the
         * five-argument show().
         */
        @JvmStatic
        fun newInstance(branchBinding: BranchBinding? = null): BranchDetailFragment =
            BranchDetailFragment()
    }
}
