package userapps

import android.content.Intent
import android.os.Bundle
import app.prepare.PrepareStep
import app.res.AccountManager
import app.res.FolderNames
import app.res.LanguageHelper
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.vip.MyVipActivity
import com.game.mail.net.response.AppBean

/**
 * A tap on an app of the user screen's app list (AccountObserverDispatcher kind 10).
 *
 * An app with need_vip opens only for a valid VIP mailbox: an account without VIP is sent to the
 * VIP upgrade (RegisterVipAccountFragment), an expired one to MyVipActivity, and the app is not
 * opened. Otherwise PrepareActivity runs the steps the app still needs for this user (user_config
 * tells which are done): bind a phone (need_mobile), set avatar and nickname (need_iconname), grant
 * the app access (need_authorization); then it opens the app by its app_type (the invite screen,
 * the wallet or the mini program at url).
 */
class AppClickListener(private val activity: UserActivity) : (AppBean) -> Unit {

    override fun invoke(app: AppBean) {
        if (app.need_vip == 1 && !openVipIfNeeded()) {
            return
        }
        val config = app.user_config
        val steps = ArrayList<PrepareStep>()
        if (app.need_mobile == 1 && config.mobile == 0) {
            steps.add(PrepareStep.BINDING_PHONE)
        }
        if (app.need_iconname == 1 && (config.icon == 0 || config.nick_name == 0)) {
            steps.add(PrepareStep.PERSONALIZATION)
        }
        if (app.need_authorization == 1 && config.user_authorization == 0) {
            steps.add(PrepareStep.AUTH)
        }
        val chinese = LanguageHelper.isChinese()
        activity.startActivity(
            Intent(activity, PrepareActivity::class.java)
                .putParcelableArrayListExtra("INTENT_STEPS", steps)
                .putExtra(PrepareActivity.INTENT_NAME, if (chinese) app.name else app.name_en)
                .putExtra(PrepareActivity.INTENT_DESC, if (chinese) app.intro else app.intro_en)
                .putExtra(PrepareActivity.INTENT_ICON, app.icon)
                .putExtra(PrepareActivity.INTENT_ID, app.id)
                .putExtra(PrepareActivity.INTENT_TYPE, app.app_type)
                .putExtra(PrepareActivity.INTENT_URL, app.url)
                .putExtra(PrepareActivity.INTENT_NEED_CACHE, app.need_cache == 1)
                .putExtra(PrepareActivity.INTENT_INVITE, config.invite_code ?: 0)
        )
    }

    /** True when the current mailbox holds a valid VIP; otherwise opens the way to one. */
    private fun openVipIfNeeded(): Boolean {
        val mailAccount = AccountManager.currentAccountView.mailAccountEntity
        val vipId = mailAccount?.vipId ?: 0
        if (vipId >= FolderNames.validVipId) {
            return true
        }
        if (vipId <= 0) {
            val bundle = Bundle()
            bundle.putBoolean("isUpgrade", true)
            bundle.putBoolean("BUNDLE_KEY_SINGLE", true)
            activity.startActivity(
                Intent(activity, EmptyFragmentActivity::class.java)
                    .putExtra("INTENT_KEY_FRAGMENT_TAG", "RegisterVipAccountFragment")
                    .putExtra("INTENT_KEY_ARGUMENT", bundle)
            )
        } else {
            activity.startActivity(Intent(activity, MyVipActivity::class.java))
        }
        return false
    }
}
