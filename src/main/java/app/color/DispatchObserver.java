/*
 * Delivers LiveData values to the screen stored as target, with kind choosing the handler and the
 * cast types for both target and value. Kinds 0 to 5 set a save label from language strings, copy
 * one conversation's notification flag into the list, update the unread badge, advance a step
 * screen, report a payment result and start the phone code resend timer; any other kind rebuilds
 * the wallet card pager and scrolls it to the current wallet. Several branches share one response
 * pattern: dismiss loading, compare error_code with BaseResponse's success code, and on failure
 * show the mapped error message as a toast.
 */
package app.color;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.mail.auth.PhoneCodeFragment;
import app.mail.auth.PhoneCodeTimer;
import app.mail.data.TimedFlag;
import app.mail.items.ImListFragment;
import app.mail.ops.MailListFragment;
import app.notify.WalletCardPagerAdapter;
import app.notify.WalletHomeFragment;
import app.notify.WalletItemClickFunction;
import app.notify.WalletShowBalanceFunction;
import app.pay.MailPayFragment;
import app.res.AccountManager;
import app.res.AppStrings;
import app.util.UiUtils;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentBindingPhoneCodeBinding;
import com.game.mail.databinding.FragmentImListBinding;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.databinding.FragmentWalletHomeBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.models.wallet.db.entity.WalletEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.ConversationView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import mail.media.ViewUtils;

import kotlin.text.StringsKt;

