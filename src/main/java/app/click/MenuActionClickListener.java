/*
 * Each instance fixes a mode and two untyped objects at construction. onClick casts the pair to
 * the types that mode expects and performs one action, so a wrong pairing fails with a
 * ClassCastException only when the view is clicked. Modes 0 and 1 each close a window, before or
 * after acting, and the last branch handles every mode above 2.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.models.contract.detail.ContractDetailActivity;
import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.ContractEntity;

import app.mail.observers.AttachmentDownloadObserver;
import app.mail.observers.AttachmentPreviewFragment;
import app.util.UtilsKt;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that, depending on its mode, dismisses a popup and forwards an action code
 * to a callback, shares text, downloads an attachment or opens a contact's details.
 */
public final class MenuActionClickListener implements View.OnClickListener {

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
                    // The popup is closed before the callback runs, so the callback sees it
                    // already dismissed.
                    popupWindow.dismiss();
                    clickListener.invoke(2);
                    return;
                }
            case 1:
                {
                    Context context = (Context) first;
                    AlertDialog dialog = (AlertDialog) second;
                    Intent intent = new Intent();
                    // Builds a plain-text ACTION_SEND intent and wraps it in a chooser with an
                    // empty title, so the user picks the receiving app on each share.
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", UtilsKt.getShareContent());
                    intent.setType("text/plain");
                    context.startActivity(Intent.createChooser(intent, ""));
                    // The dialog is dismissed only after startActivity returns, so it stays open
                    // if starting the chooser throws.
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    AttachmentPreviewFragment fragment = (AttachmentPreviewFragment) first;
                    AttachmentEntity attachmentEntity = (AttachmentEntity) second;
                    // The observation is bound to the fragment's view lifecycle, so it stops when
                    // that view is destroyed; one shared observer instance receives the path.
                    fragment.getViewModel().getAttachmentPath(attachmentEntity.getAttachmentId()).observe(fragment.getViewLifecycleOwner(), AttachmentDownloadObserver.instance);
                    return;
                }
            default:
                {
                    ContractSettingActivity activity = (ContractSettingActivity) first;
                    ContractEntity contractEntity = (ContractEntity) second;
                    String nickName = contractEntity.getNickName();
                    Integer avatarColor = contractEntity.getAvatarColor();
                    String avatarImage = contractEntity.getAvatarImage();
                    String mailAddress = contractEntity.getMailAddress();
                    long contractId = contractEntity.getContractId();
                    // Copies the contact's fields into extras under fixed keys that the receiving
                    // activity must read with the same strings. The color stays a boxed Integer,
                    // so it is stored as a Serializable extra and may be null.
                    Intent intent = new Intent(activity, ContractDetailActivity.class);
                    intent.putExtra("INTENT_KEY_NICKNAME", nickName);
                    intent.putExtra("INTENT_KEY_HEADER_COLOR", avatarColor);
                    intent.putExtra("INTENT_KEY_HEADER_IMAGE", avatarImage);
                    intent.putExtra("INTENT_KEY_MAIL_ADDRESS", mailAddress);
                    intent.putExtra("contractId", contractId);
                    activity.startActivity(intent);
                    return;
                }
        }
    }

    public MenuActionClickListener(Object obj, Object obj2, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
    }
}
