/*
 * Click listener for two MailListFragment controls, chosen by kind. Kind 0 hides selectMailsWrap
 * and opens UserActivity. Any other kind hides the mail container, the edit and cancel header
 * layouts and the bottom bar, then sets the header text to the attachment label.
 */
package app.mail.ops;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.game.mail.core.LanguageStr;
import com.game.mail.databinding.FragmentMainBinding;
import com.game.mail.models.user.UserActivity;

import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserClickListener implements View.OnClickListener {
    public final int kind;
    public final MailListFragment fragment;

    public UserClickListener(MailListFragment mailListFragment, int i) {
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
                FrameLayout frameLayout = ((FragmentMainBinding) this$0.getBinding()).selectMailsWrap;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.selectMailsWrap");
                // selectMailsWrap is hidden before navigateTo runs, so it is still hidden when
                // this fragment shows again, unless other code shows it.
                ViewUtils.setVisible(frameLayout, false);
                this$0.navigateTo(Reflection.getOrCreateKotlinClass(UserActivity.class));
                return;
            default:
                MailListFragment this$02 = this.fragment;
                int i2 = MailListFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The container, the two header layouts and the bottom bar are all hidden before
                // the label changes, so the header shows only the attachment text.
                this$02.setMailContainerVisible(false);
                ((FragmentMainBinding) this$02.getBinding()).headLayout.editLayout.setVisibility(8);
                ((FragmentMainBinding) this$02.getBinding()).headLayout.cancelLayout.setVisibility(8);
                this$02.hideBottomBar();
                TextView textView = ((FragmentMainBinding) this$02.getBinding()).headLayout.attachmentText;
                LanguageStr value = this$02.getAppViewModel().language.getValue();
                // If the language value has not loaded yet, the text is set to null, which leaves
                // the view empty.
                textView.setText(value != null ? value.getAttachmentStr() : null);
                return;
        }
    }
}
