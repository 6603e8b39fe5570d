/*
 * Routes LiveData changes to one of eleven screen handlers, picked by the type code fixed at
 * construction. target is the screen object the picked branch casts and updates, so whoever
 * creates the observer must pair each code with the matching target and data types, or the first
 * change throws ClassCastException. Codes 0 to 10 each have their own branch, and any other code
 * falls to the wallet keystore export branch. Several branches read or write the current account
 * held by AccountManager, which the nickname and sign observers in this package also update.
 * Checked exceptions, such as a missing keystore file, leave onChanged unwrapped through rethrow.
 */
package app.account.ui;

import app.bindings.MailAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import attachments.AttachmentListFragment;

import app.click.ItemActionClickListener;
import app.click.ViewActionClickListener;

import kotlin.io.CloseableKt;

import kotlin.collections.CollectionsKt;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityAccountDetailBinding;
import com.game.mail.databinding.ActivityAttachmentPreviewBinding;
import com.game.mail.databinding.ActivityImDetailBinding;
import com.game.mail.databinding.ActivityUserBinding;
import com.game.mail.databinding.FragmentListWithEmptyBinding;
import com.game.mail.databinding.FragmentWalletExportKeystoreBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.SybeTecNewFriendBean;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailAccountEntity;

import app.event.EventBus;

import mail.media.ViewUtils;

import app.jalvabex.DialogState;
import app.jalvabex.SybeTecFragment;

import app.res.AccountManager;
import app.res.AppStrings;

import app.mail.items.ImListFragment;

import model.AttachmentItem;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;

import app.mail.detail2.MailDetailFragment;

import maillist.DeleteRunnable;
import app.mail.ops.MailListFragment;

import app.pay.MailPayFragment;

import app.mail.data.MailDeleteSelection;
import app.mail.data.MailDetailSelection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.io.TextStreamsKt;

import userapps.AppClickListener;
import app.mail.account.AppListAdapter;

import app.util.UtilsKt;
import app.util.UiUtils;
import app.util.AppHandlers;

import app.wallet.export.WalletExportKeystoreFragment;

// Observer shared by several screens; type selects the screen that handles the change.
public final class AccountObserverDispatcher implements Observer {
    /**
     * Picks the branch in onChanged: 0 to 10 are explicit cases, and every other value, negatives
     * included, takes the wallet export branch.
     */
    public final int type;
    /**
     * Cast by the picked branch to its own screen type, or to a TextView for code 3, so it must
     * match type.
     */
    public final Object target;

