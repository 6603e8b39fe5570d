/*
 * Builds, fills and shows the app's dialogs and one popup menu. Each one is assembled from a
 * layout, localized strings from AppStrings.PermissionStrings, and listener objects that hold the
 * dialog and the caller's Kotlin callback. Methods that inflate a layout themselves check the
 * required child views in a fixed order and throw a NullPointerException naming the first missing
 * id. Methods that pass a layout id call show() before findViewById and skip any view that is
 * absent. Account and plan data come from AccountManager at call time. Every dialog method except
 * showLoadingDialog shows its dialog before returning it.
 */
package app.click;

import net.calnovan.NetworkUtil;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.wallet.db.entity.WalletView;
import com.game.mail.net.response.ItemBean;
import com.game.mail.net.response.PaymentBean;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.MailAccountEntity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.bindings.ActionClickListener;
import app.bindings.ChoiceListAdapter;
import app.bindings.ConfirmClickListener;
import app.binding2.EditTextBinding;
import app.binding2.RecyclerListBinding;
import app.notify.ChainListAdapter;
import app.notify.WalletListAdapter;
import app.pay.PaymentAdapter;
import app.res.AccountManager;
import app.res.AppStrings;
import app.res.LanguageHelper;
import app.ui.listener.MultiClickListener;
import app.util.UtilsKt;
import mail.media.ViewUtils;
import model.ColorText;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Dialog builder utility for the app.
 *
 * All functions centralize consistent dialog creation and layout.
 */
public final class AppDialogs {
    /**
     * The single shared instance. The static entry points showSimpleConfirm and
     * showVipDialogForAccount reach the instance methods through it. The class has no other
     * fields, so nothing is kept between dialogs.
     */
    public static final AppDialogs INSTANCE = new AppDialogs();

    /**
     * Show item context menu with replay/delete/star.
     *
     * @param view      Anchor view.
     * @param onItemClick Callback with the chosen entry.
     */
    public final void showItemMenu(View view, Function1<? super Integer, Unit> onItemClick) {
        // A null anchor throws here, before anything is inflated. onItemClick is not checked and
        // goes straight into the three entry listeners.
        Intrinsics.checkNotNullParameter(view, "view");

        // Inflate popup content.
        View inflate = LayoutInflater.from(view.getContext()).inflate(R.layout.item_menu, null, false);

        // Configure popup window.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        // setIsLaidOutInScreen exists only from API 29, hence the version guard. Older devices
        // keep the default layout bounds.
        if (Build.VERSION.SDK_INT >= 29) {
            popupWindow.setIsLaidOutInScreen(true);
        }

        // Wire replay menu entry.
        TextView replayTextView = (TextView) inflate.findViewById(R.id.tvReplay);
        // Each entry is optional: if the layout lacks its id, that entry is left out rather than
        // throwing, unlike the dialog builders below. Every entry gets the same popup and the same
        // onItemClick. The listener class and the trailing integer differ per entry, and they
        // decide what a tap does.
        if (replayTextView != null) {
            AppStrings companion = AppStrings.INSTANCE;
            replayTextView.setText(AppStrings.PermissionStrings.getReplayStr());
            replayTextView.setOnClickListener(new MultiClickListener(popupWindow, onItemClick, 1));
        }

        // Wire delete menu entry.
        TextView tvDelete = (TextView) inflate.findViewById(R.id.tvDelete);
        if (tvDelete != null) {
            AppStrings companion2 = AppStrings.INSTANCE;
            tvDelete.setText(AppStrings.PermissionStrings.getDeleteStr());
            tvDelete.setOnClickListener(new PopupClickListener(popupWindow, onItemClick, 0));
        }

        // Wire star menu entry.
        TextView starTextView = (TextView) inflate.findViewById(R.id.tvStar);
        if (starTextView != null) {
            AppStrings companion3 = AppStrings.INSTANCE;
            starTextView.setText(AppStrings.PermissionStrings.getStarStr());
            starTextView.setOnClickListener(new MenuActionClickListener(popupWindow, onItemClick, 0));
        }

        // Show popup above anchor.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The default drop-down spot is just below the anchor. This y offset lifts the popup by
        // the anchor height plus 68dp, so its top lands 68dp above the anchor's top. Example at
        // density 3: a 150px anchor gives -(150 + 204) = -354, putting the popup's top 204px above
        // the anchor's top edge. The system may still shift it if it would leave the screen.
        popupWindow.showAsDropDown(view, 0, -(view.getHeight() + UtilsKt.dpToPx(68.0f)));
    }

