/*
 * Builds and shows the app-upgrade dialog. createUpgradeDialog makes a non-cancelable AlertDialog
 * that also consumes the back key, stretches it to full width with a transparent background and
 * shows it. It then fills the title, release notes, website link, upgrade button and tip button.
 * The lookups follow show(), which is when AlertDialog installs its content view. The static
 * isDownloading flag is shared with UpgradeClickListener so repeated taps do not start a second
 * download. In a forced upgrade no view in the dialog dismisses it, while an optional upgrade lets
 * the tip button close it.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.game.mail.R;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.AppStrings;
import app.res.LanguageHelper;

import app.util.TextSpanBuilder;
import app.util.UiUtils;
import app.util.UtilsKt;
import kotlin.text.StringsKt;

public final class UpgradeDialog {
    /**
     * Stays true for the process lifetime once a download starts; nothing here resets it.
     */
    public static boolean isDownloading;

    /**
     * context must be non-null for the Builder; message may hold two language variants joined by
     * $$$, and url is the download address for the fallback path.
     */
    public static final AlertDialog createUpgradeDialog(Context context, boolean isForceUpgrade, String versionName, String message, String url) {
        View decorView;
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(url, "url");
        AlertDialog dialogCreate = new AlertDialog.Builder(context).setView(R.layout.layout_upgrade_dialog).setCancelable(false).create();
        Intrinsics.checkNotNullExpressionValue(dialogCreate, "Builder(context)\n       …                .create()");
        // setCancelable(false) alone does not cover key listeners, so this listener consumes the
        // back key, keycode 4, as well.
        dialogCreate.setOnKeyListener(DismissOnBackKeyListener.instance);
        Window window = dialogCreate.getWindow();
        // Zero decor padding lets the layout reach the window edges.
        if (window != null && (decorView = window.getDecorView()) != null) {
            decorView.setPadding(0, 0, 0, 0);
        }
        WindowManager.LayoutParams layoutParams = (window == null ? null : window.getAttributes());
        if (layoutParams != null) {
            // -1 is MATCH_PARENT and -2 below is WRAP_CONTENT, giving full width and a height that
            // fits the content.
            layoutParams.width = -1;
        }
        if (layoutParams != null) {
            layoutParams.height = -2;
        }
        if (layoutParams != null) {
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
        }
        if (window != null) {
            // Writes the changed attributes back so the window applies them.
            window.setAttributes(layoutParams);
        }
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialogCreate.show();
        TextView textView = (TextView) dialogCreate.findViewById(R.id.tvTitle);
        if (textView != null) {
            AppStrings appConfig = AppStrings.INSTANCE;
            textView.setText(AppStrings.PermissionStrings.getVersionUpgradeStr());
        }
        // The message carries both language variants separated by "$$$".
        List<String> parts = StringsKt.split(message, new String[]{"$$$"}, false, 0);
        // Chinese takes the part before $$$, any other language the part after. getOrNull returns
        // null when that part is missing; a message without $$$ splits into one part, so a
        // non-Chinese user gets null and the whole message is used below.
        String currentDescribe = LanguageHelper.INSTANCE.isChinese() ? (String) CollectionsKt.getOrNull(parts, 0) : (String) CollectionsKt.getOrNull(parts, 1);
        TextView textView2 = (TextView) dialogCreate.findViewById(R.id.tvContent);
        if (textView2 != null) {
            StringBuilder sb = new StringBuilder();
            AppStrings appConfig2 = AppStrings.INSTANCE;
            // Puts the version into the localized upgrade line, which is placed above the release
            // notes.
            String string = String.format(AppStrings.PermissionStrings.getForcedUpgradeStr(), Arrays.copyOf(new Object[]{versionName}, 1));
            Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
            sb.append(string);
            sb.append('\n');
            if (currentDescribe == null) {
                currentDescribe = message;
            }
            sb.append(currentDescribe);
            textView2.setText(sb.toString());
        }
        TextView textView3 = (TextView) dialogCreate.findViewById(R.id.tvWebsite);
        if (textView3 != null) {
            TextSpanBuilder spanBuilder = new TextSpanBuilder(textView3);
            AppStrings appConfig3 = AppStrings.INSTANCE;
            spanBuilder.append(AppStrings.PermissionStrings.getUpgradeGoOfficialWebsiteStr());
            spanBuilder.foregroundColor = Color.parseColor("#ff000000");
            spanBuilder.append("https://www.official-site.example");
            // The visible link text and the opened address are the same URL.
            LinkSpan linkDetail = new LinkSpan(context, new OpenLinkAction("https://www.official-site.example"));
            spanBuilder.setMovementMethodIfNeed();
            spanBuilder.clickSpan = linkDetail;
            spanBuilder.create();
            // Replaces the movement method so the link stays clickable while the text can also be
            // selected.
            textView3.setMovementMethod(new SelectableLinkMovementMethod());
        }
        TextView textView4 = (TextView) dialogCreate.findViewById(R.id.tvUpgrade);
        if (textView4 != null) {
            AppStrings appConfig4 = AppStrings.INSTANCE;
            textView4.setText(AppStrings.PermissionStrings.getUpgradeStr());
            // The button keeps the dialog open; the listener opens the store or runs the download
            // fallback.
            textView4.setOnClickListener(new UpgradeClickListener(context, url, versionName));
        }
        TextView textView5 = (TextView) dialogCreate.findViewById(R.id.tvTip);
        if (textView5 != null) {
            AppStrings appConfig5 = AppStrings.INSTANCE;
            if (isForceUpgrade) {
                // Consumes taps without acting, so the tip text cannot close a forced upgrade.
                textView5.setOnClickListener(NoOpClickListener.instance);
                textView5.setTextSize(12.0f);
                int iDpToPx = UtilsKt.dpToPx(15.0f);
                textView5.setPadding(iDpToPx, iDpToPx, iDpToPx, iDpToPx);
                // currentDescribe is reused as the tip label; the release notes were already
                // written above.
                currentDescribe = AppStrings.PermissionStrings.getNewVersionUpdateTipStr();
            } else {
                // Mode 0 only dismisses, making this the only exit from an optional upgrade.
                textView5.setOnClickListener(new DialogClickListener(dialogCreate, 0));
                textView5.setTextSize(16.0f);
                int iDpToPx2 = UtilsKt.dpToPx(20.0f);
                textView5.setPadding(iDpToPx2, iDpToPx2, iDpToPx2, iDpToPx2);
                currentDescribe = AppStrings.PermissionStrings.getUpdateLaterStr();
            }
            textView5.setText(currentDescribe);
        }
        // Returned already showing, so callers do not need to call show().
        return dialogCreate;
    }

    // Opens the link in a browser, or shows a failure toast when nothing can handle it.
    private static final class OpenLinkAction extends Lambda implements Function2 {
        private final String link;

        OpenLinkAction(String link) {
            super(2);
            this.link = link;
        }

        @Override
        public final Object invoke(Object o, Object o1) {
            View view = (View) o;
            Context context = (Context) o1;
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            // Checking for a handler first keeps startActivity from throwing when no browser is
            // installed.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                AppStrings appConfig = AppStrings.INSTANCE;
                UiUtils.showToast(AppStrings.PermissionStrings.getOperatingFailStr());
            }
            // Returns Unit to satisfy the Function2 contract.
            return Unit.INSTANCE;
        }
    }
}
