/*
 * Dispatches each LiveData emission to one of several screen handlers, chosen by the integer kind
 * given to the constructor. Kinds 0 to 8 each cast target and value to a specific screen and
 * payload type. Any other kind falls into the default branch, which treats target as a
 * DappSearchFragment. Each branch works directly on state owned by its target: bindings, adapters,
 * timers, dialog states and view models. Its effects are view updates, toasts, started activities
 * or services, or finishing the screen. The kind and the target must be paired correctly, or the
 * first emission fails with a ClassCastException.
 */
package app.mail.observers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.databinding.FragmentImListBinding;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.databinding.FragmentSybeTecBinding;
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.empty.TaskBottomActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.MyUserFriendBean;
import com.game.mail.net.response.SybeTecBean;
import com.game.mail.room.entity.ConversationView;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.service.FetchService;

import app.account.AccountSwitcher;


import app.login.LoginResult;

import app.click.AppDialogs;

import app.mail.items.ImListFragment;

import app.mail.ops.MailListFragment;

import app.wallet.ui.ResetPasswordFragment;

import app.mail.auth.PhoneCodeFragment;

import app.prepare.ResendCountdownTimer;

import app.res.AppStrings;

import mail.media.ViewUtils;

import app.wallet.browser.BrowserHistoryAdapter;
import app.wallet.browser.ChainSelectDialogShower;
import app.wallet.browser.WalletSelectedHandler;
import app.wallet.browser.DappSearchFragment;
import app.wallet.browser.WalletWeb3BrowserFragment;

import app.notify.ChainListAdapter;
import app.notify.WalletListAdapter;

import app.jalvabex.DialogState;
import app.jalvabex.EarningsCountdownTimer;
import app.jalvabex.JalvaBexDataObserver;
import app.jalvabex.FriendListAdapter;
import app.jalvabex.SybeTecFragment;

import app.util.UiUtils;
import app.util.UtilsKt;
import app.util.KeyValueStore;

