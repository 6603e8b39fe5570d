/*
 * Abstract binding for the wallet detail layout. It exposes the chain icon, the wallet name and
 * address views, six action text views and a bindable ConfigViewModel. The static inflate and bind
 * methods all end in ViewDataBinding with fragment_wallet_detail; the concrete subclass supplies
 * setViewModel and the text updates.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChainIcon;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvExportKeystore;

  @NonNull
  public final TextView tvExportMnemonics;

  @NonNull
  public final TextView tvExportPrivateKey;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvResetPassword;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Stores the views in the order received. Callers must keep exactly this parameter order,
   * because eight of the parameters share the TextView type and a swap would still compile.
   */
  public FragmentWalletDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChainIcon, TextView tvWalletName, TextView tvChangePassword,
      TextView tvDelete, TextView tvExportKeystore, TextView tvExportMnemonics,
      TextView tvExportPrivateKey, TextView tvAddress, TextView tvResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChainIcon = ivChainIcon;
    this.tvWalletName = tvWalletName;
    this.tvChangePassword = tvChangePassword;
    this.tvDelete = tvDelete;
    this.tvExportKeystore = tvExportKeystore;
    this.tvExportMnemonics = tvExportMnemonics;
    this.tvExportPrivateKey = tvExportPrivateKey;
    this.tvAddress = tvAddress;
    this.tvResetPassword = tvResetPassword;
  }

  /**
   * Implemented by FragmentWalletDetailBindingImpl, which also raises a dirty flag and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; every inflate overload ends in inflateInternal.
   */
  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the returned root is up to the
    // caller.
    return ViewDataBinding.<FragmentWalletDetailBinding>inflateInternal(inflater, R.layout.fragment_wallet_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_wallet_detail, using the default component.
   */
  public static FragmentWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletDetailBinding)bind(component, view, R.layout.fragment_wallet_detail);
  }
}
