/*
 * Holds typed references to the reset screen's views and its ConfigViewModel, with static
 * factories that inflate the layout or wrap a view that already exists. All inflate overloads and
 * both bind overloads meet in ViewDataBinding calls with one layout id. The ones without a
 * component argument pass DataBindingUtil's default component. setViewModel is left to the
 * subclass, and getViewModel only returns mViewModel. Two extra fields give a second name to views
 * held by other fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mailNickNameInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final TextView resetPassWordTipText;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final View divider;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /** The address input and its clear icon under the names the reset screen and its listeners read. */
  @NonNull
  public final AppCompatEditText etUserName;
  @NonNull
  public final ImageView ivDeleteAddress;

  /**
   * Argument order follows the slots the subclass reads from its lookup array, not the order of
   * the fields.
   */
  public FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mailNickNameInput, ImageView logoImage, ToolbarWithStatus toolbar,
      TextView resetPassWordTipText, AppCompatTextView text02, TextView inputYourMailNickNameText,
      TextView nextStepText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mailNickNameInput = mailNickNameInput;
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.resetPassWordTipText = resetPassWordTipText;
    this.nextStepText = nextStepText;
    this.divider = divider;
    // etUserName and mailNickNameInput are one object, as are ivDeleteAddress and logoImage, so a
    // listener or a hint set through either name acts on the same view.
    this.etUserName = mailNickNameInput;
    this.ivDeleteAddress = logoImage;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, 2131493033, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned binding's root.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, 2131493033, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only when that view was inflated from this layout id.
    return (FragmentResetPasswordBinding)bind(component, view, 2131493033);
  }
}
