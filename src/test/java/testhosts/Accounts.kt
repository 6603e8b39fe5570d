package testhosts

import app.account.coroutines.AccountViewModel
import com.game.mail.room.MailDatabase
import java.util.UUID

/** Accounts on the replacement made through the app's own calls, for jobs that start from a stored account. */
object Accounts {
    /** A fresh install (TestHosts) whose own mail servers are the local mail host. */
    fun freshInstall() = TestHosts.freshInstall().also { TestHosts.mailHost() }

    /** A fresh mailbox name (7 to 20 characters, a letter first) and phone number. */
    fun newName(prefix: String) = prefix + System.nanoTime().toString().takeLast(9)
    fun newPhone() = "139" + System.nanoTime().toString().takeLast(8)

    /** Registers name@game.com with the phone +86 [phone] (the SMS code read from the replacement). */
    fun register(name: String, password: String, phone: String): String {
        val vm = AccountViewModel()
        var done = false
        vm.requestVerifyCode(phone, "+86", 0, true).observeForever { }
        settleUntil { TestHosts.server!!.lastSmsCode(phone) != null }
        vm.registerInviteAccount("$name@game.com", password, "+86", phone, TestHosts.server!!.lastSmsCode(phone), "")
            .observeForever { done = true }
        settleUntil { done }
        return "$name@game.com"
    }

    /** A new account with the password "secret123" and [phone], logged in and current; returns its address. */
    fun loggedIn(prefix: String, phone: String = newPhone()): String =
        register(newName(prefix), "secret123", phone).also { logIn(it, "secret123") }

    /** Logs in (captcha passed) and waits until the account is stored and current. */
    fun logIn(address: String, password: String) {
        AccountViewModel().loginGameMail(address, password, "test:" + UUID.randomUUID()).observeForever { }
        settleUntil { MailDatabase.instance.getDao().getAccountViewByAccount(address) != null }
    }
}
