/*
 * Forwards key events from the contact text field to ContactView.onKeyDelete, whose boolean result
 * decides whether the event is consumed. The same BooleanRef is handed over on every call, so any
 * state that handler keeps in it persists between key events for this field.
 */
package mail.contact;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.game.mail.widget.ContactView;
import com.google.android.flexbox.FlexboxLayout;

import kotlin.jvm.internal.Ref;

public final class ContactKeyListener implements View.OnKeyListener {
    public final Ref.BooleanRef keyHandler;
    public final AppCompatEditText text;
    public final ContactView this$0;
    public final FlexboxLayout layout;

    public ContactKeyListener(Ref.BooleanRef keyHandler, AppCompatEditText appCompatEditText, ContactView contactView, FlexboxLayout flexboxLayout) {
        this.keyHandler = keyHandler;
        this.text = appCompatEditText;
        this.this$0 = contactView;
        this.layout = flexboxLayout;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        return ContactView.onKeyDelete(this.keyHandler, this.text, this.this$0, this.layout, i, keyEvent);
    }
}