// One LiveData observer shared by many screens; kind selects the handler for target.
public final class DispatchObserver implements Observer {
    /**
     * Fixed at construction; selects the branch in onChanged.
     */
    public final int kind;
    /**
     * Screen, or for kind 0 a TextView, that the branch acts on; its class must match the branch's
     * cast.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                TextView textView = (TextView) this.target;
                LanguageStr languageStr = (LanguageStr) obj;
                AvatarActivity.Companion companion = AvatarActivity.Companion;
                Intrinsics.checkNotNullParameter(textView, "$it");
                // Re-runs on each language change, so the label follows the current language.
                textView.setText(languageStr.getSaveStr());
                break;
            }
            case 1: {
                ImListFragment imListFragment = (ImListFragment) this.target;
                // timestamp is compared with each conversation's contract id, and enabled is the
                // flag written into the match.
                TimedFlag value = (TimedFlag) obj;
                int noFlags = ImListFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(imListFragment, "this$0");
                // Linear search for the first conversation whose contract id equals timestamp; its
                // flag is set in place and its index kept, e.g. a match at position 3 gives n = 3.
                // With no match n stays -1 and nothing is redrawn.
                Iterator<ConversationView> iterator = imListFragment.getConversations().iterator();
                int i = 0;
                int n;
                while (true) {
                    boolean b = iterator.hasNext();
                    n = -1;
                    if (!b) {
                        break;
                    }
                    final ConversationView conversationView = iterator.next();
                    boolean imIsNotification = false;
                    if (conversationView.getContractEntity().getContractId() == value.timestamp) {
                        imIsNotification = true;
                    }
                    if (imIsNotification) {
                        conversationView.getContractEntity().setImIsNotification(value.enabled);
                    }
                    if (imIsNotification) {
                        n = i;
                        break;
                    }
                    ++i;
                }
                if (n >= 0) {
                    final RecyclerView.Adapter adapter = ((FragmentImListBinding) imListFragment.getBinding()).listView.getAdapter();
                    if (adapter != null) {
                        // Only that one row is notified, with the flag as the change payload;
                        // without an adapter the model is still updated but nothing is redrawn.
                        adapter.notifyItemChanged(n, Boolean.valueOf(value.enabled));
                    }
                }
                break;
            }
            case 2: {
                final MailListFragment mailListFragment = (MailListFragment) this.target;
                final Integer n2 = (Integer) obj;
                final int defaultTabIndex = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
                final AppCompatTextView unreadCount = ((FragmentMainBinding) mailListFragment.getBinding()).headLayout.unreadCount;
                Intrinsics.checkNotNullExpressionValue(n2, "count");
                String text = String.valueOf(n2);
                // Counts above 99 show as 99+, e.g. 150 shows 99+ while 99 shows 99.
                if (n2 > 99) {
                    text = "99+";
                }
                unreadCount.setText(text);
                final AppCompatTextView unreadCount2 = ((FragmentMainBinding) mailListFragment.getBinding()).headLayout.unreadCount;
                Intrinsics.checkNotNullExpressionValue(unreadCount2, "binding.layoutHead.unreadCount");
                int visible = 0;
                // The badge shows only when the current tab starts with "0" (case-sensitive) or
                // equals "-2", and the count is positive; e.g. tab "0" with 3 unread shows it,
                // while tab "1" hides it whatever the count.
                if (!StringsKt.startsWith(mailListFragment.currentTab, "0", false) && !Intrinsics.areEqual(mailListFragment.currentTab, "-2")) {
                    visible = 0;
                }
                else if (n2 > 0) {
                    visible = 1;
                }
                ViewUtils.setVisible(unreadCount2, visible != 0);
                // The count is stored on the current account view as well as displayed, before
                // updateUnreadHeader runs.
                AccountManager.getCurrentAccountView().setUnReadCount(n2);
                mailListFragment.updateUnreadHeader();
                break;
            }
            case 3: {
                PrepareActivity prepareActivity = (PrepareActivity) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                PrepareActivity.Companion prepareCompanion = PrepareActivity.Companion;
                Intrinsics.checkNotNullParameter(prepareActivity, "this$0");
                prepareActivity.dismissLoading();
                Integer errorCode = baseResponse.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                    // Only a successful response moves on; pageIndex grows before refreshStepView,
                    // so the refreshed view reflects the new index.
                    ++prepareActivity.pageIndex;
                    prepareActivity.refreshStepView();
                }
                else {
                    UiUtils.showToast(companion.getErrorCodeMessage(baseResponse.getError_code()));
                }
                break;
            }
            case 4: {
                MailPayFragment mailPayFragment = (MailPayFragment) this.target;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                // Loading goes away before the toast on both outcomes.
                mailPayFragment.dismissLoading();
                Integer errorCode = baseResponse2.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                String s;
                if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    s = AppStrings.PermissionStrings.getMAIL_GOOGLE_PAY_FAILURE_AND_REFUND();
                }
                else {
                    s = companion.getErrorCodeMessage(baseResponse2.getError_code());
                }
                UiUtils.showToast(s);
                break;
            }
            case 5: {
                PhoneCodeFragment phoneCodeFragment = (PhoneCodeFragment) this.target;
                BaseResponse baseResponse3 = (BaseResponse) obj;
                int zero = PhoneCodeFragment.ZERO;
                Intrinsics.checkNotNullParameter(phoneCodeFragment, "this$0");
                phoneCodeFragment.dismissLoading();
                Integer errorCode = baseResponse3.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    UiUtils.showToast(AppStrings.PermissionStrings.getPhoneCodeSentTipStr());
                    // The timer is created once and kept on the fragment, so later successes start
                    // the same instance again; checkNotNull guards the read that follows.
                    if (phoneCodeFragment.resendTimer == null) {
                        phoneCodeFragment.resendTimer = new PhoneCodeTimer(phoneCodeFragment);
                    }
                    final CountDownTimer resendTimer = phoneCodeFragment.resendTimer;
                    Intrinsics.checkNotNull(resendTimer);
                    resendTimer.start();
                }
                else {
                    ((FragmentBindingPhoneCodeBinding) phoneCodeFragment.getBinding()).hintText.setEnabled(true);
                    UiUtils.showToast(companion.getErrorCodeMessage(baseResponse3.getError_code()));
                }
                break;
            }
            default: {
                WalletHomeFragment walletHomeFragment = (WalletHomeFragment) this.target;
                int noFlags = WalletHomeFragment.NO_FLAGS;
                // The full wallet list; its size is logged before and, through the adapter, after
                // the pager update.
                List<WalletView> value2 = (List<WalletView>) obj;
                Intrinsics.checkNotNullParameter(walletHomeFragment, "this$0");
                StringBuilder sb = new StringBuilder();
                sb.append("getAllWallet ");
                sb.append(value2.size());
                UiUtils.log(sb.toString());
                ((FragmentWalletHomeBinding) walletHomeFragment.getBinding()).legacyPager.setAdapter(new WalletCardPagerAdapter(value2, new WalletItemClickFunction(walletHomeFragment), new WalletShowBalanceFunction(walletHomeFragment)));
                StringBuilder sb2 = new StringBuilder();
                sb2.append("getAllWallet ");

                PagerAdapter adapter = ((FragmentWalletHomeBinding) walletHomeFragment.getBinding()).legacyPager.getAdapter();
                WalletCardPagerAdapter pagerAdapter = null;
                // The count is read back from the pager's adapter; it logs -1 when that adapter is
                // not a WalletCardPagerAdapter or has no wallet list.
                if (adapter instanceof WalletCardPagerAdapter) {
                    pagerAdapter = (WalletCardPagerAdapter) adapter;
                }
                int count;
                if (pagerAdapter != null && pagerAdapter.wallets != null) {
                    count = pagerAdapter.wallets.size();
                }
                else {
                    count = -1;
                }
                sb2.append(count);
                UiUtils.log(sb2.toString());
                final WalletView value3 = walletHomeFragment.getViewModel().getCurrentWallet().getValue();
                // With no current wallet, or one without an entity, the chain visibility and pager
                // position are left unchanged.
                if (value3 == null) {
                    break;
                }
                final WalletEntity walletEntity = value3.getWalletEntity();
                if (walletEntity == null) {
                    break;
                }
                final WalletHomeFragment walletHomeFragment2 = (WalletHomeFragment) this.target;
                boolean gameChainVisible = false;
                final WalletHomeFragment walletHomeFragment3 = walletHomeFragment2;
                // Visible only for a locally created wallet whose getBackupMnemonic is false; e.g.
                // local with false gives true, a wallet not created locally gives false.
                if (walletEntity.isCreateByLocal()) {
                    gameChainVisible = !walletEntity.getBackupMnemonic();
                }
                walletHomeFragment3.setGameChainVisible(gameChainVisible);
                int n = -1;
                int i = 0;
                // Finds the current wallet's index in the new list by wallet id; the pager moves
                // only if it is found and not already shown, so an unchanged position causes no
                // extra setCurrentItem.
                for (final WalletView walletView : value2) {
                    final WalletView walletView2 = walletView;
                    final WalletEntity walletEntity2 = walletView2.getWalletEntity();
                    if (walletEntity2.getWalletId() == walletEntity.getWalletId()) {
                        n = i;
                        break;
                    }
                    ++i;
                }
                if (n >= 0 && ((FragmentWalletHomeBinding) walletHomeFragment.getBinding()).legacyPager.getCurrentItem() != n) {
                    ((FragmentWalletHomeBinding) walletHomeFragment.getBinding()).legacyPager.setCurrentItem(n);
                }
                break;
            }
        }
    }

    /**
     * Target first, kind second; both fields are final.
     */
    public DispatchObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
