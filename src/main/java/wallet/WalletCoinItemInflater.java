/*
 * Inflates one coin-selection row and builds its ItemWalletSelectCoinBinding as a three-argument
 * function (inflater, parent, attach flag) used by BindingViewHolder. The root is inflated
 * unattached and added to parent only when the flag is true. Two image views and two text views
 * are looked up in a fixed order. The first one missing ends the chain with a NullPointerException
 * naming that view's resource, so the layout must hold all four with the types they are cast to.
 */
package wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding2.ItemWalletSelectCoinBinding;

import com.lihang.ShadowLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference that inflates ItemWalletSelectCoinBinding
public final class WalletCoinItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final WalletCoinItemInflater instance = new WalletCoinItemInflater();
    public WalletCoinItemInflater() {
        // Arity and JVM signature only describe the referenced inflate method to Kotlin's
        // function-reference machinery; they do not affect invoke.
        super(3, ItemWalletSelectCoinBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemWalletSelectCoinBinding;", 0);
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated unattached so layout params come from parent, with adding left to the flag.
        View root = inflater.inflate(2131493119, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Id of the child view looked up last, reported when it is missing
        int missingId = 2131296820;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, 2131296820);
        if (imageView1 != null) {
            // missingId moves ahead before each lookup, so a failure names the view that was just
            // searched for.
            missingId = 2131296839;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, 2131296839);
            if (imageView2 != null) {
                missingId = 2131297443;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131297443);
                if (textView1 != null) {
                    missingId = 2131297535;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131297535);
                    if (textView2 != null) {
                        // The root must be a ShadowLayout, or this cast throws ClassCastException.
                        return new ItemWalletSelectCoinBinding((ShadowLayout) root, imageView1, imageView2, textView1,
                                textView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name makes the message readable.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