    /**
     * Show bottom sheet for wallet actions.
     *
     * @param context     Context.
     * @param title       Header title.
     * @param onCreate    Create wallet callback.
     * @param onImport    Import wallet callback.
     */
    public final AlertDialog showWalletChoiceDialog(Context context, String title, Function1<? super AlertDialog, Unit> onCreate, Function1<? super AlertDialog, Unit> onImport) {
        // Only title is guarded. context, onCreate and onImport go in unchecked.
        Intrinsics.checkNotNullParameter(title, "title");

        // Inflate bottom sheet content.
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.bottom_sheet_wallet, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup returns
        // null the exception at the end names that view. Example: if cancel and create exist but
        // import_wallet does not, i is R.id.import_wallet when the chain falls through.
        int i = R.id.cancel;

        // Resolve cancel button.
        TextView tvCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
        // Lookups run in the order cancel, create, import_wallet, tvHeader. The dialog is built
        // only when all four are found.
        if (tvCancel != null) {
            i = R.id.create;

            // Resolve create button.
            TextView tvCreate = (TextView) ViewBindings.findChildViewById(inflate, R.id.create);
            if (tvCreate != null) {
                i = R.id.import_wallet;

                // Resolve import button.
                TextView tvImport = (TextView) ViewBindings.findChildViewById(inflate, R.id.import_wallet);
                if (tvImport != null) {
                    i = R.id.tvHeader;

                    // Resolve title label.
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
                    if (tvTitle != null) {
                        // Create dialog.
                        LinearLayoutCompat root = (LinearLayoutCompat) inflate;
                        AlertDialog create = new AlertDialog.Builder(context).setView(root).create();
                        // Throws if create() returned null, which keeps the non-null contract for
                        // the dialog this method returns.
                        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026ot)\n            .create()");

                        // Apply strings.
                        AppStrings companion = AppStrings.INSTANCE;
                        // tvTitle gets a fixed string here but is overwritten with the caller's
                        // title a few lines down, so the caller's text is what shows.
                        tvTitle.setText(AppStrings.PermissionStrings.getWalletMoreOperationsStr());
                        tvCancel.setText(AppStrings.PermissionStrings.getCancelStr());
                        tvCreate.setText(AppStrings.PermissionStrings.getWalletCreateStr());
                        tvImport.setText(AppStrings.PermissionStrings.getWalletImportStr());

                        // Attach listeners.
                        tvCancel.setOnClickListener(new DialogDismissClickListener(create, 1));
                        tvCreate.setOnClickListener(new ActionClickListener(onCreate, create, 1));
                        tvImport.setOnClickListener(new MultiClickListener(onImport, create, 2));
                        tvTitle.setText(title);

                        // Apply window layout.
                        Window window = create.getWindow();
                        // getAttributes returns the window's own params object, and the edits
                        // below take effect only when it is passed back through setAttributes.
                        // Width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT and gravity 80 is
                        // Gravity.BOTTOM, which gives a full-width sheet pinned to the bottom
                        // edge.
                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                        if (attributes != null) {
                            attributes.width = -1;
                        }
                        if (attributes != null) {
                            attributes.height = -2;
                        }
                        if (attributes != null) {
                            attributes.gravity = 80;
                        }
                        if (window != null) {
                            window.setAttributes(attributes);
                        }
                        if (window != null) {
                            window.setWindowAnimations(R.style.DialogWindowAnim);
                        }
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.dialog_bottom_rounded_bg);
                        }
                        if (window != null) {
                            // Padding is cleared after the rounded background is set, because a
                            // new background can bring its own padding. Clearing it lets the sheet
                            // reach the screen edges.
                            View decorView = window.getDecorView();
                            if (decorView != null) {
                                decorView.setPadding(0, 0, 0, 0);
                            }
                        }

                        // Show dialog.
                        create.show();
                        return create;
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the id left in i
        // into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Show edit-text dialog for single input.
     *
     * @param context     Context.
     * @param title       Dialog title.
     * @param string      Default string to edit.
     * @param maxLength   Max length filter (0 means unlimited).
     * @param onConfirm   Confirm callback with input text.
     */
    public final AlertDialog showEditTextDialog(Context context, String title, String string, int maxLength, Function2<? super String, ? super AlertDialog, Unit> onConfirm) {
        // Both strings must be non-null; string fills the field's text and its hint below.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(string, "string");

        // Create dialog from inline view id.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.dialog_edit_text).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026it)\n            .create()");

        // Apply bottom window layout.
        applyWindowGravity(create, 80);
        // When the dialog is built from a layout id, its views are created only when the dialog is
        // shown. show() must therefore come before every findViewById below; called earlier, each
        // lookup returns null and each binding is silently skipped.
        create.show();

        // Bind title.
        TextView textView = (TextView) create.findViewById(R.id.tvTitle);
        if (textView != null) {
            textView.setText(title);
        }

        // Bind input.
        EditText edt = (EditText) create.findViewById(R.id.edt_content);
        // If the layout has no edt_content, the filter, keyboard action, text and focus steps are
        // all skipped, and the yes button's listener still receives edt, which is then null. When
        // the field exists, its keyboard action key gets its own listener built from onConfirm and
        // the dialog, alongside the yes button's listener.
        if (edt != null) {
            // Apply optional length filter.
            if (maxLength != 0) {
                // maxLength 0 leaves the default filters in place. Any other value replaces all
                // filters with a single LengthFilter; for example, 20 caps input at 20 characters.
                // The filter is set before setText, so it also trims the default string.
                edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }

            // Confirm on IME action.
            edt.setOnEditorActionListener(new EditorActionListener((Function2) onConfirm, create));
            // setText must come before setSelection, because the cursor index edt.length() is the
            // length of the text as set, after any filter. The same string serves as both text and hint,
            // so it reappears as a hint once the user clears the field.
            edt.setText(string);
            edt.setHint(string);
            edt.setSelection(edt.length());
        }

        // Bind confirm button.
        TextView yesButton = (TextView) create.findViewById(R.id.yes_button);
        if (yesButton != null) {
            AppStrings companion = AppStrings.INSTANCE;
            yesButton.setText(AppStrings.PermissionStrings.getCertainStr());
            // The listener gets the field itself rather than a copy of its current text, together
            // with the callback, the dialog and branch 1.
            yesButton.setOnClickListener(new ConfirmClickListener(edt, onConfirm, create, 1));
        }

        // Bind cancel button.
        TextView noButton = (TextView) create.findViewById(R.id.no_button);
        if (noButton != null) {
            AppStrings companion2 = AppStrings.INSTANCE;
            noButton.setText(AppStrings.PermissionStrings.getCancelStr());
            // Cancel receives only the dialog; onConfirm is not passed to it.
            noButton.setOnClickListener(new DismissDialogListener(create, 0));
        }

        // Focus and show keyboard.
        if (edt != null) {
            // Focus is requested first. The keyboard runnable is then posted to the field's queue
            // with a 100ms delay, so it runs after the dialog's show and this focus request have
            // been processed.
            edt.requestFocus();
        }
        if (edt != null) {
            // The runnable is built from the caller's context, not from the field or the dialog.
            edt.postDelayed(new ShowKeyboardRunnable(context), 100L);
        }

        // Let the soft keyboard show.
        Window window = create.getWindow();
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM on its window when it finds no text-input view
        // in the content it was given, which stops the soft keyboard from attaching. Clearing the
        // flag lets the keyboard open for edt.
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        return create;
    }

    /**
     * Show confirm dialog with optional "later" action.
     *
     * @param context     Context.
     * @param title       Dialog title.
     * @param desc        Description text.
     * @param button      Confirm button text.
     * @param showLater   Whether to show "later" option.
     * @param onConfirm   Confirm callback.
     */
    public final AlertDialog showConfirmDialog(Context context, String title, String desc, String button, boolean showLater, Function1<? super AlertDialog, Unit> onConfirm) {
        // title, desc and button must be non-null; context and onConfirm are not checked.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(button, "button");

        // Inflate dialog content.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_action, null, false);
        // Required views are checked in the order deleteImage, ok_button, tvContent, tvLater,
        // tvTitle. i tracks the view being checked, so the exception below names the first one
        // missing.
        int i = R.id.deleteImage;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.deleteImage)) != null) {
            i = R.id.ok_button;

            // Resolve confirm button.
            TextView okButton = (TextView) ViewBindings.findChildViewById(inflate, R.id.ok_button);
            if (okButton != null) {
                i = R.id.tvContent;

                // Resolve description label.
                TextView tvContent = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContent);
                if (tvContent != null) {
                    i = R.id.tvLater;

                    // Resolve later button.
                    TextView tvLater = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLater);
                    if (tvLater != null) {
                        i = R.id.tvTitle;

                        // Resolve title label.
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (tvTitle != null) {
                            // Create dialog.
                            FrameLayout frameLayout = (FrameLayout) inflate;
                            // setCancelable(false) means neither Back nor a touch outside closes
                            // this dialog.
                            AlertDialog create = new AlertDialog.Builder(context).setView(frameLayout).setCancelable(false).create();
                            Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026                .create()");
                            // Gravity 17 is Gravity.CENTER. Showing before binding is fine here
                            // because the views were resolved from the inflated layout, not looked
                            // up through the dialog.
                            applyWindowGravity(create, 17);
                            create.show();

                            // Bind content.
                            tvTitle.setText(title);
                            tvContent.setText(desc);
                            okButton.setText(button);
                            // The confirm listener gets onConfirm, the dialog and branch 0;
                            // whether the dialog closes after confirming is decided by that
                            // listener.
                            okButton.setOnClickListener(new ViewActionClickListener(onConfirm, create, 0));

                            // Apply optional "later" behavior.
                            if (showLater) {
                                // With the later option on, the confirm button gets a fixed text
                                // color and a second background, and tvLater shows a localized
                                // label with its own dismiss listener. With it off, tvLater is
                                // hidden and only the confirm button remains.
                                okButton.setTextColor(Color.parseColor("#724127"));
                                okButton.setBackgroundResource(R.drawable.confirm_later_bg);
                                ViewUtils.setVisible(tvLater, true);
                                AppStrings companion = AppStrings.INSTANCE;
                                tvLater.setText(AppStrings.PermissionStrings.getLaterStr());
                                tvLater.setOnClickListener(new DismissDialogOptionListener(create, 0));
                            } else {
                                ViewUtils.setVisible(tvLater, false);
                            }
                            return create;
                        }
                    }
                }
            }
        }
        // Same failure path as in showWalletChoiceDialog: the id left in i names the missing view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Show share dialog with invite card rendering.
     *
     * @param context     Context.
     */
    public final AlertDialog showShareDialog(Context context) {
        // Create dialog from layout id.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.dialog_share).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026                .create()");
        // Padding is cleared before the attributes are edited. This sheet uses the same bottom,
        // full-width layout as the others but with dialog_bg and no window animation.
        Window window = create.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        // Apply bottom window layout.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = 80;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_bg);
        }
        // The layout id becomes views only on show(), which is why every lookup below comes after
        // this call.
        create.show();

        // Bind close button.
        View closeButton = create.findViewById(R.id.ivClose);
        if (closeButton != null) {
            // The close icon is optional; when present, its listener gets the dialog with branch
            // 0.
            closeButton.setOnClickListener(new ClickHandler(create, 0));
        }

        // Bind share header and description.
        TextView textView = (TextView) create.findViewById(R.id.tv_share_head);
        if (textView != null) {
            AppStrings companion = AppStrings.INSTANCE;
            textView.setText(AppStrings.PermissionStrings.getJalvaBexShareTitleStr());
        }
        TextView tvShareIntroduction = (TextView) create.findViewById(R.id.tv_share_introduction);
        if (tvShareIntroduction != null) {
            AppStrings companion2 = AppStrings.INSTANCE;
            tvShareIntroduction.setText(AppStrings.PermissionStrings.getInviteShareDesStr());
        }

        // Reads the current account at call time. The account string, passed through
        // NetworkUtil.substringBeforeAt, fills this label here and, computed again, the card label
        // below.
        String substringBeforeAt = NetworkUtil.substringBeforeAt(AccountManager.getCurrentAccountView().getAccountEntity().getAccount());
        TextView textView2 = (TextView) create.findViewById(R.id.tv_share_account);
        if (textView2 != null) {
            textView2.setText(substringBeforeAt);
        }
        TextView textView3 = (TextView) create.findViewById(R.id.tv_copy);
        if (textView3 != null) {
            // The copy listener is built from the context alone, not from the account text or the
            // dialog.
            textView3.setOnClickListener(new TaggedClickListener(context, 0));
            AppStrings companion3 = AppStrings.INSTANCE;
            textView3.setText(AppStrings.PermissionStrings.getCopyCodeStr());
        }
        TextView textView4 = (TextView) create.findViewById(R.id.tv_share);
        if (textView4 != null) {
            AppStrings companion4 = AppStrings.INSTANCE;
            textView4.setText(AppStrings.PermissionStrings.getInviteShareBtnTitle());
            // The share and save listeners each take both the context and the dialog, but the two
            // classes take them in opposite order.
            textView4.setOnClickListener(new MenuActionClickListener(context, create, 1));
        }
        TextView textView5 = (TextView) create.findViewById(R.id.tv_save);
        if (textView5 != null) {
            AppStrings companion5 = AppStrings.INSTANCE;
            textView5.setText(AppStrings.PermissionStrings.getSaveShareImageStr());
            textView5.setOnClickListener(new DialogClickListener(create, context, 1));
        }

        // Bind share card details.
        View shareContent = create.findViewById(R.id.cv_share_content);
        // The card section fills a second set of views inside cv_share_content, separate from the
        // dialog's own header and description. If the card is missing, the whole block, including
        // the avatar, is skipped.
        if (shareContent != null) {
            AccountView account = AccountManager.getCurrentAccountView();
            TextView tv_share_head = (TextView) shareContent.findViewById(R.id.tv_card_head);
            if (tv_share_head != null) {
                AppStrings companion6 = AppStrings.INSTANCE;
                tv_share_head.setText(AppStrings.PermissionStrings.getJalvaBexShareTitleStr());
            }
            TextView tv_share_introduction = (TextView) shareContent.findViewById(R.id.tv_card_introduction);
            if (tv_share_introduction != null) {
                AppStrings companion7 = AppStrings.INSTANCE;
                // The card's copy of the introduction has every newline removed (literal,
                // case-sensitive replace), while the dialog's tv_share_introduction above keeps
                // the line breaks.
                tv_share_introduction.setText(StringsKt.replace(AppStrings.PermissionStrings.getInviteShareDesStr(), "\n", "", false));
            }
            TextView tv_code_tip = (TextView) shareContent.findViewById(R.id.tv_code_tip);
            if (tv_code_tip != null) {
                AppStrings companion8 = AppStrings.INSTANCE;
                tv_code_tip.setText(AppStrings.PermissionStrings.getMyInviteCodeStr());
            }
            TextView tv_note_info = (TextView) shareContent.findViewById(R.id.tv_note_info);
            if (tv_note_info != null) {
                AppStrings companion9 = AppStrings.INSTANCE;
                tv_note_info.setText(AppStrings.PermissionStrings.getShareViewTipStr());
            }
            TextView tv_mail_info = (TextView) shareContent.findViewById(R.id.tv_mail_info);
            if (tv_mail_info != null) {
                AppStrings companion10 = AppStrings.INSTANCE;
                tv_mail_info.setText(AppStrings.PermissionStrings.getLoveMailAgainStr());
            }

            TextView tv_share_account = (TextView) shareContent.findViewById(R.id.tv_card_account);
            if (tv_share_account != null) {
                String substringBeforeAt2 = NetworkUtil.substringBeforeAt(account.getAccountEntity().getAccount());
                // Resize text to fit card width.
                tv_share_account.setText(substringBeforeAt2);
                // This loop resizes the label's own Paint. It starts from 29 and steps down by 1
                // until the text fits the screen width minus 156dp. measureText starts at
                // Float.MAX_VALUE, so the loop runs at least once and the largest size tried is
                // 28. Example: a 1080px screen at density 3 leaves 1080 - 468 = 612px; a name
                // measuring 650px at 28 and 600px at 27 stops with f = 27.
                Paint paint = tv_share_account.getPaint();
                int screenWidth = UtilsKt.getScreenWidth(context) - UtilsKt.dpToPx(156.0f);
                float f = 29.0f;
                float measureText = Float.MAX_VALUE;
                while (measureText > screenWidth) {
                    f += -1.0f;
                    paint.setTextSize(UtilsKt.dipToPx(f, context));
                    measureText = paint.measureText(substringBeforeAt2);
                }
                // TextView.setTextSize(float) reads f as scaled pixels (sp).
                if (!(tv_share_account.getTextSize() == f)) {
                    tv_share_account.setTextSize(f);
                }
            }

            // Apply account avatar/nickname if available.
            MailAccountEntity mailAccountEntity = account.getMailAccountEntity();
            // The avatar and name are set only when the account has a mail entity; otherwise the
            // card keeps the layout's defaults.
            if (mailAccountEntity != null) {
                ImageView ivAvatar = (ImageView) shareContent.findViewById(R.id.iv_avatar);
                TextView tvAvatar = (TextView) shareContent.findViewById(R.id.tv_avatar);
                TextView textView6 = (TextView) shareContent.findViewById(R.id.tv_name);
                // An empty icon string selects the text avatar: the nickname is drawn on a
                // drawable built from the account's icon color. A non-empty icon is loaded by
                // Glide as a circle crop, with the small logo shown while loading or on error, and
                // both the source and the transformed image cached on disk.
                boolean z = mailAccountEntity.getIcon().length() == 0;
                // These checks throw if the card layout lacks iv_avatar or tv_avatar; tv_name is
                // used without a check.
                Intrinsics.checkNotNullExpressionValue(ivAvatar, "ivAvatar");

                // Render avatar or text fallback.
                if (z) {
                    ViewUtils.setVisible(ivAvatar, false);
                    Intrinsics.checkNotNullExpressionValue(tvAvatar, "tvAvatar");
                    ViewUtils.setVisible(tvAvatar, true);
                    tvAvatar.setText(mailAccountEntity.getAccountNickName());
                    tvAvatar.setBackground(UtilsKt.createColorDrawable(mailAccountEntity.getIconColor()));
                } else {
                    ViewUtils.setVisible(ivAvatar, true);
                    Intrinsics.checkNotNullExpressionValue(tvAvatar, "tvAvatar");
                    ViewUtils.setVisible(tvAvatar, false);
                    Glide.with(context).load(mailAccountEntity.getIcon())
                            .apply(((RequestOptions) RequestOptions.circleCropTransform().error(R.mipmap.ic_logo_sm).placeholder(R.mipmap.ic_logo_sm)).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(ivAvatar);
                }
                textView6.setText(mailAccountEntity.getAccountNickName());
            }
        }
        return create;
    }

    /**
     * Show dialog offering VIP to receive mail.
     *
     * @param context     Context.
     * @param address     Receiver address text.
     * @param bean        Payment bean for display.
     * @param onReceive   Callback with the user's choice.
     */
    public static AlertDialog showVipReceiveDialog(Context context, String address, PaymentBean bean, Function1<? super Boolean, Unit> onReceive) {
        // Only address is checked. bean is dereferenced without a check once the VIP card is
        // found, so a null bean fails there.
        Intrinsics.checkNotNullParameter(address, "address");

        // Create dialog from layout id.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.dialog_receive_mail).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context).setView\u2026og_receive_mail).create()");
        // Centered and full width; the lookups come after show() because a layout id yields its
        // views only then.
        applyWindowGravity(create, 17);
        create.show();

        // Bind buy tip.
        TextView textView = (TextView) create.findViewById(R.id.tvDialogTitle);
        if (textView != null) {
            AppStrings companion = AppStrings.INSTANCE;
            textView.setText(AppStrings.PermissionStrings.getBuyMailTipStr());
        }

        // Bind VIP tip.
        TextView textView2 = (TextView) create.findViewById(R.id.tvDialogContent);
        if (textView2 != null) {
            AppStrings companion2 = AppStrings.INSTANCE;
            textView2.setText(AppStrings.PermissionStrings.getMailReceiveVipTipStr());
        }

        // Bind address.
        TextView textView3 = (TextView) create.findViewById(R.id.tvAddress);
        if (textView3 != null) {
            textView3.setText(address);
        }
        // The card is optional: if vip_item_card is missing, every bean read in this block is
        // skipped too.
        View vipCardView = create.findViewById(R.id.vip_item_card);
        if (vipCardView != null) {
            // Bind VIP info.
            TextView textView4 = (TextView) vipCardView.findViewById(R.id.tvContent);
            if (textView4 != null) {
                // 0 is View.VISIBLE and -1 is white, so the description is forced visible in white
                // on the card.
                textView4.setVisibility(0);
            }
            if (textView4 != null) {
                textView4.setTextColor(-1);
            }
            if (textView4 != null) {
                PaymentAdapter.PaymentTextFormatter formatter = PaymentAdapter.formatter;
                AppStrings companion3 = AppStrings.INSTANCE;
                // The shared formatter combines the default VIP text with the plan's items and its
                // day_points value.
                textView4.setText(formatter.formatDescription(AppStrings.PermissionStrings.getVipPayDefaultDescribeStr(), bean.getItems(), bean.getDay_points()));
            }

            // Load VIP swatch.
            ImageView imageView2 = (ImageView) vipCardView.findViewById(R.id.ivDrawable);
            if (imageView2 != null) {
                imageView2.setImageResource(LanguageHelper.INSTANCE.isChinese() ? R.mipmap.vip_swatch_cn : R.mipmap.vip_swatch_en);
                imageView2.setVisibility(0);
            }

            // Bind struck-through original amount.
            TextView textView5 = (TextView) vipCardView.findViewById(R.id.tvOriginalAmount);
            if (textView5 != null) {
                textView5.setTextColor(Color.parseColor("#59000000"));
            }
            if (textView5 != null) {
                // OR-ing in flag 16 adds strike-through while keeping any flags already set.
                textView5.setPaintFlags(textView5.getPaintFlags() | 16);
            }
            if (textView5 != null) {
                // Money is divided by 100 and cast to int, so 1999 shows as "19" and 50 shows as
                // "0". The fraction is dropped, not rounded.
                textView5.setText(String.valueOf((int) (bean.getMoney() / 100.0f)));
            }

            // Bind validity.
            TextView tvValidity = (TextView) vipCardView.findViewById(R.id.tvValidity);
            if (tvValidity != null) {
                tvValidity.setText(PaymentAdapter.formatter.formatDuration(bean.getYear(), bean.getMonth(), bean.getDay()));
            }

            // Load first item icon.
            ImageView imageView3 = (ImageView) vipCardView.findViewById(R.id.ivIcon);
            // Glide is bound to the icon view. getOrNull returns null for an empty item list, so
            // Glide then receives a null model, and only a placeholder is configured.
            com.bumptech.glide.RequestManager requestManager = Glide.with(imageView3);
            ItemBean firstItem = CollectionsKt.getOrNull(bean.getItems(), 0);
            ((com.bumptech.glide.RequestBuilder<?>) requestManager.load(firstItem != null ? firstItem.getIcon_url() : null).placeholder(R.drawable.img_banner_default)).into(imageView3);
        }

        // Bind receive now action.
        TextView textView6 = (TextView) create.findViewById(R.id.tvReceive);
        if (textView6 != null) {
            AppStrings companion4 = AppStrings.INSTANCE;
            textView6.setText(AppStrings.PermissionStrings.getReceiveMailStr());
            // Both actions pass the dialog and onReceive, but through different listener classes
            // and branch numbers; which Boolean each one reports is decided inside those
            // listeners.
            textView6.setOnClickListener(new DialogClickListener(create, onReceive, 0));
        }

        // Bind receive later action.
        TextView textView7 = (TextView) create.findViewById(R.id.tvLater);
        if (textView7 != null) {
            AppStrings companion5 = AppStrings.INSTANCE;
            textView7.setText(AppStrings.PermissionStrings.getLaterReceiveMailStr());
            textView7.setOnClickListener(new DialogResultListener(create, (Function1) onReceive, 1));
        }
        return create;
    }

    /**
     * Show two-button dialog with optional text fields.
     *
     * @param context     Context.
     * @param title       Title text.
     * @param desc        Description text.
     * @param rightButton Right action text.
     * @param leftButton  Left action text.
     * @param onResult    Callback with the user's choice.
     */
    public static AlertDialog showTwoButtonDialog(Context context, String title, String desc, String rightButton, String leftButton, Function1<? super Boolean, Unit> onResult) {
        // All four strings must be non-null. An empty string hides the matching view instead of
        // showing it blank.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(rightButton, "rightButton");
        Intrinsics.checkNotNullParameter(leftButton, "leftButton");

        // Create dialog from layout id.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.dialog_skip_bind_phone).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context).setView\u2026skip_bind_phone).create()");
        applyWindowGravity(create, 17);
        create.show();

        // Bind title label.
        TextView tvTitle = (TextView) create.findViewById(R.id.tvDialogTitle);
        if (tvTitle != null) {
            // Example: title "" with desc "Skip?" hides the title and shows only the text. The
            // same rule hides either button when its label is empty.
            ViewUtils.setVisible(tvTitle, title.length() > 0);
            tvTitle.setText(title);
        }

        // Bind description label.
        TextView tvContent = (TextView) create.findViewById(R.id.tvDialogContent);
        if (tvContent != null) {
            ViewUtils.setVisible(tvContent, desc.length() > 0);
            tvContent.setText(desc);
        }

        // Bind left action button.
        TextView planTwoButton = (TextView) create.findViewById(R.id.plan_two_button);
        if (planTwoButton != null) {
            ViewUtils.setVisible(planTwoButton, leftButton.length() > 0);
            planTwoButton.setText(leftButton);
            // Both buttons share DialogResultListener and onResult; branch 0 on the left and
            // branch 1 on the right are what tell the two answers apart.
            planTwoButton.setOnClickListener(new DialogResultListener(create, (Function1<Boolean, Unit>) onResult, 0));
        }

        // Bind right action button.
        TextView planOneButton = (TextView) create.findViewById(R.id.plan_one_button);
        if (planOneButton != null) {
            ViewUtils.setVisible(planOneButton, rightButton.length() > 0);
            planOneButton.setText(rightButton);
            planOneButton.setOnClickListener(new DialogResultListener(create, (Function1<Boolean, Unit>) onResult, 1));
        }
        return create;
    }

    /**
     * Show VIP product dialog by plan id.
     *
     * @param context Context.
     * @param type    Message kind: 0 opened, 1 upgraded, 2 renewed.
     * @param groupId VIP plan id to look up.
     */
    public final AlertDialog showVipDialog(Context context, int type, int groupId) {
        // Only context is checked; type and groupId are used as given.
        Intrinsics.checkNotNullParameter(context, "context");

        // Resolve payment bean; skip when not loaded.
        AccountManager accountManager = AccountManager.INSTANCE;
        // paymentList is shared state on AccountManager, read at call time. If it is null, or no
        // bean's id equals groupId, the method returns null without creating or showing anything,
        // so callers must handle null.
        List<PaymentBean> list = AccountManager.paymentList;
        PaymentBean bean = null;
        if (list != null) {
            Iterator<PaymentBean> iterator = list.iterator();
            while (true) {
                // A linear scan that keeps the first bean whose id matches; any later bean with
                // the same id is ignored.
                if (!iterator.hasNext()) {
                    break;
                }
                PaymentBean next = iterator.next();
                if (next.getId() == groupId) {
                    bean = next;
                    break;
                }
            }
            PaymentBean bean2 = bean;
            if (bean2 == null) {
                return null;
            }

            // Inflate VIP dialog content.
            LayoutInflater from = LayoutInflater.from(context);
            View inflate = from.inflate(R.layout.dialog_my_vip_center, null, false);
            // Required views, checked in order: agreeButton, tvVipConfirm, tvDescription,
            // tvVipTitle, tvTimeout, vipIconBg, vipIconImage. The exception below names the first
            // one missing.
            int i = R.id.agreeButton;

            // Resolve VIP level icon.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.agreeButton);
            if (imageView != null) {
                i = R.id.tvVipConfirm;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVipConfirm);
                if (textView != null) {
                    i = R.id.tvDescription;

                    // Resolve description label.
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDescription);
                    if (tvDescription != null) {
                        i = R.id.tvVipTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVipTitle);
                        if (tvTitle != null) {
                            i = R.id.tvTimeout;

                            // Resolve timeout label.
                            TextView tvTimeout = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTimeout);
                            if (tvTimeout != null) {
                                i = R.id.vipIconBg;
                                View vipIconBg = ViewBindings.findChildViewById(inflate, R.id.vipIconBg);
                                if (vipIconBg != null) {
                                    i = R.id.vipIconImage;
                                    if (ViewBindings.findChildViewById(inflate, R.id.vipIconImage) != null) {
                                        // Create dialog.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        AlertDialog create = new AlertDialog.Builder(context).setView(constraintLayout).create();
                                        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026                .create()");
                                        applyWindowGravity(create, 17);

                                        // The base label is the plan's duration text with "VIP"
                                        // appended. Plans 1 to 3 wrap it as "Lv1(...)" and so on,
                                        // while other ids keep it bare. Example: if formatDuration
                                        // returns "30 days", plan 2 gives "Lv2(30 daysVIP)".
                                        String formatValidity2 = PaymentAdapter.formatter.formatDuration(bean2.getYear(), bean2.getMonth(), bean2.getDay()) + "VIP";
                                        String levelText = formatValidity2;

                                        // Apply VIP theme by group id.
                                        switch (groupId) {
                                            // Each known plan sets its level icon, background and
                                            // one text color shared by the title, description,
                                            // timeout and button. Any other groupId keeps the
                                            // layout's defaults.
                                            case 1:
                                                imageView.setImageResource(R.mipmap.icon_vip_level_1);
                                                vipIconBg.setBackgroundResource(R.drawable.bottom_vip_line_bg);
                                                int color = Color.parseColor("#7F4537");
                                                tvTitle.setTextColor(color);
                                                tvDescription.setTextColor(color);
                                                tvTimeout.setTextColor(color);
                                                textView.setTextColor(color);
                                                levelText = "Lv1(" + formatValidity2 + ')';
                                                break;
                                            case 2:
                                                imageView.setImageResource(R.mipmap.icon_vip_level_2);
                                                vipIconBg.setBackgroundResource(R.drawable.bottom_vip_centre_bg);
                                                int color2 = Color.parseColor("#463F6E");
                                                tvTitle.setTextColor(color2);
                                                tvDescription.setTextColor(color2);
                                                tvTimeout.setTextColor(color2);
                                                textView.setTextColor(color2);
                                                levelText = "Lv2(" + formatValidity2 + ')';
                                                break;
                                            case 3:
                                                imageView.setImageResource(R.mipmap.icon_vip_level_3);
                                                vipIconBg.setBackgroundResource(R.drawable.bottom_vip_high_bg);
                                                int color3 = Color.parseColor("#A64000");
                                                tvTitle.setTextColor(color3);
                                                tvDescription.setTextColor(color3);
                                                tvTimeout.setTextColor(color3);
                                                textView.setTextColor(color3);
                                                levelText = "Lv3(" + formatValidity2 + ')';
                                                break;
                                        }

                                        // Format body text by type and plan.
                                        if (type == 0) {
                                            // Types 0 and 1 fill the description with the level
                                            // label and the joined item names. Type 2 uses the
                                            // bare label, the names, and the label with "VIP"
                                            // removed (any case) and trimmed, so "30 daysVIP"
                                            // becomes "30 days". Any other type leaves the title
                                            // and description as the layout has them.
                                            AppStrings companion = AppStrings.INSTANCE;
                                            tvTitle.setText(AppStrings.PermissionStrings.getVipOpenSuccessStr());
                                            // Arrays.copyOf only builds the argument array for
                                            // String.format. The template's placeholders must
                                            // match its length: two here, three for type 2.
                                            Object[] copyOf = Arrays.copyOf(new Object[]{levelText, joinItemNames(bean2.getItems())}, 2);
                                            String format = String.format(AppStrings.PermissionStrings.getMyVipAlertCenterTipStr(), Arrays.copyOf(copyOf, copyOf.length));
                                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                            tvDescription.setText(format);
                                        } else if (type != 1) {
                                            if (type == 2) {
                                                AppStrings companion3 = AppStrings.INSTANCE;
                                                tvTitle.setText(AppStrings.PermissionStrings.getRenewalSuccessTipStr());
                                                Object[] copyOf2 = Arrays.copyOf(new Object[]{formatValidity2, joinItemNames(bean2.getItems()), StringsKt.trim(StringsKt.replace(formatValidity2, "VIP", "", true)).toString()}, 3);
                                                String format2 = String.format(AppStrings.PermissionStrings.getMyVipAlertCenterExpireTipStr(), Arrays.copyOf(copyOf2, copyOf2.length));
                                                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                                                tvDescription.setText(format2);
                                            }
                                        } else {
                                            AppStrings companion5 = AppStrings.INSTANCE;
                                            tvTitle.setText(AppStrings.PermissionStrings.getUpdateSuccessTipStr());

                                            Object[] copyOf3 = Arrays.copyOf(new Object[]{levelText, joinItemNames(bean2.getItems())}, 2);
                                            String format3 = String.format(AppStrings.PermissionStrings.getMyVipAlertCenterUpdateTipStr(), Arrays.copyOf(copyOf3, copyOf3.length));
                                            Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                                            tvDescription.setText(format3);
                                        }

                                        // Bind VIP timeout display.
                                        MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
                                        StringBuilder sb = new StringBuilder();
                                        AppStrings companion6 = AppStrings.INSTANCE;
                                        sb.append(AppStrings.PermissionStrings.getVipTimeoutStr());
                                        // The current account is read again here. A vipId of 3
                                        // shows the permanent-use text; otherwise the expiry time
                                        // is formatted with the pattern yyyy.MM.dd. With no mail
                                        // entity, the current time is formatted instead.
                                        boolean z = mailAccountEntity != null && mailAccountEntity.getVipId() == 3;
                                        String str;
                                        if (z) {
                                            str = AppStrings.PermissionStrings.getPermanentUseStr();
                                        } else {
                                            str = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE).format(new Date(mailAccountEntity != null ? mailAccountEntity.getVipExpireAt() : System.currentTimeMillis()));
                                        }
                                        sb.append(str);
                                        tvTimeout.setText(sb.toString());

                                        // Bind confirm action.
                                        textView.setText(AppStrings.PermissionStrings.getMyVipTipAlertBtnTitleStr());
                                        // The confirm button receives only the dialog with branch
                                        // 0, not the plan data.
                                        textView.setOnClickListener(new DialogDismissClickListener(create, 0));
                                        // Unlike most builders here, show() comes after all the
                                        // binding; the views came from the inflated layout, so
                                        // they already exist.
                                        create.show();
                                        return create;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a matching bean was found but a required view is missing.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only when paymentList is null.
        return null;
    }

    /**
     * Show password input dialog.
     *
     * @param context    Context.
     * @param onConfirm Confirm callback with dialog and input.
     */
    public static AlertDialog showPasswordDialog(Context context, Function2<? super AlertDialog, ? super String, Unit> onConfirm) {
        // Inflate password dialog content.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_verify_wallet_password, null, false);
        // Required views, in order: etPassword, cancel, tvConfirm, tvHeader, vBottomBg, vInputBg.
        // The last two are checked for presence only.
        int i = R.id.etPassword;

        // Resolve password input.
        EditText edtPassword = (EditText) ViewBindings.findChildViewById(inflate, R.id.etPassword);
        if (edtPassword != null) {
            i = R.id.cancel;

            // Resolve cancel button.
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(inflate, R.id.cancel);
            if (tvCancel != null) {
                i = R.id.tvConfirm;

                // Resolve confirm button.
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvConfirm);
                if (tvConfirm != null) {
                    i = R.id.tvHeader;

                    // Resolve title label.
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
                    if (tvTitle != null) {
                        i = R.id.vBottomBg;
                        if (ViewBindings.findChildViewById(inflate, R.id.vBottomBg) != null) {
                            i = R.id.vInputBg;
                            if (ViewBindings.findChildViewById(inflate, R.id.vInputBg) != null) {
                                // Create dialog.
                                FrameLayout frameLayout = (FrameLayout) inflate;
                                // The confirm listener receives this binding rather than the bare
                                // field, together with onConfirm (which takes the dialog and a
                                // String), the dialog and branch 2. Cancel gets only the dialog.
                                EditTextBinding editTextBinding = new EditTextBinding(frameLayout, edtPassword, tvCancel, tvConfirm, tvTitle);
                                AlertDialog create = new AlertDialog.Builder(context).setView(frameLayout).create();
                                Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026                .create()");
                                applyWindowGravity(create, 17);

                                // Apply strings and listeners.
                                AppStrings companion = AppStrings.INSTANCE;
                                tvTitle.setText(AppStrings.PermissionStrings.getWalletVerifyPasswordStr());
                                edtPassword.setHint(AppStrings.PermissionStrings.getWalletVerifyPasswordPlaceholderStr());
                                tvCancel.setText(AppStrings.PermissionStrings.getCancelStr());
                                tvConfirm.setText(AppStrings.PermissionStrings.getCertainStr());

                                // Bind actions.
                                tvCancel.setOnClickListener(new MultiActionClickListener(create, 0));
                                tvConfirm.setOnClickListener(new ConfirmClickListener(onConfirm, create, editTextBinding, 2));
                                create.show();
                                return create;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Show wallet selection dialog.
     *
     * @param context        Context.
     * @param onSelectWallet Select wallet callback.
     * @param onAddWallet    Add wallet callback.
     */
    public final AlertDialog showWalletListDialog(Context context, Function2<? super AlertDialog, ? super WalletView, Unit> onSelectWallet, Function2<? super AlertDialog, ? super ChainEntity, Unit> onAddWallet) {
        // Inflate wallet list dialog content.
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.dialog_wallets, null, false);
        // Required views, in order: barrier, iMorePayText, ivClose, rvWallets, rvWalletsType,
        // tvChainName, tvHeader, vBottomBg.
        int i = R.id.barrier;

        // Resolve barrier.
        if (((Barrier) ViewBindings.findChildViewById(inflate, R.id.barrier)) != null) {
            i = R.id.iMorePayText;

            // Resolve add button.
            ImageView iMorePayText = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iMorePayText);
            if (iMorePayText != null) {
                i = R.id.ivClose;

                // Resolve close button.
                ImageView ivClose = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                if (ivClose != null) {
                    i = R.id.rvWallets;

                    // Resolve wallets list.
                    RecyclerView rvWallets = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvWallets);
                    if (rvWallets != null) {
                        i = R.id.rvWalletsType;

                        // Resolve chains list.
                        RecyclerView rvChains = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvWalletsType);
                        if (rvChains != null) {
                            i = R.id.tvChainName;

                            // Resolve chain label.
                            TextView tvChainName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvChainName);
                            if (tvChainName != null) {
                                i = R.id.tvHeader;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
                                if (tvTitle != null) {
                                    i = R.id.vBottomBg;
                                    if (ViewBindings.findChildViewById(inflate, R.id.vBottomBg) != null) {
                                        // Create dialog.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        // The binding wraps the root and six child views; its
                                        // label and appRecyclerView fields are what the chain
                                        // callback below updates.
                                        RecyclerListBinding recyclerListBinding = new RecyclerListBinding(constraintLayout, iMorePayText, ivClose, rvWallets, rvChains, tvChainName, tvTitle);
                                        AlertDialog create = new AlertDialog.Builder(context).setView(constraintLayout).create();
                                        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026ot)\n            .create()");

                                        // Bind close and title.
                                        ivClose.setOnClickListener(new ClickDispatcher(create, 0));
                                        AppStrings companion = AppStrings.INSTANCE;
                                        tvTitle.setText(AppStrings.PermissionStrings.getWalletListStr());

                                        // Configure wallet adapter and selection callbacks.
                                        final ChainListAdapter chainListAdapter = new ChainListAdapter((chainNameObj, listObj) -> {
                                            // Runs when ChainListAdapter reports a chain together
                                            // with its wallets. The binding's label gets the chain
                                            // name, and the wallets are submitted to the adapter
                                            // on appRecyclerView, but only if that adapter is a
                                            // WalletListAdapter; otherwise nothing beyond the
                                            // label changes.
                                            ChainEntity chainName = (ChainEntity) chainNameObj;
                                            List<WalletView> list = (List<WalletView>) listObj;
                                            Intrinsics.checkNotNullParameter(chainName, "chainName");
                                            Intrinsics.checkNotNullParameter(list, "list");
                                            recyclerListBinding.label.setText(chainName.getName());
                                            RecyclerView.Adapter adapter = recyclerListBinding.appRecyclerView.getAdapter();
                                            WalletListAdapter walletListAdapter = null;
                                            if (adapter instanceof WalletListAdapter) {
                                                walletListAdapter = (WalletListAdapter) adapter;
                                            }
                                            if (walletListAdapter != null) {
                                                walletListAdapter.submitWallets(list);
                                            }
                                            return Unit.INSTANCE;
                                        });
                                        // The wallet adapter takes two callbacks. A tapped wallet
                                        // goes to onSelectWallet along with the dialog; the add
                                        // action goes to onAddWallet with a chain.
                                        rvWallets.setAdapter(new WalletListAdapter(walletObj -> {
                                            WalletView it = (WalletView) walletObj;
                                            Intrinsics.checkNotNullParameter(it, "it");
                                            onSelectWallet.invoke(create, it);
                                            return Unit.INSTANCE;
                                        }, () -> {
                                            // The chain is read from chainListAdapter when the add
                                            // action fires, so it follows whichever position is
                                            // selected at that moment.
                                            ChainEntity chainEntity = (ChainEntity) chainListAdapter.chains.get(chainListAdapter.selectedPosition);
                                            onAddWallet.invoke(create, chainEntity);
                                            return Unit.INSTANCE;
                                        }));
                                        // The header add icon below gets its own listener, built
                                        // from onAddWallet, the dialog and this same chain
                                        // adapter, in addition to the add action inside the list.
                                        rvChains.setAdapter(chainListAdapter);

                                        // Bind add wallet action.
                                        iMorePayText.setOnClickListener(new WalletChainSelectListener((Function2) onAddWallet, create, chainListAdapter));

                                        // Apply window layout.
                                        Window window = create.getWindow();
                                        // Same bottom sheet setup as showWalletChoiceDialog: full
                                        // width, wrapping height, gravity 80 (bottom), a slide
                                        // animation style and a rounded background, with padding
                                        // cleared last.
                                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                                        if (attributes != null) {
                                            attributes.width = -1;
                                        }
                                        if (attributes != null) {
                                            attributes.height = -2;
                                        }
                                        if (attributes != null) {
                                            attributes.gravity = 80;
                                        }
                                        if (window != null) {
                                            window.setAttributes(attributes);
                                        }
                                        if (window != null) {
                                            window.setWindowAnimations(R.style.DialogWindowAnim);
                                        }
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(R.drawable.dialog_wallet_rounded_bg);
                                        }
                                        if (window != null) {
                                            View decorView = window.getDecorView();
                                            if (decorView != null) {
                                                decorView.setPadding(0, 0, 0, 0);
                                            }
                                        }
                                        // show() must come before the height change below. The
                                        // root was inflated without a parent, so it has no
                                        // LayoutParams until the dialog installs it during show().
                                        // Example: a 2400px screen height gives a root height of
                                        // 1800px.
                                        create.show();

                                        // Resize to 75% screen height.
                                        constraintLayout.getLayoutParams().height = (int) (UtilsKt.getScreenHeight(context) * 0.75f);
                                        return create;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Show minimal confirm dialog.
     *
     * @param context     Context.
     * @param title       Title text.
     * @param desc        Description text.
     * @param button      Confirm button text.
     * @param onConfirm   Confirm callback.
     */
    public static AlertDialog showSimpleConfirm(Context context, String title, String desc, String button, Function1 onConfirm) {
        // The same dialog as showConfirmDialog with the later option always off; the raw Function1
        // is passed through without a check.
        return INSTANCE.showConfirmDialog(context, title, desc, button, false, onConfirm);
    }

    /**
     * Opens the VIP dialog for the current account's own plan: the mail entity's vipId picks the
     * plan, or 0 when there is no entity. Returns null whenever showVipDialog does.
     */
    public static AlertDialog showVipDialogForAccount(Context context, int type) {
        AppDialogs appDialogs = INSTANCE;
        AccountManager accountManager = AccountManager.INSTANCE;
        MailAccountEntity mailAccountEntity = accountManager.getCurrentAccountView().getMailAccountEntity();
        return appDialogs.showVipDialog(context, type, mailAccountEntity != null ? mailAccountEntity.getVipId() : 0);
    }

    /**
     * Joins item names with a fixed separator character (code point 12289) between neighbours,
     * using name when the language is Chinese and name_en otherwise. Example: items A, B and C
     * give A, separator, B, separator, C. One item gives its name alone, and an empty list gives
     * "".
     */
    public static final String joinItemNames(List<ItemBean> list) {
        StringBuilder sb = new StringBuilder();
        boolean isChinese = LanguageHelper.INSTANCE.isChinese();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // i becomes negative only after int overflow, that is, past Integer.MAX_VALUE items,
            // and the Kotlin runtime then throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ItemBean itemBean = (ItemBean) obj;
            // The separator goes before every item except the first, so none trails at the end.
            if (i != 0) {
                sb.append((char) 12289);
            }
            sb.append(isChinese ? itemBean.getName() : itemBean.getName_en());
            i = i2;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Shared window setup: decor padding removed, full width, height wrapping the content, and the
     * given gravity, such as 17 for center or 80 for bottom. A dialog whose window is null is left
     * unchanged. Callers here use it both before and after show().
     */
    public static void applyWindowGravity(AlertDialog alertDialog, int gravity) {
        // Remove default window padding.
        Window window = alertDialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        // Apply full-width, wrap-height layout with requested gravity.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = gravity;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }

        // Use a transparent background so custom dialog layouts control visuals.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Show loading dialog.
     *
     * @param context Context.
     */
    public static AlertDialog showLoadingDialog(Context context) {
        // Returns the dialog without showing it; the caller decides when to show and dismiss it.
        Intrinsics.checkNotNullParameter(context, "context");

        // Create loading dialog with full-screen window.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.dialog_loading).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context).setView\u2026.dialog_loading).create()");
        Window window = create.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // Both sizes are -1 (MATCH_PARENT) and gravity 17 centers, so the transparent window
        // covers the whole screen and its layout places its own content.
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -1;
        }
        if (attributes != null) {
            attributes.gravity = 17;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        // Remove dim so the app behind stays visible.
        Window window2 = create.getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        return create;
    }

    /**
     * Show a simple single-choice dialog with a RecyclerView list.
     *
     * Callback parameters: index, selected item, dialog.
     *
     * @param context    Context for dialog creation.
     * @param title      Dialog title.
     * @param list       Display list.
     * @param onSelect  Callback with index, item, dialog.
     */
    public static AlertDialog showChoiceListDialog(Context context, String title, List<ColorText> list, Function3<? super Integer, ? super ColorText, ? super AlertDialog, Unit> onSelect) {
        // context and title are checked; list and onSelect are not.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");

        // Build dialog from the alert_choice_list layout.
        AlertDialog create = new AlertDialog.Builder(context).setView(R.layout.alert_choice_list).create();
        Intrinsics.checkNotNullExpressionValue(create, "Builder(context)\n       \u2026st)\n            .create()");
        // Shown before the lookups, because views from a layout id exist only after show().
        create.show();

        // Bind dialog title.
        TextView textView = (TextView) create.findViewById(R.id.tvTitle);
        if (textView != null) {
            textView.setText(title);
        }

        // Bind selectable list options.
        RecyclerView recyclerView = (RecyclerView) create.findViewById(R.id.rv_list);
        if (recyclerView != null) {
            // The adapter receives the list and a listener that holds onSelect and the dialog;
            // onSelect's parameters are the index, the chosen ColorText and the dialog.
            recyclerView.setAdapter(new ChoiceListAdapter(list, new DialogItemListenerFunction(onSelect, create)));
        }

        // Keep dialog width full and anchored to the bottom.
        Window window = create.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        // These edits go onto the window's own params object but take effect only when
        // setAttributes runs at the end, after the animation, background and padding are applied.
        // The result is a full-width sheet at the bottom (gravity 80).
        if (attributes != null) {
            attributes.width = -1;
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (attributes != null) {
            attributes.gravity = 80;
        }
        if (window != null) {
            window.setWindowAnimations(R.style.DialogWindowAnim);
        }
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.dialog_list_bg);
        }
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        // Apply parameters after root decor adjustments.
        if (window != null) {
            window.setAttributes(attributes);
        }
        return create;
    }
}
