/*
 * Routes several UI and mail callbacks to one host object, held in target and cast to the type
 * each callback expects. Each instance serves the role it is registered under, and the target must
 * match that interface; for activity results, kind also picks the branch. The seek-bar, refresh,
 * toggle and switch callbacks forward to their host's views or hooks. The IMAP command sends the
 * account's ID map.
 */
package app.res;

import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.game.mail.databinding.ActivityAvatarBinding;
import com.game.mail.databinding.ActivityPosterBinding;
import com.game.mail.databinding.FragmentMailDetailBinding;
import com.game.mail.models.avatar.AvatarActivity;
import com.game.mail.models.poster.PosterActivity;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.room.entity.AccountEntity;
import com.game.mail.widget.ASeekBar;
import com.game.mail.widget.ColorHeaderView;
import com.game.mail.widget.SwitchButton;
import com.sun.mail.iap.ProtocolException;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.protocol.IMAPProtocol;

import launcher.LauncherFragment;
import listener.ChangeListener;
import app.mail.detail2.MailDetailFragment;
import app.mail.ops.MailListFragment;
import sybetec.friend.SybeTecNoticeAdapter;
import kotlin.Triple;
import mail.media.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class ListenerAdapter implements IMAPFolder.ProtocolCommand, ActivityResultCallback, ASeekBar.OnASeekBarListener, OnRefreshListener, SwitchButton.OnCheckedChangeListener, ChangeListener {
    // Selects which callback this instance serves in onActivityResult
    public final int kind;
    /**
     * Untyped host that each callback casts, so a target that does not match the registered role
     * fails with ClassCastException on the first call.
     */
    public final Object target;

    public ListenerAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Maps levels 0 to 3 to WebView text zoom of 90, 100, 110 and 120 percent; any other level,
     * such as 5, gives 100.
     */
    @Override
    public final void SeekBarChange(int level) {
        final MailDetailFragment mailDetailFragment = (MailDetailFragment) this.target;
        MailDetailFragment.Companion companion = MailDetailFragment.companion;
        Intrinsics.checkNotNullParameter(mailDetailFragment, "this$0");
        ((FragmentMailDetailBinding) mailDetailFragment.getBinding()).contentWebView.setTextZoom(level != 0 ? level != 1 ? level != 2 ? level != 3 ? 100 : 120 : 110 : 100 : 90);
    }

    /**
     * Ignores which layout fired and asks the list fragment to reload its data.
     */
    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout it) {
        final MailListFragment mailListFragment = (MailListFragment) this.target;
        int defaultTabIndex = MailListFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(mailListFragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        mailListFragment.reloadData();
    }

    /**
     * Checking this toggle clears imageToggleOne. The underline command is sent to the rich editor
     * on both checking and unchecking.
     */
    @Override // listener.ChangeListener
    public final void onToggled(boolean checked) {
        final PosterActivity posterActivity = (PosterActivity) this.target;
        PosterActivity.IntentFactory intentFactory = PosterActivity.intentFactory;
        Intrinsics.checkNotNullParameter(posterActivity, "this$0");
        if (checked) {
            ((ActivityPosterBinding) posterActivity.getBinding()).imageToggleOne.setChecked(false);
        }
        ((ActivityPosterBinding) posterActivity.getBinding()).richEditor.exec("javascript:RE.setUnderline();");
    }

    /**
     * Passes the new state to the adapter's onSwitchChanged as an Integer, 1 for on and 0 for off;
     * the SwitchButton argument is not used.
     */
    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean checked) {
        final SybeTecNoticeAdapter noticeAdapter = (SybeTecNoticeAdapter) this.target;
        Intrinsics.checkNotNullParameter(noticeAdapter, "this$0");
        noticeAdapter.onSwitchChanged.invoke(Integer.valueOf(checked ? 1 : 0));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 1 expects a String path, kind 4 an ActivityResult, and every other kind a Triple
        // for PrepareActivity. The default label sits before case 4, but Java still matches case 4
        // by value.
        switch (this.kind) {
            case 1:
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                String path = (String) obj;
                AvatarActivity.Companion companion = AvatarActivity.companion;
                Intrinsics.checkNotNullParameter(avatarActivity, "this$0");
                // A null path leaves the activity untouched.
                if (path != null) {
                    avatarActivity.avatarFilePath = path;
                    // Swaps the color header for the image view and loads the file circle-cropped.
                    // It then clears the image and color selections so neither adapter still shows
                    // a choice beside the picked file.
                    ColorHeaderView colorHeaderView = ((ActivityAvatarBinding) avatarActivity.getBinding()).chvAvatar;
                    Intrinsics.checkNotNullExpressionValue(colorHeaderView, "binding.chvAvatar");
                    ViewUtils.setVisible(colorHeaderView, false);
                    ImageView imageView = ((ActivityAvatarBinding) avatarActivity.getBinding()).ivAvatar;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivAvatar");
                    ViewUtils.setVisible(imageView, true);
                    Glide.with(avatarActivity).load(avatarActivity.avatarFilePath).apply(RequestOptions.circleCropTransform()).into(((ActivityAvatarBinding) avatarActivity.getBinding()).ivAvatar);
                    avatarActivity.getImageAdapter().selectImage("");
                    avatarActivity.getColorAdapter().selectColor(null);
                    return;
                }
                return;
            default:
                PrepareActivity prepareActivity = (PrepareActivity) this.target;
                Triple triple = (Triple) obj;
                PrepareActivity.Companion companion2 = PrepareActivity.companion;
                Intrinsics.checkNotNullParameter(prepareActivity, "this$0");
                if (triple != null) {
                    // Stores the color without its "#", so "#FF8800" becomes "FF8800". The second
                    // and third values become the avatar image and URL, and mailIcon is emptied
                    // before refreshAvatar runs.
                    prepareActivity.iconColor = StringsKt.replace((String) triple.getFirst(), "#", "", false);
                    prepareActivity.avatarImage = (String) triple.getSecond();
                    prepareActivity.avatarUrl = (String) triple.getThird();
                    prepareActivity.mailIcon = "";
                    prepareActivity.refreshAvatar();
                    return;
                }
                return;
            case 4:
                final LauncherFragment launcherFragment = (LauncherFragment) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = LauncherFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(launcherFragment, "this$0");
                // -1 is Activity.RESULT_OK; only then is the hosting activity finished, and any
                // other result code is ignored.
                if (activityResult.getResultCode() == -1) {
                    launcherFragment.requireActivity().finish();
                    return;
                }
                return;
        }
    }

    /**
     * Used with IMAPFolder.doCommand: target must be the account, and the command sends the ID map
     * from MailSessionManager.buildImapId over the given protocol.
     */
    @Override // com.sun.mail.imap.IMAPFolder.ProtocolCommand
    public final Object doCommand(IMAPProtocol protocol) throws ProtocolException {
        AccountEntity accountEntity = (AccountEntity) this.target;
        Intrinsics.checkNotNullParameter(accountEntity, "$config");
        return protocol.id(MailSessionManager.INSTANCE.buildImapId(accountEntity));
    }
}
