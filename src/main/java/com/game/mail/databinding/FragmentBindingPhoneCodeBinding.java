/*
 * Declares six typed view fields for a code-entry layout plus a bindable ConfigViewModel, along
 * with the static inflate and bind factories for that layout. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload calls inflateInternal, or the base class's bind, with one fixed layout id.
 * The constructor only stores the views it receives; the subclass maps array slots to fields and
 * implements setViewModel.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ConfigViewModel;

public abstract class FragmentBindingPhoneCodeBinding extends ViewDataBinding {
    /**
     * The subclass never writes to this view; it is exposed for the caller to use directly.
     */
    @NonNull
    public final com.game.widget.VerifyCodeView verifyCodeView;
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus toolbar;
    /**
     * This field and sendCodeToText are the only views the subclass fills from the view model's
     * strings.
     */
    @NonNull
    public final android.widget.TextView inputCodeTipText;
    @NonNull
    public final android.widget.TextView sendCodeToText;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * This field and hintText get no values from executeBindings.
     */
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * The subclass's setViewModel writes this field and reports the change through
     * notifyPropertyChanged.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The argument order must match the subclass's super call; swapping two TextView arguments
     * compiles but binds the wrong views.
     */
    public FragmentBindingPhoneCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.game.widget.VerifyCodeView verifyCodeView
            , com.game.mail.widget.ToolbarWithStatus toolbar
            , android.widget.TextView inputCodeTipText
            , android.widget.TextView sendCodeToText
            , android.widget.TextView hintText
            , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyCodeView = verifyCodeView;
        this.toolbar = toolbar;
        this.inputCodeTipText = inputCodeTipText;
        this.sendCodeToText = sendCodeToText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return type lets the result come back as this class without an
        // explicit cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493000, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindingPhoneCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131493000, null, false, component);
    }

    public static FragmentBindingPhoneCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindingPhoneCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the same layout id as inflate; the cast relies
        // on the view having come from that layout.
        return (FragmentBindingPhoneCodeBinding) bind(component, view, 2131493000);
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a model.
     */
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
