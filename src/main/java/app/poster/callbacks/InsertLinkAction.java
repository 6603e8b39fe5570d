/*
 * Handles confirmation of a link dialog: it closes the dialog, then runs two JavaScript calls in
 * the poster's rich editor. The first is RE.prepareInsert and the second is RE.insertLink with the
 * escaped url and display name. The two calls are issued in that order.
 */
package app.poster.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.models.poster.PosterActivity;
import com.ns.yc.yccustomtextlib.web.WebViewRichEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class InsertLinkAction extends Lambda<Unit> implements Function3<String, String, AlertDialog, Unit> {
    public final PosterActivity activity;
    public InsertLinkAction(PosterActivity activity) {
        super(3);
        this.activity = activity;
    }
    @Override
    public Unit invoke(String url, String name, AlertDialog dialog) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The dialog closes before the editor calls run.
        dialog.dismiss();
        WebViewRichEditor webViewRichEditor = ((ActivityPosterBinding) this.activity.getBinding()).richEditor;
        webViewRichEditor.exec("javascript:RE.prepareInsert();");
        webViewRichEditor.exec("javascript:RE.insertLink('" + escapeJs(url) + "', '" + escapeJs(name) + "');");
        return Unit.INSTANCE;
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of a
        // quote is not doubled again. For example, a'b becomes a\'b, and a\'b becomes a\\\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
