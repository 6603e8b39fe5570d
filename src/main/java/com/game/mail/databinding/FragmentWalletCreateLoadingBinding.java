/*
 * Abstract binding for the wallet-creating loading layout. It holds the loading image view and a
 * bindable ConfigViewModel, and its static inflate and bind methods all end in ViewDataBinding
 * calls with fragment_wallet_create_loading.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletCreateLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  /**
   * Written by the concrete setViewModel; getViewModel only returns it and is null until a model
   * is set.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  public FragmentWalletCreateLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView loadingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each shorter overload fills in the default DataBindingComponent and delegates, so every
   * inflation path ends in inflateInternal with this layout.
   */
  @NonNull
  public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletCreateLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCreateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentWalletCreateLoadingBinding>inflateInternal(inflater, R.layout.fragment_wallet_create_loading, null, false, component);
  }

  public static FragmentWalletCreateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCreateLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_wallet_create_loading layout; the result is cast to
    // this type.
    return (FragmentWalletCreateLoadingBinding)bind(component, view, R.layout.fragment_wallet_create_loading);
  }
}
