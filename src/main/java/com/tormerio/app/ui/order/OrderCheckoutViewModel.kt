/*
 * Drives the order checkout screen as an intent–result–state loop. View intents enter through
 * onIntent, handlers call the order repository and the payment, coupon and user services, and each
 * outcome is pushed as an Lce-wrapped result into resultIntent. The reducer folds every result
 * into one mutable OrderCheckoutViewState, which viewState re-emits, and sets nextIntent to tell
 * the view its next step, such as rebuilding branch dates, fetching the order again or opening the
 * order status. Handlers that run directly on the calling thread mostly use setValue, so onIntent
 * must be called on the main thread, while network work runs on IO through executeSuspendFunction
 * and uses postValue. Later steps read what earlier results stored: onPayOrder uses the order,
 * delivery date, time slot, card and device session id left by previous intents.
 */
package com.tormerio.app.ui.order

import android.app.Application
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.tormerio.R
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.core.domains.transaction.TransactionStatus
import com.tormerio.app.core.repository.LceRepository
import com.tormerio.app.core.repository.order.OrderRepositoryV2
import com.tormerio.app.mvi.Lce
import com.tormerio.app.mvi.OrderedLiveData
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.utils.Constants
import com.tormerio.app.utils.Utils
import com.tormerio.io.ErrorResponse
import com.tormerio.io.MessageEmpty
import com.tormerio.io.User
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto
import com.tormerio.service.ApiResult
import com.tormerio.service.openpay.OpenPayServiceImpl
import com.tormerio.service.orders.OrderServiceApiImpl
import com.tormerio.service.user.UserService
import com.tormerio.service.user.UserServiceImpl
import com.tormerio.session.core.Session
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Handlers report through resultIntent rather than writing currentViewState, except
 * deliveryDateSelected, which moves utcCalendar directly.
 */
open class OrderCheckoutViewModel(application: Application) : AndroidViewModel(application) {

    private val orderRepository = OrderRepositoryV2.getInstance()
    /**
     * One instance is mutated in place by the reducer and returned on every emission, so observers
     * always get the same object, and a field a result does not touch keeps its last value.
     */
    private val currentViewState: OrderCheckoutViewState = OrderCheckoutViewState()

    // Every posted result reaches the reducer: plain postValue keeps only the last of quick posts (losing e.g. SetBranchDate or the cards).
    private val resultIntent = OrderedLiveData<Lce<OrderCheckoutResultIntent>>()
    val viewState: LiveData<OrderCheckoutViewState>

    init {
        // Transformations.map observes resultIntent only while viewState has an active observer,
        // so the reducer runs on the main thread and only while the screen observes it.
        viewState = Transformations.map(resultIntent, this::resultIntent)
    }

    /**
     * Network-bound intents go through executeSuspendFunction and the rest run at once; an intent
     * type not listed here falls to the empty else and does nothing.
     */
    fun onIntent(intent: OrderCheckoutIntent) {
        when (intent) {
            is OrderCheckoutIntent.OnViewCreated -> onViewCreated(intent.deviceSessionId)
            is OrderCheckoutIntent.OnFetchInitialAllData -> executeSuspendFunction { fetchInitialData() }
            is OrderCheckoutIntent.OnFetchCurrentOrder -> executeSuspendFunction { fetchOrder() }
            is OrderCheckoutIntent.OnSelectedDeliveryDate -> deliveryDateSelected(intent.utcTime, intent.isTomorrowOpen, intent.dateString)
            is OrderCheckoutIntent.OnPaymentMethodSelected -> onPaymentSelected(intent.openPayCard)
            is OrderCheckoutIntent.OnBranchSelected -> executeSuspendFunction { onBranchSelected(intent.branchBinding) }
            is OrderCheckoutIntent.OnCouponSelected -> executeSuspendFunction { onCouponSelected(intent.coupon) }
            is OrderCheckoutIntent.OnRemoveOrderProduct -> executeSuspendFunction { onRemoveProduct(intent.orderProduct) }
            is OrderCheckoutIntent.OnFetchPaymentMethods -> executeSuspendFunction { onFetchPaymentMethods() }
            is OrderCheckoutIntent.OnPhoneChanged -> onPhoneTextChanged(intent.text)
            is OrderCheckoutIntent.OnScheduleRangeDeliverySelected -> onScheduleRangeDeliverySelected(intent.scheduleRangeDelivery)
            is OrderCheckoutIntent.OnPayOrder -> executeSuspendFunction {
                // Both run in one coroutine, so onPayOrder starts only after updateUser returns,
                // and updateUser first marks the state as paying.
                updateUser()
                onPayOrder()
            }
            is OrderCheckoutIntent.SetScheduleRangeDeliveryDefault -> setScheduleRangeDeliveryDefault(intent.scheduleRangeDeliveryList)
            is OrderCheckoutIntent.OnTodayBranchIsClosed -> onTodayBranchIsClosed()
            else -> run {
            }
        }

    }

