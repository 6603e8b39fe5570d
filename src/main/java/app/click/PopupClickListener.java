/*
 * The constructor stores a mode and two objects whose types depend on it. Mode 0 expects a
 * PopupWindow and a one-argument callback, and any other mode expects a LanguageAdapter followed
 * by a LanguageActivity. A wrong pairing fails only at click time, with a ClassCastException.
 */
package app.click;

import android.view.View;
import android.widget.PopupWindow;

import com.game.mail.models.language.LanguageActivity;

import kotlin.jvm.functions.Function1;

import language.LanguageAdapter;

/**
 * A click listener that dismisses the popup window and invokes a callback, or confirms a language selection.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    PopupWindow popupWindow = (PopupWindow) first;
                    Function1 clickListener = (Function1) second;
                    // Dismisses first, so the callback runs with the popup already closed.
                    popupWindow.dismiss();
                    clickListener.invoke(1);
                    return;
                }
            default:
                LanguageActivity.onConfirmClick((LanguageAdapter) first, (LanguageActivity) second);
                return;
        }
    }

    public PopupClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }
}
