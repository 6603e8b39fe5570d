package app.login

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
import testhosts.waitFor

// Job 8: an outside mailbox (a user of the mail host, not of the app's service) added by IMAP login
// with manual server settings (SSL switched off, as the mail host needs); a wrong password is refused and
// stores nothing, the right one opens the mailbox on its inbox.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AddMailboxJobTest {

    @Before
    fun freshInstall() = TestHosts.freshInstall()

    @Test
    fun imapMailboxWithManualSettingsIsAddedAndWrongPasswordIsNot() {
        val user = MailHost.newUser()
        MailHost.deliver(user, "Into the added mailbox")
        ApiAccounts.loadLanguage() // as the app's start loads it, before the mailbox opens
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "AddAccountFragment", null)
        val app = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        app.screen<AddAccountFragment>().binding.recyclerView.rowView(0).performClick()
        settle()
        app.screen<LoginMailFragment>().binding.run {
            mailNickNameInput.setText(user)
            mailSecretInput.setText("wrong-pass")
            advancedSetText.performClick()
        }
        settle()
        val config = app.screen<ServerConfigFragment>()
        config.binding.run {
            receiveServerInput.edittext.setText("127.0.0.1")
            portInput.edittext.setText("10143")
            autoSwitch.performClick() // SSL off, as drawn: the mail host has none
            sendServerInput.edittext.setText("127.0.0.1")
            sendPortInput.edittext.setText("10025")
            sslSwitch.performClick()
            loginLabel.performClick()
        }
        settle(60)
        val dao = MailDatabase.instance.getDao()
        assertNull(dao.getAccountViewByAccount(user))

        config.binding.secretInput.edittext.setText(MailHost.PASSWORD)
        config.binding.loginLabel.performClick()
        settleUntil { dao.getAccountViewByAccount(user) != null }
        val stored = dao.getAccountViewByAccount(user)!!.accountEntity
        assertEquals("IMAP" to "127.0.0.1:10143", stored.protocolType to "${stored.host}:${stored.port}")
        // The login opens the mailbox (through TaskBottomActivity) on the added account's inbox.
        settleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(TaskBottomActivity::class.java.name, next.component!!.className)
        val list = MailHost.toMailbox(next).screen<MailListFragment>("MainFragment")
        waitFor { list.allMails().any { it.mailEntity.subject == "Into the added mailbox" } }
        assertEquals(user, list.binding.headLayout.subTitle.text.toString())
    }
}
