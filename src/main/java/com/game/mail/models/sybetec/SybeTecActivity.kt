/*
 * Hosts one SybeTecFragment, added with a fade transition under the tag SybeTecFragment and pushed
 * on the back stack. The activity closes itself once back removes that fragment.
 */
package com.game.mail.models.sybetec

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import app.binding.LoadingActivity
import com.game.mail.R
import app.jalvabex.SybeTecFragment

class SybeTecActivity : LoadingActivity() {

    /**
     * super pops the fragment's back stack entry first. If the fragment is then gone or being
     * removed, finish keeps the activity from staying open and empty.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val fragment = supportFragmentManager.findFragmentByTag("SybeTecFragment")
        if (fragment == null || fragment.isRemoving) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nie_fan_tuan)
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(R.id.fragment_represent_container, SybeTecFragment(), "SybeTecFragment")
            .addToBackStack("SybeTecFragment")
            .commit()
    }

}
