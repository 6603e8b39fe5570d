/*
 * Declares the typed view fields and the bindable ConfigViewModel for one layout, plus static
 * factories that create or attach a binding for it. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload calls inflateInternal, or the base class's bind, with the same fixed layout id.
 * Subclasses supply setViewModel and the rebinding logic.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ConfigViewModel;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus toolbar;
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The views arrive already
     * cast from the subclass's mapped bindings array.
     */
    public FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.game.mail.widget.ToolbarWithStatus toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return type lets the result come back as this class without an
        // explicit cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492998, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view tree is attached nowhere; the
        // caller must add getRoot() itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492998, null, false, component);
    }

    public static FragmentAddAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the same layout id as inflate; the cast relies
        // on the view having come from that layout.
        return (FragmentAddAccountBinding) bind(component, view, 2131492998);
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
