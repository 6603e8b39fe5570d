/*
 * Holds the views of the fragment_config_account_dialog layout, a MagicIndicator tab strip, a
 * ViewPager2 and a ToolbarWithStatus, as final fields. It also exposes a ConfigViewModel variable
 * that a concrete subclass applies to them. The inflate overloads end in inflateInternal with this
 * layout resource, and the bind overloads pass the same resource to the library bind call.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentConfigAccountDialogBinding extends ViewDataBinding {

  @NonNull public final MagicIndicator tabIndicator;

  @NonNull public final ViewPager2 viewPager;

  @NonNull public final ToolbarWithStatus toolbar;

  /**
   * Null until setViewModel assigns it; getViewModel returns it directly.
   */
  @Bindable public ConfigViewModel mViewModel;

  public FragmentConfigAccountDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabIndicator, ViewPager2 viewPager,
      ToolbarWithStatus toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload below.
   */
  @NonNull
  public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null root and false for attaching leave the returned view unparented.
    return ViewDataBinding.<FragmentConfigAccountDialogBinding>inflateInternal(
        inflater, R.layout.fragment_config_account_dialog, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentConfigAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both deprecated overloads fix the layout to fragment_config_account_dialog.
    return ViewDataBinding.<FragmentConfigAccountDialogBinding>inflateInternal(
        inflater, R.layout.fragment_config_account_dialog, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static FragmentConfigAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigAccountDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library lookup is keyed by the layout resource, and its result is cast to this type.
    return (FragmentConfigAccountDialogBinding)bind(bindingComponent, view, R.layout.fragment_config_account_dialog);
  }
}
