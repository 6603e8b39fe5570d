package welcome

import com.game.mail.models.welcome.WelcomeActivity

/** Welcome routing when the account list holds no usable account: on to registration. */
class NoAccountsAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.toRegister()
    }
}
