/*
 * Abstract binding for the signature manager layout. It holds typed references to that layout's
 * recycler view and toolbar, plus the bindable ConfigViewModel. Static inflate and bind methods
 * create or attach the binding for the activity_sign_manager layout, and the default overloads
 * pass the global default component. Subclasses supply setViewModel, which must also schedule a
 * rebind.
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

public abstract class ActivitySignManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarWithStatus toolbar;
    /**
     * Read by the subclass during each rebind; setViewModel is the way to change it, because
     * assigning this field directly does not mark the binding dirty.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The two views are taken by position from the subclass's super call, so reordering the
     * parameters means changing that call as well.
     */
    public ActivitySignManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ToolbarWithStatus toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The four-argument overload with a null root and attachToRoot false is the same as the
     * two-argument inflate(inflater).
     */
    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySignManagerBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_sign_manager, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySignManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySignManagerBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_sign_manager, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_sign_manager layout; the result of the
     * inner bind is cast to this type.
     */
    public static ActivitySignManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySignManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignManagerBinding)bind(component, view, com.game.mail.R.layout.activity_sign_manager);
    }

}
