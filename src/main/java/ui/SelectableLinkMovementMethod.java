/*
 * Link movement method that also permits arbitrary text selection and keeps a collapsed selection
 * at the end of the text when attached and when focus arrives.
 */
package ui;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableLinkMovementMethod extends LinkMovementMethod {

    @Override
    public final boolean canSelectArbitrarily() {
        return true;
    }

    @Override
    public final void initialize(TextView textView, Spannable spannable) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "text");
        // Places a collapsed selection at the end of the text when this method is attached.
        Selection.setSelection(spannable, spannable.length());
    }

    @Override
    public final void onTakeFocus(TextView textView, Spannable spannable, int i) {
        Intrinsics.checkNotNullParameter(textView, "view");
        Intrinsics.checkNotNullParameter(spannable, "text");
        // 130 is View.FOCUS_DOWN; when the focus direction shares none of its bits, or there is no
        // layout yet, the cursor goes to the end. Otherwise the selection is left as it is.
        if ((i & 130) == 0 || textView.getLayout() == null) {
            Selection.setSelection(spannable, spannable.length());
        }
    }
}
