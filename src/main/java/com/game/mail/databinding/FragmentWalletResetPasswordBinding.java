/*
 * Holds typed references to the reset-password screen: three password inputs with their labels, a
 * divider, and a strength text and strength view, plus the ConfigViewModel. Static inflate and
 * bind methods connect them to layout fragment_wallet_reset_password. The overloads without a
 * component supply DataBindingUtil's default component. oldPasswordLabel is also exposed as
 * walletOldPasswordTitleView, so both names point to one view. The subclass supplies setViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmPasswordLabel;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView newPasswordLabel;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final TextView oldPasswordLabel;

  /** oldPasswordLabel (the confirm text) under the name the generated Impl binds. */
  @NonNull
  public final TextView walletOldPasswordTitleView;

  @NonNull
  public final EditText oldPasswordInput;

  /**
   * Strength text, supplied last but one in the constructor.
   */
  @NonNull
  public final android.widget.TextView tvStrengthProgress;

  /**
   * Strength view, typed as a plain View, and supplied last in the constructor.
   */
  @NonNull
  public final android.view.View vStrengthProgress;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The parameter order (inputs, labels, divider, strength views) differs from the field order; a
   * subclass must pass its views in this parameter order.
   */
  public FragmentWalletResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText oldPasswordInput, EditText newPasswordInput,
      EditText confirmPasswordInput, TextView oldPasswordLabel, TextView newPasswordLabel,
      TextView confirmPasswordLabel, View divider, android.widget.TextView tvStrengthProgress, android.view.View vStrengthProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStrengthProgress = tvStrengthProgress;
    this.vStrengthProgress = vStrengthProgress;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.oldPasswordLabel = oldPasswordLabel;
    // Both fields hold the same TextView, so a text or visibility change through either name shows
    // on one view.
    this.walletOldPasswordTitleView = oldPasswordLabel;
    this.newPasswordLabel = newPasswordLabel;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.divider = divider;
  }

  @NonNull
  public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the tree only when attachToRoot is true.
    return ViewDataBinding.<FragmentWalletResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_wallet_reset_password, null, false, component);
  }

  public static FragmentWalletResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletResetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under the reset-password layout id and casts it.
    return (FragmentWalletResetPasswordBinding)bind(component, view, R.layout.fragment_wallet_reset_password);
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract so each implementation chooses whether a new view model marks the views dirty.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
