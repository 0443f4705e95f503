/*
 * Every event the menu screen can raise is one MenuIntent subtype. Objects carry no data, while
 * data classes carry ids, a view, a location or a branch. NoIntent stands for no action.
 */
package com.tormerio.app.ui.menu

import android.location.Location
import android.view.View

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.mvi.Intent

sealed class MenuIntent : Intent() {
    object SetupView : MenuIntent()
    object GetCategories : MenuIntent()

    object GetOrder : MenuIntent()

    object GetOrderInProcessError : MenuIntent()
    /**
     * Carries the same three values that MenuActivity reads from its extras; actionType is an
     * OrderActionType string value.
     */
    data class OnViewCreated(
        val orderId: Long? = null,
        val orderProductId: Long? = null,
        val actionType: String? = null
    ) : MenuIntent()

    data class OnCategoryClick(val categoryId: Long) : MenuIntent()
    data class OnItemArticleClick(val view: View, val productId: Long) : MenuIntent()
    data class GoToProductDetail(
        val view: View,
        val productId: Long
    ) : MenuIntent()

    data class OnSetupLocation(val location: Location?) : MenuIntent()
    object OnGetBranches : MenuIntent()
    data class OnSelectedBranch(val orderBranchOffices: Branch) : MenuIntent()
    object OnRefreshCategorySelected : MenuIntent()
    object NoIntent : MenuIntent()
}
