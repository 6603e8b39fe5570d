/*
 * Holds the views and the factory methods for the fragment_nie_fan_tuan_friend layout, a root
 * frame with images, a list, a text and two plain views. Every inflate and bind overload ends in
 * ViewDataBinding with a DataBindingComponent and casts the result to this abstract type. Its
 * concrete subclass supplies the views in constructor order and implements setViewModel; the
 * chosen model is kept in the bindable mViewModel field.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentSybeTecFriendBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final RecyclerView friendList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final android.view.View vStatusBar;
    /**
     * Views are matched purely by parameter position, and several share a type. A subclass that
     * passes two of them in swapped order compiles but binds the wrong view to each field.
     */
    public FragmentSybeTecFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, ImageView avatarImage, ImageView shareImage, RelativeLayout dialogLayout, RecyclerView friendList, TextView emptyText, View dividerView, android.view.View vStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vStatusBar = vStatusBar;
        this.rootFrame = rootFrame;
        this.avatarImage = avatarImage;
        this.shareImage = shareImage;
        this.friendList = friendList;
        this.emptyText = emptyText;
        this.dividerView = dividerView;
    }
    /**
     * Abstract so that each concrete binding decides whether assigning the model marks bindings
     * dirty.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public static FragmentSybeTecFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSybeTecFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSybeTecFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout extends this type.
        return (FragmentSybeTecFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_friend, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSybeTecFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSybeTecFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_friend, null, false, component);
    }
    public static FragmentSybeTecFriendBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSybeTecFriendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSybeTecFriendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_nie_fan_tuan_friend);
    }
}
