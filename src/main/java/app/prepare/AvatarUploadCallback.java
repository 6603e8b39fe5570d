/*
 * Receives the result of an avatar upload and either finishes saving the profile or shows an
 * error. On success it passes saveUserInfo the public URL, built from the token's fill domain and
 * the upload key, together with the nickname. On failure it stops the loading indicator and shows
 * a failure message under the nickname field. ResponseObserver creates it with the activity, the
 * token bean and the nickname captured when the upload starts.
 */
package app.prepare;

import android.widget.TextView;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.net.response.ResourceTokenBean;

import app.res.AppStrings;

import com.qiniu.android.storage.UpCompletionHandler;

import mail.media.ViewUtils;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.qiniu.android.http.ResponseInfo;

public final class AvatarUploadCallback implements UpCompletionHandler {

    public final PrepareActivity activity;

    public final ResourceTokenBean tokenBean;

    public final String nickName;

    @Override
    public final void complete(String key, ResponseInfo info, JSONObject response) {
        PrepareActivity prepareActivity = activity;
        ResourceTokenBean tokenBean = this.tokenBean;
        String nickName = this.nickName;
        PrepareActivity.Companion companion = PrepareActivity.Companion;
        Intrinsics.checkNotNullParameter(prepareActivity, "this$0");
        Intrinsics.checkNotNullParameter(nickName, "$nickName");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(info, "info");
        // Only info.isOK() decides the branch, and the response JSON is never read. For example,
        // fill domain D and key mail/user_avatar/42_123.jpg give the saved URL
        // D/mail/user_avatar/42_123.jpg.
        if (info.isOK()) {
            prepareActivity.saveUserInfo(tokenBean.getFillDomain() + '/' + key, "", nickName);
        } else {
            // Loading is dismissed only on this failure path. On success the indicator stays up
            // while saveUserInfo runs.
            prepareActivity.dismissLoading();
            TextView nicknameTip = ((ActivityPrepareBinding) prepareActivity.getBinding()).tvNicknameErrorTip;
            AppStrings appStrings = AppStrings.INSTANCE;
            // Upload failures reuse the nickname error tip instead of a separate view. The text is
            // set first and the tip is then made visible.
            nicknameTip.setText((CharSequence) AppStrings.PermissionStrings.getUpdateFailStr());
            TextView errorTip = ((ActivityPrepareBinding) prepareActivity.getBinding()).tvNicknameErrorTip;
            Intrinsics.checkNotNullExpressionValue(errorTip, "binding.tvNicknameErrorTip");
            ViewUtils.setVisible(errorTip, true);
        }

    }

    public AvatarUploadCallback(PrepareActivity activity, ResourceTokenBean tokenBean, String string) {
        this.activity = activity;
        this.tokenBean = tokenBean;
        this.nickName = string;
    }
}
