/*
 * Routes LiveData values to app screens through one Observer class that branches on an integer
 * fixed at construction. Each branch casts the target to a given screen type and the emitted value
 * to the type that branch expects, then updates that screen. Only the caller ties a type to a
 * target and a source, so a mismatch shows up as a ClassCastException in onChanged. Values 0 to 12
 * have their own branch; every other value, negatives included, reaches the wallet branch.
 */
package app.binding;

import net.calnovan.NetworkUtil;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityAccountSettingBinding;
import com.game.mail.databinding.ActivityLanguageBinding;
import com.game.mail.databinding.FragmentImListBinding;
import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.language.LanguageActivity;
import com.game.mail.models.mail.MainActivity;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.net.response.AndroidVersionBean;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.room.entity.ConversationView;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;
import com.game.mail.widget.SwitchButton;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import kotlin.Pair;

import app.mail.ops.MailListFragment;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import app.mail.observers.AttachmentPreviewFragment;

import app.account.RegisterPasswordFragment;

import app.account.LoginFragment;

import app.pay.PayResultAction;

import app.util.UtilsKt;
import app.util.KeyValueStore;
import app.util.UiUtils;

import app.res.AccountManager;
import app.res.LanguageHelper;

import ui.UpgradeDialog;

import app.mail.data.AndroidVersionHolder;
import app.mail.data.MainEvent;
import app.mail.data.RefreshEvent;
import app.mail.data.EnabledFlag;

import app.mail.items.ImListFragment;

import app.binding2.FrameBadgeBinding;

import app.mail.detail2.MailDetailFragment;

import mail.media.ViewUtils;

import country.picker.AreaLeaderboardFragment;
import country.picker.CountryCodeAdapter;

import app.wallet.ui.WalletEntranceFragment;

