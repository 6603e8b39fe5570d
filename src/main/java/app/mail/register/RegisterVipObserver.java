/*
 * Handles the VIP registration response on RegisterRestrictiveVipFragment. A non-success error
 * code hides loading and shows the mapped error message. On success the VIP id is read from the
 * fragment arguments. Payment is then confirmed right away when AccountManager.paymentList is
 * already set. Otherwise the mail config is loaded first through PaymentConfigObserver, which
 * fills that list and then confirms. The static list is the state shared with MailConfigObserver
 * and PaymentConfigObserver.
 */
package app.mail.register;

import android.os.BaseBundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.game.mail.databinding.FragmentRegisterRestrictiveVipBinding;
import com.game.mail.net.response.BaseResponse;

import app.account.coroutines.AccountViewModel;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.res.AccountManager;

/**
 * On success loads the mail config if no payment list is cached yet and then
 * confirms the payment; otherwise shows the error text.
 */
public final class RegisterVipObserver implements Observer {
    public final RegisterRestrictiveVipFragment fragment;
    /**
     * Address being registered, passed unchanged to confirmPayment on both success paths.
     */
    public final String address;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object baseResponse) {
        RegisterRestrictiveVipFragment fragment = this.fragment;
        String address = this.address;
        BaseResponse response = (BaseResponse) baseResponse;
        int defaultValue = RegisterRestrictiveVipFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(address, "$address");
        if (!Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
            fragment.hideLoading();
            TextView textView = ((FragmentRegisterRestrictiveVipBinding) fragment.getBinding()).tvError;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
            ViewUtils.setVisible(textView, true);
            ((FragmentRegisterRestrictiveVipBinding) fragment.getBinding()).tvError.setText(BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
        } else {
            BaseBundle arguments = fragment.getArguments();
            // Absent arguments and an absent "vipId" key both give 0.
            int vipId = arguments != null ? arguments.getInt("vipId", 0) : 0;
            AccountManager accountStore = AccountManager.INSTANCE;
            // Example: on the first success paymentList is null, so the config is observed and
            // PaymentConfigObserver stores the list and confirms. On a later success the list is
            // already set, so confirmPayment runs directly.
            if (AccountManager.paymentList == null) {
                String inviteCode = fragment.getInviteCode();
                // The config observer is bound to the view lifecycle owner, so it stops receiving
                // updates once the fragment's view is destroyed.
                fragment.getViewModel().getMailConfig().observe(fragment.getViewLifecycleOwner(), new PaymentConfigObserver(fragment, address, vipId, inviteCode));
            } else {
                fragment.confirmPayment(address, vipId, fragment.getInviteCode());
            }
        }
    }

    public RegisterVipObserver(RegisterRestrictiveVipFragment fragment, String address) {
        this.fragment = fragment;
        this.address = address;
    }
}
