/*
 * One LiveData observer class serves many screens: the kind integer picks a switch branch, and
 * owner is cast to the type that branch expects. Kinds 0 to 10 have their own cases, and every
 * other value goes to the wallet-home branch. A caller must pair each kind with the matching owner
 * type, because a mismatched pair throws ClassCastException on the first emission. The branches
 * react to the value by hiding loading, refreshing lists, showing toasts, finishing screens,
 * saving settings or moving a pager.
 */
package mail.list;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.account.PhoneCodeFragment;
import app.account.ResendCountDownTimer;
import app.event.EventBus;
import app.login.ServerConfigFragment;
import app.mail.data.EnabledFlag;
import app.mail.data.TimestampHolder;
import app.mail.detail2.MailDetailFragment;
import app.mail.items.ImListFragment;
import app.notify.WalletCardPagerAdapter;
import app.notify.WalletHomeFragment;
import app.res.AppStrings;
import app.res.LanguageHelper;
import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityAttachmentPreviewBinding;
import com.game.mail.databinding.ActivityImDetailBinding;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding;
import com.game.mail.databinding.FragmentMailDetailBinding;
import com.game.mail.databinding.FragmentWalletHomeBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingObserver implements Observer {
    /**
     * Selects the branch in onChanged; any value outside 0 to 10 runs the wallet-home branch.
     */
    public final int kind;
    /**
     * The concrete type depends on kind: a fragment or activity for most kinds, and a kotlin Pair
     * for kind 5.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the emitted list and only hides the loading indicator;
                // FileEntryCallback registers it on the save-as-attachment result.
                MailListFragment this$0 = (MailListFragment) this.owner;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                return;
            case 1:
                AttachmentPreviewActivity this$02 = (AttachmentPreviewActivity) this.owner;
                List deleteIds = (List) obj;
                AttachmentPreviewActivity.Companion previewCompanion = AttachmentPreviewActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ArrayList targetAttachment = this$02.attachments;
                // Keeps the attachments whose mail id is not among the emitted ids. Example:
                // attachments with mail ids 4, 7 and 7 and deleteIds [7] leave only the one with
                // id 4. The filtered copy is built first because attachments is cleared below.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : targetAttachment) {
                    AttachmentEntity attachmentEntity = (AttachmentEntity) obj2;
                    if (!deleteIds.contains(attachmentEntity.getMailId())) {
                        arrayList.add(obj2);
                    }
                }
                // If every attachment was removed, the preview has nothing left to show and the
                // activity closes.
                if (arrayList.isEmpty()) {
                    this$02.finish();
                    return;
                }
                this$02.attachments.clear();
                this$02.attachments.addAll(arrayList);
                RecyclerView.Adapter adapter = ((ActivityAttachmentPreviewBinding) this$02.getBinding()).attachmentPager.getAdapter();
                if (adapter == null) {
                    return;
                }
                adapter.notifyDataSetChanged();
                return;
            case 2:
                ContractSettingActivity this$03 = (ContractSettingActivity) this.owner;
                Boolean it2 = (Boolean) obj;
                ContractSettingActivity.Companion settingCompanion = ContractSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                // True shows a success toast, posts a BlackContractEvent carrying the contract id
                // in a TimestampHolder, and closes the settings screen. False only shows a failure
                // toast.
                if (it2.booleanValue()) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    UiUtils.showToast(AppStrings.PermissionStrings.getShieldingSuccessStr());
                    EventBus.get("BlackContractEvent").post(new TimestampHolder(this$03.getContractId()));
                    this$03.finish();
                    return;
                }
                AppStrings appStrings2 = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getOperatingFailStr());
                return;
            case 3:
                ImDetailActivity this$04 = (ImDetailActivity) this.owner;
                Pair result = (Pair) obj;
                ImDetailActivity.Companion imDetailCompanion = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Refreshes the view model first. The loop then finds each row whose mail id
                // matches the first element of the pair, swaps in that MailEntity and redraws the
                // row with the second element as payload. It does not stop at a match, so
                // duplicate ids are all updated.
                this$04.getImViewModel().refresh();
                Iterable iterable = this$04.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue(iterable, "adapter.currentList");
                Iterator it3 = iterable.iterator();
                int position = 0;
                while (it3.hasNext()) {
                    int nextPosition = position + 1;
                    // Guards against the index wrapping past Integer.MAX_VALUE; throwIndexOverflow
                    // throws, so the following throw null is never reached.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MailDetailInfo mailDetailInfo = (MailDetailInfo) it3.next();
                    if (mailDetailInfo.getMailEntity().getMailId() == ((MailEntity) result.getFirst()).getMailId()) {
                        mailDetailInfo.setMailEntity((MailEntity) result.getFirst());
                        RecyclerView.Adapter adapter2 = ((ActivityImDetailBinding) this$04.getBinding()).firstList.getAdapter();
                        if (adapter2 != null) {
                            // A payload lets the RecyclerView adapter do a partial bind of that
                            // row instead of a full rebind.
                            adapter2.notifyItemChanged(position, result.getSecond());
                        }
                    }
                    position = nextPosition;
                }
                return;
            case 4:
                ImListFragment this$05 = (ImListFragment) this.owner;
                EnabledFlag enabledFlag = (EnabledFlag) obj;
                int unusedFlag = ImListFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(enabledFlag, "it");
                // Only an enabled flag triggers initColor; a disabled flag does nothing.
                if (enabledFlag.enabled) {
                    this$05.initColor();
                    return;
                }
                return;
            case 5:
                Pair pair = (Pair) this.owner;
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(pair, "$pair");
                LanguageHelper languageHelper = LanguageHelper.INSTANCE;
                // The second element of the owner pair is the language key, stored under
                // "language"; the emitted string itself is not used.
                String key = (String) pair.getSecond();
                Intrinsics.checkNotNullParameter(key, "key");
                KeyValueStore.instance.putString("language", key, true);
                return;
            case 6:
                ServerConfigFragment this$06 = (ServerConfigFragment) this.owner;
                String it5 = (String) obj;
                ServerConfigFragment.Companion serverConfigCompanion = ServerConfigFragment.Companion;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.dismissLoading();
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                // Any non-empty string is shown as a toast and the screen stays open. Only an
                // empty string takes the success path: a toast, finishing the hosting activity,
                // and starting TaskBottomActivity.
                if (it5.length() != 0) {
                    UiUtils.showToast(it5);
                    return;
                }
                AppStrings appStrings3 = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getLoginSuccessTipStr());
                // finish() does not detach the fragment at once, so requireContext below still
                // returns a context.
                this$06.requireActivity().finish();
                TaskBottomActivity.Companion taskBottomCompanion = TaskBottomActivity.Companion;
                Context requireContext = this$06.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                this$06.startActivity(taskBottomCompanion.createIntent(requireContext, false, true, false, false, "", ""));
                return;
            case 7:
                MailDetailFragment this$07 = (MailDetailFragment) this.owner;
                String it6 = (String) obj;
                MailDetailFragment.Companion mailDetailCompanion = MailDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The emitted string is ignored; any emission redraws the whole card list, and
                // nothing happens while no adapter is set.
                RecyclerView.Adapter adapter3 = ((FragmentMailDetailBinding) this$07.getBinding()).cardRecyclerView.getAdapter();
                if (adapter3 == null) {
                    return;
                }
                adapter3.notifyDataSetChanged();
                return;
            case 8:
                app.mail.ops.MailListFragment this$08 = (app.mail.ops.MailListFragment) this.owner;
                Object event = obj;
                int mailOpsInitFlag = app.mail.ops.MailListFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Every emission reloads the ops mail list, whatever the event value.
                this$08.reloadData();
                return;
            case 9:
                PosterActivity this$09 = (PosterActivity) this.owner;
                LanguageStr it7 = (LanguageStr) obj;
                PosterActivity.IntentFactory posterCompanion = PosterActivity.IntentFactory;
                // Fills the contact view's three labels from the emitted language strings, in the
                // order of these three getters.
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                ((ActivityPosterBinding) this$09.getBinding()).contactView.setName(it7.getShouJianRenTipStr(), it7.getChaoSongTipStr(), it7.getMiSongTipStr());
                return;
            case 10:
                PhoneCodeFragment this$010 = (PhoneCodeFragment) this.owner;
                BaseResponse baseResponse = (BaseResponse) obj;
                int phoneCodeInitFlag = PhoneCodeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Integer error_code = baseResponse.getError_code();
                BaseResponse.Companion responseCompanion = BaseResponse.Companion;
                // On the success code, a sent toast is shown and the resend countdown starts. Any
                // other code re-enables hintText and shows the message mapped from the error code.
                if (Intrinsics.areEqual(error_code, responseCompanion.getCODE_SUCCESS())) {
                    AppStrings appStrings4 = AppStrings.INSTANCE;
                    UiUtils.showToast(AppStrings.PermissionStrings.getPhoneCodeSentTipStr());
                    // The timer is created once and kept on the fragment, so a later success
                    // restarts the same instance.
                    if (this$010.countDownTimer == null) {
                        this$010.countDownTimer = new ResendCountDownTimer(this$010);
                    }
                    CountDownTimer countDownTimer = this$010.countDownTimer;
                    Intrinsics.checkNotNull(countDownTimer);
                    countDownTimer.start();
                } else {
                    ((FragmentBindingPhoneCodeBinding) this$010.getBinding()).hintText.setEnabled(true);
                    UiUtils.showToast(responseCompanion.getErrorCodeMessage(baseResponse.getError_code()));
                }
                return;
            default:
                WalletHomeFragment this$011 = (WalletHomeFragment) this.owner;
                WalletView walletView = (WalletView) obj;
                int walletHomeFlag = WalletHomeFragment.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // A null wallet view is ignored.
                if (walletView == null) {
                    return;
                }
                WalletEntity walletEntity = walletView.getWalletEntity();
                // Shows the game-chain section only for a wallet created locally whose mnemonic
                // has not been backed up.
                this$011.setGameChainVisible(walletEntity.isCreateByLocal() && !walletEntity.getBackupMnemonic());
                PagerAdapter adapter4 = ((FragmentWalletHomeBinding) this$011.getBinding()).legacyPager.getAdapter();
                WalletCardPagerAdapter walletCardPagerAdapter = adapter4 instanceof WalletCardPagerAdapter ? (WalletCardPagerAdapter) adapter4 : null;
                // A missing adapter, or one of another type, yields null and ends the branch.
                List<WalletView> list2 = walletCardPagerAdapter == null ? null : walletCardPagerAdapter.wallets;
                if (list2 == null) {
                    return;
                }
                Iterator<WalletView> it8 = list2.iterator();
                int walletIndex = 0;
                // Linear search for the card with the same wallet id; walletIndex becomes -1 when
                // none matches. Example: card ids [5, 9, 12] and wallet 9 give index 1.
                while (true) {
                    if (!it8.hasNext()) {
                        walletIndex = -1;
                        break;
                    } else if (it8.next().getWalletEntity().getWalletId() == walletEntity.getWalletId()) {
                        break;
                    } else {
                        walletIndex++;
                    }
                }
                // Skips when the wallet has no card or its card is already shown, so
                // setCurrentItem runs only on a real change.
                if (walletIndex < 0 || ((FragmentWalletHomeBinding) this$011.getBinding()).legacyPager.getCurrentItem() == walletIndex) {
                    return;
                }
                ((FragmentWalletHomeBinding) this$011.getBinding()).legacyPager.setCurrentItem(walletIndex);
                return;
        }
    }

    /**
     * The argument order is owner then kind, the reverse of the field order.
     */
    public DispatchingObserver(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }
}
