/*
 * Drives the upgrade dialog that TaskBottomActivity shows once the version check answers; the
 * served version and minimum version are set through system properties. The "later" tip must close
 * the dialog only when the minimum is 1.0.0. Upgrade must queue one download, which, completed by
 * hand, reaches InstallActivity and then the system installer. A second tap must queue nothing,
 * and a refused install permission must finish InstallActivity with its tip. Static flags are
 * reset before each test and the properties are cleared after.
 */
package com.game.mail.models.upgrade

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import app.res.AccountManager
import app.res.AppStrings
import app.util.KeyValueStore
import androidx.core.content.FileProvider
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import testhosts.ApiAccounts
import testhosts.TestHosts
import testhosts.settle
import testhosts.settleUntil
import ui.UpgradeDialog

@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        // Reset so each test starts with no download in progress and with the version check and
        // payment setup not yet done.
        UpgradeDialog.isDownloading = false
        AccountManager.versionChecked = false
        AccountManager.paymentInitialized = false
        // With an account the start stays on TaskBottomActivity under the mailbox.
        runBlocking { MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "reader@game.com" }) }
    }

    @After
    fun end() {
        // Cleared so no later test sees these values unless its own upgradeDialog call sets them.
        System.clearProperty("mail.api.app.version")
        System.clearProperty("mail.api.app.min_version")
    }

    /** The upgrade dialog the start shows once the version check has answered. */
    private fun upgradeDialog(version: String, minVersion: String): Dialog {
        System.setProperty("mail.api.app.version", version)
        System.setProperty("mail.api.app.min_version", minVersion)
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        // Forty rounds of a 50 ms sleep plus a main-looper idle, about 2 seconds, give work
        // outside the main looper time to answer and post the dialog.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog must be showing and contain tvUpgrade, so a different dialog shown
        // last fails here.
        assertTrue(dialog.isShowing && dialog.findViewById<TextView>(R.id.tvUpgrade) != null)
        return dialog
    }

    /** The start's screen after the version check has answered; returns whether its "later" tip closes the dialog. */
    private fun laterCloses(version: String, minVersion: String): Boolean {
        val dialog = upgradeDialog(version, minVersion)
        dialog.findViewById<TextView>(R.id.tvTip).performClick()
        return !dialog.isShowing
    }

    @Test
    fun belowMinVersionTheUpgradeIsForced() = assertFalse(laterCloses("2.0.0", "2.0.0"))

    @Test
    fun aboveMinVersionTheUpgradeCanWait() = assertTrue(laterCloses("2.0.0", "1.0.0"))

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Robolectric's shadow of the system DownloadManager records queued requests instead of
     * downloading them.
     */
    private val downloads get() = Shadow.extract<ShadowDownloadManager>(app.getSystemService(DownloadManager::class.java))

    @Test
    fun upgradeDownloadsTheReleaseAndHandsItToTheInstaller() {
        upgradeDialog("2.0.0", "1.0.0").findViewById<TextView>(R.id.tvUpgrade).performClick()
        settleUntil { downloads.requestCount == 1 }
        val id = KeyValueStore.instance.getLong("DOWNLOAD_ID", -1L)
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(downloads.getRequest(id))

        // What the system's download service does (none runs here): fetch the url into the
        // destination, mark it done and announce it.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The broadcast carries the same id the app stored under DOWNLOAD_ID, which ties the
        // completion to that request.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        settle(2)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(InstallActivity::class.java.name, install.component!!.className)

        // Set before InstallActivity starts; the last test sets false and gets the unknown-sources
        // settings request instead of the install intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val installer = Robolectric.buildActivity(InstallActivity::class.java, install).setup().get()
        val system = shadowOf(installer).nextStartedActivity
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, system.action)
        // The installer gets the downloaded release, as this app's FileProvider hands it out.
        val apk = File(KeyValueStore.instance.getString("UPDATE_FILE_PATH", ""))
        // The data URI must equal what FileProvider builds for the stored file with this
        // authority, so a different file or authority fails.
        assertEquals(FileProvider.getUriForFile(app, "com.game.mail.provider", apk), system.data)
        // Reads only the first zip entry, whose bytes must be the version string set above, so the
        // file handed over is the one just fetched.
        val packaged = ZipInputStream(apk.inputStream()).use { it.nextEntry; it.readBytes() }
        assertEquals("2.0.0", packaged.decodeToString())
    }

    @Test
    fun aSecondTapWhileDownloadingStartsNoSecondDownload() {
        // Loads the language pack, so the downloading toast has text to compare against.
        ApiAccounts.loadLanguage()
        val upgrade = upgradeDialog("2.0.0", "1.0.0").findViewById<TextView>(R.id.tvUpgrade)
        upgrade.performClick()
        settleUntil { downloads.requestCount == 1 }
        // A second tap while the first download is queued; the count staying at 1 and the
        // downloading toast show that it was turned away.
        upgrade.performClick()
        settle(2)
        assertEquals(1, downloads.requestCount)
        assertEquals(AppStrings.PermissionStrings.getDownLoadingStr(), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutInstallPermissionTheSettingIsAskedAndARefusalEndsWithTheTip() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        InstallActivity.start(app, File(app.getExternalFilesDir(null), "mail_2.0.0.apk").path)
        val install = shadowOf(app).nextStartedActivity
        val installer = Robolectric.buildActivity(InstallActivity::class.java, install).setup().get()
        val ask = shadowOf(installer).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, ask.intent.action)

        // Answers the settings request with RESULT_CANCELED, the refusal. The installer must then
        // finish and toast the tip carried in its own intent extra.
        shadowOf(installer).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        assertTrue(installer.isFinishing)
        assertEquals(install.getStringExtra("noPermissionTip"), ShadowToast.getTextOfLatestToast())
    }
}
