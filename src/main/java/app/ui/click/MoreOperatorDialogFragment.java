/*
 * Bottom dialog offering mail folders and mail actions. onViewCreated wires each entry to a click
 * listener, labels the junk toggle by the current folder, and disables and recolors the entry that
 * matches the current folder. The current folder is read lazily from the arguments, so arguments
 * must be set before getMailFolder is first called. A folder choice passes through confirmFolder,
 * which calls onFolderSelected and then dismisses the dialog, and onStart sizes the window each
 * time the dialog starts.
 */
package app.ui.click;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentMoreBinding;

import java.util.List;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.MultiActionClickListener;
import app.click.SwitchClickListener;
import app.res.FolderNames;
import app.util.UiUtils;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MoreOperatorDialogFragment extends BottomDialogFragment<FragmentMoreBinding> {
    public static final int INITIAL_VALUE;
    public final Function0<Unit> onCancel;
    public final Function1<String, Unit> onFolderSelected;
    public final Lazy mailFolder;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if (window != null) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // Full width, with a height of the screen minus 32dp minus the status bar. On a 2000px
            // screen at density 3 with a 72px status bar, that is 2000 − 96 − 72 = 1832px.
            window.setLayout(-1, UtilsKt.getScreenHeight(context) - UtilsKt.dpToPx(32.0F) - UiUtils.getStatusBarHeight());
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((FragmentMoreBinding) this.getBinding()).backImage.setOnClickListener(new ClickListener2(this, 0));
        TextView junkText = ((FragmentMoreBinding) this.getBinding()).versionText;
        List<String> folders = FolderNames.names;
        String text;
        // Offer "not junk" when already in the junk folder, otherwise "mark as junk"
        if (Intrinsics.areEqual(this.getMailFolder(), folders.get(4))) {
            LanguageStr value = this.getAppViewModel().language.getValue();
            if (value != null) {
                text = value.getNotJunkMailStr();
            } else {
                text = null;
            }
        } else {
            LanguageStr value = this.getAppViewModel().language.getValue();
            if (value != null) {
                text = value.getSignJunkMailStr();
            } else {
                text = null;
            }
        }

        // The text is null while the language LiveData has no value, which leaves the label empty.
        junkText.setText(text);
        ((FragmentMoreBinding) this.getBinding()).versionText.setOnClickListener(new MultiActionClickListener(this, 1));
        ((FragmentMoreBinding) this.getBinding()).accountText.setOnClickListener(new ClickDispatcher2(this, 1));
        ((FragmentMoreBinding) this.getBinding()).logoutText.setOnClickListener(new SwitchClickListener(this, 1));
        ((FragmentMoreBinding) this.getBinding()).helpText.setOnClickListener(new ClickDispatcher(this, 1));
        ((FragmentMoreBinding) this.getBinding()).feedbackText.setOnClickListener(new app.click.ActionClickListener(this, 1));
        ((FragmentMoreBinding) this.getBinding()).settingsText.setOnClickListener(new ActionClickListener(this, 0));
        ((FragmentMoreBinding) this.getBinding()).aboutText.setOnClickListener(new DispatchClickListener(this, 0));
        String folder = this.getMailFolder();
        // The entry for the current folder is shown disabled
        AppCompatTextView current = null;
        // Folder indices 0, 1, 3 and 4 map to the help, feedback, settings and about entries.
        // Index 2, or any other folder, leaves every entry enabled.
        if (Intrinsics.areEqual(folder, folders.get(0))) {
            current = ((FragmentMoreBinding) this.getBinding()).helpText;
        } else if (Intrinsics.areEqual(folder, folders.get(1))) {
            current = ((FragmentMoreBinding) this.getBinding()).feedbackText;
        } else if (Intrinsics.areEqual(folder, folders.get(3))) {
            current = ((FragmentMoreBinding) this.getBinding()).settingsText;
        } else if (Intrinsics.areEqual(folder, folders.get(4))) {
            current = ((FragmentMoreBinding) this.getBinding()).aboutText;
        }

        if (current != null) {
            current.setEnabled(false);
        }

        if (current != null) {
            current.setTextColor(Color.parseColor("#808080"));
        }
    }

    public MoreOperatorDialogFragment() {
        // The no-argument form supplies no-op callbacks, which lets the fragment framework
        // recreate the dialog through its public empty constructor.
        this(() -> Unit.INSTANCE, folder -> Unit.INSTANCE);
    }

    public MoreOperatorDialogFragment(Function0<Unit> onCancel, Function1<? super String, Unit> onFolderSelected) {
        this.onCancel = onCancel;
        this.onFolderSelected = (Function1<String, Unit>) onFolderSelected;
        final class MailFolderLoader extends Lambda implements Function0 {
            public MailFolderLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Missing arguments or a missing key both yield "", so getMailFolder never returns
                // null.
                Bundle arguments = MoreOperatorDialogFragment.this.getArguments();
                String folder;
                if (arguments != null) {
                    folder = arguments.getString("BUNDLE_KEY_MAIL_FOLDER", "");
                } else {
                    folder = null;
                }

                if (folder == null) {
                    folder = "";
                }

                return folder;
            }
        }
        // Lazy reads the argument once on first access and caches it, so arguments changed
        // afterwards are not seen.
        this.mailFolder = (Lazy) LazyKt.lazy(new MailFolderLoader());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more;
    }

    public final String getMailFolder() {
        return (String) this.mailFolder.getValue();
    }

    public final void confirmFolder(String folder) {
        this.onFolderSelected.invoke(folder);
        // Dismissing with state loss allowed keeps a click arriving after state saving from
        // throwing IllegalStateException.
        dismissAllowingStateLoss();
    }

    public final void showDialog(FragmentManager manager) {
        try {
            // A dialog that is already added is not shown a second time, and any exception from
            // show is printed and then swallowed.
            if (isAdded()) {
                return;
            }

            show(manager, "MoreOperatorDialogFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
