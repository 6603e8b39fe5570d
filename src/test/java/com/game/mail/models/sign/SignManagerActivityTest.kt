/*
 * Checks that switching an account's signature off stops MailRepository.appendSignature from
 * adding it. Before the switch, a mail whose content is Hello comes back with a Sent by line
 * naming the signed-in user. After the first row's toggle is clicked, the stored account has
 * signOpen false and the content comes back unchanged.
 */
package com.game.mail.models.sign

import app.binding2.SwitchRowBinding
import app.res.AccountManager
import app.ui.holder.BindingViewHolder
import app.viewmodel.MailRepository
import com.game.mail.room.MailDatabase
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testhosts.MailHost
import testhosts.TestHosts
import testhosts.settle

// Signatures: the per-account switch on the signature screen decides whether a sent mail carries it.
@RunWith(RobolectricTestRunner::class)
class SignManagerActivityTest {
    private lateinit var writer: String

    @Before
    fun start() {
        TestHosts.freshInstall()
        writer = MailHost.newUser()
        MailHost.signIn(writer)
    }

    @Test
    fun switchingTheSignatureOffKeepsItOutOfSentMail() {
        val mail = MailDetailInfo().apply { mailEntity = MailEntity().apply { content = "Hello" } }
        assertTrue(MailRepository().appendSignature(mail, false).contains("Sent by $writer"))
        val screen = Robolectric.buildActivity(SignManagerActivity::class.java).setup().get()
        settle(20)
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // The holder's binding is reached through BindingViewHolder and cast to SwitchRowBinding
        // to get at its label and toggle.
        val row = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).dataBinding as SwitchRowBinding
        assertEquals(writer, row.label.text.toString())
        row.toggle.performClick()
        settle(20)
        // Read back from the database, so the toggle must have been stored, not only shown.
        assertFalse(runBlocking { MailDatabase.instance.getDao().getAccountViewByAccount(writer) }!!.accountEntity.signOpen)
        assertEquals("Hello", MailRepository().appendSignature(mail, false))
    }
}
