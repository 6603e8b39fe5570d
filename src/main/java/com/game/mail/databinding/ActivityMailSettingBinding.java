/*
 * Declares the typed view fields and the viewModel variable for the mail settings layout, plus the
 * static entry points that inflate or attach R.layout.activity_mail_setting. Each inflate and bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that takes one, which inflates or binds the layout and casts the result to this type.
 * ActivityMailSettingBindingImpl, shown next, fills the fields and does the rebinding.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityMailSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ToolbarWithStatus toolbar;

  /**
   * Read through getViewModel; the subclass assigns it in setViewModel, which also asks for a
   * rebind.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The subclass passes arguments in this order; contentLayout, headerLayout and toolbar are
   * stored once and, being final, never reassigned.
   */
  public ActivityMailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ToolbarWithStatus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params for the inflated root; attachToParent decides whether the root
    // is also added to parent.
    return (ActivityMailSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must attach the returned root itself.
    return (ActivityMailSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mail_setting, null, false, component);
  }

  public static ActivityMailSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMailSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_mail_setting, rather than inflating a
    // new one.
    return (ActivityMailSettingBinding)bind(component, view, R.layout.activity_mail_setting);
  }
}
