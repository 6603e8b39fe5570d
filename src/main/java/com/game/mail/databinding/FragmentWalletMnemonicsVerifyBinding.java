/*
 * Holds typed references to the mnemonic verification screen: a slot list, a pool list, an error
 * text and a check button, plus the ConfigViewModel behind their text. Static inflate and bind
 * methods tie these to layout fragment_wallet_mnemonics_verify. The overloads that take no
 * component supply DataBindingUtil's default component and forward to the overloads that take one,
 * which call into ViewDataBinding with the layout id. Storing the view model and scheduling a
 * rebind are left to the subclass.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

public abstract class FragmentWalletMnemonicsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView mnemonicPool;

  @NonNull
  public final RecyclerView mnemonicSlots;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Parameter order (pool, slots, error, check) must match how the subclass passes the views it
   * looked up.
   */
  public FragmentWalletMnemonicsVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mnemonicPool, RecyclerView mnemonicSlots,
      TextView errorText, TextView checkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnemonicPool = mnemonicPool;
    this.mnemonicSlots = mnemonicSlots;
    this.errorText = errorText;
    this.checkButton = checkButton;
  }

  @NonNull
  public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentWalletMnemonicsVerifyBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletMnemonicsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletMnemonicsVerifyBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_verify, null, false, component);
  }

  public static FragmentWalletMnemonicsVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMnemonicsVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under the verify layout id and casts the result to
    // this type.
    return (FragmentWalletMnemonicsVerifyBinding)bind(component, view, R.layout.fragment_wallet_mnemonics_verify);
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide how a new view model propagates to the views.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
