package app.click;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** Opens the soft keyboard for the focused input of a dialog just shown (AppDialogs.showEditTextDialog posts it). */
public final class ShowKeyboardRunnable implements Runnable {
    private final Context context;

    public ShowKeyboardRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
