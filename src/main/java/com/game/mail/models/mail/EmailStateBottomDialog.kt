package com.game.mail.models.mail

import android.widget.TextView
import app.click.DialogClickListener
import com.game.mail.R
import com.lxj.xpopup.core.PositionPopupView

/**
 * The banner MainActivity drops from the top when a queued mail failed to send: the failure text and
 * a check action that hides the send banner and reopens mail [id] in the compose screen
 * (DialogClickListener kind 2).
 */
class EmailStateBottomDialog(private val activity: MainActivity, private val id: Long?) : PositionPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_email_state

    override fun onCreate() {
        super.onCreate()
        val language = activity.appViewModel.language.value
        findViewById<TextView>(R.id.tvEmailState).text = language?.mailSendFailedStr
        val check = findViewById<TextView>(R.id.tvEmailStateCheck)
        check.text = language?.getCheckStr()
        val open = DialogClickListener(id, activity, 2)
        check.setOnClickListener {
            dismiss()
            open.onClick(it)
        }
    }
}
