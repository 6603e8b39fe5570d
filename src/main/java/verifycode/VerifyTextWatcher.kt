package verifycode

import android.text.Editable
import android.text.TextWatcher
import com.game.widget.VerifyCodeView

/**
 * Installed by VerifyCodeView on itself: after each edit the view resets its caret and tells its
 * VerifyCodeWatch the code and whether every box is filled.
 */
class VerifyTextWatcher(private val view: VerifyCodeView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        view.onCodeChanged(s?.toString() ?: "")
    }
}
