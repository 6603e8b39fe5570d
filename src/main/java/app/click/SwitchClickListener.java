/*
 * Routes clicks from many screens through one View.OnClickListener. The integer type given at
 * construction picks a switch branch in onClick. That branch casts the Object target to the class
 * it expects and then acts on it: opening web or search screens, finishing activities, hiding or
 * toggling views, showing a promo-code dialog, flipping password visibility, or validating and
 * starting wallet creation. Each type must be paired with a target of the matching class, or the
 * cast throws ClassCastException. A null target fails the Kotlin null check, and any type other
 * than 0 to 18 falls to the default branch.
 */
package app.click;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;

import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.databinding.FragmentResetPasswordBinding;
import com.game.mail.databinding.FragmentWalletChangePasswordBinding;
import com.game.mail.databinding.FragmentWalletCreateBinding;
import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.mail.pullmore.PullMoreMailActivity;
import com.game.mail.models.sybetec.SybeTecActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.search.SearchActivity;
import com.game.mail.models.theme.ThemeActivity;
import com.game.mail.models.user.UserActivity;
import com.game.mail.models.wallet.db.entity.ChainEntity;
import com.game.mail.models.web.WebActivity;
import com.game.mail.widget.CheckedImageView;

import app.res.AppStrings;
import app.res.LanguageHelper;
import app.util.UiUtils;
import app.util.UtilsKt;
import app.util.WindowUtils;
import app.mail.items.ContractListAdapter;
import app.mail.items.ImListFragment;
import app.mail.detail2.MailDetailFragment;
import app.mail.ops.MailListFragment;
import app.mail.auth.ResetPasswordFragment;
import app.jalvabex.SybeTecFragment;
import app.im.StoragePermissionCallback;
import app.invite.InviteSuccessFragment;
import app.pay.MailPayFragment;
import app.pay.PromoSubmitCallback;
import app.permission.PermissionRequester;
import app.ui.click.MoreOperatorDialogFragment;
import app.wallet.ui.ChangePasswordFragment;
import app.wallet.ui.CreateWalletCoroutine;
import app.wallet.ui.WalletBaseFragment;
import app.wallet.ui.WalletCreateFragment;
import app.wallet.ui.WalletCreateLoadingFragment;
import app.wallet.ui.WalletEntranceFragment;
import app.wallet.ui.WalletViewModel;
import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

