package app.account

import android.view.View
import app.mail.register.ReceiveMailFragment
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testhosts.Accounts
import testhosts.ApiAccounts
import testhosts.RegisterScreens
import testhosts.RegisterScreens.before
import testhosts.RegisterScreens.enterName
import testhosts.RegisterScreens.enterPassword
import testhosts.RegisterScreens.enterPhone
import testhosts.TestHosts
import testhosts.screen
import testhosts.settle
import testhosts.settleUntil

// Job 1b: with the server's invitation model on, registration starts with an invite code (an
// existing user's mailbox name); an unknown code is refused, a known one leads to the free form and
// the new account is registered as that user's invitee.
@RunWith(RobolectricTestRunner::class)
class RegisterInviteJobTest {

    @Before
    fun freshInstall() {
        System.setProperty("mail.api.invitation.model", "true")
        Accounts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    @After
    fun modelOff() {
        System.clearProperty("mail.api.invitation.model")
    }

    @Test
    fun inviteCodeOpensRegistrationAndBindsTheInviter() {
        val inviter = Accounts.register(Accounts.newName("inviter"), "secret123", Accounts.newPhone()).substringBefore('@')
        val name = Accounts.newName("invited")
        val phone = Accounts.newPhone()
        val app = RegisterScreens.open()
        app.before().binding.contentLayout.performClick()
        settle()
        val code = app.screen<ReceiveMailFragment>("ReceiveMailFragment")
        code.binding.etCode.setText("nosuch" + inviter)
        code.binding.timeText.performClick()
        settle()
        assertEquals(View.VISIBLE, code.binding.tvError.visibility)

        code.binding.etCode.setText(inviter)
        code.binding.timeText.performClick()
        settle()
        app.enterName(name)
        app.enterPassword("secret123")
        app.enterPhone(phone)
        val login = app.screen<LoginFragment>("LoginFragment")
        login.binding.inputPassword.setText("secret123")
        login.binding.loginButtonText.performClick()
        settleUntil { MailDatabase.instance.getDao().getAccountViewByAccount("$name@game.com")?.mailAccountEntity != null }

        // The server holds the new account as the inviter's invitee.
        val token = MailDatabase.instance.getDao().getAccountViewByAccount("$name@game.com")!!.mailAccountEntity!!.token
        val apps = runBlocking { MailApiClient.instance.getAppList(token) }.data!!
        assertEquals(1, apps.first().user_config.invite_code)
    }
}