    private fun onTodayBranchIsClosed() {
        // The reducer answers this by clearing the time slot and disabling both the date and
        // schedule pickers.
        resultIntent.value = Lce.Content(OrderCheckoutResultIntent.OnTodayBranchIsSelected)
    }

    private fun setScheduleRangeDeliveryDefault(scheduleRangeDeliveryList: ArrayList<Constants.ScheduleRangeDelivery>) {
        resultIntent.value = Lce.Content(OrderCheckoutResultIntent.SetScheduleRangeDeliveryDefault(scheduleRangeDeliveryList))
    }

    /**
     * Every branch rewrites nextIntent, so a one-shot action from the previous result is not
     * replayed on the next emission. Loading sets isLoading, and most Content and Error branches
     * clear it.
     */
    private fun resultIntent(resultIntent: Lce<OrderCheckoutResultIntent>): OrderCheckoutViewState {
        when (resultIntent) {
            is Lce.Content -> when (resultIntent.packet) {
                is OrderCheckoutResultIntent.OnViewCreated -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.deviceSessionId = resultIntent.packet.deviceSessionId
                    currentViewState.nextIntent = OrderCheckoutIntent.OnSetUpView
                }
                is OrderCheckoutResultIntent.OnFetchOrderSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    // A fresh order asks the view to rebuild branch dates from its branchOffices;
                    // this path is reached from fetchOrder and onBranchSelected.
                    currentViewState.nextIntent = OrderCheckoutIntent.SetBranchDate(resultIntent.packet.currentOrder.branchOffices)
                    currentViewState.currentOrder = resultIntent.packet.currentOrder
                }
                is OrderCheckoutResultIntent.OnFetchInitialDataSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.currentOrder = resultIntent.packet.currentOrder
                    currentViewState.paymentMethods = resultIntent.packet.paymentMethods
                    // Preselects the first card, or null when the card fetch failed and the list
                    // is empty.
                    currentViewState.openPayCard = resultIntent.packet.paymentMethods.firstOrNull()
                }
                is OrderCheckoutResultIntent.OnGetCouponsByOrderSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.coupons = resultIntent.packet.coupons
                }
                is OrderCheckoutResultIntent.OnPaymentMethodSelectedResultIntent -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.openPayCard = resultIntent.packet.openPayCard
                }
                is OrderCheckoutResultIntent.OnUpdateBranchSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.currentOrder = resultIntent.packet.currentOrder
                }
                is OrderCheckoutResultIntent.OnRemoveProductSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.currentOrder = resultIntent.packet.currentOrder
                }
                is OrderCheckoutResultIntent.ValidPhoneResultIntent -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.dataBinding.phoneError = resultIntent.packet.textError
                    currentViewState.dataBinding.isValidPhone = resultIntent.packet.isValid
                }

                is OrderCheckoutResultIntent.OnPayOrderSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    // isPaying stays true after a success, unlike the error branches below, which
                    // reset it.
                    currentViewState.isPaying = true
                    currentViewState.currentOrder = resultIntent.packet.order
                    currentViewState.authTransaction = resultIntent.packet.authTransaction
                    currentViewState.nextIntent = OrderCheckoutIntent.OnGoToOrderStatus
                }
                is OrderCheckoutResultIntent.OnFetchPaymentMethodsSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.OnUpdatePaymentMethodsIntoBottomSheet
                    currentViewState.paymentMethods = resultIntent.packet.paymentMethods
                    currentViewState.openPayCard = resultIntent.packet.paymentMethods.firstOrNull()

                }
                is OrderCheckoutResultIntent.OnRedeemCouponSuccess -> {
                    currentViewState.dataBinding.isLoading = false
                    // Redemption carries no order, so the view is asked to fetch the order again.
                    currentViewState.nextIntent = OrderCheckoutIntent.OnFetchCurrentOrder
                }
                is OrderCheckoutResultIntent.ScheduleSelected -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.schedule = resultIntent.packet.schedule
                    currentViewState.scheduleList = resultIntent.packet.scheduleList.toMutableList()
                    currentViewState.branchDate = resultIntent.packet.dateString
                    currentViewState.isBranchDateEnable = true
                    currentViewState.isBranchScheduleEnable = true
                    // Defaults to the first remaining slot; this is null when every slot of the
                    // day was filtered out as past.
                    currentViewState.scheduleRangeDelivery = resultIntent.packet.scheduleList.firstOrNull()

                }
                is OrderCheckoutResultIntent.OnScheduleRangeDeliverySelected -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                    currentViewState.scheduleRangeDelivery = resultIntent.packet.scheduleRangeDelivery
                }
                is OrderCheckoutResultIntent.OnPaying -> {
                    // Set by updateUser before payment starts; only OnPayOrderError and OnPayed
                    // reset it.
                    currentViewState.isPaying = true
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
                is OrderCheckoutResultIntent.SetScheduleRangeDeliveryDefault -> {
                    val scheduleRangeDeliveryList = resultIntent.packet.scheduleRangeDeliveryList
                    // An empty list falls back to a range at the current time with a blank label,
                    // so the slot is non-null after this result, which onPayOrder needs.
                    currentViewState.scheduleRangeDelivery = if (scheduleRangeDeliveryList.isNotEmpty()) scheduleRangeDeliveryList[0] else Constants.ScheduleRangeDelivery(Date(), "")
                    currentViewState.scheduleList = scheduleRangeDeliveryList
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
                is OrderCheckoutResultIntent.OnTodayBranchIsSelected -> {
                    // Clearing the slot leaves onPayOrder without a time slot until a new date or
                    // default list is applied.
                    currentViewState.scheduleRangeDelivery = null
                    currentViewState.branchDate = "Cerrado"
                    currentViewState.isBranchDateEnable = false
                    currentViewState.isBranchScheduleEnable = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
                else -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
            }
            is Lce.Loading -> {
                // Only the spinner flag changes; every other field keeps its value.
                currentViewState.dataBinding.isLoading = true
                currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
            }

            is Lce.Error -> when (resultIntent.packet) {
                is OrderCheckoutResultIntent.OnPayOrderError -> {
                    currentViewState.isPaying = false // a declined card can be retried (or changed)
                    currentViewState.dataBinding.isLoading = false
                    // Title and message come from onPayOrder, built from the transaction's error
                    // code.
                    currentViewState.nextIntent = OrderCheckoutIntent.OnCardPaymentError(resultIntent.packet.title, resultIntent.packet.message)
                }
                is OrderCheckoutResultIntent.OnPayed -> {
                    // OnPayed is the generic failure of onPayOrder (no order, failed update,
                    // refetch or payment call); it releases paying without any message.
                    currentViewState.isPaying = false
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
                else -> {
                    currentViewState.dataBinding.isLoading = false
                    currentViewState.nextIntent = OrderCheckoutIntent.NoIntent
                }
            }
        }

        return currentViewState

    }

    /**
     * Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and any
     * pending result is dropped.
     * A fresh Job replaces the caller's, so cancelling the calling scope does not cancel the call,
     * and its failure does not fail that scope.
     */
    private fun executeSuspendFunction(call: suspend () -> Unit) {
        viewModelScope.launch {
            // run the call under a new Job on the IO dispatcher
            withContext(Job() + Dispatchers.IO) {
                call()
            }
        }
    }

    private fun onViewCreated(deviceSessionId: String) {
        // setValue runs the reducer immediately; the session id stored here is later sent with the
        // payment.
        resultIntent.setValue(Lce.Content(OrderCheckoutResultIntent.OnViewCreated(deviceSessionId)))
    }

    @VisibleForTesting
    suspend fun fetchInitialData() {
        // Posts in order Loading, an optional payment-methods error, the order with cards, then
        // coupons; only a failed order fetch stops the load.
        resultIntent.postValue(Lce.Loading())

        val lceRepository = orderRepository.fetchCurrentOrderInProgress()
        if (lceRepository !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchOrderError))
            return
        }

        val apiResult = fetchPaymentMethodsByUser()
        val isPaymentMethodsSuccess = apiResult is ApiResult.Success
        if (!isPaymentMethodsSuccess) {
            // A card failure is reported but the load continues with an empty card list.
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchPaymentMethodsError))
        }
        val order = lceRepository.data!!
        // The cast holds because isPaymentMethodsSuccess is true only for ApiResult.Success.
        val paymentMethod = if (!isPaymentMethodsSuccess) emptyList() else (apiResult as ApiResult.Success).payload.body()!!
        val fetchInitialData = OrderCheckoutResultIntent.OnFetchInitialDataSuccess(order, paymentMethod)
        resultIntent.postValue(Lce.Content(fetchInitialData))
        // Coupons need the order id, so they load after the order is posted and arrive as a
        // separate result.
        fetchCouponsByOrder(order.id!!)
    }

    @VisibleForTesting
    suspend fun fetchPaymentMethodsByUser(): ApiResult<Response<List<OpenPayCardDto>>> {
        val authUser = Utils.getBasicClientAuthentication()
        val openPayService = OpenPayServiceImpl.getInstance()
        // Cards are looked up per client, using the session's clientId and basic client
        // credentials.
        return openPayService.fetchCard(authUser, "YOUR_OPENPAY_MERCHANT_ID", Session.getInstance().clientId)
    }

    @VisibleForTesting
    suspend fun fetchCouponsByOrder(orderId: Long) {
        val apiResult = OrderServiceApiImpl.getInstance().getCouponsByOrder(Session.getInstance().jwt, Session.getInstance().userId, orderId)
        // Only Success posts; any other result posts nothing, so coupons keep their previous
        // value.
        if (apiResult is ApiResult.Success) {
            val coupons = apiResult.payload.body()!!.data!!
            val getCoupons = OrderCheckoutResultIntent.OnGetCouponsByOrderSuccess(coupons)
            resultIntent.postValue(Lce.Content(getCoupons))
        }
    }

    private fun deliveryDateSelected(utcTime: Long, isTomorrowOpen: Boolean, dateString: String) {
        // Moves the shared utcCalendar to the picked day; onPayOrder later formats this same
        // calendar as the shipping date.
        currentViewState.utcCalendar.timeInMillis = utcTime
        // DAY_OF_WEEK runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7): a Monday gives 2 and
        // matches the schedule whose gregorianDayOfWeek is 2.
        val dayOfTheWeek = currentViewState.utcCalendar[Calendar.DAY_OF_WEEK]

        val schedule = currentViewState.currentOrder?.branchOffices?.schedules?.find {
            it.gregorianDayOfWeek == dayOfTheWeek
        }

        // Requires a loaded order whose branch has a schedule for that weekday, with both times
        // set, or the !! throws.
        val timeStart = schedule!!.timeStart
        val timeEnd = schedule.timeEnd
        // Builds the day's slots from the opening and closing times, then keeps only slots whose
        // date is later than now minus 5 ms, dropping those already past.
        val scheduleList = Utils.buildScheduleRangeDelivery(timeStart!!, timeEnd!!, isTomorrowOpen).filter {
            it.date.time > (Date().time - 5)
        }
        Log.e("TAG", "deliveryDateSelected: $scheduleList")
        // The reducer stores the schedule, slots and date text and enables both pickers.
        resultIntent.setValue(Lce.Content(OrderCheckoutResultIntent.ScheduleSelected(schedule, isTomorrowOpen, scheduleList, dateString)))
    }

    private fun onPaymentSelected(openPayCard: OpenPayCardDto) {
        // Unlike the other direct handlers this posts, so the card reaches the reducer on a later
        // main-loop pass.
        resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnPaymentMethodSelectedResultIntent(openPayCard)))
    }

    @VisibleForTesting
    suspend fun onBranchSelected(branchBinding: BranchBinding) {
        // With no loaded order it returns before posting Loading, so nothing reaches the view.
        val order = currentViewState.currentOrder?.copy() ?: return
        resultIntent.postValue(Lce.Loading())

        // Converts the bound branch into the domain Branch through a JSON round trip
        val branch = ObjectMapper().readValue(ObjectMapper().writeValueAsString(branchBinding.branch), Branch::class.java)
        order.selectBranch(branch)
        // The order is saved and then fetched again, and the refetched order is what gets posted,
        // not the update's response.
        val lceRepository = orderRepository.updateOrder(order.safeUpdateOrder())

        if (lceRepository !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnUpdateBranchError))
            return
        }
        val contentOrder = orderRepository.fetchCurrentOrderInProgress()

        if (contentOrder !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchOrderError))
            return
        }
        val orderSelected = contentOrder.data!!
        val order1 = OrderCheckoutResultIntent.OnFetchOrderSuccess(orderSelected)

        // Posted as OnFetchOrderSuccess so the reducer also asks the view to rebuild branch dates
        // for the new branch.
        resultIntent.postValue(Lce.Content(order1))
    }

    @VisibleForTesting
    suspend fun onCouponSelected(coupon: CouponDto) {
        // Needs a loaded order for its id; without one nothing is posted.
        if (currentViewState.currentOrder == null) return
        resultIntent.postValue(Lce.Loading())

        val lceRepository = OrderServiceApiImpl.getInstance().redeemCouponByOrder(Session.getInstance().jwt, Session.getInstance().userId,
                currentViewState.currentOrder!!.id!!, coupon.id!!)
        // Both success variants count as redeemed; Error and Failure stay distinct results, though
        // the reducer handles both in its fallback branch.
        when (lceRepository) {
            is ApiResult.Success -> resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnRedeemCouponSuccess))
            is ApiResult.SuccessEmpty -> resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnRedeemCouponSuccess))
            is ApiResult.Error -> resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnRedeemCouponError))
            is ApiResult.Failure -> resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnRedeemCouponFailure))
        }

    }

    @VisibleForTesting
    suspend fun fetchOrder() {
        // No Loading is posted first, so the spinner is not shown for this refetch.
        val lceRepository = orderRepository.fetchCurrentOrderInProgress()

        if (lceRepository is LceRepository.Content) {
            val order = OrderCheckoutResultIntent.OnFetchOrderSuccess(lceRepository.data!!)
            resultIntent.postValue(Lce.Content(order))
        } else {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchOrderError))
        }
    }

    @VisibleForTesting
    suspend fun onRemoveProduct(orderProduct: OrderProduct) {

        val order = currentViewState.currentOrder?.copy() ?: return
        resultIntent.postValue(Lce.Loading())
        // The product id must be non-null; the removal result is only checked for success.
        val lceRepository = orderRepository.removeOrderProductFromOrderInProgress(order, orderProduct.id!!)

        if (lceRepository !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnRemoveProductError))
            return
        }
        // The order is fetched again and that copy is what the reducer stores.
        val contentOrder = orderRepository.fetchCurrentOrderInProgress()

        if (contentOrder !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchOrderError))
            return
        }
        val orderSelected = contentOrder.data!!
        // Unlike onBranchSelected, this result only replaces the order and does not ask for branch
        // dates again.
        val order1 = OrderCheckoutResultIntent.OnRemoveProductSuccess(orderSelected)

        resultIntent.postValue(Lce.Content(order1))
    }

    private fun onPhoneTextChanged(phone: String) {
        // Validity is length only: "555123456" (9 chars) fails and gets the error text,
        // "5551234567" (10) passes with a null error, and characters are not checked.
        val isValidMail = isValidPhone(phone)
        val textError = if (!isValidMail) getApplication<Application>().getString(R.string.msg_signup_error_phone) else null
        resultIntent.setValue(Lce.Content(OrderCheckoutResultIntent.ValidPhoneResultIntent(isValidMail, textError)))
    }

    private fun isValidPhone(phone: CharSequence): Boolean {
        return phone.length >= 10
    }

    private fun onScheduleRangeDeliverySelected(scheduleRangeDelivery: Constants.ScheduleRangeDelivery) {
        resultIntent.setValue(Lce.Content(OrderCheckoutResultIntent.OnScheduleRangeDeliverySelected(scheduleRangeDelivery)))
    }

    private fun updateUser() {
        // OnPaying sets isPaying before anything else in the pay flow runs.
        resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnPaying))
        // An empty phone field skips the user update entirely.
        if (currentViewState.dataBinding.phone.isNotEmpty()) {
            var user = User()
            // Only the phone is set, with +52 prefixed: "5551234567" becomes "+525551234567".
            user = user.copy(phone = "+52" + currentViewState.dataBinding.phone)
            // These results have no dedicated reducer branch and fall to the fallback branches,
            // which only clear loading and nextIntent.
            UserServiceImpl.getInstance().updateUser(Session.getInstance().jwt, Session.getInstance().userId, user, object : UserService.UpdateUserServiceListener {

                override fun onError(error: ErrorResponse) {
                    resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnUpdateUserErrorResultIntent))
                }

                override fun onSuccess(response: Response<MessageEmpty>) {
                    resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnUpdateUserSuccessResultIntent))
                    // The verified flag is saved only on success.
                    Session.getInstance().saveIsPhoneVerify(true)
                }

                override fun onFailure(t: Throwable) {
                    resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnUpdateUserFailureResultIntent))
                }
            })
        }
    }

    @VisibleForTesting
    suspend fun onPayOrder() {
        val order = currentViewState.currentOrder?.copy()
        if (order == null) {
            // OnPayed resets the isPaying flag that updateUser set.
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnPayed))
            return
        }

        resultIntent.postValue(Lce.Loading())
        // Formats the calendar moved by deliveryDateSelected, in its own time zone, as two-digit
        // day, two-digit month and four-digit year joined by slashes, so the date sent is the
        // picked day.
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        simpleDateFormat.timeZone = currentViewState.utcCalendar.timeZone
        val dateSelected = simpleDateFormat.format(currentViewState.utcCalendar.timeInMillis)

        // Needs a slot from ScheduleSelected, SetScheduleRangeDeliveryDefault or a user pick; it
        // is null after OnTodayBranchIsSelected.
        order.selectOrderShipping(dateSelected, currentViewState.scheduleRangeDelivery!!.label)
        order.comments = currentViewState.dataBinding.comments

        // Shipping date, slot and comments are saved before charging; every failure from here on
        // is reported as OnPayed.
        val lceRepository = orderRepository.updateOrder(order.safeUpdateOrder())
        if (lceRepository !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnPayed))
            return
        }
        val contentOrder = orderRepository.fetchCurrentOrderInProgress()

        if (contentOrder !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnPayed))
            return
        }
        // Charges currentViewState.currentOrder, not the updated copy or the refetched order; the
        // card id is null when no card was loaded, and the device session id comes from
        // onViewCreated.
        val orderPayed = orderRepository.payOrder(currentViewState.currentOrder!!, currentViewState.openPayCard?.id, currentViewState.deviceSessionId)
        if (orderPayed !is LceRepository.Content) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnPayed))
            return

        }

        // Any status other than A becomes a card error, with a text looked up from the error code
        // and a second line such as "Error code:42" for code 42; enum constants are singletons, so
        // !== matches !=.
        if (TransactionStatus.safeValueOf(orderPayed.data!!.transactionStatus!!) !== TransactionStatus.A) {
            val text = orderPayed.data!!.getOpenPayErrorText(orderPayed.data!!.errorCode!!)
            val text2 = "Error code:" + orderPayed.data!!.errorCode
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnPayOrderError(text, text2)))
            return

        }
        val transaction = orderPayed.data!!
        val order1 = contentOrder.data!!
        // Success carries the transaction and the order fetched before payment; the reducer then
        // sends the view to the order status.
        resultIntent.postValue(Lce.Content(OrderCheckoutResultIntent.OnPayOrderSuccess(transaction, order1)))
    }


    @VisibleForTesting
    suspend fun onFetchPaymentMethods() {
        val apiResult = fetchPaymentMethodsByUser()
        if (apiResult !is ApiResult.Success) {
            resultIntent.postValue(Lce.Error(OrderCheckoutResultIntent.OnFetchPaymentMethodsError))
            return
        }
        // The local val shadows the property, hence this.resultIntent below; the reducer
        // preselects the first card and asks the view to update its payment-method bottom sheet.
        val resultIntent = OrderCheckoutResultIntent.OnFetchPaymentMethodsSuccess(apiResult.payload.body()!!)
        this.resultIntent.postValue(Lce.Content(resultIntent))
    }


}
