package launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.res.ListenerAdapter

/**
 * Opens the screen whose intent it is given (argument [ARG_INTENT]) for a result, once, when first
 * created. A RESULT_OK closes the hosting activity (ListenerAdapter kind 4); any other result
 * leaves it open.
 */
class LauncherFragment : Fragment() {

    @JvmField
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ListenerAdapter(this, 4).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val intent = arguments?.getParcelable<Intent>(ARG_INTENT)
        if (savedInstanceState == null && intent != null) launcher.launch(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val ARG_INTENT = "intent"

        @JvmStatic
        fun newInstance(intent: Intent): LauncherFragment =
            LauncherFragment().apply { arguments = bundleOf(ARG_INTENT to intent) }
    }
}
