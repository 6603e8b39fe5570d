/*
 * Declares the typed view fields and the view-model slot for the scan-screen layout, along with
 * static helpers that create a binding for that layout. The inflate and bind overloads that take
 * no component pass the library's default component on to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_wallet_scan and
 * cast the result to this type, so the casts rely on the library returning the binding built for
 * that layout. Subclasses supply setViewModel, which writes mViewModel and schedules the rebind.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletScanBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout albumContainer;
    @NonNull
    public final FrameLayout tipContainer;
    @NonNull
    public final TextView albumTitleView;
    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final android.widget.FrameLayout flScanError;
    /**
     * Read back by getViewModel; the subclass's setViewModel writes it and requests the rebind
     * that applies it.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The parameters are positional: the subclass passes the views from its bindings array in
     * exactly this order, so any reordering here needs the same change in its super call.
     */
    public FragmentWalletScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout albumContainer, FrameLayout tipContainer, TextView albumTitleView, TextView
        secondaryTextView, View titleDivider, View titleView, View viewFinderView, android.widget.FrameLayout flScanError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flScanError = flScanError;
        this.albumContainer = albumContainer;
        this.tipContainer = tipContainer;
        this.albumTitleView = albumTitleView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the scan layout under the given parent with the default component; attachToRoot
     * decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the layout's root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated with R.layout.fragment_wallet_scan and the result is cast to this
        // binding type.
        return (FragmentWalletScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_scan, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletScanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentWalletScanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_scan, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentWalletScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletScanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletScanBinding)bind(component, view, R.layout.fragment_wallet_scan);
    }
}
