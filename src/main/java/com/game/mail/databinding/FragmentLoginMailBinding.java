/*
 * Abstract base binding for the fragment_login_mail layout. It holds eight final view references,
 * which a subclass constructor supplies, and the bindable ConfigViewModel. It also offers static
 * inflate and bind factories. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_login_mail, and each bind overload ends in bind with the same layout. Either
 * uses the default DataBindingComponent when none is given. Storing the model and scheduling a
 * rebind is left to the subclass's setViewModel.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;
import com.game.mail.widget.ToolbarWithStatus;

public abstract class FragmentLoginMailBinding extends ViewDataBinding {
  @Bindable
  public ConfigViewModel mViewModel;

  @NonNull
  public final AppCompatTextView advancedSetText;

  @NonNull
  public final AppCompatTextView advancedSetLabel;

  @NonNull
  public final AppCompatTextView continueText;

  @NonNull
  public final AppCompatEditText mailNickNameInput;

  @NonNull
  public final AppCompatEditText mailSecretInput;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final ToolbarWithStatus toolbar;

  /** The provider's company name above the inputs (hidden when empty). */
  @NonNull
  public final android.widget.TextView company;

  /**
   * The views must arrive in this order; swapping two of the same type still compiles but binds
   * the wrong view.
   */
  public FragmentLoginMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView advancedSetText, AppCompatTextView advancedSetLabel,
      AppCompatTextView continueText, AppCompatEditText mailNickNameInput,
      AppCompatEditText mailSecretInput, CheckBox rememberCheckBox, ToolbarWithStatus toolbar,
      android.widget.TextView company) {
    // The local field count is passed on to ViewDataBinding, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.advancedSetText = advancedSetText;
    this.advancedSetLabel = advancedSetLabel;
    this.continueText = continueText;
    this.mailNickNameInput = mailNickNameInput;
    this.mailSecretInput = mailSecretInput;
    this.rememberCheckBox = rememberCheckBox;
    this.toolbar = toolbar;
    this.company = company;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call trusts that the layout resource yields this binding type; any other layout
    // would fail at the cast.
    return ViewDataBinding.<FragmentLoginMailBinding>inflateInternal(inflater, R.layout.fragment_login_mail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params are not applied and the view is not attached.
    return ViewDataBinding.<FragmentLoginMailBinding>inflateInternal(inflater, R.layout.fragment_login_mail, null, false, component);
  }

  public static FragmentLoginMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a layout whose binding is not this type.
    return (FragmentLoginMailBinding)bind(component, view, R.layout.fragment_login_mail);
  }
}
