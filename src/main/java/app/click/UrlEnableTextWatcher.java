package app.click;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * A TextWatcher that enables or disables a view based on whether the text in another EditText is empty.
 *
 * @param view The view to enable or disable (can be null).
 * @param text The EditText to monitor for changes.
 */
public final class UrlEnableTextWatcher implements TextWatcher {

    public final TextView view;
    public final EditText text;

    public UrlEnableTextWatcher(TextView view, EditText text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView view = this.view;
        // With a null view the watcher does nothing.
        if (view != null) {
            // This reads the monitored EditText rather than s. Any single character, even a space,
            // enables the view.
            CharSequence etUrlText = this.text.getText();
            view.setEnabled(etUrlText.length() > 0);
        }
    }
}
