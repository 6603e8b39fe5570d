package com.game.mail.models.upgrade

import android.os.Looper
import android.widget.TextView
import app.res.AccountManager
import com.game.mail.R
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class UpgradeDialogTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        AccountManager.versionChecked = false
        AccountManager.paymentInitialized = false
        // With an account the start stays on TaskBottomActivity under the mailbox.
        runBlocking { MailDatabase.instance.getDao().insertAccount(AccountEntity().apply { account = "reader@game.com" }) }
    }

    @After
    fun end() {
        System.clearProperty("mail.api.app.version")
        System.clearProperty("mail.api.app.min_version")
    }

    /** The start's screen after the version check has answered; returns whether its "later" tip closes the dialog. */
    private fun laterCloses(version: String, minVersion: String): Boolean {
        System.setProperty("mail.api.app.version", version)
        System.setProperty("mail.api.app.min_version", minVersion)
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<TextView>(R.id.tvUpgrade) != null)
        dialog.findViewById<TextView>(R.id.tvTip).performClick()
        return !dialog.isShowing
    }

    @Test
    fun belowMinVersionTheUpgradeIsForced() = assertFalse(laterCloses("2.0.0", "2.0.0"))

    @Test
    fun aboveMinVersionTheUpgradeCanWait() = assertTrue(laterCloses("2.0.0", "1.0.0"))
}
