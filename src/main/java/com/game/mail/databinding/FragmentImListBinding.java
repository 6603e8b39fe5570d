/*
 * Holds typed references to the list screen's views (the avatar, the pull-to-refresh container,
 * two RecyclerViews, the empty image and the header tab views), plus a bindable ConfigViewModel.
 * The static factories pass one fixed layout id to ViewDataBinding.inflateInternal or bind, and
 * the concrete subclass supplies setViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.CustomHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentImListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView secondaryListView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ColorHeaderView headerTabColor;

  @NonNull
  public final View headerTabDivider;

  /** The names ImListFragment reads: the account header and the themed divider. */
  @NonNull
  public final ColorHeaderView userImage;

  @NonNull
  public final View divider;

  /**
   * Only stored. No view in this layout reads it, since the subclass's executeBindings writes
   * nothing.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * headerTabDivider and divider both take headerTabDivider0, and userImage gets the same object
   * as headerTabColor. Each pair therefore names one view, and a change made through either name
   * shows on both.
   */
  public FragmentImListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomHeader headerView, ImageView avatarImage, SmartRefreshLayout refreshLayout,
      RecyclerView listView, RecyclerView secondaryListView, ImageView emptyImage,
      View headerTabDivider, ColorHeaderView headerTabColor, View headerTabDivider0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.secondaryListView = secondaryListView;
    this.emptyImage = emptyImage;
    this.headerTabColor = headerTabColor;
    this.headerTabDivider = headerTabDivider0;
    this.userImage = headerTabColor;
    this.divider = headerTabDivider0;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingUtil component; the three-argument overload does the same
    // before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImListBinding>inflateInternal(inflater, 2131493006, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImListBinding>inflateInternal(inflater, 2131493006, null, false, component);
  }

  public static FragmentImListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, so bind and inflate produce the same
    // binding type for a given view tree.
    return (FragmentImListBinding)bind(component, view, 2131493006);
  }
}
