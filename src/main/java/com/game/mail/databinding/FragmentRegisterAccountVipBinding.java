/*
 * Declares the typed binding base for the VIP-account registration layout. A subclass constructor
 * passes in the layout's views once, and they are kept as final fields beside a bindable
 * view-model field. Only the views listed as fields are kept. Static inflate and bind helpers
 * build an instance from the VIP registration layout or attach one to an existing view. The
 * overloads without a component pass the default binding component to the overloads that take one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentRegisterAccountVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nicknameInput;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The subclass writes the user-exists message from the language strings here.
   */
  @NonNull
  public final TextView existsTipText;

  /**
   * The subclass writes the nickname prompt from the language strings here.
   */
  @NonNull
  public final TextView nickNameTipText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Filled from a view found by ID in the subclass; no binding expression writes to it.
   */
  @NonNull
  public final TextView tvError;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it directly, so it is
   * null until a model is assigned.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final TextView tvHint;

  /**
   * Each stored view reference is final and set only here. _localFieldCount tells the base class
   * how many observables the subclass registers; the subclass passes 1.
   */
  public FragmentRegisterAccountVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nicknameInput, ImageView icon,
      Placeholder placeholder, ToolbarWithStatus toolbar, TextView titleText,
      TextView subtitleText, TextView existsTipText, TextView nickNameTipText,
      TextView descriptionText, TextView buttonText, View footerView, TextView tvUpgrade,
      TextView tvError, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.nicknameInput = nicknameInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.existsTipText = existsTipText;
    this.nickNameTipText = nickNameTipText;
    this.descriptionText = descriptionText;
    this.buttonText = buttonText;
    this.tvUpgrade = tvUpgrade;
    this.tvError = tvError;
  }

  /**
   * In the generated subclass this also sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed VIP layout and casts the result, so that layout must resolve to this
    // binding type.
    return (FragmentRegisterAccountVipBinding)ViewDataBinding.<FragmentRegisterAccountVipBinding>inflateInternal(inflater, R.layout.fragment_register_account_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentRegisterAccountVipBinding)ViewDataBinding.<FragmentRegisterAccountVipBinding>inflateInternal(inflater, R.layout.fragment_register_account_vip, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentRegisterAccountVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterAccountVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here must match the view's layout, or the cast of the returned binding
    // fails.
    return (FragmentRegisterAccountVipBinding)bind(component, view, R.layout.fragment_register_account_vip);
  }
}
