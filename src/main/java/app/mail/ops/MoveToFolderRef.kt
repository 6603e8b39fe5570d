/*
 * Moves every checked mail into the given folder through the view model, then switches edit mode
 * off; unchecked mails stay where they are.
 */
package app.mail.ops

class MoveToFolderRef(private val receiver: MailListFragment) : Function1<String, Unit> {
    override fun invoke(folder: String) {
        receiver.viewModel.moveMailFolder(*receiver.allMails().filter { it.mailEntity.checked }.map { it.mailEntity }
            .toTypedArray(), to = folder)

        receiver.setEditMode(enabled = false, fromObserve = false)
    }
}
