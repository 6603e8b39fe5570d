/*
 * Declares the image-picking layout's RecyclerView and toolbar plus its ConfigViewModel variable.
 * It offers static factories that inflate activity_pick_image or wrap an existing view of that
 * layout. The factories delegate to ViewDataBinding and cast the result, and a subclass implements
 * setViewModel and the title update.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityPickImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final ToolbarWithStatus toolbar;
    /**
     * Read by the subclass during binding; it is null until setViewModel runs.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Views arrive by position from the subclass, which passes the recycler from slot 2 and the
     * toolbar from slot 1.
     */
    public ActivityPickImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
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
    @NonNull
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component and delegate
        // to the forms that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPickImageBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_pick_image, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPickImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached.
        return (ActivityPickImageBinding) ViewDataBinding.inflateInternal(inflater, com.game.mail.R.layout.activity_pick_image, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_pick_image rather than creating a new one.
     */
    public static ActivityPickImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPickImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPickImageBinding)bind(component, view, com.game.mail.R.layout.activity_pick_image);
    }
}
