package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_pay_price: one VIP plan card of the pay screen (PaymentAdapter).
 * PayPriceBindingInflater looks the views up.
 */
public final class ItemPayPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The card's background holder: owned, selected or unselected plan background. */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView content;

  /** The plan icon (first item's icon_url). */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDesc;

  /** The description shown instead of price and duration when the plan is already owned. */
  @NonNull
  public final TextView tvHas;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceHead;

  @NonNull
  public final TextView tvPromo;

  @NonNull
  public final TextView tvTime;

  public ItemPayPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView content,
      @NonNull ImageView ivRight, @NonNull TextView tvDesc, @NonNull TextView tvHas,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvPriceHead,
      @NonNull TextView tvPromo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.ivRight = ivRight;
    this.tvDesc = tvDesc;
    this.tvHas = tvHas;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvPriceHead = tvPriceHead;
    this.tvPromo = tvPromo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
