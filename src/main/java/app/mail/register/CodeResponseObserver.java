/*
 * Handles the response to a submitted receive code on ReceiveMailFragment. Loading is hidden
 * first. A success error code then opens RegisterAccountFreeFragment with the code passed along.
 * Any other code shows its mapped message in the fragment's error text view. The fragment and code
 * are captured at construction.
 */
package app.mail.register;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.game.mail.databinding.FragmentReceiveMailBinding;
import com.game.mail.net.response.BaseResponse;

import app.account.RegisterAccountFreeFragment;

import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** Opens the free account registration on success, otherwise shows the error text. */
public final class CodeResponseObserver implements Observer {
    public final ReceiveMailFragment fragment;
    public final String code;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object baseResponse) {
        ReceiveMailFragment fragment = this.fragment;
        String code = this.code;
        BaseResponse response = (BaseResponse) baseResponse;
        ReceiveMailFragment.Companion companion = ReceiveMailFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(code, "$code");
        // Loading is hidden before the branch, so it ends on both success and failure.
        fragment.hideLoading();
        if (Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
            Bundle bundle = new Bundle();
            // The next screen receives the submitted code under the key "invite_code", and the
            // added fragment is tagged "RegisterFreeAccountFragment".
            bundle.putString("invite_code", code);
            fragment.addFragmentByClass(RegisterAccountFreeFragment.class, bundle, "RegisterFreeAccountFragment");
        } else {
            TextView textView = ((FragmentReceiveMailBinding) fragment.getBinding()).tvError;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
            // The error view is made visible first, then given the message mapped from the
            // response's error code.
            ViewUtils.setVisible(textView, true);
            ((FragmentReceiveMailBinding) fragment.getBinding()).tvError.setText(BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
        }
    }

    public CodeResponseObserver(ReceiveMailFragment fragment, String code) {
        this.fragment = fragment;
        this.code = code;
    }
}
