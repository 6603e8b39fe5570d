/*
 * Hides the soft keyboard of LocalActivity's search input when the IME search action fires, and
 * does nothing else.
 */
package app.mail.local;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.BaseBindingActivity;
import app.util.WindowUtils;

import com.game.mail.databinding.ActivityLocalBinding;
import com.game.mail.models.local.LocalActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocalEditorActionListener implements TextView.OnEditorActionListener {
    public final LocalActivity activity;

    public LocalEditorActionListener(LocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        BaseBindingActivity activity = this.activity;
        int startIndex = LocalActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean handled;
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (actionId == 3) {
            // The keyboard is hidden from the binding's searchInput, whichever TextView sent the
            // action.
            WindowUtils.hideKeyboard(((ActivityLocalBinding) activity.getBinding()).searchInput);
            // Returning true consumes the search action; every other action returns false and
            // keeps its default handling.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
