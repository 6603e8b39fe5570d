/*
 * Holds the two views of a voice list row and the ConfigViewModel bound to them, and offers static
 * ways to inflate the row's layout or bind an already inflated view. Every inflate and bind
 * overload ends in the superclass's inflateInternal or bind with the same layout id and casts the
 * result. The concrete binding object is therefore whatever the data binding component creates for
 * that layout.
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
import androidx.databinding.ViewDataBinding;

public abstract class ItemVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final TextView voiceText;

    /** The same views under the names the voice screen's "none" row uses. */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivCheck;

    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * No separate views exist behind tvName and ivCheck, so a change made through them shows up
     * through voiceText and voiceIcon as well.
     */
    public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView voiceIcon, TextView voiceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceIcon = voiceIcon;
        this.voiceText = voiceText;
        this.tvName = voiceText;
        this.ivCheck = voiceIcon;
    }

    /**
     * ItemVoiceBindingImpl implements this by storing the model, marking it dirty and requesting a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the row is not added to
     * it.
     */
    @NonNull
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to inflateInternal unchanged.
        return (ItemVoiceBinding)inflateInternal(inflater, 2131493105, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVoiceBinding)inflateInternal(inflater, 2131493105, null, false, component);
    }

    public static ItemVoiceBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this row's layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVoiceBinding)bind(component, view, 2131493105);
    }
}
