/*
 * Fragment base with the shared ConfigViewModel and one reusable loading dialog, built from the
 * fragment's context and dismissed when the view is destroyed. Show and hide transactions go to
 * the page tracker under the class's simple name.
 */
package app.binding

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.click.AppDialogs
import com.bumptech.glide.Glide
import com.game.mail.App
import com.game.mail.R
import app.account.state.LoginTracker
import viewmodel.ConfigViewModel
import kotlin.reflect.KClass

open class LoadingFragment : Fragment() {
    val appViewModel by lazy { ViewModelProvider(requireActivity().application as App).get(ConfigViewModel::class.java) }
    var loadingDialog: AlertDialog? = null
    /**
     * Same flow as the activity version: an early return while showing, lazy creation, then tip
     * text and GIF filled in after show. requireContext throws if this is called while detached.
     */
    fun showLoading(canceledOnTouchOutside: Boolean = true) {
        if (loadingDialog?.isShowing == true) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = AppDialogs.showLoadingDialog(requireContext())
        }
        loadingDialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        loadingDialog?.show()
        loadingDialog?.findViewById<TextView>(R.id.loading_tips)?.run {
            text = appViewModel.language.value?.loadingTipStr
        }
        loadingDialog?.findViewById<ImageView>(R.id.iv_loading)?.run {
            Glide.with(this)
                .asGif()
                .load(R.drawable.gif_loading)
                .into(this)
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /** Same as dismissLoading, under the name the observers and dispatchers call. */
    fun hideLoading() = dismissLoading()

    override fun onDestroyView() {
        // This is tied to the view's lifecycle, not the fragment's, so the dialog also closes when
        // the fragment is replaced onto the back stack.
        if (loadingDialog?.isShowing == true) {
            dismissLoading()
        }
        super.onDestroyView()
    }

    fun navigateTo(kClass: KClass<out Activity>) {
        val intent = Intent(requireContext(), kClass.java)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // 重写 onHiddenChanged 方法
    final override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // 当 Fragment 被隐藏时执行的 hook
            LoginTracker.getPageTracker()?.onFragmentHidden(javaClass.simpleName)
        } else {
            // 当 Fragment 被显示时执行的 hook
            LoginTracker.getPageTracker()?.onFragmentShown(javaClass.simpleName)
        }
    }
}
