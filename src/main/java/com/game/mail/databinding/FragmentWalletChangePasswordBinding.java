/*
 * Holds the views of a password-change layout and the static factories that create or attach its
 * binding to a ConfigViewModel. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * bind with one fixed layout id. setViewModel is left to a subclass, which also fills the view
 * arguments of the constructor. Two fields repeat others: tvPasswordToggle is the same view as
 * hintTextView1, and etPassword is the same view as newPasswordInput.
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

public abstract class FragmentWalletChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final TextView confirmChangesText;

  @NonNull
  public final EditText currentPasswordInput;

  @NonNull
  public final TextView hintTextView1;

  @NonNull
  public final TextView hintTextView2;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final View view;

  @NonNull
  public final android.widget.TextView tvStrengthProgress;

  @NonNull
  public final android.view.View vStrengthProgress;

  /** The show/hide label and the new password field under the names the click dispatchers read. */
  @NonNull
  public final TextView tvPasswordToggle;

  @NonNull
  public final EditText etPassword;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The three EditText arguments come in the order current, new, confirm, which differs from the
   * field order. Because they share a type, a swapped argument still compiles but wires the wrong
   * input.
   */
  public FragmentWalletChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText currentPasswordInput, EditText newPasswordInput,
      EditText confirmPasswordInput, TextView confirmChangesText, TextView hintTextView1,
      TextView hintTextView2, View view, android.widget.TextView tvStrengthProgress, android.view.View vStrengthProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStrengthProgress = tvStrengthProgress;
    this.vStrengthProgress = vStrengthProgress;
    this.confirmPasswordInput = confirmPasswordInput;
    this.confirmChangesText = confirmChangesText;
    this.currentPasswordInput = currentPasswordInput;
    this.hintTextView1 = hintTextView1;
    this.hintTextView2 = hintTextView2;
    this.newPasswordInput = newPasswordInput;
    this.view = view;
    // Each alias and its original are one view object, so a listener, tag or text set through
    // either name shows on both.
    this.tvPasswordToggle = hintTextView1;
    this.etPassword = newPasswordInput;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is not added to any
    // parent.
    return ViewDataBinding.<FragmentWalletChangePasswordBinding>inflateInternal(inflater, 2131493038, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletChangePasswordBinding>inflateInternal(inflater, 2131493038, root, attachToRoot, component);
  }

  public static FragmentWalletChangePasswordBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the layout with this same id for the cast to this binding type to
    // hold.
    return (FragmentWalletChangePasswordBinding)bind(component, view, 2131493038);
  }
}
