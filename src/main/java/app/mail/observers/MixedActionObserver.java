/*
 * Is one LiveData observer class used by three unrelated screens, selected by the kind given to
 * the constructor, with first and second holding that screen's objects. Kind 0 takes a reloaded
 * attachment row and opens the compose screen with it. Kind 1 closes the compose screen after
 * launching a draft save. Any other kind handles a server reply on the VIP account registration
 * screen.
 */
package app.mail.observers;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.account.RegisterAccountVipFragment;
import app.res.AppStrings;
import app.util.UiUtils;
import viewmodel.ConfigViewModel;
import app.util.CoroutineLaunchers;
import com.game.mail.databinding.FragmentRegisterAccountVipBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.ContractView;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import mail.media.ViewUtils;

import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.Dispatchers;

public final class MixedActionObserver implements Observer {
    /**
     * kind decides how first, second and the observed value are cast in onChanged, so a caller
     * pairing the wrong objects with a kind gets ClassCastException there.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MixedActionObserver(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;

        if (i != 0) {
            if (i != 1) {
                // Any kind other than 0 or 1: first is the registration fragment, second the
                // string passed on to onNextClick, and the value a BaseResponse.
                RegisterAccountVipFragment registerAccountVipFragment = (RegisterAccountVipFragment) this.first;
                String str = (String) this.second;
                BaseResponse baseResponse = (BaseResponse) obj;
                registerAccountVipFragment.dismissLoading();
                // Error codes are compared with Objects.equals, so a null code counts as success
                // only if the success code is also null. On failure the tvError view is shown with
                // the message mapped from the code.
                if (Objects.equals(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    registerAccountVipFragment.onNextClick(str);
                    return;
                }
                TextView textView = ((FragmentRegisterAccountVipBinding) registerAccountVipFragment.getBinding()).tvError;
                ViewUtils.setVisible(textView, true);
                TextView textView2 = ((FragmentRegisterAccountVipBinding) registerAccountVipFragment.getBinding()).tvError;
                BaseResponse.Companion companion = BaseResponse.Companion;
                textView2.setText(companion.getErrorCodeMessage(baseResponse.getError_code()));
                return;
            }
            // Kind 1: the observed value is not read, and the notification only triggers the draft
            // save and close.
            PosterActivity posterActivity = (PosterActivity) this.first;
            List<AttachmentEntity> list = (List) this.second;
            posterActivity.dismissLoading();
            ConfigViewModel viewModel = posterActivity.getAppViewModel();
            // The mail entity and contact views are built from the activity's current state before
            // finish() is called below.
            MailEntity mailEntity = posterActivity.buildMailEntity();
            List<ContractView> contractViews = posterActivity.buildContractViews(posterActivity.getAccount2());
            CoroutineLaunchers.launchSaveDraft(viewModel, mailEntity, list, contractViews);
            posterActivity.finish();
            return;
        }
        // Kind 0: first is the attachment chosen in the dialog, second the preview activity, and
        // the value the row reloaded from the database.
        AttachmentEntity attachmentEntity = (AttachmentEntity) this.first;
        Context context = (AttachmentPreviewActivity) this.second;
        AttachmentEntity attachmentEntity2 = (AttachmentEntity) obj;
        // A null row or an empty path stops here with the wait-for-download toast, and nothing is
        // opened.
        if (attachmentEntity2 == null || attachmentEntity2.getFilePath().length() == 0) {
            String wait_file_download_over_str = AppStrings.PermissionStrings.getWaitFileDownloadOverStr();
            UiUtils.showToast(wait_file_download_over_str);
            return;
        }
        // The held attachment also gets the stored path, so later actions on it see the file.
        attachmentEntity.setFilePath(attachmentEntity2.getFilePath());
        MailDetailInfo mailDetailInfo = new MailDetailInfo();
        // The reloaded row, not the held attachment, is the only attachment in the new
        // MailDetailInfo.
        mailDetailInfo.getAttachments().add(attachmentEntity2);
        context.startActivity(PosterActivity.intentFactory.createIntent(context, true, true, false, false, mailDetailInfo));
    }
}
