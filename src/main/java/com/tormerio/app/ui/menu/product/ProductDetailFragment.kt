/*
 * Shows one product through ProductViewModel in a one-way loop: the fragment sends ProductIntent
 * values, the view model answers with viewState, and the observer acts on each state's nextIntent.
 * The launch arguments are read once in onCreate and sent in OnViewCreated. An OnSetUpView answer
 * builds the two lists and asks for OnFetchAllData, a ShowProduct state fills the lists, and
 * OnBack closes the activity with RESULT_OK. The quantity and add buttons send intents too, except
 * that a guest is sent to sign in instead.
 */
package com.tormerio.app.ui.menu.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.databinding.adapters.ImageViewBindingAdapter
import com.tormerio.app.ui.loginpick.LoginPickActivity
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentProductDetailBinding
import com.tormerio.session.core.Session
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One product with its modifier groups, recommendations and quantity; the button adds it to the
 * order, updates the order line or swaps it, as actionType says.
 */
class ProductDetailFragment : DesignSupportFragment(), ProductDetailViewEvents {

    private lateinit var viewBinding: FragmentProductDetailBinding

    private val viewModel: ProductViewModel by viewModel()

    private lateinit var modifiersOfProductAdapter: ModifiersOfProductAdapter

    private lateinit var recommendationsProductsAdapter: RecommendationsProductsAdapter

    private var productId: Long? = null

    private var orderId: Long? = null

    private var orderProductId: Long? = null

    private var branchSelected: Branch? = null

    /**
     * Kept when the arguments carry no ACTION_TYPE, so a launch without one uses
     * ADD_TO_ORDER_IN_PROGRESS.
     */
    private var actionType: String = OrderActionType.ADD_TO_ORDER_IN_PROGRESS.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: the ids and branch stay null and
        // actionType keeps its default.
        arguments?.apply {
            // An absent PRODUCT_ID reads as 0 and, unlike the ids below, is passed on as 0 rather
            // than as null.
            productId = getLong(PRODUCT_ID)
            // The activity reads absent ids as 0; 0 means no id, so the view model looks up the
            // order in progress instead of order 0.
            orderId = getLong(ORDER_ID).takeIf { it > 0 }
            orderProductId = getLong(ORDER_PRODUCT_ID).takeIf { it > 0 }
            // Null when newInstance was given no branch.
            branchSelected = getParcelable(BRANCH_SELECTED)
            actionType = getString(ACTION_TYPE) ?: actionType
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentProductDetailBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        // Lets the layout's LiveData expressions on viewModel refresh while this view lives.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        viewBinding.btnReduceQuantity.setOnClickListener { viewModel.onIntent(ProductIntent.OnReduceQuantity) }
        viewBinding.btnIncrementQuantity.setOnClickListener { viewModel.onIntent(ProductIntent.OnIncrementQuantity) }

        // Tied to viewLifecycleOwner, so a re-created view registers a fresh observer and the old
        // observer goes away with its view.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            // Every state sets the loading dialog from isLoading first. A state whose nextIntent
            // is none of the three does only that.
            LoadingDialog.getInstance().showLoadingDialog(it.dataBinding.isLoading, childFragmentManager)
            when (it.nextIntent) {
                is ProductIntent.OnSetUpView -> setupView()
                is ProductIntent.ShowProduct -> showProduct()
                is ProductIntent.OnBack -> onBack()
                else -> {}
            }
        })
        // Sent after the observer is registered, so the OnSetUpView answer is observed.
        viewModel.onIntent(
            ProductIntent.OnViewCreated(productId, orderId, orderProductId, branchSelected, actionType)
        )
    }

    private fun setupView() {
        // showProduct uses these lateinit adapters, so they must exist before any ShowProduct
        // state arrives. OnFetchAllData is asked for only after both adapters are set.
        modifiersOfProductAdapter = ModifiersOfProductAdapter(viewModel)
        viewBinding.rvProductModifiers.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvProductModifiers.adapter = modifiersOfProductAdapter

        recommendationsProductsAdapter = RecommendationsProductsAdapter(viewModel)
        viewBinding.rvRecommendationsProducts.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.rvRecommendationsProducts.adapter = recommendationsProductsAdapter

        viewModel.onIntent(ProductIntent.OnFetchAllData)
    }

    private fun showProduct() {
        // Draws nothing while the state holds no product.
        val product = viewModel.viewState.value?.product ?: return
        modifiersOfProductAdapter.submitList(product.localGroups)
        // A copy, because the adapter clears the list it held before taking the new one.
        recommendationsProductsAdapter.dataSet = ArrayList(product.recommendations ?: emptyList())
        ImageViewBindingAdapter.loadImageWithToken(
            viewBinding.ivImageDescriptionArticle,
            product.coverImage,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_timbit),
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_timbit),
            null
        )
    }

    private fun onBack() {
        // The caller's onActivityResult (request 250) reloads the order.
        requireActivity().setResult(Activity.RESULT_OK)
        // finish comes after setResult, so the result leaves with the closing activity.
        requireActivity().finish()
    }

    override fun onAddProductToOrder(v: View) {
        // A guest sees "Regístrate" on the button and is sent to sign in or sign up.
        if (Session.getInstance().isAnonymousUser()) {
            // A guest's tap sends no intent, so nothing is added to the order.
            startActivity(Intent(requireContext(), LoginPickActivity::class.java))
        } else {
            viewModel.onIntent(ProductIntent.OnAddProductToOrderIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The button's label reads the session: after signing in from "Regístrate" it says "Agregar".
        viewBinding.invalidateAll()
    }

    override fun onDestroyView() {
        // The adapter exists only after OnSetUpView, so a view destroyed earlier has no adapter to
        // tell.
        if (this::modifiersOfProductAdapter.isInitialized) {
            modifiersOfProductAdapter.setLifecycleDestroyed()
        }
        super.onDestroyView()
    }

    companion object {

        private const val PRODUCT_ID = "PRODUCT_ID"

        private const val ORDER_ID = "ORDER_ID"

        private const val ORDER_PRODUCT_ID = "ORDER_PRODUCT_ID"

        private const val BRANCH_SELECTED = "BRANCH_SELECTED"

        private const val ACTION_TYPE = "ACTION_TYPE"

        /**
         * Null ids travel as 0 and onCreate turns them back. For example, a null orderId is put as
         * 0, read back as 0, and takeIf { it > 0 } gives null. A real id of 0 or less would
         * likewise be read as no id.
         */
        @JvmStatic
        fun newInstance(
            productId: Long,
            orderId: Long?,
            orderProductId: Long?,
            branchSelected: Branch?,
            actionType: String
        ) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(PRODUCT_ID, productId)
                putLong(ORDER_ID, orderId ?: 0L)
                putLong(ORDER_PRODUCT_ID, orderProductId ?: 0L)
                putParcelable(BRANCH_SELECTED, branchSelected)
                // Read back in onCreate as actionType, which the view model then receives
                // unchanged.
                putString(ACTION_TYPE, actionType)
            }
        }
    }
}
