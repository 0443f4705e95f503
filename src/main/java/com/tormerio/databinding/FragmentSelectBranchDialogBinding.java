/*
 * Declares the handle for the select-branch dialog layout: four final view references (change
 * button, close icon, message text and title text) and static factories that inflate or bind
 * fragment_select_branch_dialog. It has no bindable variables, so a subclass only supplies the
 * views, in constructor order. The overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.tormerio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormerio.R;

public abstract class FragmentSelectBranchDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnChange;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores each view as given, after the base class has received the root view and the local
     * field count.
     */
    protected FragmentSelectBranchDialogBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppCompatButton btnChange, AppCompatImageView ivClose, TextView tvMessage,
                                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.ivClose = ivClose;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSelectBranchDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSelectBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object bindingComponent) {
        return (FragmentSelectBranchDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_branch_dialog, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSelectBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSelectBranchDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the views are added to root; otherwise root only supplies layout
        // parameters.
        return (FragmentSelectBranchDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_branch_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectBranchDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentSelectBranchDialogBinding bind(@NonNull View view,
                                                         @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (FragmentSelectBranchDialogBinding) bind(bindingComponent, view, R.layout.fragment_select_branch_dialog);
    }
}
