/*
 * Holder for one row's views: the constructor stores the ConstraintLayout root and four children
 * as given, and getRoot returns that root. With no inflate or bind helper here, whoever builds it
 * must find ivSelect, tvAddWallet, tvAddress and tvName itself.
 */
package com.game.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_wallet_home_dialog_address: one wallet row of the wallet-switch dialog, or its "add wallet" row.
 */
public final class ItemWalletHomeDialogAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddWallet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the add-wallet text alongside the address fields; which of them shows is left to the
   * code filling the row.
   */
  public ItemWalletHomeDialogAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull TextView tvAddWallet, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAddWallet = tvAddWallet;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
