package app.viewmodel

import app.res.FolderNames
import app.res.MailSessionManager

class FetchFoldersJob {
    fun run() {
        // Server folder names are loaded only while the list is empty. With no connected store it stays empty,
        // so the next run retries.
        if (FolderNames.serverFolders.isEmpty()) {
            val folderNames =
                MailSessionManager.getConnectedStore()?.defaultFolder?.list()?.map { it.name } ?: listOf()
            FolderNames.serverFolders.clear()
            FolderNames.serverFolders.addAll(folderNames)
        }
    }
}
