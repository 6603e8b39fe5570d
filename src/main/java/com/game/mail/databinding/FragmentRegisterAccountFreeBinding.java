/*
 * Declares the typed binding base for the free-account registration layout. A subclass constructor
 * passes in the layout's views once, and they are kept as final fields next to a bindable
 * view-model field. Static inflate and bind helpers create an instance or attach one to an
 * existing view. The overloads without a component fall back to the default binding component and
 * delegate to the overloads that take one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentRegisterAccountFreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ToolbarWithStatus toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sloganText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final View footerView;

  /**
   * The subclass's setViewModel writes this field and getViewModel reads it directly, so it stays
   * null until a model is assigned.
   */
  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * The subclass fills this from an index it finds by view ID; no binding expression writes to it.
   */
  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.ImageView ivDeleteAddress;

  /**
   * Each view reference is stored once and never reassigned. _localFieldCount tells the base class
   * how many observables the subclass will register; the subclass passes 1.
   */
  public FragmentRegisterAccountFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText nameInput, ImageView icon,
      ToolbarWithStatus toolbar, TextView titleText, TextView sloganText,
      AppCompatTextView tvTip, TextView tipText, TextView nextStepText, View footerView, android.widget.TextView tvError, android.widget.ImageView ivDeleteAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteAddress = ivDeleteAddress;
    this.tvError = tvError;
    this.nameInput = nameInput;
    this.icon = icon;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.sloganText = sloganText;
    this.tipText = tipText;
    this.nextStepText = nextStepText;
    this.footerView = footerView;
  }

  /**
   * In the generated subclass this also marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attach flag through unchanged; with attachToRoot true the inflated tree
   * is added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed registration layout and casts the result, so the layout must resolve to
    // this binding type.
    return (FragmentRegisterAccountFreeBinding)ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterAccountFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (FragmentRegisterAccountFreeBinding)ViewDataBinding.<FragmentRegisterAccountFreeBinding>inflateInternal(inflater, R.layout.fragment_register_account_free, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of creating a new tree.
   */
  public static FragmentRegisterAccountFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterAccountFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here must match the view's layout, or the cast of the returned binding
    // fails.
    return (FragmentRegisterAccountFreeBinding)bind(component, view, R.layout.fragment_register_account_free);
  }
}
