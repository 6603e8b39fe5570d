/*
 * Declares the view handles and the view-model slot for the wallet transfer layout, plus static
 * factories that inflate or bind that layout. Every factory ends in ViewDataBinding, and the data
 * binding library builds the concrete subclass. That subclass's constructor passes the views it
 * found to the constructor here, which stores them in final fields. The subclass's setViewModel
 * stores the model in mViewModel, and getViewModel reads it back.
 */
package com.game.mail.databinding;

import viewmodel.ConfigViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.mail.R;

public abstract class FragmentWalletTransferBinding extends ViewDataBinding {

  @NonNull
  public final EditText receivingAccountEdit;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView coinRolloutQuantityText;

  @NonNull
  public final TextView gasPriceText;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView contractAddressTipText;

  @NonNull
  public final TextView receivingAccountText;

  @NonNull
  public final TextView confirmTransferText;

  // The row showing the chosen coin; a tap opens the coin picker.
  @NonNull
  public final View ll;

  @Bindable
  public ConfigViewModel mViewModel;

  /**
   * Stores each passed view in the field of the same name, except topView, which is kept as ll.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public FragmentWalletTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText receivingAccountEdit, EditText quantityEdit, ImageView scanIcon,
      TextView coinRolloutQuantityText, TextView gasPriceText, TextView allText, TextView labelText,
      TextView titleText, TextView subtitleText, TextView noticeText,
      TextView contractAddressTipText, TextView receivingAccountText, TextView confirmTransferText,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receivingAccountEdit = receivingAccountEdit;
    this.quantityEdit = quantityEdit;
    this.scanIcon = scanIcon;
    this.coinRolloutQuantityText = coinRolloutQuantityText;
    this.gasPriceText = gasPriceText;
    this.allText = allText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noticeText = noticeText;
    this.contractAddressTipText = contractAddressTipText;
    this.receivingAccountText = receivingAccountText;
    this.confirmTransferText = confirmTransferText;
    this.ll = topView;
  }

  /**
   * Implemented by the subclass, which also decides whether setting the model marks the binding
   * dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and resolves to the deprecated two-argument overload below,
   * so the view is inflated with no parent and is not attached.
   */
  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component. With attachToParent true, the
   * inflated root is added to parent.
   */
  @NonNull
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_wallet_transfer and returns the binding created for
   * it. When not attaching, parent only supplies layout parameters for the root.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWalletTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletTransferBinding>inflateInternal(inflater, R.layout.fragment_wallet_transfer, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, using the default component.
   */
  public static FragmentWalletTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a root view inflated from fragment_wallet_transfer, and casts the result to this type.
   */
  @Deprecated
  public static FragmentWalletTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWalletTransferBinding)bind(component, view, R.layout.fragment_wallet_transfer);
  }
}
