/*
 * Is a second kind-switched observer shared by four screens. Kind 0 saves a downloaded attachment
 * from the preview activity, kind 1 appends attachments to the compose card, kind 2 fills the VIP
 * expiry label, and any other kind handles a wallet delete result. The constructor's first and
 * second arguments are cast per kind in onChanged, so each caller must pass the objects that match
 * its kind.
 */
package app.mail.observers;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.res.AppStrings;
import app.util.KeyValueStore;
import app.util.UiUtils;
import app.util.WindowUtils;
import app.wallet.ui.WalletDetailFragment;
import app.wallet.ui.WalletEntranceFragment;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityMyVipBinding;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.vip.MyVipActivity;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailAccountEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MixedResultObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedResultObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;

        if (i == 0) {
            AttachmentEntity attachmentEntity = (AttachmentEntity) this.first;
            AttachmentPreviewActivity attachmentPreviewActivity = (AttachmentPreviewActivity) this.second;
            AttachmentEntity attachmentEntity2 = (AttachmentEntity) obj;
            // Same guard as the forward and share paths: nothing is saved until the reloaded row
            // has a non-empty file path.
            if (attachmentEntity2 == null || attachmentEntity2.getFilePath().length() == 0) {
                String wait_file_download_over_str = AppStrings.PermissionStrings.getWaitFileDownloadOverStr();
                UiUtils.showToast(wait_file_download_over_str);
                return;
            }
            // The path is copied onto the held attachment first, but saveAttachment receives the
            // reloaded row.
            attachmentEntity.setFilePath(attachmentEntity2.getFilePath());
            AttachmentPreviewActivity.saveAttachment(attachmentPreviewActivity, attachmentEntity2);
            return;
        } else if (i != 1) {
            if (i != 2) {
                // Default kind: first is the wallet detail fragment, second the confirm dialog,
                // and the value whether the delete succeeded; a null Boolean would throw when
                // unboxed.
                WalletDetailFragment walletDetailFragment = (WalletDetailFragment) this.first;
                AppCompatDialog appCompatDialog = (AlertDialog) this.second;
                Boolean it = (Boolean) obj;
                if (it.booleanValue()) {
                    WindowUtils.hideKeyboard(walletDetailFragment.requireActivity());
                    appCompatDialog.dismiss();
                    // If the stored current-wallet value is zero or less, the back stack is popped
                    // to the "WalletFragment" entry and a new WalletEntranceFragment is added
                    // under that same back-stack name. Otherwise the current wallet is reloaded in
                    // place.
                    if (KeyValueStore.instance.getLong("CURRENT_WALLET_ADDRESS") <= 0L) {
                        FragmentManager supportFragmentManager = walletDetailFragment.requireActivity().getSupportFragmentManager();
                        supportFragmentManager.popBackStack("WalletFragment", 1);
                        supportFragmentManager.beginTransaction().setTransition(4099).add(com.game.mail.R.id.contentLayout, new WalletEntranceFragment(), "WalletEntranceFragment").addToBackStack("WalletFragment").commit();
                        return;
                    }
                    walletDetailFragment.reloadWallet();
                    return;
                }
                String delete_fail_tip_str = AppStrings.PermissionStrings.getDeleteFailTipStr();
                UiUtils.showToast(delete_fail_tip_str);
                return;
            }
            // Kind 2: first is the VIP activity, second the account, and the value the language
            // strings supplying the label prefix.
            MyVipActivity myVipActivity = (MyVipActivity) this.first;
            MailAccountEntity mailAccountEntity = (MailAccountEntity) this.second;
            LanguageStr languageStr = (LanguageStr) obj;
            TextView textView = ((ActivityMyVipBinding) myVipActivity.getBinding()).tvVipTimeout;
            StringBuilder builder = new StringBuilder().append(languageStr.getVipTimeoutStr());
            String expireText;
            // VIP level 3 never expires
            if (mailAccountEntity.getVipId() == 3) {
                expireText = AppStrings.PermissionStrings.getPermanentUseStr();
            } else {
                // Any other VIP level shows getVipExpireAt, which Date takes as epoch
                // milliseconds, formatted with the activity's SimpleDateFormat.
                expireText = ((SimpleDateFormat) myVipActivity.dateFormat.getValue()).format(new Date(mailAccountEntity.getVipExpireAt()));
            }
            textView.setText(builder.append(expireText).toString());
            return;
        } else {
            // Kind 1: the observed value is ignored, and the list held in second is appended to
            // the attachment card.
            PosterActivity posterActivity = (PosterActivity) this.first;
            List<AttachmentEntity> list = (List) this.second;
            ((ActivityPosterBinding) posterActivity.getBinding()).attachmentCardView.addData(list);
            return;
        }
    }
}
