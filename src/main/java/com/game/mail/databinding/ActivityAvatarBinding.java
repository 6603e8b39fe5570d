/*
 * Gives typed access to the views of the activity_avatar layout and to the ConfigViewModel bound
 * to it. The static inflate and bind methods pass this layout id to ViewDataBinding's
 * inflateInternal or bind, which builds the concrete binding subclass. The overloads without a
 * component fill in DataBindingUtil's default one. Setting the model is left abstract so the
 * subclass can record the change and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class ActivityAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ColorHeaderView chvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivPick;

  @NonNull
  public final RecyclerView systemList;

  @NonNull
  public final RecyclerView libraryList;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvLocalTip;

  @NonNull
  public final TextView tipText;

  /**
   * Written only through setViewModel, and null until a model is set; getViewModel returns it as
   * it is.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up from the inflated layout. _localFieldCount
   * tells the base class how many observable fields it will track.
   */
  public ActivityAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorHeaderView chvAvatar, ImageView ivAvatar, ImageView ivPick,
      RecyclerView systemList, RecyclerView libraryList, ToolbarWithStatus toolbar,
      TextView titleText, TextView tvLocalTip, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chvAvatar = chvAvatar;
    this.ivAvatar = ivAvatar;
    this.ivPick = ivPick;
    this.systemList = systemList;
    this.libraryList = libraryList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tvLocalTip = tvLocalTip;
    this.tipText = tipText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding it creates, cast to this
    // type.
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityAvatarBinding>inflateInternal(inflater, R.layout.activity_avatar, null, false, component);
  }

  @Deprecated
  public static ActivityAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_avatar layout for the cast to the binding
    // of that layout id to hold.
    return (ActivityAvatarBinding)bind(component, view, R.layout.activity_avatar);
  }
}
