/*
 * Dispatches a view click to the screen stored as target, picking the action by kind, the same
 * pattern the observers in this package use. Each branch casts target to its screen type and does
 * one thing: submit an avatar, open a screen or web page, toggle a detail panel or an editor
 * format, pop a fragment or back stack, finish an activity, or show a rename dialog. Kinds 0 to 16
 * have their own branches; any other kind treats target as a ContactView and passes it to
 * ContactView.filter. A mismatched kind and target fails on the cast when the view is clicked, not
 * when the listener is built.
 */
package app.color;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.BaseNavFragment;
import app.account.BindPhoneFragment;
import app.account.RegisterPasswordFragment;
import app.click.AppDialogs;
import app.jalvabex.SybeTecFragment;
import app.mail.auth.NewPasswordFragment;
import app.mail.detail2.MailDetailFragment;
import app.res.AppStrings;
import app.res.LanguageHelper;
import app.wallet.WalletTokenDetailFragment;
import app.wallet.ui.SettingsDismissListener;
import app.wallet.ui.WalletBaseFragment;
import app.wallet.ui.WalletCollectionFragment;
import app.wallet.ui.WalletDetailFragment;
import app.wallet.ui.WalletNameConfirmCallback;

import com.game.mail.databinding.ActivityAvatarBinding;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.ActivityWebBinding;
import com.game.mail.databinding.FragmentMailDetailBinding;
import com.game.mail.databinding.FragmentWalletDetailBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.contract.setting.ContractSettingActivity;
import com.game.mail.models.im.detail.ImDetailActivity;
import com.game.mail.models.miniprogram.MiniProgramActivity;
import com.game.mail.models.notification.voice.VoiceManagerActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.setting.SettingActivity;
import com.game.mail.models.theme.ThemeActivity;
import com.game.mail.models.vip.MyVipActivity;
import com.game.mail.models.wallet.WalletActivity;
import com.game.mail.models.web.WebActivity;
import com.game.mail.widget.ContactView;

import kotlin.Pair;

import mail.media.ViewUtils;

