/*
 * Routes one LiveData update to the screen that built the observer: the constructor stores a
 * target object and a kind number, and onChanged casts both target and the new value to the types
 * that kind expects before updating that screen. Kinds 0 to 5 handle, in order, an avatar save
 * result, a mail list load result, an invite code response, a looked-up login account, a payment
 * result and a password reset response. Any other kind refreshes the settings header from an
 * account view. A kind paired with the wrong target or value type fails with ClassCastException at
 * the first cast, when the value arrives.
 */
package app.color;

import net.calnovan.NetworkUtil;

import android.content.Intent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.account.LoginFragment;
import app.event.EventBus;
import app.invite.InviteCodeFragment;
import app.invite.InviteSuccessFragment;
import app.mail.auth.NewPasswordFragment;
import app.mail.data.AccountNameHolder;
import app.mail.data.AccountViewHolder;
import app.mail.ops.MailListFragment;
import app.pay.MailPayFragment;
import app.res.AccountManager;
import app.res.AppStrings;
import app.util.UiUtils;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivitySettingBinding;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.databinding.FragmentSybeTecInviteCodeBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.setting.SettingActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.AccountEntity;

import kotlin.Pair;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import kotlin.text.StringsKt;

// A second LiveData observer shared by many screens; kind selects the handler for target.
public final class ChangeObserver implements Observer {
    /**
     * Picks the switch branch in onChanged; it is fixed at construction, so an instance always
     * takes the same branch.
     */
    public final int kind;
    /**
     * Screen the chosen branch acts on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                String str = (String) obj;
                AvatarActivity.Companion companion = AvatarActivity.Companion;
                Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                // An empty string means the save succeeded; any non-empty string is treated as
                // error text and shown as a toast unchanged.
                final boolean b = str.length() == 0;
                if (b) {
                    // RESULT_OK (-1) plus the account extra reports the change to the launching
                    // screen before this activity finishes.
                    avatarActivity.setResult(-1, new Intent().putExtra("INTENT_KEY_ACCOUNT", avatarActivity.getAccount()));
                    AppStrings appStrings = AppStrings.INSTANCE;
                    UiUtils.showToast(AppStrings.PermissionStrings.getSaveSuccessTipStr());
                    // Listeners on the AvatarEvent channel receive the account name wrapped in
                    // AccountNameHolder; this is posted before finish().
                    EventBus.Channel avatarEvent = EventBus.get("AvatarEvent");
                    String account = avatarActivity.getAccount();
                    Intrinsics.checkNotNullExpressionValue(account, "account");
                    avatarEvent.post(new AccountNameHolder(account));
                    avatarActivity.dismissLoading();
                    avatarActivity.finish();
                }
                else {
                    // On failure the activity stays open and only the loading indicator is
                    // removed.
                    UiUtils.showToast(str);
                    avatarActivity.dismissLoading();
                }
                break;
            }
            case 1: {
                MailListFragment mailListFragment = (MailListFragment) this.target;
                // first drives the empty layout and the empty-view update; second matters only
                // when first is true, and then replaces the empty text with the loading tip. For
                // example, (true, false) shows the empty layout with the text from
                // updateEmptyView, while (false, true) hides it and ignores second.
                Pair<Boolean, Boolean> resultPair = (Pair<Boolean, Boolean>) obj;
                int defaultTabIndex = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
                boolean b2;
                // finishRefresh() is called only while the refresh state is RefreshState.Refreshing.
                if (((FragmentMainBinding) mailListFragment.getBinding()).refreshLayout.getState() == RefreshState.Refreshing) {
                    b2 = true;
                }
                else {
                    b2 = false;
                }
                if (b2) {
                    ((FragmentMainBinding) mailListFragment.getBinding()).refreshLayout.finishRefresh();
                }
                if (resultPair.getFirst()) {
                    mailListFragment.updateEmptyView();
                    if (resultPair.getSecond()) {
                        final TextView emptyText = ((FragmentMainBinding) mailListFragment.getBinding()).emptyText;
                        // The language LiveData may have no value yet; the text is then set to
                        // null, which leaves the TextView empty.
                        final LanguageStr languageStr = mailListFragment.getAppViewModel().language.getValue();
                        String loadingTipStr;
                        if (languageStr != null) {
                            loadingTipStr = languageStr.getLoadingTipStr();
                        }
                        else {
                            loadingTipStr = null;
                        }
                        emptyText.setText(loadingTipStr);
                    }
                }
                final ConstraintLayout flEmpty = ((FragmentMainBinding) mailListFragment.getBinding()).emptyLayout;
                Intrinsics.checkNotNullExpressionValue(flEmpty, "binding.flEmpty");
                ViewUtils.setVisible(flEmpty, resultPair.getFirst());
                // Runs after every result, whether or not the list is empty.
                mailListFragment.refreshIfNeeded();
                break;
            }
            case 2: {
                InviteCodeFragment inviteCodeFragment = (InviteCodeFragment) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                int noFlags2 = InviteCodeFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(inviteCodeFragment, "this$0");
                // Loading is dismissed before either outcome, so it never stays up after a
                // response arrives.
                inviteCodeFragment.dismissLoading();
                // Intrinsics.areEqual compares the boxed codes by value and accepts a null error
                // code without throwing.
                Integer errorCode = baseResponse.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                // Success opens the invite success screen under its tag. Failure shows the error
                // in tvError (tv_code_error) and stays on this screen.
                if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                    inviteCodeFragment.addFragment(new InviteSuccessFragment(), "SybeTecInviteSuccessFragment");
                }
                else {
                    final TextView findTipText = ((FragmentSybeTecInviteCodeBinding) inviteCodeFragment.getBinding()).getTvError();
                    Intrinsics.checkNotNullExpressionValue(findTipText, "binding.tvError");
                    ViewUtils.setVisible(findTipText, true);
                    ((FragmentSybeTecInviteCodeBinding) inviteCodeFragment.getBinding()).getTvError().setText(companion.getErrorCodeMessage(baseResponse.getError_code()));
                }
                break;
            }
            case 3: {
                LoginFragment loginFragment = (LoginFragment) this.target;
                AccountEntity accountEntity = (AccountEntity) obj;
                int noFlag = LoginFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // A found account is deleted through the view model; a null value makes the
                // fragment go back instead.
                if (accountEntity != null) {
                    loginFragment.getViewModel().deleteAccountByAccountEntity(accountEntity);
                }
                else {
                    loginFragment.handleBack();
                }
                break;
            }
            case 4: {
                MailPayFragment mailPayFragment = (MailPayFragment) this.target;
                Pair<Integer, String> resultPair2 = (Pair<Integer, String>) obj;
                MailPayFragment.ArgsFactory argsFactory = MailPayFragment.FACTORY;
                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                // second is the message; a blank one shows no toast and does not dismiss loading.
                final String str2 = resultPair2.getSecond();
                // A first value of 7 refreshes the orders list, whatever the message is.
                if (((Number) resultPair2.getFirst()).intValue() == 7) {
                    mailPayFragment.getOrdersViewModel().refresh();
                }
                // isBlank also counts whitespace-only strings, so "  " is ignored just like "".
                if (!StringsKt.isBlank(str2)) {
                    mailPayFragment.dismissLoading();
                    UiUtils.showToast(str2);
                }
                break;
            }
            case 5: {
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) this.target;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                int zero = NewPasswordFragment.ZERO;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                Integer errorCode = baseResponse2.getError_code();
                BaseResponse.Companion companion = BaseResponse.Companion;
                String s;
                if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                    // True when the activity was started with the logged extra set, or when the
                    // reset address equals the current account ignoring case, e.g. "Ab" and "ab"
                    // match.
                    boolean equalIgnoreCase = false;
                    if (newPasswordFragment.requireActivity().getIntent().getBooleanExtra("logged", false) || StringsKt.equals(newPasswordFragment.getAddress(), AccountManager.getCurrentAccountView().getAccountEntity().getAccount(), true)) {
                        equalIgnoreCase = true;
                    }
                    if (equalIgnoreCase) {
                        final StringBuilder sb = new StringBuilder();
                        // The lookup key is the result of substringBeforeAt on the address
                        // followed by a fixed domain suffix.
                        sb.append(NetworkUtil.substringBeforeAt(newPasswordFragment.getAddress()));
                        sb.append("@game.com");
                        // Kind 9 of app.ui.click.ChangeObserver receives the lookup result; tying
                        // it to the view lifecycle owner stops delivery once the fragment's view
                        // is destroyed. Loading is not dismissed on this path.
                        newPasswordFragment.getViewModel().getAccountEntityByMailAddress(sb.toString()).observe(newPasswordFragment.getViewLifecycleOwner(), new app.ui.click.ChangeObserver(newPasswordFragment, 9));
                    }
                    else {
                        // Here the whole activity finishes, not just this fragment.
                        newPasswordFragment.dismissLoading();
                        newPasswordFragment.requireActivity().finish();
                    }
                    // The success text is chosen on both success paths, right after the lookup is
                    // started or the activity is told to finish.
                    AppStrings appStrings = AppStrings.INSTANCE;
                    s = AppStrings.PermissionStrings.getReSetPassWordSuccessStr();
                }
                else {
                    newPasswordFragment.dismissLoading();
                    s = companion.getErrorCodeMessage(baseResponse2.getError_code());
                }
                // Exactly one toast per response: the success text or the mapped error message.
                UiUtils.showToast(s);
                break;
            }
            default: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                AccountViewHolder accountViewHolder = (AccountViewHolder) obj;
                int noFlags2 = SettingActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // Nickname, account, avatar colour and image come from the account entity; the
                // mail account entity comes from the same account view.
                final AccountEntity accountEntity2 = accountViewHolder.accountView.getAccountEntity();
                ((ActivitySettingBinding) settingActivity.getBinding()).headerView.setData(accountEntity2.getNickname(), accountEntity2.getAccount(), accountEntity2.getAvatarColor(), accountEntity2.getAvatarImage(), accountViewHolder.accountView.getMailAccountEntity());
                break;
            }
        }
    }

    /**
     * Target comes first and kind second; both fields are final, so an instance cannot be pointed
     * at another screen.
     */
    public ChangeObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
