/*
 * Sealed family of result intents for the menu screen, each extending Intent so a when over
 * MenuResultIntent can be exhaustive. Data classes carry the outcome of a step such as loading
 * categories, orders, branches or location, while objects mark outcomes that need no payload.
 */
package com.tormerio.app.ui.menu

import android.location.Location
import android.view.View

import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.mvi.Intent
import com.tormerio.io.branch.BranchDto

sealed class MenuResultIntent : Intent() {
    /**
     * Every field defaults to null, so this intent can be built with no arguments.
     */
    data class OnViewCreateResultIntent(
        val orderId: Long? = null,
        val orderProductId: Long? = null,
        val actionType: String? = null
    ) : MenuResultIntent()
    data class OnGetCategoriesSuccess(val categories: List<Category>) : MenuResultIntent()
    /**
     * Unlike OnGetCategoriesSuccess, the list here may be null.
     */
    data class OnCategorySelected(val categories: List<Category>?) : MenuResultIntent()
    data class OnGetProductByCategorySuccess(val categories: List<Category>?) : MenuResultIntent()
    data class OnItemArticleClickResultIntent(val view: View, val productId: Long) : MenuResultIntent()
    data class OnGetOrderSuccess(val order: Order) : MenuResultIntent()
    object OnGetEmptyOrderInProgressSuccessResultIntent : MenuResultIntent()
    data class OnSelectedBranchSuccess(val order: Order) : MenuResultIntent()
    object OnGetOrderInProgressEmpty: MenuResultIntent()
    object OnGetOrderErrorResultIntent: MenuResultIntent()
    /**
     * The location is nullable, so this result can be sent even with no location.
     */
    data class OnSetupLocationResultIntent(val location: Location?) : MenuResultIntent()
    /**
     * Carries BranchDto items, whereas OnSelectedBranchError carries a domain Branch.
     */
    data class OnGetBranchesByRankSuccess(val allBranches: ArrayList<BranchDto>) : MenuResultIntent()
    object OnGetBranchesByRankError : MenuResultIntent()
    object OnGetBranchesByRankFailure : MenuResultIntent()
    data class OnSelectedBranchError(val branchOffice: Branch) : MenuResultIntent()
    data class OnGetCategoriesAnonymousResultIntent(val categoriesDto: List<Category>): MenuResultIntent()
    object OnGetCategoriesAnonymousErrorResultIntent: MenuResultIntent()
}
