/*
 * Calls MailApiClient against the API replacement, started once for the class. A config call must
 * succeed, and a call with an unknown token must fail with an ApiException of code 401.
 */
package mail.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit.kotlin.ApiException
import testhosts.TestHosts

/** Every MailApi call goes through MailApiClient: signed, sent to the configured server, mapped. */
@RunWith(RobolectricTestRunner::class)
class MailApiClientTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestHosts.api()
        }
    }

    @Test
    fun signedCallReturnsTheServersConfig() = runBlocking {
        val response = MailApiClient.instance.getMailConfig()
        // takeIf maps 0 to null, so either a missing error code or 0 passes.
        assertNull(response.error_code?.takeIf { it != 0 })
        assertNotNull(response.data)
    }

    @Test
    fun unknownTokenIsAnAccountError() = runBlocking {
        val error = runCatching { MailApiClient.instance.switchSafeMode(1, "no-such-token") }.exceptionOrNull()
        assertEquals(401, (error as ApiException).code)
    }
}