import app.pay.MailPayFragment;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    /**
     * Picks the branch in onChanged and never changes after construction, so one instance serves
     * exactly one screen and one kind of value.
     */
    public final int type;

    /**
     * The screen the chosen branch acts on; its runtime class must match the cast used by the
     * branch for this type.
     */
    public final Object target;

    public CallbackObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoadingActivity loadingActivity = (LoadingActivity) this.target;
                AndroidVersionHolder androidVersionHolder = (AndroidVersionHolder) obj;
                Intrinsics.checkNotNullParameter(loadingActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(androidVersionHolder, "it");
                // A screen that is not resumed ignores the emission entirely: no dialog, no
                // blacklist write and no language download.
                if (loadingActivity.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    AndroidVersionBean androidVersionBean = androidVersionHolder.androidVersion;
                    // Offer an upgrade when the installed version is older than the published one
                    if (UtilsKt.compareWithDefaultVersion(androidVersionBean.getVersion()) < 0) {
                        // The second argument applies the same comparison to min_version, so the
                        // dialog learns whether the installed version is also below the minimum.
                        UpgradeDialog.createUpgradeDialog(loadingActivity, UtilsKt.compareWithDefaultVersion(androidVersionBean.getMin_version()) < 0, androidVersionBean.getVersion(), androidVersionBean.getTip(), androidVersionBean.getUrl());
                    }
                    // The blacklist is written on every resumed emission, whether or not an
                    // upgrade is offered.
                    KeyValueStore.instance.putString("BLACK_LIST", UtilsKt.toJson(androidVersionBean.getBlacklist()), false);
                    String lang_version = androidVersionBean.getLang_version();
                    LanguageHelper languageHelper = LanguageHelper.INSTANCE;
                    KeyValueStore keyValueStore = KeyValueStore.instance;
                    String stringWithDefault = keyValueStore.getString("LANGUAGE_VERSION", "");
                    Intrinsics.checkNotNullExpressionValue(stringWithDefault, "getInstance().getString(….SP.LANGUAGE_VERSION, \"\")");
                    // Nothing in this branch writes LANGUAGE_VERSION; the new version is only
                    // passed along to downloadLanguagePack together with the pack URL.
                    if (UtilsKt.compareVersions(lang_version, stringWithDefault) < 0) {
                        loadingActivity.getAppViewModel().downloadLanguagePack(androidVersionBean.getLang_url(), androidVersionBean.getLang_version());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseBindingActivity baseBindingActivity = (AccountSettingActivity) this.target;
                BaseResponse baseResponse = (BaseResponse) obj;
                int i = AccountSettingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(baseBindingActivity, "this$0");
                // A failed request shows the server's error message and resets the switch to the
                // account's stored state; on success the switch keeps the position the user chose.
                if (!Intrinsics.areEqual(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse.getError_code()));
                    SwitchButton switchButton = ((ActivityAccountSettingBinding) baseBindingActivity.getBinding()).saveSwitch;
                    MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
                    // With no account entity, the switch is shown as off.
                    switchButton.setChecked(mailAccountEntity != null && mailAccountEntity.getSafeSwitch() == 1);
                    return;
                }
                return;
            case 2:
                AttachmentPreviewFragment attachmentPreviewFragment = (AttachmentPreviewFragment) this.target;
                Integer num = (Integer) obj;
                AttachmentPreviewFragment.Companion companion = AttachmentPreviewFragment.Companion;
                Intrinsics.checkNotNullParameter(attachmentPreviewFragment, "this$0");
                FrameBadgeBinding frameBadgeBinding = attachmentPreviewFragment.binding;
                if (frameBadgeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = frameBadgeBinding.tvDownload;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDownload");
                // The label hides only at exactly 100 and stays visible for null or any other
                // progress value.
                ViewUtils.setVisible(textView, !(num != null && num.intValue() == 100));
                FrameBadgeBinding frameBadgeBinding2 = attachmentPreviewFragment.binding;
                if (frameBadgeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The text is updated even while the label is hidden, so it reads 100% if the
                // label is shown again.
                frameBadgeBinding2.tvDownload.setText(num + "%");
                return;
            case 3:
                ImDetailActivity imDetailActivity = (ImDetailActivity) this.target;
                RefreshEvent refreshEvent = (RefreshEvent) obj;
                ImDetailActivity.Companion companion2 = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(imDetailActivity, "this$0");
                // Only refresh events with folder index -3 reload the conversation for the current
                // contract id; all other events are ignored.
                if (refreshEvent.folderIndex == -3) {
                    imDetailActivity.getImViewModel().loadConversation(imDetailActivity.getContractId());
                    return;
                }
                return;
            case 4:
                ImListFragment imListFragment = (ImListFragment) this.target;
                Pair resultPair = (Pair) obj;
                int i2 = ImListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(imListFragment, "this$0");
                int i3 = 0;
                // Refresh the row whose conversation shows the changed mail
                for (Object obj2 : imListFragment.getConversations()) {
                    int i4 = i3 + 1;
                    // The counter turns negative only after it overflows past Integer.MAX_VALUE
                    // rows, and then throwIndexOverflow is raised instead of using a bad position.
                    if (i3 >= 0) {
                        ConversationView conversationView = (ConversationView) obj2;
                        MailEntity mailEntity = conversationView.getMailEntity();
                        if (mailEntity != null && mailEntity.getMailId() == ((MailEntity) resultPair.getFirst()).getMailId()) {
                            conversationView.setMailEntity((MailEntity) resultPair.getFirst());
                            RecyclerView.Adapter adapter = ((FragmentImListBinding) imListFragment.getBinding()).listView.getAdapter();
                            if (adapter != null) {
                                // The second element of the pair is passed as the payload for row
                                // i3. If there is no adapter, the entity is still replaced but the
                                // row is not redrawn.
                                adapter.notifyItemChanged(i3, resultPair.getSecond());
                            }
                        }
                        i3 = i4;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            case 5:
                BaseBindingActivity baseBindingActivity2 = (LanguageActivity) this.target;
                LanguageStr languageStr = (LanguageStr) obj;
                int i5 = LanguageActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(baseBindingActivity2, "this$0");
                ((ActivityLanguageBinding) baseBindingActivity2.getBinding()).layoutDefault.titleText.setText(languageStr == null ? null : languageStr.getFollowSystemStr());
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.target;
                MainEvent mainEvent = (MainEvent) obj;
                // The contents of the event are not read; any emission, even null, triggers the
                // language initialisation.
                MainActivity.initLanguageIfEmpty(mainActivity);
                return;
            case 7:
                MailDetailFragment mailDetailFragment = (MailDetailFragment) this.target;
                MailDetailInfo mailDetailInfo = (MailDetailInfo) obj;
                MailDetailFragment.Companion companion3 = MailDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
                MailDetailInfo mailDetailInfo2 = mailDetailFragment.getMailDetailInfo();
                Intrinsics.checkNotNullExpressionValue(mailDetailInfo, "it");
                // The fragment's own detail object is updated in place before binding, so later
                // calls to getMailDetailInfo return the new data. The mail is then marked read.
                mailDetailInfo2.copyFrom(mailDetailInfo);
                mailDetailFragment.bindMailDetail(mailDetailInfo);
                mailDetailFragment.getViewModel().setMailRead(true, mailDetailInfo.getMailEntity());
                return;
            case 8:
                MailListFragment mailListFragment = (MailListFragment) this.target;
                EnabledFlag enabledFlag = (EnabledFlag) obj;
                int i6 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
                // A false flag does nothing; a true one reloads the list.
                if (enabledFlag.enabled) {
                    mailListFragment.reloadData();
                    return;
                }
                return;
            case 9:
                AreaLeaderboardFragment areaLeaderboardFragment = (AreaLeaderboardFragment) this.target;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                int i7 = AreaLeaderboardFragment.ZERO;
                Intrinsics.checkNotNullParameter(areaLeaderboardFragment, "this$0");
                // On success a null data list becomes an empty list, so the adapter ends up
                // cleared rather than keeping its old rows.
                if (Intrinsics.areEqual(baseResponse2.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    CountryCodeAdapter countryCodeAdapter = areaLeaderboardFragment.adapter;
                    List list = (List) baseResponse2.getData();
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    // Throws NullPointerException if the fragment's adapter has not been set yet.
                    Objects.requireNonNull(countryCodeAdapter);
                    countryCodeAdapter.countryCodes.clear();
                    countryCodeAdapter.countryCodes.addAll(list);
                    countryCodeAdapter.notifyDataSetChanged();
                    return;
                }
                // On failure the current country codes stay as they are and only the error message
                // is shown.
                UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse2.getError_code()));
                return;
            case 10:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Integer num2 = (Integer) obj;
                int i8 = LoginFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // State 0 only dismisses loading. State 2 clears the view model and opens
                // TaskBottomActivity. State 3 clears the view model and removes both stored
                // account keys, then joins state 1 in reopening login. Null and any other value
                // only dismiss loading.
                if (num2 != null && num2.intValue() == 0) {
                    loginFragment.dismissLoading();
                    return;
                }
                if (num2 == null || num2.intValue() != 1) {
                    if (num2 != null && num2.intValue() == 2) {
                        loginFragment.getViewModel().clear();
                        TaskBottomActivity.Companion companion4 = TaskBottomActivity.Companion;
                        Context requireContext = loginFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Of the four booleans only the third is true, and both strings are empty.
                        loginFragment.startActivity(TaskBottomActivity.Companion.createIntent(requireContext, false, false, true, false, "", ""));
                        loginFragment.dismissLoading();
                        return;
                    }
                    if (num2 == null || num2.intValue() != 3) {
                        loginFragment.dismissLoading();
                        return;
                    }
                    loginFragment.getViewModel().clear();
                    KeyValueStore.instance.remove("ACCOUNT_KEY");
                    KeyValueStore.instance.remove("REAL_ACCOUNT_KEY");
                }
                // States 1 and 3 reopen a fresh login screen
                EmptyFragmentActivity.Companion companion6 = EmptyFragmentActivity.Companion;
                Context requireContext3 = loginFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                // The login screen opens with no arguments here, unlike the registration branch
                // below, which passes the account.
                loginFragment.startActivity(companion6.createIntent(requireContext3, "LoginFragment", null));
                loginFragment.dismissLoading();
                return;
            case 11:
                RegisterPasswordFragment registerPasswordFragment = (RegisterPasswordFragment) this.target;
                BaseResponse baseResponse3 = (BaseResponse) obj;
                RegisterPasswordFragment.Factory factory = RegisterPasswordFragment.Factory;
                Intrinsics.checkNotNullParameter(registerPasswordFragment, "this$0");
                // On failure loading is dismissed and the error message shown, and the user stays
                // on this screen.
                if (!Intrinsics.areEqual(baseResponse3.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    registerPasswordFragment.dismissLoading();
                    UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse3.getError_code()));
                    return;
                }
                String address = registerPasswordFragment.getAddress();
                registerPasswordFragment.dismissLoading();
                // popBackStackImmediate with flag 0 pops down to the RegisterBeforeFragment entry
                // and keeps it. If no such entry was popped, two fragments are popped one at a
                // time instead.
                if (!registerPasswordFragment.requireActivity().getSupportFragmentManager().popBackStackImmediate("RegisterBeforeFragment", 0)) {
                    registerPasswordFragment.popFragment();
                    registerPasswordFragment.popFragment();
                }
                EmptyFragmentActivity.Companion companion5 = EmptyFragmentActivity.Companion;
                Context requireContext2 = registerPasswordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Bundle bundle = new Bundle();
                // The login screen gets, under the key account, the value derived from the
                // registered address.
                bundle.putString("account", NetworkUtil.substringBeforeAt(address));
                registerPasswordFragment.startActivity(companion5.createIntent(requireContext2, "LoginFragment", bundle));
                return;
            case 12:
                MailPayFragment mailPayFragment = (MailPayFragment) this.target;
                BaseResp baseResp = (BaseResp) obj;
                MailPayFragment.ArgsFactory argsFactory = MailPayFragment.FACTORY;
                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                // The error code, message and type are copied out of the response, and handling
                // moves to the UI thread through PayResultAction. A null errStr is passed on as an
                // empty string.
                int i9 = baseResp.errCode;
                String str2 = baseResp.errStr;
                if (str2 == null) {
                    str2 = "";
                }
                int type = baseResp.getType();
                UiUtils.runOnUiThread(new PayResultAction(type, i9, mailPayFragment, str2));
                return;
            default:
                WalletActivity walletActivity = (WalletActivity) this.target;
                Boolean bool = (Boolean) obj;
                WalletActivity.GradientBuilder gradientBuilder = WalletActivity.gradientBuilder;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // Only true acts. The back stack named WalletFragment is popped with flag 1, and a
                // new WalletEntranceFragment is added under that same name, so a later true
                // emission pops and replaces it again.
                if (bool != null && bool.booleanValue()) {
                    walletActivity.getSupportFragmentManager().popBackStack("WalletFragment", 1);
                    walletActivity.getSupportFragmentManager().beginTransaction().setTransition(4099).add(R.id.contentLayout, new WalletEntranceFragment(), "WalletEntranceFragment").addToBackStack("WalletFragment").commit();
                    return;
                }
                return;
        }
    }
}
