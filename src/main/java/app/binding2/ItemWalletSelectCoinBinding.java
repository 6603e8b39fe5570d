/*
 * Holds the views of one coin-picker row, already found, so callers reach them as fields without
 * lookups; getRoot hands out the ShadowLayout root as a plain View.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;

/**
 * View binding of item_wallet_select_coin: one coin row of the transfer screen's coin picker (icon, balance, contract address, check mark).
 */
public final class ItemWalletSelectCoinBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stores the five views as given and neither checks nor inflates anything, so the caller must
   * pass views taken from one inflated row.
   */
  public ItemWalletSelectCoinBinding(@NonNull ShadowLayout rootView, @NonNull ImageView iconRight, @NonNull ImageView ivCheck, @NonNull TextView subtitleText, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.ivCheck = ivCheck;
    this.subtitleText = subtitleText;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
