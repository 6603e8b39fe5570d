/*
 * Declares the view handles and the bindable view model for the prepare screen, whose layout holds
 * mobile, code and nickname inputs, error tips and three Groups. The constructor only stores the
 * views a subclass pulls from its bindings array. setViewModel is left to that subclass, which
 * also refreshes the views. The static inflate and bind methods reach the same layout resource,
 * either by inflating it or by wrapping an existing view. They use the default
 * DataBindingComponent unless one is passed.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrepareBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final Group groupAppAuth;

  @NonNull
  public final Group groupSetUserInfo;

  @NonNull
  public final Group groupBindPhone;

  @NonNull
  public final TextView tvPhoneErrorTip;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearCodeImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * Assigned by the subclass's setViewModel, which also marks the binding dirty. Read it through
   * getViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final TextView tvNicknameErrorTip;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final TextView stepTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvCodeErrorTip;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView getPhoneCodeText;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final TextView toTextView2;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView toTextView6;

  @NonNull
  public final TextView toTextView7;

  @NonNull
  public final TextView toTextView8;

  @NonNull
  public final View vMask;

  /**
   * Parameters are matched by position to the casts in the subclass constructor, so adding or
   * moving one here means changing that call to match. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier code, EditText etCode, EditText etNickname, EditText etMobile,
      FrameLayout flLoading, Group groupAppAuth, Group groupSetUserInfo, Group groupBindPhone,
      ImageView backImage, ImageView clearCodeImage,
      ImageView ivAvatar, TextView tvPhoneErrorTip, TextView tvNicknameErrorTip,
      TextView phoneError, TextView stepTitleText, TextView subtitleText,
      TextView titleText, TextView tvCodeErrorTip, TextView confirmText, TextView getPhoneCodeText,
      TextView toTextView, TextView toTextView2, TextView tipText, TextView tvAvatar,
      TextView toTextView6, TextView toTextView7, TextView toTextView8, View toView, View toView2,
      View vMask, ImageView ivAppIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set once here, so the view references stay fixed for the binding's
    // lifetime.
    this.etCode = etCode;
    this.etNickname = etNickname;
    this.etMobile = etMobile;
    this.flLoading = flLoading;
    this.groupAppAuth = groupAppAuth;
    this.groupSetUserInfo = groupSetUserInfo;
    this.groupBindPhone = groupBindPhone;
    this.backImage = backImage;
    this.clearCodeImage = clearCodeImage;
    this.ivAvatar = ivAvatar;
    this.tvPhoneErrorTip = tvPhoneErrorTip;
    this.tvNicknameErrorTip = tvNicknameErrorTip;
    this.phoneError = phoneError;
    this.stepTitleText = stepTitleText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tvCodeErrorTip = tvCodeErrorTip;
    this.confirmText = confirmText;
    this.getPhoneCodeText = getPhoneCodeText;
    this.toTextView = toTextView;
    this.toTextView2 = toTextView2;
    this.tipText = tipText;
    this.tvAvatar = tvAvatar;
    this.toTextView6 = toTextView6;
    this.toTextView7 = toTextView7;
    this.toTextView8 = toTextView8;
    this.vMask = vMask;
    this.ivAppIcon = ivAppIcon;
  }

  /** The area code shown beside the phone number (to_text_view8); the dispatchers read it as tvAreaCode. */
  @NonNull
  public TextView getTvAreaCode() {
    return toTextView8;
  }

  /**
   * Returns null until setViewModel has been called with a non-null value.
   */
  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against any container.
   */
  @NonNull
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal, which inflates the layout resource and returns
   * its binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, 2131492913, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrepareBinding>inflateInternal(inflater, 2131492913, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the same layout id as inflate, so both routes yield a binding for the same layout.
    return (ActivityPrepareBinding)bind(component, view, 2131492913);
  }
}
