/*
 * Plain holder for the views of one list row: the constructor stores the root and five child
 * views, and getRoot returns the root. There is no inflate or bind helper here, so whoever builds
 * it looks the views up and passes them in.
 */
package com.game.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_wallet_assets_manager: one token row of the assets-manage screen (icon, symbol, balance, address, remove button).
 */
public final class ItemWalletAssetsManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Views are stored exactly as the caller passes them, so they must all come from the same row
   * under rootView.
   */
  public ItemWalletAssetsManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft, @NonNull ImageView ivRemove, @NonNull TextView tvAddress, @NonNull TextView tvHot, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRemove = ivRemove;
    this.tvAddress = tvAddress;
    this.tvHot = tvHot;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
