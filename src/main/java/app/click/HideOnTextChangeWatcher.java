/*
 * Hides a stored TextView through ViewUtils.setVisible whenever the watched text changes. The
 * before and after callbacks are left empty, so only onTextChanged acts.
 */
package app.click;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import mail.media.ViewUtils;

/**
 * A TextWatcher that hides a specified view when the text changes.
 */
public final class HideOnTextChangeWatcher implements TextWatcher {

    public final TextView view;

    public HideOnTextChangeWatcher(TextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TextView currentView = this.view;
        // A null view is allowed and turns every text change into a no-op.
        if (currentView != null) {
            ViewUtils.setVisible(currentView, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
