/*
 * Forwards focus changes on the contact text field to ContactView.onEditFocusChanged, together
 * with the owning view, the field and the chip layout. Only the gained-or-lost flag is passed on;
 * the view that changed focus is dropped.
 */
package mail.contact;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.game.mail.widget.ContactView;
import com.google.android.flexbox.FlexboxLayout;

public final class ContactFocusListener implements View.OnFocusChangeListener {
    public final ContactView contactView;
    public final AppCompatEditText text;
    public final FlexboxLayout layout;

    public ContactFocusListener(ContactView contactView, AppCompatEditText appCompatEditText, FlexboxLayout flexboxLayout) {
        this.contactView = contactView;
        this.text = appCompatEditText;
        this.layout = flexboxLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        ContactView.onEditFocusChanged(this.contactView, this.text, this.layout, z);
    }
}
