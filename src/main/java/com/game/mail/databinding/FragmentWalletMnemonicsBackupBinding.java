/*
 * Holds typed references to the mnemonic backup screen's views (a list and two text buttons) and
 * to the ConfigViewModel whose text they show. Static methods inflate layout
 * fragment_wallet_mnemonics_backup or attach to a view already built from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those hand the layout id to ViewDataBinding. Subclasses supply setViewModel, and getViewModel
 * only reads the field that setter stores.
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

public abstract class FragmentWalletMnemonicsBackupBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkButton;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final RecyclerView mnemonicList;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is the number of
   * observable fields the subclass tracks, passed on unchanged to ViewDataBinding.
   */
  public FragmentWalletMnemonicsBackupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView mnemonicList, TextView copyButton, TextView checkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mnemonicList = mnemonicList;
    this.copyButton = copyButton;
    this.checkButton = checkButton;
  }

  @NonNull
  public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; the returned binding owns
    // the newly inflated view tree.
    return ViewDataBinding.<FragmentWalletMnemonicsBackupBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_backup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletMnemonicsBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletMnemonicsBackupBinding>inflateInternal(inflater, R.layout.fragment_wallet_mnemonics_backup, null, false, component);
  }

  public static FragmentWalletMnemonicsBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletMnemonicsBackupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view under the backup layout id and casts it to this type.
    return (FragmentWalletMnemonicsBackupBinding)bind(component, view, R.layout.fragment_wallet_mnemonics_backup);
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so an implementation can mark the view model dirty and schedule a rebind, not only
   * store it.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);
}
