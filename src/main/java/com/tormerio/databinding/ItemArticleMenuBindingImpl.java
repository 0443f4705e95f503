/*
 * Concrete binding for item_article_menu that shows one Product. The constructor collects the
 * inflated views into a seven-slot array, hands them to the base class, clears their tags and
 * invalidates everything so the first pass fills the views. setProduct, and setVariable with id
 * 11, store the product, set a dirty bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes the cover image, stock state,
 * name and price into the views through static helper methods. mDirtyFlags is the state shared
 * between the setters and executeBindings.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class ItemArticleMenuBindingImpl extends ItemArticleMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression are looked up through this map.
     * cv_menu_home gets slot 6, after slots 0 to 5 that the other views take.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_menu_home, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemArticleMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemArticleMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched, which is why onFieldChange
        // always returns false. Argument order follows the base constructor, not slot order: slot
        // 6 comes first, and slot 5 is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that located these views so the tag slot is free to the app. cvMenuHome
        // keeps its tag because it was found by id.
        this.ivCoverImageProductMenu.setTag(null);
        this.llProductContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBadgeOutOfStock.setTag(null);
        this.tvProductNameMenu.setTag(null);
        this.tvProductPriceMenu.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Without this, nothing would be drawn until setProduct was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the invalidate
                // bit 0x2. That bit alone is enough to make executeBindings refresh every view.
                mDirtyFlags = 0x2L;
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
        // 11 is the same id that setProduct passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (11 == variableId) {
            // A value that is not a Product makes this cast throw ClassCastException.
            setProduct((com.tormerio.app.core.domains.product.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.tormerio.app.core.domains.product.Product Product) {
        // The field is written outside the lock, and only the dirty bit is set inside it.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding as an Observable that the product changed,
        // in addition to scheduling the view update.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter running during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productCoverImage = null;
        com.tormerio.app.core.domains.product.Product product = mProduct;

        // 0x3 combines the product bit 0x1 and the invalidate bit 0x2. Those are the only two
        // bits, so any pending change refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product the cover URL stays null, and the helpers below still run.
                if (product != null) {
                    // read product.coverImage
                    productCoverImage = product.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL can be null here. Both drawable arguments are resolved from
            // R.drawable.ic_timbit on every pass, and the last argument is null.
            com.tormerio.app.databinding.adapters.ImageViewBindingAdapter.loadImageWithToken(this.ivCoverImageProductMenu, productCoverImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCoverImageProductMenu.getContext(), R.drawable.ic_timbit), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCoverImageProductMenu.getContext(), R.drawable.ic_timbit), null);
            // These four helpers receive the whole product, which is null until one is set, rather
            // than single properties.
            com.tormerio.app.ui.menu.categories.products.CategoryProductDataBinding.categoryProductOutStockBackGround(this.llProductContainer, product);
            com.tormerio.app.ui.menu.categories.products.CategoryProductDataBinding.categoryProductOutStock(this.tvBadgeOutOfStock, product);
            com.tormerio.app.ui.menu.categories.products.CategoryProductDataBinding.setCategoryProductName(this.tvProductNameMenu, product);
            com.tormerio.app.ui.menu.categories.products.CategoryProductDataBinding.setCategoryProductPrice(this.tvProductPriceMenu, product);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
