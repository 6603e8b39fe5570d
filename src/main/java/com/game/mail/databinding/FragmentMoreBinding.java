/*
 * Typed holder for the views of one inflated screen: an AppCompatImageView and seven
 * AppCompatTextViews, plus a bindable ConfigViewModel slot. The static inflate and bind overloads
 * build an instance through ViewDataBinding with one shared integer constant. The library-chosen
 * subclass passes the located views to the constructor, which stores each in a final field. The
 * view model setter is abstract, and getViewModel returns whatever the subclass stored.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView settingsText;

  @NonNull
  public final AppCompatTextView aboutText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView feedbackText;

  @NonNull
  public final AppCompatTextView logoutText;

  @NonNull
  public final AppCompatTextView versionText;

  @NonNull
  public final AppCompatTextView accountText;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Arguments arrive in the order the subclass maps them. The seven text views share one type, so
   * a view passed in the wrong position is stored under the wrong field without any error.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatTextView settingsText, AppCompatTextView aboutText,
      AppCompatTextView helpText, AppCompatTextView feedbackText, AppCompatTextView logoutText,
      AppCompatTextView versionText, AppCompatTextView accountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.settingsText = settingsText;
    this.aboutText = aboutText;
    this.helpText = helpText;
    this.feedbackText = feedbackText;
    this.logoutText = logoutText;
    this.versionText = versionText;
    this.accountText = accountText;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so both overloads without a component share one path
    // to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The constant must match the one in the other
    // overloads and in bind.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, 2131493014, null, false, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, 2131493014, root, attachToRoot, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for an existing view through the library, and the result is
    // cast to this type.
    return (FragmentMoreBinding)bind(component, view, 2131493014);
  }
}
