/*
 * Holds the views of a form with a name input, two password inputs and strength indicators, and
 * the static factories that create or attach its binding to a ConfigViewModel. The constructor
 * stores each view argument, several under names that differ from the parameter names:
 * walletNameInput becomes etWalletName, titleText becomes tvShow, and createButtonText is kept as
 * both createButtonText and zoomActivate. setViewModel is left to a subclass. The component-less
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use one
 * fixed layout id.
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

public abstract class FragmentWalletCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView createButtonText;

  /** createButtonText under the name the generated Impl binds (the create button's title). */
  @NonNull
  public final TextView zoomActivate;

  @NonNull
  public final EditText etWalletName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View view;

  @NonNull
  public final android.widget.TextView tvStrengthProgress;

  @NonNull
  public final android.view.View vStrengthProgress;

  /**
   * Written by the subclass setter and returned as is by getViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The three EditText parameters run in the order name, password, confirm. A swapped argument
   * still compiles, since all three share one type, but it lands in the wrong field.
   */
  public FragmentWalletCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText walletNameInput, EditText passwordInput, EditText confirmPasswordInput,
      TextView createButtonText, TextView titleText, TextView tipText, View view, android.widget.TextView tvStrengthProgress, android.view.View vStrengthProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStrengthProgress = tvStrengthProgress;
    this.vStrengthProgress = vStrengthProgress;
    this.createButtonText = createButtonText;
    // Both fields hold the same view object, so a change made through either name shows on the
    // other.
    this.zoomActivate = createButtonText;
    this.etWalletName = walletNameInput;
    this.tvShow = titleText;
    // passwordInput is kept as etPassword and confirmPasswordInput as etConfirmPassword.
    this.etPassword = passwordInput;
    this.etConfirmPassword = confirmPasswordInput;
    this.tipText = tipText;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is created without being added to a
    // parent.
    return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, 2131493040, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletCreateBinding>inflateInternal(inflater, 2131493040, root, attachToRoot, component);
  }

  public static FragmentWalletCreateBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the deprecated bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the layout with this same id for the cast to this type to hold.
    return (FragmentWalletCreateBinding)bind(component, view, 2131493040);
  }
}
