package app.res

/**
 * The mail folders. [names] are the five local folder names by index: 0 inbox, 1 sent, 2 drafts,
 * 3 deleted, 4 junk; mails are stored under these names. [serverFolders] holds the folder names
 * read from the server, which MailSessionManager.getFolder maps the local names onto; while it is
 * empty, a local name is asked for on the server as it is.
 */
object FolderNames {

    @JvmField
    val names: MutableList<String> = mutableListOf("INBOX", "Sent Messages", "Drafts", "Deleted Messages", "Junk")

    @JvmField
    val serverFolders: ArrayList<String> = ArrayList()

    operator fun get(index: Int): String = names[index]

    /** The lowest VIP plan id (plans are numbered from 1); UserActivity shows "my VIP" from it on. */
    const val validVipId = 1
}
