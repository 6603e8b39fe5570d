package testhosts

import androidx.core.content.FileProvider
import androidx.startup.InitializationProvider
import com.game.mail.room.MailDatabase
import kotlin.concurrent.thread
import org.robolectric.Robolectric
import stubs.api.MailApiServer

/**
 * What a test needs around the app before it runs a job, as a device and the app's hosts give it:
 * the API replacement on 127.0.0.1 (one per test JVM; the client reads mail.api.base once), the
 * manifest's start-up provider (the system creates it, Robolectric does not), and an empty store.
 */
object TestHosts {
    /** The API replacement this JVM started (null when -Dmail.api.base names another): its SMS log, clock, orders. */
    var server: MailApiServer? = null

    /** Starts the API replacement unless one is already set, and returns its base URL. */
    fun api(): String = System.getProperty("mail.api.base")
        ?: MailApiServer.start(0).also { server = it; System.getProperties()["mail.api.server"] = it }.baseUrl()
            .also { System.setProperty("mail.api.base", it) }

    /**
     * Puts the API replacement this JVM started into maintenance (every call answers 503 with the
     * text) or, with null, out of it. Called by name: it may come from another sandbox's class loader.
     */
    fun maintenance(message: String?) {
        val server = System.getProperties()["mail.api.server"]!!
        server.javaClass.getMethod("setMaintenance", String::class.java).invoke(server, message)
    }

    /**
     * Points the app's own mail servers (GameServerType GAME, GAME_HW) at the local mail host and lets the
     * replacement create and remove mailboxes there (tools/mail-host.sh; -Dmail.host.dir names the host's
     * folder when it runs from another checkout).
     */
    fun mailHost() {
        System.setProperty("mail.host.manage", "true")
        System.setProperty("mail.host.script", MailHost.script)
        for (key in listOf("game", "game_hw")) {
            System.setProperty("mail.$key.imap.host", MailHost.HOST)
            System.setProperty("mail.$key.imap.port", "${MailHost.IMAP_PORT}")
            System.setProperty("mail.$key.smtp.host", MailHost.HOST)
            System.setProperty("mail.$key.smtp.port", "${MailHost.SMTP_PORT}")
            System.setProperty("mail.$key.ssl", "false")
        }
    }

    /** A fresh install: the start-up provider created and the database, which outlives a test, emptied. */
    fun freshInstall() {
        api()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.game.mail.androidx-startup")
        thread { MailDatabase.instance.clearAllTables() }.join()
        // A new process starts with FileProvider's folder cache empty; in one JVM it keeps an earlier test's folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }
}
