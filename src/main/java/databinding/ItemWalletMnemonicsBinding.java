package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_wallet_mnemonics: one mnemonic slot (word and delete icon). Its importers name this package.
 */
public final class ItemWalletMnemonicsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView label;

  public ItemWalletMnemonicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete, @NonNull TextView label) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
