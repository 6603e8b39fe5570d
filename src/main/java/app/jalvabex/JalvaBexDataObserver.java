/*
 * Turns LiveData emissions into updates on one of three screens, chosen by kind. The invitation
 * branch formats rate, reward, member-count and VIP texts from a LanguageStr. The payment branch
 * caches the fetched configuration, filters plans into the adapter, hands their product ids to the
 * billing helper and preselects a plan. The reset branch either opens phone completion or shows an
 * error dialog.
 */
package app.jalvabex;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.account.BaseNavFragment;
import app.billing.BillingApi;
import app.click.AppDialogs;
import app.mail.auth.CompletePhoneFragment;
import app.mail.auth.ResetPasswordDismissAction;
import app.mail.auth.ResetPasswordFragment;
import app.pay.MailPayFragment;
import app.pay.PaymentAdapter;
import app.res.AccountManager;
import app.res.AppStrings;
import app.util.KeyValueStore;
import app.util.UiUtils;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentSybeTecBinding;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.CheckMobileBean;
import com.game.mail.net.response.GooglePayBean;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.SybeTecBean;
import com.game.mail.net.response.PaymentBean;
import com.game.mail.room.entity.MailAccountEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer for three screens. kind fixes the types of owner and payload: 0 is
 * SybeTecFragment with SybeTecBean, 1 is MailPayFragment with PaymentAdapter, and any other
 * value is ResetPasswordFragment with the address String. A mismatched pairing fails with
 * ClassCastException.
 */
public final class JalvaBexDataObserver implements Observer {
public final int kind;
    public final BaseNavFragment  owner;

    /**
     * In case 1 the same adapter instance is updated on every emission, so its selection carries
     * over between responses.
     */
    public final  Object payload;

