/*
 * Routes a LiveData change to one of twelve screen updates, chosen by the integer kind fixed at
 * construction, and casts the stored target to the screen or dialog that the branch expects. Each
 * branch reads the emitted value as its own type, such as a photo list, a mail detail pair, a
 * payment result or a wallet view. It then refreshes adapters, bindings, titles or activity
 * results on that target. Some branches start further work: one posts a bus event, one starts a
 * new observation, and others ask a view model to act. A kind outside 0 to 11 falls through to the
 * import-hint branch.
 */
package app.ui.click;

import app.bindings.SelectPhotoAdapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.viewmodel.DraftSaveState;
import app.binding2.FrameBadgeBinding;
import app.mail.data.MailDetailSelection;
import app.mail.detail2.MailDetailFragment;
import app.mail.observers.AttachmentPreviewFragment;
import app.mail.ops.MailIdFilter;
import app.mail.ops.MailListFragment;
import app.jalvabex.SybeTecFragment;
import app.pay.MailPayFragment;
import app.mail.auth.NewPasswordFragment;
import app.res.AccountManager;
import app.res.AppStrings;
import app.util.UiUtils;
import app.wallet.ui.ImportFragment;
import app.wallet.ui.WalletCollectionFragment;
import app.account.ui.AccountObserverDispatcher;
import app.event.EventBus;
import kotlin.Pair;
import model.ExpandableGroup;
import mail.media.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityContractListBinding;
import com.game.mail.databinding.ActivityUserBinding;
import com.game.mail.databinding.FragmentWalletCollectionBinding;
import com.game.mail.databinding.FragmentWalletImportBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.contract.list.ContractListActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.models.vip.MyVipActivity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.PaymentBean;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;
import com.game.mail.widget.ToolbarWithStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single Observer shared by many screens: the constructor pairs a target object with a kind, and
 * onChanged casts both the target and the emitted value according to that kind, so a mismatched
 * pair fails with a ClassCastException on the first emission.
 */
public final class ChangeObserver implements Observer {
    /**
     * Selects the switch branch in onChanged; values 0 to 11 have their own branches and any other
     * value, negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * The screen or dialog the branch acts on; it is stored uncast and only cast inside the branch
     * chosen by kind.
     */
    public final Object target;

