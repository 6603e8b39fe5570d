/*
 * Declares the account sheet's twelve views as public final fields, together with the static ways
 * to get a binding. inflate builds the view tree from activity_user, while bind wraps a tree that
 * is already inflated. Only the constructor fills the fields, and ActivityUserBindingImpl calls it
 * with the views it found, so they stay the same for the binding's whole life.
 */
package com.game.mail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;

/**
 * Binding for R.layout.activity_user: the account sheet. Tapping outside it (dividerTop,
 * dividerBottom) or the close image (avatarImage) closes the screen; the sheet holds the account
 * carousel (accountList) with the shown account's name and address, the switch/upgrade button
 * (flSwitchModel), the settings entries and the optional app list (tvApp, rvApp).
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;
  @NonNull
  public final ImageView avatarImage;
  @NonNull
  public final TextView currentAccountName;
  @NonNull
  public final TextView currentAccountAddress;
  @NonNull
  public final RecyclerView accountList;
  @NonNull
  public final TextView flSwitchModel;
  @NonNull
  public final TextView tvAccountSetting;
  @NonNull
  public final TextView appMailSetText;
  @NonNull
  public final TextView commonSetText;
  @NonNull
  public final TextView tvApp;
  @NonNull
  public final RecyclerView rvApp;
  @NonNull
  public final View dividerBottom;

  /**
   * _localFieldCount is the number of observables the binding watches, and ActivityUserBindingImpl
   * passes 1, for the language LiveData.
   */
  public ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerTop, ImageView avatarImage, TextView currentAccountName, TextView currentAccountAddress, RecyclerView accountList, TextView flSwitchModel, TextView tvAccountSetting, TextView appMailSetText, TextView commonSetText, TextView tvApp, RecyclerView rvApp, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.avatarImage = avatarImage;
    this.currentAccountName = currentAccountName;
    this.currentAccountAddress = currentAccountAddress;
    this.accountList = accountList;
    this.flSwitchModel = flSwitchModel;
    this.tvAccountSetting = tvAccountSetting;
    this.appMailSetText = appMailSetText;
    this.commonSetText = commonSetText;
    this.tvApp = tvApp;
    this.rvApp = rvApp;
    this.dividerBottom = dividerBottom;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and nothing is attached, so the caller places the returned root, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No custom binding component is passed in, because the app-wide default component is used.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    // This expects the root of a view tree already inflated from activity_user, and the result is
    // cast to this type.
    return (ActivityUserBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user);
  }
}
