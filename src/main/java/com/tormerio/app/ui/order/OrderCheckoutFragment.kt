/*
 * Runs the order checkout screen, where the user picks a payment method, coupon, branch, delivery
 * day and time slot, then pays. The fragment forwards each user action to OrderCheckoutViewModel
 * as an OrderCheckoutIntent. It reacts to the viewState LiveData by reading its nextIntent, which
 * drives setup, refreshes and navigation. The three bottom sheets and the branch and
 * product-detail activities report back through the listener interfaces the class implements. The
 * device session id must be set up before the first OnViewCreated intent, and setupView only runs
 * once the view model asks for it.
 */
package com.tormerio.app.ui.order

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsanex.design.support.DesignSupportFragment
import com.tormerio.app.TormeRioApplication
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchesActivity
import com.tormerio.app.ui.menu.product.OrderActionType
import com.tormerio.app.ui.menu.product.ProductDetailActivity
import com.tormerio.app.ui.order.coupons.CouponListener
import com.tormerio.app.ui.order.coupons.CouponsBottomSheetFragment
import com.tormerio.app.ui.order.paymentmethod.PaymentMethodBottomSheetFragment
import com.tormerio.app.ui.order.paymentmethod.PaymentMethodListener
import com.tormerio.app.ui.order.products.OrderCheckoutProductsActivity
import com.tormerio.app.ui.order.schedulede.ScheduleTimeBottomSheetFragment
import com.tormerio.app.ui.order.schedulede.ScheduleTimeListener
import com.tormerio.app.ui.order.status.OrderStatusActivity
import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.LoadingDialog
import com.tormerio.databinding.FragmentOrderCheckoutBinding
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto
import com.tormerio.session.core.Session

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmStatic

import mx.tormerio.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the callback target for the payment, coupon, schedule and product-row components, so
 * each selection ends up as an intent to the view model.
 */
