/*
 * Creates the history row binding from an inflater, a parent and an attach flag: the layout is
 * inflated unattached, added to the parent only when the flag is true, and its four text views are
 * looked up in turn. Lookups stop at the first missing view, which is reported by resource name in
 * a NullPointerException. Otherwise the four views go to the binding in order text1 to text4, with
 * the root cast to ConstraintLayout.
 */
package app.mail.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import databinding.ItemNieFanTuanHistoryBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HistoryItemBindingFactory extends FunctionReferenceImpl implements Function3 {

    public final static HistoryItemBindingFactory INSTANCE = new HistoryItemBindingFactory();

    public HistoryItemBindingFactory() {
        // Function-reference metadata: arity 3, the binding class as owner, and the inflate name
        // with its JVM signature.
        super(3, ItemNieFanTuanHistoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemNieFanTuanHistoryBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View root = ((LayoutInflater) p1).inflate(2131493089, (ViewGroup) p2, false);
        int id;
        if ((Boolean) p3)
            ((ViewGroup) p2).addView(root);
        id = 2131297501;
        TextView text1 = ((TextView) ViewBindings.findChildViewById(root, id));
        if (text1 != null) {
            id = 2131297541;
            TextView text2 = ((TextView) ViewBindings.findChildViewById(root, id));
            if (text2 != null) {
                id = 2131297579;
                TextView text3 = ((TextView) ViewBindings.findChildViewById(root, id));
                if (text3 != null) {
                    id = 2131297595;
                    TextView text4 = ((TextView) ViewBindings.findChildViewById(root, id));
                    if (text4 != null) {
                        return new ItemNieFanTuanHistoryBinding((ConstraintLayout) root, text1, text2, text3, text4);
                    }
                }
            }
        }
        // Each step overwrote id before its lookup, so this resolves the id of the first view not
        // found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
