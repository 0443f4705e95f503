/*
 * Concrete binding for item_article_price. It shows one local product taken from the view model's
 * state as a checked or unchecked radio button, a price, a name and a second text. The three
 * setters and setVariable each set one bit in mDirtyFlags and request a rebind. A change in the
 * observed viewState LiveData sets bit 0x1 through onFieldChange. executeBindings takes the flags
 * under the lock and walks viewModel to viewState value to product to localGroups[group] to
 * localProducts[product]. If any step on the way is missing, the views are cleared and the radio
 * button is unchecked.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class ItemArticlePriceBindingImpl extends ItemArticlePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_drink_size is reached by id in slot 5. executeBindings never writes to it, and its
        // tag is not cleared.
        sViewsWithIds.put(R.id.iv_drink_size, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootLayout;

    public ItemArticlePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemArticlePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the viewModel.viewState LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.cardview.widget.CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.rbModifierProductSingle.setTag(null);
        this.tvDrinkSizePrice.setTag(null);
        this.tvModifierProductName.setTag(null);
        this.tvModifierProductName2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate bit 0x10, replacing the all-ones starting value. Any set
                // bit makes executeBindings redo the whole lookup.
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
        // The ids 5, 15 and 4 match the ids each setter passes to notifyPropertyChanged. Any
        // unknown id returns false.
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

    public void setLocalProductPosition(@Nullable java.lang.Integer LocalProductPosition) {
        this.mLocalProductPosition = LocalProductPosition;
        synchronized(this) {
            // Each setter owns one bit: 0x2 for product position, 0x4 for the view model and 0x8
            // for group position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormerio.app.ui.menu.product.ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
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
        // Local field 0 is the LiveData registered with updateLiveDataRegistration(0, ...), so
        // this switch routes its changes here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState> ViewModelViewState, int fieldId) {
        // A fieldId of 0 marks the whole value as changed and sets bit 0x1. Returning true lets
        // the base class request a rebind, while returning false leaves the views untouched.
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
        // Taking the flags and clearing them in one locked step means a change that arrives
        // mid-pass sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer localProductPosition = mLocalProductPosition;
        com.tormerio.app.ui.menu.product.ProductViewModel viewModel = mViewModel;
        com.tormerio.app.ui.menu.product.ProductViewState viewModelViewState = null;
        boolean localProductIsSelected = false;
        java.lang.String localProductNameName2 = null;
        java.lang.String localProductPriceWithFormat = null;
        java.util.List<com.tormerio.app.core.domains.product.LocalGroup> viewModelViewStateProductLocalGroups = null;
        com.tormerio.app.core.domains.product.Product viewModelViewStateProduct = null;
        java.util.List<com.tormerio.app.core.domains.product.LocalProduct> viewModelViewStateProductLocalGroupLocalProducts = null;
        java.lang.Integer localGroupPosition = mLocalGroupPosition;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.product.ProductViewState> viewModelViewState1 = null;
        com.tormerio.app.core.domains.product.LocalProduct localProduct = null;
        com.tormerio.app.core.domains.product.LocalGroup viewModelViewStateProductLocalGroup = null;
        java.lang.String localProductNameSiz = null;
        int viewModelViewStateProductLocalGroups1 = 0;
        int localProductPositionUnboxed = 0;

        // 0x1f covers all five bits, so any setter, any LiveData change or an invalidate
        // recomputes the full chain.
        if ((dirtyFlags & 0x1fL) != 0) {




                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState1 = viewModel.getViewState();
                }

                // This re-points local field 0 at the current view model's viewState on every
                // pass. When the view model changes or becomes null, the previous LiveData stops
                // being observed. LiveData changes only reach this binding while a LifecycleOwner
                // is set on it.
                updateLiveDataRegistration(0, viewModelViewState1);


                // getValue can still be null before the LiveData has a value, and then every later
                // step is skipped.
                if (viewModelViewState1 != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewState = viewModelViewState1.getValue();
                }


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue().product
                    viewModelViewStateProduct = viewModelViewState.getProduct();
                }


                if (viewModelViewStateProduct != null) {
                    // read viewModel.viewState.getValue().product.localGroups
                    viewModelViewStateProductLocalGroups = viewModelViewStateProduct.getLocalGroups();
                }
                // safeUnbox turns a null position into 0, so an unset group position selects the
                // first group.
                viewModelViewStateProductLocalGroups1 = ViewDataBinding.safeUnbox(localGroupPosition);


                if (viewModelViewStateProductLocalGroups != null) {
                    // read viewModel.viewState.getValue().product.localGroups.get(viewModelViewStateProductLocalGroups1)
                    viewModelViewStateProductLocalGroup = getFromList(viewModelViewStateProductLocalGroups, viewModelViewStateProductLocalGroups1);
                }


                if (viewModelViewStateProductLocalGroup != null) {
                    // read viewModel.viewState.getValue().product.localGroups.get(viewModelViewStateProductLocalGroups1).localProducts
                    viewModelViewStateProductLocalGroupLocalProducts = viewModelViewStateProductLocalGroup.getLocalProducts();
                }
                // Unboxed the same way as the group position, so null becomes 0.
                localProductPositionUnboxed = ViewDataBinding.safeUnbox(localProductPosition);


                if (viewModelViewStateProductLocalGroupLocalProducts != null) {
                    // read viewModel.viewState.getValue().product.localGroups.get(viewModelViewStateProductLocalGroups1).localProducts.get(localProductPositionUnboxed)
                    localProduct = getFromList(viewModelViewStateProductLocalGroupLocalProducts, localProductPositionUnboxed);
                }


                // When no product is found, the four values keep their defaults of false and null.
                // The views below are then cleared rather than left showing an earlier row.
                if (localProduct != null) {
                    // read localProduct.isSelected()
                    localProductIsSelected = localProduct.isSelected();
                    // read localProduct.safeName
                    localProductNameName2 = localProduct.getSafeName();
                    // read localProduct.safeSiz
                    localProductNameSiz = localProduct.getSafeSiz();
                    // read localProduct.priceWithFormat
                    localProductPriceWithFormat = localProduct.getPriceWithFormat();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs for every pending bit, so the radio button always follows
            // localProduct.isSelected() and is unchecked when no product was found.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbModifierProductSingle, localProductIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDrinkSizePrice, localProductPriceWithFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductName, localProductNameName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvModifierProductName2, localProductNameSiz);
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
