/*
 * Declares the view-model slot and the static inflate and bind helpers for the transaction-record
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wallet_transaction_record, passing the default component when none is given,
 * and casts the result to this type. The class declares no view fields of its own, and subclasses
 * supply setViewModel.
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

public abstract class FragmentWalletTransactionRecordBinding extends ViewDataBinding {


    /**
     * Read back by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The subclass passes the list view from slot 2 and the text view from slot 1, in this
     * parameter order.
     */
    public FragmentWalletTransactionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recordsView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the transaction-record layout under the given parent with the default component;
     * attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated with R.layout.fragment_wallet_transaction_record and the result is
        // cast to this binding type.
        return (FragmentWalletTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_transaction_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentWalletTransactionRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_transaction_record, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentWalletTransactionRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletTransactionRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentWalletTransactionRecordBinding)bind(component, view, R.layout.fragment_wallet_transaction_record);
    }
}
