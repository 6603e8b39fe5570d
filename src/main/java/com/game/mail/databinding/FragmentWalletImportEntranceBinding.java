/*
 * Holds the view fields and factory methods for the fragment_wallet_import_entrance layout, which
 * offers three import choices: private key, mnemonics and keystore. Each choice has a container
 * layout plus an import text and a description text, stored here. setViewModel is left to a
 * subclass that fills these texts. inflate and bind obtain instances through ViewDataBinding, and
 * getViewModel returns whatever setViewModel last stored in mViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletImportEntranceBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout keystoreLayout;

    @NonNull
    public final TextView keystoreDescribeText;

    @NonNull
    public final TextView keystoreImportText;

    @NonNull
    public final ConstraintLayout mnemonicsLayout;

    @NonNull
    public final TextView mnemonicsDescribeText;

    @NonNull
    public final TextView mnemonicsImportText;

    @NonNull
    public final ConstraintLayout privateKeyLayout;

    @NonNull
    public final TextView privateKeyDescribeText;

    @NonNull
    public final TextView privateKeyImportText;
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Argument order is fixed: three layouts in keystore, mnemonics, private-key order; then icon
     * and arrow pairs; then import and describe text pairs, both in private-key, mnemonics,
     * keystore order. A subclass must pass its views in exactly this order.
     */
    public FragmentWalletImportEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout keystoreLayout, ConstraintLayout mnemonicsLayout, ConstraintLayout privateKeyLayout
        , ImageView privateKeyIcon, ImageView privateKeyArrow, ImageView mnemonicsIcon
        , ImageView mnemonicsArrow, ImageView keystoreIcon, ImageView keystoreArrow
        , TextView privateKeyImportText, TextView privateKeyDescribeText, TextView mnemonicsImportText
        , TextView mnemonicsDescribeText, TextView keystoreImportText, TextView keystoreDescribeText
        ) {
        // _localFieldCount sizes the table of observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.keystoreLayout = keystoreLayout;
        this.keystoreDescribeText = keystoreDescribeText;
        this.keystoreImportText = keystoreImportText;
        this.mnemonicsLayout = mnemonicsLayout;
        this.mnemonicsDescribeText = mnemonicsDescribeText;
        this.mnemonicsImportText = mnemonicsImportText;
        this.privateKeyLayout = privateKeyLayout;
        this.privateKeyDescribeText = privateKeyDescribeText;
        this.privateKeyImportText = privateKeyImportText;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletImportEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWalletImportEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWalletImportEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletImportEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_entrance, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletImportEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletImportEntranceBinding>inflateInternal(inflater, R.layout.fragment_wallet_import_entrance, root, attachToRoot, component);
    }
    /**
     * Expects the root view of an inflated fragment_wallet_import_entrance layout; the binding
     * found for it is cast to this type.
     */
    public static FragmentWalletImportEntranceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWalletImportEntranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletImportEntranceBinding)bind(component, view, R.layout.fragment_wallet_import_entrance);
    }
}
