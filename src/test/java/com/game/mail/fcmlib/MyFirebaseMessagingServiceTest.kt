/*
 * Each test signs in a new account through ApiAccounts and then calls the messaging service
 * directly. Two tests hand it a RemoteMessage and read the notifications posted to the shadow
 * NotificationManager. The third hands it a new token and asks the test server which push token it
 * now holds for that account. TestHosts.freshInstall runs before every test.
 */
package com.game.mail.fcmlib

// Job 8: a push message reaches the messaging service (Firebase's stand-in: a test delivers it) and
// NotificationHelper shows it for the current account only; its tap opens the app's launcher. The
// renewed push token goes to the app's server for the signed-in account.
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.game.mail.models.empty.TaskBottomActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testhosts.ApiAccounts
import testhosts.TestHosts

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read asks the shadow again and sees notifications posted after the
     * test started.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Before
    fun start() = TestHosts.freshInstall()

    /**
     * Each call builds and creates its own service instance. The message's uid entry names the
     * account it is meant for, and its count entry "12.5" is what the first test looks for in the
     * shown text.
     */
    private fun deliver(uid: Long) = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage("push-sender", mapOf("type" to "1", "count" to "12.5", "uid" to uid.toString())))

    @Test
    fun pushForTheCurrentAccountIsShownAndOpensTheApp() {
        // The nanoTime remainder, below 100000, varies the user name from run to run.
        val reader = ApiAccounts.signIn("pushreader" + System.nanoTime() % 100000)
        deliver(reader.mailAccountEntity!!.uid)
        // single() fails unless exactly one notification was posted.
        val shown = notifications.single()
        assertTrue(shown.extras.getString("android.text")!!.contains("12.5"))
        val tap = shadowOf(shown.contentIntent).savedIntent
        // Only the component is compared: the tap must open the same activity as the package's
        // launch intent.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, tap.component)
    }

    @Test
    fun pushForAnotherAccountIsNotShown() {
        val reader = ApiAccounts.signIn("pushother" + System.nanoTime() % 100000)
        // uid + 1 names an account other than the signed-in one, for example 41 when the reader's
        // uid is 40.
        deliver(reader.mailAccountEntity!!.uid + 1)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun renewedTokenIsSetOnTheServerForTheSignedInAccount() {
        val reader = ApiAccounts.signIn("pushtoken" + System.nanoTime() % 100000)
        Robolectric.buildActivity(TaskBottomActivity::class.java).setup()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        // Forty rounds of 50 ms give the upload about two seconds of real time. The main looper is
        // idled after each sleep so that callbacks posted back to it run.
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The server is asked by the account's token, not by its uid.
        assertEquals("fcm-token-1", TestHosts.server!!.pushToken(reader.mailAccountEntity!!.token))
    }
}
