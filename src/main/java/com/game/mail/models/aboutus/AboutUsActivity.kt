/*
 * Shows the About Us screen: back closes it, the two agreement texts open their build-configured
 * URLs, and tapping the app icon shows the build type on non-release builds.
 */
package com.game.mail.models.aboutus

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.net.toUri
import app.binding.BaseBindingActivity
import com.game.mail.BuildConfig
import com.game.mail.R
import com.game.mail.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { view -> finish() }
        binding.appIcon.setOnClickListener { view -> setClick() }
        binding.userAgreementText.setOnClickListener {
            openUrlInBrowser(
                BuildConfig.URL_USER_AGREEMENT
            )
        }
        binding.privacyPolicyText.setOnClickListener {
            openUrlInBrowser(
                BuildConfig.URL_PRIVACY_AGREEMENT
            )
        }
        // The version label is set from a literal, not from BuildConfig.
        binding.versionText.setText("1.1.7")
    }

    // Shows the build type on non-release builds
    private fun setClick() {

        // The comparison ignores case, so a build type named Release also counts as release and
        // shows nothing.
        if (!BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            Toast.makeText(this, BuildConfig.BUILD_TYPE, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openUrlInBrowser(url: String) {

        // The URL is parsed with toUri and opened through an ACTION_VIEW intent, so the system
        // picks the app that shows it.
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        startActivity(intent)
    }
}
