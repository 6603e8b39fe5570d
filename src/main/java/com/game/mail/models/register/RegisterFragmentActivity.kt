/*
 * Hosts the registration flow and gates it behind a one-time agreement dialog. onCreate inflates
 * the container layout and adds a RegisterBeforeFragment under a fixed tag on the back stack.
 * While the stored POLICY value is below 1, it builds a full-width, non-cancelable dialog that
 * shows agreement and permission texts and a tip with two clickable links. The agree button gets
 * AgreeCallback, which stores POLICY as 1 so later launches skip the dialog. onBackPressed looks
 * up the same tag to decide when to finish, and checkVersion runs whether or not the dialog was
 * shown.
 */
package com.game.mail.models.register

import app.account.RegisterBeforeFragment
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import app.binding.LoadingActivity
import app.click.ActionClickListener
import app.click.ClickDispatcher2
import app.click.SwitchClickListener
import com.game.mail.R
import app.res.AppStrings
import app.bindings.ClickHandler as DialogActionListener
import app.util.ColoredClickableSpan
import app.util.KeyValueStore
import app.util.TextSpanBuilder

/**
 * 注册
 */
class RegisterFragmentActivity : LoadingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_fragment)
        // The tag and back-stack name must match the lookup in onBackPressed. Because the
        // transaction is on the back stack, the first back press pops this fragment instead of
        // going straight to the activity's default handling.
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(
                R.id.fl_container,
                RegisterBeforeFragment(),
                "RegisterBeforeFragment"
            )
            .addToBackStack("RegisterBeforeFragment")
            .commit()
        // Show the agreement and permission dialog until the user has agreed once
        if (KeyValueStore.instance.getInt("POLICY", 0) < 1) {
            // Because the dialog is not cancelable, back presses and outside touches do not
            // dismiss it, so it closes only through whatever its own button listeners do.
            val dialog = AlertDialog.Builder(this).setView(2131492961).setCancelable(false).create()
            val dialogWindow = dialog.window
            // Zero decor padding, MATCH_PARENT width and the transparent background set below let
            // the dialog layout span the screen width with no default frame around it.
            dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
            val attributes = dialogWindow?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes?.gravity = Gravity.CENTER
            dialogWindow?.attributes = attributes
            dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog's views are looked up only after show(), because show() is what inflates
            // the content. Each ?. skips any id that the layout does not contain.
            dialog.show()
            dialog.findViewById<TextView>(2131297328)?.text = AppStrings.PermissionStrings.agreementPrivacyStr
            dialog.findViewById<TextView>(2131297329)?.text = AppStrings.PermissionStrings.permissionsTipStr
            dialog.findViewById<TextView>(2131297330)?.text = AppStrings.PermissionStrings.networkPermissionStr
            dialog.findViewById<TextView>(2131297331)?.text = AppStrings.PermissionStrings.networkPermissionDescribeStr
            dialog.findViewById<TextView>(2131297332)?.text = AppStrings.PermissionStrings.cameraPermissionStr
            dialog.findViewById<TextView>(2131297333)?.text = AppStrings.PermissionStrings.cameraPermissionDescribeStr
            dialog.findViewById<TextView>(2131297334)?.text = AppStrings.PermissionStrings.filePermissionStr
            dialog.findViewById<TextView>(2131297335)?.text = AppStrings.PermissionStrings.filePermissionDescribeStr
            dialog.findViewById<TextView>(2131297425)?.let { tipView ->
                val list = AppStrings.PermissionStrings.agreementPrivacyTipStr.split("%s")
                // A transparent highlight stops a tapped link from showing a selection background.
                tipView.highlightColor = Color.TRANSPARENT
                val textColor = Color.parseColor("#000000")
                val linkColor = Color.parseColor("#724FFF")
                val builder = TextSpanBuilder(tipView)
                builder.append(list.getOrNull(0) ?: "")
                // Plain segments are followed by textColor, and the two link segments by
                // enableLinkClicks and a ColoredClickableSpan in linkColor. Keep that pairing if
                // segments are reordered.
                builder.foregroundColor = textColor
                builder.append(AppStrings.PermissionStrings.userAgreementStr)
                builder.enableLinkClicks()
                builder.clickSpan = ColoredClickableSpan(linkColor, ClickDispatcher2(this, 0))
                builder.append(AppStrings.PermissionStrings.andStr)
                builder.foregroundColor = textColor
                builder.append(AppStrings.PermissionStrings.privacyPolicyStr)
                builder.enableLinkClicks()
                builder.clickSpan = ColoredClickableSpan(linkColor, SwitchClickListener(this, 0))
                builder.append(list.getOrNull(1) ?: "")
                builder.foregroundColor = textColor
                builder.create()
            }
            dialog.findViewById<TextView>(2131297342)?.let { agreeView ->
                agreeView.text = AppStrings.PermissionStrings.agreeUseAppStr
                // The agree listener receives both the dialog and AgreeCallback, and that callback
                // is what records consent.
                agreeView.setOnClickListener(DialogActionListener(dialog, AgreeCallback, 1))
            }
            dialog.findViewById<TextView>(2131297386)?.let { notAgreeView ->
                notAgreeView.text = AppStrings.PermissionStrings.notAgreeUseAppStr
                // The decline listener gets no callback, so POLICY stays below 1 and the dialog
                // appears again on the next onCreate.
                notAgreeView.setOnClickListener(ActionClickListener(dialog, 0))
            }
        }
        checkVersion()
    }

    override fun onBackPressed() {
        // super pops the back stack first. If the tagged fragment is then gone or still being
        // removed, the container would be empty, so the activity finishes. With only the initial
        // fragment, one back press pops it and closes the activity.
        super.onBackPressed()
        val registerBeforeFragment =
            supportFragmentManager.findFragmentByTag("RegisterBeforeFragment")
        if (registerBeforeFragment == null || registerBeforeFragment.isRemoving) {
            finish()
        }
    }

    companion object {
        /**
         * As a stateless object it can be passed as a () -> Unit without holding a reference to
         * the activity. Storing 1 makes the "< 1" check in onCreate false on later launches.
         */
        object AgreeCallback : () -> Unit {
            override fun invoke() {
                KeyValueStore.instance.putInt("POLICY", 1)
            }
        }
    }
}
