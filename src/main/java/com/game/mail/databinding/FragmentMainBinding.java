/*
 * Exposes the views of one inflated screen as final fields. These include a RecyclerView inside a
 * SmartRefreshLayout, several text views and layouts, an empty-state layout, and two included
 * sub-bindings, LayoutActivityMainHeadBinding and LayoutSelectMailsBinding. Static factories
 * inflate or bind through ViewDataBinding with one shared integer constant, and the library-built
 * subclass passes the mapped views to the constructor. Beyond plain copies, the constructor makes
 * selectMailsWrap the same object as listContainer and looks up ivSelectAll by id under the root.
 * The view model setter is abstract and left to the subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.widget.CustomFooter;
import com.game.mail.widget.CustomHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView selectAllText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final FrameLayout moveLayout;

  @NonNull
  public final AppCompatTextView selectedCountText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatImageView menuImage;

  /**
   * This is the binding of an included layout, not a view. The subclass registers it as a
   * contained binding, so it is invalidated, rebound and given the lifecycle owner together with
   * this one.
   */
  @NonNull
  public final LayoutActivityMainHeadBinding headLayout;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView filterImage;

  /**
   * Also an included layout's binding. The subclass's executeBindings passes it the same view
   * model this binding holds.
   */
  @NonNull
  public final LayoutSelectMailsBinding selectMailsLayout;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView mailList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView signReadText;

  /** The frame around the select-mails bar (the name its users read for listContainer). */
  @NonNull
  public final FrameLayout selectMailsWrap;

  /** The select-all check icon in selectAllLayout. */
  @NonNull
  public final ImageView ivSelectAll;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Every argument is a mapped view or included binding, in the slot order chosen by the subclass.
   * The constructor keeps those that have a field here; footer and header are accepted but not
   * stored.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView selectAllText, AppCompatTextView cancelText, LinearLayout selectAllLayout,
      LinearLayout deleteLayout, FrameLayout moveLayout, AppCompatTextView selectedCountText,
      ConstraintLayout emptyLayout, CustomFooter footer, CustomHeader header, ImageView backImage,
      AppCompatImageView menuImage, LayoutActivityMainHeadBinding headLayout,
      FrameLayout headContainer, LinearLayout bottomBar, SmartRefreshLayout refreshLayout,
      AppCompatImageView filterImage, LayoutSelectMailsBinding selectMailsLayout,
      FrameLayout listContainer, ConstraintLayout footerLayout, RecyclerView mailList,
      TextView emptyText, AppCompatTextView signReadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllText = selectAllText;
    this.cancelText = cancelText;
    this.selectAllLayout = selectAllLayout;
    this.deleteLayout = deleteLayout;
    this.moveLayout = moveLayout;
    this.selectedCountText = selectedCountText;
    this.emptyLayout = emptyLayout;
    this.backImage = backImage;
    this.menuImage = menuImage;
    this.headLayout = headLayout;
    this.headContainer = headContainer;
    this.bottomBar = bottomBar;
    this.refreshLayout = refreshLayout;
    this.filterImage = filterImage;
    this.selectMailsLayout = selectMailsLayout;
    this.listContainer = listContainer;
    this.footerLayout = footerLayout;
    this.mailList = mailList;
    this.emptyText = emptyText;
    this.signReadText = signReadText;
    // selectMailsWrap and listContainer refer to one FrameLayout object, so anything done through
    // either name affects the same view.
    this.selectMailsWrap = listContainer;
    // Resolved once at construction from whatever lies under _root at that moment, rather than
    // passed in. findViewById returns null if no descendant has that id.
    this.ivSelectAll = _root.findViewById(R.id.ivSelectAll);
  }

  /**
   * The subclass sets a dirty bit and requests a rebind, so the new model reaches the views on the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same constant as in the other overloads and in bind. All of them must stay equal.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, 2131493013, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, 2131493013, root, attachToRoot, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, 2131493013);
  }
}