    public ChangeObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // These locals are declared once for all branches: position counts a loop and starts at 0,
        // index starts at -1 to mean not found, found stays null until a match, and upgrade starts
        // true and is only cleared by the payment branch.
        int i = this.kind;
        int position = 0;
        int index = -1;
        Object found = null;
        boolean upgrade = true;
        switch (i) {
            // Kind 0 replaces the gallery adapter's whole item list with the emitted photos and
            // redraws it.
            case 0:
                GalleryDialog galleryDialog = (GalleryDialog) this.target;
                Collection photos = (ArrayList) obj;
                int galleryPosition = GalleryDialog.defaultPosition;
                Intrinsics.checkNotNullParameter(galleryDialog, "this$0");
                SelectPhotoAdapter adapter = galleryDialog.getAdapter();
                // A null emission is treated as an empty list, so the gallery is cleared rather
                // than left showing stale photos.
                if (photos == null) {
                    photos = EmptyList.INSTANCE;
                }
                Objects.requireNonNull(adapter);
                // The list is cleared and refilled in place, not swapped, so the adapter keeps the
                // same backing list; notifyDataSetChanged then redraws every row.
                adapter.getItems().clear();
                adapter.getItems().addAll(photos);
                adapter.notifyDataSetChanged();
                return;
            // Kind 1 scans every account view for the first one whose mail account entity is
            // present and marks VIP; an account view without a mail account entity counts as
            // non-VIP.
            case 1:
                AccountDetailActivity accountDetailActivity = (AccountDetailActivity) this.target;
                List list = (List) obj;
                AccountDetailActivity.Companion companion = AccountDetailActivity.companion;
                Intrinsics.checkNotNullParameter(accountDetailActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "allAccount");
                Iterator iterator = list.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    MailAccountEntity mailAccountEntity = ((AccountView) next).getMailAccountEntity();
                    if (mailAccountEntity != null ? mailAccountEntity.isVip() : false) {
                        found = next;
                        break;
                    }
                }
                // The flag is true only when at least one VIP account was found; an empty list
                // leaves found null and sets it false.
                accountDetailActivity.loaded = found != null;
                return;
            // Kind 2 receives a local file path once loading ends, shows the icon view and loads
            // that file into the overlay image through Glide.
            case 2:
                AttachmentPreviewFragment attachmentPreviewFragment = (AttachmentPreviewFragment) this.target;
                String path = (String) obj;
                AttachmentPreviewFragment.Companion previewCompanion = AttachmentPreviewFragment.companion;
                Intrinsics.checkNotNullParameter(attachmentPreviewFragment, "this$0");
                attachmentPreviewFragment.dismissLoading();
                // The binding is read twice, before the icon change and again before the load; if
                // either read finds it null, the Kotlin uninitialized-property exception is thrown
                // instead of a plain NullPointerException.
                FrameBadgeBinding frameBadgeBinding = attachmentPreviewFragment.binding;
                if (frameBadgeBinding != null) {
                    ImageView imageView = frameBadgeBinding.icon;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPlayer");
                    ViewUtils.setVisible(imageView, true);
                    RequestManager requestManager = Glide.with(attachmentPreviewFragment);
                    // The path becomes a file Uri so that Glide loads it from local storage; the
                    // request is tied to the fragment and so follows its lifecycle.
                    Uri fromFile = Uri.fromFile(new File(path));
                    RequestBuilder<Drawable> request = requestManager.asDrawable().load(fromFile);
                    FrameBadgeBinding frameBadgeBinding2 = attachmentPreviewFragment.binding;
                    if (frameBadgeBinding2 != null) {
                        request.into(frameBadgeBinding2.overlay);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 3 sets the contact list toolbar title from the emitted language strings.
            case 3:
                ContractListActivity contractListActivity = (ContractListActivity) this.target;
                LanguageStr languageStr = (LanguageStr) obj;
                int contractState = ContractListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(contractListActivity, "this$0");
                ToolbarWithStatus toolbarWithStatus = ((ActivityContractListBinding) contractListActivity.getBinding()).toolbar;
                String addContactStr = languageStr.getAddContactStr();
                // A missing add-contact string becomes an empty title rather than passing null to
                // the toolbar.
                if (addContactStr == null) {
                    addContactStr = "";
                }
                toolbarWithStatus.setTitle(addContactStr);
                return;
            // Kind 4 ignores the draft save state it receives and only asks the chat detail screen
            // to refresh its empty-state view.
            case 4:
                ImDetailActivity imDetailActivity = (ImDetailActivity) this.target;
                DraftSaveState draftSaveState = (DraftSaveState) obj;
                ImDetailActivity.Companion imCompanion = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(imDetailActivity, "this$0");
                imDetailActivity.updateEmptyState();
                return;
            // Kind 5 receives a pair of the loaded mail entity and, in the second slot, possibly a
            // list of contracts.
            case 5:
                MailDetailFragment mailDetailFragment = (MailDetailFragment) this.target;
                Pair resultPair = (Pair) obj;
                MailDetailFragment.Companion detailCompanion = MailDetailFragment.companion;
                Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
                mailDetailFragment.dismissLoading();
                mailDetailFragment.getMailDetailInfo().setMailEntity((MailEntity) resultPair.getFirst());
                // Contracts are replaced only when the second value is a list with at least one
                // element; a non-list or an empty list keeps the contracts already held in the
                // detail info.
                if (resultPair.getSecond() instanceof List) {
                    Object second = resultPair.getSecond();
                    List contracts = second instanceof List ? (List) second : null;
                    if (contracts == null) {
                        contracts = EmptyList.INSTANCE;
                    }
                    if (!contracts.isEmpty()) {
                        mailDetailFragment.getMailDetailInfo().getContracts().clear();
                        mailDetailFragment.getMailDetailInfo().getContracts().addAll(contracts);
                    }
                }
                // The update event is posted before the card and HTML are rendered, so list
                // screens listening on this channel get the refreshed detail info straight away.
                EventBus.get("UpdateFromDetail").post(new MailDetailSelection("update", null, mailDetailFragment.getMailDetailInfo(), 2));
                mailDetailFragment.bindCardInfo(mailDetailFragment.getMailDetailInfo());
                mailDetailFragment.renderHtmlContent((MailEntity) resultPair.getFirst());
                return;
            // Kind 6 applies a change announced from the detail screen to the mail list; the
            // action string is read from the selection's account field.
            case 6:
                MailListFragment mailListFragment = (MailListFragment) this.target;
                MailDetailSelection mailDetailSelection = (MailDetailSelection) obj;
                int tabIndex = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
                String action = mailDetailSelection.account;
                if (Intrinsics.areEqual(action, "del")) {
                    // A delete with an empty id list does nothing; otherwise every mail the id
                    // filter matches is removed from the adapter.
                    if (!mailDetailSelection.ids.isEmpty()) {
                        mailListFragment.getMailAdapter().removeMailsWhere(new MailIdFilter(mailDetailSelection));
                        return;
                    }
                    return;
                } else if (Intrinsics.areEqual(action, "update")) {
                    MailDetailInfo mailDetailInfo = mailDetailSelection.info;
                    if (mailDetailInfo != null) {
                        List<ExpandableGroup> groups = mailListFragment.getMailAdapter().getGroups();
                        if (groups.size() > 0) {
                            List<MailDetailInfo> children = groups.get(0).children;
                            int size = children.size();
                            // replace the first mail of the first group that has the same id
                            while (true) {
                                if (position < size) {
                                    if (children.get(position).getMailEntity().getMailId() == mailDetailInfo.getMailEntity().getMailId()) {
                                        index = position;
                                        break;
                                    } else {
                                        position++;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // The matching child is overwritten with the new detail info in place;
                            // no adapter notification is sent here.
                            if (index >= 0) {
                                children.set(index, mailDetailInfo);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Kind 7 handles a server response: a success code reloads the friends list, and any
            // other code shows a toast with the message mapped from that code.
            case 7:
                SybeTecFragment sybeTecFragment = (SybeTecFragment) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
                sybeTecFragment.dismissLoading();
                if (Intrinsics.areEqual((Object) baseResponse.getError_code(), (Object) BaseResponse.Companion.getCODE_SUCCESS())) {
                    sybeTecFragment.refreshFriends();
                    return;
                } else {
                    UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse.getError_code()));
                    return;
                }
            // Kind 8 handles the payment result; false starts an account refresh whose result is
            // observed by an AccountObserverDispatcher of kind 9, while true closes the screen
            // with a result.
            case 8:
                MailPayFragment mailPayFragment = (MailPayFragment) this.target;
                Boolean bool = (Boolean) obj;
                MailPayFragment.ArgsFactory argsFactory = MailPayFragment.FACTORY;
                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "success");
                if (bool.booleanValue()) {
                    mailPayFragment.dismissLoading();
                    // Only when the fragment's state is 3 is the VIP screen opened first, with its
                    // open extra set, before the result is returned.
                    if (mailPayFragment.getState() == 3) {
                        Intent intent = new Intent(mailPayFragment.requireContext(), MyVipActivity.class);
                        intent.putExtra("open", true);
                        mailPayFragment.startActivity(intent);
                    }
                    // The result intent carries the paid plan's id as vipId, or null when no
                    // payment is held.
                    Intent intent2 = new Intent();
                    PaymentBean paymentBean = mailPayFragment.payment;
                    intent2.putExtra("vipId", paymentBean != null ? Integer.valueOf(paymentBean.getId()) : null);
                    PaymentBean paymentBean2 = mailPayFragment.payment;
                    // Upgrade is true only when the paid id is greater than the current VIP id.
                    // For example, paid id 5 and current id 3 give true, and 3 against 3 gives
                    // false. With no current id the fallback -1 makes any id of 0 or above count
                    // as an upgrade; with no payment the id is 0.
                    int id = paymentBean2 != null ? paymentBean2.getId() : 0;
                    Integer num = mailPayFragment.vipId;
                    if (id <= (num != null ? num.intValue() : -1)) {
                        upgrade = false;
                    }
                    intent2.putExtra("isUpgrade", upgrade);
                    // A result code of -1 is the platform's RESULT_OK, so the calling activity
                    // receives the vipId and isUpgrade extras before this activity finishes.
                    mailPayFragment.requireActivity().setResult(-1, intent2);
                    mailPayFragment.requireActivity().finish();
                    return;
                }
                mailPayFragment.getPayViewModel().refreshAccount(AccountManager.getCurrentAccountView().getAccountEntity()).observe(mailPayFragment.getViewLifecycleOwner(), new AccountObserverDispatcher(mailPayFragment, 9));
                return;
            // Kind 9: a non-null account entity is deleted through the view model; a null one
            // makes the fragment call finishOrOpenHome with all three flags false.
            case 9:
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) this.target;
                AccountEntity accountEntity = (AccountEntity) obj;
                int passwordState = NewPasswordFragment.ZERO;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                if (accountEntity != null) {
                    newPasswordFragment.getViewModel().deleteAccountByAccountEntity(accountEntity);
                    return;
                } else {
                    newPasswordFragment.finishOrOpenHome(false, false, false);
                    return;
                }
            // Kind 10 refills the account list in place, redraws it, and scrolls relative to the
            // current account's position.
            case 10:
                UserActivity userActivity = (UserActivity) this.target;
                List<AccountView> accounts = (List) obj;
                int userPosition = UserActivity.initialPosition;
                Intrinsics.checkNotNullParameter(userActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(accounts, "it");
                userActivity.getAccountViews().clear();
                userActivity.getAccountViews().addAll(accounts);
                userActivity.getAdapter().notifyDataSetChanged();
                // The loop finds the index of the account whose name equals the current account's
                // name. The scroll target is that index plus one: with accounts A, B, C and B
                // current, index 1 scrolls to 2. If there is no match, index stays -1 and the list
                // scrolls to 0.
                for (AccountView accountView : accounts) {
                    if (Intrinsics.areEqual(accountView.getAccountEntity().getAccount(), AccountManager.getCurrentAccountView().getAccountEntity().getAccount())) {
                        index = position;
                        break;
                    } else {
                        position++;
                    }
                }
                ((ActivityUserBinding) userActivity.getBinding()).accountList.scrollToPosition(index + 1);
                return;
            // Kind 11 fills the collection screen from the emitted wallet; a null wallet leaves
            // every view unchanged.
            case 11:
                WalletCollectionFragment walletCollectionFragment = (WalletCollectionFragment) this.target;
                WalletView walletView = (WalletView) obj;
                int walletValue = WalletCollectionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(walletCollectionFragment, "this$0");
                if (walletView != null) {
                    String address = walletView.getWalletEntity().getAddress();
                    ((FragmentWalletCollectionBinding) walletCollectionFragment.getBinding()).walletLabelText.setText(address);
                    ((FragmentWalletCollectionBinding) walletCollectionFragment.getBinding()).walletFooterText.setText(address);
                    TextView textView = ((FragmentWalletCollectionBinding) walletCollectionFragment.getBinding()).walletTitleText;
                    AppStrings appStrings = AppStrings.INSTANCE;
                    // The tip text is the localized wallet input tip with the chain's transfer
                    // sign put into its single format placeholder.
                    String format = String.format(AppStrings.PermissionStrings.getWalletInputTipStr(), Arrays.copyOf(new Object[]{walletView.getChainEntity().getTransferSign()}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    return;
                }
                return;
            // Default, reached by kind 12 and any other value not handled above: uses the emitted
            // string as the hint of the import content field.
            default:
                ImportFragment importFragment = (ImportFragment) this.target;
                String hint = (String) obj;
                int importMode = ImportFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(importFragment, "this$0");
                ((FragmentWalletImportBinding) importFragment.getBinding()).etContent.setHint(hint);
                return;
        }
    }
}
