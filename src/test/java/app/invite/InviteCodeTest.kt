/*
 * Drives the invite-code screen end to end inside an EmptyFragmentActivity host and reads each
 * outcome back from that host's fragment manager. Two accounts are signed in, and the guest
 * submits the inviter's name as its code. The first submit leads to the success fragment, whose
 * text opens SybeTecActivity and finishes the host. A second submit of the same code stays on the
 * code screen and shows an error. Each test relies on start() running first.
 */
package app.invite

import android.view.View
import com.game.mail.databinding.FragmentSybeTecInviteCodeBinding
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.net.response.BaseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.game.mail.models.sybetec.SybeTecActivity
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** The invite code screen of the SybeTec app: a code is submitted and taken once. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /** PrepareActivity's step for an account without an inviter: the code screen, the code typed and sent. */
    private fun submit(code: String): EmptyFragmentActivity {
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "SybeTecInviteCodeFragment")
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        // Lets queued work finish before the fragment is looked up by its tag; the cast below
        // fails if the fragment is not there yet.
        settle(40)
        val screen = host.supportFragmentManager.findFragmentByTag("SybeTecInviteCodeFragment") as InviteCodeFragment
        val binding = screen.binding as FragmentSybeTecInviteCodeBinding
        binding.inviteCodeInput.setText(code)
        // The tip text is the control clicked to send the code, and the second settle lets the
        // server's answer arrive before the caller inspects the screen.
        binding.inputTipText.performClick()
        settle(40)
        return host
    }

    @Test
    fun codeIsAcceptedOnce() {
        // The nanoTime remainder gives names that differ between runs against the same server; for
        // example, 123456789 gives inviter56789.
        val inviter = "inviter${System.nanoTime() % 100000}"
        ApiAccounts.signIn(inviter)
        ApiAccounts.signIn("guest${System.nanoTime() % 100000}")

        // The inviter's name itself serves as the code.
        val joined = submit(inviter)
        val success = joined.supportFragmentManager.findFragmentByTag("SybeTecInviteSuccessFragment") as InviteSuccessFragment
        // The success screen's start: the SybeTec app opens in place of the code screen.
        success.binding.successText.performClick()
        assertTrue(joined.isFinishing)
        assertEquals(SybeTecActivity::class.java.name, shadowOf(joined).nextStartedActivity.component!!.className)

        // A new host submits the same code, which has already been taken, so no success fragment
        // appears.
        val again = submit(inviter)
        assertNull(again.supportFragmentManager.findFragmentByTag("SybeTecInviteSuccessFragment"))
        val binding = (again.supportFragmentManager.findFragmentByTag("SybeTecInviteCodeFragment") as InviteCodeFragment)
            .binding as FragmentSybeTecInviteCodeBinding
        assertEquals(View.VISIBLE, binding.tvError.visibility)
        // The expected text comes from BaseResponse's lookup for code 702134 rather than a fixed
        // string.
        assertEquals(BaseResponse.getErrorCodeMessage(702134), binding.tvError.text.toString())
    }
}
