/*
 * Declares the wallet home layout's binding: fields for the views the screen code uses, the view
 * model variable, and the inflate and bind entry points for R.layout.fragment_wallet_home. The
 * constructor takes many views in a fixed order and stores those that have a field here. Callers
 * must keep that order, since several arguments share a type. Overloads without a component use
 * DataBindingUtil's default one, and the deprecated ones taking a component go straight to
 * inflateInternal or the base bind.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.game.mail.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWalletHomeBinding extends ViewDataBinding {

    /**
     * Three shadow layouts, named by position; being final, they are set once and never replaced.
     */
    @NonNull
    public final ShadowLayout firstShadowLayout;
    @NonNull
    public final ShadowLayout secondShadowLayout;
    @NonNull
    public final ShadowLayout thirdShadowLayout;
    @NonNull
    public final ImageView headerImage;
    /**
     * A tab strip; nothing in this binding links it to either pager.
     */
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;
    /**
     * Both a ViewPager2 and an older ViewPager are held; they are separate widgets, each with its
     * own adapter.
     */
    @NonNull
    public final ViewPager2 contentPager;
    @NonNull
    public final ViewPager legacyPager;
    // The game-chain tip (a background, the fox icon and the text), shown together for a
    // locally created wallet whose mnemonic is not backed up.
    @NonNull
    public final View vBgGameChain;
    @NonNull
    public final ImageView ivFox;
    @NonNull
    public final TextView tvGameChainTip;

    /**
     * Set through the subclass's setViewModel; getViewModel returns this field, which stays null
     * until one is set.
     */
    @Bindable
    public ConfigViewModel mViewModel;

    public FragmentWalletHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, CheckBox blackBoatIcon, ConstraintLayout clProgress,
        ShadowLayout firstShadowLayout, ShadowLayout secondShadowLayout,
        ShadowLayout thirdShadowLayout, ImageView headerImage, ImageView operateActionIcon,
        MagicIndicator tabIndicator, CollapsingToolbarLayout toolbarLayout, TextView titleText,
        TextView progressMinute, TextView progressSecond, TextView subtitleText, TextView tvScan,
        TextView tvdataListChainVersion, TextView tvdataListChainVersionTitle,
        View dividerView, ViewPager2 contentPager, ViewPager legacyPager,
        View vBgGameChain, ImageView ivFox, TextView tvGameChainTip) {
        // _localFieldCount sizes the base class's slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShadowLayout = firstShadowLayout;
        this.secondShadowLayout = secondShadowLayout;
        this.thirdShadowLayout = thirdShadowLayout;
        this.headerImage = headerImage;
        this.tabIndicator = tabIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.contentPager = contentPager;
        this.legacyPager = legacyPager;
        this.vBgGameChain = vBgGameChain;
        this.ivFox = ivFox;
        this.tvGameChainTip = tvGameChainTip;
    }

    /**
     * Declared abstract so the subclass decides whether setting it flags a rebind.
     */
    public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

    @Nullable
    public ConfigViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and parent-based root layout
        // params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletHomeBinding>inflateInternal(inflater, R.layout.fragment_wallet_home, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentWalletHomeBinding>inflateInternal(inflater, R.layout.fragment_wallet_home, null, false, component);
    }

    public static FragmentWalletHomeBinding bind(@NonNull View view) {
        // The view must come from fragment_wallet_home, or the cast does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalletHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWalletHomeBinding)bind(component, view, R.layout.fragment_wallet_home);
    }
}
