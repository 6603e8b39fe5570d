/*
 * Holds typed references to the views of one inflated screen (a RecyclerView, a ToolbarWithStatus
 * and a set of text views) plus a bindable ConfigViewModel slot. Callers get an instance from one
 * of the static inflate or bind overloads. Each overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same integer constant, and the library-chosen subclass fills
 * the final fields through the constructor. The view model setter is abstract, so the subclass
 * decides how a new model is applied; getViewModel only reads what it stored.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentMailPayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView payStatusText;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView payMethodText;

  @NonNull
  public final TextView payOrderText;

  @NonNull
  public final TextView payTotalText;

  @NonNull
  public final TextView payTipText;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPromoTip;

  @NonNull
  public final TextView tvPromoCode;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Receives the views the subclass located in the inflated hierarchy, in the subclass's slot
   * order, and copies into final fields those this type exposes. Each field is assigned once here
   * and never reassigned afterwards.
   */
  public FragmentMailPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mailContainer, RecyclerView recyclerView, ToolbarWithStatus toolbar,
      TextView payAmountText, TextView payStatusText, TextView payTimeText, TextView payMethodText,
      TextView payOrderText, TextView payTotalText, TextView payTipText, ImageView qrcodeImage,
      TextView tvDay, TextView tvPromoTip, TextView tvPromoCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.payAmountText = payAmountText;
    this.payStatusText = payStatusText;
    this.payTimeText = payTimeText;
    this.payMethodText = payMethodText;
    this.payOrderText = payOrderText;
    this.payTotalText = payTotalText;
    this.payTipText = payTipText;
    this.tvDay = tvDay;
    this.tvPromoTip = tvPromoTip;
    this.tvPromoCode = tvPromoCode;
  }

  /**
   * Implemented by the subclass. getViewModel returns mViewModel directly, so whatever the
   * implementation stores there is what callers read back.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The integer constant must stay equal to the
    // one in every other overload here and in bind, because all of them pass the same value to the
    // library.
    return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, 2131493012, null, false, component);
  }

  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root, attachToRoot decides whether the new view is added to it. With a null
    // root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMailPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMailPayBinding>inflateInternal(inflater, 2131493012, root, attachToRoot, component);
  }

  public static FragmentMailPayBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one. The cast at the end assumes
    // the library returned a binding of this type for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMailPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMailPayBinding)bind(component, view, 2131493012);
  }
}
