/*
 * Shows a list of OrderProducts in one mode that is fixed at construction. getItemViewType turns
 * that mode into a view type, onCreateLifecycleViewHolder inflates the matching layout and holder,
 * and onBindViewHolder dispatches binding by the holder's class. Listeners are stored on the
 * adapter but passed into holders only when those holders are created.
 */
package com.tormerio.app.ui.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tormerio.app.core.domains.order.OrderProduct
import com.tormerio.app.databinding.adapters.recycler.LifecycleRecyclerAdapter
import com.tormerio.app.databinding.adapters.recycler.LifecycleViewHolder
import com.tormerio.databinding.ItemOrderProductCheckoutBinding
import com.tormerio.databinding.ItemOrderProductOutStockBinding
import com.tormerio.databinding.ItemOrderProductReadOnlyBinding
import com.tormerio.databinding.ItemOrderProductReadOnlyChangesStatusBinding
import com.tormerio.databinding.ItemOrderProductReadOnlyStatusBinding

class OrderProductsAdapter(
    private val orderProductViewHolderType: OrderProductViewHolderType
) : LifecycleRecyclerAdapter<OrderProduct, LifecycleViewHolder>(
    OrderProductsDiffCallback
) {
    /**
     * Each listener stays null until its setter runs.
     */
    private var onRemoveProductListener: OrderProductListener.OnRemoveProductListener? = null
    private var onDetailProductListener: OrderProductListener.OnDetailProductListener? = null
    private var onChangeProductListener: OrderProductListener.OnChangeProductListener? = null

    /**
     * Holders created before this call keep the earlier value, so the setters should run before
     * the list is first laid out.
     */
    fun setOnRemoveProductListener(onRemoveProductListener: OrderProductListener.OnRemoveProductListener) {
        this.onRemoveProductListener = onRemoveProductListener
    }

    fun setOnDetailProductListener(onDetailProductListener: OrderProductListener.OnDetailProductListener) {
        this.onDetailProductListener = onDetailProductListener
    }

    fun setOnChangeProductListener(onChangeProductListener: OrderProductListener.OnChangeProductListener) {
        this.onChangeProductListener = onChangeProductListener
    }

    override fun onCreateLifecycleViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        // Compares against each enum's Int type; any unmatched viewType falls through to the
        // read-only holder.
        return if (viewType == OrderProductViewHolderType.READ_ONLY.type) {
            val itemBinding = ItemOrderProductReadOnlyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Only the detail listener is used by the read-only row.
            OrderProductReadOnlyViewHolder(onDetailProductListener, itemBinding)
        } else if (viewType == OrderProductViewHolderType.INTERACTION_CHECKOUT.type) {
            val itemBinding = ItemOrderProductCheckoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Checkout rows receive both the remove and the detail listener.
            OrderProductCheckoutViewHolder(
                onRemoveProductListener,
                onDetailProductListener,
                itemBinding
            )
        } else if (viewType == OrderProductViewHolderType.INTERACTION_OUT_OF_STOCK.type) {
            val itemBinding = ItemOrderProductOutStockBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Out-of-stock rows receive the remove and change listeners, not the detail one.
            OrderProductOutOfStockViewHolder(
                onRemoveProductListener,
                onChangeProductListener,
                itemBinding
            )
        } else if (viewType == OrderProductViewHolderType.READ_ONLY_FROM_STATUS.type) {
            val itemBinding = ItemOrderProductReadOnlyStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // The status layouts take no listeners, so taps on these rows are not reported back.
            OrderProductReadOnlyStatusViewHolder(itemBinding)
        } else if (viewType == OrderProductViewHolderType.READ_ONLY_CHANGES_FROM_STATUS.type) {
            val itemBinding = ItemOrderProductReadOnlyChangesStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            OrderProductReadOnlyChangesStatusViewHolder(itemBinding)
        } else {
            val itemBinding = ItemOrderProductReadOnlyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            OrderProductReadOnlyViewHolder(onDetailProductListener, itemBinding)
        }
    }

    /**
     * The holders share no common bind method, so each class is checked in turn; any other
     * LifecycleViewHolder subclass is left unbound.
     */
    override fun onBindViewHolder(holderCheckout: LifecycleViewHolder, position: Int) {
        if(holderCheckout is OrderProductCheckoutViewHolder)
            holderCheckout.bind(getItem(position))
        else if(holderCheckout is OrderProductReadOnlyViewHolder)
            holderCheckout.bind(getItem(position))
        else if(holderCheckout is OrderProductOutOfStockViewHolder)
            holderCheckout.bind(getItem(position))
        else if(holderCheckout is OrderProductReadOnlyStatusViewHolder)
            holderCheckout.bind(getItem(position))
        else if(holderCheckout is OrderProductReadOnlyChangesStatusViewHolder)
            holderCheckout.bind(getItem(position))
    }

    /**
     * Only READ_ONLY_FROM_STATUS looks at the item itself. In that mode, an item with a non-null
     * newProduct whose isTheSame() is false gets type 4. If newProduct is null or isTheSame() is
     * true, it stays at 3. Every other mode returns its own type for every position. isTheSame()
     * must not return null, or `!!` throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if(orderProductViewHolderType == OrderProductViewHolderType.READ_ONLY_FROM_STATUS
            && getItem(position).newProduct != null
            && !(getItem(position)?.isTheSame()!!)
        ) {
            OrderProductViewHolderType.READ_ONLY_CHANGES_FROM_STATUS.type
        } else orderProductViewHolderType.type
    }
}
