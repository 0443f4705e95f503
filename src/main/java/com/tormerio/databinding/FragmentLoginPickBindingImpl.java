/*
 * Connects the login-pick layout's five clickable views to one LoginPickViewEvents handler. The
 * constructor maps the view tree into slots, passes ten of those views to the base class and calls
 * invalidateAll, so the first executeBindings pass runs with the full-rebind bit set.
 * setViewEvents sets bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and installs one listener per view, each wrapping the current handler. The
 * listener objects are created on first use and kept in fields, so later passes only retarget
 * them.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;
import com.tormerio.app.ui.loginpick.LoginPickViewEvents;
import com.tormerio.app.ui.loginpick.LoginPickViewModel;

/**
 * Binds the login pick layout to its view-events handler: the five choices call back on click.
 * The viewModel is only stored; no expression reads it. Dirty bits: 0x1 viewEvents, 0x2 a full
 * rebind.
 */
public class FragmentLoginPickBindingImpl extends FragmentLoginPickBinding {

    /**
     * No included layouts, so mapBindings reserves no slots for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the array that mapBindings returns; the private
        // constructor's casts read these same indices.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are the clickable views, found by their binding tags; these have ids only.
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.gl_main_login, 7);
        sViewsWithIds.put(R.id.iv_logo_th_login, 8);
        sViewsWithIds.put(R.id.tv_google, 9);
        sViewsWithIds.put(R.id.tv_fb, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewEventsOnLoginTHClickedAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created the first time executeBindings needs it, then only
     * retargeted through setValue on later passes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewEventsOnLoginFBClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewEventsOnSignUpClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener;

    public FragmentLoginPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, five bound views and five views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot the view was mapped to, e.g. bindings[7] is
     * gl_main_login, put at 7 above. The arguments follow the base constructor's parameter order,
     * not slot order.
     */
    private FragmentLoginPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields: nothing in the layout reads the view model.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, now that the fields
        // hold them.
        this.btnAccountLoginpick.setTag(null);
        this.btnFbLogin.setTag(null);
        this.btnGlLogin.setTag(null);
        this.btnSignupLater.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoAccount.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass installs listeners even if setViewEvents is
        // never called; they are null until a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags here, in setViewEvents and in
        // executeBindings, so they cannot interleave.
        synchronized(this) {
                // Assigns instead of ORing; any pending 0x1 bit is covered, because
                // executeBindings acts on either bit through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value of the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 13 is viewEvents and 15 viewModel.
        if (13 == variableId) {
            // A null variable passes the cast; a value of the wrong type throws
            // ClassCastException.
            setViewEvents((LoginPickViewEvents) variable);
        }
        else if (15 == variableId) {
            setViewModel((LoginPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewEvents(@Nullable LoginPickViewEvents ViewEvents) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new handler.
        this.mViewEvents = ViewEvents;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property 13 (viewEvents) changed.
        notifyPropertyChanged(13);
        // Schedules a later executeBindings pass instead of binding now, so several setter calls
        // share one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginPickViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (0 goes to the base constructor), so no field change
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs during this
        // pass sets its bit again for the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five listeners wrap the same handler even if the setter
        // runs at the same time.
        LoginPickViewEvents viewEvents = mViewEvents;
        android.view.View.OnClickListener viewEventsOnLoginTHClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnLoginFBClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnSignUpClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener = null;

        // With viewEvents null all five listeners stay null and the views get no handlers.
        if ((dirtyFlags & 0x3L) != 0) {
                // viewEvents is non-null here, so each setValue returns its listener object rather
                // than null.
                if (viewEvents != null) {
                    // read viewEvents::onLoginTHClicked
                    viewEventsOnLoginTHClickedAndroidViewViewOnClickListener = ((mViewEventsOnLoginTHClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnLoginTHClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnLoginTHClickedAndroidViewViewOnClickListener).setValue(viewEvents);
                    // read viewEvents::onLoginGoogleClicked
                    viewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener = ((mViewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener).setValue(viewEvents);
                    // read viewEvents::onLoginFBClicked
                    viewEventsOnLoginFBClickedAndroidViewViewOnClickListener = ((mViewEventsOnLoginFBClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnLoginFBClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewEventsOnLoginFBClickedAndroidViewViewOnClickListener).setValue(viewEvents);
                    // read viewEvents::onSignUpClicked
                    viewEventsOnSignUpClickedAndroidViewViewOnClickListener = ((mViewEventsOnSignUpClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnSignUpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewEventsOnSignUpClickedAndroidViewViewOnClickListener).setValue(viewEvents);
                    // read viewEvents::onSignUpLaterClicked
                    viewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener = ((mViewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener == null) ? (mViewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener).setValue(viewEvents);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The handler methods do not follow the view names: btnAccountLoginpick gets
            // onLoginTHClicked and tvNoAccount gets onSignUpClicked. Trace for
            // setViewEvents(null): dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and the listeners
            // stay null. Each view then gets setOnClickListener(null), which removes the handler
            // it had before.
            this.btnAccountLoginpick.setOnClickListener(viewEventsOnLoginTHClickedAndroidViewViewOnClickListener);
            this.btnFbLogin.setOnClickListener(viewEventsOnLoginFBClickedAndroidViewViewOnClickListener);
            this.btnGlLogin.setOnClickListener(viewEventsOnLoginGoogleClickedAndroidViewViewOnClickListener);
            this.btnSignupLater.setOnClickListener(viewEventsOnSignUpLaterClickedAndroidViewViewOnClickListener);
            this.tvNoAccount.setOnClickListener(viewEventsOnSignUpClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to. setValue returns null for a null handler, so
         * the caller installs no listener at all.
         */
        private LoginPickViewEvents value;
        public OnClickListenerImpl setValue(LoginPickViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handler.
            this.value.onLoginTHClicked(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onLoginGoogleClicked; executeBindings
     * installs it on btnGlLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginPickViewEvents value;
        public OnClickListenerImpl1 setValue(LoginPickViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginGoogleClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLoginFBClicked; installed on btnFbLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginPickViewEvents value;
        public OnClickListenerImpl2 setValue(LoginPickViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginFBClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSignUpClicked; installed on tvNoAccount.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginPickViewEvents value;
        public OnClickListenerImpl3 setValue(LoginPickViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignUpClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSignUpLaterClicked; installed on btnSignupLater.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LoginPickViewEvents value;
        public OnClickListenerImpl4 setValue(LoginPickViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignUpLaterClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEvents
        flag 1 (0x2L): null
    flag mapping end*/
}
