/*
 * Holds the views of a mail user info card and the ConfigViewModel bound to them, with static
 * helpers to inflate the card layout or bind an existing view. The constructor stores each of the
 * thirteen views in a final field, so the references never change after construction. Which views
 * a subclass updates from the model depends on that subclass's setViewModel and binding logic.
 * Every inflate and bind overload reaches inflateInternal or bind with one layout id and casts the
 * result.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ColorHeaderView;

public abstract class LayoutMailUserInfoCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView tvAddress;

    @NonNull
    public final ColorHeaderView cardHeaderImage;

    @NonNull
    public final AppCompatTextView tvMe;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvSendTo;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final ConstraintLayout expandLayout;

    /**
     * These two lists are held separately; each needs its own adapter and layout manager before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView rvToAddress;

    @NonNull
    public final RecyclerView rvToCopyAddress;

    @NonNull
    public final AppCompatTextView status;

    @NonNull
    public final AppCompatTextView tvCopyAddressHead;

    /**
     * Read here only through getViewModel; a subclass's setViewModel writes it.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * A subclass passes its views in exactly this parameter order, so adding a view means changing
     * the parameter list and the subclass's argument list together.
     */
    public LayoutMailUserInfoCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView arrowImage, AppCompatTextView tvAddress,
        ColorHeaderView cardHeaderImage, AppCompatTextView tvMe, AppCompatTextView tvDate,
        AppCompatTextView tvSendTo, AppCompatTextView tvName, AppCompatTextView tvTime,
        ConstraintLayout expandLayout, RecyclerView rvToAddress, RecyclerView rvToCopyAddress,
        AppCompatTextView status, AppCompatTextView tvCopyAddressHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.tvAddress = tvAddress;
        this.cardHeaderImage = cardHeaderImage;
        this.tvMe = tvMe;
        this.tvDate = tvDate;
        this.tvSendTo = tvSendTo;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.expandLayout = expandLayout;
        this.rvToAddress = rvToAddress;
        this.rvToCopyAddress = rvToCopyAddress;
        this.status = status;
        this.tvCopyAddressHead = tvCopyAddressHead;
    }

    /**
     * A subclass must store the model and arrange the rebind itself.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the card is not added to
     * it.
     */
    @NonNull
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed to inflateInternal unchanged.
        return (LayoutMailUserInfoCardBinding)inflateInternal(inflater, 2131493133, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutMailUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the card gets no layout parameters from one.
        return (LayoutMailUserInfoCardBinding)inflateInternal(inflater, 2131493133, null, false, component);
    }

    public static LayoutMailUserInfoCardBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from the card layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMailUserInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMailUserInfoCardBinding)bind(component, view, 2131493133);
    }
}
