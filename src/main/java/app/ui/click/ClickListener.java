/*
 * Dispatches a view click to one of seventeen actions, chosen by the integer kind given at
 * construction, casting the stored target to the screen, dialog or view that the action needs.
 * Most branches are direct UI steps: dismiss or finish, navigate, clear a field, or toggle
 * password visibility. Two branches check user input first. The free registration name and the
 * completion phone number are checked locally; only input that passes is sent to a view model
 * request, whose result a VerifyResponseObserver handles. If the check fails, an error text is
 * shown. The theme branch writes the chosen colour to the key-value store and posts a colour event
 * before finishing.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.account.LoginFragment;
import app.account.RegisterAccountFreeFragment;
import app.account.RegisterAccountVipFragment;
import app.account.VerifyResponseObserver;
import app.account.coroutines.AccountViewModel;
import app.jalvabex.SybeTecFragment;
import app.mail.auth.CompletePhoneFragment;
import app.mail.ops.MailListFragment;
import app.res.AppStrings;
import app.util.KeyValueStore;
import app.util.UtilsKt;
import app.wallet.ui.ResetPasswordFragment;
import app.mail.data.EnabledFlag;
import app.event.EventBus;
import leaderboard.SybeTecLeaderboardFragment;
import mail.media.ViewUtils;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentCompletePhoneNumberBinding;
import com.game.mail.databinding.FragmentLoginBinding;
import com.game.mail.databinding.FragmentRegisterAccountFreeBinding;
import com.game.mail.databinding.FragmentWalletResetPasswordBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.miniprogram.MiniProgramActivity;
import com.game.mail.models.notification.datetime.NotificationDatetimeActivity;
import com.game.mail.models.notification.voice.VoiceManagerActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.setting.SettingActivity;
import com.game.mail.models.theme.ThemeActivity;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.widget.ContactView;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * A single click listener shared by many screens: the constructor pairs a target with a kind, and
 * each click casts the target according to that kind, so a mismatched pair throws
 * ClassCastException when clicked.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the action: 0 to 15 have their own branches, and any other value calls
     * ContactView.lookup on the target.
     */
    public final int kind;
    /**
     * The object the chosen action works on; its type depends entirely on kind.
     */
    public final Object target;

    @Override
    public void onClick(View v) {
        // Starts as an empty string and is only overwritten by the junk-mail and phone branches,
        // so a missing value there falls back to empty.
        String input = "";
        switch (this.kind) {
            // Kind 0 tells the gallery's visibility callback, if one is set, that it is now
            // hidden, then dismisses the dialog.
            case 0:
                GalleryDialog galleryDialog = (GalleryDialog) this.target;
                int i = GalleryDialog.defaultPosition;
                Intrinsics.checkNotNullParameter(galleryDialog, "this$0");
                Function1 function1 = galleryDialog.onVisibilityChanged;
                if (function1 != null) {
                    function1.invoke(false);
                }
                // Dismissing while allowing state loss avoids the exception a normal dismiss
                // throws after the host has saved its state.
                galleryDialog.dismissAllowingStateLoss();
                return;
            case 1:
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                AvatarActivity.Companion companion = AvatarActivity.companion;
                Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
                avatarActivity.finish();
                return;
            // Kind 2 switches the mail list to account mode 4 with the junk-mail label; if the
            // language strings are not loaded or lack that label, the label passed is an empty
            // string.
            case 2:
                MailListFragment mailListFragment = (MailListFragment) this.target;
                int tabIndex = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
                LanguageStr value = mailListFragment.getAppViewModel().languageStr.getValue();
                if (value != null) {
                    String junkMailStr = value.getJunkMailStr();
                    if (junkMailStr != null) {
                        input = junkMailStr;
                    }
                }
                mailListFragment.onAccountChanged(4, input);
                return;
            // Kind 3 returns RESULT_OK (-1) with no data and closes the mini program screen.
            case 3:
                MiniProgramActivity miniProgramActivity = (MiniProgramActivity) this.target;
                MiniProgramActivity.Companion intentFactory = MiniProgramActivity.Companion;
                Intrinsics.checkNotNullParameter(miniProgramActivity, "this$0");
                miniProgramActivity.setResult(-1);
                miniProgramActivity.finish();
                return;
            // Kind 4 opens the leaderboard fragment, tagged with its class name so it can be found
            // again by that tag.
            case 4:
                SybeTecFragment sybeTecFragment = (SybeTecFragment) this.target;
                int jalvaBexIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
                sybeTecFragment.addFragment(new SybeTecLeaderboardFragment(), "SybeTecLeaderboardFragment");
                return;
            // Kind 5 only dismisses the dialog held as the target.
            case 5:
                AlertDialog alertDialog = (AlertDialog) this.target;
                int dialogIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(alertDialog, "$dialog");
                alertDialog.dismiss();
                return;
            // Kind 6 opens the voice manager screen through the activity's navigateTo helper,
            // which takes a Kotlin class.
            case 6:
                NotificationDatetimeActivity notificationDatetimeActivity = (NotificationDatetimeActivity) this.target;
                int unusedFlag = NotificationDatetimeActivity.UNUSED_FLAG;
                Intrinsics.checkNotNullParameter(notificationDatetimeActivity, "this$0");
                notificationDatetimeActivity.navigateTo(Reflection.getOrCreateKotlinClass(VoiceManagerActivity.class));
                return;
            case 7:
                PosterActivity posterActivity = (PosterActivity) this.target;
                PosterActivity.IntentFactory posterFactory = PosterActivity.intentFactory;
                // Runs the rich editor's redo command as JavaScript inside its web content.
                Intrinsics.checkNotNullParameter(posterActivity, "this$0");
                ((ActivityPosterBinding) posterActivity.getBinding()).richEditor.exec("javascript:RE.redo();");
                return;
            // Kind 8 empties the login password field in place; if the field has no editable text,
            // nothing happens.
            case 8:
                LoginFragment loginFragment = (LoginFragment) this.target;
                int loginFlag = LoginFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Editable text = ((FragmentLoginBinding) loginFragment.getBinding()).passwordInput.getText();
                if (text != null) {
                    text.clear();
                    return;
                }
                return;
            // Kind 9 checks the free registration name before asking the server whether it is
            // taken.
            case 9:
                RegisterAccountFreeFragment registerAccountFreeFragment = (RegisterAccountFreeFragment) this.target;
                int freeState = RegisterAccountFreeFragment.initialState;
                Intrinsics.checkNotNullParameter(registerAccountFreeFragment, "this$0");
                Editable nameText = ((FragmentRegisterAccountFreeBinding) registerAccountFreeFragment.getBinding()).nameInput.getText();
                // All spaces are removed and the name is lowercased with the root locale, so the
                // checks and the final address do not depend on device language or spacing.
                String name = StringsKt.replace(nameText != null ? nameText.toString() : "", " ", "", false);
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String error;
                // The checks run in order and the first failure picks the message: length outside
                // 7 to 20, then a double underscore, then a first character that is not a letter,
                // then the rule on the last character.
                if (lowerCase.length() >= 7 && lowerCase.length() <= 20) {
                    if (StringsKt.contains(lowerCase, "__", false)) {
                        LanguageStr languageStr = registerAccountFreeFragment.getAppViewModel().language.getValue();
                        if (languageStr != null) {
                            error = languageStr.getMail_LimitError();
                        } else {
                            error = null;
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                        String upperCase = lowerCase.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
                        char charAt = upperCase.charAt(0);
                        // The first character is tested on the uppercased copy against code points
                        // 65 to 90, 'A' to 'Z', so only a Latin letter passes; a digit or
                        // underscore at the start gives the prefix error.
                        if (Intrinsics.compare((int) charAt, 65) >= 0 && Intrinsics.compare((int) charAt, 90) <= 0) {
                            char lastChar = upperCase.charAt(lowerCase.length() - 1);
                            LanguageStr languageStr = null;
                            // the name has to end with a letter or a digit
                            if (Intrinsics.compare((int) lastChar, 48) < 0 || (':' <= lastChar && lastChar < 'A') || Intrinsics.compare((int) lastChar, 90) > 0) {
                                languageStr = registerAccountFreeFragment.getAppViewModel().language.getValue();
                            }
                            if (languageStr != null) {
                                error = languageStr.getMailSufLimitError();
                            } else {
                                error = null;
                            }
                        } else {
                            LanguageStr languageStr = registerAccountFreeFragment.getAppViewModel().language.getValue();
                            if (languageStr != null) {
                                error = languageStr.getFreeMailPreLimitError();
                            } else {
                                error = null;
                            }
                        }
                    }
                } else {
                    LanguageStr languageStr = registerAccountFreeFragment.getAppViewModel().language.getValue();
                    if (languageStr != null) {
                        error = languageStr.getFreeMailDigitsLimitError();
                    } else {
                        error = null;
                    }
                }
                // A null or empty error lets the request go ahead, so a check whose language
                // strings are not loaded does not block it.
                if (error == null || error.length() == 0) {
                    // The address is the cleaned lowercase name with the fixed domain suffix
                    // added; the same string is passed to the observer that handles the duplicate
                    // check.
                    String email = lowerCase + "@game.com";
                    registerAccountFreeFragment.showLoading(true);
                    // Loading is shown before the request, and the observer is bound to the view
                    // lifecycle, so it stops receiving once the fragment's view is destroyed.
                    registerAccountFreeFragment.getViewModel().checkDuplicate(email).observe(registerAccountFreeFragment.getViewLifecycleOwner(), new VerifyResponseObserver(registerAccountFreeFragment, email, 0));
                    return;
                }
                // On failure the error view is made visible and given the message; no request is
                // sent.
                TextView textView = ((FragmentRegisterAccountFreeBinding) registerAccountFreeFragment.getBinding()).tipText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvError");
                ViewUtils.setVisible(textView, true);
                ((FragmentRegisterAccountFreeBinding) registerAccountFreeFragment.getBinding()).tipText.setText(error);
                return;
            // Kind 10 pops the VIP registration fragment off the back stack.
            case 10:
                RegisterAccountVipFragment registerAccountVipFragment = (RegisterAccountVipFragment) this.target;
                int vipFlag = RegisterAccountVipFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(registerAccountVipFragment, "this$0");
                registerAccountVipFragment.popFragment();
                return;
            // Kind 11 confirms the phone number on the completion screen before verifying it with
            // the server.
            case 11:
                CompletePhoneFragment completePhoneFragment = (CompletePhoneFragment) this.target;
                CompletePhoneFragment.Companion phoneCompanion = CompletePhoneFragment.Companion;
                Intrinsics.checkNotNullParameter(completePhoneFragment, "this$0");
                Editable phoneText = ((FragmentCompletePhoneNumberBinding) completePhoneFragment.getBinding()).phoneInput.getText();
                if (phoneText != null) {
                    // The typed number is trimmed and all spaces are removed; an empty field
                    // leaves the input as an empty string.
                    input = StringsKt.replace(StringsKt.trim(phoneText.toString()).toString(), " ", "", false);
                }
                // The check passes if the stored phone contains an asterisk, whatever was typed.
                // Otherwise the typed number must equal the stored phone exactly.
                if (StringsKt.contains(completePhoneFragment.getPhone(), "*", false) || Intrinsics.areEqual((Object) input, (Object) completePhoneFragment.getPhone())) {
                    completePhoneFragment.showLoading(true);
                    // The verify request sends the address argument, the country code and the
                    // cleaned number, and the observer gets the same number with kind 1.
                    completePhoneFragment.getViewModel().checkMobile(completePhoneFragment.addressArg.getValue(), completePhoneFragment.getCountryCode(), input).observe(completePhoneFragment.getViewLifecycleOwner(), new VerifyResponseObserver(completePhoneFragment, input, 1));
                    return;
                }
                // A mismatch shows the shared mobile error string in the error view and sends no
                // request.
                TextView phoneErrorView = ((FragmentCompletePhoneNumberBinding) completePhoneFragment.getBinding()).tipText;
                Intrinsics.checkNotNullExpressionValue(phoneErrorView, "binding.tvError");
                ViewUtils.setVisible(phoneErrorView, true);
                TextView phoneErrorText = ((FragmentCompletePhoneNumberBinding) completePhoneFragment.getBinding()).tipText;
                AppStrings appStrings = AppStrings.INSTANCE;
                phoneErrorText.setText(AppStrings.PermissionStrings.getMAIL_MOBILE_ERROR_STR());
                return;
            // Kind 12 opens this app's own store page through a market link.
            case 12:
                SettingActivity settingActivity = (SettingActivity) this.target;
                int settingFlags = SettingActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                try {
                    Uri parse = Uri.parse("market://details?id=" + settingActivity.getPackageName());
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // The extra flag lets the store open outside this activity's task.
                    intent.addFlags(268435456);
                    settingActivity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            // Kind 13 saves the selected theme colour under a key for each account, then notifies
            // listeners and closes.
            case 13:
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                int themeFlags = ThemeActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                KeyValueStore keyValueStore = KeyValueStore.instance;
                // The key is the prefix ThemeColor_ followed by the stored current account value,
                // so each account keeps its own colour; for account value x the key is
                // ThemeColor_x.
                StringBuilder builder = new StringBuilder("ThemeColor_");
                builder.append(KeyValueStore.instance.getString("ACCOUNT_KEY"));
                String key = builder.toString();
                String colorName = themeActivity.selectedColor.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(colorName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // The colour name is stored uppercased with the root locale, so the stored text
                // does not depend on device language.
                keyValueStore.putString(key, colorName, false);
                // The colour event is posted before finish so that screens still alive can apply
                // the new theme.
                EventBus.get("ColorEvent").post(new EnabledFlag());
                themeActivity.finish();
                return;
            // Kind 14 dismisses the wallet dialog if one is held; a null dialog makes the click do
            // nothing.
            case 14:
                WalletActivity walletActivity = (WalletActivity) this.target;
                WalletActivity.GradientBuilder gradientBuilder = WalletActivity.gradientBuilder;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                AppCompatDialog appCompatDialog = walletActivity.dialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    return;
                }
                return;
            // Kind 15 toggles the new-password label between the show and hidden strings and
            // updates the field to match.
            case 15:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) this.target;
                int resetFlag = ResetPasswordFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                CharSequence toggleText = ((FragmentWalletResetPasswordBinding) resetPasswordFragment.getBinding()).newPasswordLabel.getText();
                AppStrings resetStrings = AppStrings.INSTANCE;
                // The label is compared with the show string before it is changed, and that same
                // boolean then chooses both the new label and the mode passed to the
                // transformation helper.
                boolean areEqual = Intrinsics.areEqual((Object) toggleText, (Object) AppStrings.PermissionStrings.getShowStr());
                ((FragmentWalletResetPasswordBinding) resetPasswordFragment.getBinding()).newPasswordLabel.setText(areEqual ? AppStrings.PermissionStrings.getHiddenStr() : AppStrings.PermissionStrings.getShowStr());
                EditText editText = ((FragmentWalletResetPasswordBinding) resetPasswordFragment.getBinding()).newPasswordInput;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.etPassword");
                PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                UtilsKt.applyPasswordTransformation(editText, areEqual, instance);
                return;
            // Kind 16 and any other unlisted value reach here and run ContactView.lookup on the
            // target.
            default:
                ContactView.lookup((ContactView) this.target);
                return;
        }
    }

    /**
     * Stores the target and the kind that onClick later uses together to pick and cast the branch.
     */
    public ClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
