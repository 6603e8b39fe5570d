/*
 * A shared three-argument function that inflates a list item layout and binds it to an
 * IconTitleBinding. It inflates without attaching, then adds the view to the parent itself when
 * the flag is true. It then looks up four required children in order, and the first one missing
 * ends the call with a NullPointerException naming that view's resource.
 */
package app.wallet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.IconTitleBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WalletAssetsItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final WalletAssetsItemInflater INSTANCE = new WalletAssetsItemInflater();

    public WalletAssetsItemInflater() {
        super(3, IconTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletAssetsBinding;", 0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attach) {
        // These casts are unchecked, so the caller must pass a LayoutInflater, a ViewGroup and a
        // Boolean; a null Boolean fails on unboxing.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attach);
    }

    public final IconTitleBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean z) {
        View inflate = layoutInflater.inflate(2131493107, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }

        // Id of the required child currently looked up, reported if it is missing.
        int missingId = 2131296803;
        // This first child is only checked for presence; it is not stored in the binding.
        if ((ImageView) ViewBindings.findChildViewById(inflate, 2131296803) != null) {
            missingId = 2131296839;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(inflate, 2131296839);
            if (icon != null) {
                missingId = 2131297535;
                TextView title = (TextView) ViewBindings.findChildViewById(inflate, 2131297535);
                if (title != null) {
                    missingId = 2131297554;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(inflate, 2131297554);
                    if (subtitle != null) {
                        return new IconTitleBinding((ConstraintLayout) inflate, icon, title, subtitle);
                    }
                }
            }
        }

        // missingId still holds the id whose lookup failed, so the message names the right view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
