/*
 * Inflates one leaderboard row and builds its ItemSybeTecTotalLeaderboardBinding as a
 * three-argument function (inflater, parent, attach flag) that BindingViewHolder can call. The
 * root is inflated unattached and added to parent only when the flag is true. Seven child views
 * are looked up in a fixed order, and the first one missing stops the chain. Its resource name is
 * then reported in a NullPointerException, so the layout must contain all seven, each with the
 * view type it is cast to.
 */
package leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.ItemSybeTecTotalLeaderboardBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Function reference that inflates ItemSybeTecTotalLeaderboardBinding
public final class LeaderboardItemInflater extends FunctionReferenceImpl implements Function3 {
    public static final LeaderboardItemInflater instance = new LeaderboardItemInflater();
    public LeaderboardItemInflater() {
        // Arity 3 and the JVM signature describe the referenced inflate method to Kotlin's
        // function-reference reflection and equality; they do not change what invoke does.
        super(3, ItemSybeTecTotalLeaderboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemSybeTecTotalLeaderboardBinding;", 0);
    }
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // The third argument must be a non-null Boolean, since unboxing null throws.
        boolean attachToParent = (Boolean) p2;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach false so layout params come from parent, while adding the view is
        // left to the flag below.
        View root = inflater.inflate(2131493091, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Id of the child view looked up last, reported when it is missing
        int missingId = 2131296815;
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(root, 2131296815);
        if (imageView1 != null) {
            // Each successful lookup advances missingId before the next one, so a failure at any
            // step names exactly the view that was not found.
            missingId = 2131296842;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, 2131296842);
            if (imageView2 != null) {
                missingId = 2131297456;
                TextView textView1 = (TextView) ViewBindings.findChildViewById(root, 2131297456);
                if (textView1 != null) {
                    missingId = 2131297487;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(root, 2131297487);
                    if (textView2 != null) {
                        missingId = 2131297383;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(root, 2131297383);
                        if (textView3 != null) {
                            missingId = 2131297539;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, 2131297539);
                            if (textView4 != null) {
                                missingId = 2131297584;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(root, 2131297584);
                                if (textView5 != null) {
                                    // The root is cast to ConstraintLayout; a layout with another
                                    // root type throws ClassCastException here.
                                    return new ItemSybeTecTotalLeaderboardBinding((ConstraintLayout) root, imageView1,
                                            imageView2, textView1, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name rather
        // than the raw id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
