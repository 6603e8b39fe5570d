package com.game.mail.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_wallet_home_dialog_chain: one chain icon of the wallet-switch dialog, with the strip behind the selected one.
 */
public final class ItemWalletHomeDialogChainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final View viewDecoration;

  public ItemWalletHomeDialogChainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChain, @NonNull View viewDecoration) {
    this.rootView = rootView;
    this.ivChain = ivChain;
    this.viewDecoration = viewDecoration;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
