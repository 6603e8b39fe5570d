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

import com.game.mail.R;

/**
 * Typed view handles for the fragment_nie_fan_tuan_invite_success layout. The concrete subclass
 * fills them in and sets the three texts from the view model's language data.
 */
public abstract class FragmentSybeTecInviteSuccessBinding extends ViewDataBinding {

    /**
     * Only setViewModel writes this field. getViewModel reads it, so it is null until a model is
     * set.
     */
    @Bindable
    protected ConfigViewModel mViewModel;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    public final TextView successText;

    @NonNull
    public final View bottomDivider;

    public FragmentSybeTecInviteSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView successIcon, TextView successText, View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.successIcon = successIcon;
        this.successText = successText;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Binds a view that is already inflated, using the default binding component.
     */
    public static FragmentSybeTecInviteSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSybeTecInviteSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSybeTecInviteSuccessBinding)bind(component, view, R.layout.fragment_nie_fan_tuan_invite_success);
    }

    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent and attachToRoot false, the view gets the parent's layout params but is not
     * added to it.
     */
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSybeTecInviteSuccessBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_success, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no layout params from a container.
     */
    @Deprecated
    @NonNull
    public static FragmentSybeTecInviteSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSybeTecInviteSuccessBinding)inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_invite_success, null, false, component);
    }

    /**
     * Subclasses store the model here and must request a rebind if any expression reads it.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
