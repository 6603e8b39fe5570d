/*
 * On the keyboard's Done action, passes the field's current text to ContactView.addContactItem for
 * the given layout, with null and false as the remaining arguments.
 */
package mail.contact;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.game.mail.widget.ContactView;
import com.google.android.flexbox.FlexboxLayout;

public final class ContactEditorActionListener implements TextView.OnEditorActionListener {
    public final ContactView contactView;
    public final FlexboxLayout layout;
    public final AppCompatEditText text;

    public ContactEditorActionListener(ContactView contactView, FlexboxLayout flexboxLayout, AppCompatEditText appCompatEditText) {
        this.contactView = contactView;
        this.layout = flexboxLayout;
        this.text = appCompatEditText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_DONE) {
            this.contactView.addContactItem(this.layout, String.valueOf(this.text.getText()), null, false);
        }
        // Returning true for every action, not only Done, reports each editor action as handled,
        // so no other action falls through to default handling.
        return true;
    }
}
