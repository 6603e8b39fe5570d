/*
 * Checks a promo code typed into a dialog. When a code is present, it puts the dialog into a
 * submitting state and hands the code to a callback. Blank input shows a toast and returns,
 * leaving nextView, the dialog and the callback untouched.
 */
package app.click;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.res.AppStrings;
import app.util.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import mail.media.ViewUtils;
import kotlin.text.StringsKt;

/**
 * 领取优惠码按钮
 */
public final class PromoCodeSubmitListener implements View.OnClickListener {
	public final EditText codeInput;
    public final TextView nextView;
	public final AlertDialog dialog;
    public final Function2<AlertDialog, String, Unit> submitCallback;

    public PromoCodeSubmitListener(EditText codeInput, TextView nextView, AlertDialog dialog, Function2<AlertDialog, String, Unit> submitCallback) {
        this.codeInput = codeInput;
        this.nextView = nextView;
        this.dialog = dialog;
        this.submitCallback = submitCallback;
    }
	
	@Override
	public void onClick(View view) {
		  EditText editText = this.codeInput;
	        TextView textView = this.nextView;
	        AlertDialog appCompatDialog = this.dialog;
	        Function2<AlertDialog, String, Unit> function2 = this.submitCallback;
	        Intrinsics.checkNotNullParameter(textView, "$tvNext");
	        Intrinsics.checkNotNullParameter(appCompatDialog, "$dialog");
	        Intrinsics.checkNotNullParameter(function2, "$submitClickListener");
	        Editable text;
	        // A null EditText or null text is read as an empty string, which the blank check then
	        // rejects.
	        String obj = (editText == null || (text = editText.getText()) == null) ? "" : text.toString();
	        // Blank means empty or whitespace only, so "  " is rejected. A non-blank code is
	        // passed on without trimming.
	        if (StringsKt.isBlank(obj)) {
	            AppStrings appStrings = AppStrings.INSTANCE;
	            UiUtils.showToast(AppStrings.PermissionStrings.getPleaseInputPromoCodeStr());
	            return;
	        }
	        // nextView is cleared and disabled before the callback runs, so it is already in its
	        // busy state when submission starts; this listener never re-enables it.
	        textView.setText("");
	        textView.setEnabled(false);
	        // The view found by this id is shown only if the dialog's layout contains it;
	        // otherwise this step is skipped.
	        View findViewById = appCompatDialog.findViewById(2131297028);
	        if (findViewById != null) {
	            ViewUtils.setVisible(findViewById, true);
	        }
	        function2.invoke(appCompatDialog, obj);
	}
}
