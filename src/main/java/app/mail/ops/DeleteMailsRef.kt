/*
 * Deletes every checked mail in the list through the view model, then switches edit mode off.
 */
package app.mail.ops

class DeleteMailsRef(private val receiver: MailListFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.viewModel.deleteMails(*receiver.allMails().filter { it.mailEntity.checked }.map { it.mailEntity }.toTypedArray())
        receiver.setEditMode(enabled = false, fromObserve = false)
    }
}
