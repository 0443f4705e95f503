/*
 * Runs the status screen for one order by trading OrderStatusIntent values with
 * OrderStatusViewModel. The fragment sends intents through viewModel.onIntent and reacts to every
 * viewState emission. Each emission toggles the loading dialog, shows or dismisses the
 * branch-timeout bottom sheet from the order status, and then dispatches on nextIntent to set up
 * the list, start collecting an order Flow, open the out-of-stock screen or show the survey.
 * Bottom-sheet and view-event callbacks turn user actions into further intents. Sharing renders
 * the detail container to an image and stores it in MediaStore.
 */
package com.tormerio.app.ui.order.status

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.R
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.core.domains.feedback.Feedback
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.ui.order.outstock.ProductOutStockActivity
import com.tormerio.app.ui.order.status.charges.OrderHistoryAdapter
import com.tormerio.app.ui.order.status.ordersurvey.OrderSurveyBottomSheetFragment
import com.tormerio.app.ui.order.status.ordersurvey.OrderSurveySentSuccessDialogFragment
import com.tormerio.app.ui.order.status.timeoutbranch.TimeOutBranchBottomSheetFragment
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentOrderStatusBinding
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.jvm.JvmStatic

class OrderStatusFragment : DesignSupportFragment(),
    TimeOutBranchBottomSheetFragment.TimeOutBranchBottomSheetListener,
    OrderStatusViewEvents,
    OrderSurveyBottomSheetFragment.OrderSurveyListener {

    private lateinit var viewModel: OrderStatusViewModel
    lateinit var viewBinding: FragmentOrderStatusBinding
    /**
     * Stays null when the fragment has no arguments; the factory then receives -1 in its place.
     */
    private var orderId: Long? = null
    private lateinit var viewModelFactory: OrderStatusViewModelFactory
    /**
     * Both bottom sheets are created once per fragment instance and reused, so the isVisible
     * checks in the state observer always refer to the same sheet object.
     */
    private lateinit var timeOutBranchBottomSheetFragment: TimeOutBranchBottomSheetFragment
    private lateinit var orderSurveyBottomSheetFragment: OrderSurveyBottomSheetFragment
    private lateinit var orderHistoryAdapter: OrderHistoryAdapter
    private lateinit var deviceSessionId: String
    /**
     * Holds the current order collector so a newly delivered Flow can cancel and replace the
     * previous one.
     */
    private var orderObserveJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, so a bundle without ORDER_ID yields
            // 0 rather than null.
            orderId = it.getLong(ORDER_ID)
        }
        orderSurveyBottomSheetFragment = OrderSurveyBottomSheetFragment.newInstance()
        timeOutBranchBottomSheetFragment = TimeOutBranchBottomSheetFragment.newInstance()
        viewModelFactory = OrderStatusViewModelFactory(orderId ?: -1)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderStatusViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderStatusBinding.inflate(inflater, container, false)
        viewBinding.viewModel = viewModel
        viewBinding.viewEvents = this
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the OnViewCreated intent below, because that intent reads the lateinit
        // deviceSessionId.
        initDeviceSessionId()
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            LoadingDialog.getInstance().showLoadingDialog(it.isLoading, childFragmentManager)

            // Any status other than REJECTED_BY_TIME_OUT_BRANCH falls to the else branch, which
            // closes the sheet if it is open.
            when(OrderStatus.safeValueOf(it?.currentOrder?.status)) {
                OrderStatus.REJECTED_BY_TIME_OUT_BRANCH -> { // Open bottomSheet
                    // Guards against showing the sheet a second time while it is already visible,
                    // or while a request is still loading.
                    if (!timeOutBranchBottomSheetFragment.isVisible && !it.isLoading) {
                        timeOutBranchBottomSheetFragment.show(
                            it.currentOrder,
                            this,
                            childFragmentManager,
                            null
                        )
                    }
                }
                else -> { // Close bottomSheet
                    if (timeOutBranchBottomSheetFragment.isVisible) {
                        timeOutBranchBottomSheetFragment.dismiss()
                    }
                }
            }

            // LiveData redelivers its latest value to a new observer, so a recreated view can
            // handle the same nextIntent again.
            when(it.nextIntent) {
                is OrderStatusIntent.OnSetUpView -> {
                    onSetupView()
                }
                is OrderStatusIntent.OnStartObservableOrder -> {
                    startObservableOrder((it.nextIntent as OrderStatusIntent.OnStartObservableOrder).orderFlow)
                }
                is OrderStatusIntent.GoToOutStock -> {
                    goToOutStock()
                }
                is OrderStatusIntent.GetFeedbackOptions -> {
                    // Sent straight back to the view model, which loads the options and is
                    // expected to answer with OnGetFeedbackOptionsSuccess.
                    viewModel.onIntent(it.nextIntent)
                }
                is OrderStatusIntent.OnGetFeedbackOptionsSuccess -> {
                    onGetFeedbackOptionsSuccess((it.nextIntent as OrderStatusIntent.OnGetFeedbackOptionsSuccess).feedback)
                }
                else -> {}
            }
        })
        // Starts the intent cycle; every later step arrives through the viewState observer above.
        viewModel.onIntent(OrderStatusIntent.OnViewCreated(deviceSessionId))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps items contributed elsewhere from appearing next to this fragment's
        // toolbar menu.
        menu.clear()
        inflater.inflate(R.menu.order_status_toolbar_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun initDeviceSessionId() {
        val app = requireActivity().application as TormeRioApplication
        // The string returned by setup becomes the session id that OnViewCreated sends to the view
        // model.
        deviceSessionId = app.openpay.deviceCollectorDefaultImpl.setup(
            requireActivity()
        );
    }

    private fun onSetupView() {
        // The recycler is given its adapter before the fetch is requested.
        setupRecycler()
        viewModel.onIntent(OrderStatusIntent.OnFetchOrder)
    }

    private fun startObservableOrder(flow: Flow<Order?>) {
      // Cancelling first means at most one collector feeds OnOrderWasUpdate into the view model at
      // a time.
      orderObserveJob?.cancel()
      // launchWhenResumed holds the start until the fragment is resumed and cancels the job when
      // the lifecycle is destroyed.
      orderObserveJob = lifecycleScope.launchWhenResumed {
          // The collection on IO stays a child of the lifecycle scope's job, so cancelling the
          // scope also cancels it.
          withContext(Dispatchers.IO) {
              flow.collect {
                  Log.d("onObserverChangeOrder", "Fragment Estatus order: ${it?.status}")
                  // This call runs on an IO thread, so onIntent must accept calls from off the
                  // main thread.
                  viewModel.onIntent(OrderStatusIntent.OnOrderWasUpdate(it))
              }
          }
      }
    }

    private fun setupRecycler() {
        orderHistoryAdapter = OrderHistoryAdapter()
        viewBinding.rvOrderHistoryOrderStatus.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderHistoryAdapter
        }

    }

    private fun goToOutStock() {
        // Nothing happens if there is no current order or it has no id.
        viewModel.viewState.value?.currentOrder?.id?.let {
            ProductOutStockActivity.startActivity(requireContext(), it)
        }
    }

    companion object {

        /**
         * The same key is written by newInstance and read back in onCreate.
         */
        const val ORDER_ID: String = "ORDER_ID"

        @JvmStatic
        fun newInstance(orderId: Long) =
            OrderStatusFragment().apply {
                arguments = Bundle().apply {
                    putLong(ORDER_ID, orderId)
                }
            }
    }

    override fun onDestroyView() {
        // Lets the adapter know the view lifecycle has ended before the view is torn down.
        orderHistoryAdapter
            .setLifecycleDestroyed()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_close -> {
                // The close action is handled by the activity's back handling.
                requireActivity().onBackPressed()
            }
        }

        // The superclass result is returned even when action_close was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun onGetFeedbackOptionsSuccess(feedback: Feedback) {
        // The sheet is attached to the activity's fragment manager, not childFragmentManager.
        // orderId!! requires the fragment to have been created through newInstance.
        orderSurveyBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            null,
            orderId!!,
            this,
            feedback
        )
    }

    override fun onFinishTimer() {
    }

    override fun onRetryRequestBranch() {
        // Retrying the branch request is expressed as a new pay intent.
        viewModel.onIntent(OrderStatusIntent.OnPayOrder)
    }

    /********************************************************************************************
     * TimeOutBranchBottomSheetListener methods
     ********************************************************************************************/

    override fun onCancelOrder() {
        viewModel.onIntent(OrderStatusIntent.OnCancelOrder)
    }

    /********************************************************************************************
     * ViewEvents methods
     ********************************************************************************************/
    override fun onShareTicketClick(v: View) {
        // Bitmap.createBitmap throws when width or height is 0, so the container must already be
        // laid out.
        val bitmap = createBitmapFromView(viewBinding.clContainerStatusDetail)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/jpeg"
        }

        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

        // Returns a content URI string for the stored image, or null when the insert fails.
        val path = MediaStore.Images.Media.insertImage(
            /* cr       = */ requireActivity().contentResolver,
            /* source   = */ bitmap,
            /* title    = */ "",
            /* description = */ ""
        )
        path?.let { intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(it)) } // a failed insert gives null

        // The chooser lets the user pick the target app; with a null path the intent carries no
        // stream.
        startActivity(
            Intent.createChooser(intent, "")
        )
    }

    private fun createBitmapFromView(view: View): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×600 container takes 1080 × 600 × 4 =
        // 2,592,000 bytes.
        val returnedBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        val bgDrawable = view.background
        if (bgDrawable != null)
            // The view's own background is painted first. Otherwise the app background colour
            // fills the canvas, so the capture is not left transparent.
            bgDrawable.draw(canvas)
        else
            canvas.drawColor(ContextCompat.getColor(requireContext(), R.color.colorBackgroundApp))
        // Draws the view and its children over that background.
        view.draw(canvas)
        return returnedBitmap
    }

    /********************************************************************************************
     * OrderSurveyBottomSheetFragment.OrderSurveyListener methods
     ********************************************************************************************/
    override fun onSentSurveySuccess() {
        // Shown in the child fragment manager after the survey sheet reports success.
        OrderSurveySentSuccessDialogFragment.newInstance()
            .show(childFragmentManager, null)
    }
}
