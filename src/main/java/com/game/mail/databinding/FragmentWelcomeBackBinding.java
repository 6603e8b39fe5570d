/*
 * Holds the welcome-back layout's text views and view-model slot, with static factories that
 * inflate or bind R.layout.fragment_welcome_back through ViewDataBinding. The constructor stores
 * the title, subtitle and action views each under two field names. As a result, titleText and
 * title reference the same TextView, as do subtitleText and subtitle, and actionText and
 * tvConfirm. getViewModel returns what the subclass's setViewModel stored.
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
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentWelcomeBackBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /** The same three views under the names the generated Impl binds (slots 1, 2 and 3). */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Only titleText, subtitleText and actionText are kept. back, toolbar, labelText, detailText and
   * topView are not stored in any field.
   */
  public FragmentWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ToolbarWithStatus toolbar, TextView labelText, TextView titleText,
      TextView detailText, TextView subtitleText, TextView actionText, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.subtitle = subtitleText;
    this.title = titleText;
    this.tvConfirm = actionText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the deprecated two-argument overload with the default component, so there is no
   * parent and no attachment.
   */
  @NonNull
  public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_welcome_back. With attachToParent true, the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBackBinding>inflateInternal(inflater, R.layout.fragment_welcome_back, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelcomeBackBinding>inflateInternal(inflater, R.layout.fragment_welcome_back, null, false, component);
  }

  public static FragmentWelcomeBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_welcome_back, and casts the result to this type.
   */
  @Deprecated
  public static FragmentWelcomeBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelcomeBackBinding)bind(component, view, R.layout.fragment_welcome_back);
  }
}
