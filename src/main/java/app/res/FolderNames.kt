package app.res

/**
 * The app's five local folder names, by index: 0 inbox, 1 sent, 2 drafts, 3 deleted, 4 junk.
 * Mails are stored under these names; MailSessionManager.getFolder maps each to the matching
 * folder of the server's list in [serverFolders] (filled from the server's folder list).
 */
object FolderNames {
    @JvmField
    val names: List<String> = listOf("INBOX", "Sent Messages", "Drafts", "Deleted Messages", "Junk")

    @JvmField
    val serverFolders = ArrayList<String>()

    operator fun get(index: Int): String = names[index]
}
