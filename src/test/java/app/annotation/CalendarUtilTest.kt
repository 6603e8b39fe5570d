package app.annotation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.MailApiServer

/** The app reads the API server's memo and the server reads the app's step_token. */
@RunWith(RobolectricTestRunner::class)
class CalendarUtilTest {

    @Test
    fun serverMemoDecryptsAndStepTokenEncryptsForTheServer() {
        val memo = MailApiServer.encryptMemo("mailbox-pass", "session-secret")
        assertEquals("mailbox-pass", CalendarUtil.decrypt(memo, "session-secret"))

        val stepToken = CalendarUtil.encrypt("12,34", "token")
        assertEquals("12,34", MailApiServer.decryptMemo(stepToken, "token"))
        // A fresh IV each time, so the same text never gives the same cipher text.
        assertNotEquals(stepToken, CalendarUtil.encrypt("12,34", "token"))
        assertEquals("", CalendarUtil.encrypt("", "token"))
        assertEquals("", CalendarUtil.decrypt("", "token"))
    }
}
