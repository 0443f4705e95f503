/*
 * Loads one slider image into a card. setDataBinding stores a SliderItem, sets bit 0x1 and
 * requests a rebind; executeBindings reads item.sliderImage.src and hands it to the app's image
 * adapter along with a dummy slider drawable. No field is observed, so only setting the item or
 * invalidateAll can trigger a new pass.
 */
package com.tormerio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.squareup.picasso.Callback;
import com.tormerio.R;
import com.tormerio.app.databinding.adapters.ImageViewBindingAdapter;
import com.tormerio.io.ImageResource;
import com.tormerio.io.slider.SliderItem;

public class ItemNewsHomeBindingImpl extends ItemNewsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is reached through the bindings array, so no id map is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;

    public ItemNewsHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the CardView root at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.ivSliderImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 it fills the 0x3 mask checked in
                // executeBindings.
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
        // 3 is the dataBinding variable id, the same id setDataBinding passes to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            setDataBinding((SliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBinding(@Nullable SliderItem DataBinding) {
        this.mDataBinding = DataBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setDataBinding call made
            // during this pass starts a new pass.
            mDirtyFlags = 0;
        }
        SliderItem dataBinding = mDataBinding;
        String dataBindingSliderImageSrc = null;
        ImageResource dataBindingSliderImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // read dataBinding.sliderImage
                dataBindingSliderImage = ((dataBinding) != null) ? dataBinding.getSliderImage() : null;

                if((dataBindingSliderImage) != null) {
                    // read dataBinding.sliderImage.src
                    dataBindingSliderImageSrc = dataBindingSliderImage.getSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dummy slider drawable is resolved from the image view's context on each pass;
            // the two null arguments are a Drawable and a Picasso Callback.
            ImageViewBindingAdapter.loadImageWithToken(this.ivSliderImage, dataBindingSliderImageSrc, (Drawable)null, AppCompatResources.getDrawable(ivSliderImage.getContext(), R.drawable.bg_example_dummy_slider), (Callback)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
