/*
 * Two LiveData observers share this class, and kind, fixed by the constructor used, selects
 * between them. Kind 0 runs on the prepare screen after an upload token request. With a valid
 * token it uploads either the cached avatar file or a PNG of the built-in mipmap avatar under a
 * key built from the account, and the result goes to AvatarUploadCallback; otherwise it shows the
 * error under the nickname. Kind 1 runs on PhoneCodeFragment after a code check and opens
 * BindPhoneFragment or NewPasswordFragment, depending on the changePassword extra, or shows a
 * toast on failure.
 */
package app.prepare;

import net.calnovan.NetworkUtil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.game.mail.databinding.ActivityPrepareBinding;
import com.game.mail.models.prepare.PrepareActivity;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.ResourceTokenBean;
import com.game.mail.room.entity.MailAccountEntity;

import app.account.BindPhoneFragment;
import app.mail.auth.NewPasswordFragment;
import app.mail.auth.PhoneCodeFragment;
import app.res.AccountManager;
import app.files.FileNamesKt;
import app.util.UiUtils;

import res.ResourceUtils;

import com.qiniu.android.storage.UploadManager;


import mail.media.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ResponseObserver implements Observer {

    /**
     * 0 selects the avatar upload path and 1 the phone code path. Any nonzero value takes the
     * phone code branch.
     */
    public final int kind;

    /**
     * Holds the avatar cache File for kind 0 and the PhoneCodeFragment for kind 1.
     */
    public final Object target;

    /**
     * Holds the nickname for kind 0 and the phone number for kind 1.
     */
    public final String text;

    /**
     * Holds the PrepareActivity for kind 0 and the entered code String for kind 1.
     */
    public final Object owner;

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // These casts succeed because each constructor pairs its kind with matching field
                // types, and kind is final.
                File avatarCacheFile = (File) target;
                PrepareActivity activity = (PrepareActivity) owner;
                String nickName = text;
                BaseResponse response = (BaseResponse) obj;
                PrepareActivity.Companion companion = PrepareActivity.Companion;
                Intrinsics.checkNotNullParameter(avatarCacheFile, "$avatarCacheFile");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(nickName, "$nickName");
                ResourceTokenBean tokenBean = (ResourceTokenBean) response.getData();
                // The branch needs both a success code and a non-null token bean. A success code
                // with null data takes the error branch.
                if (Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS()) && tokenBean != null) {
                    AvatarUploadCallback callback = new AvatarUploadCallback(activity, tokenBean, nickName);
                    // If the cache file exists, it is uploaded as it is. Otherwise the built-in
                    // avatar resource named by avatarImage is encoded and uploaded from memory.
                    if (avatarCacheFile.exists()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("mail/user_avatar/");
                        AccountManager accountManager = AccountManager.INSTANCE;
                        MailAccountEntity entity = accountManager.getCurrentAccountView().getMailAccountEntity();
                        // The key uses the mail account uid when there is one, else NetworkUtil.substringBeforeAt of the
                        // account name. For example, uid 42 gives
                        // mail/user_avatar/42_<millis>.jpg.
                        String identify = entity != null ? Long.valueOf(entity.getUid()).toString() : null;
                        if (identify == null) {
                            identify = NetworkUtil.substringBeforeAt(accountManager.getCurrentAccountView().getAccountEntity().getAccount());
                        }

                        sb.append(identify);
                        sb.append('_');
                        // The millisecond timestamp separates keys from repeated uploads by the
                        // same account.
                        sb.append(System.currentTimeMillis());
                        sb.append('.');
                        // The extension is taken from activity.avatarUrl, not from the cache file.
                        // When that gives an empty string, jpg is used.
                        String dotFileExtension = FileNamesKt.fileExtension(activity.avatarUrl);
                        sb.append(dotFileExtension.length() == 0 ? "jpg" : dotFileExtension);
                        String path = sb.toString();
                        // The value held by apiServiceLazy is cast to the Qiniu UploadManager that
                        // performs the upload.
                        UploadManager fileUploader = (UploadManager) activity.apiServiceLazy.getValue();
                        // put() checks the key, token and file first and reports a bad one to the
                        // same callback, so the callback runs once either way.
                        fileUploader.put(avatarCacheFile, path, tokenBean.getToken(), callback, null);
                    } else {
                        // This key has no folder prefix and always ends in _avatar.png, which
                        // matches the PNG encoding below. It uses NetworkUtil.substringBeforeAt of
                        // the account, then the time in milliseconds.
                        String path = NetworkUtil.substringBeforeAt(AccountManager.getCurrentAccountView().getAccountEntity().getAccount()) + '_' + System.currentTimeMillis() + "_avatar.png";
                        Resources resources = activity.getResources();
                        // Decodes the built-in avatar from the mipmap resource whose name is
                        // stored in avatarImage.
                        Bitmap bitmap = BitmapFactory.decodeResource(resources, ResourceUtils.getResId(activity, activity.avatarImage, "mipmap"));
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality value 100 has no effect. The whole
                        // encoded image is held in memory as a byte array before upload.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        UploadManager fileUploader = (UploadManager) activity.apiServiceLazy.getValue();
                        byte[] bytes = outputStream.toByteArray();
                        fileUploader.put(bytes, path, tokenBean.getToken(), callback, null);
                    }
                } else {
                    // On token failure, loading stops and the nickname tip is reused for the
                    // server message. The text is set before the tip is made visible.
                    activity.dismissLoading();
                    ((ActivityPrepareBinding) activity.getBinding()).tvNicknameErrorTip.setText((CharSequence) BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
                    TextView nicknameTip = ((ActivityPrepareBinding) activity.getBinding()).tvNicknameErrorTip;
                    Intrinsics.checkNotNullExpressionValue(nicknameTip, "binding.tvNicknameErrorTip");
                    ViewUtils.setVisible(nicknameTip, true);
                }

                return;
            }
            default: {
                PhoneCodeFragment codeFragment = (PhoneCodeFragment) target;
                String phone = text;
                String code = (String) owner;
                BaseResponse response = (BaseResponse) obj;
                int companionState = PhoneCodeFragment.companionState;
                Intrinsics.checkNotNullParameter(codeFragment, "this$0");
                Intrinsics.checkNotNullParameter(phone, "$phone");
                Intrinsics.checkNotNullParameter(code, "$code");
                // Loading is dismissed before branching, so every outcome clears it.
                boolean success = Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS());
                codeFragment.dismissLoading();
                if (success) {
                    // The changePassword extra on the host activity's intent chooses the next
                    // screen. A missing extra counts as false.
                    if (codeFragment.requireActivity().getIntent().getBooleanExtra("changePassword", false)) {
                        String account = codeFragment.getAddress();
                        Intrinsics.checkNotNullParameter(account, "account");
                        Bundle args = new Bundle();
                        // The account is stored under BUNDLE_KEY_ACCOUNT, and BUNDLE_KEY_CAN_SKIP
                        // is set to false.
                        args.putString("BUNDLE_KEY_ACCOUNT", account);
                        args.putBoolean("BUNDLE_KEY_CAN_SKIP", false);
                        codeFragment.addFragmentByClass(BindPhoneFragment.class, args, "BindingPhoneFragment");
                    } else {
                        String it = codeFragment.getAddress();
                        String countyCode = codeFragment.getCountryCode();
                        Intrinsics.checkNotNullParameter(it, "address");
                        Intrinsics.checkNotNullParameter(countyCode, "countryCode");
                        // NewPasswordFragment receives the address, the country code, the phone
                        // and the code just checked.
                        Fragment fragment = new NewPasswordFragment();
                        Bundle args = new Bundle();
                        args.putString("BUNDLE_KEY_ADDRESS", it);
                        args.putString("BUNDLE_KEY_COUNTRY_CODE", countyCode);
                        args.putString("BUNDLE_KEY_MOBILE", phone);
                        args.putString("BUNDLE_KEY_CODE", code);
                        fragment.setArguments(args);
                        codeFragment.addFragment(fragment, "NewPasswordFragment");
                    }
                } else {
                    // On failure the fragment stays in place and shows the server's error message
                    // as a toast.
                    UiUtils.showToast(BaseResponse.Companion.getErrorCodeMessage(response.getError_code()));
                }

                return;
            }
        }
    }

    public ResponseObserver(File file, PrepareActivity prepareActivity, String nickName) {
        // Kind 0 is the avatar upload path. The File goes in target, the activity in owner and the
        // nickname in text.
        this.kind = 0;

        this.target = file;
        this.owner = prepareActivity;
        this.text = nickName;
    }

    public ResponseObserver(PhoneCodeFragment phoneCodeFragment, String phone, String code) {
        // Kind 1 is the phone code path. Here owner holds the code String rather than an activity.
        this.kind = 1;

        this.target = phoneCodeFragment;
        this.text = phone;
        this.owner = code;
    }
}
