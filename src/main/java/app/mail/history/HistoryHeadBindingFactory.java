/*
 * Builds the header row's view binding when invoked with an inflater, a parent and an attach flag.
 * It inflates the layout without attaching it, adds it to the parent only when the flag is true,
 * then looks up the two required text views and throws if either is absent.
 */
package app.mail.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import databinding.ItemNieFanTuanHistoryHeadBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HistoryHeadBindingFactory extends FunctionReferenceImpl implements Function3 {

    public final static HistoryHeadBindingFactory INSTANCE = new HistoryHeadBindingFactory();

    public HistoryHeadBindingFactory() {
        // Records the function-reference metadata: three arguments, the binding class as owner,
        // and the name and JVM signature of its inflate method.
        super(3, ItemNieFanTuanHistoryHeadBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/game/mail/databinding/ItemNieFanTuanHistoryHeadBinding;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        View root = ((LayoutInflater) p1).inflate(2131493090, (ViewGroup) p2, false);
        int id;
        // The attach flag arrives boxed, so a null flag would throw on unboxing.
        if ((Boolean) p3)
            ((ViewGroup) p2).addView(root);
        id = 2131297448;
        TextView text1 = ((TextView) ViewBindings.findChildViewById(root, id));
        if (text1 != null) {
            id = 2131297449;
            TextView text2 = ((TextView) ViewBindings.findChildViewById(root, id));
            if (text2 != null) {
                return new ItemNieFanTuanHistoryHeadBinding((LinearLayoutCompat) root, text1, text2);
            }
        }
        // id still holds the lookup that failed, so the message names that exact child view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
