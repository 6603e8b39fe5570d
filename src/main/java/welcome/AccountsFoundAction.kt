package welcome

import com.game.mail.models.empty.TaskBottomActivity
import com.game.mail.models.welcome.WelcomeActivity

/**
 * Welcome routing with stored accounts: TaskBottomActivity opens the mailbox (or the login the
 * account needs) as the root of a new task; the welcome screen closes.
 */
class AccountsFoundAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(TaskBottomActivity.createIntent(activity))
        activity.finish()
    }
}
