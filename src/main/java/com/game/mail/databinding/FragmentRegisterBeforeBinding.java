/*
 * Declares the typed binding base for the screen shown before registration. A subclass constructor
 * passes in the content and footer layouts, the toolbar and three text views once, and they are
 * kept as final fields next to a bindable view-model field. Static inflate and bind helpers create
 * an instance from the fragment_register_before layout or attach one to an existing view. The
 * overloads without a component use the default binding component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentRegisterBeforeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  /**
   * A subclass's setViewModel writes this field and getViewModel reads it directly, so it is null
   * until a model is assigned.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Only the layouts, toolbar and text views are kept as fields. _localFieldCount tells the base
   * class how many observables the subclass registers.
   */
  public FragmentRegisterBeforeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon,
      LinearLayoutCompat contentLayout, LinearLayoutCompat footerLayout,
      ToolbarWithStatus toolbar, TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * The implementation decides whether assigning a model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and casts the result, so that layout must resolve to this binding
    // type.
    return (FragmentRegisterBeforeBinding)ViewDataBinding.<FragmentRegisterBeforeBinding>inflateInternal(inflater, R.layout.fragment_register_before, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegisterBeforeBinding)ViewDataBinding.<FragmentRegisterBeforeBinding>inflateInternal(inflater, R.layout.fragment_register_before, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentRegisterBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBeforeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here must match the view's layout, or the cast of the returned binding
    // fails.
    return (FragmentRegisterBeforeBinding)bind(component, view, R.layout.fragment_register_before);
  }
}
