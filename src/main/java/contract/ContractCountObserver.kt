package contract

import androidx.lifecycle.Observer
import com.game.mail.core.LanguageStr
import com.game.mail.models.contract.list.ContractListActivity

/**
 * Shows how many contacts are checked in the chooser: the title reads "selected N" (or "add
 * contact" when none is checked) and the done action is enabled only while N > 0.
 */
class ContractCountObserver(private val count: Int, private val activity: ContractListActivity) :
    Observer<LanguageStr> {
    override fun onChanged(value: LanguageStr) {
        val toolbar = activity.binding.toolbar
        toolbar.setTitle(
            if (count > 0) String.format(value.selectedContactStr, count) else value.addContactStr
        )
        toolbar.subTitleText?.isEnabled = count > 0
    }
}
