/*
 * Defines a closed set of intents as a sealed class, so a when expression over OrderCheckoutIntent
 * can be exhaustive without an else branch. Cases without input are singleton objects, equal only
 * to themselves, while cases with input are data classes whose equality and copy follow their
 * constructor fields.
 */
package com.tormerio.app.ui.order

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.utils.Constants
import com.tormerio.io.cards.OpenPayCardDto
import com.tormerio.io.coupons.CouponDto

sealed class OrderCheckoutIntent {
    /**
     * Carries no payload and is one shared instance, so every use refers to the same value.
     */
    object NoIntent : OrderCheckoutIntent()

    data class OnViewCreated(val deviceSessionId: String) : OrderCheckoutIntent()

    object OnSetUpView : OrderCheckoutIntent()

    object OnFetchInitialAllData : OrderCheckoutIntent()

    object OnFetchPaymentMethods : OrderCheckoutIntent()

    object OnFetchCurrentOrder : OrderCheckoutIntent()

    /**
     * Equality covers all three fields, so the same utcTime with a different dateString makes a
     * different intent.
     */
    data class OnSelectedDeliveryDate(
        val utcTime: Long,
        val isTomorrowOpen: Boolean,
        val dateString: String
    ) : OrderCheckoutIntent()

    object SetDefaultTime : OrderCheckoutIntent()

    object OnUpdatePaymentMethodsIntoBottomSheet : OrderCheckoutIntent()

    data class OnPaymentMethodSelected(val openPayCard: OpenPayCardDto) : OrderCheckoutIntent()

    data class OnCouponSelected(val coupon: CouponDto) : OrderCheckoutIntent()

    data class OnBranchSelected(
        val branchBinding: BranchBinding
    ) : OrderCheckoutIntent()

    data class OnPhoneChanged(val text: String) : OrderCheckoutIntent()

    data class OnRemoveOrderProduct(
        val orderProduct: OrderProduct
    ) : OrderCheckoutIntent()

    object OnPayOrder : OrderCheckoutIntent()

    object OnGoToOrderStatus : OrderCheckoutIntent()

    data class OnScheduleRangeDeliverySelected(
        val scheduleRangeDelivery: Constants.ScheduleRangeDelivery
    ) : OrderCheckoutIntent()

    data class OnCardPaymentError(val title: String, val message: String) : OrderCheckoutIntent()

    /**
     * branch may be null, so a receiver must handle the case with no branch.
     */
    data class SetBranchDate(val branch: Branch?) : OrderCheckoutIntent()

    /**
     * The list is held by reference, so later changes to that ArrayList show through this intent.
     */
    data class SetScheduleRangeDeliveryDefault(val scheduleRangeDeliveryList: ArrayList<Constants.ScheduleRangeDelivery>) :
        OrderCheckoutIntent()

    object OnTodayBranchIsClosed: OrderCheckoutIntent()

}