import model.ExpandableGroup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Observer shared by several screens; {@code kind} selects which screen
 * ({@code target}) handles the observed value.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 to 8 pick an explicit case, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;
    /**
     * Screen instance that the chosen branch casts and updates; the observer holds it for as long
     * as the observer itself is registered.
     */
    public final Object target;

    /**
     * No validation happens here, so a mismatched target and kind only surfaces when the first
     * value arrives.
     */
    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Kind 0: the value is a save result flag, and the toast text comes from the
                // current language strings.
                final AttachmentPreviewActivity this$0 = (AttachmentPreviewActivity) target;
                Boolean isSuccess = (Boolean) value;
                AttachmentPreviewActivity.Companion companion = AttachmentPreviewActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Throws if the LiveData emitted null instead of a Boolean, before the unboxing
                // below could fail.
                Intrinsics.checkNotNullExpressionValue(isSuccess, "it");
                viewmodel.ConfigViewModel configViewModel = this$0.getAppViewModel();
                LanguageStr languageStr = configViewModel.languageStr.getValue();
                // If the language strings have not been loaded yet, toastStr stays null and is
                // passed to showToast as null.
                String toastStr = null;
                if (languageStr != null) {
                    toastStr = isSuccess ?
                            languageStr.getSaveSuccessTipStr() :
                            languageStr.getSaveFailTipStr();
                }
                UiUtils.showToast(toastStr);
                break;
            }
            case 1: {
                // Kind 1: removes the conversation whose contract id equals the emitted timestamp
                // and tells the list adapter about that one position.
                final ImListFragment this$0 = (ImListFragment) target;
                app.mail.data.TimestampHolder timestampHolder = (app.mail.data.TimestampHolder) value;
                int defaultIndex = ImListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                List<ConversationView> dataList = this$0.getConversations();
                // Linear search that stops at the first match, so only one conversation is removed
                // even if several share the id. Example: contract ids [5, 9, 12] and timestamp 9
                // give foundIndex 1.
                int index = 0;
                int foundIndex = -1;
                Iterator<ConversationView> it = dataList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ConversationView next = it.next();
                        boolean matches = next.getContractEntity().getContractId() == timestampHolder.timestamp;
                        if (matches) {
                            foundIndex = index;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                // With no match foundIndex stays -1, and neither the list nor the adapter is
                // touched.
                if (foundIndex >= 0) {
                    // The item is removed from the backing list before notifyItemRemoved, so the
                    // adapter's positions already reflect the new list when it is notified.
                    this$0.getConversations().remove(foundIndex);
                    RecyclerView.Adapter adapter = ((FragmentImListBinding) this$0.getBinding()).listView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRemoved(foundIndex);
                    }
                }
                break;
            }
            case 2: {
                // Kind 2: rebuilds the mail adapter's date groups from the emitted mail list and
                // then ends the pull-to-refresh state.
                final MailListFragment this$0 = (MailListFragment) target;
                List list = (List) value;
                int tabIndex = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.mail.ops.MailListAdapter mailAdapter = this$0.getMailAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "list");
                Objects.requireNonNull(mailAdapter);
                // The groups are cleared first, so the new groups replace the old ones instead of
                // being appended; an empty list leaves the adapter with no groups.
                mailAdapter.getGroups().clear();
                List groups = mailAdapter.getGroups();
                List groupList;
                if (list.isEmpty()) {
                    groupList = EmptyList.INSTANCE;
                } else {
                    // group the mails by their truncated received date
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // One Calendar is reused for every mail. Each received date is set on it and
                    // truncated by truncateToDay, and the resulting millis become the map key, so
                    // mails whose times truncate to the same value share one list.
                    Calendar nowCalendar = Calendar.getInstance();
                    Iterator mailIterator = list.iterator();
                    while (mailIterator.hasNext()) {
                        MailDetailInfo mailDetailInfo = (MailDetailInfo) mailIterator.next();
                        nowCalendar.setTimeInMillis(mailDetailInfo.getMailEntity().getReceivedDate());
                        UtilsKt.truncateToDay(nowCalendar);
                        // Get-or-create, then put. Putting an existing list again only reinserts
                        // the same object, and the LinkedHashMap keeps the order in which each key
                        // first appeared.
                        List dateMails = (List) linkedHashMap.get(nowCalendar.getTimeInMillis());
                        if (dateMails == null) {
                            dateMails = new ArrayList();
                        }
                        dateMails.add(mailDetailInfo);
                        linkedHashMap.put(nowCalendar.getTimeInMillis(), dateMails);
                    }
                    ArrayList groupArrayList = new ArrayList();
                    // Each map entry becomes one ExpandableGroup. Its header carries the month
                    // label formatted from the key and the key itself, and its children are that
                    // key's mails in arrival order.
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        long longValue = ((Number) entry.getKey()).longValue();
                        List groupMails = (List) entry.getValue();
                        nowCalendar.setTimeInMillis(longValue);
                        ExpandableGroup expandableGroup = new ExpandableGroup(new model.TimedText(UtilsKt.formatMonthLabel(nowCalendar), longValue));
                        expandableGroup.children.addAll(groupMails);
                        groupArrayList.add(expandableGroup);
                    }
                    // Groups are sorted with GroupDateComparator only when there are at least two.
                    // Otherwise the single group keeps its insertion order.
                    if (groupArrayList.size() > 1) {
                        CollectionsKt.sortWith(groupArrayList, app.mail.ops.MailListAdapter.GroupDateComparator.INSTANCE);
                    }
                    groupList = groupArrayList;
                }
                groups.addAll(groupList);
                // Sections are invalidated after the groups change so the adapter recomputes its
                // layout. The refresh header or footer is then closed, load-more is re-enabled,
                // and refreshIfNeeded runs last.
                mailAdapter.invalidateSections();
                ((FragmentMainBinding) this$0.getBinding()).refreshLayout.closeHeaderOrFooter();
                ((FragmentMainBinding) this$0.getBinding()).refreshLayout.setEnableLoadMore(true);
                this$0.refreshIfNeeded();
                break;
            }
            case 3: {
                // Kind 3: renders a SybeTecBean response. The refresh header is closed on every
                // path, but the data is only shown when the error code equals the success code and
                // the data is non-null; otherwise an error toast is shown.
                final SybeTecFragment this$0 = (SybeTecFragment) target;
                BaseResponse baseResponse = (BaseResponse) value;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((FragmentSybeTecBinding) this$0.getBinding()).refreshLayout.closeHeaderOrFooter();
                final SybeTecBean sybeTecBean = (SybeTecBean) baseResponse.getData();
                if (Intrinsics.areEqual(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS()) && sybeTecBean != null) {
                    Number timestamp = baseResponse.getCommon().getTimestamp();
                    // The server timestamp is in seconds and is scaled to milliseconds; without
                    // one, the device clock is used. Example: timestamp 1,000 gives 1,000,000 ms.
                    final long nowTimeMillis = timestamp != null ? timestamp.longValue() * 1000 : System.currentTimeMillis();
                    final DialogState dialogState = DialogState.WAIT;
                    // Any running countdown is cancelled before the view is updated, so an old
                    // timer never keeps writing to the views after new data arrives.
                    CountDownTimer countDownTimer = this$0.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    KeyValueStore.instance.putInt("NIE_FAN_TUAN_NOTIFY_STATE", sybeTecBean.getFriend_switch());
                    // Dialog slot 2 moves from NONE to WAIT only once. The notify dialog opens
                    // only when slot 1 is DISMISS and slot 2 is WAIT.
                    if (this$0.dialogStates.get(2) == DialogState.NONE) {
                        this$0.dialogStates.put(2, dialogState);
                    }
                    if (this$0.dialogStates.get(1) == DialogState.DISMISS && this$0.dialogStates.get(2) == dialogState) {
                        this$0.showNotifyDialog();
                    }
                    ((FragmentSybeTecBinding) this$0.getBinding()).progressBar.setMax((int) sybeTecBean.getValid_time());
                    // An unparsable or missing user_rate falls back to 0.1, and an unparsable or
                    // missing integral_sum falls back to 0.
                    Double userRate = StringsKt.toDoubleOrNull(sybeTecBean.getUser_rate());
                    final BigDecimal bigDecimal = new BigDecimal(userRate != null ? userRate.doubleValue() : 0.1d);
                    Double integralSum = StringsKt.toDoubleOrNull(sybeTecBean.getIntegral_sum());
                    final BigDecimal bigDecimal2 = new BigDecimal(integralSum != null ? integralSum.doubleValue() : 0.0d);
                    int status = sybeTecBean.getStatus();
                    // Status 1 is a running session. The guide views are hidden, the button is
                    // disabled while its share listener is still attached, and a new countdown
                    // starts from the remaining time.
                    if (status == 1) {
                        ImageView imageView = ((FragmentSybeTecBinding) this$0.getBinding()).secondImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGuide");
                        ViewUtils.setVisible(imageView, false);
                        TextView textView = ((FragmentSybeTecBinding) this$0.getBinding()).headerTitleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvGuide");
                        ViewUtils.setVisible(textView, false);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setEnabled(false);
                        long validMillis = sybeTecBean.getValid_time() * 1000;
                        // Remaining time is the session length minus the time elapsed since
                        // begin_time. Example: valid_time 3,600 s, begin_time 1,000 s and now
                        // 1,600,000 ms give 3,600,000 − (1,600,000 − 1,000,000) = 3,000,000 ms.
                        long remainingMillis = validMillis - (nowTimeMillis - sybeTecBean.getBegin_time() * 1000);
                        CountDownTimer oldTimer = this$0.timer;
                        if (oldTimer != null) {
                            oldTimer.cancel();
                        }
                        // The timer field is cleared before the replacement is assigned, so the
                        // field never refers to the cancelled timer once the new one exists.
                        this$0.timer = null;
                        CountDownTimer newTimer = new EarningsCountdownTimer(remainingMillis, this$0, validMillis, bigDecimal, bigDecimal2);
                        this$0.timer = newTimer;
                        newTimer.start();
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setOnClickListener((View.OnClickListener) this$0.shareDelegate.getValue());
                    } else if (status == 3) {
                        ImageView imageView = ((FragmentSybeTecBinding) this$0.getBinding()).secondImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivGuide");
                        ViewUtils.setVisible(imageView, true);
                        TextView textView = ((FragmentSybeTecBinding) this$0.getBinding()).headerTitleText;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvGuide");
                        ViewUtils.setVisible(textView, true);
                        LanguageStr languageStr = this$0.getAppViewModel().languageStr.getValue();
                        ((FragmentSybeTecBinding) this$0.getBinding()).headerTitleText.setText(languageStr != null ? languageStr.getSybeTecReStartTipStr() : null);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setEnabled(true);
                        Glide.with(this$0)
                                .asGif()
                                .load(R.drawable.ic_nie_fan_tuan_restart)
                                .into(((FragmentSybeTecBinding) this$0.getBinding()).fourthImage);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setOnClickListener((View.OnClickListener) this$0.shareDelegate.getValue());
                        ((FragmentSybeTecBinding) this$0.getBinding()).rateText.setText("00:00:00");
                        ((FragmentSybeTecBinding) this$0.getBinding()).progressBar.setProgress(((FragmentSybeTecBinding) this$0.getBinding()).progressBar.getMax());
                        ((FragmentSybeTecBinding) this$0.getBinding()).totalCountText.setText(String.valueOf(new BigDecimal((sybeTecBean.getValid_time() / 60) / 60).multiply(bigDecimal).add(bigDecimal2).setScale(5, 4).doubleValue()));
                    } else if (status == 0 || status == 2) {
                        ImageView imageView2 = ((FragmentSybeTecBinding) this$0.getBinding()).secondImage;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivGuide");
                        ViewUtils.setVisible(imageView2, true);
                        TextView textView2 = ((FragmentSybeTecBinding) this$0.getBinding()).headerTitleText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvGuide");
                        ViewUtils.setVisible(textView2, true);
                        LanguageStr languageStr = this$0.getAppViewModel().languageStr.getValue();
                        ((FragmentSybeTecBinding) this$0.getBinding()).headerTitleText.setText(languageStr != null ? languageStr.getSybeTecStartTipStr() : null);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setEnabled(true);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setImageResource(R.mipmap.ic_nie_fan_tuan);
                        ((FragmentSybeTecBinding) this$0.getBinding()).fourthImage.setOnClickListener((View.OnClickListener) this$0.rewardDelegate.getValue());
                        ((FragmentSybeTecBinding) this$0.getBinding()).rateText.setText("00:00:00");
                        ((FragmentSybeTecBinding) this$0.getBinding()).progressBar.setProgress(0);
                        ((FragmentSybeTecBinding) this$0.getBinding()).totalCountText.setText(sybeTecBean.getIntegral_sum());
                    }
                    // The extra field is parsed as a float rate. toFloatOrNull guards the parse,
                    // and an unparsable value falls back to 0.1.
                    String userRateStr = sybeTecBean.getExtra();
                    Intrinsics.checkNotNullParameter(userRateStr, "<this>");
                    Float parsedRate = null;
                    try {
                        if (kotlin.text.StringsKt.toFloatOrNull(userRateStr) != null) {
                            parsedRate = Float.parseFloat(userRateStr);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    final float userRateNum = parsedRate != null ? parsedRate.floatValue() : 0.1f;
                    // The friend limit is the rate times 100, truncated to an int. Example: an
                    // extra of "0.5" gives 50.
                    this$0.maxFriendCount = (int) (userRateNum * 100);
                    // Registers an observer, tied to the view lifecycle, that receives this bean
                    // along with the language strings. This happens on every successful response.
                    this$0.getAppViewModel().languageStr.observe(this$0.getViewLifecycleOwner(), new JalvaBexDataObserver(this$0, sybeTecBean, 0));
                    ((FragmentSybeTecBinding) this$0.getBinding()).inviteCountText.setText(String.valueOf(sybeTecBean.getInvite_user_count()));
                    ((FragmentSybeTecBinding) this$0.getBinding()).tipText.setText(String.valueOf(sybeTecBean.getActive_user_count()));
                    // An empty friend list hides the list view. Otherwise the adapter items are
                    // replaced wholesale.
                    if (sybeTecBean.getMy_user_friend().isEmpty()) {
                        RecyclerView recyclerView = ((FragmentSybeTecBinding) this$0.getBinding()).rankList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvFriend");
                        ViewUtils.setVisible(recyclerView, false);
                    } else {
                        RecyclerView recyclerView2 = ((FragmentSybeTecBinding) this$0.getBinding()).rankList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvFriend");
                        ViewUtils.setVisible(recyclerView2, true);
                        FriendListAdapter adapter = this$0.getAdapter();
                        List<MyUserFriendBean> my_user_friend = sybeTecBean.getMy_user_friend();
                        int invite_user_count = sybeTecBean.getInvite_user_count();
                        Objects.requireNonNull(adapter);
                        Intrinsics.checkNotNullParameter(my_user_friend, "list");
                        // Load-more shows whenever the returned friend count differs from the
                        // invite count. Example: 20 returned of 35 invited gives true.
                        adapter.showLoadMore = my_user_friend.size() != invite_user_count;
                        adapter.items.clear();
                        adapter.items.addAll(my_user_friend);
                        adapter.notifyDataSetChanged();
                    }
                    ((FragmentSybeTecBinding) this$0.getBinding()).activeCountText.setText(String.valueOf(sybeTecBean.getAll_user()));
                    ((FragmentSybeTecBinding) this$0.getBinding()).rewardText.setText(String.valueOf(sybeTecBean.getDay_active_user()));
                    // Returning here skips the error toast below; at this point it has the same
                    // effect as a break.
                    return;
                }
                UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(baseResponse.getError_code()));
                break;
            }
            case 4: {
                // Kind 4: result of a phone code request. Loading is dismissed on both paths.
                final PrepareActivity this$0 = (PrepareActivity) target;
                BaseResponse baseResponse = (BaseResponse) value;
                PrepareActivity.Companion prepareCompanion = PrepareActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                if (Intrinsics.areEqual(baseResponse.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                    UiUtils.showToast(AppStrings.PermissionStrings.getPhoneCodeSentTipStr());
                    // The resend countdown is created once and reused, so a later success restarts
                    // the same timer.
                    if (this$0.countDownTimer == null) {
                        this$0.countDownTimer = new ResendCountdownTimer(this$0);
                    }
                    CountDownTimer resendTimer = this$0.countDownTimer;
                    Intrinsics.checkNotNull(resendTimer);
                    resendTimer.start();
                } else {
                    ((ActivityPrepareBinding) this$0.getBinding()).getPhoneCodeText.setEnabled(true);
                    TextView errorTipText = ((ActivityPrepareBinding) this$0.getBinding()).tvPhoneErrorTip;
                    Intrinsics.checkNotNullExpressionValue(errorTipText, "binding.tvPhoneErrorTip");
                    ViewUtils.setVisible(errorTipText, true);
                    ((ActivityPrepareBinding) this$0.getBinding()).tvPhoneErrorTip.setText(BaseResponse.Companion.getErrorCodeMessage(baseResponse.getError_code()));
                }
                break;
            }
            case 5: {
                // Kind 5: login result. Code 100 is the success path; any other code shows a
                // failure toast.
                final PhoneCodeFragment this$0 = (PhoneCodeFragment) target;
                LoginResult loginResult = (LoginResult) value;
                int zero = PhoneCodeFragment.ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                if (loginResult.code == 100) {
                    UiUtils.showToast(AppStrings.PermissionStrings.getLoginSuccessTipStr());
                    TaskBottomActivity.Companion taskCompanion = TaskBottomActivity.Companion;
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // On success the task screen is always launched. The phone-binding screen is
                    // launched as well when KEY_MOBILE is missing or empty, and then the host
                    // activity is finished.
                    this$0.startActivity(taskCompanion.createIntent(requireContext, false, true, false, false, "", ""));
                    Object mobile = loginResult.data.get("KEY_MOBILE");
                    boolean hasMobile = false;
                    if (mobile != null) {
                        String mobileStr = mobile.toString();
                        if (mobileStr != null) {
                            hasMobile = !(mobileStr.length() == 0);
                        }
                    }
                    if (!hasMobile) {
                        EmptyFragmentActivity.Companion emptyCompanion = EmptyFragmentActivity.Companion;
                        Context requireContext2 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        Object account = loginResult.data.get("KEY_ACCOUNT");
                        // The account passed to the binding screen is taken from KEY_ACCOUNT, or
                        // from getAddress when that key is absent. The binding screen is marked
                        // skippable.
                        String address = account != null ? account.toString() : null;
                        if (address == null) {
                            address = this$0.getAddress();
                        }
                        Intrinsics.checkNotNullParameter(address, "account");
                        Bundle bundle = new Bundle();
                        bundle.putString("BUNDLE_KEY_ACCOUNT", address);
                        bundle.putBoolean("BUNDLE_KEY_CAN_SKIP", true);
                        this$0.startActivity(emptyCompanion.createIntent(requireContext2, "BindingPhoneFragment", bundle));
                    }
                    this$0.requireActivity().finish();
                    break;
                } else {
                    // The failure message is chosen in order: KEY_TOAST text first, then a
                    // positive KEY_NET_ERROR_CODE mapped to its message, otherwise the generic
                    // login failure text. Example: a code of "0" or "abc" falls through to the
                    // generic text.
                    Object toast = loginResult.data.get("KEY_TOAST");
                    String toastStr = toast != null ? toast.toString() : null;
                    if (toastStr == null) {
                        int errorCode = -1;
                        Object netErrorCode = loginResult.data.get("KEY_NET_ERROR_CODE");
                        if (netErrorCode != null) {
                            String netErrorCodeStr = netErrorCode.toString();
                            if (netErrorCodeStr != null) {
                                Integer parsedCode = StringsKt.toIntOrNull(netErrorCodeStr);
                                if (parsedCode != null) {
                                    errorCode = parsedCode.intValue();
                                }
                            }
                        }
                        if (errorCode > 0) {
                            toastStr = BaseResponse.Companion.getErrorCodeMessage(errorCode);
                        } else {
                            toastStr = AppStrings.PermissionStrings.getLoginFailStr();
                        }
                    }
                    UiUtils.showToast(toastStr);
                    break;
                }
            }
            case 6: {
                // Kind 6: an empty string means the login succeeded, and any other string is an
                // error message to toast.
                final UserActivity this$0 = (UserActivity) target;
                String str = (String) value;
                int initialPosition = UserActivity.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                Intrinsics.checkNotNullExpressionValue(str, "it");
                if (str.length() == 0) {
                    // On success the account switch runs with mailUid, FetchService is started, a
                    // toast is shown and the screen finishes.
                    AccountSwitcher.INSTANCE.onAccountSwitched(this$0, this$0.mailUid);
                    Intent intent = new Intent(this$0, FetchService.class);
                    this$0.startService(intent);
                    UiUtils.showToast(AppStrings.PermissionStrings.getLoginSuccessTipStr());
                    this$0.finish();
                    return;
                }
                MailAccountEntity mailAccountEntity = app.res.AccountManager.getCurrentAccountView().getMailAccountEntity();
                if (mailAccountEntity != null) {
                    // On failure the current account's secret is blanked before the error toast,
                    // if an account entity exists.
                    mailAccountEntity.setSecret("");
                }
                UiUtils.showToast(str);
                break;
            }
            case 7: {
                // Kind 7: password change result. The screen navigates back only on success, and a
                // toast is shown either way.
                final ResetPasswordFragment this$0 = (ResetPasswordFragment) target;
                Boolean isSuccess = (Boolean) value;
                int flag = 0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissLoading();
                Intrinsics.checkNotNullExpressionValue(isSuccess, "it");
                String toastStr = isSuccess ?
                        AppStrings.PermissionStrings.getModifySuccessStr() :
                        AppStrings.PermissionStrings.getModifyFailureStr();
                if (isSuccess) {
                    this$0.navigateBack();
                }
                UiUtils.showToast(toastStr);
                break;
            }
            case 8: {
                // Kind 8: the value pairs a map of chains (first) with a map from chain id to
                // wallet lists (second). Together they fill a newly shown wallet-picker dialog.
                final WalletWeb3BrowserFragment this$0 = (WalletWeb3BrowserFragment) target;
                Pair result = (Pair) value;
                int defaultZero = WalletWeb3BrowserFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WalletView currentWallet = this$0.getViewModel().getCurrentWallet().getValue();
                AppDialogs appDialogs = AppDialogs.INSTANCE;
                Context context = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppCompatDialog walletListDialog = appDialogs.showWalletListDialog(context, new WalletSelectedHandler(this$0), new ChainSelectDialogShower(this$0));
                // The selected chain is the current wallet's chain, or else the first chain in the
                // map. CollectionsKt.first throws on an empty map.
                ChainEntity chainEntity = currentWallet != null ? currentWallet.getChainEntity() : null;
                if (chainEntity == null) {
                    chainEntity = (ChainEntity) CollectionsKt.first(((Map) result.getFirst()).values());
                }
                // Each dialog view is looked up and used only if it exists and holds the expected
                // adapter type. A chain with no wallet list gets an empty list.
                RecyclerView walletRecycler = walletListDialog.findViewById(R.id.rvWallets);
                if (walletRecycler != null) {
                    RecyclerView.Adapter walletAdapter = walletRecycler.getAdapter();
                    if (!(walletAdapter instanceof WalletListAdapter)) {
                        walletAdapter = null;
                    }
                    WalletListAdapter walletListAdapter = (WalletListAdapter) walletAdapter;
                    if (walletListAdapter != null) {
                        List wallets = (List) ((Map) result.getSecond()).get(chainEntity.getChainId());
                        if (wallets == null) {
                            wallets = EmptyList.INSTANCE;
                        }
                        walletListAdapter.submitWallets(wallets);
                    }
                }
                RecyclerView chainRecycler = walletListDialog.findViewById(R.id.rvWalletsType);
                if (chainRecycler != null) {
                    RecyclerView.Adapter chainAdapter = chainRecycler.getAdapter();
                    if (!(chainAdapter instanceof ChainListAdapter)) {
                        chainAdapter = null;
                    }
                    ChainListAdapter chainListAdapter = (ChainListAdapter) chainAdapter;
                    if (chainListAdapter != null) {
                        chainListAdapter.submitChains((Map) result.getFirst(), (Map) result.getSecond(), chainEntity.getChainId());
                    }
                }
                // The dialog title shows the selected chain's name, if the title view is present.
                TextView chainText = (TextView) walletListDialog.findViewById(R.id.tvChainName);
                if (chainText != null) {
                    chainText.setText(chainEntity.getName());
                    break;
                } else {
                    break;
                }
            }
            default: {
                // Default branch for every kind other than 0 to 8: the value is the browser
                // history list, which replaces the history adapter's items.
                final DappSearchFragment this$0 = (DappSearchFragment) target;
                List historyList = (List) value;
                int defaultIndex = DappSearchFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BrowserHistoryAdapter browserHistoryAdapter = this$0.historyAdapter;
                Intrinsics.checkNotNullExpressionValue(historyList, "list");
                browserHistoryAdapter.replaceItems(historyList);
                break;
            }
        }
    }
}
