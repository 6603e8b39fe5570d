package testhosts

import androidx.fragment.app.FragmentActivity
import app.account.BindPhoneFragment
import app.account.PhoneCodeFragment
import app.account.RegisterAccountFreeFragment
import app.account.RegisterBeforeFragment
import app.account.RegisterPasswordFragment
import com.game.mail.models.register.RegisterFragmentActivity
import org.robolectric.Robolectric

/** The register screens' steps as a user takes them (each one settles after its click). */
object RegisterScreens {
    /** The start screen without an account, the policy accepted. */
    fun open(): RegisterFragmentActivity {
        app.util.KeyValueStore.instance.putInt("POLICY", 1)
        return Robolectric.buildActivity(RegisterFragmentActivity::class.java).setup().get().also { settle() }
    }

    fun FragmentActivity.before(): RegisterBeforeFragment = screen("RegisterBeforeFragment")

    /** The free form: the mailbox name, next. */
    fun FragmentActivity.enterName(name: String) {
        screen<RegisterAccountFreeFragment>("RegisterFreeAccountFragment").binding.run {
            nameInput.setText(name)
            nextStepText.performClick()
        }
        settle()
    }

    /** The password twice, register. */
    fun FragmentActivity.enterPassword(password: String) {
        screen<RegisterPasswordFragment>("RegisterPasswordFragment").binding.run {
            inputPassword.setText(password)
            inputRePassword.setText(password)
            registerNowTipView.performClick()
        }
        settle()
    }

    /** The phone (+86), the SMS code the replacement sent to it (the register flow or a bind-phone screen). */
    fun FragmentActivity.enterPhone(phone: String) {
        screen<BindPhoneFragment>().binding.run {
            titleText.text = "+86"
            phoneInput.setText(phone)
            getPhoneCodeTipText.performClick()
        }
        settle()
        screen<PhoneCodeFragment>().binding.verifyCodeView
            .setText(TestHosts.server!!.lastSmsCode(phone))
        settle()
    }
}
