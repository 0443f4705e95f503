/*
 * Binding adapters that copy menu view state into views: the category list, the action button's
 * label and visibility, and the selected branch name. Each adapter accepts a null MenuViewState or
 * order and falls back to a default, such as hiding the button, a zero total or empty text.
 */
package com.tormerio.app.ui.menu

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.tormerio.R
import com.tormerio.app.core.domains.order.OrderStatus
import com.tormerio.app.core.domains.product.Category
import com.tormerio.app.ui.menu.categories.MenuCategoryAdapterAux
import com.tormerio.app.ui.menu.product.OrderActionType

object MenuDataBinding_ {

    @JvmStatic
    @BindingAdapter("menu:menuCategories")
    fun menuCategories(
        recyclerView: RecyclerView,
        categories: List<Category>?
    ) {
        // The list is submitted only once an adapter is attached, and it is sent as a new mutable
        // copy.
        if (recyclerView.adapter != null) {
            val adapter = recyclerView.adapter as MenuCategoryAdapterAux
            adapter.submitList(categories?.toMutableList())
        }
    }

    @JvmStatic
    @BindingAdapter("menu:menuLabelActionButton")
    fun setOrderTotalAmount(textView: TextView, menuViewState: MenuViewState?) {
        // In change-product mode the button offers a way back to the order; otherwise it shows the
        // order total.
        textView.text = if (menuViewState?.actionType == OrderActionType.CHANGE_PRODUCT_ORDER_PRODUCT.value) {
            "Volver al pedido"
        } else {
            // The total is printed with grouping and two decimals, so 1234.5 becomes "1,234.50" in
            // a locale that uses commas for grouping, and a missing order shows 0.00.
            val amount = String.format("%,.2f", menuViewState?.currentOrder?.totalAmount ?: 0.0)
            textView.context.getString(R.string.lbl_btn_order, amount)
        }
    }

    @JvmStatic
    @BindingAdapter("menu:menuVisibilityLabelActionButton")
    fun menuVisibilityLabelActionButton(button: Button, menuViewState: MenuViewState?) {
        val currentOrder = menuViewState?.currentOrder
        val orderProducts = currentOrder?.orderProducts
        if (currentOrder == null || orderProducts == null) {
            button.visibility = View.GONE
        } else {
            // The button is visible for a CREATED order that has products, or for a
            // REJECTED_OUT_OF_STOCK order even with no products; every other status hides it.
            when {
                !orderProducts.isNullOrEmpty() && OrderStatus.safeValueOf(currentOrder.status) == OrderStatus.CREATED -> {
                    button.visibility = View.VISIBLE
                }
                OrderStatus.safeValueOf(currentOrder.status) == OrderStatus.REJECTED_OUT_OF_STOCK -> {
                    button.visibility = View.VISIBLE
                }
                else -> button.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("menu:menuBranchSelected")
    fun menuBranchSelected(
        textView: TextView,
        menuViewState: MenuViewState?
    ) {
        // The order's own branch takes priority over auxBranch, and the label is empty when
        // neither is present.
        val selectedBranchName = menuViewState?.currentOrder?.branchOffices?.name ?: menuViewState?.auxBranch?.name
        textView.text = selectedBranchName ?: ""
    }

}
