/*
 * Binds one single-choice modifier row: a radio button, a name label and a price label are filled
 * from one product, found by a group position and a product position inside the view model's
 * observed view state. Each of the three setters stores its value, sets its own dirty bit and asks
 * for a rebind, and a change in the observed LiveData sets bit 0x1 through onFieldChange.
 * executeBindings takes and clears the bits under the lock, then walks viewModel, viewState,
 * product, localGroups[group] and localProducts[product], checking for null at each step. Any
 * missing link leaves the button unchecked and both labels null.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.tormerio.R;
import com.tormerio.app.core.domains.product.LocalGroup;
import com.tormerio.app.core.domains.product.LocalProduct;
import com.tormerio.app.core.domains.product.Product;
import com.tormerio.app.ui.menu.product.ProductViewModel;
import com.tormerio.app.ui.menu.product.ProductViewState;

import java.util.List;

public class ItemModifierProductSingleBindingImpl extends ItemModifierProductSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is listed here to make mapBindings put it
        // in slot 4, the slot the constructor casts to View.
        sViewsWithIds.put(R.id.v_divider_header_category, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemModifierProductSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0, the three bound views at 1 to 3 and
        // the divider at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemModifierProductSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view-state LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatRadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbModifierProductSingle.setTag(null);
        this.tvModifierProductName.setTag(null);
        this.tvModifierProductPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views even if no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the bit for a full refresh; any bit inside 0x1f makes
                // executeBindings recompute every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 15 and 4 match the ids each setter passes to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type fails the cast.
        if (5 == variableId) {
            setLocalProductPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else if (4 == variableId) {
            setLocalGroupPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocalProductPosition(@Nullable Integer LocalProductPosition) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mLocalProductPosition = LocalProductPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLocalGroupPosition(@Nullable Integer LocalGroupPosition) {
        this.mLocalGroupPosition = LocalGroupPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view-state LiveData, is observed, so every other id
                // reports no change.
                return onChangeViewModelViewState((LiveData<ProductViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<ProductViewState> ViewModelViewState, int fieldId) {
        // Field id 0 means the LiveData value itself changed; setting bit 0x1 and returning true
        // tells the caller a rebind is needed.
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
        synchronized(this) {
            // Reading and clearing happen under the same lock, so a setter that runs during this
            // pass sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer localProductPosition = mLocalProductPosition;
        ProductViewModel viewModel = mViewModel;
        Integer localGroupPosition = mLocalGroupPosition;
        boolean localProductIsSelected = false;
        String localProductSafeName = null;
        String localProductPriceWithFormat = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // safeUnbox turns a null position into 0, so unset positions read the first
                // entries: group null and product 2 read localGroups[0].localProducts[2].
                int localProductIndex = ViewDataBinding.safeUnbox(localProductPosition);
                int localGroupIndex = ViewDataBinding.safeUnbox(localGroupPosition);

                // read viewModel.viewState and observe it
                LiveData<ProductViewState> viewModelViewState = ((viewModel) != null) ? viewModel.getViewState() : null;
                // Registering on every pass keeps slot 0 following the current view model's
                // LiveData; when the view model is null, null is registered in its place.
                updateLiveDataRegistration(0, viewModelViewState);

                ProductViewState viewModelViewStateValue = ((viewModelViewState) != null) ? viewModelViewState.getValue() : null;
                Product viewModelViewStateProduct = ((viewModelViewStateValue) != null) ? viewModelViewStateValue.getProduct() : null;
                List<LocalGroup> localGroups = ((viewModelViewStateProduct) != null) ? viewModelViewStateProduct.getLocalGroups() : null;

                // read localGroups[localGroupPosition].localProducts[localProductPosition]
                LocalGroup localGroup = ((localGroups) != null) ? getFromList(localGroups, localGroupIndex) : null;
                List<LocalProduct> localProducts = ((localGroup) != null) ? localGroup.getLocalProducts() : null;
                LocalProduct localProduct = ((localProducts) != null) ? getFromList(localProducts, localProductIndex) : null;

                if ((localProduct) != null) {
                    localProductSafeName = localProduct.getSafeName();
                    localProductIsSelected = localProduct.isSelected();
                    localProductPriceWithFormat = localProduct.getPriceWithFormat();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The mask covers all five bits, so all three views are rewritten on any change, using
            // the defaults false and null when no product was found.
            CompoundButtonBindingAdapter.setChecked(this.rbModifierProductSingle, localProductIsSelected);
            TextViewBindingAdapter.setText(this.tvModifierProductName, localProductSafeName);
            TextViewBindingAdapter.setText(this.tvModifierProductPrice, localProductPriceWithFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): localProductPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): localGroupPosition
        flag 4 (0x10L): null
    flag mapping end*/
}