// Shared click listener; the type chosen at construction selects what the click does on the target.
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Branch selector read once per click in onClick; any value outside 0 to 18 reaches the
     * default branch, which treats the target as a CheckedImageView.
     */
    public final int type;
    /**
     * Object the chosen branch acts on, held as Object and cast per branch, so its runtime class
     * must match what the branch for this type casts to.
     */
    public final Object target;

    /**
     * Runs one switch branch and returns; no branch falls through to another, and each re-casts
     * target, so a listener built with type 6 only ever calls openPoster on a MailDetailFragment.
     */
    @Override
    public final void onClick(View view) {
        int key = this.type;
        switch(key) {
            case 0: {
                // The context both starts the activity and is passed to the intent factory, so it
                // must be able to start an activity.
                Context context = (Context)this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                WebActivity.Companion intentFactory = WebActivity.Companion;
                LanguageHelper languageHelper = LanguageHelper.INSTANCE;
                AppStrings appStrings = AppStrings.INSTANCE;
                // formatByLanguage receives a plain privacy URL and a pattern with a %s slot, and
                // its result becomes the page address, with the privacy-policy string as the page
                // title.
                context.startActivity(intentFactory.createIntent(context, languageHelper.formatByLanguage("https://www.service.example/privacy.html", "https://www.service.example/privacy_%s.html"), AppStrings.PermissionStrings.getAboutPrivacyPolicyStr()));
                return;
            }
            case 1: {
                MoreOperatorDialogFragment dialogFragment = (MoreOperatorDialogFragment)this.target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // The cancel callback runs before dismissal, so it still sees the fragment
                // attached; dismissAllowingStateLoss avoids the exception a plain dismiss raises
                // after state has been saved.
                dialogFragment.onCancel.invoke();
                dialogFragment.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                ContractSettingActivity activity = (ContractSettingActivity)this.target;
                ContractSettingActivity.Companion companion = ContractSettingActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens the search screen from the contract settings screen.
                activity.navigateTo(Reflection.getOrCreateKotlinClass(SearchActivity.class));
                return;
            }
            case 3: {
                ImDetailActivity activity = (ImDetailActivity)this.target;
                ImDetailActivity.Companion companion = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Requests storage read permission for this activity; StoragePermissionCallback
                // receives the outcome, so nothing here waits for the grant.
                PermissionRequester requester = new PermissionRequester(activity);
                requester.permission("android.permission.READ_EXTERNAL_STORAGE");
                requester.request(new StoragePermissionCallback(activity));
                return;
            }
            case 4: {
                ImListFragment fragment = (ImListFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same search navigation as type 2, started from a fragment instead of an
                // activity.
                fragment.navigateTo(Reflection.getOrCreateKotlinClass(SearchActivity.class));
                return;
            }
            case 5: {
                ContractListAdapter adapter = (ContractListAdapter)this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The clicked view is handed to the adapter's header callback, so the view
                // argument must be non-null here.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                adapter.onHeaderClick.invoke(view);
                return;
            }
            case 6: {
                MailDetailFragment fragment = (MailDetailFragment)this.target;
                MailDetailFragment.Companion companion = MailDetailFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The three flags are fixed for this button; openPoster decides what they mean.
                fragment.openPoster(false, false, true);
                return;
            }
            case 7: {
                MailListFragment fragment = (MailListFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FrameLayout selectMailsWrap = ((FragmentMainBinding)fragment.getBinding()).selectMailsWrap;
                Intrinsics.checkNotNullExpressionValue(selectMailsWrap, "binding.selectMailsWrap");
                // Hides the multi-select wrapper on the main mail list without changing any
                // selection data.
                ViewUtils.setVisible(selectMailsWrap, false);
                return;
            }
            case 8: {
                Activity activity = (PullMoreMailActivity)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the pull-more-mail screen; the target is cast to PullMoreMailActivity, so
                // another activity class would fail the cast.
                activity.finish();
                return;
            }
            case 9: {
                SybeTecFragment fragment = (SybeTecFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates the whole dialog to the fragment.
                fragment.showJalvaBexDialog();
                return;
            }
            case 10: {
                InviteSuccessFragment fragment = (InviteSuccessFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Finishes the host activity first and then navigates from the same fragment, so
                // the user lands on the new screen with the invite screen gone from the back
                // stack.
                fragment.requireActivity().finish();
                fragment.navigateTo(Reflection.getOrCreateKotlinClass(SybeTecActivity.class));
                return;
            }
            case 11: {
                PosterActivity activity = (PosterActivity)this.target;
                PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityPosterBinding)activity.getBinding()).editor.exec("javascript:RE.setOutdent();");
                return;
            }
            case 12: {
                MailPayFragment fragment = (MailPayFragment)this.target;
                MailPayFragment.ArgsFactory argsFactory = MailPayFragment.FACTORY;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The callback is built before the dialog and handed to the submit listener
                // further down, which ties promo submission back to this fragment.
                PromoSubmitCallback submitCallback = new PromoSubmitCallback(fragment);
                AlertDialog dialog = new AlertDialog.Builder(context).setView(0x7F0C0072).create();
                Intrinsics.checkNotNullExpressionValue(dialog, "Builder(context).setView…alog_promo_code).create()");
                // getWindow can be null, so every window and layout-parameter step below is
                // guarded, and setAttributes is skipped when there is no window.
                Window window = dialog.getWindow();
                if(window != null) {
                    View decorView = window.getDecorView();
                    if(decorView != null) {
                        // Clearing the decor view's padding lets the custom layout fill the window
                        // edges.
                        decorView.setPadding(0, 0, 0, 0);
                    }
                }
                EditText promoInput = null;
                WindowManager.LayoutParams layoutParams = null;
                if(window != null) {
                    layoutParams = window.getAttributes();
                }
                if(layoutParams != null) {
                    layoutParams.width = -1;
                }
                if(layoutParams != null) {
                    layoutParams.height = -2;
                }
                if(layoutParams != null) {
                    layoutParams.gravity = 17;
                }
                if(window != null) {
                    window.setAttributes(layoutParams);
                }
                if(window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Views are looked up only after show(), once the dialog has built its content;
                // each lookup may return null and is checked, so a missing view just skips its
                // setup.
                dialog.show();
                View closeView = dialog.findViewById(0x7F090235);
                if(closeView != null) {
                    closeView.setOnClickListener(new DismissDialogChoiceListener(dialog, 0));
                }
                TextView titleView = (TextView)dialog.findViewById(0x7F090430);
                if(titleView != null) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    titleView.setText(AppStrings.PermissionStrings.getInputPromoCodeStr());
                }
                TextView tipView = (TextView)dialog.findViewById(0x7F090431);
                if(tipView != null) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    tipView.setText(AppStrings.PermissionStrings.getInputPromoCodeTipStr());
                }
                TextView errorView = (TextView)dialog.findViewById(0x7F0904D2);
                EditText editText = (EditText)dialog.findViewById(0x7F090175);
                if(editText != null) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    editText.setHint(AppStrings.PermissionStrings.getPleaseInputPromoCodeStr());
                    promoInput = editText;
                }
                if(promoInput != null) {
                    // The watcher is given the error view, which may be null, so it can hide that
                    // error as the user edits the code.
                    promoInput.addTextChangedListener(new HideOnTextChangeWatcher(errorView));
                }
                if(promoInput != null) {
                    promoInput.requestFocus();
                }
                if(promoInput != null) {
                    // Focus is requested before the keyboard is shown so the keyboard attaches to
                    // the promo input.
                    WindowUtils.showKeyboard(promoInput);
                }
                if(errorView != null) {
                    // The error view starts hidden every time the dialog opens.
                    ViewUtils.setVisible(errorView, false);
                }
                TextView submitView = (TextView)dialog.findViewById(0x7F090468);
                if(submitView != null) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    submitView.setText(AppStrings.PermissionStrings.getSubmitStr());
                    // The submit listener gets the possibly-null input, the button, the dialog and
                    // the fragment callback, so reading the code, updating the button, dismissing
                    // and reporting all happen there.
                    submitView.setOnClickListener(new PromoCodeSubmitListener(promoInput, submitView, dialog, submitCallback));
                }
                return;
            }
            case 13: {
                ResetPasswordFragment fragment = (ResetPasswordFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getText may return null, hence the guarded clear; only the user-name field is
                // emptied.
                Editable editable = ((FragmentResetPasswordBinding)fragment.getBinding()).etUserName.getText();
                if(editable != null) {
                    editable.clear();
                }
                return;
            }
            case 14: {
                ThemeActivity activity = (ThemeActivity)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view itself is passed on, so the activity can tell which option was
                // tapped from that view.
                activity.applySelection(view);
                return;
            }
            case 15: {
                UserActivity activity = (UserActivity)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the user screen.
                activity.finish();
                return;
            }
            case 16: {
                ChangePasswordFragment fragment = (ChangePasswordFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CharSequence toggleText = ((FragmentWalletChangePasswordBinding)fragment.getBinding()).tvPasswordToggle.getText();
                AppStrings appStrings = AppStrings.INSTANCE;
                // show is true when the toggle currently reads the show label; the label then
                // swaps to the hidden label, and otherwise back to show.
                boolean show = Intrinsics.areEqual(toggleText, AppStrings.PermissionStrings.getShowStr());
                TextView toggleView = ((FragmentWalletChangePasswordBinding)fragment.getBinding()).tvPasswordToggle;
                toggleView.setText(show ? AppStrings.PermissionStrings.getHiddenStr() : AppStrings.PermissionStrings.getShowStr());
                EditText passwordInput = ((FragmentWalletChangePasswordBinding)fragment.getBinding()).etPassword;
                Intrinsics.checkNotNullExpressionValue(passwordInput, "binding.etPassword");
                PasswordTransformationMethod transformationMethod = PasswordTransformationMethod.getInstance();
                Intrinsics.checkNotNullExpressionValue(transformationMethod, "getInstance()");
                // The flag is computed from the label before it was swapped, so the password
                // field's transformation follows the state the user asked for.
                UtilsKt.applyPasswordTransformation(passwordInput, show, transformationMethod);
                return;
            }
            case 17: {
                WalletCreateFragment fragment = (WalletCreateFragment)this.target;
                WalletCreateFragment.Companion companion = WalletCreateFragment.COMPANION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // An empty wallet name falls back to the hint text.
                String walletName = StringsKt.trim(((FragmentWalletCreateBinding)fragment.getBinding()).etWalletName.getText().toString()).toString();
                // Example: an empty name field with hint "Wallet 1" yields walletName "Wallet 1";
                // only when both are blank does the name check below fail.
                if(walletName.length() == 0) {
                    walletName = StringsKt.trim(((FragmentWalletCreateBinding)fragment.getBinding()).etWalletName.getHint().toString()).toString();
                }
                String message;
                // Checks run in a fixed order and the first failure wins: name, empty password,
                // confirmation mismatch, then length.
                if(walletName.length() == 0) {
                    AppStrings appStrings = AppStrings.INSTANCE;
                    message = AppStrings.PermissionStrings.getPleaseInputWalletNameStr();
                }
                else {
                    String password = ((FragmentWalletCreateBinding)fragment.getBinding()).etPassword.getText().toString();
                    if(password.length() == 0) {
                        AppStrings appStrings = AppStrings.INSTANCE;
                        message = AppStrings.PermissionStrings.getInputPassWordTipStr();
                    }
                    else if(Intrinsics.areEqual(password, ((FragmentWalletCreateBinding)fragment.getBinding()).etConfirmPassword.getText().toString())) {
                        // Length counts characters: "abc1234" (7) is rejected, "abc12345" (8)
                        // passes.
                        if(password.length() < 8) {
                            AppStrings appStrings = AppStrings.INSTANCE;
                            message = AppStrings.PermissionStrings.getWalletPasswordMinimumEightDigitsStr();
                        }
                        else {
                            Bundle arguments = fragment.getArguments();
                            if(arguments == null) {
                                arguments = Bundle.EMPTY;
                            }
                            // Copies the fragment arguments, or an empty bundle when there are
                            // none, so the loading fragment gets its own bundle.
                            Bundle bundle = new Bundle(arguments);
                            String taskName = (String)fragment.taskNameLazy.getValue();
                            Intrinsics.checkNotNullExpressionValue(taskName, "taskName");
                            // The loading fragment is added before the coroutine starts, so it is
                            // on screen while creation runs.
                            fragment.addFragmentByClass(WalletCreateLoadingFragment.class, bundle, "", taskName);
                            WalletViewModel viewModel = fragment.getViewModel();
                            long chainId = ((ChainEntity)fragment.chainLazy.getValue()).getChainId();
                            // Creation runs on the IO dispatcher inside the view-model scope, so
                            // it is cancelled with the view model; the trimmed name, raw password
                            // and chain id are passed in.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CreateWalletCoroutine(viewModel, walletName, password, chainId, null));
                            // Success returns here, skipping the toast that every failing branch
                            // falls through to.
                            return;
                        }
                    }
                    else {
                        AppStrings appStrings = AppStrings.INSTANCE;
                        message = AppStrings.PermissionStrings.getTwoPasswordDifferentStr();
                    }
                }
                UiUtils.showToast(message);
                return;
            }
            case 18: {
                WalletEntranceFragment fragment = (WalletEntranceFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Each click adds a new WalletCreateFragment instance.
                fragment.addFragment(new WalletCreateFragment());
                return;
            }
            default: {
                CheckedImageView imageView = (CheckedImageView)this.target;
                Intrinsics.checkNotNullParameter(imageView, "this$0");
                // Reached by every type other than 0 to 18; it flips the image view's checked
                // state.
                imageView.toggle();
            }
        }
    }

    /**
     * Parameters come target first, then type, the reverse of the field order.
     */
    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
