/*
 * Unchecks the contact chip whenever its address dialog is dismissed, so the chip's next tap
 * selects it again instead of reopening the editor.
 */
package mail.contact;

import android.content.DialogInterface;

import com.game.mail.widget.ContactItemView;

public final class ContactDismissListener implements DialogInterface.OnDismissListener {
    public final ContactItemView itemView;

    public ContactDismissListener(ContactItemView contactItemView) {
        this.itemView = contactItemView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ContactItemView view = this.itemView;
        view.setChecked(false);
    }
}
