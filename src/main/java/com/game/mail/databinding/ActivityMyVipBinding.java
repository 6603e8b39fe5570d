/*
 * Declares the typed view fields and the viewModel variable for the VIP layout, along with inflate
 * and bind entry points for R.layout.activity_my_vip. The constructor stores each kept view once,
 * except textView2, which is stored under its own name and as tvVipTimeout, so both fields point
 * at one TextView. Inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one, which inflate
 * or bind the layout and cast the result to this type.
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

public abstract class ActivityMyVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView iconView3;

  @NonNull
  public final ImageView iconView4;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /** The expiry line under the level (id text_view2), read as tvVipTimeout by MixedResultObserver. */
  @NonNull
  public final TextView tvVipTimeout;

  /**
   * Exposed through getViewModel and assigned by whichever subclass implements setViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * A subclass must pass arguments in exactly this order; many parameters share a type, so a
   * swapped pair would compile but wire the wrong view.
   */
  public ActivityMyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView iconView1, ImageView iconView2, ImageView iconView3,
      ImageView iconView4, ToolbarWithStatus toolbar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView textView8, TextView textView9, View view2, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    // Same object as textView2, so setting text through either name changes the one view.
    this.tvVipTimeout = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.divider = divider;
  }

  /**
   * Abstract here, so how the value is stored and rebound is left to the subclass.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent supplies layout params; attachToParent decides whether the inflated root is also
    // added to parent.
    return (ActivityMyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_vip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return (ActivityMyVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_vip, null, false, component);
  }

  public static ActivityMyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_vip, rather than inflating a new one.
    return (ActivityMyVipBinding)bind(component, view, R.layout.activity_my_vip);
  }
}
