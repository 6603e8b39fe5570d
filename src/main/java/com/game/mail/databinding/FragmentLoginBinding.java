/*
 * Holds typed references to the login layout's views: the title, the address and password inputs
 * with their clear icons and error texts, the remember check box, the toolbar, the register,
 * forgot-password and login texts, and two dividers. It also holds a bindable ConfigViewModel. The
 * static factories pass one fixed layout id to ViewDataBinding.inflateInternal or bind, and a
 * concrete subclass supplies setViewModel.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText inputAddress;

  @NonNull
  public final AppCompatEditText inputPassword;

  /** The password field under the name the click dispatchers read. */
  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final ImageView ivDeleteAddress;

  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView loginButtonText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvPasswordError;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it is.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Each argument lands in the field at the same position, so views must be passed in exactly this
   * order. Swapping two TextViews, for example, compiles but wires the wrong text.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatEditText inputAddress, AppCompatEditText inputPassword,
      ImageView ivDeleteAddress, ImageView ivDeletePassword, CheckBox rememberCheckBox,
      ToolbarWithStatus toolbar, TextView registerText, TextView forgotPasswordText,
      TextView loginButtonText, View topDivider, View bottomDivider, TextView tvAddressError,
      TextView tvPasswordError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.inputAddress = inputAddress;
    this.inputPassword = inputPassword;
    // inputPassword and passwordInput hold the same view, so text or listeners set through one are
    // seen through the other.
    this.passwordInput = inputPassword;
    this.ivDeleteAddress = ivDeleteAddress;
    this.ivDeletePassword = ivDeletePassword;
    this.rememberCheckBox = rememberCheckBox;
    this.toolbar = toolbar;
    this.registerText = registerText;
    this.forgotPasswordText = forgotPasswordText;
    this.loginButtonText = loginButtonText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.tvAddressError = tvAddressError;
    this.tvPasswordError = tvPasswordError;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, going through the
    // two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the bind overloads so both routes yield this binding
    // type.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, 2131493009, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, 2131493009, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated, using the same layout id as inflate.
    return (FragmentLoginBinding)bind(component, view, 2131493009);
  }
}
