/*
 * Declares the binding type for R.layout.fragment_new_mail_list. It holds signReadView and the
 * bindable ConfigViewModel, leaves setViewModel to a subclass, and offers static inflate and bind
 * entry points. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout.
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

public abstract class FragmentNewMailListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView signReadView;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Of the view arguments, only signReadView is kept in a field; _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass uses.
   */
  public FragmentNewMailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, LinearLayout editLayout, FrameLayout enmailSize,
      ConstraintLayout frameContentNew, CustomFooter refreshFooter, CustomHeader refreshHeader,
      ImageView selectAll, AppCompatImageView setting, LinearLayout tipLayout,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText,
      AppCompatTextView signReadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signReadView = signReadView;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with root as parent; with attachToRoot false, root only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  @Deprecated
  public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMailListBinding>inflateInternal(inflater, R.layout.fragment_new_mail_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewMailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentNewMailListBinding>inflateInternal(inflater, R.layout.fragment_new_mail_list, null, false, component);
  }

  public static FragmentNewMailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the view as the layout root; the cast assumes it came from
    // R.layout.fragment_new_mail_list.
    return (FragmentNewMailListBinding)bind(component, view, R.layout.fragment_new_mail_list);
  }
}
