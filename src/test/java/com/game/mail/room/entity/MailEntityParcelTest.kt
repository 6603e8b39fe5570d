/*
 * Round-trips a MailEntity through an Android Parcel, the way it travels in an Intent, and checks
 * that its fields and the nested reply survive.
 */
package com.game.mail.room.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A mail handed between screens in an Intent comes back whole, with the mail it replies to. */
@RunWith(RobolectricTestRunner::class)
class MailEntityParcelTest {

    private fun mail(uid: Long, subject: String) = MailEntity().apply {
        this.uid = uid
        this.subject = subject
        account = "alice@example.org"
        folderName = "INBOX"
        messageID = "<$uid@example.org>"
        sentDate = 1_700_000_000_000
        isReaded = true
        containsAttachments = true
        content = "<p>body</p>"
        isReplyAll = true
    }

    @Test
    fun parcelRoundTripKeepsFieldsAndReply() {
        val original = mail(7, "Re: plans").apply { replyMessage = mail(3, "plans") }
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data; rewinding to 0 lets createFromParcel
        // read from the first written field.
        parcel.setDataPosition(0)
        val copy = MailEntity.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(original.toString(), copy.toString())
        assertEquals("alice@example.orgINBOX7<7@example.org>", copy.mailKey)
        assertEquals("plans", copy.replyMessage!!.subject)
        // The reply built by mail(3, ...) had no reply of its own, so null must come back at that
        // depth.
        assertNull(copy.replyMessage!!.replyMessage)
    }
}
