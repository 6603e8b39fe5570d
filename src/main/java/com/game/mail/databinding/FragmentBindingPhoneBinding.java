/*
 * Declares ten typed view fields for a phone-entry layout plus a bindable ConfigViewModel, along
 * with the static inflate and bind factories for that layout. Each factory without a component
 * argument fetches DataBindingUtil's default component and delegates to the overload that takes
 * one. That overload calls inflateInternal, or the base class's bind, with one fixed layout id.
 * The constructor only stores the views it is given; the subclass decides which array slot feeds
 * each field and implements setViewModel.
 */
package com.game.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ConfigViewModel;

public abstract class FragmentBindingPhoneBinding extends ViewDataBinding {
    /**
     * The subclass sets this field's hint from the view model's input-phone tip string.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    /**
     * This view, titleText and hintText get no values from the subclass's executeBindings.
     */
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.game.mail.widget.ToolbarWithStatus toolbar;
    /**
     * This field and the three tip text views below receive their text from the view model's
     * language strings on each rebind.
     */
    @NonNull
    public final android.widget.TextView bindPhoneText;
    @NonNull
    public final android.widget.TextView registerTipText;
    @NonNull
    public final android.widget.TextView rightPhoneTipText;
    @NonNull
    public final android.widget.TextView getPhoneCodeTipText;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * This is a plain View, so the subclass's cast cannot fail for any view type in that slot.
     */
    @NonNull
    public final android.view.View bottomView;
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
    public FragmentBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatEditText phoneInput
            , android.widget.ImageView clearIcon
            , android.widget.TextView titleText
            , com.game.mail.widget.ToolbarWithStatus toolbar
            , android.widget.TextView bindPhoneText
            , android.widget.TextView registerTipText
            , android.widget.TextView rightPhoneTipText
            , android.widget.TextView getPhoneCodeTipText
            , android.widget.TextView hintText
            , android.view.View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.bindPhoneText = bindPhoneText;
        this.registerTipText = registerTipText;
        this.rightPhoneTipText = rightPhoneTipText;
        this.getPhoneCodeTipText = getPhoneCodeTipText;
        this.hintText = hintText;
        this.bottomView = bottomView;
    }

    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return type lets the result come back as this class without an
        // explicit cast.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492999, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindingPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492999, null, false, component);
    }

    public static FragmentBindingPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindingPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with the same layout id as inflate; the cast relies
        // on the view having come from that layout.
        return (FragmentBindingPhoneBinding) bind(component, view, 2131492999);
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
