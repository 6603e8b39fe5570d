/*
 * Holds typed references to one screen's views and the ConfigViewModel bound to them, plus static
 * factories that either inflate the layout or wrap a view already inflated. Every inflate and bind
 * overload ends in a ViewDataBinding call with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component to the ones that take it. A subclass
 * supplies setViewModel, which fills mViewModel, and getViewModel only reads that field back. Six
 * extra fields give a second name to views already held by other fields, so both names reach one
 * object.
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

import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentRegisterResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView gameRegisterDesText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView reCheckText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vipRegisterNowText;

  @NonNull
  public final ToolbarWithStatus toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value, so getViewModel returns null before
   * that.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /** The same views under the names RegisterResultFragment reads. */
  @NonNull
  public final TextView tvBack, tvReQuery, tvFailDesc, tvButtonTip, tvDesc;
  @NonNull
  public final ImageView ivAnimals;

  /**
   * Views arrive in the order the subclass reads them from its lookup array, which is not the
   * field order. Two arguments of the same type can therefore be swapped without a compile error,
   * and each view would then land in the wrong field.
   */
  public FragmentRegisterResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ToolbarWithStatus toolbar, TextView backText,
      TextView vipRegisterNowText, TextView titleText, TextView gameRegisterDesText,
      TextView hintText, TextView reCheckText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.toolbar = toolbar;
    this.backText = backText;
    this.vipRegisterNowText = vipRegisterNowText;
    this.titleText = titleText;
    this.gameRegisterDesText = gameRegisterDesText;
    this.hintText = hintText;
    this.reCheckText = reCheckText;
    this.footerText = footerText;
    // Each alias gets the very object assigned a few lines above, with no second lookup. Setting
    // text through tvBack changes backText, tvReQuery is reCheckText, and ivAnimals is firstImage.
    this.tvBack = backText;
    this.tvReQuery = reCheckText;
    this.tvFailDesc = gameRegisterDesText;
    this.tvButtonTip = vipRegisterNowText;
    this.tvDesc = titleText;
    this.ivAnimals = firstImage;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: with attachToRoot true the new view is added to
    // root, and with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentRegisterResultBinding>inflateInternal(inflater, 2131493032, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false create the view with no parent, so the caller must attach the returned
    // binding's root itself.
    return ViewDataBinding.<FragmentRegisterResultBinding>inflateInternal(inflater, 2131493032, null, false, component);
  }

  public static FragmentRegisterResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The cast holds only when that
    // view came from the layout id used here.
    return (FragmentRegisterResultBinding)bind(component, view, 2131493032);
  }
}
