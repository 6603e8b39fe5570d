/*
 * Routes LiveData updates from several screens through one observer class. The kind given at
 * construction picks a branch, the target is cast to that screen, and the emitted value is cast to
 * the type that branch expects. The branches cover uploading a push token, sorting a country list,
 * finishing a mail login, and filling the mail list. They also handle friend and phone-binding
 * responses, account cancellation, invite counts and a wallet token's detail view. A target or
 * value of the wrong type for the kind throws ClassCastException when the update arrives.
 */
package app.mail.listeners;

import app.mail.auth.PhoneCodeFragment;

import app.viewmodel.UploadFcmTokenJobKt;
import viewmodel.ConfigViewModel;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.databinding.FragmentWalletTokenDetailBinding;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.local.LocalActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity;
import com.game.mail.models.wallet.db.entity.WalletContractEntity;
import com.game.mail.models.wallet.db.entity.WalletContractView;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.MailAccountEntity;

import kotlin.Pair;

import kotlin.Triple;

import app.login.LoginMailFragment;
import app.login.LoginResult;

import mail.media.ViewUtils;

import app.mail.ops.MailListFragment;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import sybetec.friend.SybeTecFriendFragment;
import sybetec.friend.InviteHeaderAdapter;

import kotlin.collections.CollectionsKt;

import app.util.UiUtils;

import app.res.AppStrings;
import app.res.AccountManager;

import app.prepare.PrepareStep;

import app.jalvabex.SybeTecFragment;

import app.wallet.WalletTokenDetailFragment;
import wallet.TransferHistoryListener;

import push.TokenResult;

import wallet.crypto.WalletUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

