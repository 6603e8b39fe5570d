/*
 * Gives typed access to the views of the activity_contract_detail layout and holds the
 * ConfigViewModel variable declared for it. The static inflate and bind overloads pass this layout
 * id to ViewDataBinding, and the ones without a component use DataBindingUtil's default one.
 * setViewModel is abstract, so the subclass decides how a new model is handled.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ColorHeaderView chvAvatar;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Set only through setViewModel, and null until a model is supplied.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Receives views already looked up by the subclass. _localFieldCount is the number of observable
   * fields the base class will track, which is zero for this layout's subclass.
   */
  public ActivityContractDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorHeaderView chvAvatar, FrameLayout popUp,
      ToolbarWithStatus toolbar, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chvAvatar = chvAvatar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id and returns it as this
    // type.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_contract_detail layout for the cast to
    // hold.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
