/*
 * Holds the container and progress-bar views and the view-model slot for the web3 browser layout,
 * with static factories that inflate or bind that layout. Each factory reaches ViewDataBinding
 * with R.layout.fragment_wallet_web_3_browser, and the library builds the concrete subclass. That
 * subclass's constructor hands the two found views to the constructor here, and getViewModel
 * returns whatever the subclass's setViewModel stored.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletWeb3BrowserBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Stores the two views in final fields. The subclass passes 0 for _localFieldCount because it
   * observes nothing.
   */
  public FragmentWalletWeb3BrowserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the deprecated two-argument overload with the default component, so the view is
   * inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant below. With attachToParent true,
   * the new root is added to parent.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletWeb3BrowserBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletWeb3BrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletWeb3BrowserBinding>inflateInternal(inflater, R.layout.fragment_wallet_web_3_browser, null, false, component);
  }

  public static FragmentWalletWeb3BrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_wallet_web_3_browser, and casts the result to this type.
   */
  @Deprecated
  public static FragmentWalletWeb3BrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletWeb3BrowserBinding)bind(component, view, R.layout.fragment_wallet_web_3_browser);
  }
}
