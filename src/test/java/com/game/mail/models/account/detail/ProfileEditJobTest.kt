/*
 * Both tests work through AccountDetailActivity as a user would. Each edit taps a row, types into
 * the dialog it opens and confirms, then the result is checked where it should land: on the server
 * through syncUser, in the stored account row, and in the screen's text views.
 * Accounts.freshInstall and ApiAccounts.loadLanguage run before each test, ahead of any comparison
 * with AppStrings texts.
 */
package com.game.mail.models.account.detail

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import app.res.AccountManager
import app.res.AppStrings
import com.game.mail.R
import com.game.mail.room.MailDatabase
import kotlinx.coroutines.runBlocking
import mail.api.MailApiClient
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testhosts.Accounts
import testhosts.ApiAccounts
import testhosts.settle

// Job 9 (profile): nickname and signature edited from the account detail screen; the nickname goes
// to the server (a blank one is refused before it), the signature (a VIP's) is kept with the stored account.
@RunWith(RobolectricTestRunner::class)
class ProfileEditJobTest {

    @Before
    fun freshInstall() {
        Accounts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /**
     * Assumes the row's click opens a dialog holding edt_content and yes_button. getLatestDialog
     * takes the newest dialog, so it must be read right after the click.
     */
    private fun edit(row: android.view.View, text: String) {
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_content).setText(text)
        dialog.findViewById<TextView>(R.id.yes_button).performClick()
        settle()
    }

    @Test
    fun nicknameGoesToTheServerAndSignatureNeedsVip() {
        val address = Accounts.loggedIn("profile")
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java).setup().get()
        settle()
        // Whitespace only counts as blank, and the toast asks for a nickname.
        edit(detail.binding.layoutNickName, "   ")
        assertEquals(AppStrings.PermissionStrings.getInputNickNameStr(), ShadowToast.getTextOfLatestToast())

        edit(detail.binding.layoutNickName, "Neo")
        val token = AccountManager.currentAccountView.mailAccountEntity!!.token
        // syncUser reads the profile back from the server with the current account's token, so
        // this checks the server's copy and not just the screen.
        assertEquals("Neo", runBlocking { MailApiClient.instance.syncUser(token) }.common.data.user_info.basic_info.nick_name)
        // After the edit, uidText shows the nickname.
        assertEquals("Neo", detail.binding.uidText.text.toString())

        // A free account's signature row only tells that the signature is a VIP's.
        detail.binding.signItem.performClick()
        assertEquals(AppStrings.PermissionStrings.getSignatureEditorTipStr(), ShadowToast.getTextOfLatestToast())
        // After both edits the stored row is still found under the same address.
        assertEquals(address, MailDatabase.instance.getDao().getAccountViewByAccount(address)!!.accountEntity.account)
    }

    @Test
    fun vipSignatureIsStored() {
        // A VIP account, so tapping the sign row opens the editor instead of the tip toast.
        val view = ApiAccounts.signInVip(Accounts.newName("sign"))
        // Opened for the stored row, as the account list opens it.
        val id = MailDatabase.instance.getDao().getAccountViewByAccount(view.accountEntity.account)!!.accountEntity.accountId
        val intent = Intent(RuntimeEnvironment.getApplication(), AccountDetailActivity::class.java).putExtra("accountId", id)
        val detail = Robolectric.buildActivity(AccountDetailActivity::class.java, intent).setup().get()
        settle()
        edit(detail.binding.signItem, "Sent from the test")
        val stored = MailDatabase.instance.getDao().getAccountViewByAccount(view.accountEntity.account)!!
        assertEquals("Sent from the test", stored.accountEntity.sign)
        // After the edit, emailText shows the signature.
        assertEquals("Sent from the test", detail.binding.emailText.text.toString())
    }
}
