/*
 * LiveData observer for a BaseResponse, with two uses chosen by the constructor. For a
 * MiniProgramActivity it turns a start-up response into the page url its web view loads. For a
 * PhoneCodeFragment it continues mobile binding once the first request succeeds. Success means
 * error_code equals BaseResponse's CODE_SUCCESS, and each failure path dismisses loading and shows
 * a toast.
 */
package app.miniprogram;

import android.net.Uri;

import androidx.lifecycle.Observer;

import app.account.MobileBindObserver;
import app.account.PhoneCodeFragment;
import app.binding2.WebPageBinding;
import app.res.AccountManager;
import app.res.AppStrings;
import app.res.LanguageHelper;
import app.util.UiUtils;

import com.game.mail.models.miniprogram.MiniProgramActivity;
import com.game.mail.net.response.AppStartBean;
import com.game.mail.net.response.BaseResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ResponseObserver implements Observer {

     /**
      * Set by the constructor: 0 for the url flow and 1 for the mobile flow, which the switch
      * handles as default.
      */
     public final int kind;
     /**
      * Holds the base url in the url flow and the mobile number in the mobile flow.
      */
     public final String text;
     public final Object target;

     @Override
     public final void onChanged(Object o) {
          switch (kind) {
               case 0: {
                    String url = this.text;
                    MiniProgramActivity activity = (MiniProgramActivity) target;
                    BaseResponse response = (BaseResponse) o;
                    if (Intrinsics.areEqual(response.getError_code(), BaseResponse.Companion.getCODE_SUCCESS())) {
                         Uri.Builder builder = Uri.parse(url).buildUpon();
                         AppStartBean data = (AppStartBean) response.getData();
                         // "1" only when data exists and its flag is true; missing data gives "0".
                         builder.appendQueryParameter("app_nft", data != null && data.getApp_nft() ? "1" : "0");
                         AppStartBean tokenData = (AppStartBean) response.getData();
                         builder.appendQueryParameter("app_access_token",
                                 tokenData != null ? tokenData.getApp_access_token() : null);
                         // lang carries the current language tag, so the page can match the app's
                         // language.
                         builder.appendQueryParameter("lang", LanguageHelper.INSTANCE.getLanguageTag());
                         String newUrl = builder.toString();
                         if (!StringsKt.startsWith(newUrl, "http://", true) && !StringsKt.startsWith(newUrl, "https://", true) && !StringsKt.startsWith(newUrl, "rtsp://", true)) {
                              newUrl = "http://" + newUrl;
                         }

                         UiUtils.requireNonNull("MiniProgramActivity:newUrl:" + newUrl);
                         WebPageBinding binding = activity.dataBinding;
                         if (binding == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                              throw null;
                         }

                         binding.webView.loadUrl(newUrl);
                    } else {
                         // With no url to load, the activity closes after the toast instead of
                         // showing an empty page.
                         activity.dismissLoading();
                         UiUtils.showToast(AppStrings.PermissionStrings.getApplicationEntryFailedStr());
                         activity.finish();
                    }
                    return;
               }
               default: {
                    PhoneCodeFragment fragment = (PhoneCodeFragment) target;
                    String mobile = this.text;
                    BaseResponse response = (BaseResponse) o;
                    Integer errorCode = response.getError_code();
                    BaseResponse.Companion companion = BaseResponse.Companion;
                    if (Intrinsics.areEqual(errorCode, companion.getCODE_SUCCESS())) {
                         // The second request sends the current account's game UID, the mobile and
                         // the chosen country code. Its LiveData is observed with the view
                         // lifecycle owner, so observation stops when the fragment's view is
                         // destroyed.
                         fragment.getViewModel().updateMobile(AccountManager.getCurrentAccountView().getAccountEntity().getGameUID(), mobile, fragment.getCountryCode())
                                 .observe(fragment.getViewLifecycleOwner(), new MobileBindObserver(fragment, mobile));
                    } else {
                         fragment.dismissLoading();
                         // The toast text is looked up from the failing error code.
                         UiUtils.showToast(companion.getErrorCodeMessage(response.getError_code()));
                    }
                    return;
               }
          }
     }

     public ResponseObserver(String url, MiniProgramActivity activity) {
          this.kind = 0;
          this.text = url;
          this.target = activity;
     }

     public ResponseObserver(PhoneCodeFragment fragment, String mobile) {
          this.kind = 1;
          this.target = fragment;
          this.text = mobile;
     }
}
