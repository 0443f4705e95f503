/*
 * Connects the popup dialog layout to two variables, a link string and a PopupDialogEvents
 * handler, and reloads the popup image whenever either one changes. The constructor collects the
 * layout's views into a six-slot array and hands the typed views to the superclass. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits and makes a single image-loading call. mDirtyFlags is read and written only inside
 * synchronized(this), because setters and rebinds can run on different threads.
 */
package com.tormerio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.app.databinding.adapters.ImageViewBindingAdapter;
import com.tormerio.app.ui.home.popup.PopupDialogEvents;

import mx.tormerio.app.R;

public class FragmentPopupHomeDialogBindingImpl extends FragmentPopupHomeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives views that have an id but no expression a fixed slot in the bindings array (2 to
        // 5). Slot 0 (the root) and slot 1 (the popup image) are found through view tags, which
        // the constructor clears afterwards.
        sViewsWithIds.put(R.id.iv_close_popup, 2);
        sViewsWithIds.put(R.id.tv_popup_title, 3);
        sViewsWithIds.put(R.id.tv_popup_resume, 4);
        sViewsWithIds.put(R.id.btn_see_more_popup, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    public FragmentPopupHomeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, for slots 0 through 5; a new slot in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPopupHomeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, so onFieldChange has
        // nothing to handle. The casts must follow the parameter order of the superclass
        // constructor.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.ivPopupImageHome.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with the invalidate bit alone and schedules the
        // first bind, so the image loads once on start even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes a variable id to its typed setter. An unknown id returns false, which lets the
        // caller know the variable does not belong to this binding.
        if (10 == variableId) {
            setPopupLink((String) variable);
        }
        else if (13 == variableId) {
            setViewEvents((PopupDialogEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopupLink(@Nullable String PopupLink) {
        this.mPopupLink = PopupLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setViewEvents(@Nullable PopupDialogEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        String popupLink = mPopupLink;
        PopupDialogEvents viewEvents = mViewEvents;
        if ((dirtyFlags & 0x7L) != 0) {
                ImageViewBindingAdapter.loadImageWithToken(this.ivPopupImageHome, popupLink, (Drawable) null, AppCompatResources.getDrawable(ivPopupImageHome.getContext(), com.tormerio.R.drawable.ic_timbit), viewEvents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupLink
        flag 1 (0x2L): viewEvents
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
