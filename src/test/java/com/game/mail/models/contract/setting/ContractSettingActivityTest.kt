/*
 * Stars a contact through its settings screen, opened from the avatar in the conversation list.
 * The test delivers a mail, switches the mailbox to the conversation list, taps the sender row's
 * head view and replays that intent into ContractSettingActivity. After the switch is tapped, the
 * star icon, the IM list's starred contacts, a second settings screen and the database must all
 * agree. The search row is then checked to open SearchActivity.
 */
package com.game.mail.models.contract.setting

import android.view.View
import app.mail.items.ImListFragment
import app.mail.ops.MailListFragment
import com.game.mail.R
import com.game.mail.databinding.ActivityContractSettingBindingImpl
import com.game.mail.models.search.SearchActivity
import com.game.mail.room.MailDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhosts.MailHost
import testhosts.screen
import testhosts.settle
import testhosts.waitFor

// Star a contact: from the conversation list, the contact's settings star it, and it stays starred;
// the settings' search row opens the search screen.
@RunWith(RobolectricTestRunner::class)
class ContractSettingActivityTest {

    @Test
    fun starringAContactKeepsItStarred() {
        val user = MailHost.freshMailbox()
        MailHost.deliver(user, "Hello")
        MailHost.storeAccount(user)
        val main = MailHost.startToMailbox()
        // The header's left icon switches the mailbox to the conversation list fragment.
        main.screen<MailListFragment>("MainFragment").binding.headLayout.leftIcon.performClick()
        settle(20)
        val im = main.screen<ImListFragment>("ImListFragment")
        // The conversation for the delivered mail's sender appears only after the sync, so the
        // test waits for it.
        waitFor { im.conversations.any { it.contractEntity.mailAddress == "sender@game.com" } }
        val row = im.conversations.indexOfFirst { it.contractEntity.mailAddress == "sender@game.com" }
        // Measure and layout bind the list rows, so the row's holder can be found.
        im.binding.listView.measure(0, 0)
        im.binding.listView.layout(0, 0, 1000, 2000)
        // The click goes to the head view (chvHead) inside the row, which is what opens the
        // settings.
        im.binding.listView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.chvHead).performClick()
        // The intent is kept so that a second settings screen can be built from it below.
        val opened = shadowOf(main).nextStartedActivity
        val settings = Robolectric.buildActivity(ContractSettingActivity::class.java, opened).setup().get()
        settle(20)
        // The test uses soundSwitch as the star toggle; the star icon and the checked state are
        // asserted after it.
        settings.binding.soundSwitch.performClick()
        settle(20)
        assertTrue(settings.binding.ivStar.visibility == View.VISIBLE)
        // The IM list's starred contacts show it, and the settings opened again keep it starred.
        waitFor { im.contracts.any { it.mailAddress == "sender@game.com" } }
        // A second activity built from the same intent must read the star back from storage, not
        // from the first screen's memory.
        val again = Robolectric.buildActivity(ContractSettingActivity::class.java, opened).setup().get()
        settle(20)
        assertTrue(again.binding.soundSwitch.isChecked)
        // Exactly one starred contact for this user: a missing star or a duplicate row fails.
        assertEquals(1, MailDatabase.instance.getDao().getStarredContracts(user).size)
        // "Search in the conversation" opens the search screen.
        (again.binding as ActivityContractSettingBindingImpl).text1.performClick()
        // The search row starts SearchActivity; the recorded intent's component shows which screen
        // was requested.
        assertEquals(SearchActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
