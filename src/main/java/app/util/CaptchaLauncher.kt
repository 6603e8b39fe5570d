package app.util

import android.content.Context
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener

/**
 * Runs one captcha check (NetEase Yidun SDK) and hands its outcome to [callback] as
 * (result, validate, message). validate is the token the login and SMS endpoints take as
 * "validate"; it is empty when the check failed or could not run.
 */
object CaptchaLauncher {
    /** The app's captcha id, the same one the login request sends as captchaId. */
    const val CAPTCHA_ID = "YOUR_APP_KEY"

    @JvmStatic
    fun show(context: Context, callback: (String, String, String) -> Unit) {
        val captcha = Captcha.getInstance()
        captcha.init(context, CAPTCHA_ID, object : CaptchaListener {
            override fun onValidate(result: String?, validate: String?, msg: String?) =
                callback(result ?: "", validate ?: "", msg ?: "")

            override fun onError(code: Int, msg: String?) = callback("", "", msg ?: "")
        })
        captcha.validate()
    }
}
