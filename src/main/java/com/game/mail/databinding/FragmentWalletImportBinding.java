/*
 * Holds the view fields and factory methods for the fragment_wallet_import layout and leaves
 * setViewModel and the binding logic to a subclass. inflate and bind obtain an instance through
 * ViewDataBinding, and the subclass constructor supplies the views it found. mViewModel is written
 * by the subclass's setViewModel and read back through getViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletImportBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView importButtonText;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText etWalletName;

    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.TextView tvStrengthProgress;

    @NonNull
    public final android.view.View vStrengthProgress;
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Parameter names differ from the fields they fill: importContentEdit goes to etContent,
     * walletNameEdit to etWalletName, passWordEdit to etPassword and passWordAgainEdit to
     * etConfirmPassword. Callers must pass the views in parameter order.
     */
    public FragmentWalletImportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText importContentEdit, EditText walletNameEdit, EditText passWordEdit
        , EditText passWordAgainEdit, TextView importButtonText, TextView tipText, TextView titleText
        , View divider, android.widget.TextView tvStrengthProgress, android.view.View vStrengthProgress) {
        // _localFieldCount sizes the table of observables the subclass can register with
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStrengthProgress = tvStrengthProgress;
        this.vStrengthProgress = vStrengthProgress;
        this.etContent = importContentEdit;
        this.importButtonText = importButtonText;
        this.etConfirmPassword = passWordAgainEdit;
        this.etPassword = passWordEdit;
        this.tipText = tipText;
        this.titleText = titleText;
        this.etWalletName = walletNameEdit;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletImportBinding>inflateInternal(inflater, R.layout.fragment_wallet_import, root, attachToRoot, component);
    }
    /**
     * Expects the root view of an inflated fragment_wallet_import layout; the binding found for it
     * is cast to this type.
     */
    public static FragmentWalletImportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletImportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletImportBinding)bind(component, view, R.layout.fragment_wallet_import);
    }
}
