/*
 * Binds the views of the order checkout screen to an OrderCheckoutViewModel and an
 * OrderCheckoutViewEvents handler. Setting either variable, or a new value arriving on the view
 * model's view-state LiveData, ORs a bit into a shared dirty mask and schedules a rebind.
 * executeBindings then takes and clears that mask under the lock, walks the state chain with a
 * null check at each hop, and pushes the results into the views through OrderCheckoutDataBinding
 * and the data binding adapters. Three small listener stubs forward clicks and phone text changes
 * to the current view-events object. Four inverse listeners carry user edits of the phone, the
 * comments and the two delivery radio buttons back into objects held by the current state value.
 */
package com.tormerio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tormerio.R;
import com.tormerio.app.core.domains.branch.Branch;
import com.tormerio.app.core.domains.branch.DeliveryFormat;
import com.tormerio.app.core.domains.order.Order;
import com.tormerio.app.databinding.adapters.EditTextBindingAdapter;
import com.tormerio.app.ui.order.OrderCheckoutDataBinding;
import com.tormerio.app.ui.order.OrderCheckoutViewEvents;
import com.tormerio.app.ui.order.OrderCheckoutViewModel;
import com.tormerio.app.ui.order.OrderCheckoutViewState;
import com.tormerio.app.ui.order._OrderCheckoutDataBinding;
import com.tormerio.io.cards.OpenPayCardDto;
import com.tormerio.io.coupons.CouponDto;

import java.util.List;

/**
 * Keeps the views found by mapBindings and the two bound variables, and tracks what must be
 * refreshed in mDirtyFlags. That mask is read and written under synchronized(this), so setters may
 * run on one thread while the rebind runs on another. The inverse listeners below read mViewModel
 * at the moment of the user's edit, not at bind time, so they always target whatever view model is
 * set when the edit happens.
 */
public class FragmentOrderCheckoutBindingImpl extends FragmentOrderCheckoutBinding {

