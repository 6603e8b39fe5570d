/*
 * Declares the binding type for a layout with a toolbar and a recycler list, bound to a
 * ConfigViewModel. It keeps both views as final fields set in the constructor, leaves setViewModel
 * to a subclass, and offers static inflate and bind factories. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * fixed layout resource id to ViewDataBinding.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivitySendingBinding extends ViewDataBinding {

    /**
     * Null until a subclass's setViewModel stores a view model.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * List view located by id; no binding expression in this type or its subclass writes to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Toolbar whose title the subclass sets from the language strings.
     */
    @NonNull
    public final ToolbarWithStatus toolbar;

    public ActivitySendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, ToolbarWithStatus toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout id into root, attaching only if attachToRoot is true.
        return ViewDataBinding.<ActivitySendingBinding>inflateInternal(inflater, 2131492918, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the returned root view is detached and must be placed by the caller.
        return ViewDataBinding.<ActivitySendingBinding>inflateInternal(inflater, 2131492918, null, false, component);
    }

    public static ActivitySendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout id for the cast to hold.
        return (ActivitySendingBinding)bind(component, view, 2131492918);
    }
}