    public AccountObserverDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object newData) {
        // The whole switch sits in one try so that checked exceptions thrown inside, such as
        // FileNotFoundException from the keystore reader, can leave through rethrow even though
        // onChanged declares none.
        try {
            switch (this.type) {
                case 0: {
                    // Account detail screen. A null view, or one without an account entity, leaves
                    // the screen untouched.
                    AccountDetailActivity activity = (AccountDetailActivity) this.target;
                    AccountView view = (AccountView) newData;
                    MailAccountEntity mailAccountEntity = view != null ? view.getMailAccountEntity() : null;
                    if (view != null) {
                        AccountEntity accountEntity = view.getAccountEntity();
                        if (accountEntity != null) {
                            // The global current view is replaced only when the shown account is
                            // the current one, so detail screens for other accounts never change
                            // it.
                            if (AccountManager.getCurrentAccountView().getAccountEntity().getAccountId() == activity.getAccountId()) {
                                AccountManager.setCurrentAccountView(view);
                            }
                            ((ActivityAccountDetailBinding) activity.getBinding()).emailText.setText(accountEntity.getSign());
                            String nickname = view.getNickname();
                            ((ActivityAccountDetailBinding) activity.getBinding()).uidText.setText(nickname);
                            ((ActivityAccountDetailBinding) activity.getBinding()).headerView.setTextSize(12.0F);
                            ((ActivityAccountDetailBinding) activity.getBinding()).headerView
                                    .setData(nickname, accountEntity.getAccount(), accountEntity.getAvatarColor(),
                                    accountEntity.getAvatarImage(), mailAccountEntity);
                            ((ActivityAccountDetailBinding) activity.getBinding()).layoutAvatar
                                    .setOnClickListener(new AvatarClickListener(activity, accountEntity, nickname));
                            ((ActivityAccountDetailBinding) activity.getBinding()).layoutNickName
                                    .setOnClickListener(new ItemActionClickListener(activity, accountEntity, 1));
                            ((ActivityAccountDetailBinding) activity.getBinding()).signItem
                                    .setOnClickListener(new ViewActionClickListener(activity, accountEntity, 3));
                        }
                    }
                    return;
                }
                case 1: {
                    // Builds a flat list of month headers (kind 1) and attachment rows (kind 2). A
                    // header is added whenever an attachment's year or month differs from the last
                    // header's, so attachments must arrive grouped by month to get one header per
                    // month.
                    mail.list.MailListFragment fragment = (mail.list.MailListFragment) this.target;
                    List list = (List) newData;
                    Collection collection;
                    if (list.isEmpty()) {
                        collection = EmptyList.INSTANCE;
                    } else {
                        // A month header precedes the attachments sent in that month
                        ArrayList items = new ArrayList<>();
                        collection = items;
                        Calendar monthCalendar = Calendar.getInstance();
                        monthCalendar.setTimeInMillis(((AttachmentEntity) list.get(0)).getSentDate());
                        Calendar itemCalendar = Calendar.getInstance();
                        AttachmentEntity first = (AttachmentEntity) list.get(0);
                        String header = UtilsKt.formatMonthLabel(monthCalendar);
                        // The first header comes from the first attachment, so when the loop
                        // reaches that attachment its month already matches and no second header
                        // is added. Example: sent dates in March, March and February give header
                        // March, row, row, header February, row.
                        items.add(new AttachmentItem(1, first, header));
                        for (AttachmentEntity attachment : (List<AttachmentEntity>) list) {
                            long sentDate = attachment.getSentDate();
                            itemCalendar.setTime(new Date(sentDate));
                            if (itemCalendar.get(Calendar.YEAR) != monthCalendar.get(Calendar.YEAR)
                                    || itemCalendar.get(Calendar.MONTH) != monthCalendar.get(Calendar.MONTH)) {
                                monthCalendar.setTimeInMillis(attachment.getSentDate());
                                String monthHeader = UtilsKt.formatMonthLabel(monthCalendar);
                                items.add(new AttachmentItem(1, attachment, monthHeader));
                            }
                            AttachmentItem item = new AttachmentItem(2, attachment, "");
                            // Rows start checked exactly when the fragment is in edit mode.
                            item.checked = fragment.getEditMode();
                            items.add(item);
                        }
                    }
                    // Clearing first means an empty result leaves the adapter empty, with the
                    // empty view shown and the adapter notified.
                    fragment.getAdapter().items.clear();
                    LinearLayoutCompat emptyView = ((FragmentListWithEmptyBinding) fragment.getBinding()).vEmpty;
                    ViewUtils.setVisible(emptyView, list.isEmpty());
                    if (!list.isEmpty()) {
                        MailAdapter adapter = fragment.getAdapter();
                        List<AttachmentItem> adapterItems = adapter.items;
                        // If collection were the adapter's own list, clearing it in place would
                        // also empty the source, so that case copies the items before clearing.
                        if (collection != adapterItems) {
                            adapterItems.clear();
                            if (!collection.isEmpty()) {
                                adapter.items.addAll(collection);
                            }
                        } else if (!collection.isEmpty()) {
                            ArrayList copy = new ArrayList<>(collection);
                            adapter.items.clear();
                            adapter.items.addAll(copy);
                        } else {
                            adapter.items.clear();
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        fragment.getAdapter().notifyDataSetChanged();
                    }
                    return;
                }
                case 2: {
                    // newData holds the mail IDs whose deletion finished. Attachments belonging to
                    // those mails are dropped from the preview pager.
                    AttachmentPreviewActivity activity = (AttachmentPreviewActivity) this.target;
                    List list = (List) newData;
                    activity.dismissLoading();
                    UiUtils.log("delLiveData:" + list);
                    // An empty ID list only dismisses the loading indicator.
                    if (!list.isEmpty()) {
                        ArrayList remaining = new ArrayList<>();
                        for (Object attachment : activity.attachments) {
                            if (!list.contains(((AttachmentEntity) attachment).getMailId())) {
                                remaining.add(attachment);
                            }
                        }
                        // With nothing left to preview, the screen closes instead of showing an
                        // empty pager.
                        if (remaining.isEmpty()) {
                            activity.finish();
                        } else {
                            activity.attachments.clear();
                            activity.attachments.addAll(remaining);
                            RecyclerView.Adapter adapter = ((ActivityAttachmentPreviewBinding) activity.getBinding()).attachmentPager
                                    .getAdapter();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
                case 3: {
                    TextView textView = (TextView) this.target;
                    LanguageStr str = (LanguageStr) newData;
                    // Code 3 puts the current text of the language string into the bound TextView.
                    textView.setText(str.getCertainStr());
                    return;
                }
                case 4: {
                    ImDetailActivity activity = (ImDetailActivity) this.target;
                    Integer unReadCount = (Integer) newData;
                    AccountView view = AccountManager.getCurrentAccountView();
                    // The count is also stored on the current account view, so other readers of
                    // AccountManager see the same number.
                    view.setUnReadCount(unReadCount);
                    // The badge is capped and hidden at zero: 150 shows "99+", 5 shows "5", and 0
                    // or a negative count hides it.
                    if (unReadCount.intValue() > 0) {
                        TextView tvUnread = ((ActivityImDetailBinding) activity.getBinding()).tvUnread;
                        ViewUtils.setVisible(tvUnread, true);
                        ((ActivityImDetailBinding) activity.getBinding()).tvUnread
                                .setText(unReadCount.intValue() > 99 ? "99+" : String.valueOf(unReadCount));
                    } else {
                        TextView tvUnread = ((ActivityImDetailBinding) activity.getBinding()).tvUnread;
                        ViewUtils.setVisible(tvUnread, false);
                    }
                    return;
                }
                case 5: {
                    ImListFragment fragment = (ImListFragment) this.target;
                    // The incoming value is ignored; the list is rebuilt for whatever account
                    // AccountManager holds as current.
                    fragment.resetList();
                    fragment.bindAccount(AccountManager.getCurrentAccountView());
                    fragment.getViewModel().refresh();
                    fragment.fetchMail();
                    return;
                }
                case 6: {
                    MailDetailFragment fragment = (MailDetailFragment) this.target;
                    List list = (List) newData;
                    fragment.hideLoading();
                    // The deleted mails are posted on the UpdateFromDetail channel with action
                    // "del" before the detail page is popped, so listeners on that channel learn
                    // of the deletion.
                    EventBus.get("UpdateFromDetail").post(new MailDetailSelection("del", list, null, 4));
                    UiUtils.showToast(AppStrings.PermissionStrings.getDeletedStr());
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    return;
                }
                case 7: {
                    MailListFragment fragment = (MailListFragment) this.target;
                    MailDeleteSelection selection = (MailDeleteSelection) newData;
                    // Handling of the delete result is deferred to a DeleteRunnable posted through
                    // AppHandlers rather than run inline.
                    AppHandlers.post(new DeleteRunnable(selection, fragment));
                    return;
                }
                case 8: {
                    // dialogStates tracks two dialogs by key, 0 and 1. A successful response with
                    // data stores the friends, total and reward, and sets key 1 to WAIT. A failed
                    // response or missing data sets key 1 to DISMISS.
                    SybeTecFragment fragment = (SybeTecFragment) this.target;
                    BaseResponse response = (BaseResponse) newData;
                    DialogState dismiss = DialogState.DISMISS;
                    SybeTecNewFriendBean data = (SybeTecNewFriendBean) response.getData();
                    // Success means the error code equals CODE_SUCCESS. Intrinsics.areEqual also
                    // counts two nulls as equal.
                    boolean success = Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS());
                    Integer key = 1;
                    if (success && data != null) {
                        fragment.friends.clear();
                        fragment.friends.addAll(data.getList());
                        fragment.total = data.getTotal();
                        fragment.extraReward = data.getExtra_reward();
                        fragment.dialogStates.put(key, DialogState.WAIT);
                        // The invite dialog opens only once dialog 0 is already dismissed;
                        // otherwise it waits with key 1 in WAIT.
                        if (fragment.dialogStates.get(0) == dismiss) {
                            fragment.showInviteDialog();
                        }
                    } else {
                        fragment.dialogStates.put(key, dismiss);
                    }
                    return;
                }
                case 9: {
                    // Both outcomes finish the host activity. A paid result calls onPaySuccess
                    // first, and an unpaid one first opens TaskBottomActivity for the fragment's
                    // order.
                    MailPayFragment fragment = (MailPayFragment) this.target;
                    Boolean paid = (Boolean) newData;
                    fragment.hideLoading();
                    if (paid) {
                        fragment.onPaySuccess();
                    } else {
                        TaskBottomActivity.Companion companion = TaskBottomActivity.Companion;
                        Context context = fragment.requireContext();
                        fragment.startActivity(TaskBottomActivity.Companion.createIntent(context, true, false, false, false,
                                "", fragment.getOrder()));
                    }
                    fragment.requireActivity().finish();
                    return;
                }
                case 10: {
                    UserActivity activity = (UserActivity) this.target;
                    BaseResponse response = (BaseResponse) newData;
                    // A null payload counts as an empty list. The app section is made visible only
                    // for a successful, non-empty response and is left as it was otherwise.
                    List data = (List) response.getData();
                    if (data == null) {
                        data = EmptyList.INSTANCE;
                    }
                    if (Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS()) && !data.isEmpty()) {
                        TextView tvApp = ((ActivityUserBinding) activity.getBinding()).tvApp;
                        ViewUtils.setVisible(tvApp, true);
                        RecyclerView rvApp = ((ActivityUserBinding) activity.getBinding()).rvApp;
                        ViewUtils.setVisible(rvApp, true);
                        RecyclerView recyclerView = ((ActivityUserBinding) activity.getBinding()).rvApp;
                        AppClickListener clickListener = new AppClickListener(activity);
                        recyclerView.setAdapter(new AppListAdapter(data, clickListener));
                    }
                    return;
                }
                default: {
                    // Wallet export. A null view or a missing entity triggers loadWallet again,
                    // with attempts counted in retryCount.
                    WalletExportKeystoreFragment fragment = (WalletExportKeystoreFragment) this.target;
                    WalletView view = (WalletView) newData;
                    WalletEntity walletEntity;
                    if (view != null) {
                        walletEntity = view.getWalletEntity();
                    } else {
                        walletEntity = null;
                    }
                    int retries = fragment.retryCount;
                    // Once retryCount passes 3, every further change is ignored. Starting from 0,
                    // that allows four reloads before giving up.
                    if (retries <= 3) {
                        if (walletEntity == null) {
                            fragment.retryCount = retries + 1;
                            fragment.getViewModel().loadWallet();
                        } else if (fragment.isExportKeystore()) {
                            // Show the keystore file content, closing the reader in every case
                            String keystorePath = walletEntity.getKeystorePath();
                            // A missing file throws FileNotFoundException here, before the try, so
                            // in that case there is no reader to close.
                            FileReader reader = new FileReader(keystorePath);
                            try {
                                ((FragmentWalletExportKeystoreBinding) fragment.getBinding()).secondaryTextView.setText(TextStreamsKt.readText(reader));
                            } catch (Throwable thrown) {
                                CloseableKt.closeFinally(reader, thrown);
                                throw thrown;
                            }
                            CloseableKt.closeFinally(reader, null);
                        } else {
                            ((FragmentWalletExportKeystoreBinding) fragment.getBinding()).secondaryTextView.setText(walletEntity.getDPrivateKey());
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throwable as unchecked, so the
        // original exception leaves as it is. The RuntimeException return type is never produced;
        // it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