    public JalvaBexDataObserver(BaseNavFragment sybeTecFragment, Object sybeTecBean,int kind) {
        this.kind=kind;
        this.owner = sybeTecFragment;
        this.payload = sybeTecBean;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind)
        {
            case 0:{
                SybeTecFragment sybeTecFragment = (SybeTecFragment)(owner);
                SybeTecBean sybeTecBean = (SybeTecBean) payload;
                LanguageStr languageStr = (LanguageStr) obj;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
                Intrinsics.checkNotNullParameter(sybeTecBean, "$data");
                // One base-rate template fills two texts, the title with the user's rate and the
                // bottom tip with the general rate; String.format throws if a template has more
                // specifiers than arguments.
                TextView textView = sybeTecFragment.getBinding().ruleTitleText;
                String jalvaBexBaseRateStr = languageStr.getJalvaBexBaseRateStr();
                Object[] objArr = new Object[1];
                objArr[0] = sybeTecBean.getUser_rate();
                String format = String.format(jalvaBexBaseRateStr, Arrays.copyOf(objArr, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                TextView textView2 = sybeTecFragment.getBinding().bottomTipText;
                String jalvaBexBaseRateStr2 = languageStr.getJalvaBexBaseRateStr();
                Object[] objArr2 = new Object[1];
                objArr2[0] = sybeTecBean.getRate();
                String format2 = String.format(jalvaBexBaseRateStr2, Arrays.copyOf(objArr2, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView2.setText(format2);
                TextView textView3 = sybeTecFragment.getBinding().dateText;
                String invitationRewardStr = languageStr.getInvitationRewardStr();
                Object[] objArr3 = new Object[1];
                // The reward argument is maxFriendCount followed by a percent sign, so a count of
                // 20 becomes "20%".
                objArr3[0] = new StringBuilder().append(sybeTecFragment.maxFriendCount).append('%').toString();
                String format3 = String.format(invitationRewardStr, Arrays.copyOf(objArr3, 1));
                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
                // Built by concatenation: with 3 active of 10 invited users and label L the text
                // reads "L(3/10)".
                sybeTecFragment.getBinding().rankTitleText.setText(languageStr.getMyFanYouStr() + '(' + sybeTecBean.getActive_user_count() + '/' + sybeTecBean.getInvite_user_count() + ')');
                TextView textView4 = sybeTecFragment.getBinding().rateTitleText;
                String jalvaBexBaseRateTipStrThree = languageStr.getJalvaBexBaseRateTipStrThree();
                Object[] objArr4 = new Object[4];
                // The VIP values are passed as strings, so a %d specifier in this template would
                // throw IllegalFormatConversionException.
                objArr4[0] = String.valueOf(sybeTecBean.getVip_free());
                objArr4[1] = String.valueOf(sybeTecBean.getVip_first());
                objArr4[2] = String.valueOf(sybeTecBean.getVip_two());
                objArr4[3] = String.valueOf(sybeTecBean.getVip_three());
                String format4 = String.format(jalvaBexBaseRateTipStrThree, Arrays.copyOf(objArr4, 4));
                Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                textView4.setText(format4);
                break;
            }
            case 1:{
                MailPayFragment mailPayFragment = (MailPayFragment)(owner);
                PaymentAdapter paymentAdapter = (PaymentAdapter)(payload);
                BaseResponse baseResponse = (BaseResponse) obj;
                MailPayFragment.ArgsFactory companion = MailPayFragment.FACTORY;

                Intrinsics.checkNotNullParameter(mailPayFragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentAdapter, "$payPriceAdapter");
                MailConfigBean mailConfigBean = (MailConfigBean)baseResponse.getData();
                Integer errorCode = baseResponse.getError_code();
                BaseResponse.Companion companion2 = BaseResponse.Companion;
                // Success needs both the success code and non-null data; anything else falls
                // through to the failure handling at the end of this case.
                if (Intrinsics.areEqual(errorCode, companion2.getCODE_SUCCESS()) && mailConfigBean != null) {
                    // The model switch is stored before filtering, so it is saved even when no
                    // plan reaches the adapter.
                    KeyValueStore.instance.putBoolean("invitationModel", mailConfigBean.getPackageData().getAndroid().getModel_switch());
                    List<PaymentBean> payment = mailConfigBean.getPayment();
                    // The unfiltered list goes to AccountManager; only adapterItems gets the
                    // filtered subset, refilled from empty on each response.
                    AccountManager.paymentList = payment;
                    mailPayFragment.adapterItems.clear();
                    MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
                    // Without a current mail account the VIP id used by the filter below is 0.
                    int vipId = mailAccountEntity != null ? mailAccountEntity.getVipId() : 0;
                    ArrayList adapterList = mailPayFragment.adapterItems;
                    ArrayList arrayList = new ArrayList();
                    for (Object item : payment) {
                        PaymentBean paymentBean = (PaymentBean) item;
                        // In states 4 and 5 a plan passes only when its id is not below the VIP
                        // id: with VIP id 2, plans 1, 2 and 3 leave 2 and 3. Other states accept
                        // every plan.
                        boolean booleanValue = mailPayFragment.getState() == 4 || mailPayFragment.getState() == 5 ? ((vipId>paymentBean.getId()) ^ true) :  true;

                        // Plans without Google Pay data are dropped in every state.
                        if (booleanValue && !(paymentBean.getGoogle_pay() == null)) {
                            arrayList.add(item);
                        }
                    }
                    adapterList.addAll(arrayList);
                    BillingApi billingApi = mailPayFragment.getPayHelper();
                    if (billingApi != null) {
                        List adapterItems = mailPayFragment.adapterItems;
                        // One entry per adapter item in the same order, with an empty string for a
                        // missing identifier, so product id positions match adapter positions.
                        ArrayList productIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(adapterItems, 10));
                        for (Object item : adapterItems) {
                            PaymentBean paymentBean2 = (PaymentBean) item;
                            GooglePayBean googlePayBean = paymentBean2.getGoogle_pay();
                            String productIdentifier = googlePayBean == null ? null : googlePayBean.getProductIdentifier();
                            if (productIdentifier != null) {
                                productIds.add(productIdentifier);
                            } else {
                                productIds.add("");
                            }
                        }
                        billingApi.setProductIds(productIds);
                    }
                    // Preselection runs only in states 4 and 5; other states return with the
                    // selection untouched.
                    if (mailPayFragment.getState() == 4 || mailPayFragment.getState() == 5) {
                        // Finds the position of the plan whose id equals the current VIP id,
                        // re-reading the account on each step; no match or no account leaves -1.
                        Iterator it = mailPayFragment.adapterItems.iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            int vipId2 = ((PaymentBean) it.next()).getId();
                            MailAccountEntity mailAccountEntity2 = AccountManager.getCurrentAccountView().getMailAccountEntity();
                            if (mailAccountEntity2 != null && vipId2 == mailAccountEntity2.getVipId()) {
                                break;
                            }
                            i++;
                        }
                        // select the entry after the current VIP level, kept within the list
                        int selectIndex = 0;
                        // With plans [2, 3] and VIP id 2 the match is 0, so plan 3 at index 1 is
                        // chosen; no match selects index 0. Since i is at least -1, next is never
                        // negative.
                        int next = i + 1;
                        if (next >= 0) {
                            selectIndex = next;
                        }
                        // The clamp uses the adapter's payments size, not adapterItems: a match at
                        // index 1 of two payments gives 2, reduced to 1, and an empty payments
                        // list yields -1.
                        if (selectIndex >= paymentAdapter.payments.size()) {
                            selectIndex = paymentAdapter.payments.size() - 1;
                        }
                        // The adapter is notified only when the selection actually moves, avoiding
                        // a full rebind for a repeated response.
                        if (paymentAdapter.selectedPosition != selectIndex) {
                            paymentAdapter.selectedPosition = selectIndex;
                            paymentAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                    return;
                }
                // Only this failure path calls dismissLoading; the toast text is looked up from
                // the error code.
                mailPayFragment.dismissLoading();
                UiUtils.showToast(companion2.getErrorCodeMessage(errorCode));
                break;

            }
            default:{
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment)owner;
                String str = (String)payload;
                BaseResponse baseResponse2 = (BaseResponse<CheckMobileBean>) obj;
                int initialState = ResetPasswordFragment.STATE_INITIAL;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$address");
                // Loading is dismissed first, so it is gone for both outcomes below.
                resetPasswordFragment.dismissLoading();
                CheckMobileBean checkMobileBean2 = (CheckMobileBean) baseResponse2.getData();
                Object error_code = baseResponse2.getError_code();
                BaseResponse.Companion companion3 = BaseResponse.Companion;
                if (Intrinsics.areEqual(error_code, companion3.getCODE_SUCCESS()) && checkMobileBean2 != null) {
                    String mobile = checkMobileBean2.getMobile();
                    String country_code = checkMobileBean2.getCountry_code();
                    // A null phone or country code in a successful response fails these checks
                    // before the next screen is built.
                    Intrinsics.checkNotNullParameter(mobile, "phone");
                    Intrinsics.checkNotNullParameter(country_code, "countryCode");
                    CompletePhoneFragment completePhoneFragment = new CompletePhoneFragment();
                    Bundle bundle = new Bundle();
                    // The next screen gets the address this observer was created with, plus the
                    // phone and country code from the response.
                    bundle.putString("BUNDLE_KEY_ADDRESS", str);
                    bundle.putString("BUNDLE_KEY_PHONE", mobile);
                    bundle.putString("BUNDLE_KEY_COUNTRY_CODE", country_code);
                    completePhoneFragment.setArguments(bundle);
                    resetPasswordFragment.addFragment(completePhoneFragment, "CompletePhoneNumberFragment");
                    return;
                }
                Context requireContext = resetPasswordFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // On failure a confirm dialog with the reset-error title, tip and a back button is
                // shown, its action wrapping the fragment.
                AppDialogs.showSimpleConfirm(requireContext, AppStrings.PermissionStrings.getReSetPassWordErrorStr(), AppStrings.PermissionStrings.getReSetPassWordErrorTipStr(), AppStrings.PermissionStrings.getBackStr(), new ResetPasswordDismissAction(resetPasswordFragment));
                break;

            }
        }

    }
}
