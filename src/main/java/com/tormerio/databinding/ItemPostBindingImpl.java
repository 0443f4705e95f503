/*
 * Turns a PostDataBinding into view state for a post card. setViewDataBinding stores the object
 * and sets a dirty bit, requestRebind schedules a pass, and executeBindings later copies every
 * text, visibility and colour onto the views in one sweep. The views come from mapBindings, which
 * fills an 11-slot array that the constructor splits between ItemPostBinding's fields and the
 * private mboundView fields. mDirtyFlags is the state shared between the setters and the binding
 * pass, and each method here reads or writes it inside a synchronized block on this object. Any
 * dirty bit causes a full rebind; no property is rebound on its own.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormerio.R;
import com.tormerio.app.databinding.adapters.ViewBindingAdapter;
import com.tormerio.app.ui.posts.PostDataBinding;
import com.tormerio.app.ui.posts.PostStyleHolder;
import com.tormerio.app.utils.animation.bookmark.Bookmark;

/**
 * Shows one PostDataBinding: texts, the exclusive tag, the scratch timer row, the arrow and the
 * bookmark, coloured from its PostStyleHolder (card colour as a hex string, tag background as a
 * drawable id, text colours and bookmark tint as colour ints).
 */
public class ItemPostBindingImpl extends ItemPostBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing to
     * splice in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slot in the bindings array, so
     * mapBindings finds them by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover_image_product, 9);
        sViewsWithIds.put(R.id.tv_timer_post, 10);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * mboundView1 to mboundView4 are, in order, the exclusive tag, title, description and validity
     * texts, as executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Container of the scratch timer row; only its visibility is bound.
     */
    @NonNull
    private final LinearLayout mboundView5;

    public ItemPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: root card 0, bound views 1 to 8, the cover image 9 and the timer text 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings; each cast assumes its slot holds that view type, so moving
     * a view to another slot in the layout needs this mapping changed with it.
     */
    private ItemPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange, which returns
        // false. The casts follow ItemPostBinding's parameter order: the Bookmark from slot 7,
        // three image views from slots 8, 9 and 6, and the timer text from slot 10.
        super(bindingComponent, root, 0
            , (Bookmark) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[10]
            );
        // Clears the binding tags that mapBindings used to locate these views, which leaves each
        // view's tag free for other code; the same holds for the root and the mboundView calls
        // below.
        this.bookmark.setTag(null);
        this.ivArrowRightPost.setTag(null);
        this.ivScratchTimerPost.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Marks the root so that later bind or getBinding calls on it return this object instead
        // of building another binding.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so a fresh binding writes its
        // views even before a PostDataBinding is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone is enough, since executeBindings rebinds
                // everything for either of its two bits.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row cost one pass.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings takes and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know a BR id. The cast throws ClassCastException if the
     * value is not a PostDataBinding, while null passes; false for any other id tells the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.tormerio.BR.viewDataBinding == variableId) {
            setViewDataBinding((PostDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewDataBinding(@Nullable PostDataBinding ViewDataBinding) {
        // The field is written before the dirty bit is set, so a pass started by that bit always
        // reads the new object.
        this.mViewDataBinding = ViewDataBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the variable changed; the views themselves
        // change only in the scheduled pass.
        notifyPropertyChanged(com.tormerio.BR.viewDataBinding);
        super.requestRebind();
    }

    /**
     * No observable is registered, so there is no field change to react to, and the dirty flags
     * stay untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs while views are
        // being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one object even if the field is replaced
        // meanwhile.
        PostDataBinding viewDataBinding = mViewDataBinding;
        PostStyleHolder viewDataBindingPostStyleHolder = null;
        String viewDataBindingTitle = null;
        String viewDataBindingDescription = null;
        String viewDataBindingValidityPromotion = null;
        // These defaults stay when the binding or its style holder is null: strings stay null and
        // ints stay 0; as a visibility 0 is View.VISIBLE, and as a colour 0 is fully transparent.
        int viewDataBindingExclusiveApp = 0;
        int viewDataBindingIsVisibleScratchTimerContainer = 0;
        int viewDataBindingIsVisibleScratchTimer = 0;
        int viewDataBindingIsVisibleArrowRight = 0;
        int viewDataBindingIsVisibleBookmark = 0;
        boolean viewDataBindingBookmark = false;
        String viewDataBindingPostStyleHolderBackgroundColorCard = null;
        int viewDataBindingPostStyleHolderTitleTextColor = 0;
        int viewDataBindingPostStyleHolderDescriptionTextColor = 0;
        int viewDataBindingPostStyleHolderValidityPromotionTextColor = 0;
        int viewDataBindingPostStyleHolderTagTextColor = 0;
        int viewDataBindingPostStyleHolderTagBackground = 0;
        int viewDataBindingPostStyleHolderTinColorBookmark = 0;

        // Both bits, 0x1 for a new variable and 0x2 for invalidate all, lead to the same full
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewDataBinding != null) {
                    // read viewDataBinding.title, description, validityPromotion, exclusiveApp
                    viewDataBindingTitle = viewDataBinding.getTitle();
                    viewDataBindingDescription = viewDataBinding.getDescription();
                    viewDataBindingValidityPromotion = viewDataBinding.getValidityPromotion();
                    viewDataBindingExclusiveApp = viewDataBinding.getExclusiveApp();
                    // read the scratch, arrow and bookmark visibilities and the bookmark state
                    viewDataBindingIsVisibleScratchTimerContainer = viewDataBinding.isVisibleScratchTimerContainer();
                    viewDataBindingIsVisibleScratchTimer = viewDataBinding.isVisibleScratchTimer();
                    viewDataBindingIsVisibleArrowRight = viewDataBinding.isVisibleArrowRight();
                    viewDataBindingIsVisibleBookmark = viewDataBinding.isVisibleBookmark();
                    viewDataBindingBookmark = viewDataBinding.getBookmark();
                    // read viewDataBinding.postStyleHolder
                    viewDataBindingPostStyleHolder = viewDataBinding.getPostStyleHolder();
                }

                // Checked apart from the binding, so a post without a style holder still gets its
                // texts and visibilities while every colour stays 0 and the card colour string
                // stays null.
                if (viewDataBindingPostStyleHolder != null) {
                    // read viewDataBinding.postStyleHolder.backgroundColorCard() and the colours
                    viewDataBindingPostStyleHolderBackgroundColorCard = viewDataBindingPostStyleHolder.backgroundColorCard();
                    viewDataBindingPostStyleHolderTitleTextColor = viewDataBindingPostStyleHolder.titleTextColor();
                    viewDataBindingPostStyleHolderDescriptionTextColor = viewDataBindingPostStyleHolder.descriptionTextColor();
                    viewDataBindingPostStyleHolderValidityPromotionTextColor = viewDataBindingPostStyleHolder.validityPromotionTextColor();
                    viewDataBindingPostStyleHolderTagTextColor = viewDataBindingPostStyleHolder.tagTextColor();
                    viewDataBindingPostStyleHolderTagBackground = viewDataBindingPostStyleHolder.tagBackground();
                    viewDataBindingPostStyleHolderTinColorBookmark = viewDataBindingPostStyleHolder.tinColorBookmark();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // bind:cardBackgroundColor with a String picks the hex-string overload.
            ViewBindingAdapter.setCardBackgroundColor(this.mboundView0, viewDataBindingPostStyleHolderBackgroundColorCard);
            // tag: visibility, android:textColor and bind:background (a drawable id)
            this.mboundView1.setVisibility(viewDataBindingExclusiveApp);
            this.mboundView1.setTextColor(viewDataBindingPostStyleHolderTagTextColor);
            ViewBindingAdapter.setTextBackground(this.mboundView1, viewDataBindingPostStyleHolderTagBackground);
            // TextViewBindingAdapter.setText returns early when the shown text already has the
            // same contents, so an unchanged title is not reset.
            TextViewBindingAdapter.setText(this.mboundView2, viewDataBindingTitle);
            this.mboundView2.setTextColor(viewDataBindingPostStyleHolderTitleTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, viewDataBindingDescription);
            this.mboundView3.setTextColor(viewDataBindingPostStyleHolderDescriptionTextColor);
            TextViewBindingAdapter.setText(this.mboundView4, viewDataBindingValidityPromotion);
            this.mboundView4.setTextColor(viewDataBindingPostStyleHolderValidityPromotionTextColor);
            // The row container and the scratch icon take separate visibility values, so the icon
            // can be hidden while the row stays shown.
            this.mboundView5.setVisibility(viewDataBindingIsVisibleScratchTimerContainer);
            this.ivScratchTimerPost.setVisibility(viewDataBindingIsVisibleScratchTimer);
            this.bookmark.setVisibility(viewDataBindingIsVisibleBookmark);
            // setLiked receives the bookmark state on every pass, not only when it changed.
            this.bookmark.setLiked(viewDataBindingBookmark);
            this.ivArrowRightPost.setVisibility(viewDataBindingIsVisibleArrowRight);
            // setImageTintList exists on ImageView only from API 21, so on older builds no tint
            // from the style holder is set.
            if(getBuildSdkInt() >= 21) {
                // android:tint with an int goes through the colour-to-ColorStateList conversion.
                this.bookmark.setImageTintList(Converters.convertColorToColorStateList(viewDataBindingPostStyleHolderTinColorBookmark));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewDataBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
