/*
 * Restyles the gallery dialog's bottom button whenever the language strings emit, based on a flag
 * fixed at construction. When the flag is true the button shows the localized cancel text on the
 * cancel background with dark text; when it is false it shows the confirm text on the OK
 * background with white text. The flag and the dialog are captured once, so every emission
 * restyles the same way.
 */
package app.ui.click;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.DataBindingDialogFragment;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentBottomGalleryDialogBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's boolean picks which of the two button styles every emission applies.
 */
public final class ColorObserver implements Observer {
    public final boolean selected;
    public final GalleryDialog dialog;

    public ColorObserver(boolean selected, GalleryDialog dialog) {
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean showCancel = this.selected;
        DataBindingDialogFragment dataBindingDialogFragment = this.dialog;
        LanguageStr languageStr = (LanguageStr) obj;
        int i = GalleryDialog.defaultPosition;
        Intrinsics.checkNotNullParameter(dataBindingDialogFragment, "this$0");
        // The cancel style sets text, background and colour, then returns early so the confirm
        // style below is not applied over it.
        if (showCancel) {
            ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setText(languageStr.getCancelStr());
            ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setBackgroundResource(R.drawable.main_dialog_cancel_bg);
            ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setTextColor(Color.parseColor("#222222"));
            return;
        }
        ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setText(languageStr.getCertainStr());
        ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setBackgroundResource(R.drawable.main_dialog_cancel_ok_bg);
        ((FragmentBottomGalleryDialogBinding) dataBindingDialogFragment.getBinding()).cancelText.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
