package app.account

import app.pay.MailPayFragment
import app.res.AccountManager
import app.util.KeyValueStore
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.register.RegisterFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testhosts.ApiAccounts
import testhosts.settle
import testhosts.TestHosts

/** The pending VIP registration: the register screen resumes its payment for 3 minutes after the order. */
@RunWith(RobolectricTestRunner::class)
class RegisterBeforeFragmentTest {

    @Before
    fun start() {
        TestHosts.freshInstall()
        ApiAccounts.loadLanguage()
    }

    /** The register screen as a new start of the app shows it (the pending registration not yet checked). */
    private fun reopenRegister(): RegisterFragmentActivity {
        AccountManager.checkedStayRegister = false
        return Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup().get().also { settle(40) }
    }

    @Test
    fun pendingVipPaymentResumesOnlyWithinThreeMinutes() {
        val address = "stay${System.nanoTime() % 100000}@game.com"
        // The register-VIP step's pay screen places the order; the store is unavailable, so the registration stays pending.
        val intent = EmptyFragmentActivity.createIntent(RuntimeEnvironment.getApplication(), "MailPayFragment",
            MailPayFragment.FACTORY.build(address, "Passw0rd!", 0, 0))
        val host = Robolectric.buildActivity(EmptyFragmentActivity::class.java, intent).setup().get()
        settle(40)
        host.supportFragmentManager.fragments.filterIsInstance<MailPayFragment>().single().binding.payTimeText.performClick()
        settle(40)

        val resumed = reopenRegister().supportFragmentManager.findFragmentByTag("BindingPhoneFragment") as MailPayFragment
        assertEquals(address, resumed.address)
        assertEquals(0, resumed.state)

        // Three minutes after the order's time the pending registration is dropped.
        KeyValueStore.instance.putLong("STAY_REGISTER_TIME", System.currentTimeMillis() - 3 * 60 * 1000)
        assertTrue(reopenRegister().supportFragmentManager.findFragmentByTag("BindingPhoneFragment") is RegisterResultFragment)
        assertEquals("", KeyValueStore.instance.getString("STAY_REGISTER_ACCOUNT", ""))
    }
}
