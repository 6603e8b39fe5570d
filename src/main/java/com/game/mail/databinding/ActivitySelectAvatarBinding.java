/*
 * Declares the binding type for an avatar selection layout: the bindable ConfigViewModel, the
 * abstract setter a subclass implements, and static factories that inflate the layout or bind an
 * existing view. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * fixed layout resource id to ViewDataBinding. No view fields are exposed here; the subclass keeps
 * the text views it writes to.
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

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivitySelectAvatarBinding extends ViewDataBinding {

    /**
     * Bindable view model that stays null until setViewModel is called, or after it is called with
     * null.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Forwards only the component, root and observed local field count to ViewDataBinding.
     */
    public ActivitySelectAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorHeaderView headerView, ImageView headImageAvatar,
            ImageView headImageChange, RecyclerView recyclerOne, RecyclerView recyclerTwo,
            ToolbarWithStatus toolbar, TextView headColorText, TextView headImageText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id into root, attaching only when attachToRoot is true, and returns
        // the binding created for it.
        return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, 2131492917, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag return a root view that is not yet in any
        // hierarchy.
        return ViewDataBinding.<ActivitySelectAvatarBinding>inflateInternal(inflater, 2131492917, null, false, component);
    }

    public static ActivitySelectAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the same layout id.
        return (ActivitySelectAvatarBinding)bind(component, view, 2131492917);
    }
}
