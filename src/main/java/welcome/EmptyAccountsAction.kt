package welcome

import com.game.mail.models.welcome.WelcomeActivity

/** Welcome routing with no stored account: on to registration. */
class EmptyAccountsAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.toRegister()
    }
}
