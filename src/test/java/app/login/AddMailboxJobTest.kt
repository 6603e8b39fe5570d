package app.login

import android.view.View
import app.mail.ops.MailListFragment
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testhosts.ApiAccounts
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.rowView
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil
import testhosts.shownInWindow
import testhosts.waitFor

// Job 8: an outside mailbox (a user of the mail host, not of the app's service) added by IMAP or POP3 login
// with manual server settings (高级配置, one tab per protocol; SSL switched off, as the mail host needs); a wrong
// password is refused and stores nothing, the right one opens the mailbox on its inbox.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddMailboxJobTest {

    @Before
    fun freshInstall() = TestHosts.freshInstall()

    @Test
    fun imapMailboxWithManualSettingsIsAddedAndWrongPasswordIsNot() {
        val user = MailHost.newUser()
        MailHost.deliver(user, "Into the added mailbox")
        val (app, config) = serverTab(user, "wrong-pass", "IMAP", MailHost.IMAP_PORT)
        config.binding.loginLabel.performClick()
        settle(60)
        assertNull(MailDatabase.instance.getDao().getAccountViewByAccount(user))

        config.binding.secretInput.edittext.setText(MailHost.PASSWORD)
        config.binding.loginLabel.performClick()
        assertOpensOnInbox(app, user, "IMAP" to "127.0.0.1:10143", "Into the added mailbox")
    }

    @Test
    fun pop3MailboxIsAddedThroughItsTab() {
        val user = MailHost.newUser()
        MailHost.deliver(user, "Into the POP3 mailbox")
        val (app, config) = serverTab(user, MailHost.PASSWORD, "POP3", MailHost.POP3_PORT)
        config.binding.loginLabel.performClick()
        assertOpensOnInbox(app, user, "POP3" to "127.0.0.1:10110", "Into the POP3 mailbox")
    }

    @Test
    fun emptySendPortIsNotTakenAndDoesNotCrash() {
        val user = MailHost.newUser()
        val (_, config) = serverTab(user, MailHost.PASSWORD, "IMAP", MailHost.IMAP_PORT)
        config.binding.sendPortInput.edittext.setText("")
        config.binding.loginLabel.performClick()
        settle()
        assertNull(MailDatabase.instance.getDao().getAccountViewByAccount(user))
    }

    /** From the add-mailbox list: the address and password typed, 高级配置, the [tab] chosen and the mail host's settings on it. */
    private fun serverTab(user: String, password: String, tab: String, port: Int): Pair<EmptyFragmentActivity, ServerConfigFragment> {
        ApiAccounts.loadLanguage() // as the app's start loads it, before the mailbox opens
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "AddAccountFragment", null)
        val app = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        app.screen<AddAccountFragment>().binding.recyclerView.rowView(0).performClick()
        settle()
        app.screen<LoginMailFragment>().binding.run {
            mailNickNameInput.setText(user)
            mailSecretInput.setText(password)
            advancedSetText.performClick()
        }
        settle()
        val dialog = app.screen<ConfigAccountDialogFragment>("ConfigAccountDialogFragment")
        val tabs = ArrayList<View>().also { dialog.binding.tabIndicator.findViewsWithText(it, tab, View.FIND_VIEWS_WITH_TEXT) }
        shownInWindow(tabs.single()).performClick()
        settle()
        val config = dialog.childFragmentManager.fragments.filterIsInstance<ServerConfigFragment>().single { it.isPop == (tab == "POP3") }
        config.binding.run {
            receiveServerInput.edittext.setText("127.0.0.1")
            portInput.edittext.setText("$port")
            autoSwitch.performClick() // SSL off, as drawn: the mail host has none
            sendServerInput.edittext.setText("127.0.0.1")
            sendPortInput.edittext.setText("10025")
            sslSwitch.performClick()
            root.scrollTo(0, loginLabel.bottom) // the login at the foot of the page
            shownInWindow(loginLabel)
        }
        return app to config
    }

    /** The login stored [user] as [server] and opened the mailbox (through TaskBottomActivity) on its inbox, listing [subject]. */
    private fun assertOpensOnInbox(app: EmptyFragmentActivity, user: String, server: Pair<String, String>, subject: String) {
        val dao = MailDatabase.instance.getDao()
        settleUntil { dao.getAccountViewByAccount(user) != null }
        val stored = dao.getAccountViewByAccount(user)!!.accountEntity
        assertEquals(server, stored.protocolType to "${stored.host}:${stored.port}")
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TaskBottomActivity::class.java.name, next.component!!.className)
        val list = MailHost.toMailbox(next).screen<MailListFragment>("MainFragment")
        waitFor { list.allMails().any { it.mailEntity.subject == subject } }
        assertEquals(user, list.binding.headLayout.subTitle.text.toString())
    }
}
