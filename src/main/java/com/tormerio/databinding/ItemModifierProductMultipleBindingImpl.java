/*
 * Keeps one multiple-choice modifier row in step with a product view model. The two Integer
 * positions and the view model come in through setters, and each setter sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then walks from the view state to the product, to the
 * local group at the group position and to the local product at the product position. It writes
 * that product's name, price and selected flag into the two text views and the check box. The view
 * state LiveData is observed as local field 0, so a new value refreshes the row without any setter
 * being called.
 */
package com.tormerio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.core.domains.product.LocalGroup;
import com.tormerio.app.core.domains.product.LocalProduct;
import com.tormerio.app.core.domains.product.Product;
import com.tormerio.app.ui.menu.product.ProductViewState;

import java.util.List;

/**
 * Bit layout of mDirtyFlags, shared by every method below: 0x1 is a view state change, 0x2 the
 * product position, 0x4 the view model, 0x8 the group position and 0x10 a full invalidation. The
 * 0x1f mask in executeBindings is the union of all five bits.
 */
public class ItemModifierProductMultipleBindingImpl extends ItemModifierProductMultipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by its id, and it goes into slot 4 of the bindings array.
        // Slots 0 to 3 hold the root, the check box and the two text views that the private
        // constructor casts.
        sViewsWithIds.put(R.id.v_divider_header_category, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemModifierProductMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, indexes 0 to 4, one per view cast below; a count smaller than
        // the highest index plus one would put index 4 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModifierProductMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view state LiveData, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find each bound view, now that the views are held in
        // fields.
        this.cbModifierProductSingle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvModifierProductName.setTag(null);
        this.tvModifierProductPrice.setTag(null);
        setRootTag(root);
        // Starting from 0x10 makes the first executeBindings fill every view, even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x10 alone already passes
                // the 0x1f mask and refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the all-ones starting value that is in
            // place before the constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for a known id fails the cast with ClassCastException. An
        // unknown id leaves every field untouched and returns false.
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
        // Null is accepted here; executeBindings unboxes it with safeUnbox, so a null position
        // reads as index 0.
        this.mLocalProductPosition = LocalProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.menu.product.ProductViewModel ViewModel) {
        // Swapping the view model changes which LiveData executeBindings registers as field 0 on
        // the next pass.
        this.mViewModel = ViewModel;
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
        // Only local field 0, the view state LiveData registered in executeBindings, is watched;
        // any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState> ViewModelViewState, int fieldId) {
        // Only fieldId 0 marks the row dirty and reports a change; any other id returns false and
        // leaves the flags as they are.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer localProductPosition = mLocalProductPosition;
        com.tormerio.app.ui.menu.product.ProductViewModel viewModel = mViewModel;
        java.lang.Integer localGroupPosition = mLocalGroupPosition;
        java.lang.String localProductName = null;
        java.lang.Boolean localProductIsSelected = false;
        java.lang.String localProductPrice = null;
        LiveData<ProductViewState> viewModelViewState = null;
        ProductViewState viewModelViewStateValue = null;
        Product product = null;
        List<LocalGroup> localGroups = null;
        LocalGroup localGroup = null;
        List<LocalProduct> localProducts = null;
        LocalProduct localProduct = null;
        int localProductPositionUnboxed = 0;
        int localGroupPositionUnboxed = 0;

        // Any one of the five bits recomputes the whole chain; nothing is cached between passes,
        // so each rebind rereads the product from the current view state.
        if ((dirtyFlags & 0x1fL) != 0) {

                // safeUnbox turns a null Integer into 0, so an unset position selects the first
                // group or the first product.
                localProductPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(localProductPosition);
                localGroupPositionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(localGroupPosition);

                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // This runs even when the view model is null, because passing null removes the
                // observer from a previously registered LiveData, and a replaced view model then
                // stops refreshing this row.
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
                    // getFromList yields null for an index outside the list, so a stale position
                    // leaves the rest of the chain null instead of throwing. For example, with
                    // three groups and a group position of 5, the group is null, both texts stay
                    // null and the box stays unchecked.
                    localGroup = getFromList(localGroups, localGroupPositionUnboxed);
                }
                if (localGroup != null) {
                    localProducts = localGroup.getLocalProducts();
                }
                if (localProducts != null) {
                    localProduct = getFromList(localProducts, localProductPositionUnboxed);
                }

                if (localProduct != null) {
                    localProductName = localProduct.getSafeName();
                    // When no product is found, the check box keeps the false default set above.
                    localProductIsSelected = localProduct.isSelected();
                    localProductPrice = localProduct.getPriceWithFormat();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // This uses the same mask as the read block, so every view is written on each pass,
            // even when only one input changed.
            CompoundButtonBindingAdapter.setChecked(this.cbModifierProductSingle, localProductIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductName, localProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductPrice, localProductPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
