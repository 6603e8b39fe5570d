package app.viewmodel

import app.res.FolderNames
import app.res.MailSessionManager

class FetchFoldersJob {
    fun run() {
        // Names are loaded only while the list is empty. With no connected store it stays empty,
        // so the next run retries.
        if (FolderNames.names.isEmpty()) {
            val folderNames =
                MailSessionManager.getConnectedStore()?.defaultFolder?.list()?.map { it.name } ?: listOf()
            FolderNames.names.clear()
            FolderNames.names.addAll(folderNames)
        }
    }
}
