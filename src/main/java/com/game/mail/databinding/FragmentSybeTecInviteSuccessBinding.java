/*
 * Declares the invite-success screen's view references and view-model slot, plus static factories
 * that inflate or bind its layout with DataBindingUtil's default component; a subclass supplies
 * setViewModel and the rebinding.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSybeTecInviteSuccessBinding extends ViewDataBinding {


    /**
     * Returned as is by getViewModel, and may be null.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView successText;

    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Views arrive by position in this order, which differs from the field order, so a subclass
     * must pass them exactly this way.
     */
    public FragmentSybeTecInviteSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView successIcon, TextView successText, View bottomDivider
        , android.view.View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.successIcon = successIcon;
        this.successText = successText;
        this.bottomDivider = bottomDivider;
    }

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel configViewModel);
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast needs this layout number to map to a binding of this class; all factories here
        // share it.
        return (FragmentSybeTecInviteSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131493022, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return (FragmentSybeTecInviteSuccessBinding) ViewDataBinding.inflateInternal(inflater, 2131493022, null, false, component);
    }

    public static FragmentSybeTecInviteSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecInviteSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (FragmentSybeTecInviteSuccessBinding) ViewDataBinding.bind(component, view, 2131493022);
    }

}
