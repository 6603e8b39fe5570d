/*
 * Inflates the item_sign row and wraps it in a SwitchRowBinding, taking an inflater, a parent and
 * an attach flag. The shared INSTANCE is what SignAccountAdapter passes to BindingViewHolder.
 */
package app.sign.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding2.SwitchRowBinding;
import com.game.mail.R;
import com.game.mail.widget.SwitchButton;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SignItemInflater extends kotlin.jvm.internal.Lambda<SwitchRowBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, SwitchRowBinding> {
    public static final SignItemInflater INSTANCE = new SignItemInflater();


    public SignItemInflater() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final SwitchRowBinding invoke(LayoutInflater p0, ViewGroup p1, Boolean bool) {
        LayoutInflater layoutInflater = p0;
        ViewGroup viewGroup = p1;
        // The row is inflated against the parent without being attached, and it is added to the
        // parent only when the flag is true.
        View view = layoutInflater.inflate(R.layout.item_sign, viewGroup, false);
        if (bool.booleanValue()) {
            viewGroup.addView(view);
        }

        // id always holds the child currently being looked up, so the first missing child leaves
        // the nested checks with that child's id.
        int id = R.id.switchButton;
        SwitchButton button = (SwitchButton) ViewBindings.findChildViewById(view, R.id.switchButton);
        if (button != null) {
            id = R.id.tv_label;
            TextView view2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_label);
            if (view2 != null) {
                id = R.id.tv_sign;
                TextView view3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_sign);
                if (view3 != null) {
                    id = R.id.v_click;
                    View clickView = ViewBindings.findChildViewById(view, R.id.v_click);
                    if (clickView != null) {
                        id = R.id.v_line;

                        View lineView = ViewBindings.findChildViewById(view, R.id.v_line);
                        if (lineView != null) {
                            // When all five children are found, the root is cast to
                            // ConstraintLayout, so a different root type in item_sign would throw
                            // a ClassCastException.
                            return new SwitchRowBinding((ConstraintLayout) view, button, view2, view3, clickView, lineView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Example: if tv_sign is missing, id here is R.id.tv_sign and the message ends with that
        // resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
