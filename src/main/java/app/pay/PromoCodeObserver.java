/*
 * Handles the server's answer to a promo code typed into a dialog. A success code with non-null
 * data closes the dialog, stores the code on the fragment, shows the discount tip and the code,
 * and hands the discount to the payment adapter so it redraws. Any other answer keeps the dialog
 * open, shows an error and restores its submit control.
 */
package app.pay;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.databinding.FragmentMailPayBinding;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.PromoCodeBean;

import app.res.AppStrings;

import mail.media.ViewUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeObserver implements Observer {

    public PromoCodeObserver(AlertDialog alertDialog, MailPayFragment mailPayFragment, String str) {
        this.dialog = alertDialog;
        this.owner = mailPayFragment;
        this.code = str;
    }

    @Override
    public final void onChanged(Object obj) {

        PromoCodeBean promoCodeBean = (PromoCodeBean) ((BaseResponse) obj).getData();
        // A success code alone isn't enough; null data also falls through to the error path.
        if (Intrinsics.areEqual(((BaseResponse) obj).getError_code(), BaseResponse.Companion.getCODE_SUCCESS()) && promoCodeBean != null) {
            this.dialog.dismiss();
            // promoCode is set only here, after the server has accepted the code.
            this.owner.promoCode = this.code;
            TextView textView = ((FragmentMailPayBinding) this.owner.getBinding()).tvPromoTip;
            AppStrings permissionStrings = AppStrings.INSTANCE;
            // The discount is multiplied by 10 and formatted with "#.0", so 0.75 becomes "7.5" and
            // 0.9 becomes "9.0".
            String format = String.format(AppStrings.PermissionStrings.getPromoCodeTipStr(), Arrays.copyOf(new Object[]{new DecimalFormat("#.0").format(promoCodeBean.getDiscount() * 10)}, 1));
            textView.setText(format);
            ((FragmentMailPayBinding) this.owner.getBinding()).tvPromoCode.setText(this.code);
            TextView textView2 = ((FragmentMailPayBinding) this.owner.getBinding()).tvPromoTip;
            ViewUtils.setVisible(textView2, true);
            TextView textView3 = ((FragmentMailPayBinding) this.owner.getBinding()).tvPromoCode;
            ViewUtils.setVisible(textView3, true);
            RecyclerView.Adapter<?> adapter = ((FragmentMailPayBinding) this.owner.getBinding()).recyclerView.getAdapter();
            // Only a PaymentAdapter can take the discount; another adapter type, or none, leaves
            // the list unchanged.
            PaymentAdapter paymentAdapter = adapter instanceof PaymentAdapter ? (PaymentAdapter) adapter : null;

            if (paymentAdapter != null) {
                paymentAdapter.discount = promoCodeBean.getDiscount();
                paymentAdapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        // The dialog's views are looked up by id and may be absent, so each update is skipped when
        // findViewById returns null.
        TextView errorView = (TextView) this.dialog.findViewById(R.id.tv_code_error);
        if (errorView != null) {
            AppStrings permissionStrings2 = AppStrings.INSTANCE;
            errorView.setText(AppStrings.PermissionStrings.getPromoCodeDoesNotExistStr());
            ViewUtils.setVisible(errorView, true);
        }
        // The submit control gets its label back and is enabled again so another code can be sent.
        TextView submitView = (TextView) this.dialog.findViewById(R.id.hint_text);
        if (submitView != null) {
            AppStrings permissionStrings3 = AppStrings.INSTANCE;
            submitView.setText(AppStrings.PermissionStrings.getSubmitStr());
            submitView.setEnabled(true);
        }
        // Hides the dialog's promoLoadingView, if present.
        View findViewById = this.dialog.findViewById(R.id.promoLoadingView);
        if (findViewById != null) {
            ViewUtils.setVisible(findViewById, false);
        }
    }

    public final AlertDialog dialog;
    public final MailPayFragment owner;
    public final String code;
}
