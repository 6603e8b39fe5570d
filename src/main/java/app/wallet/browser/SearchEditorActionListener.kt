package app.wallet.browser

import android.view.KeyEvent
import android.widget.TextView
import app.util.WindowUtils
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity

/**
 * The keyboard's go/search key on the dapp search field opens what was typed, as an address, the
 * same way a tapped history entry opens. An empty field does nothing.
 */
class SearchEditorActionListener(private val fragment: DappSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action != KeyEvent.ACTION_DOWN) return true
        val text = v.text.toString().trim()
        if (text.isEmpty()) return true
        WindowUtils.hideKeyboard(fragment.requireActivity())
        fragment.openHistoryEntry(BrowserHistoryEntity().apply { url = text })
        return true
    }
}
