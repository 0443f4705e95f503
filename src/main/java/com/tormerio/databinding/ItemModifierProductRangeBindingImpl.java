/*
 * Fills one quantity-range modifier row from the product view model. Setters for the group
 * position, the product position and the view model each set a dirty bit and request a rebind.
 * executeBindings follows view state, product, local group and local product, then puts the
 * product's quantity, name and formatted price into three text views. The view state LiveData is
 * registered as local field 0, so a new value marks the row dirty through onFieldChange. The add
 * and subtract buttons, the container, the guideline and the divider are only held as fields and
 * never written here.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.core.domains.product.LocalGroup;
import com.tormerio.app.core.domains.product.LocalProduct;
import com.tormerio.app.core.domains.product.Product;
import com.tormerio.app.ui.menu.product.ProductViewState;

import java.util.List;

/**
 * mDirtyFlags bits: 0x1 view state change, 0x2 product position, 0x4 view model, 0x8 group
 * position, 0x10 full invalidation. Every bound view is refreshed when any bit inside the 0x1f
 * mask is set.
 */
public class ItemModifierProductRangeBindingImpl extends ItemModifierProductRangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The five views found by id take slots 4 to 8. Slots 0 to 3 are the root, the quantity
        // text and the name and price texts, which this class binds to values.
        sViewsWithIds.put(R.id.ll_modifier_product_range, 4);
        sViewsWithIds.put(R.id.btn_subtract_modifier_product, 5);
        sViewsWithIds.put(R.id.btn_add_modifier_product, 6);
        sViewsWithIds.put(R.id.gl_description_constraint, 7);
        sViewsWithIds.put(R.id.v_divider_header_category, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemModifierProductRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8; the count has to cover slot 8, the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemModifierProductRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass, not slot order, so the add
        // button comes from slot 6 and the subtract button from slot 5.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The quantity text has no field in the superclass, so it is kept here as mboundView1 and
        // written only by executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvModifierProductName.setTag(null);
        this.tvModifierProductPrice.setTag(null);
        setRootTag(root);
        // The flags start at all ones until this call sets them to 0x10, so the first pass writes
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, since 0x10 by itself already makes executeBindings
                // refresh everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids the setters pass to notifyPropertyChanged; a mismatched value
        // type fails the cast, and an unknown id returns false with nothing changed.
        if (5 == variableId) {
            setLocalProductPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menu.product.ProductViewModel) variable);
        }
        else if (4 == variableId) {
            setLocalGroupPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalProductPosition(@Nullable java.lang.Integer LocalProductPosition) {
        // The value is stored before the bit is set, so the pass started by requestRebind reads
        // it; null becomes 0 when unboxed.
        this.mLocalProductPosition = LocalProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.menu.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // A new view model makes the next pass register its LiveData in place of the old one.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLocalGroupPosition(@Nullable java.lang.Integer LocalGroupPosition) {
        this.mLocalGroupPosition = LocalGroupPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the view state LiveData; no other local field exists, because the constructor
        // passed a count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState> ViewModelViewState, int fieldId) {
        // Other field ids return false and do not dirty the row.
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
        // The flags are taken and reset under the same lock the setters use, so a bit set during
        // the pass survives for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer localProductPosition = mLocalProductPosition;
        com.tormerio.app.ui.menu.product.ProductViewModel viewModel = mViewModel;
        java.lang.Integer localGroupPosition = mLocalGroupPosition;
        java.lang.String localProductName = null;
        java.lang.String localProductPrice = null;
        java.lang.String localProductQuantity = null;
        LiveData<ProductViewState> viewModelViewState = null;
        ProductViewState viewModelViewStateValue = null;
        Product product = null;
        List<LocalGroup> localGroups = null;
        LocalGroup localGroup = null;
        List<LocalProduct> localProducts = null;
        LocalProduct localProduct = null;
        int localProductPositionUnboxed = 0;
        int localGroupPositionUnboxed = 0;

        // No partial update exists: any dirty bit repeats the full lookup from view model to
        // product.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Both positions fall back to 0 when null; for example, with no positions set, the
                // first product of the first group is shown.
                localProductPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(localProductPosition);
                localGroupPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(localGroupPosition);

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Passing a null LiveData here removes the observer from a previously watched view
                // model.
                updateLiveDataRegistration(0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }

                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().getProduct()
                    product = viewModelViewStateValue.getProduct();
                }
                if (product != null) {
                    localGroups = product.getLocalGroups();
                }
                if (localGroups != null) {
                    // An index beyond the list gives null rather than an exception; for instance,
                    // a product position of 4 in a two-item group leaves every text null.
                    localGroup = getFromList(localGroups, localGroupPositionUnboxed);
                }
                if (localGroup != null) {
                    localProducts = localGroup.getLocalProducts();
                }
                if (localProducts != null) {
                    localProduct = getFromList(localProducts, localProductPositionUnboxed);
                }

                // Unlike the name, the quantity and price come from formatting methods on the
                // product.
                if (localProduct != null) {
                    localProductQuantity = localProduct.getQuantityFormat();
                    localProductName = localProduct.getName();
                    localProductPrice = localProduct.getPriceWithFormat();
                }
        }
        // All three texts are written on every pass; when no product is found, each one receives
        // null.
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, localProductQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductName, localProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductPrice, localProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
