/*
 * Declares the views and view model variable of the keystore export layout, plus the entry points
 * that create a binding for it. Every inflate overload passes its arguments on, using
 * DataBindingUtil's default component when none is given, and ends in inflateInternal with
 * R.layout.fragment_wallet_export_keystore. bind attaches to an already inflated view of that
 * layout. Subclasses supply setViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletExportKeystoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryTextView;
    @NonNull
    public final TextView secondaryTextView;

    /**
     * Held for subclasses to set through setViewModel; getViewModel only reads it.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    public FragmentWalletExportKeystoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView primaryTextView, TextView secondaryTextView) {
        // _localFieldCount is how many observable fields the concrete subclass tracks; it sizes
        // the base class's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletExportKeystoreBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_keystore, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletExportKeystoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent the view is inflated detached, so the root's layout params from a parent
        // are not applied.
        return ViewDataBinding.<FragmentWalletExportKeystoreBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_keystore, null, false, component);
    }

    public static FragmentWalletExportKeystoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletExportKeystoreBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (FragmentWalletExportKeystoreBinding)bind(component, view, R.layout.fragment_wallet_export_keystore);
    }
}
