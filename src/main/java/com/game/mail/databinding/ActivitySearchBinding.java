/*
 * Holds typed references to the views of a search screen layout and the ConfigViewModel bound to
 * it. It also offers static factories that inflate that layout or attach to a view already
 * inflated from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload hands the fixed layout resource id to ViewDataBinding. A concrete subclass
 * supplies setViewModel and the rebinding logic, and the view fields are set once in the
 * constructor and never reassigned.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final ViewPager2 resultPager;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final MagicIndicator tabIndicator;

    /**
     * Bindable view model that the subclass writes in setViewModel; it stays null until that is
     * called, so getViewModel may return null.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * Passes the binding component, root and count of observed local fields to ViewDataBinding,
     * then stores the views the subclass pulled from its mapped bindings array.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText searchInput, ImageView searchIcon, MagicIndicator tabIndicator,
            RecyclerView resultList, TextView cancelText, View divider,
            View emptyView, ViewPager2 resultPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.tabIndicator = tabIndicator;
        this.resultList = resultList;
        this.cancelText = cancelText;
        this.emptyView = emptyView;
        this.resultPager = resultPager;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id into root, attaching only when attachToRoot is
        // true, and returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131492916, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and a false attach flag mean the returned root view has no parent, and the
        // caller must place it in a hierarchy.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131492916, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a hierarchy that was already inflated; the result is cast to this type, so the
        // view must come from the same layout id.
        return (ActivitySearchBinding)bind(component, view, 2131492916);
    }
}
