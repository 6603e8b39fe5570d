/*
 * Hosts one fragment chosen by a string tag in the launching intent, so a screen such as login or
 * payment runs as its own activity. createIntent writes the tag and an argument Bundle. onCreate
 * looks the tag up in fragmentClasses, adds that class with the Bundle as its arguments and puts
 * it on the back stack, or finishes when the lookup fails. After back is handled,
 * finishIfFragmentGone closes the activity once the tagged fragment is gone.
 */
package com.game.mail.models.empty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.account.BindPhoneFragment
import app.account.LoginFragment
import app.account.RegisterAccountVipFragment
import app.binding.LoadingActivity
import app.invite.InviteCodeFragment
import app.login.AddAccountFragment
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.ResetPasswordFragment
import app.mail.detail2.MailDetailFragment
import app.mail.listeners.BackStackListener
import app.pay.MailPayFragment
import com.game.mail.R

class EmptyFragmentActivity : LoadingActivity() {
    companion object {
        // 通过 fragment 名称创建
        fun createIntent(context: Context, fragmentTag: String? , bundle: Bundle? = null) : Intent {
            val intent = Intent(context , EmptyFragmentActivity::class.java)
            intent.putExtra("INTENT_KEY_FRAGMENT_TAG", fragmentTag)
            val bundle2 = bundle ?: Bundle()
            bundle2.putBoolean("BUNDLE_KEY_SINGLE", true)
            intent.putExtra("INTENT_KEY_ARGUMENT", bundle2)
            return intent
        }
    }

    // 当前显示的 fragment 的 tag
    val fragmentTag : String? by lazy {
        intent?.getStringExtra("INTENT_KEY_FRAGMENT_TAG")
    }

    /**
     * Keys are the tags callers pass, and any tag not listed here makes onCreate finish without
     * showing a fragment.
     */
    private val fragmentClasses: Map<String, Class<out Fragment>> by lazy {
        mapOf(
            "BindingPhoneFragment" to BindPhoneFragment::class.java,
            "LoginFragment" to LoginFragment::class.java,
            "ResetPasswordFragment" to ResetPasswordFragment::class.java,
            "CompletePhoneNumberFragment" to CompletePhoneFragment::class.java,
            "AddAccountFragment" to AddAccountFragment::class.java,
            "MailPayFragment" to MailPayFragment::class.java,
            "RegisterVipAccountFragment" to RegisterAccountVipFragment::class.java,
            "MailDetailFragment" to MailDetailFragment::class.java,
            "SybeTecInviteCodeFragment" to InviteCodeFragment::class.java,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_fragment)
        // The chain is null only when the tag is absent or not in fragmentClasses, because
        // commit() returns an Int, so finish() runs only on a failed lookup.
        fragmentTag?.let {
            fragmentClasses[it]
        }?.let {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.nav_default_enter_anim,R.anim.nav_default_exit_anim, R.anim.nav_default_enter_anim,R.anim.nav_default_exit_anim)
                .add(R.id.content_frame, it,intent?.getBundleExtra("INTENT_KEY_ARGUMENT"), fragmentTag)
                .addToBackStack(fragmentTag)
                .commit()
        }?: finish()

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishIfFragmentGone()
    }

    /**
     * The fragment counts as present only when it is found and not being removed. For example,
     * after back pops the single back-stack entry, the fragment is removing or gone, so the
     * activity closes.
     */
    fun finishIfFragmentGone() {
        val root = supportFragmentManager.findFragmentByTag(fragmentTag)
        val removed = root != null && !root.isRemoving
        if (!removed)
            finish()
    }

}
