/*
 * Implements the product detail binding. It finds views by tag or id and tracks pending work in a
 * bit mask. On each rebind it reads the view model's viewState LiveData and copies product fields
 * into the text views, the add button and the recommendations container. Setters and the LiveData
 * callback set bits in mDirtyFlags and request a rebind; executeBindings takes and clears the mask
 * under a lock, then tests bit groups to decide which views to update. The add button's click
 * listener is one reused object whose target is swapped when viewEvents changes.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.menu.product.ProductDetailViewEvents;
import com.tormerio.app.ui.menu.product.ProductViewModel;
import com.tormerio.app.ui.menu.product.ProductViewState;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by resource id, each mapped to a slot from
        // 8 to 21 in the bindings array; slots 0 to 7 hold views whose tags carry binding markers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 8);
        sViewsWithIds.put(mx.tormerio.app.R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.iv_image_description_article, 10);
        sViewsWithIds.put(R.id.rl_article_description_article, 11);
        sViewsWithIds.put(mx.tormerio.app.R.id.toolbar, 12);
        sViewsWithIds.put(mx.tormerio.app.R.id.tv_toolbar_title, 13);
        sViewsWithIds.put(R.id.ns_modifiers, 14);
        sViewsWithIds.put(R.id.rv_product_modifiers, 15);
        sViewsWithIds.put(R.id.tv_modifier_name, 16);
        sViewsWithIds.put(R.id.rv_recommendations_products, 17);
        sViewsWithIds.put(R.id.ll_modifier_product_range, 18);
        sViewsWithIds.put(R.id.btn_reduce_quantity, 19);
        sViewsWithIds.put(R.id.btn_increment_quantity, 20);
        sViewsWithIds.put(R.id.rl_checkout_container, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives only a visibility value from isVisibleRecommendations and has no public field in
     * the base class.
     */
    @NonNull
    private final android.widget.LinearLayout recommendationsContainer;
    /**
     * Shows the getGlobalQuantity text and stays private because the base class exposes no field
     * for it.
     */
    @NonNull
    private final android.widget.TextView globalQuantityView;
    /**
     * Created lazily on the first pass that touches viewEvents and reused afterwards, so only its
     * target changes.
     */
    @Nullable
    private OnClickListenerImpl mViewEventsOnAddProductToOrderAndroidViewViewOnClickListener;

    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array, indices 0 to 21, from the tagged views
        // and the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observer slot 0, used for viewModel.viewState. Each cast
        // picks a slot from the bindings array; for example btnAddProduct is slot 7 and
        // tvModifierName is slot 16 through its id entry.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing these tags removes the binding markers that mapBindings read from the views
        // with expressions.
        this.appBar.setTag(null);
        this.btnAddProduct.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recommendationsContainer = (android.widget.LinearLayout) bindings[5];
        this.recommendationsContainer.setTag(null);
        this.globalQuantityView = (android.widget.TextView) bindings[6];
        this.globalQuantityView.setTag(null);
        this.tvArticleAmountArticle.setTag(null);
        this.tvArticleDescriptionArticle.setTag(null);
        this.tvArticleNameArticle.setTag(null);
        // Tags root with this binding so a later lookup on the same view can return it.
        setRootTag(root);
        // Forces a full first pass before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed: 0x8 falls inside both 0xd and 0xa, so this
                // single bit makes executeBindings refresh every view and the click listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter called before the scheduled pass ran,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // 13: viewEvents, 15: viewModel
        if (13 == variableId) {
            setViewEvents((ProductDetailViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewEvents(@Nullable ProductDetailViewEvents ViewEvents) {
        // The field is written before the flag, so the pass that reads it sees the new handler.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new handler rewires the button listener without
            // re-reading the view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd. With dirty 0x4, 0x4 & 0xd = 0x4 refreshes every view
            // driven by the view model, while 0x4 & 0xa = 0 leaves the listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<ProductViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<ProductViewState> ViewModelViewState, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData reports, marks viewState dirty;
        // returning true makes the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormerio.app.ui.menu.product.ProductDetailViewEvents viewEvents = mViewEvents;
        // These defaults stand whenever a link in the chain is null. The texts become null, the
        // add button is disabled, and visibility 0, which is View.VISIBLE, shows the
        // recommendations.
        boolean modelCompletedAllRules = false;
        com.tormerio.app.ui.menu.product.ProductDataBinding viewStateDataBinding = null;
        com.tormerio.app.ui.menu.product.ProductViewState viewModelViewStateGetValue = null;
        java.lang.String viewStateDataBindingGlobalQuantity = null;
        androidx.lifecycle.LiveData<ProductViewState> viewModelViewState = null;
        java.lang.String viewStateDataBindingProductPrice = null;
        java.lang.String viewStateDataBindingTotalAmount = null;
        java.lang.String viewModelName = null;
        int viewStateDataBindingIsVisibleRecommendationsViewVISIBLEViewGONE = 0;
        java.lang.String viewStateDataBindingProductName = null;
        com.tormerio.app.core.domains.product.Product viewStateProduct = null;
        java.lang.String viewStateDataBindingProductDescription = null;
        com.tormerio.app.ui.menu.product.ProductViewModel viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, so a new viewState value, a new view model or a full invalidation
        // all re-read the chain.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModel is null, so observer slot 0 moves to the new LiveData
                // or is dropped. LiveData only delivers changes once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // A null current value leaves every derived value at its default.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().getDataBinding()
                    viewStateDataBinding = viewModelViewStateGetValue.getDataBinding();
                    // read viewModel.viewState.getValue().getProduct()
                    viewStateProduct = viewModelViewStateGetValue.getProduct();
                }


                // tvArticleNameArticle takes its name from the data binding object, while the app
                // bar title uses Product.getName. isVisibleRecommendations returns an int that is
                // passed straight to setVisibility.
                if (viewStateDataBinding != null) {
                    // read viewModel.viewState.getValue().getDataBinding().getGlobalQuantity()
                    viewStateDataBindingGlobalQuantity = viewStateDataBinding.getGlobalQuantity();
                    // read viewModel.viewState.getValue().getDataBinding().getProductPrice()
                    viewStateDataBindingProductPrice = viewStateDataBinding.getProductPrice();
                    // read viewModel.viewState.getValue().getDataBinding().getTotalAmount()
                    viewStateDataBindingTotalAmount = viewStateDataBinding.getTotalAmount();
                    // read viewModel.viewState.getValue().getDataBinding().getProductName()
                    viewStateDataBindingProductName = viewStateDataBinding.getProductName();
                    // read viewModel.viewState.getValue().getDataBinding().isVisibleRecommendations()
                    viewStateDataBindingIsVisibleRecommendationsViewVISIBLEViewGONE = viewStateDataBinding.isVisibleRecommendations();
                    // read viewModel.viewState.getValue().getDataBinding().getProductDescription()
                    viewStateDataBindingProductDescription = viewStateDataBinding.getProductDescription();
                }


                // completedAllRules decides whether the add button is enabled; without a product
                // it stays false.
                if (viewStateProduct != null) {
                    // read viewModel.viewState.getValue().getProduct().getName()
                    viewModelName = viewStateProduct.getName();
                    // read viewModel.viewState.getValue().getProduct().completedAllRules()
                    modelCompletedAllRules = viewStateProduct.completedAllRules();
                }
        }
        // 0xa = 0x2 | 0x8, so only a new viewEvents or a full invalidation rewires the button.
        if ((dirtyFlags & 0xaL) != 0) {

            // When viewEvents is null, setValue returns null and the button loses its click
            // listener, so onClick never runs with a null target. Otherwise the shared instance
            // comes back with its new target.
            this.btnAddProduct.setOnClickListener((android.view.View.OnClickListener)(((mViewEventsOnAddProductToOrderAndroidViewViewOnClickListener == null) ? (mViewEventsOnAddProductToOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnAddProductToOrderAndroidViewViewOnClickListener).setValue(viewEvents)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title goes through a project adapter on the AppBarLayout rather than straight
            // into tvToolbarTitle.
            com.tormerio.app.ui.menu.product.ProductDetailBindingAdapter.setTitle(this.appBar, viewModelName);
            this.btnAddProduct.setEnabled(modelCompletedAllRules);
            // The add button's label shows the total amount, not the unit price, which goes to
            // tvArticleAmountArticle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddProduct, viewStateDataBindingTotalAmount);
            this.recommendationsContainer.setVisibility(viewStateDataBindingIsVisibleRecommendationsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalQuantityView, viewStateDataBindingGlobalQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleAmountArticle, viewStateDataBindingProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleDescriptionArticle, viewStateDataBindingProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticleNameArticle, viewStateDataBindingProductName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductDetailViewEvents value;
        public OnClickListenerImpl setValue(ProductDetailViewEvents value) {
            this.value = value;
            // Returning null instead of this keeps a listener that has no handler off the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the current handler's onAddProductToOrder.
            this.value.onAddProductToOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
