/*
 * Inflates the pay-price row layout and gathers its child views into an ItemPayPriceBinding. It is
 * wrapped as a three-argument function object so it can be passed wherever a Function3 is
 * expected, and T is the one shared instance. invoke takes the layout inflater, the parent and an
 * attach flag, inflates the row, and looks up each required child in a fixed order before building
 * the binding, throwing as soon as one is absent.
 */
package app.pay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.game.mail.R;

import databinding.ItemPayPriceBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PayPriceBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PayPriceBindingInflater T = new PayPriceBindingInflater();

    public PayPriceBindingInflater() {
        // Arity 3, the owner class, and the inflate name and signature describe the referenced
        // method to the Kotlin reference machinery; invoke below does the inflation itself rather
        // than calling that method.
        super(3, ItemPayPriceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemPayPriceBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing fails if attachArg is null or not a Boolean.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Inflating with attach set to false returns the row root itself and uses the parent only
        // for layout params; adding the view by hand afterwards keeps viewInflate pointing at the
        // root in both cases.
        View viewInflate = layoutInflater.inflate(R.layout.item_pay_price, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // missingId is moved to each id just before that view is looked up, so the first null
        // leaves it naming the absent view; for example, with tvPrice missing, the message ends in
        // tvPrice's resource name.
        int missingId = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.constraintLayout);
        if (constraintLayout != null) {
            missingId = R.id.content;
            CardView cardView = (CardView) ViewBindings.findChildViewById(viewInflate, R.id.content);
            if (cardView != null) {
                missingId = R.id.ivCard;
                // ivCard only has to be present; it is not passed into the binding.
                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivCard)) != null) {
                    missingId = R.id.iv_right;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_right);
                    if (imageView != null) {
                        missingId = R.id.tvDesc;
                        TextView tvDesc = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvDesc);
                        if (tvDesc != null) {
                            missingId = R.id.tvHas;
                            TextView tvHas = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvHas);
                            if (tvHas != null) {
                                missingId = R.id.tvOldPrice;
                                TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvOldPrice);
                                if (tvOldPrice != null) {
                                    missingId = R.id.tvPrice;
                                    TextView tvPrice = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvPrice);
                                    if (tvPrice != null) {
                                        missingId = R.id.tvPriceHead;
                                        TextView tvPriceHead = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvPriceHead);
                                        if (tvPriceHead != null) {
                                            missingId = R.id.tvPromo;
                                            TextView tvPromo = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvPromo);
                                            if (tvPromo != null) {
                                                missingId = R.id.tvTime;
                                                TextView tvTime = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvTime);
                                                if (tvTime != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with a different root type throws
                                                    // ClassCastException here.
                                                    return new ItemPayPriceBinding((ConstraintLayout) viewInflate, constraintLayout, cardView, imageView, tvDesc, tvHas, tvOldPrice, tvPrice, tvPriceHead, tvPromo, tvTime);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above came back null.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
