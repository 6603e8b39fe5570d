/*
 * Runs one of many screen-specific click actions from a single View.OnClickListener. The
 * constructor stores an owner object and an integer kind, and onClick switches on kind, casts
 * owner to the type that branch expects and runs that screen's action. Kinds 0 to 16 each expect
 * one owner type, and any other kind treats owner as a ContactView. A kind paired with an owner of
 * the wrong type fails with ClassCastException only when the view is clicked. The actions close
 * screens, toggle a panel, show dialogs, push or pop fragments and start activities with fragment
 * arguments.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.game.mail.R;
import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityAccountDetailBinding;
import com.game.mail.databinding.ActivityImDetailBinding;
import com.game.mail.models.account.detail.AccountDetailActivity;
import com.game.mail.models.account.setting.AccountSettingActivity;
import com.game.mail.models.empty.EmptyFragmentActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.mail.setting.MailSettingActivity;
import com.game.mail.models.pick.PickImageActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.models.setting.SettingActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.widget.ContactView;

import java.util.Arrays;
import java.util.List;

import app.account.BaseNavFragment;
import app.account.FinishOnSuccessCallback;
import app.account.PhoneCodeFragment;
import app.account.RegisterAccountVipFragment;
import app.account.RegisterBeforeFragment;
import account.setting.callbacks.BindPhoneFallbackCallback;
import app.account.ui.NicknameDialogAction;
import app.binding.BaseBindingActivity;
import app.click.AppDialogs;
import app.click.DismissDialogOptionListener;
import app.mail.auth.CompletePhoneFragment;
import app.mail.history.SybeTecHistoryFragment;
import app.mail.register.RegisterRestrictiveVipFragment;
import app.res.AccountManager;
import app.res.AppConfig;
import app.res.FolderNames;
import app.util.UiUtils;
import app.util.WindowUtils;
import app.wallet.browser.AlertDismissAndRefreshAction;
import app.wallet.browser.BrowserHistoryAdapter;
import app.wallet.browser.CopyUrlTask;
import app.wallet.browser.DialogDismissAction;
import app.wallet.browser.MenuAdapter;
import app.wallet.browser.ReloadPageTask;
import app.wallet.browser.ShareUrlTask;
import app.wallet.browser.WalletWeb3BrowserFragment;
import app.wallet.contracts.WalletFragment;
import app.notify.WalletHomeFragment;
import app.wallet.ui.ImportEntranceFragment;
import app.wallet.ui.WalletBaseFragment;
import app.wallet.ui.WalletImportType;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mail.media.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; kind selects which screen's action runs on owner
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it must agree with the runtime type of owner, since
     * nothing checks the pair at construction.
     */
    public final int kind;
    /**
     * The screen, fragment, adapter or view the action runs against; the listener keeps a strong
     * reference to it for as long as a view holds the listener.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            // Confirms the folder at index 3 of FolderNames.names through confirmFolder, which
            // hands it to the dialog's onFolderSelected callback and then dismisses the dialog.
            case 0: {
                MoreOperatorDialogFragment fragment = (MoreOperatorDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.confirmFolder((String) FolderNames.names.get(3));
                return;
            }
            case 1: {
                AccountDetailActivity activity = (AccountDetailActivity) this.owner;
                AccountDetailActivity.Companion companion = AccountDetailActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Until the activity reports it has loaded, the editor is refused and a tip toast
                // is shown instead.
                if (!activity.loaded) {
                    AppConfig appConfig = AppConfig.AppConfigCompanion;
                    UiUtils.showToast(AppConfig.getLanguageStr().getSignatureEditorTipStr());
                    return;
                }

                // The text currently shown in emailText becomes the editor's starting value.
                String signature = ((ActivityAccountDetailBinding) activity.getBinding()).emailText.getText().toString();
                AppDialogs dialogs = AppDialogs.INSTANCE;
                LanguageStr value = activity.getAppViewModel().language.getValue();
                String title;
                // The title falls back to "" when the language LiveData has no value yet or the
                // string it holds is null.
                if (value == null || (title = value.getModifySignatureStr()) == null) {
                    title = "";
                }

                // The edited result is handled by a NicknameDialogAction bound to this activity.
                dialogs.showEditTextDialog(activity, title, signature, 50, new NicknameDialogAction(activity));
                return;
            }
            case 2: {
                AccountSettingActivity activity = (AccountSettingActivity) this.owner;
                int companionObject = AccountSettingActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountManager accountStore = AccountManager.INSTANCE;
                AccountEntity accountEntity = accountStore.getCurrentAccountView().getAccountEntity();
                MailAccountEntity mailAccountEntity = accountStore.getCurrentAccountView().getMailAccountEntity();
                // hasMobile becomes true only when a mail account exists and its mobile is
                // non-null and non-empty, so a missing account and a "" mobile both count as
                // having no phone.
                boolean hasMobile = false;
                if (mailAccountEntity != null) {
                    String mobile = mailAccountEntity.getMobile();
                    if (mobile != null && mobile.length() != 0) {
                        hasMobile = true;
                    }
                }

                // Without a phone, the user is offered a two-button bind dialog whose outcome goes
                // to BindPhoneFallbackCallback with the current account entity, and no screen is
                // started.
                if (!hasMobile) {
                    AppDialogs dialogs = AppDialogs.INSTANCE;
                    AppConfig appConfig = AppConfig.AppConfigCompanion;
                    dialogs.showTwoButtonDialog(activity, AppConfig.getLanguageStr().getBindPhoneFirstStr(), AppConfig.getLanguageStr().getBindPhoneFirstTipStr(), AppConfig.getLanguageStr().getToBindPhoneNumber(), AppConfig.getLanguageStr().getCancelStr(), new BindPhoneFallbackCallback(activity, accountEntity));
                    return;
                }

                // With a phone, the fragment arguments carry the account name, the mobile and the
                // country code.
                Bundle bundle = CompletePhoneFragment.Companion.createArguments(accountEntity.getAccount(), mailAccountEntity.getMobile(), mailAccountEntity.getCountryCode());
                // EmptyFragmentActivity hosts the fragment named by INTENT_KEY_FRAGMENT_TAG.
                // BUNDLE_KEY_SINGLE is set on the bundle before it is attached as
                // INTENT_KEY_ARGUMENT, and "logged" is passed as true.
                Intent intent = new Intent(activity, EmptyFragmentActivity.class);
                intent.putExtra("INTENT_KEY_FRAGMENT_TAG", "CompletePhoneNumberFragment");
                bundle.putBoolean("BUNDLE_KEY_SINGLE", true);
                intent.putExtra("INTENT_KEY_ARGUMENT", bundle);
                intent.putExtra("logged", true);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                BaseBindingActivity activity = (ImDetailActivity) this.owner;
                ImDetailActivity.Companion companion = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView attachmentList = ((ActivityImDetailBinding) activity.getBinding()).rvSelectAttachment;
                Intrinsics.checkNotNullExpressionValue(attachmentList, "binding.rvSelectAttachment");
                boolean visible;
                // A visibility of 0 is View.VISIBLE, so visible reflects whether the attachment
                // panel is showing right now.
                if (attachmentList.getVisibility() == 0) {
                    visible = true;
                } else {
                    visible = false;
                }

                // When the panel is about to open, the soft keyboard of the content field is
                // hidden first.
                if (!visible) {
                    WindowUtils.hideKeyboard(((ActivityImDetailBinding) activity.getBinding()).etContent);
                }

                RecyclerView selectAttachment = ((ActivityImDetailBinding) activity.getBinding()).rvSelectAttachment;
                Intrinsics.checkNotNullExpressionValue(selectAttachment, "binding.rvSelectAttachment");
                // Flips the panel's state: a visible panel is hidden and a hidden one is shown.
                ViewUtils.setVisible(selectAttachment, !visible);
                return;
            }
            case 4: {
                Activity activity = (MailSettingActivity) this.owner;
                int initialValue = MailSettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 5: {
                Fragment fragment = (SybeTecHistoryFragment) this.owner;
                int defaultValue = SybeTecHistoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishes the hosting activity, not only this fragment.
                fragment.requireActivity().finish();
                return;
            }
            case 6: {
                Activity activity = (PickImageActivity) this.owner;
                int unusedFlag = PickImageActivity.UNUSED_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 7: {
                PrepareActivity activity = (PrepareActivity) this.owner;
                PrepareActivity.Companion companion = PrepareActivity.companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Starts the step launcher; Unit is passed because the launch needs no real input.
                activity.stepLauncher.launch(Unit.INSTANCE);
                return;
            }
            case 8: {
                PhoneCodeFragment fragment = (PhoneCodeFragment) this.owner;
                int initialValue = PhoneCodeFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppDialogs dialogs = AppDialogs.INSTANCE;
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AppConfig appConfig = AppConfig.AppConfigCompanion;
                // Asks for confirmation before skipping phone binding; the button outcome is
                // handled by a FinishOnSuccessCallback bound to this fragment.
                dialogs.showTwoButtonDialog(context, AppConfig.getLanguageStr().getSkipBindPhoneStr(), AppConfig.getLanguageStr().getSkipBindPhoneDesStr(), AppConfig.getLanguageStr().getContinueBindPhoneStr(), AppConfig.getLanguageStr().getSkipTipStr(), new FinishOnSuccessCallback(fragment));
                return;
            }
            case 9: {
                BaseNavFragment fragment = (RegisterBeforeFragment) this.owner;
                int defaultValue = RegisterBeforeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pushes the VIP registration fragment under the tag "RegisterVipAccountFragment".
                fragment.addFragment(new RegisterAccountVipFragment(), "RegisterVipAccountFragment");
                return;
            }
            case 10: {
                BaseNavFragment fragment = (RegisterRestrictiveVipFragment) this.owner;
                int defaultValue = RegisterRestrictiveVipFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Goes back one step in this navigation host.
                fragment.popFragment();
                return;
            }
            case 11: {
                UserActivity activity = (UserActivity) this.owner;
                int initialPosition = UserActivity.initialPosition;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens SettingActivity and then finishes UserActivity, so the user screen leaves
                // the back stack.
                activity.navigateTo(Reflection.getOrCreateKotlinClass(SettingActivity.class));
                activity.finish();
                return;
            }
            case 12: {
                WalletActivity activity = (WalletActivity) this.owner;
                WalletActivity.CompanionObject gradientBuilder = WalletActivity.gradientBuilder;
                activity.showMoreDialog();
                return;
            }
            case 13: {
                ImportEntranceFragment fragment = (ImportEntranceFragment) this.owner;
                ImportEntranceFragment.Companion companion = ImportEntranceFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opens the import flow preset to the mnemonic type.
                fragment.navigateToType(WalletImportType.Mnemonics);
                return;
            }
            case 14: {
                BrowserHistoryAdapter adapter = (BrowserHistoryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The delete callback is optional: when it is null the click does nothing, and
                // otherwise it receives the adapter itself.
                Function1<BrowserHistoryAdapter, Unit> listener = adapter.onTitleDeleteClick;
                if (listener != null) {
                    listener.invoke(adapter);
                }

                return;
            }
            case 15: {
                WalletWeb3BrowserFragment fragment = (WalletWeb3BrowserFragment) this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int defaultZero = WalletWeb3BrowserFragment.DEFAULT_ZERO;
                Context context = fragment.requireContext();
                // The menu dialog is built from R.layout.dialog_more and styled before it is
                // shown.
                AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_more).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "Builder(requireContext()\u2026re)\n            .create()");
                Window window = dialog.getWindow();
                // Full-width bottom sheet style dialog
                WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                if (attributes != null) {
                    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full
                    // width and takes its height from its content.
                    attributes.width = -1;
                }

                if (attributes != null) {
                    attributes.height = -2;
                }

                if (attributes != null) {
                    attributes.gravity = Gravity.BOTTOM;
                }

                if (window != null) {
                    window.setWindowAnimations(R.style.swapDialogAnim);
                }

                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.round_bg_white);
                }

                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        decorView.setPadding(0, 0, 0, 0);
                    }
                }

                if (window != null) {
                    // The edited layout parameters are written back only after width, height and
                    // gravity have all been set.
                    window.setAttributes(attributes);
                }

                // Child views are looked up only after show(), since an AlertDialog installs its
                // content when first shown; each lookup is still null-checked.
                dialog.show();
                TextView titleView = (TextView) dialog.findViewById(R.id.tv_title);
                if (titleView != null) {
                    AppConfig appConfig = AppConfig.AppConfigCompanion;
                    Object[] args = new Object[]{Uri.parse(fragment.getUrl()).getHost()};
                    String title = String.format(AppConfig.getLanguageStr().getDappMoreAlertTitleStr(), Arrays.copyOf(args, args.length));
                    Intrinsics.checkNotNullExpressionValue(title, "format(this, *args)");
                    titleView.setText(title);
                }

                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    AppConfig appConfig = AppConfig.AppConfigCompanion;
                    // Five rows, each a Triple of icon, label and action; every action receives
                    // the dialog and the fragment so it can dismiss the dialog and act on the
                    // page. The list order is the order handed to MenuAdapter.
                    List menuItems = CollectionsKt.listOf(new Triple[]{
                            new Triple<>(R.mipmap.icon_history_nav, AppConfig.getLanguageStr().getExchangeAccountStr(), new DialogDismissAction(dialog, fragment)),
                            new Triple<>(R.mipmap.icon_refresh_nav, AppConfig.getLanguageStr().getRefreshStr(), new ReloadPageTask(dialog, fragment)),
                            new Triple<>(R.mipmap.icon_copy_nav, AppConfig.getLanguageStr().getCopyUrlStr(), new CopyUrlTask(dialog, fragment)),
                            new Triple<>(R.mipmap.icon_share_nav, AppConfig.getLanguageStr().getShareStr(), new ShareUrlTask(dialog, fragment)),
                            new Triple<>(R.mipmap.icon_browser_nav, AppConfig.getLanguageStr().getBrowserOpenTipStr(), new AlertDismissAndRefreshAction(dialog, fragment))});
                    recyclerView.setAdapter(new MenuAdapter(menuItems));
                }

                TextView cancelView = (TextView) dialog.findViewById(R.id.tv_cancel);
                if (cancelView != null) {
                    AppConfig appConfig = AppConfig.AppConfigCompanion;
                    cancelView.setText(AppConfig.getLanguageStr().getCancelStr());
                    // The cancel entry dismisses the dialog through DismissDialogOptionListener.
                    cancelView.setOnClickListener(new DismissDialogOptionListener(dialog, 2));
                }

                return;
            }
            case 16: {
                WalletHomeFragment fragment = (WalletHomeFragment) this.owner;
                int defaultValue = WalletHomeFragment.DEFAULT_FLAG3;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Adds a WalletFragment on top of the wallet home.
                fragment.addFragment(new WalletFragment());
                return;
            }
            // Every kind outside 0 to 16, negatives included, lands here and expects owner to be a
            // ContactView.
            default:
                ContactView.handleClick((ContactView) this.owner);
                return;
        }
    }

    /**
     * The owner comes before kind in the arguments, and neither is validated here.
     */
    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
