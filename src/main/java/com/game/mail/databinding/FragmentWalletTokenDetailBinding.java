/*
 * Declares the typed view fields and the view-model slot for the token-detail layout, along with
 * static inflate and bind helpers for it. The constructor takes the views in a fixed order from
 * the subclass and stores them in fields whose names the subclass's slot order must match. The
 * overloads that take no component pass the library's default component on; the deprecated
 * overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wallet_token_detail and cast the result. Subclasses supply setViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletTokenDetailBinding extends ViewDataBinding {

    /**
     * balanceContainer and constraintLayout are both FrameLayouts and constraintContainer is the
     * ConstraintLayout; the field names do not reflect the view types.
     */
    @NonNull
    public final FrameLayout balanceContainer;
    @NonNull
    public final FrameLayout constraintLayout;
    @NonNull
    public final ImageView tokenIconView;
    @NonNull
    public final ConstraintLayout constraintContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView balanceCaptionView;
    @NonNull
    public final TextView inputCaptionView;
    @NonNull
    public final TextView transactionRecordsView;
    @NonNull
    public final TextView outputCaptionView;
    @NonNull
    public final TextView recordsCaptionView;
    /**
     * Read back by getViewModel; the subclass's setViewModel writes it and requests the rebind
     * that applies it.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    /**
     * The parameters are positional, and the subclass's casts must follow this order; the
     * tokenIcon argument is stored as tokenIconView.
     */
    public FragmentWalletTokenDetailBinding(Object _bindingComponent, View _root, int
        _localFieldCount, ConstraintLayout constraintContainer, FrameLayout balanceContainer,
        FrameLayout constraintLayout, ImageView tokenIcon, TextView balanceCaptionView, TextView
        inputCaptionView, TextView transactionRecordsView, TextView outputCaptionView, TextView
        recordsCaptionView, View transactionTitleView, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceContainer = balanceContainer;
        this.constraintLayout = constraintLayout;
        this.tokenIconView = tokenIcon;
        this.constraintContainer = constraintContainer;
        this.tvAddress = tvAddress;
        this.balanceCaptionView = balanceCaptionView;
        this.inputCaptionView = inputCaptionView;
        this.transactionRecordsView = transactionRecordsView;
        this.outputCaptionView = outputCaptionView;
        this.recordsCaptionView = recordsCaptionView;
    }

    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the token-detail layout under the given parent with the default component;
     * attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching.
     */
    @NonNull
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is inflated with R.layout.fragment_wallet_token_detail and the result is cast
        // to this binding type.
        return (FragmentWalletTokenDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_token_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentWalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentWalletTokenDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet_token_detail, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentWalletTokenDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletTokenDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletTokenDetailBinding)bind(component, view, R.layout.fragment_wallet_token_detail);
    }
}
