/*
 * Abstract holder for the fragment_receive_mail layout: it keeps final references to seven of its
 * views and a bindable ConfigViewModel slot. Every static bind and inflate overload funnels into
 * ViewDataBinding.bind or inflateInternal with that same layout id and casts the result.
 * setViewModel is abstract, so a concrete subclass decides how a model is stored and bound.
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

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentReceiveMailBinding extends ViewDataBinding {

    /**
     * Public and non-final, so outside code may overwrite it; this class itself only reads it in
     * getViewModel.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final ImageView ivDeleteAddress;

    @NonNull
    public final ToolbarWithStatus toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvError;

    /**
     * Takes views that were already located, in a fixed order, and stores each one;
     * localFieldCount tells the superclass how many observable fields this binding may track.
     */
    public FragmentReceiveMailBinding(Object bindingComponent, View root, int localFieldCount, EditText etCode, ImageView ivDeleteAddress, ToolbarWithStatus toolbar, TextView titleText, TextView contentText, TextView timeText, TextView tvError) {
        super(bindingComponent, root, localFieldCount);
        this.etCode = etCode;
        this.ivDeleteAddress = ivDeleteAddress;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.tvError = tvError;
    }

    /**
     * Binds an already inflated view with the default DataBindingComponent; the view must come
     * from fragment_receive_mail, because the overload below casts on that layout.
     */
    public static FragmentReceiveMailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component may be null; the cast fails if the superclass bind returns a binding for
     * another layout.
     */
    @Deprecated
    public static FragmentReceiveMailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReceiveMailBinding)bind(component, view, R.layout.fragment_receive_mail);
    }

    /**
     * Inflates with no parent by routing to the component-taking overload, so the returned root is
     * detached.
     */
    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params to the inflated root, and attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each parent-aware inflate ends here, calling inflateInternal with the fixed layout id and
     * casting the result.
     */
    @Deprecated
    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentReceiveMailBinding)inflateInternal(inflater, R.layout.fragment_receive_mail, root, attachToRoot, component);
    }

    /**
     * Same path as above with no parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentReceiveMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentReceiveMailBinding)inflateInternal(inflater, R.layout.fragment_receive_mail, null, false, component);
    }

    /**
     * For getViewModel to return the model, an implementation has to store it in mViewModel.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until a model is stored.
     */
    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }
}
