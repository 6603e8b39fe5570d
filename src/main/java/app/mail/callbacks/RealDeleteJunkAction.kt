/*
 * Passes every mail entity that the DAO lists in the folder at index 4 of FolderNames.names to
 * setMailRealDelete, along with that folder name.
 */
package app.mail.callbacks

import app.res.FolderNames

class RealDeleteJunkAction(private val viewModel: MailViewModel) {
    fun execute() {
        val details = viewModel.mailDao.getMailDetailsInFolder(FolderNames.names.get(4)).map { info ->
            info.mailEntity
        }
        viewModel.setMailRealDelete(details.toTypedArray(), FolderNames.names.get(4))
    }
}
