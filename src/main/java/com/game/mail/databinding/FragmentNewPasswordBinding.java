/*
 * Declares the binding type for R.layout.fragment_new_password. It exposes the two password inputs
 * with their toggle images and check boxes, the toolbar, the title, subtitle, submit and tip text
 * views, two divider views and the bindable ConfigViewModel. The constructor copies each view
 * argument into its field by position. setViewModel is left to a subclass, and the static inflate
 * and bind overloads default the component through DataBindingUtil.getDefaultComponent() before
 * calling ViewDataBinding.inflateInternal or bind for that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  /**
   * Password entry field; the implementation sets its hint from the language strings.
   */
  @NonNull
  public final AppCompatEditText inputPassword;

  /**
   * Confirmation field; it receives the same hint as inputPassword.
   */
  @NonNull
  public final AppCompatEditText inputRePassword;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final ImageView confirmToggle;

  @NonNull
  public final CheckBox passwordCheck;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView setPasswordTitleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A TextView used as the submit control; its label is bound to the update-and-login string.
   */
  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Argument order decides which view lands in which field, so an implementation must pass the
   * views in exactly this order.
   */
  public FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputPassword, AppCompatEditText inputRePassword,
      ImageView passwordToggle, ImageView confirmToggle, CheckBox passwordCheck,
      CheckBox confirmCheck, ToolbarWithStatus toolbar, TextView setPasswordTitleView,
      TextView subtitleView, TextView submitButton, TextView tipView, View divider1,
      View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPassword = inputPassword;
    this.inputRePassword = inputRePassword;
    this.passwordToggle = passwordToggle;
    this.confirmToggle = confirmToggle;
    this.passwordCheck = passwordCheck;
    this.confirmCheck = confirmCheck;
    this.toolbar = toolbar;
    this.setPasswordTitleView = setPasswordTitleView;
    this.subtitleView = subtitleView;
    this.submitButton = submitButton;
    this.tipView = tipView;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view stays detached and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it is the root of fragment_new_password.
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
