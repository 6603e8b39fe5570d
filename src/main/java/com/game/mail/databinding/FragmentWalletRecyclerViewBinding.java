/*
 * Wraps layout fragment_wallet_recycler_view, whose only referenced view is the list, together
 * with a ConfigViewModel slot. Static inflate and bind methods build or attach the binding.
 * Overloads without a component fill in DataBindingUtil's default component and forward to the
 * ones that take it. The subclass decides what setting the view model does.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentWalletRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Only one view is passed, so listView is the single reference the binding exposes.
   */
  public FragmentWalletRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose listView belongs to the freshly inflated tree; it is attached to
    // root only if attachToRoot is true.
    return ViewDataBinding.<FragmentWalletRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_wallet_recycler_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_wallet_recycler_view, null, false, component);
  }

  public static FragmentWalletRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under the recycler-view layout id and casts it.
    return (FragmentWalletRecyclerViewBinding)bind(component, view, R.layout.fragment_wallet_recycler_view);
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation only stores the value; nothing in this layout reads it.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
