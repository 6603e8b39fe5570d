package testhosts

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
    /** Starts the API replacement unless one is already set, and returns its base URL. */
    fun api(): String = System.getProperty("mail.api.base")
        ?: MailApiServer.start(0).also { server = it }.baseUrl().also { System.setProperty("mail.api.base", it) }

    /** The replacement [api] started (for the calls a store, SMS gateway or operator would make); null if set elsewhere. */
    var server: MailApiServer? = null

    /** A fresh install: the start-up provider created and the database, which outlives a test, emptied. */
    fun freshInstall() {
        api()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.game.mail.androidx-startup")
        thread { MailDatabase.instance.clearAllTables() }.join()
    }
}
