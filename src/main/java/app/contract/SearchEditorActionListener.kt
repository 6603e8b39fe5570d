package app.contract

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.util.WindowUtils
import com.game.mail.models.contract.list.ContractListActivity

/**
 * The search key of the contact list's search field: the list already filters as the user types,
 * so the key only closes the keyboard to show the result.
 */
class SearchEditorActionListener(private val activity: ContractListActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        WindowUtils.hideKeyboard(activity)
        return true
    }
}
