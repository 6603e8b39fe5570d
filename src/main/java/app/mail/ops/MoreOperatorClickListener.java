/*
 * One click listener class serves two MailListFragment buttons, chosen by the kind passed at
 * construction. Kind 0 opens the more-operations dialog for the current folder and hands it
 * references for deleting mails and for moving them to a folder. Any other kind calls
 * onAccountChanged with 1 and the send-folder name.
 */
package app.mail.ops;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.res.FolderNames;
import app.ui.click.MoreOperatorDialogFragment;

import com.game.mail.core.LanguageStr;

import kotlin.jvm.internal.Intrinsics;

public final class MoreOperatorClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public MoreOperatorClickListener(MailListFragment mailListFragment, int i) {
        this.kind = i;
        this.fragment = mailListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MailListFragment this$0 = this.fragment;
                int i = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The tag lookup stops a second dialog from stacking up if the button is pressed
                // again while one is already showing.
                if (this$0.getChildFragmentManager().findFragmentByTag("MoreOperatorDialogFragment") == null) {
                    // selectedIndex must be a valid index into FolderNames.names, or get throws.
                    String folder = FolderNames.names.get(this$0.getViewModel().getRetryCount());
                    // Both callbacks are bound to this fragment, so the dialog's delete and move
                    // actions act on it.
                    DeleteMailsRef deleteMailsRef = new DeleteMailsRef(this$0);
                    MoveToFolderRef moveToFolderRef = new MoveToFolderRef(this$0);
                    Intrinsics.checkNotNullParameter(folder, "folder");
                    MoreOperatorDialogFragment moreOperatorDialogFragment = new MoreOperatorDialogFragment(deleteMailsRef, moveToFolderRef);
                    Bundle bundle = new Bundle();
                    // The folder name is put into the dialog's arguments bundle under
                    // BUNDLE_KEY_MAIL_FOLDER, so it comes back with those arguments when the
                    // dialog is recreated.
                    bundle.putString("BUNDLE_KEY_MAIL_FOLDER", folder);
                    moreOperatorDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    moreOperatorDialogFragment.showDialog(childFragmentManager);
                    return;
                }
                return;
            default:
                MailListFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                LanguageStr value = this$02.getAppViewModel().language.getValue();
                String str;
                // If the language value has not arrived, or it has no send-folder string, an empty
                // string is passed instead of null.
                if (value == null || (str = value.getSendFolderNameStr()) == null) {
                    str = "";
                }
                this$02.onAccountChanged(1, str);
                return;
        }
    }
}
