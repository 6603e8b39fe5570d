package maillist

import app.mail.data.MailDeleteSelection
import app.mail.ops.MailListFragment

/**
 * Applies one change posted on "UpdateFromPoster" to the inbox (AccountObserverDispatcher kind 7
 * posts it to the main thread): "del" drops the mails whose ids are in deleteIds from the list
 * shown; the refresh kinds ("refresh", "refresh_send", "refresh_draft") reload the list.
 * Nothing happens once the fragment's view is gone.
 */
class DeleteRunnable(
    private val selection: MailDeleteSelection,
    private val fragment: MailListFragment
) : Runnable {

    override fun run() {
        if (!fragment.isAdded || fragment.view == null) {
            return
        }
        if (selection.account == "del") {
            val ids = selection.deleteIds.toSet()
            fragment.mailAdapter.removeMailsWhere { it.mailEntity.mailId in ids }
            fragment.refreshIfNeeded()
            fragment.updateSelectedCount()
        } else {
            fragment.reloadData()
        }
    }
}
