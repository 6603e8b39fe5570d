package com.game.mail.models.maintain

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.TitleSubtitleBinding
import com.game.mail.R
import com.gyf.immersionbar.ImmersionBar
import app.res.AppStrings

class SystemMaintainActivity : AppCompatActivity() {
    lateinit var binding: TitleSubtitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its required views by hand
        val view = layoutInflater.inflate(R.layout.activity_system_maintain, null, false)
        // missingId is set before each lookup, so the exception names the first required view that
        // is absent.
        var missingId = R.id.iv_maintain
        // iv_maintain must exist even though the binding does not keep it.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_maintain) != null) {
            missingId = R.id.tv_content
            val contentView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
            if (contentView != null) {
                missingId = R.id.tv_time
                val timeView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                if (timeView != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root throws
                    // ClassCastException.
                    val layout = view as ConstraintLayout
                    binding = TitleSubtitleBinding(layout, contentView, timeView)
                    setContentView(layout)
                    ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().transparentNavigationBar().init()

                    binding.first.text = AppStrings.PermissionStrings.systemMaintenanceStr

                    val time = intent.getStringExtra("INTENT_KEY_TIME") ?: ""
                    // With no extra or an empty one, tv_time keeps its layout text.
                    if (time.isNotEmpty()) {
                        binding.second.text = String.format(AppStrings.PermissionStrings.systemMaintenanceDatetimeStr, time)
                    }
                    return
                }
            }
        }
        // Reached only when a lookup failed; the success path returns above.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
