/*
 * Declares the binding type for R.layout.fragment_nie_fan_tuan_area_leaderboard. It holds the
 * leaderboardList RecyclerView and a bindable ConfigViewModel whose setter a subclass supplies.
 * The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal, and bind wraps an existing root view through
 * ViewDataBinding.bind.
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

public abstract class FragmentSybeTecAreaLeaderboardBinding extends ViewDataBinding {
  /**
   * The list view from the layout, set once in the constructor.
   */
  @NonNull
  public final RecyclerView leaderboardList;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots by it.
   */
  public FragmentSybeTecAreaLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView leaderboardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaderboardList = leaderboardList;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSybeTecAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSybeTecAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSybeTecAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentSybeTecAreaLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_area_leaderboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSybeTecAreaLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSybeTecAreaLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_nie_fan_tuan_area_leaderboard, null, false, component);
  }

  public static FragmentSybeTecAreaLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSybeTecAreaLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of that layout.
    return (FragmentSybeTecAreaLeaderboardBinding)bind(component, view, R.layout.fragment_nie_fan_tuan_area_leaderboard);
  }
}