// Shared LiveData observer; kind selects the screen whose update is handled.
public final class LiveDataObserver implements Observer {
    /**
     * Branch selector: 0 to 7 pick the cases below, and any other value falls to the wallet token
     * detail branch.
     */
    public final int kind;
    /**
     * Screen instance, cast inside the chosen branch; it must match the kind.
     */
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Only the mail-list and wallet branches read this flag, and it stays true throughout.
        boolean flag = true;
        switch (kind) {
            case 0:
                {
                    TaskBottomActivity activity = (TaskBottomActivity) target;
                    TokenResult result = (TokenResult) value;
                    TaskBottomActivity.Companion companion = TaskBottomActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    ConfigViewModel viewModel = activity.getAppViewModel();
                    // The token from the push result; a null token fails the check below with an
                    // exception before any upload.
                    String token = result.token;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(token, "token");
                    MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
                    // With no mail account signed in, the new token is not sent.
                    if (mailAccountEntity != null) {
                        UploadFcmTokenJobKt.launchUploadFcmToken(viewModel, mailAccountEntity, token);
                    }
                    return;
                }
            case 1:
                {
                    LocalActivity activity = (LocalActivity) target;
                    List list = (List) value;
                    int initMarker = LocalActivity.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // sortedWith returns a new sorted list using the comparator held in
                    // helperHolder. The activity's country list is then cleared and refilled, so
                    // the same list object backs the adapter.
                    List sorted = CollectionsKt.sortedWith(list, (Comparator) activity.helperHolder.getValue());
                    activity.getCountries().clear();
                    activity.getCountries().addAll(sorted);
                    activity.getAdapter().submitList(activity.getCountries());
                    return;
                }
            case 2:
                {
                    LoginMailFragment fragment = (LoginMailFragment) target;
                    LoginResult result = (LoginResult) value;
                    int initMarker = LoginMailFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismissLoading();
                    // A toast message travels in the result's data map under KEY_TOAST and is
                    // shown for any result code, success or not.
                    Object toast = result.data.get("KEY_TOAST");
                    if (toast != null) {
                        String s = toast.toString();
                        if (s != null) {
                            UiUtils.showToast(s);
                        }
                    }
                    // Code 100 is the only value that leaves the login screen: the host activity
                    // finishes and TaskBottomActivity starts with the flags and empty strings
                    // given here.
                    if (result.code == 100) {
                        fragment.requireActivity().finish();
                        TaskBottomActivity.Companion companion = TaskBottomActivity.Companion;
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        fragment.startActivity(companion.createIntent(context, false, true, false, false, "", ""));
                    }
                    return;
                }
            case 3:
                {
                    MailListFragment fragment = (MailListFragment) target;
                    List list = (List) value;
                    int initMarker = MailListFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // An empty list only ends the refresh with false and leaves the adapter's
                    // current data in place.
                    if (list.isEmpty()) {
                        fragment.finishRefresh(false);
                    } else {
                        fragment.getMailAdapter().setData(list);
                        // The flag is true when the list holds 20 items or fewer: 15 items passes
                        // true, and 25 passes false.
                        fragment.finishRefresh(list.size() > 20 ? false : flag);
                        fragment.refreshIfNeeded();
                    }
                    return;
                }
            case 4:
                {
                    SybeTecFragment fragment = (SybeTecFragment) target;
                    BaseResponse response = (BaseResponse) value;
                    int initMarker = SybeTecFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismissLoading();
                    Integer error_code = response.getError_code();
                    BaseResponse.Companion companion = BaseResponse.Companion;
                    // Success refreshes the friend list; any other code leads either to the
                    // phone-binding case below or to a toast with the mapped error message.
                    if (Intrinsics.areEqual(error_code, companion.getCODE_SUCCESS())) {
                        fragment.refreshFriends();
                    } else {
                        Integer error_code1 = response.getError_code();
                        // A null code, or any code other than 702153, gets the toast. Code 702153
                        // opens PrepareActivity with only the BINDING_PHONE step and
                        // INTENT_NFT_VERIFY_PHONE set to true. It is launched through the
                        // fragment's launcher, so the result returns to that fragment.
                        if (error_code1 == null || error_code1.intValue() != 702153) {
                            UiUtils.showToast(companion.getErrorCodeMessage(response.getError_code()));
                        } else {
                            ActivityResultLauncher<Intent> launcher = fragment.activityLauncher;
                            PrepareActivity.Companion prepareCompanion = PrepareActivity.Companion;
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            Intent intent = new Intent(context, PrepareActivity.class).putExtra("INTENT_STEPS", CollectionsKt.arrayListOf(new PrepareStep[]{PrepareStep.BINDING_PHONE})).putExtra("INTENT_NFT_VERIFY_PHONE", true);
                            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, PrepareA\u2026T_NFT_VERIFY_PHONE, true)");
                            launcher.launch(intent);
                        }
                    }
                    return;
                }
            case 5:
                {
                    SybeTecFriendFragment fragment = (SybeTecFriendFragment) target;
                    Triple counts = (Triple) value;
                    SybeTecFriendFragment.Companion companion = SybeTecFriendFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    InviteHeaderAdapter header = fragment.getHeaderAdapter();
                    Objects.requireNonNull(header);
                    // A null Triple sets all three counts to zero; otherwise they come from first,
                    // second and third, in that order.
                    header.inviteCount = counts != null ? ((Number) counts.getFirst()).intValue() : 0;
                    header.activeCount = counts != null ? ((Number) counts.getSecond()).intValue() : 0;
                    header.chuoCount = counts != null ? ((Number) counts.getThird()).intValue() : 0;
                    // Only item 0 of the header adapter is rebound to pick up the new counts.
                    header.notifyItemChanged(0);
                    return;
                }
            case 6:
                {
                    PrepareActivity activity = (PrepareActivity) target;
                    BaseResponse response = (BaseResponse) value;
                    PrepareActivity.Companion prepareCompanion = PrepareActivity.Companion;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.dismissLoading();
                    Integer error_code = response.getError_code();
                    BaseResponse.Companion companion = BaseResponse.Companion;
                    if (Intrinsics.areEqual(error_code, companion.getCODE_SUCCESS())) {
                        // -1 is Activity.RESULT_OK, so the caller that launched this activity
                        // receives success as it closes.
                        activity.setResult(-1);
                        activity.finish();
                    } else {
                        // On failure the activity stays open and tvCodeErrorTip becomes visible
                        // with the mapped error message.
                        TextView errorTip = ((ActivityPrepareBinding) activity.getBinding()).tvCodeErrorTip;
                        Intrinsics.checkNotNullExpressionValue(errorTip, "binding.tvCodeErrorTip");
                        ViewUtils.setVisible(errorTip, true);
                        ((ActivityPrepareBinding) activity.getBinding()).tvCodeErrorTip.setText(companion.getErrorCodeMessage(response.getError_code()));
                    }
                    return;
                }
            case 7:
                {
                    PhoneCodeFragment fragment = (PhoneCodeFragment) target;
                    BaseResponse response = (BaseResponse) value;
                    int initMarker = PhoneCodeFragment.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.dismissLoading();
                    Integer error_code = response.getError_code();
                    BaseResponse.Companion companion = BaseResponse.Companion;
                    if (Intrinsics.areEqual(error_code, companion.getCODE_SUCCESS())) {
                        AppStrings strings = AppStrings.INSTANCE;
                        // On success the cancellation toast shows and the current account entity
                        // is deleted through the account view model.
                        UiUtils.showToast(AppStrings.PermissionStrings.getCancellationSuccessStr());
                        fragment.getAccountViewModel().deleteAccountByAccountEntity(AccountManager.getCurrentAccountView().getAccountEntity());
                    } else {
                        UiUtils.showToast(companion.getErrorCodeMessage(response.getError_code()));
                    }
                    return;
                }
            default:
                {
                    WalletTokenDetailFragment fragment = (WalletTokenDetailFragment) target;
                    Pair pair = (Pair) value;
                    WalletTokenDetailFragment.Companion companion = WalletTokenDetailFragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Either part of the pair may be null. The contract part fills the detail
                    // views and the wallet part enables the history link, each independently of
                    // the other.
                    WalletView walletView = (WalletView) pair.getFirst();
                    WalletContractView contractView = (WalletContractView) pair.getSecond();
                    if (contractView != null) {
                        ContractBalanceEntity contractBalanceEntity = contractView.getContractBalanceEntity();
                        WalletContractEntity contractEntity = contractView.getContractEntity();
                        String address = contractEntity.getAddress();
                        ((FragmentWalletTokenDetailBinding) fragment.getBinding()).outputCaptionView.setText(contractEntity.getSymbol());
                        TextView addressView = ((FragmentWalletTokenDetailBinding) fragment.getBinding()).tvAddress;
                        Intrinsics.checkNotNullExpressionValue(addressView, "binding.tvAddress");
                        // The address view is hidden for an empty address; otherwise it shows the
                        // result of shortenAddress with 11 as its second argument.
                        ViewUtils.setVisible(addressView, address.length() > 0);
                        ((FragmentWalletTokenDetailBinding) fragment.getBinding()).tvAddress.setText(WalletUtil.INSTANCE_HELPER.shortenAddress(address, 11));
                        // Loads the coin image circle-cropped and falls back to a fixed drawable
                        // resource if the load fails.
                        Glide.with(fragment).load(contractEntity.getCoinImage()).apply(RequestOptions.circleCropTransform().error(2131165658)).into(((FragmentWalletTokenDetailBinding) fragment.getBinding()).tokenIconView);
                        String tokenBalance = contractBalanceEntity.getTokenBalance();
                        ((FragmentWalletTokenDetailBinding) fragment.getBinding()).inputCaptionView.setText(tokenBalance);
                        // The value is coin rate times balance, computed in BigDecimal: rate 2.5
                        // and balance 4 give 10.0, which is formatted for Locale.US as $10.00. A
                        // non-numeric string in either field makes the BigDecimal constructor
                        // throw NumberFormatException.
                        BigDecimal decimal = new BigDecimal(contractEntity.getCoinRate()).multiply(new BigDecimal(tokenBalance));
                        Intrinsics.checkNotNullExpressionValue(decimal, "this.multiply(other)");
                        ((FragmentWalletTokenDetailBinding) fragment.getBinding()).recordsCaptionView.setText(NumberFormat.getCurrencyInstance(Locale.US).format(decimal));
                    }
                    if (walletView != null) {
                        WalletContractEntity entity;
                        String transferContractHistoryUrl;
                        // A missing contract, entity or URL falls back to an empty string, which
                        // skips the listener below.
                        if (contractView == null || (entity = contractView.getContractEntity()) == null || (transferContractHistoryUrl = entity.getTransferContractHistoryUrl()) == null) {
                            transferContractHistoryUrl = "";
                        }
                        // flag is always true here, so this tests for a non-empty URL; with an
                        // empty URL, any listener already on the view stays as it was.
                        if (transferContractHistoryUrl.length() <= 0 ? false : flag) {
                            ((FragmentWalletTokenDetailBinding) fragment.getBinding()).transactionRecordsView.setOnClickListener(new TransferHistoryListener(fragment, transferContractHistoryUrl, walletView));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Arguments come as target then kind; since both fields are final, each instance serves one
     * screen for its whole life.
     */
    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
