/*
 * Declares the history screen's view references and view-model slot, plus static factories that
 * inflate or bind its layout with DataBindingUtil's default component. A subclass supplies
 * setViewModel and the rebinding logic. The views are handed in once through the constructor and
 * are final after that.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSybeTecHistoryBinding extends ViewDataBinding {


    /**
     * Returned as is by getViewModel, and null is allowed.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recordList;

    @NonNull
    public final TextView recordText;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final android.view.View vStatusBar;
    /**
     * The views arrive by position in an order that differs from the field order, so a subclass
     * must pass them exactly this way or views end up in the wrong fields.
     */
    public FragmentSybeTecHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomImage, ImageView topImage, RecyclerView recordList, TextView recordText, View divider
        , android.view.View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.bottomImage = bottomImage;
        this.topImage = topImage;
        this.recordList = recordList;
        this.recordText = recordText;
        this.divider = divider;
    }

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel configViewModel);
    @NonNull
    public static FragmentSybeTecHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; attachToRoot has the same
        // meaning as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this class, so the layout number has to map to a binding of this
        // type; every factory here uses the same number.
        return (FragmentSybeTecHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131493020, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSybeTecHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller attaches the returned root itself.
        return (FragmentSybeTecHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131493020, null, false, component);
    }

    public static FragmentSybeTecHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentSybeTecHistoryBinding) ViewDataBinding.bind(component, view, 2131493020);
    }

}
