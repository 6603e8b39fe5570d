package testhosts

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.login.AccountInfoMapper
import app.res.AccountManager
import com.game.mail.App
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.MailAccountEntity
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.robolectric.Shadows.shadowOf
import viewmodel.ConfigViewModel

/**
 * Accounts made on the API replacement as a user's registration and login make them (SMS code from
 * the replacement, the register signature, an email login), then stored and made current as the
 * app keeps a signed-in account. The register/login screens themselves are another job's.
 */
object ApiAccounts {
    private var serial = 0

    /** Registers NAME@game.com (invited by [inviteCode] if given), logs it in and makes it the current account. */
    fun signIn(name: String, inviteCode: String = "", password: String = "Passw0rd!"): AccountView = runBlocking {
        val api = MailApiClient.instance
        val server = TestHosts.server ?: error("the API replacement was started elsewhere")
        val mobile = "138%08d".format((System.nanoTime() / 1000 + serial++) % 100000000)
        api.sendInviteMobileCode(mobile, "86", "captcha-${System.nanoTime()}", "")
        val code = server.lastSmsCode("86$mobile")
        val address = "$name@game.com"
        val md5 = md5("gamemail"[(mobile.last().code + address[0].code + password.last().code) % 8] + "86" + "dev" + code)
        val registered = api.registerNormal(address, password, "86", mobile, code, inviteCode, "dev", md5, "android")
        check(registered.error_code == null) { "register: ${registered.message}" }
        logIn(address, password)
    }

    /** Registers NAME@game.com as a VIP mailbox with a receive code the server hands out, logs it in and makes it current. */
    fun signInVip(name: String, vipId: Int = 1, password: String = "Passw0rd!"): AccountView = runBlocking {
        val address = "$name@game.com"
        val code = "R${System.nanoTime()}"
        (TestHosts.server ?: error("the API replacement was started elsewhere")).addReceiveCode(code, vipId, 0, address, 1)
        val used = MailApiClient.instance.useCode0(address, password, code)
        check(used.error_code == null) { "receive code: ${used.message}" }
        logIn(address, password)
    }

    private suspend fun logIn(address: String, password: String): AccountView {
        val login = MailApiClient.instance.loginByEmail(address, password, "captcha-${System.nanoTime()}", "")
        check(login.error_code == null) { "login: ${login.message}" }
        val info = login.common.data.user_info
        val mail = MailAccountEntity().apply {
            AccountInfoMapper.fillAccountEntity(this, info.basic_info)
            mailAddress = address
            token = login.data.token
            secret = login.data.secret
        }
        val account = AccountEntity().apply {
            this.account = address
            parentAccount = address
            this.password = password
            gameUID = mail.uid
        }
        MailDatabase.instance.getDao().insertMailAccount(mail)
        MailDatabase.instance.getDao().insertAccount(account)
        return AccountView(account).also {
            it.mailAccountEntity = mail
            AccountManager.currentAccountView = it
        }
    }

    /**
     * Buys VIP plan [vipId] for the account on the server as a paid store order does (the order, the
     * store's payment, the verify), [daysAgo] days in the past, and stores what the server's sync says.
     */
    fun buyVip(view: AccountView, vipId: Int, daysAgo: Long = 0) = runBlocking {
        val api = MailApiClient.instance
        val server = TestHosts.server!!
        val mail = view.mailAccountEntity!!
        AccountManager.currentAccountView = view // the app signs its calls with the current account's secret
        server.advanceClock(-daysAgo * 86400)
        try {
            val order = api.upgradeWeChat(mail.mailAddress, 6, vipId, "com.game.mail", mail.token).data
            val receipt = server.markOrderPaid(order.trade_no)
            val verified = api.upgradeGoogleVerify(mail.mailAddress, view.accountEntity.password, receipt,
                "com.game.mail.vip$vipId", order.trade_no, 6, mail.token)
            check(verified.error_code == null) { "verify: ${verified.message}" }
        } finally {
            server.advanceClock(daysAgo * 86400)
        }
        AccountInfoMapper.fillAccountEntity(mail, api.syncUser(mail.token).common.data.user_info.basic_info)
        MailDatabase.instance.getDao().insertMailAccount(mail)
    }

    /**
     * Earns points on the server as a VIP (no captcha) does: [sessions] one-day points sessions,
     * each collected when the next one starts (the last one left running); the server's clock is
     * moved on for them and put back after.
     */
    fun earnPoints(view: AccountView, sessions: Int) = runBlocking {
        val api = MailApiClient.instance
        val server = TestHosts.server!!
        val token = view.mailAccountEntity!!.token
        AccountManager.currentAccountView = view
        try {
            repeat(sessions + 1) { i ->
                if (i > 0) server.advanceClock(86400)
                val started = api.endSignIn("", "dev", "", "", "", "", "", token)
                check(started.error_code == null) { "session: ${started.message}" }
            }
        } finally {
            server.advanceClock(-86400L * sessions)
        }
    }

    /** The language pack loaded as the start loads it (the app-wide config view model), "zh" the complete one. */
    fun loadLanguage(lang: String = "zh") {
        runBlocking { ViewModelProvider(App.instance)[ConfigViewModel::class.java].fetchLanguage(lang) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
