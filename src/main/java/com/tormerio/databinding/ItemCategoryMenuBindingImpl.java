/*
 * Keeps one menu row in step with one category of the menu view model's state. The adapter
 * position and the view model arrive through setVariable or their setters, and the state arrives
 * as LiveData observed at local field 0; each of these sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes and clears the flags under the lock. It then walks viewModel,
 * viewState, its value, categories and the position down to one Category, possibly null, and hands
 * that same Category to all seven adapters. The constructor ends with invalidateAll, so the first
 * pass always runs.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds viewModel.viewState.categories[adapterPosition] through the CategoryDataBinding adapters
 * (category:categoryProductsDrawable, categoryName, categoryServiceHours, categoryNewTagVisibility,
 * categoryProductsDrawableButton, categoryProducts and categoryProductsVisibility).
 */
public class ItemCategoryMenuBindingImpl extends ItemCategoryMenuBinding  {

    /**
     * Both tables are null, so mapBindings fills all seven slots from the bound views alone, with
     * no included layouts and no lookup by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    /**
     * Maps the inflated tree into seven slots: the root at 0, the five bound children at 1 to 5
     * and the product list at 6.
     */
    public ItemCategoryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Only the viewState LiveData is observed,
        // at id 0, and onFieldChange handles its changes.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view by its tag; clearing the tag afterwards leaves it free once
        // the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvArticleMenu.setTag(null);
        // Ties this binding to the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings; without it the row
        // would stay empty until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 alone already falls inside the 0xf mask
                // that executeBindings tests, so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this row has no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is taken as the adapter position and 15 as the view model. Any other id returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the position before marking bit 0x2, so the scheduled pass reads the new value;
     * property listeners get the same id 1 that setVariable checks.
     */
    public void setAdapterPosition(@Nullable java.lang.Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4; the next pass rereads viewState from this model and moves the LiveData
     * observation to it.
     */
    public void setViewModel(@Nullable com.tormerio.app.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewState LiveData, is registered, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState> ViewModelViewState, int fieldId) {
        // The LiveData reports a change with field id 0. Marking bit 0x1 and returning true asks
        // for a rebind, while other ids are ignored.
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
        // Takes and clears the flags in one locked step, so a setter that runs during the pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer adapterPosition = mAdapterPosition;
        // safeUnbox turns a null position into 0, so an unset position reads the first category
        // rather than giving a null Category.
        int androidxDatabindingViewDataBindingSafeUnboxAdapterPosition = 0;
        java.util.List<com.tormerio.app.core.domains.product.Category> viewModelViewStateCategories = null;
        com.tormerio.app.core.domains.product.Category viewModelViewStateCategoriesAdapterPosition = null;
        com.tormerio.app.ui.menu.MenuViewState viewModelViewStateGetValue = null;
        com.tormerio.app.ui.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.menu.MenuViewState> viewModelViewState = null;

        // All four flag bits share the 0xf mask, so a change to any input recomputes the whole
        // chain; no bit selects a partial update.
        if ((dirtyFlags & 0xfL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(adapterPosition)
                androidxDatabindingViewDataBindingSafeUnboxAdapterPosition = androidx.databinding.ViewDataBinding.safeUnbox(adapterPosition);
                // Without a view model every later step stays null, and the adapters receive a
                // null Category.
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null, so swapping or clearing the view
                // model moves or drops the observation held at local field 0.
                updateLiveDataRegistration(0, viewModelViewState);


                // getValue is null until a state has been set; then categories and the Category
                // stay null too.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // Example: with categories [A, B, C] and position 1 the row binds B. A null list
                // also makes getFromList return null.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().categories
                    viewModelViewStateCategories = viewModelViewStateGetValue.getCategories();
                }


                // read viewModel.viewState.getValue().categories[adapterPosition]; out of range gives null
                viewModelViewStateCategoriesAdapterPosition = getFromList(viewModelViewStateCategories, androidxDatabindingViewDataBindingSafeUnboxAdapterPosition);
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            com.tormerio.app.ui.menu.categories.CategoryDataBinding.setCategoryDrawable(this.mboundView1, viewModelViewStateCategoriesAdapterPosition);
            // All seven calls take the same Category and run in this order, starting with the
            // image above; the two calls on the product list run last, contents before visibility.
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.setCategoryName(this.mboundView2, viewModelViewStateCategoriesAdapterPosition);
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.setCategoryServiceHours(this.mboundView3, viewModelViewStateCategoriesAdapterPosition);
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.categoryNewTagVisibility(this.mboundView4, viewModelViewStateCategoriesAdapterPosition);
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.setDrawableButton(this.mboundView5, viewModelViewStateCategoriesAdapterPosition);
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.categoryProducts(this.rvArticleMenu, viewModelViewStateCategoriesAdapterPosition);
            com.tormerio.app.ui.menu.categories.CategoryDataBinding.setVisibilityProducts(this.rvArticleMenu, viewModelViewStateCategoriesAdapterPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): adapterPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
