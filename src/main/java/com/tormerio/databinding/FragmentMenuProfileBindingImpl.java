/*
 * Binds the menu-profile layout to a MenuProfileViewEvents object by giving each of five row views
 * a click listener: cards, password, order history, close session and my account. The constructor
 * collects the layout's views into a 36-slot array, passes them to the superclass, then calls
 * invalidateAll so a first binding pass is scheduled. Setters and invalidateAll record pending
 * work in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those flags and reattaches the listeners when the events bit or the full-invalidate bit
 * is set. Each listener is a small static class that is cached in a field, pointed at the current
 * events object and reused across passes.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public class FragmentMenuProfileBindingImpl extends FragmentMenuProfileBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Only views that executeBindings never
     * writes to are listed, and they fill slots 6 to 35.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 are absent from this table: they hold the root and the five row layouts,
        // which mapBindings finds through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.gl_main_home, 7);
        sViewsWithIds.put(R.id.siv_avatar, 8);
        sViewsWithIds.put(R.id.tv_full_name, 9);
        sViewsWithIds.put(R.id.tv_my_account, 10);
        sViewsWithIds.put(R.id.iv_my_account_chevron, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.tv_password, 13);
        sViewsWithIds.put(R.id.iv_password_chevron, 14);
        sViewsWithIds.put(R.id.iv_lock, 15);
        sViewsWithIds.put(R.id.tv_cards, 16);
        sViewsWithIds.put(R.id.iv_cards_chevron, 17);
        sViewsWithIds.put(R.id.iv_cards, 18);
        sViewsWithIds.put(R.id.tv_history, 19);
        sViewsWithIds.put(R.id.iv_history_chevron, 20);
        sViewsWithIds.put(R.id.iv_history, 21);
        sViewsWithIds.put(R.id.tv_close_session, 22);
        sViewsWithIds.put(R.id.iv_close_session, 23);
        sViewsWithIds.put(R.id.tv_version_app, 24);
        sViewsWithIds.put(R.id.ererer, 25);
        sViewsWithIds.put(R.id.cv_menu_home2, 26);
        sViewsWithIds.put(R.id.iv_coffe2, 27);
        sViewsWithIds.put(R.id.cv_branches_home2, 28);
        sViewsWithIds.put(R.id.iv_branch_hom2, 29);
        sViewsWithIds.put(R.id.cv_home2, 30);
        sViewsWithIds.put(R.id.iv_home2, 31);
        sViewsWithIds.put(R.id.cv_menu_promotions2, 32);
        sViewsWithIds.put(R.id.iv_coupon_home2, 33);
        sViewsWithIds.put(R.id.cv_history2, 34);
        sViewsWithIds.put(R.id.iv_history2, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewEventsOnCardsClickAndroidViewViewOnClickListener;
    /**
     * This field and its neighbours cache one listener per row. Each is created on the first pass
     * that sees a non-null events object; after that only its target is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewEventsOnPasswordClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewEventsOnCloseSessionClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewEventsOnMyAccountClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 36-slot array, with index 0 being the root, using
     * sViewsWithIds for id lookups; the private constructor then unpacks that array.
     */
    public FragmentMenuProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMenuProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each argument is an array slot cast to the view type
        // the superclass expects, so the order must match the superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags were only used to locate the views during mapBindings, so they are reset to
        // null here.
        this.mboundView0.setTag(null);
        this.rlCards.setTag(null);
        this.rlCloseSession.setTag(null);
        this.rlHistory.setTag(null);
        this.rlMyAccount.setTag(null);
        this.rlPassword.setTag(null);
        // Records this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Schedules the first pass even before any variable is set. With no events object yet,
        // that pass attaches null listeners to all five rows.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it in. Since executeBindings only tests the 0x5 mask and does
     * the same work for either bit, no pending work is lost. The flag field starts at -1L, all
     * bits set, so hasPendingBindings reports true until this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings zeroes the flags. The read
     * is locked to pair with the locked writes.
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
     * Id 13 routes to setViewEvents (the same id it passes to notifyPropertyChanged) and 15 routes
     * to setViewModel. Any other id is ignored and reported as false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.menuprofile.MenuProfileViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.menuprofile.MenuProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the events object, marks bit 0x1, notifies property observers and requests a rebind,
     * so the listeners are swapped on the next pass. Passing null leads to all five rows losing
     * their click listeners.
     */
    public void setViewEvents(@Nullable com.tormerio.app.ui.menuprofile.MenuProfileViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested. executeBindings
     * never reads mViewModel, so nothing on screen depends on it.
     */
    public void setViewModel(@Nullable com.tormerio.app.ui.menuprofile.MenuProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener in this pass is wired to the same events object.
        com.tormerio.app.ui.menuprofile.MenuProfileViewEvents viewEvents = mViewEvents;
        OnClickListenerImpl viewEventsOnCardsClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewEventsOnCloseSessionClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewEventsOnMyAccountClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewEventsOnPasswordClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 4; after setViewEvents
        // alone they are 0x1, and 0x1 & 0x5 = 1. Both enter this block. A pass with neither bit
        // set skips all listener work.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null events object this block is skipped and all five locals stay null,
                // which removes the rows' listeners below. Otherwise each listener is taken from
                // its field, or created if absent, then retargeted through setValue, whose return
                // value is unused here.
                if (viewEvents != null) {
                    // read viewEvents::onCardsClick(android.view.View)
                    viewEventsOnCardsClickAndroidViewViewOnClickListener = (mViewEventsOnCardsClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewEventsOnCardsClickAndroidViewViewOnClickListener;
                    mViewEventsOnCardsClickAndroidViewViewOnClickListener = viewEventsOnCardsClickAndroidViewViewOnClickListener;
                    mViewEventsOnCardsClickAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onOrdersHistoryClick(android.view.View)
                    viewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener = (mViewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener;
                    mViewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener = viewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener;
                    mViewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onCloseSessionClick(android.view.View)
                    viewEventsOnCloseSessionClickAndroidViewViewOnClickListener = (mViewEventsOnCloseSessionClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mViewEventsOnCloseSessionClickAndroidViewViewOnClickListener;
                    mViewEventsOnCloseSessionClickAndroidViewViewOnClickListener = viewEventsOnCloseSessionClickAndroidViewViewOnClickListener;
                    mViewEventsOnCloseSessionClickAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onMyAccountClick(android.view.View)
                    viewEventsOnMyAccountClickAndroidViewViewOnClickListener = (mViewEventsOnMyAccountClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl4() : mViewEventsOnMyAccountClickAndroidViewViewOnClickListener;
                    mViewEventsOnMyAccountClickAndroidViewViewOnClickListener = viewEventsOnMyAccountClickAndroidViewViewOnClickListener;
                    mViewEventsOnMyAccountClickAndroidViewViewOnClickListener.setValue(viewEvents);
                    // read viewEvents::onPasswordClick(android.view.View)
                    viewEventsOnPasswordClickAndroidViewViewOnClickListener = (mViewEventsOnPasswordClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mViewEventsOnPasswordClickAndroidViewViewOnClickListener;
                    mViewEventsOnPasswordClickAndroidViewViewOnClickListener = viewEventsOnPasswordClickAndroidViewViewOnClickListener;
                    mViewEventsOnPasswordClickAndroidViewViewOnClickListener.setValue(viewEvents);
                }
        }
        // Uses the same mask as the block above, so listeners are attached in exactly the passes
        // that computed them. The history row receives the orders-history listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rlCards.setOnClickListener(viewEventsOnCardsClickAndroidViewViewOnClickListener);
            this.rlCloseSession.setOnClickListener(viewEventsOnCloseSessionClickAndroidViewViewOnClickListener);
            this.rlHistory.setOnClickListener(viewEventsOnOrdersHistoryClickAndroidViewViewOnClickListener);
            this.rlMyAccount.setOnClickListener(viewEventsOnMyAccountClickAndroidViewViewOnClickListener);
            this.rlPassword.setOnClickListener(viewEventsOnPasswordClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the events object that clicks are forwarded to; it is replaced on each pass that
         * sees a non-null events object.
         */
        private com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value;
        /**
         * Returns this for a non-null value and null otherwise, so the result can serve directly
         * as the listener to attach or clear.
         */
        public OnClickListenerImpl setValue(com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to onCardsClick. The listener is only attached in a pass where
         * setValue received a non-null object.
         */
        @Override
        public void onClick(android.view.View arg0) {
            value.onCardsClick(arg0); 
        }
    }
    /**
     * Follows the cards listener's pattern but forwards to onOrdersHistoryClick; it is attached to
     * the history row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value;
        public OnClickListenerImpl1 setValue(com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOrdersHistoryClick(arg0); 
        }
    }
    /**
     * Follows the cards listener's pattern but forwards to onPasswordClick; it is attached to the
     * password row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value;
        public OnClickListenerImpl2 setValue(com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onPasswordClick(arg0); 
        }
    }
    /**
     * Follows the cards listener's pattern but forwards to onCloseSessionClick; it is attached to
     * the close-session row.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value;
        public OnClickListenerImpl3 setValue(com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onCloseSessionClick(arg0); 
        }
    }
    /**
     * Follows the cards listener's pattern but forwards to onMyAccountClick; it is attached to the
     * my-account row.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value;
        public OnClickListenerImpl4 setValue(com.tormerio.app.ui.menuprofile.MenuProfileViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onMyAccountClick(arg0); 
        }
    }
}