import sybetec.friend.SybeTecFriendFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// One click listener shared by many screens; kind selects the handler for target.
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; selects the branch in onClick.
     */
    public final int kind;
    /**
     * Screen or view the branch acts on; its runtime class must match that branch's cast.
     */
    public final Object target;

    public DispatchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                AvatarActivity.Companion companion = AvatarActivity.Companion;
                Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
                // Loading is shown before the data is read and submitted, so it covers the whole
                // request.
                avatarActivity.showLoading(true);
                Pair<Integer, String> data = ((ActivityAvatarBinding) avatarActivity.getBinding()).chvAvatar.getData();
                // Either the chosen image is sent, or the chosen colour
                int color = 0;
                String image = "";
                // getData returns (colour, image). A non-empty image wins, e.g. (5, "a.png")
                // submits colour 0 and "a.png", while (5, "") submits colour 5 and an empty image.
                if (data.getSecond().length() > 0) {
                    image = data.getSecond();
                } else {
                    color = ((Number) data.getFirst()).intValue();
                }
                avatarActivity.submitAvatar(color, image);
                break;
            }
            case 1: {
                ImDetailActivity imDetailActivity = (ImDetailActivity) this.target;
                ImDetailActivity.Companion companion = ImDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(imDetailActivity, "this$0");
                // The contact id travels as a long extra under INTENT_KEY_CONTRACT_ID, so the
                // settings screen has to read it with the same key and type.
                long contractId = imDetailActivity.getContractId();
                Intent intent = new Intent(imDetailActivity, ContractSettingActivity.class);
                intent.putExtra("INTENT_KEY_CONTRACT_ID", contractId);
                imDetailActivity.startActivity(intent);
                break;
            }
            case 2: {
                MailDetailFragment mailDetailFragment = (MailDetailFragment) this.target;
                MailDetailFragment.Companion companion2 = MailDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
                ConstraintLayout constraintLayout = ((FragmentMailDetailBinding) mailDetailFragment.getBinding()).cardInfo.expandLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cardInfo.expandLayout");
                // firstLoad doubles as the expand toggle: while it is true the layout is shown and
                // the arrow turns to 180 degrees, while false the layout hides and the arrow turns
                // back to 0.
                ViewUtils.setVisible(constraintLayout, mailDetailFragment.firstLoad);
                // With a single value, ObjectAnimator animates from the view's current rotationX
                // to that value.
                ObjectAnimator.ofFloat(((FragmentMailDetailBinding) mailDetailFragment.getBinding()).cardInfo.arrowImage, "rotationX", new float[] { mailDetailFragment.firstLoad ? 180.0f : 0.0f }).start();
                boolean firstLoad = mailDetailFragment.firstLoad;
                // The flag flips only after both view updates have read it, so the next click
                // reverses them.
                mailDetailFragment.firstLoad = (firstLoad ^ true);
                break;
            }
            case 3: {
                SybeTecFragment sybeTecFragment = (SybeTecFragment) this.target;
                int defaultIndex = SybeTecFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sybeTecFragment, "this$0");
                // Going through the fragment's result launcher rather than startActivity sends the
                // opened screen's result to the callback registered with settingsLauncher.
                ActivityResultLauncher<Intent> activityResultLauncher = sybeTecFragment.settingsLauncher;
                MiniProgramActivity.Companion intentFactory = MiniProgramActivity.Companion;
                Context requireContext = sybeTecFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                activityResultLauncher.launch(intentFactory.createIntent(requireContext));
                break;
            }
            case 4: {
                SybeTecFriendFragment sybeTecFriendFragment = (SybeTecFriendFragment) this.target;
                SybeTecFriendFragment.Companion companion3 = SybeTecFriendFragment.Companion;
                Intrinsics.checkNotNullParameter(sybeTecFriendFragment, "this$0");
                // Finishes the hosting activity, not just this fragment.
                sybeTecFriendFragment.requireActivity().finish();
                break;
            }
            case 5: {
                VoiceManagerActivity voiceManagerActivity = (VoiceManagerActivity) this.target;
                int unused = VoiceManagerActivity.UNUSED_FLAG;
                Intrinsics.checkNotNullParameter(voiceManagerActivity, "this$0");
                voiceManagerActivity.finish();
                break;
            }
            case 6: {
                PosterActivity posterActivity = (PosterActivity) this.target;
                PosterActivity.IntentFactory intentFactory2 = PosterActivity.IntentFactory;
                Intrinsics.checkNotNullParameter(posterActivity, "this$0");
                ((ActivityPosterBinding) posterActivity.getBinding()).imageToggleEight.toggle();
                ((ActivityPosterBinding) posterActivity.getBinding()).richEditor.exec("javascript:RE.setBullets();");
                // The two toggles are kept exclusive only one way: turning this one on unchecks
                // imageToggleSeven, turning it off leaves the other as it is.
                if (((ActivityPosterBinding) posterActivity.getBinding()).imageToggleEight.isChecked()) {
                    ((ActivityPosterBinding) posterActivity.getBinding()).imageToggleSeven.setChecked(false);
                }
                break;
            }
            case 7: {
                BindPhoneFragment bindPhoneFragment = (BindPhoneFragment) this.target;
                BindPhoneFragment.Companion companion = BindPhoneFragment.Companion;
                Intrinsics.checkNotNullParameter(bindPhoneFragment, "this$0");
                bindPhoneFragment.showSkipDialog();
                break;
            }
            case 8: {
                BaseNavFragment registerPasswordFragment = (RegisterPasswordFragment) this.target;
                RegisterPasswordFragment.Companion companion = RegisterPasswordFragment.Companion;
                Intrinsics.checkNotNullParameter(registerPasswordFragment, "this$0");
                // popFragment is called through BaseNavFragment, the type the target is held in.
                registerPasswordFragment.popFragment();
                break;
            }
            case 9: {
                BaseNavFragment newPasswordFragment = (NewPasswordFragment) this.target;
                int zero = NewPasswordFragment.ZERO;
                Intrinsics.checkNotNullParameter(newPasswordFragment, "this$0");
                newPasswordFragment.popFragment();
                break;
            }
            case 10: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                int noFlags = SettingActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                final StringBuilder sb = new StringBuilder();
                sb.append("https://vip.mail.example/question?lang=");
                // The page address ends with the current language tag, e.g. tag en makes the query
                // end in lang=en; the last createIntent argument is passed empty.
                sb.append(LanguageHelper.INSTANCE.getLanguageTag());
                settingActivity.startActivity(WebActivity.Companion.createIntent(settingActivity, sb.toString(), ""));
                break;
            }
            case 11: {
                ThemeActivity themeActivity = (ThemeActivity) this.target;
                int noFlags2 = ThemeActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view is passed on, so applySelection works from which view was
                // clicked.
                themeActivity.applySelection(view);
                break;
            }
            case 12: {
                MyVipActivity myVipActivity = (MyVipActivity) this.target;
                int defaultVipId = MyVipActivity.DEFAULT_VIP_ID;
                Intrinsics.checkNotNullParameter(myVipActivity, "this$0");
                myVipActivity.openPayFragment(true);
                break;
            }
            case 13: {
                WalletActivity walletActivity = (WalletActivity) this.target;
                Intrinsics.checkNotNullParameter(walletActivity, "this$0");
                // Goes back one fragment transaction instead of closing the activity.
                walletActivity.getSupportFragmentManager().popBackStack();
                break;
            }
            case 14: {
                WalletDetailFragment walletDetailFragment = (WalletDetailFragment) this.target;
                int defaultIndex = WalletDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(walletDetailFragment, "this$0");
                AppDialogs instance = AppDialogs.INSTANCE;
                Context requireContext2 = walletDetailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                AppStrings appStrings = AppStrings.INSTANCE;
                // The dialog is pre-filled with the wallet name trimmed of surrounding whitespace
                // and gets 20 as its fourth argument; both the confirm callback and the dismiss
                // listener hold the fragment.
                instance.showEditTextDialog(requireContext2, AppStrings.PermissionStrings.getWalletChangeNameStr(), StringsKt.trim(((FragmentWalletDetailBinding) walletDetailFragment.getBinding()).tvWalletName.getText().toString()).toString(), 20, new WalletNameConfirmCallback(walletDetailFragment)).setOnDismissListener(new SettingsDismissListener(walletDetailFragment));
                break;
            }
            case 15: {
                final WalletTokenDetailFragment walletTokenDetailFragment = (WalletTokenDetailFragment) this.target;
                final WalletTokenDetailFragment.Companion companion5 = WalletTokenDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(walletTokenDetailFragment, "this$0");
                // Opens the collection screen on top of the token detail through the fragment's
                // addFragment.
                walletTokenDetailFragment.addFragment(new WalletCollectionFragment());
                break;
            }
            case 16: {
                WebActivity webActivity = (WebActivity) this.target;
                WebActivity.Companion intentFactory3 = WebActivity.Companion;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // Back walks the web view history first and calls updateNavigationState after each
                // step; only when there is no earlier page does the activity finish.
                if (((ActivityWebBinding) webActivity.getBinding()).webView.canGoBack()) {
                    ((ActivityWebBinding) webActivity.getBinding()).webView.goBack();
                    webActivity.updateNavigationState();
                }
                else {
                    webActivity.finish();
                }
                break;
            }
            default:
                // Reached by any kind other than 0 to 16; filter is called through the ContactView
                // class with the target view as its argument.
                ContactView.filter((ContactView) this.target);
                break;
        }
    }
}