    /**
     * Null because the layout pulls in no included bindings; mapBindings receives it unchanged.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings finds by id rather
     * than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Filled once in the static block, before any instance exists, and then only read by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slots 25 to 33 come after slots 0 to 24, which the tagged views use, so one 34-slot
        // array covers both kinds. Each view listed here is only cast and handed to the parent
        // constructor; no binding expression ever writes to it.
        sViewsWithIds.put(R.id.cl_select_branch, 25);
        sViewsWithIds.put(R.id.iv_home_order_checkout, 26);
        sViewsWithIds.put(R.id.toggle, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.btn_payment_method_checkout, 29);
        sViewsWithIds.put(R.id.ll_container_payment_method_info, 30);
        sViewsWithIds.put(R.id.btn_coupons_order_checkout, 31);
        sViewsWithIds.put(R.id.iv_coupons_order_checkout, 32);
        sViewsWithIds.put(R.id.rl_order_checkout_payment, 33);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views that have no field in the parent class. The number in each name is the view's
     * slot in the bindings array, so mboundView14 is bindings[14].
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final ConstraintLayout mboundView19;
    @NonNull
    private final ConstraintLayout mboundView21;
    /**
     * The pay button. It receives the total-amount label, its enabled state and the onPayOrder
     * click listener, each from a different input in executeBindings.
     */
    @NonNull
    private final AppCompatButton mboundView24;
    @NonNull
    private final TextView mboundView3;
    /**
     * A container whose visibility isVisibleInputPhoneNumber derives from the current order.
     */
    @NonNull
    private final LinearLayout mboundView9;
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mViewEventsOnPayOrderAndroidViewViewOnClickListener;
    /**
     * Cached stub that forwards see-all clicks. It is created on first need and then reused and
     * retargeted, never rebuilt.
     */
    @Nullable
    private OnClickListenerImpl1 mViewEventsOnSeeAllProductAndroidViewViewOnClickListener;
    // OnTextChangedListener
    @Nullable
    private OnTextChangedImpl mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // value setters
    @NonNull
    private InverseBindingListener btnPhoneNumberCheckoutandroidTextAttrChanged =
            new InverseBindingListener() {
                // Runs through the phone field's text watcher after each edit. It walks viewModel,
                // the LiveData, that LiveData's current value and its dataBinding, and stops
                // silently at the first null. So an edit made while no view model or no loaded
                // state is present is simply dropped.
                @Override
                public void onChange() {
                    // Writes the entered phone back to viewModel.getViewState().getValue().dataBinding.phone
                    OrderCheckoutViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel.getViewState().getValue()
                    OrderCheckoutViewState viewModelViewStateGetValue = null;
                    // viewModel.getViewState()
                    LiveData<OrderCheckoutViewState> viewModelViewState = null;
                    // viewModel.getViewState() != null
                    boolean viewModelGetViewStateNull = false;
                    // viewModel.getViewState().getValue()?.dataBinding
                    _OrderCheckoutDataBinding viewModelViewStateGetValueDataBinding = null;
                    // viewModel.getViewState().getValue() != null
                    boolean viewModelGetViewStateGetValueNull = false;
                    // viewModel.getViewState().getValue()?.dataBinding != null
                    boolean viewModelGetViewStateGetValueDataBindingNull = false;
                    // btnPhoneNumberCheckout.getText()
                    java.lang.CharSequence btnPhoneNumberCheckoutAndroidText = null;


                    // Read from the btnPhoneNumberCheckout
                    btnPhoneNumberCheckoutAndroidText = TextViewBindingAdapter.getTextString(btnPhoneNumberCheckout);
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no view model set, nothing is written and the typed text stays only in
                    // the view.
                    if (viewModelJavaLangObjectNull) {


                        // viewModel.getViewState()
                        viewModelViewState = viewModel.getViewState();
                        // viewModel.getViewState() != null
                        viewModelGetViewStateNull = (viewModelViewState) != (null);
                        if (viewModelGetViewStateNull) {


                            // viewModel.getViewState().getValue()
                            viewModelViewStateGetValue = viewModelViewState.getValue();


                            // viewModel.getViewState().getValue() != null
                            viewModelGetViewStateGetValueNull = (viewModelViewStateGetValue) != (null);
                            // The write goes into the object held by this value. No new value is
                            // posted to the LiveData, so this path does not itself schedule a
                            // rebind.
                            if (viewModelGetViewStateGetValueNull) {


                                // viewModel.getViewState().getValue()?.dataBinding
                                viewModelViewStateGetValueDataBinding = viewModelViewStateGetValue.getDataBinding();


                                // viewModel.getViewState().getValue()?.dataBinding != null
                                viewModelGetViewStateGetValueDataBindingNull = (viewModelViewStateGetValueDataBinding) != (null);
                                // getTextString turns the field's CharSequence into a String, or
                                // null, which is why the cast to String below holds.
                                if (viewModelGetViewStateGetValueDataBindingNull) {




                                    // viewModel.getViewState().getValue()?.dataBinding.phone = it
                                    viewModelViewStateGetValueDataBinding.setPhone(((java.lang.String) (btnPhoneNumberCheckoutAndroidText)));
                                }
                            }
                        }
                    }
                }
            };
    /**
     * Attached once, on a pass that carries bit 0x8, through
     * EditTextBindingAdapter.setTextWatcher. Unlike the phone field, the comments field has no
     * view-events callback, so this inverse listener is the only thing the watcher reports to.
     */
    @NonNull
    private InverseBindingListener etOrderCommentsandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same null-checked walk as the phone listener, but stores into comments
        // instead of phone.
        @Override
        public void onChange() {
            // Writes the entered comments back to viewModel.getViewState().getValue().dataBinding.comments
            OrderCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewState().getValue()
            OrderCheckoutViewState viewModelViewStateGetValue = null;
            // viewModel.getViewState()
            LiveData<OrderCheckoutViewState> viewModelViewState = null;
            // viewModel.getViewState() != null
            boolean viewModelGetViewStateNull = false;
            // viewModel.getViewState().getValue()?.dataBinding
            _OrderCheckoutDataBinding viewModelViewStateGetValueDataBinding = null;
            // viewModel.getViewState().getValue() != null
            boolean viewModelGetViewStateGetValueNull = false;
            // viewModel.getViewState().getValue()?.dataBinding != null
            boolean viewModelGetViewStateGetValueDataBindingNull = false;
            // etOrderComments.getText()
            java.lang.CharSequence etOrderCommentsAndroidText = null;


            // Read from the etOrderComments
            etOrderCommentsAndroidText = TextViewBindingAdapter.getTextString(etOrderComments);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model makes an edit to the comments a no-op for the state.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getViewState()
                viewModelViewState = viewModel.getViewState();
                // viewModel.getViewState() != null
                viewModelGetViewStateNull = (viewModelViewState) != (null);
                if (viewModelGetViewStateNull) {


                    // viewModel.getViewState().getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();


                    // viewModel.getViewState().getValue() != null
                    viewModelGetViewStateGetValueNull = (viewModelViewStateGetValue) != (null);
                    // A LiveData that holds no value yet, such as one created empty, also ends the
                    // walk here.
                    if (viewModelGetViewStateGetValueNull) {


                        // viewModel.getViewState().getValue()?.dataBinding
                        viewModelViewStateGetValueDataBinding = viewModelViewStateGetValue.getDataBinding();


                        // viewModel.getViewState().getValue()?.dataBinding != null
                        viewModelGetViewStateGetValueDataBindingNull = (viewModelViewStateGetValueDataBinding) != (null);
                        // The stored comments are read back into the field on the next
                        // state-driven pass through TextViewBindingAdapter.setText. That adapter
                        // skips text equal to what is already shown, so this round trip does not
                        // loop.
                        if (viewModelGetViewStateGetValueDataBindingNull) {




                            // viewModel.getViewState().getValue()?.dataBinding.comments = it
                            viewModelViewStateGetValueDataBinding.setComments(((java.lang.String) (etOrderCommentsAndroidText)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered as the first radio button's inverse checked listener. It copies the button's
     * current checked flag into delivery[0] of the current order's branch, so the view and that
     * list entry stay in step.
     */
    @NonNull
    private InverseBindingListener rbFirstOptionDeliveryandroidCheckedAttrChanged = new InverseBindingListener() {
        // The isChecked value is read before any null check. It is used only if the whole chain,
        // down to delivery[0], exists.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.getViewState().getValue().currentOrder.branchOffices.delivery[0]
            OrderCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewState().getValue()
            OrderCheckoutViewState viewModelViewStateGetValue = null;
            // viewModel.getViewState()
            LiveData<OrderCheckoutViewState> viewModelViewState = null;
            // viewModel.getViewState() != null
            boolean viewModelGetViewStateNull = false;
            // viewModel.getViewState().getValue()?.currentOrder
            Order viewModelViewStateGetValueCurrentOrder = null;
            // viewModel.getViewState().getValue() != null
            boolean viewModelGetViewStateGetValueNull = false;
            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices
            Branch viewModelViewStateGetValueCurrentOrderBranchOffices = null;
            // viewModel.getViewState().getValue()?.currentOrder != null
            boolean viewModelGetViewStateGetValueCurrentOrderNull = false;
            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery
            java.util.List<DeliveryFormat> viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery = null;
            // rbFirstOptionDelivery.isChecked()
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryIsChecked = false;

            // These flags cover the deeper hops (branch, delivery list, list item). Each starts
            // false, so an early exit leaves them unset.
            boolean viewModelViewStateGetValueCurrentOrderBranchOffices1 = false;
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull = false;
            DeliveryFormat viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItem = null;
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItemNull = false;


            // Read from the rbFirstOptionDelivery
            viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryIsChecked = rbFirstOptionDelivery.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model, toggling the button changes only the view.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getViewState()
                viewModelViewState = viewModel.getViewState();
                // viewModel.getViewState() != null
                viewModelGetViewStateNull = (viewModelViewState) != (null);
                if (viewModelGetViewStateNull) {


                    // viewModel.getViewState().getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();


                    // viewModel.getViewState().getValue() != null
                    viewModelGetViewStateGetValueNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelGetViewStateGetValueNull) {


                        // viewModel.getViewState().getValue()?.currentOrder
                        viewModelViewStateGetValueCurrentOrder = viewModelViewStateGetValue.getCurrentOrder();


                        // viewModel.getViewState().getValue()?.currentOrder != null
                        viewModelGetViewStateGetValueCurrentOrderNull = (viewModelViewStateGetValueCurrentOrder) != (null);
                        // A state with no current order ends the walk before the branch is read.
                        if (viewModelGetViewStateGetValueCurrentOrderNull) {


                            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices
                            viewModelViewStateGetValueCurrentOrderBranchOffices = viewModelViewStateGetValueCurrentOrder.getBranchOffices();


                            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices != null
                            viewModelViewStateGetValueCurrentOrderBranchOffices1 = (viewModelViewStateGetValueCurrentOrderBranchOffices) != (null);
                            // An order without branch offices has no delivery list to update.
                            if (viewModelViewStateGetValueCurrentOrderBranchOffices1) {


                                // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery
                                viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery = viewModelViewStateGetValueCurrentOrderBranchOffices.getDelivery();


                                // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery != null
                                viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull = (viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery) != (null);
                                // A null delivery list stops here. An empty list passes this check
                                // but yields a null item below.
                                if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull) {


                                    // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery[0] != null
                                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItem = getFromList(viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery, 0);
                                    // getFromList returns null for a null list or an index past
                                    // the end. For example, with an empty list, index 0 gives null
                                    // and nothing is stored.
                                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItemNull = (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItem) != (null);
                                    // Only an existing DeliveryFormat receives the flag.
                                    // Unchecking the button writes false, just as checking it
                                    // writes true.
                                    if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItemNull) {




                                        // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery[0].isChecked = it
                                        viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryItem.setChecked(viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbFirstOptionDeliveryIsChecked);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirror of the first-option listener for the second radio button, writing into delivery[1].
     */
    @NonNull
    private InverseBindingListener rbSecondOptionDeliveryandroidCheckedAttrChanged = new InverseBindingListener() {
        // Each check below matches the first-option listener. Only the list index and the button
        // read differ.
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.getViewState().getValue().currentOrder.branchOffices.delivery[1]
            OrderCheckoutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getViewState().getValue()
            OrderCheckoutViewState viewModelViewStateGetValue = null;
            // viewModel.getViewState()
            LiveData<OrderCheckoutViewState> viewModelViewState = null;
            // viewModel.getViewState() != null
            boolean viewModelGetViewStateNull = false;
            // viewModel.getViewState().getValue()?.currentOrder
            Order viewModelViewStateGetValueCurrentOrder = null;
            // viewModel.getViewState().getValue() != null
            boolean viewModelGetViewStateGetValueNull = false;
            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices
            Branch viewModelViewStateGetValueCurrentOrderBranchOffices = null;
            // viewModel.getViewState().getValue()?.currentOrder != null
            boolean viewModelGetViewStateGetValueCurrentOrderNull = false;
            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery
            java.util.List<DeliveryFormat> viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery = null;
            // rbSecondOptionDelivery.isChecked()
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryIsChecked = false;

            // Same hop flags as the first listener, named for the second option.
            boolean viewModelViewStateGetValueCurrentOrderBranchOffices1 = false;
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull = false;
            DeliveryFormat viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItem = null;
            boolean viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItemNull = false;


            // Read from the rbSecondOptionDelivery
            viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryIsChecked = rbSecondOptionDelivery.isChecked();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model leaves the second button's change unstored.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getViewState()
                viewModelViewState = viewModel.getViewState();
                // viewModel.getViewState() != null
                viewModelGetViewStateNull = (viewModelViewState) != (null);
                if (viewModelGetViewStateNull) {


                    // viewModel.getViewState().getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();


                    // viewModel.getViewState().getValue() != null
                    viewModelGetViewStateGetValueNull = (viewModelViewStateGetValue) != (null);
                    if (viewModelGetViewStateGetValueNull) {


                        // viewModel.getViewState().getValue()?.currentOrder
                        viewModelViewStateGetValueCurrentOrder = viewModelViewStateGetValue.getCurrentOrder();


                        // viewModel.getViewState().getValue()?.currentOrder != null
                        viewModelGetViewStateGetValueCurrentOrderNull = (viewModelViewStateGetValueCurrentOrder) != (null);
                        // No current order means no branch and no delivery list to write into.
                        if (viewModelGetViewStateGetValueCurrentOrderNull) {


                            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices
                            viewModelViewStateGetValueCurrentOrderBranchOffices = viewModelViewStateGetValueCurrentOrder.getBranchOffices();


                            // viewModel.getViewState().getValue()?.currentOrder?.branchOffices != null
                            viewModelViewStateGetValueCurrentOrderBranchOffices1 = (viewModelViewStateGetValueCurrentOrderBranchOffices) != (null);
                            if (viewModelViewStateGetValueCurrentOrderBranchOffices1) {


                                // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery
                                viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery = viewModelViewStateGetValueCurrentOrderBranchOffices.getDelivery();


                                // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery != null
                                viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull = (viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery) != (null);
                                // The delivery list must be non-null before it can be indexed.
                                if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryNull) {


                                    // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery[1] != null
                                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItem = getFromList(viewModelViewStateGetValueCurrentOrderBranchOfficesDelivery, 1);
                                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItemNull = (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItem) != (null);
                                    // The write happens only when a second DeliveryFormat exists.
                                    // Its isChecked value is then read back in executeBindings to
                                    // drive this same button.
                                    if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItemNull) {




                                        // viewModel.getViewState().getValue()?.currentOrder?.branchOffices?.delivery[1].isChecked = it
                                        viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryItem.setChecked(viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryRbSecondOptionDeliveryIsChecked);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    };
    // dirty flags: 0x1 viewModel.viewState, 0x2 viewEvents, 0x4 viewModel, 0x8 initial binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 34-slot array. Tagged views go in by
     * their tag index, and the views listed in sViewsWithIds go in at their given slots.
     */
    public FragmentOrderCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled bindings array and assigns every slot the class uses. No view is stored
     * before the parent constructor runs.
     */
    private FragmentOrderCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. Slot 0 is the one used
        // for the view-state LiveData. The casts that follow hand the parent its named views, in
        // the parameter order the parent expects.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RelativeLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.RadioGroup) bindings[27]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag that mapBindings read to locate this view, leaving the tag free for other
        // use. The same is done for every bound view below.
        this.btnPhoneNumberCheckout.setTag(null);
        this.btnScheduleTimeOrderCheckout.setTag(null);
        this.etOrderComments.setTag(null);
        this.ivHomePaymentOrderCheckout.setTag(null);
        // Slot 0 is the root ConstraintLayout itself. It is bound only so that its tag gets
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatButton) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rbFirstOptionDelivery.setTag(null);
        this.rbSecondOptionDelivery.setTag(null);
        this.rvOrderProductsCheckout.setTag(null);
        this.tvAlias.setTag(null);
        this.tvBranchNameOrderCheckout.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCouponOrderCheckout.setTag(null);
        this.tvLblCouponOrderCheckout.setTag(null);
        this.tvLblCouponSavingOrderCheckout.setTag(null);
        this.tvLblSubTotalAmountOrderCheckout.setTag(null);
        this.tvLblTotalAmountOrderCheckout.setTag(null);
        this.tvScheduleDayOrderCheckout.setTag(null);
        this.tvSeeAllProducts.setTag(null);
        // Stores this binding on the root view, so code that holds only the root can look the
        // binding up.
        setRootTag(root);
        // Must come last, after every field is assigned. It sets the first-pass bit and schedules
        // executeBindings, which would otherwise find unset views.
        invalidateAll();
    }

    /**
     * Forces every binding to run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x8 alone is enough because every mask that
            // executeBindings tests (0xd, 0xa and 0x8) contains 0x8. The assignment also replaces
            // the -1 that the field starts with.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several setter calls made in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. Right after construction the mask is 0x8, so this returns true
            // until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used when the variable id is known only as a number. 13 routes to
     * setViewEvents and 15 routes to setViewModel. Any other id returns false, so the caller can
     * tell the value was ignored. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewEvents((com.tormerio.app.ui.order.OrderCheckoutViewEvents) variable);
        } else if (15 == variableId) {
            setViewModel((com.tormerio.app.ui.order.OrderCheckoutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the events handler. The three listener stubs pick it up on the next pass.
     */
    @Override
    public void setViewEvents(@Nullable com.tormerio.app.ui.order.OrderCheckoutViewEvents ViewEvents) {
        this.mViewEvents = ViewEvents;
        synchronized (this) {
            // Bit 0x2 matches only the listener branch (mask 0xa). Changing the handler therefore
            // rewires clicks and the phone callback without re-reading the state.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change callbacks registered on this binding that variable 13 changed.
        notifyPropertyChanged(13);
        // Queues the pass that applies the new listeners.
        super.requestRebind();
    }

    /**
     * Replaces the view model. Its LiveData is registered in place of the old one on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable com.tormerio.app.ui.order.OrderCheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 matches the state branch (mask 0xd), where updateLiveDataRegistration moves
            // the observer to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Same notification as setViewEvents, but for variable id 15.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes. Local field 0 is the
     * view-state LiveData registered in executeBindings. Any other slot returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<OrderCheckoutViewState>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the view state dirty when its LiveData reports a new value.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<OrderCheckoutViewState> ViewModelViewState, int fieldId) {
        // Only field id 0 counts. A true return makes the base class request a rebind, and a false
        // return leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is one of the bits in 0xd, so a new state value refreshes every state-driven
                // view but leaves the listeners alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 for a new state value, 0x2 for a new viewEvents, 0x4 for a new viewModel
     * and 0x8 for the first pass. For example, after setViewModel alone the snapshot is 0x4. Since
     * 0x4 & 0xd is 0x4, all state-driven views are set, while 0x4 & 0xa and 0x4 & 0x8 are both 0,
     * so listeners and watchers stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the mask in one locked step. A change that arrives while
        // the pass runs then sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass sees one consistent pair
        // even if a setter runs meanwhile.
        com.tormerio.app.ui.order.OrderCheckoutViewEvents viewEvents = mViewEvents;
        _OrderCheckoutDataBinding viewModelViewStateGetValueDataBinding = null;
        com.tormerio.app.ui.order.OrderCheckoutViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStateGetValueDataBindingPhone = null;
        java.lang.String viewModelViewStateGetValueCurrentOrderBranchOfficesName = null;
        java.lang.String viewModelViewStateGetValueDataBindingComments = null;
        androidx.lifecycle.LiveData<com.tormerio.app.ui.order.OrderCheckoutViewState> viewModelViewState = null;
        boolean rbFirstOptionDeliveryCurrentOrder1 = false;
        boolean rbSecondOptionDeliveryCurrentOrder1 = false;
        com.tormerio.io.cards.OpenPayCardDto viewModelViewStateGetValueOpenPayCard = null;
        java.lang.String viewModelViewStateGetValueBranchDate = null;
        com.tormerio.app.ui.order.OrderCheckoutViewState viewModelViewStateGetValue = null;
        com.tormerio.app.core.domains.order.Order currentOrder = null;
        boolean viewModelViewStateGetValueBranchScheduleEnable = false;
        boolean viewModelViewStateGetValueIsBranchDateEnable = false;
        java.util.List<com.tormerio.io.coupons.CouponDto> viewModelViewStateGetValueCoupons = null;
        java.lang.String viewModelViewStateGetValueDataBindingPhoneError = null;
        com.tormerio.app.core.domains.branch.Branch branchOffices = null;
        java.util.List<com.tormerio.app.core.domains.branch.DeliveryFormat> delivery = null;
        com.tormerio.app.core.domains.branch.DeliveryFormat viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet0 = null;
        com.tormerio.app.core.domains.branch.DeliveryFormat viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet1 = null;
        OnClickListenerImpl viewEventsOnPayOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewEventsOnSeeAllProductAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0xf covers all four bits. When it fails, no value is read and every local keeps its
        // default.
        if ((dirtyFlags & 0xfL) != 0) {


            // Rebuilds the listener locals when viewEvents changed or on the first pass.
            if ((dirtyFlags & 0xaL) != 0) {

                // A null viewEvents leaves all three locals null, so the listener block below
                // removes both click listeners and the phone callback. Otherwise each cached stub
                // is created once, kept in its field and retargeted through setValue.
                if (viewEvents != null) {
                    // read viewEvents::onPhoneTextChanged
                    viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewEvents));
                    // read viewEvents::onPayOrder
                    viewEventsOnPayOrderAndroidViewViewOnClickListener = (((mViewEventsOnPayOrderAndroidViewViewOnClickListener == null) ? (mViewEventsOnPayOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewEventsOnPayOrderAndroidViewViewOnClickListener).setValue(viewEvents));
                    // read viewEvents::onSeeAllProduct
                    viewEventsOnSeeAllProductAndroidViewViewOnClickListener = (((mViewEventsOnSeeAllProductAndroidViewViewOnClickListener == null) ? (mViewEventsOnSeeAllProductAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewEventsOnSeeAllProductAndroidViewViewOnClickListener).setValue(viewEvents));
                }
            }
            // Re-reads the state when it changed, when the view model changed, or on the first
            // pass.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModelViewState is null. Registering null in slot 0 drops any
                // observer on a previous view model's LiveData, and a non-null LiveData becomes
                // the one whose changes set bit 0x1.
                updateLiveDataRegistration(0, viewModelViewState);


                // A LiveData with no value yet leaves viewModelViewStateGetValue null, and the
                // nulls then flow into every setter below.
                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // Without a state value, every field read here keeps its default of null or false.
                // The setters still run, so views are reset rather than left showing stale data:
                // for example, the schedule time button and the schedule day text both become
                // disabled.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().currentOrder
                    currentOrder = viewModelViewStateGetValue.getCurrentOrder();
                    // read viewModel.viewState.getValue().dataBinding
                    viewModelViewStateGetValueDataBinding = viewModelViewStateGetValue.getDataBinding();
                    // read viewModel.viewState.getValue().branchDate
                    viewModelViewStateGetValueBranchDate = viewModelViewStateGetValue.getBranchDate();
                    // read viewModel.viewState.getValue().openPayCard
                    viewModelViewStateGetValueOpenPayCard = viewModelViewStateGetValue.getOpenPayCard();
                    // read viewModel.viewState.getValue().isBranchDateEnable
                    viewModelViewStateGetValueIsBranchDateEnable = viewModelViewStateGetValue.isBranchDateEnable();
                    // read viewModel.viewState.getValue().branchScheduleEnable
                    viewModelViewStateGetValueBranchScheduleEnable = viewModelViewStateGetValue.isBranchScheduleEnable();
                    // read viewModel.viewState.getValue().coupons
                    viewModelViewStateGetValueCoupons = viewModelViewStateGetValue.getCoupons();
                }


                // Branch data is read only through a non-null current order.
                if (currentOrder != null) {
                    // read viewModel.viewState.getValue().currentOrder.branchOffices
                    branchOffices = currentOrder.getBranchOffices();
                }
                // Phone, phone error and comments all come from the same dataBinding object that
                // the inverse listeners write into.
                if (viewModelViewStateGetValueDataBinding != null) {
                    // read viewModel.viewState.getValue().dataBinding.phoneError
                    viewModelViewStateGetValueDataBindingPhoneError = viewModelViewStateGetValueDataBinding.getPhoneError();
                    // read viewModel.viewState.getValue().dataBinding.phone
                    viewModelViewStateGetValueDataBindingPhone = viewModelViewStateGetValueDataBinding.getPhone();
                    // read viewModel.viewState.getValue().dataBinding.comments
                    viewModelViewStateGetValueDataBindingComments = viewModelViewStateGetValueDataBinding.getComments();
                }


                // The delivery list and the branch name both require a branch. Without one, the
                // branch name text is set to null.
                if (branchOffices != null) {
                    // read viewModel.viewState.getValue().currentOrder.branchOffices.delivery
                    delivery = branchOffices.getDelivery();
                    // read viewModel.viewState.getValue().currentOrder.branchOffices.name
                    viewModelViewStateGetValueCurrentOrderBranchOfficesName = branchOffices.getName();
                }
                // getFromList returns null for an index past the end. A one-entry delivery list
                // therefore gives Get1 null, and the second button is later set unchecked.
                if (delivery != null) {
                    // read delivery[0] and delivery[1]
                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet0 = com.tormerio.databinding.FragmentOrderCheckoutBindingImpl.getFromList(delivery, 0);
                    viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet1 = com.tormerio.databinding.FragmentOrderCheckoutBindingImpl.getFromList(delivery, 1);
                }
                // A missing first delivery entry leaves its flag false, so the first button is set
                // unchecked.
                if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet0 != null) {
                    // read delivery[0].isChecked
                    rbFirstOptionDeliveryCurrentOrder1 = viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet0.isChecked();
                }
                // Same rule for the second entry, feeding the second button's checked state.
                if (viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet1 != null) {
                    // read delivery[1].isChecked
                    rbSecondOptionDeliveryCurrentOrder1 = viewModelViewStateGetValueCurrentOrderBranchOfficesDeliveryGet1.isChecked();
                }
            }
        }
        // Every state-driven view is set in this one block whenever 0x1, 0x4 or 0x8 is present.
        // Nothing is refreshed view by view.
        if ((dirtyFlags & 0xdL) != 0) {

            // On the first pass this runs before the watcher is attached below, so the initial
            // text does not echo back through the inverse listener. On later passes,
            // TextViewBindingAdapter.setText skips text equal to the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPhoneNumberCheckout, viewModelViewStateGetValueDataBindingPhone);
            // The error shown on the phone field comes from dataBinding.phoneError. That is a
            // separate value from what the user typed.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setErrorRounded(this.btnPhoneNumberCheckout, viewModelViewStateGetValueDataBindingPhoneError);
            // The time label helper receives the whole state, not one field, so any state change
            // reaches it.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.labelRangDeliveryTime(this.btnScheduleTimeOrderCheckout, viewModelViewStateGetValue);
            // The schedule time button is enabled from branchScheduleEnable, which defaults to
            // false when there is no state.
            this.btnScheduleTimeOrderCheckout.setEnabled(viewModelViewStateGetValueBranchScheduleEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOrderComments, viewModelViewStateGetValueDataBindingComments);
            // The card brand image, alias and card number all come from the same openPayCard
            // value, which may be null.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setCardBrand(this.ivHomePaymentOrderCheckout, viewModelViewStateGetValueOpenPayCard);
            // The promotion label is driven by the coupon list alone.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setLabelPromotion(this.mboundView14, viewModelViewStateGetValueCoupons);
            // One state value drives the visibility of three promotion containers. They are three
            // separate calls so that each view receives it.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.visibilityPromotion(this.mboundView17, viewModelViewStateGetValue);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.visibilityPromotion(this.mboundView19, viewModelViewStateGetValue);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.visibilityPromotion(this.mboundView21, viewModelViewStateGetValue);
            // The pay button's total text comes from the order, while its enabled state (next
            // line) comes from the full state.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setTotalAmountButtonPayFormat(this.mboundView24, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setEnablePayButton(this.mboundView24, viewModelViewStateGetValue);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setProductTotalAmount(this.mboundView3, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.isVisibleInputPhoneNumber(this.mboundView9, currentOrder);
            // For the first radio button, enablement and option content come from the order, and
            // its checked flag comes from delivery[0].
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setEnableFirstDeliveryOption(this.rbFirstOptionDelivery, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setFirstDeliveryOption(this.rbFirstOptionDelivery, currentOrder);
            // CompoundButtonBindingAdapter.setChecked changes the button only when the flag
            // differs from its current state. That keeps the checked listener from writing the
            // same value straight back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFirstOptionDelivery, rbFirstOptionDeliveryCurrentOrder1);
            // The second button's content and visibility both depend on the order. Its checked
            // flag comes from delivery[1].
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setSecondDeliveryOption(this.rbSecondOptionDelivery, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setVisibilitySecondDeliveryOption(this.rbSecondOptionDelivery, currentOrder);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSecondOptionDelivery, rbSecondOptionDeliveryCurrentOrder1);
            // The product list receives the whole current order.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.orderCheckoutProducts(this.rvOrderProductsCheckout, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setAliasPaymentMethod(this.tvAlias, viewModelViewStateGetValueOpenPayCard);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setIsVisibleCardHolderName(this.tvAlias, viewModelViewStateGetValueOpenPayCard);
            // A null branch name clears this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchNameOrderCheckout, viewModelViewStateGetValueCurrentOrderBranchOfficesName);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setCardNumberFormat(this.tvCardNumber, viewModelViewStateGetValueOpenPayCard);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setTitlePromotion(this.tvCouponOrderCheckout, viewModelViewStateGetValue);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setPromotionAppliedTitle(this.tvLblCouponOrderCheckout, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setAmountDiscount(this.tvLblCouponSavingOrderCheckout, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setOrderSubtotalAmount(this.tvLblSubTotalAmountOrderCheckout, currentOrder);
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setOrderTotalAmount(this.tvLblTotalAmountOrderCheckout, currentOrder);
            // The schedule day text and its enabled state both come from the state. The enabled
            // flag defaults to false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScheduleDayOrderCheckout, viewModelViewStateGetValueBranchDate);
            this.tvScheduleDayOrderCheckout.setEnabled(viewModelViewStateGetValueIsBranchDateEnable);
            // Whether the see-all link shows is decided from the current order.
            com.tormerio.app.ui.order.OrderCheckoutDataBinding.setIsVisibleSeeAllProducts(this.tvSeeAllProducts, currentOrder);
        }
        // Bits 0x2 or 0x8. The pay and see-all clicks and the phone text callback follow
        // viewEvents, and a null local removes them.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView24.setOnClickListener(viewEventsOnPayOrderAndroidViewViewOnClickListener);
            // The phone watcher bundles the viewEvents onPhoneTextChanged callback with the
            // inverse listener, so it is reinstalled whenever viewEvents changes. Because the
            // inverse listener is always passed, a watcher stays attached even when the callback
            // is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnPhoneNumberCheckout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewEventsOnPhoneTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)btnPhoneNumberCheckoutandroidTextAttrChanged);
            this.tvSeeAllProducts.setOnClickListener(viewEventsOnSeeAllProductAndroidViewViewOnClickListener);
        }
        // Bit 0x8 only. These three listeners depend on no variable, so they are attached on the
        // first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            // The comments field uses EditTextBindingAdapter, with only the inverse listener set.
            // Every other callback slot is null.
            com.tormerio.app.databinding.adapters.EditTextBindingAdapter.setTextWatcher(this.etOrderComments, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.BeforeTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.OnTextChanged)null, (com.tormerio.app.databinding.adapters.EditTextBindingAdapter.AfterTextChanged)null, etOrderCommentsandroidTextAttrChanged);
            // Both radio buttons get only their inverse listener. The plain
            // OnCheckedChangeListener slot is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbFirstOptionDelivery, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbFirstOptionDeliveryandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbSecondOptionDelivery, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbSecondOptionDeliveryandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Target handler. It is set only through setValue.
         */
        private OrderCheckoutViewEvents value;
        /**
         * Returns this for a non-null handler and null otherwise. A caller that gets null installs
         * no listener, so a click never reaches a stub whose handler is unset.
         */
        public OnClickListenerImpl1 setValue(OrderCheckoutViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the handler directly. The stub is installed only after setValue received a
         * non-null handler, and later calls pass only non-null values.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSeeAllProduct(arg0); 
        }
    }
    /**
     * Same pattern as the see-all stub, but it forwards to onPayOrder and is set on the pay
     * button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives pay clicks. It is replaced in place when viewEvents changes.
         */
        private OrderCheckoutViewEvents value;
        /**
         * A null return tells executeBindings to clear the pay button's listener.
         */
        public OnClickListenerImpl setValue(OrderCheckoutViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on unchanged.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayOrder(arg0); 
        }
    }
    /**
     * Adapts OrderCheckoutViewEvents to the TextViewBindingAdapter.OnTextChanged callback used by
     * the phone field's watcher.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * Handler for phone text changes. It is shared by every pass through the cached stub.
         */
        private OrderCheckoutViewEvents value;
        /**
         * The same null-or-this rule as the click stubs, which leaves the watcher with only its
         * inverse listener when there is no handler.
         */
        public OnTextChangedImpl setValue(OrderCheckoutViewEvents value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the text and the start, before and count values exactly as the watcher reports
         * them.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onPhoneTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
