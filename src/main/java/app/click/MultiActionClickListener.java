/*
 * One listener class serves many unrelated screens. The constructor stores a mode and a single
 * target object; onClick casts the target to the type that mode expects and runs one action. These
 * include dismissing a dialog, finishing an activity, clearing an input, deleting an account or
 * mail, and saving an outgoing mail from a detail screen. Every mode from 14 upward falls into the
 * last branch, and pairing a mode with the wrong target only fails as a ClassCastException at
 * click time.
 */
package app.click;

import net.calnovan.NetworkUtil;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.databinding.ActivityImDetailBinding;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentReceiveMailBinding;
import com.game.mail.databinding.FragmentWalletWeb3BrowserSearchBinding;
import com.game.mail.models.account.AccountManagerActivity;
import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.theme.ThemeActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ContractView;
import com.game.mail.room.entity.MailEntity;

import app.mail.auth.ResetPasswordFragment;
import app.wallet.browser.DappSearchFragment;
import app.mail.detail2.MailDetailFragment;
import app.ui.click.MoreOperatorDialogFragment;
import sybetec.friend.SybeTecFriendFragment;
import app.viewmodel.SendMailJobKt;
import viewmodel.ConfigViewModel;
import app.mail.register.ReceiveMailFragment;
import app.res.AccountManager;
import app.res.FolderNames;
import app.wallet.ui.WalletScanFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    AlertDialog dialog = (AlertDialog) this.target;
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    MoreOperatorDialogFragment fragment = (MoreOperatorDialogFragment) this.target;
                    String folder = fragment.getMailFolder();
                    // FolderNames.names must hold at least five entries. Intrinsics.areEqual
                    // compares with equals and tolerates a null current folder, which then selects
                    // index 4.
                    List folders = FolderNames.names;
                    // Toggle between the fifth and the first folder of the list
                    fragment.confirmFolder((String) (Intrinsics.areEqual(folder, folders.get(4)) ? folders.get(0) : folders.get(4)));
                    return;
                }
            case 2:
                {
                    AccountManagerActivity activity = (AccountManagerActivity) this.target;
                    activity.finish();
                    return;
                }
            case 3:
                {
                    AccountSettingActivity activity = (AccountSettingActivity) this.target;
                    // Deletes the account that AccountManager currently reports, not one chosen
                    // from a list on this screen.
                    AccountEntity accountEntity = AccountManager.getCurrentAccountView().getAccountEntity();
                    activity.getViewModel().deleteAccountByAccountEntity(accountEntity);
                    return;
                }
            case 4:
                {
                    ImDetailActivity activity = (ImDetailActivity) this.target;
                    ConfigViewModel viewModel = activity.getAppViewModel();
                    // Builds the outgoing mail from the input box. The full text becomes the
                    // content and the body text extracted from it becomes the abstract. Both dates
                    // use the current time, read separately, so they can differ by a millisecond,
                    // and the folder is FOLDER_SENDING.
                    MailEntity entity = new MailEntity();
                    entity.setDelayedOperation(7);
                    String content = ((ActivityImDetailBinding) activity.getBinding()).etContent.getText().toString();
                    entity.setContent(content);
                    entity.setAbstractStr(NetworkUtil.extractBodyText(content));
                    entity.setAccount(AccountManager.currentAccount());
                    entity.setSentDate(System.currentTimeMillis());
                    entity.setReceivedDate(System.currentTimeMillis());
                    entity.setFolderName("FOLDER_SENDING");
                    // toList makes a new list, so the saved mail keeps its attachments after the
                    // activity's list is cleared below.
                    List attachments = CollectionsKt.toList(activity.getAttachments());
                    // The single recipient is built from this screen's contract id and from the
                    // header view's address and its color-and-image pair, with type 2.
                    ContractView contractView = new ContractView();
                    contractView.setType(2);
                    ContractEntity contractEntity = new ContractEntity();
                    contractEntity.setContractId(activity.getContractId());
                    contractEntity.setMailAddress(((ActivityImDetailBinding) activity.getBinding()).headerView.getAddress());
                    Pair<Integer, String> data = ((ActivityImDetailBinding) activity.getBinding()).headerView.getData();
                    contractEntity.setAvatarColor(((Number) data.getFirst()).intValue());
                    contractEntity.setAvatarImage(data.getSecond());
                    contractView.setContractEntity(contractEntity);
                    SendMailJobKt.saveMail(viewModel, entity, attachments, CollectionsKt.listOf(contractView));
                    // The resets happen only after saveMail has been handed the text and
                    // attachments; clearing them before those reads would save the mail without
                    // its content and attachments.
                    activity.getAttachments().clear();
                    RecyclerView.Adapter adapter = ((ActivityImDetailBinding) activity.getBinding()).rvSelectAttachment.getAdapter();
                    // The attachment RecyclerView may have no adapter, in which case the refresh
                    // is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    activity.refreshInputState();
                    ((ActivityImDetailBinding) activity.getBinding()).etContent.getText().clear();
                    return;
                }
            case 5:
                {
                    MailDetailFragment fragment = (MailDetailFragment) this.target;
                    fragment.showLoading(true);
                    fragment.realDelete();
                    return;
                }
            case 6:
                {
                    Function1 callback = (Function1) this.target;
                    // Forwards the clicked view itself, so one callback can serve several views.
                    callback.invoke(view);
                    return;
                }
            case 7:
                {
                    SybeTecFriendFragment fragment = (SybeTecFriendFragment) this.target;
                    Context context = fragment.requireContext();
                    // requireContext throws if the fragment is not attached, so this branch relies
                    // on the click arriving while the fragment is attached.
                    AppDialogs.INSTANCE.showShareDialog(context);
                    return;
                }
            case 8:
                {
                    PosterActivity activity = (PosterActivity) this.target;
                    // Acts only when center is not already checked. It then runs the editor's
                    // center command, checks center and unchecks left and right, keeping the three
                    // alignment boxes exclusive; a repeated click does nothing.
                    if (!((ActivityPosterBinding) activity.getBinding()).cbJustifyCenter.isChecked()) {
                        ((ActivityPosterBinding) activity.getBinding()).richEditor.exec("javascript:RE.setJustifyCenter();");
                        ((ActivityPosterBinding) activity.getBinding()).cbJustifyCenter.setChecked(true);
                        ((ActivityPosterBinding) activity.getBinding()).cbJustifyLeft.setChecked(false);
                        ((ActivityPosterBinding) activity.getBinding()).cbJustifyRight.setChecked(false);
                    }
                    return;
                }
            case 9:
                {
                    // Empties the code input by clearing its Editable in place rather than setting
                    // new text.
                    ReceiveMailFragment fragment = (ReceiveMailFragment) this.target;
                    ((FragmentReceiveMailBinding) fragment.getBinding()).etCode.getText().clear();
                    return;
                }
            case 10:
                {
                    ResetPasswordFragment fragment = (ResetPasswordFragment) this.target;
                    // Pops the top entry of the hosting activity's fragment back stack;
                    // requireActivity throws if the fragment is detached.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
            case 11:
                {
                    ThemeActivity activity = (ThemeActivity) this.target;
                    // Hands the clicked view to the activity, which derives the selection from it.
                    activity.applySelection(view);
                    return;
                }
            case 12:
                {
                    UserActivity activity = (UserActivity) this.target;
                    activity.finish();
                    return;
                }
            case 13:
                {
                    WalletScanFragment fragment = (WalletScanFragment) this.target;
                    // Launches the fragment's registered scan launcher with false as its input.
                    fragment.scanLauncher.launch(Boolean.FALSE);
                    return;
                }
            default:
                {
                    // Every mode above 13 lands here; it empties the search box by clearing its
                    // Editable in place.
                    DappSearchFragment fragment = (DappSearchFragment) this.target;
                    ((FragmentWalletWeb3BrowserSearchBinding) fragment.getBinding()).etSearch.getText().clear();
                    return;
                }
        }
    }

    /**
     * Both fields are final, so the action a listener performs cannot change after construction.
     */
    public MultiActionClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
