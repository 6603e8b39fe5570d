/*
 * Declares the handles for this layout's included RelativeImageTextBinding, its list and its
 * toolbar, plus the bindable view model the subclass renders. The static inflate and bind
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads, which hand the layout id 2131492903 to the library to build the concrete binding.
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

import app.binding2.RelativeImageTextBinding;

public abstract class ActivityLanguageBinding extends ViewDataBinding {
    /**
     * A binding for an included layout rather than a plain view, so its own views are reached
     * through this object.
     */
    @NonNull
    public final RelativeImageTextBinding layoutDefault;
    @NonNull
    public final RecyclerView languageList;
    @NonNull
    public final ToolbarWithStatus toolbar;
  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The three views arrive already resolved and cast by the subclass; this constructor only stores
   * them.
   */
  public ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeImageTextBinding layoutDefault,
        RecyclerView languageList, ToolbarWithStatus toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDefault = layoutDefault;
    this.languageList = languageList;
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other inflate overload and bind, so each path yields a binding for one
    // layout.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, 2131492903, root, attachToRoot, component);
  }
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, 2131492903, null, false, component);
  }
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageBinding)bind(component, view, 2131492903);
  }
}
