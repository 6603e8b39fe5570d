package app.mail.list

import android.view.View
import app.mail.detail2.MailDetailFragment
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.room.entity.MailDetailInfo

/**
 * A tap on a mail row of the contact's mail list (SwitchObserver kind 1): the mail opens in the
 * detail screen, hosted by EmptyFragmentActivity.
 */
class MailListCallback(private val fragment: MailListFragment) : (View, Int, MailDetailInfo) -> Unit {

    override fun invoke(view: View, position: Int, info: MailDetailInfo) {
        val context = fragment.context ?: return
        fragment.startActivity(
            EmptyFragmentActivity.createIntent(
                context, "MailDetailFragment", MailDetailFragment.createArguments(info.mailEntity.mailId)
            )
        )
    }
}
