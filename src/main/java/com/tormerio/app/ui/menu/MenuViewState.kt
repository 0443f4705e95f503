/*
 * Holds the menu screen's state in one data class whose fields are all mutable vars with defaults,
 * so a state can start empty and be filled in or copied with changes.
 */
package com.tormerio.app.ui.menu

import android.location.Location
import com.tormerio.app.core.domains.branch.Branch
import com.tormerio.app.core.domains.order.Order
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.ui.branches.BranchBinding
import com.tormerio.app.ui.branches.BranchGroup
import com.tormerio.io.branch.BranchDto

data class MenuViewState(
    var nextIntent: MenuIntent = MenuIntent.NoIntent,
    var dataBinding: MenuDataBinding = MenuDataBinding(),
    var location: Location? = null,
    var hasLocation: Boolean = false,
    var branchesGroups: ArrayList<BranchGroup> = ArrayList(),
    var allBranches: ArrayList<BranchDto> = ArrayList(),
    var favoriteBranches: ArrayList<BranchBinding> = ArrayList(),
    var currentOrder: Order? = null,
    var auxBranch: Branch?=null,
    var orderId: Long?=null,
    var orderProductId: Long?=null,
    var actionType: String?=null,
    var categories: List<Category>?=null

)
