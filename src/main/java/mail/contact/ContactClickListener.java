/*
 * Handles a tap on a contact chip inside a FlexboxLayout owned by a ContactView. On a chip that is
 * already checked, it opens an edit-text dialog seeded with the chip's address.
 * ChangeAddressCallback handles that dialog's confirm step, and ContactDismissListener unchecks
 * the chip when the dialog closes. On an unchecked chip, it updates the check state of every
 * ContactItemView child in the layout.
 */
package mail.contact;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import app.click.AppDialogs;
import app.res.AppStrings;

import com.game.mail.widget.ContactItemView;
import com.game.mail.widget.ContactView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactItemView itemView;
    public final FlexboxLayout layout;
    public final String newNickname;
    public final ContactView this$0;

    public ContactClickListener(ContactItemView contactItemView, ContactView contactView, FlexboxLayout flexboxLayout, String str) {
        this.itemView = contactItemView;
        this.this$0 = contactView;
        this.layout = flexboxLayout;
        this.newNickname = str;
    }

    @Override
    public final void onClick(View view) {
        ContactItemView contactItemView = this.itemView;
        ContactView contactView = this.this$0;
        FlexboxLayout flexboxLayout = this.layout;
        String nickname = this.newNickname;
        if (contactItemView.isChecked()) {
            // A second tap on the selected contact opens the address editor
            Context context = contactView.getContext();
            // The dismiss listener goes on the dialog returned here, so the chip is unchecked
            // however the dialog closes; the next tap then selects it instead of reopening the
            // editor.
            AppDialogs.INSTANCE.showEditTextDialog(context, AppStrings.PermissionStrings.getChangeMailAddressStr(), contactItemView.getAddress(), 0, new ChangeAddressCallback(contactItemView, nickname))
                    .setOnDismissListener(new ContactDismissListener(contactItemView));
        } else {
            // Only the tapped contact stays selected
            for (Iterator<View> iterator = ViewGroupKt.getChildren(flexboxLayout).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                // Children of other types are left untouched, and each chip is checked only if it
                // is the exact view that was clicked.
                if (child instanceof ContactItemView) {
                    ((ContactItemView) child).setChecked(Intrinsics.areEqual(child, view));
                }
            }
        }
    }
}