class OrderCheckoutFragment :
    DesignSupportFragment(),
    PaymentMethodListener,
    CouponListener,
    ScheduleTimeListener,
    OrderCheckoutViewEvents,
    PaymentMethodBottomSheetFragment.PaymentMethodBottomSheetListener,
    OrderProductListener.OnDetailProductListener,
    OrderProductListener.OnRemoveProductListener {

        companion object {
            @JvmStatic
            fun newInstance() = OrderCheckoutFragment()
        }

        private lateinit var viewBinding: FragmentOrderCheckoutBinding
        private lateinit var deviceSessionId: String
        private lateinit var orderProductsAdapter: OrderProductsAdapter
        /**
         * Holds the branch most recently returned by the branch picker; it stays null until a
         * successful result arrives.
         */
        private var selectedBranch: BranchBinding? = null

        private val viewModel: OrderCheckoutViewModel by viewModel()
        /**
         * The bottom sheets are created once per fragment and reused on every click, so selections
         * dismiss and re-show the same instances.
         */
        private val paymentMethodBottomSheetFragment: PaymentMethodBottomSheetFragment = PaymentMethodBottomSheetFragment.newInstance()
        private val couponsBottomSheetFragment: CouponsBottomSheetFragment = CouponsBottomSheetFragment.newInstance()
        private val deliveryScheduleList: ScheduleTimeBottomSheetFragment = ScheduleTimeBottomSheetFragment.newInstance()
        /**
         * Holds the last delivery date passed to updateDateLabel. Until then it holds the time the
         * fragment was created, which is the value used as the default date.
         */
        private val utcCalendar = Calendar.getInstance(TimeZone.getDefault())


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            viewBinding = FragmentOrderCheckoutBinding.inflate(inflater, container, false)
            // The layout gets the view model for its data and this fragment as viewEvents, so
            // onPayOrder, onSeeAllProduct and onPhoneTextChanged are called from bindings in the
            // layout.
            viewBinding.viewModel = viewModel
            viewBinding.viewEvents = this
            viewBinding.lifecycleOwner = this
            return viewBinding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // Must run before the OnViewCreated intent at the end of this method, because that
            // intent reads the lateinit deviceSessionId.
            initDeviceSessionId()
            // The toolbar belongs to the host activity; if no view with that id exists, styling is
            // skipped.
            activity?.findViewById<Toolbar>(R.id.toolbar)?.let {
                setupToolbar(it)
            }
            // Every emission first shows or hides the loading dialog from isLoading, then acts on
            // nextIntent. Cases it does not list, and SetDefaultTime, do nothing.
            viewModel.viewState.observe(viewLifecycleOwner) {
                LoadingDialog.instance.showLoadingDialog(it.dataBinding.isLoading, childFragmentManager)
                when (it.nextIntent) {
                    is OrderCheckoutIntent.OnSetUpView -> setupView()
                    is OrderCheckoutIntent.OnFetchCurrentOrder -> {
                        // The same intent object is sent back to the view model unchanged.
                        viewModel.onIntent(it.nextIntent)
                    }
                    is OrderCheckoutIntent.OnUpdatePaymentMethodsIntoBottomSheet -> {
                        updatePaymentMethods()
                    }
                    is OrderCheckoutIntent.SetDefaultTime -> {
                    }
                    is OrderCheckoutIntent.OnGoToOrderStatus -> {
                        // Navigation happens only when the current order has an id. The host
                        // activity is then finished, so back does not return to checkout.
                        viewModel.viewState.value?.currentOrder?.id?.toLong()?.let { orderId ->
                            OrderStatusActivity.startActivity(requireContext(), orderId)
                            requireActivity().finish()
                        }
                    }
                    is OrderCheckoutIntent.OnCardPaymentError -> {
                        // The smart cast does not reach through the property, so the intent is
                        // cast explicitly to read the title and message.
                        showCardNotification((it.nextIntent as OrderCheckoutIntent.OnCardPaymentError).title, (it.nextIntent as OrderCheckoutIntent.OnCardPaymentError).message, false)
                    }
                    is OrderCheckoutIntent.SetBranchDate -> {
                        setDefaultBranchDate((it.nextIntent as OrderCheckoutIntent.SetBranchDate).branch)
                    }
                    else -> {}
                }
            }
            viewModel.onIntent(OrderCheckoutIntent.OnViewCreated(deviceSessionId))
        }

        /**
         * Does nothing for a null branch. If the branch is open today, today's stored date is
         * applied with the flag false. Otherwise the view model is told that the branch is closed
         * today.
         */
        private fun setDefaultBranchDate(branch: Branch?) {
            branch?.let {
                if (it.isBranchOpenToday()) {
                    updateDateLabel(utcCalendar.timeInMillis, false)
                } else {
                    viewModel.onIntent(OrderCheckoutIntent.OnTodayBranchIsClosed)
                }
            }
        }

        private fun setupToolbar(toolbar: Toolbar) {
            with(toolbar) {
                findViewById<TextView?>(com.tormerio.R.id.tv_toolbar_title)?.text = getString(com.tormerio.R.string.title_confirm_order)
                findViewById<TextView?>(com.tormerio.R.id.tv_toolbar_title)?.setTextColor(Color.WHITE)
                findViewById<TextView?>(com.tormerio.R.id.tv_toolbar_title)?.textSize = 16f
            }
        }

        private fun initDeviceSessionId() {
            val application = requireActivity().application as TormeRioApplication
            // The session id comes from the application's openpay device collector, set up with
            // the host activity.
            deviceSessionId = application.openpay.deviceCollectorDefaultImpl.setup(requireActivity())
        }

        override fun onResume() {
            super.onResume()
            // Runs on every resume, so the order is reloaded after returning from the products or
            // product-detail screens.
            viewModel.onIntent(OrderCheckoutIntent.OnFetchCurrentOrder)
        }

        private fun setupView() {
            // Starts the initial data load before the click handlers are wired up. Those handlers
            // read paymentMethods, coupons and scheduleList from the view state when clicked.
            viewModel.onIntent(OrderCheckoutIntent.OnFetchInitialAllData)
            viewBinding.btnPaymentMethodCheckout.setOnClickListener {
                // Assumes the payment methods have already loaded into the view state when the
                // button is tapped.
                paymentMethodBottomSheetFragment.show(viewModel.viewState.value?.paymentMethods!!,
                                                      this,
                                                      this,
                                                      requireActivity().supportFragmentManager,
                                                      null)
            }
            viewBinding.btnCouponsOrderCheckout.setOnClickListener {
                // A null or empty coupon list leaves the button with no effect.
                if (viewModel.viewState.value?.coupons?.isNotEmpty() == true) {
                    couponsBottomSheetFragment.show(viewModel.viewState.value?.coupons!!,
                                                    this,
                                                    requireActivity().supportFragmentManager,
                                                    null)
                }
            }
            viewBinding.btnScheduleTimeOrderCheckout.setOnClickListener {
                // The time-slot sheet only opens once a schedule list exists in the view state.
                viewModel.viewState.value?.scheduleList?.let {
                    deliveryScheduleList.show(this,
                                              requireActivity().supportFragmentManager,
                                              null,
                                              it)
                }
            }
            viewBinding.clSelectBranch.setOnClickListener {
                BranchesActivity.startActivityForResult(requireContext(), this)
            }
            viewBinding.tvScheduleDayOrderCheckout.setOnClickListener {
                showDatePicker()
            }
            setupRecycler()
        }

        private fun setupRecycler() {
            orderProductsAdapter = OrderProductsAdapter(OrderProductViewHolderType.INTERACTION_CHECKOUT)
            orderProductsAdapter.setOnDetailProductListener(this)
            orderProductsAdapter.setOnRemoveProductListener(this)
            viewBinding.rvOrderProductsCheckout.layoutManager = LinearLayoutManager(requireContext())
            viewBinding.rvOrderProductsCheckout.adapter = orderProductsAdapter
        }

        /**
         * Each selection callback dismisses its sheet first, then passes the choice to the view
         * model.
         */
        override fun onPaymentMethodSelected(openPayCard: OpenPayCardDto) {
            paymentMethodBottomSheetFragment.dismiss()
            viewModel.onIntent(OrderCheckoutIntent.OnPaymentMethodSelected(openPayCard))
        }

        override fun onCouponSelected(coupon: CouponDto) {
            couponsBottomSheetFragment.dismiss()
            viewModel.onIntent(OrderCheckoutIntent.OnCouponSelected(coupon))
        }

        override fun onTimeSelected(scheduleRangeDelivery: Constants.ScheduleRangeDelivery) {
            deliveryScheduleList.dismiss()
            // The button label shows the chosen range right away, without waiting for a new view
            // state.
            viewBinding.btnScheduleTimeOrderCheckout.text = scheduleRangeDelivery.label
            viewModel.onIntent(OrderCheckoutIntent.OnScheduleRangeDeliverySelected(scheduleRangeDelivery))
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a successful result carrying this request code is handled; cancellations leave
            // selectedBranch unchanged.
            if (requestCode == 260 && resultCode == Activity.RESULT_OK) {
                // The branch arrives as the Parcelable extra "BRANCH" and is required to be
                // present on success.
                selectedBranch = data?.extras?.getParcelable("BRANCH")
                viewModel.onIntent(OrderCheckoutIntent.OnBranchSelected(selectedBranch!!))
            }
        }

        private fun showDatePicker() {
            // Without a branch on the current order, tapping the day does nothing. If the branch
            // is open today but has no next schedule day, the tap does nothing either.
            viewModel.viewState.value?.currentOrder?.branchOffices?.let { branch ->
                if (branch.isBranchOpenToday()) {
                    if (branch.nextScheduleDayAvailable() != null) {
                        // The picker allows dates from now to one day later. For example, at 10:00
                        // minDate is today at 10:00 and maxDate is tomorrow at 10:00, so only
                        // today and tomorrow can be picked.
                        val minDateTomorrow = Calendar.getInstance()
                        val minDate = minDateTomorrow.timeInMillis
                        // Tomorrow
                        minDateTomorrow.add(Calendar.DAY_OF_MONTH, 1)
                        val maxDate = minDateTomorrow.timeInMillis
                        // This calendar keeps the current time of day when a date is picked.
                        // Created just after minDateTomorrow, it makes choosing tomorrow give a
                        // time at or past maxDate (flag true), while choosing today stays below it
                        // (flag false).
                        val calendar = Calendar.getInstance()
                        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                            calendar.set(Calendar.YEAR, year)
                            calendar.set(Calendar.MONTH, month)
                            calendar.set(Calendar.DAY_OF_MONTH, day)
                            val timeInMilliseconds = calendar.timeInMillis
                            updateDateLabel(timeInMilliseconds, calendar.timeInMillis >= maxDate)
                        }
                        DatePickerDialog(requireContext(),
                                         dateSetListener,
                                         calendar.get(Calendar.YEAR),
                                         calendar.get(Calendar.MONTH),
                                         calendar.get(Calendar.DAY_OF_MONTH))
                            .apply {
                                datePicker.minDate = minDate
                                datePicker.maxDate = maxDate
                                show()
                            }
                    }
                } else {
                    // For a branch closed today, the last stored date is resent with the flag
                    // false instead of opening a picker.
                    updateDateLabel(utcCalendar.timeInMillis, false)
                }
            }
        }

        /**
         * Stores the chosen time in utcCalendar so later default-date paths reuse it. It then
         * sends the millis, the flag and the text with a two-digit day, two-digit month and
         * four-digit year to the view model.
         */
        fun updateDateLabel(timeInMilliseconds: Long, isTomorrowOpen: Boolean) {
            utcCalendar.timeInMillis = timeInMilliseconds
            val myFormat = "dd/MM/yyyy"
            val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
            viewModel.onIntent(OrderCheckoutIntent.OnSelectedDeliveryDate(timeInMilliseconds,
                                                                          isTomorrowOpen,
                                                                          sdf.format(timeInMilliseconds)))
        }

        override fun onPhoneTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            // Sends the whole current text on every change; start, count and after are ignored.
            viewModel.onIntent(OrderCheckoutIntent.OnPhoneChanged(text.toString()))
        }

        override fun onPayOrder(v: View?) {
            viewModel.onIntent(OrderCheckoutIntent.OnPayOrder)
        }

        private fun showFueraHora() {
            // Sets the first-login flag to false in the session, then shows FueraDeHoraFragment as
            // a dialog in the child fragment manager.
            Session.instance.saveLoginFirstTime(false)
            FueraDeHoraFragment.newInstance().show(childFragmentManager, null)
        }

        override fun onNewPaymentMethodAdded() {
            // Reloads payment methods after the sheet reports that a card was added.
            viewModel.onIntent(OrderCheckoutIntent.OnFetchPaymentMethods)
        }

        override fun onSeeAllProduct(v: View?) {
            OrderCheckoutProductsActivity.startActivity(requireContext())
        }

        private fun updatePaymentMethods() {
            // Pushes the current view-state list into the already created sheet; the list must be
            // non-null.
            paymentMethodBottomSheetFragment.updatePaymentMethods(viewModel.viewState.value?.paymentMethods!!)
        }

        override fun onDestroyView() {
            // The adapter is notified before the view is torn down by super.
            orderProductsAdapter.setLifecycleDestroyed()
            super.onDestroyView()
        }

        override fun onRemoveProduct(orderProduct: OrderProduct) {
            viewModel.onIntent(OrderCheckoutIntent.OnRemoveOrderProduct(orderProduct))
        }

        override fun onDetailProduct(orderProduct: OrderProduct) {
            // Opens product detail for result with the product id, the order id and the order
            // product id, tagged UPDATE_ORDER_PRODUCT, so the existing order line is edited rather
            // than added again.
            ProductDetailActivity.startActivityForResult(requireContext(),
                                                         orderProduct.product?.id,
                                                         viewModel.viewState.value?.currentOrder?.id,
                                                         orderProduct.id,
                                                         this,
                                                         OrderActionType.UPDATE_ORDER_PRODUCT.value)
        }

    }
