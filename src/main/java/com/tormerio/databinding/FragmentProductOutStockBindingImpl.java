/*
 * Binds the out-of-stock product screen to three variables: a view model whose `viewState`
 * LiveData supplies the current order, a view-events handler for the buttons, and a text-change
 * listener used by the timer. Each setter stores its variable, sets one dirty bit under
 * `synchronized(this)` and requests a rebind. `executeBindings` then takes and clears the bits and
 * follows `viewModel.getViewState().getValue().getCurrentOrder()`. It passes that order to the
 * static adapters in `ProductOutStockDataBinding` and attaches click listeners that forward to the
 * view events. `mDirtyFlags` is the shared state, and every bind is driven by which of its bits
 * are set.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

/**
 * Each bound view comes from one slot of the `bindings` array, and each of the three setters marks
 * only the parts of `executeBindings` that depend on its variable.
 */
public class FragmentProductOutStockBindingImpl extends FragmentProductOutStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no binding expression to slots 10–16 of the bindings array,
     * so `mapBindings` can find them by id; slots 0–9 hold the views the constructor reads as
     * bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_container_timer, 10);
        sViewsWithIds.put(R.id.iv_timer_reminder, 11);
        sViewsWithIds.put(R.id.tv_title_product_out_stock, 12);
        sViewsWithIds.put(R.id.tv_update_title_product_out_stock, 13);
        sViewsWithIds.put(R.id.lt_th_onboarding, 14);
        sViewsWithIds.put(R.id.cl_refund_out_stock_product, 15);
        sViewsWithIds.put(R.id.ll_actions_out_stock_product, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl2 mViewModelRequestUpdateOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelCancelOrderAndroidViewViewOnClickListener;

    public FragmentProductOutStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 17 slots, indices 0 to 16, which covers the highest slot, 16, used in
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProductOutStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the `viewState` LiveData,
        // registered as field 0 in `executeBindings`. The views are passed in the order of the
        // base class constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker that was used to locate it while
        // the layout was mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvOrderProductsOutStock.setTag(null);
        this.tvTimerStatusReminder.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind, so the views get their values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit `0x10` belongs to no variable, but it is part of all three masks tested in
                // `executeBindings` (`0x1d`, `0x12`, `0x19`), so every block runs on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still due. The field starts as all ones, so this returns
            // true until the first `executeBindings` clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 13, 9 and 15 are the ones the matching setters pass to `notifyPropertyChanged`;
        // any other id returns false so the caller knows this layout has no such variable.
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents) variable);
        }
        else if (9 == variableId) {
            setOutOfStockListener((com.tormerio.app.ui.order.outstock.OnOutOfStockTextChangeListener) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.order.outstock.ProductOutStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit `0x2` is in mask `0x12` only, so a new events object rebuilds and reattaches the
            // three click listeners and leaves the order-based views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOutOfStockListener(@Nullable com.tormerio.app.ui.order.outstock.OnOutOfStockTextChangeListener OutOfStockListener) {
        this.mOutOfStockListener = OutOfStockListener;
        synchronized(this) {
            // Bit `0x4` is in mask `0x1d` but not in `0x19`. A new listener re-reads the order and
            // re-runs only `setOutStockTimer`, not the other adapters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.order.outstock.ProductOutStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit `0x8` is in masks `0x1d` and `0x19`. A new view model makes the next pass fetch
            // its `viewState`, move the LiveData observation to it, and re-run every order-based
            // adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the `viewState` LiveData registered in `executeBindings`; no other id
        // is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.order.outstock.ProductOutStockViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.order.outstock.ProductOutStockViewState> ViewModelViewState, int fieldId) {
        // Field id 0 stands for the LiveData emitting a new value. Bit `0x1` then re-runs the same
        // blocks as a view model change, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are read and cleared together under the lock. A setter or LiveData change that
        // arrives during this pass sets fresh bits and so gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so one pass uses a single consistent set of
        // variables.
        com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents viewEvents = mViewEvents;
        com.tormerio.app.ui.order.outstock.OnOutOfStockTextChangeListener outOfStockListener = mOutOfStockListener;
        com.tormerio.app.ui.order.outstock.ProductOutStockViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.order.outstock.ProductOutStockViewState> viewModelViewState = null;
        com.tormerio.app.ui.order.outstock.ProductOutStockViewState viewModelViewStateGetValue = null;
        com.tormerio.app.core.domains.order.Order viewModelViewStateCurrentOrder = null;
        OnClickListenerImpl2 viewModelRequestUpdateOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelCancelOrderAndroidViewViewOnClickListener = null;

        // Mask `0x1d` is `0x10`, `0x8`, `0x4` and `0x1`. The order is needed both by the adapters
        // under `0x19` and by the timer under `0x1d`, so it is read when either can run.
        if ((dirtyFlags & 0x1dL) != 0) {

                // With no view model, `viewModelViewState` stays null. The registration below then
                // observes nothing, and every adapter receives a null order.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Registering this LiveData as local field 0 is what sends its later emissions to
                // `onFieldChange` case 0. Passing a different instance moves the observation to
                // it.
                updateLiveDataRegistration(0, viewModelViewState);


                // A LiveData with no value yet yields a null state, and so a null order.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // If the state is null, the order stays null, and the adapters are still called
                // with null.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().currentOrder
                    viewModelViewStateCurrentOrder = viewModelViewStateGetValue.getCurrentOrder();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Each wrapper is created on first use and reused on later passes. If `viewEvents` is
            // null, the locals stay null, and the block at mask `0x12` clears the buttons' click
            // listeners.
            if (viewEvents != null) {
                if (mViewModelRequestUpdateOrderAndroidViewViewOnClickListener == null) {
                    mViewModelRequestUpdateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                // `setValue` returns the wrapper itself for a non-null events object, and null
                // otherwise.
                viewModelRequestUpdateOrderAndroidViewViewOnClickListener = mViewModelRequestUpdateOrderAndroidViewViewOnClickListener.setValue(viewEvents);
            }
            if (viewEvents != null) {
                if (mViewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener == null) {
                    mViewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener = mViewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener.setValue(viewEvents);
            }
            if (viewEvents != null) {
                if (mViewModelCancelOrderAndroidViewViewOnClickListener == null) {
                    mViewModelCancelOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelCancelOrderAndroidViewViewOnClickListener = mViewModelCancelOrderAndroidViewViewOnClickListener.setValue(viewEvents);
            }
        }
        // Mask `0x19` is `0x10`, `0x8` and `0x1`. These adapters run on a full invalidate, a new
        // view model or a new state value, but not when only the events or the listener change.
        if ((dirtyFlags & 0x19L) != 0) {

            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockEmptyState(mboundView3, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockEmptyState(this.mboundView3, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockProcessCancelOrder(mboundView4, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockProcessCancelOrder(this.mboundView4, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setLabelPaymentAdditionalAmount(mboundView5, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setLabelPaymentAdditionalAmount(this.mboundView5, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockOrderPaymentAdditionalAmount(mboundView6, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockOrderPaymentAdditionalAmount(this.mboundView6, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockEnableUpdateOrder(mboundView7, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockEnableUpdateOrder(this.mboundView7, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockEnableContinueWithoutProducts(mboundView8, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.outStockEnableContinueWithoutProducts(this.mboundView8, viewModelViewStateCurrentOrder);
            // read com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOrderOutStockOrderProducts(rvOrderProductsOutStock, viewModelViewStateCurrentOrder)
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOrderOutStockOrderProducts(this.rvOrderProductsOutStock, viewModelViewStateCurrentOrder);
        }
        // Uses the same mask as the listener set-up above, so each button receives the wrapper
        // built in this pass, or null.
        if ((dirtyFlags & 0x12L) != 0) {

            // `mboundView7` requests the order update, `mboundView8` removes all out-of-stock
            // products, and `mboundView9` cancels the order.
            this.mboundView7.setOnClickListener(viewModelRequestUpdateOrderAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelRemoveAllOutStockProductsAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelCancelOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // This adapter takes both the order and the listener, which is why its mask `0x1d`
            // includes the listener's bit `0x4` as well as the order's bits.
            com.tormerio.app.ui.order.outstock.ProductOutStockDataBinding.setOutStockTimer(this.tvTimerStatusReminder, viewModelViewStateCurrentOrder, outOfStockListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object that the click is forwarded to; `setValue` replaces it on each
         * bind pass where `viewEvents` is not null.
         */
        private com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value;
        public OnClickListenerImpl setValue(com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value) {
            this.value = value;
            // Returning null for a null value lets the caller attach no listener at all, rather
            // than a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCancelOrder(arg0); 
        }
    }
    /**
     * Same pattern as `OnClickListenerImpl`, but the click goes to `onRemoveAllOutStockProducts`.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRemoveAllOutStockProducts(arg0); 
        }
    }
    /**
     * Same pattern as `OnClickListenerImpl`, but the click goes to `onRequestUpdateOrder`.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value;
        public OnClickListenerImpl2 setValue(com.tormerio.app.ui.order.outstock.ProductOutStockViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onRequestUpdateOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): outOfStockListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
