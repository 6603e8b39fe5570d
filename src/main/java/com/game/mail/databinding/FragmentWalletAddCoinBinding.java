/*
 * Holds typed references to a RecyclerView and an info TextView, plus the bindable
 * ConfigViewModel, for one layout. Static factories inflate that layout or wrap an existing view,
 * and all of them end in ViewDataBinding calls with one layout id. The overloads without a
 * component argument pass DataBindingUtil's default component, and setViewModel is left to a
 * subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWalletAddCoinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoText;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel only reads it.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The two views are stored exactly as passed, in the order the caller supplies them.
   */
  public FragmentWalletAddCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.infoText = infoText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWalletAddCoinBinding>inflateInternal(inflater, 2131493037, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletAddCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a view with no parent.
    return ViewDataBinding.<FragmentWalletAddCoinBinding>inflateInternal(inflater, 2131493037, null, false, component);
  }

  public static FragmentWalletAddCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletAddCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentWalletAddCoinBinding)bind(component, view, 2131493037);
  }
}
