/*
 * Declares the views and the view-model slot of a password registration screen, together with the
 * static ways to get a binding for it. The inflate overloads create the layout, bind wraps a view
 * that already exists, and all of them pass the same constant, 2131493030, to the library. A
 * subclass constructor supplies every view. setViewModel is left abstract; its implementation
 * stores the view model in mViewModel and schedules a rebind.
 */
package com.game.mail.databinding;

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

import com.game.mail.widget.ToolbarWithStatus;

import viewmodel.ConfigViewModel;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  /**
   * Final view references, assigned once in the constructor from views the subclass has already
   * located in the inflated layout.
   */
  @NonNull
  public final AppCompatEditText inputRePassword;

  @NonNull
  public final ImageView confirmEyeView;

  @NonNull
  public final View divider1View;

  @NonNull
  public final View divider2View;

  @NonNull
  public final TextView canRegisterView;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView registerTipView;

  @NonNull
  public final AppCompatEditText inputPassword;

  @NonNull
  public final ImageView passwordEyeView;

  @NonNull
  public final CheckBox vipCheckBox;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView registerNowTipView;

  /**
   * Only the subclass's setViewModel writes this field; it stays null until a view model is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final android.view.View layoutPassword;

  @NonNull
  public final android.view.View layoutConfirmPassword;

  @NonNull
  public final android.widget.TextView instructions0;

  @NonNull
  public final android.widget.TextView instructions1;

  /**
   * The password field's focus helpers (ViewFocusListener kind 1): the clear icon, the underline,
   * the format error and the retype error under the fields.
   */
  @NonNull
  public final ImageView ivDeletePassword;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvReError;

  /** inputPassword under the name the focus handler reads. */
  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * The parameter order differs from the field order, so a caller must pass the views in exactly
   * this sequence; _localFieldCount is the number of observable slots the base class tracks.
   */
  public FragmentRegisterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputPassword, AppCompatEditText inputRePassword, ImageView passwordEyeView,
      ImageView confirmEyeView, CheckBox protocolCheckBox, CheckBox vipCheckBox, ToolbarWithStatus toolbar,
      TextView titleView, TextView canRegisterView, TextView registerTipView, TextView registerNowTipView,
      View divider1View, View divider2View, android.view.View layoutPassword, android.view.View layoutConfirmPassword, android.widget.TextView instructions0, android.widget.TextView instructions1,
      ImageView ivDeletePassword, View passwordLine, TextView tvError, TextView tvReError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputRePassword = inputRePassword;
    this.confirmEyeView = confirmEyeView;
    this.divider1View = divider1View;
    this.divider2View = divider2View;
    this.canRegisterView = canRegisterView;
    this.protocolCheckBox = protocolCheckBox;
    this.registerTipView = registerTipView;
    this.inputPassword = inputPassword;
    this.passwordEyeView = passwordEyeView;
    this.vipCheckBox = vipCheckBox;
    this.toolbar = toolbar;
    this.registerNowTipView = registerNowTipView;
    this.titleView = titleView;
    this.layoutPassword = layoutPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.instructions0 = instructions0;
    this.instructions1 = instructions1;
    this.ivDeletePassword = ivDeletePassword;
    this.passwordLine = passwordLine;
    this.tvError = tvError;
    this.tvReError = tvReError;
    // etPassword receives the same object as inputPassword, so both names refer to one EditText.
    this.etPassword = inputPassword;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component; this overload delegates to the four-argument form, which
   * does the inflating.
   */
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Must be the same constant that bind uses, so that inflating and binding produce the same
    // binding type.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, 2131493030, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, 2131493030, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the same constant as inflate, then casts the result to this
    // type.
    return (FragmentRegisterPasswordBinding)bind(component, view, 2131493030);
  }
}
