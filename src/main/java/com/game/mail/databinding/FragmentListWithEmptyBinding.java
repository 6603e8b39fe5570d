/*
 * Holds typed references to a list layout with an empty state (the RecyclerView, the empty image
 * and text, and the empty container), plus a bindable ConfigViewModel. The static factories pass
 * one fixed layout id to ViewDataBinding.inflateInternal or bind. The concrete subclass supplies
 * setViewModel and fills emptyText.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentListWithEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayoutCompat vEmpty;

  /**
   * Written by the subclass's setViewModel, which also schedules a rebind so emptyText follows the
   * model's language.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The last parameter is stored as vEmpty, so callers pass the empty-state container there, not
   * the screen's root view.
   */
  public FragmentListWithEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView listView, TextView emptyText,
      LinearLayoutCompat rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.listView = listView;
    this.emptyText = emptyText;
    this.vEmpty = rootContainer;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same default-component route as the other overloads; every path ends at
    // inflateInternal with one layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithEmptyBinding>inflateInternal(inflater, 2131493008, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListWithEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListWithEmptyBinding>inflateInternal(inflater, 2131493008, null, false, component);
  }

  public static FragmentListWithEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListWithEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree with the same layout id that inflate uses.
    return (FragmentListWithEmptyBinding)bind(component, view, 2131493008);
  }
}
