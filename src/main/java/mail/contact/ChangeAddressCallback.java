/*
 * Handles the confirm step of the address-edit dialog. When the typed text is not an email
 * address, it shows a tip toast and leaves the dialog open. Otherwise it closes the dialog and
 * writes the address into the contact item along with the stored nickname.
 */
package mail.contact;

import androidx.appcompat.app.AlertDialog;

import app.res.AppStrings;
import app.util.AddressUtils;
import app.util.UiUtils;

import com.game.mail.widget.ContactItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChangeAddressCallback extends Lambda implements Function2 {
    public final ContactItemView $itemView;
    public final String $newNickname;

    public final void invoke(String address, AlertDialog dialog) {
        if (!AddressUtils.isEmailAddress(address)) {
            UiUtils.showToast(AppStrings.PermissionStrings.getAddressAndContactTipStr());
        } else {
            dialog.dismiss();
            $itemView.setData(address, $newNickname, address, null, null);
        }
    }

    public ChangeAddressCallback(ContactItemView itemView, String newNickname) {
        // Arity 2 matches the two dialog arguments that invoke unpacks.
        super(2);
        $itemView = itemView;
        $newNickname = newNickname;
    }

    @Override
    public Object invoke(Object address, Object dialog) {
        invoke((String) address, (AlertDialog) dialog);
        return Unit.INSTANCE;
    }
}
