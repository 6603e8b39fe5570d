/*
 * Abstract data-binding holder for the voice sound screen: it keeps the included row binding, the
 * toolbar and the list, plus the bound ConfigViewModel, while a concrete subclass does the binding
 * work. The short inflate and bind entries supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The view model setter is abstract, so the subclass decides how storing
 * a model leads to a rebind; the getter only reads the field.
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

import com.game.mail.widget.ToolbarWithStatus;

/**
 * The notification sound screen: a toolbar, the included "none" row (item_voice) and the list of
 * sounds, plus a nullable ConfigViewModel.
 */
public abstract class ActivityVoiceManagerBinding extends ViewDataBinding {
    @NonNull
    public final ItemVoiceBinding layoutDefault;
    @NonNull
    public final ToolbarWithStatus toolbar;
    @NonNull
    public final RecyclerView voiceList;
  /**
   * Null until setViewModel stores a value.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Takes views already pulled out of the tree by the subclass; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields it tracks for this binding.
   */
  public ActivityVoiceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemVoiceBinding layoutDefault, ToolbarWithStatus toolbar, RecyclerView voiceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDefault = layoutDefault;
    this.toolbar = toolbar;
    this.voiceList = voiceList;
  }
  /**
   * Implementations store the value in mViewModel, which is what getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityVoiceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131492924 is R.layout.activity_voice_manager, as in the other inflate and in bind.
    return ViewDataBinding.<ActivityVoiceManagerBinding>inflateInternal(inflater, 2131492924, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ActivityVoiceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<ActivityVoiceManagerBinding>inflateInternal(inflater, 2131492924, null, false, component);
  }
  @Deprecated
  public static ActivityVoiceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceManagerBinding)bind(component, view, 2131492924);
  }
}
