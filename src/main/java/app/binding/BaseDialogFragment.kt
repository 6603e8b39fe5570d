/*
 * Full-screen dialog base: onCreate fixes the theme, and onCreateView inflates the layout from
 * getLayoutId. onViewCreated then applies the status bar setup, and onStart makes the dialog
 * cancel on outside taps and copies its Window into window.
 */
package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.game.mail.App
import com.game.mail.R
import com.gyf.immersionbar.ImmersionBar
import viewmodel.ConfigViewModel

abstract class BaseDialogFragment : DialogFragment() {
    @LayoutRes
    abstract fun getLayoutId(): Int
    /**
     * The App instance serves as the ViewModel store, so all screens share one ConfigViewModel.
     * The first access needs the fragment attached, since requireActivity throws otherwise.
     */
    val appViewModel by lazy { ViewModelProvider(requireActivity().application as App).get(ConfigViewModel::class.java) }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run here, before the dialog is built, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stays null until onStart first runs.
     */
    var window: Window? = null
    override fun onStart() {
        super.onStart()
        dialog!!.apply {
            setCanceledOnTouchOutside(true)
            this@BaseDialogFragment.window = this.window
        }
    }

    open fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()
    }
}
