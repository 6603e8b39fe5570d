/*
 * Checks that a contact made by the inbox sync from a bare sender address can be picked as a
 * recipient. The compose screen's toolbar action starts the contact list for a result. The test
 * selects the contact's row and confirms, then hands the list's result back to the compose screen
 * and reads its receivers.
 */
package com.game.mail.models.contract.list

import android.app.Activity
import app.binding2.ColorHeaderBinding
import app.ui.holder.BindingViewHolder
import com.game.mail.models.poster.PosterActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.settle
import testhosts.waitFor

// Contacts: the inbox sync builds the contact list from mail; the compose screen picks recipients from it.
@RunWith(RobolectricTestRunner::class)
class ContractListActivityTest {

    @Test
    fun contactFromABareSenderAddressIsPickedAsRecipient() {
        val user = MailHost.freshMailbox()
        // Another client's mail whose From is a bare address, with no display name.
        MailHost.deliver(user, "Lunch", "At noon?", from = "bob@elsewhere.example")
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        // Waits until the sync has stored the contact, so the picker opened next already contains
        // it.
        waitFor { MailDatabase.instance.getDao().getContractByAddress("bob@elsewhere.example", user) != null }
        val poster = Robolectric.buildActivity(PosterActivity::class.java, PosterActivity.createIntent(main)).setup().get()
        poster.binding.toolbar.subTitleText!!.performClick()
        // nextStartedActivityForResult keeps the request together with the intent, so
        // receiveResult below can route the answer back.
        val pick = shadowOf(poster).nextStartedActivityForResult
        val list = Robolectric.buildActivity(ContractListActivity::class.java, pick.intent).setup().get()
        waitFor { list.adapter.itemCount > 0 }
        // Measure and layout bind the rows, so the holder for the found position exists.
        list.binding.contractList.measure(0, 0)
        list.binding.contractList.layout(0, 0, 1000, 2000)
        val row = list.adapter.items.indexOfFirst { it.contractView.mailAddress == "bob@elsewhere.example" }
        assertEquals("bob", list.adapter.items[row].contractView.nickName)
        val holder = list.binding.contractList.findViewHolderForAdapterPosition(row) as BindingViewHolder<*>
        (holder.dataBinding as ColorHeaderBinding).divider.performClick()
        // Confirming in the toolbar sets the list's result intent that carries the selected
        // address.
        list.binding.toolbar.subTitleText!!.performClick()
        // Delivers the picker's result to the compose screen as RESULT_OK, since Robolectric does
        // not return results between activities on its own.
        shadowOf(poster).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        settle(20)
        assertEquals(listOf("bob@elsewhere.example"), poster.binding.contactView.receivers)
    }
}
