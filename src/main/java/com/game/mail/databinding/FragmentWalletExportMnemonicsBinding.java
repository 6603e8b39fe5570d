/*
 * Declares the mnemonics export layout's binding: the word list RecyclerView, the copy button text
 * view and the view model variable, plus the inflate and bind entry points. Overloads without a
 * component use DataBindingUtil's default one, and all inflate paths end in inflateInternal with
 * R.layout.fragment_wallet_export_mnemonics. The concrete subclass decides what setViewModel does
 * and fills the text.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentWalletExportMnemonicsBinding extends ViewDataBinding {

    /**
     * This binding only exposes the list view; nothing here sets its adapter.
     */
    @NonNull
    public final RecyclerView mnemonicsList;
    /**
     * Its text comes from the view model's language in the subclass, so text set directly is
     * overwritten on the next binding pass.
     */
    @NonNull
    public final TextView copyButton;

    @Bindable
    public ConfigViewModel mViewModel;

    public FragmentWalletExportMnemonicsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView mnemonicsList, TextView copyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mnemonicsList = mnemonicsList;
        this.copyButton = copyButton;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated view to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletExportMnemonicsBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_mnemonics, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletExportMnemonicsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletExportMnemonicsBinding>inflateInternal(inflater, R.layout.fragment_wallet_export_mnemonics, null, false, component);
    }

    public static FragmentWalletExportMnemonicsBinding bind(@NonNull View view) {
        // Binds an existing view inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletExportMnemonicsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentWalletExportMnemonicsBinding)bind(component, view, R.layout.fragment_wallet_export_mnemonics);
    }
}
