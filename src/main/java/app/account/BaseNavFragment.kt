/*
 * Gives navigation pages a shared way to push and pop full-screen fragments on the hosting
 * activity's fragment manager. Both push methods first hide the soft keyboard. They then add the
 * new page into the same container as this fragment, using one right-to-left slide for both
 * entering and going back, and record it on the back stack under its tag. popFragment hides the
 * keyboard and pops the top entry.
 */
package app.account

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.LoadingBindingFragment
import app.util.WindowUtils
import com.game.mail.R

/**
 * @Description: 导航页页面基类
 */
abstract class BaseNavFragment<V : ViewDataBinding> : LoadingBindingFragment<V>() {

    /**
     * 加载fragment
     */
    fun addFragment(
        fragment: Fragment,
        tag: String
    ) {
        WindowUtils.hideKeyboard(requireActivity())
        // add rather than replace keeps this page alive underneath, so popping the entry shows it
        // again; id is this fragment's own container id, so the new page lands in the same
        // container.
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_right_to_left,
                R.anim.pop_exit_right_to_left,
                R.anim.enter_right_to_left,
                R.anim.pop_exit_right_to_left
            )
            .add(id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * 加载fragment
     */
    fun addFragmentByClass(
        clazz: Class<out Fragment>,
        bundle: Bundle?,
        tag: String
    ) {
        WindowUtils.hideKeyboard(requireActivity())
        requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.enter_right_to_left,
                R.anim.pop_exit_right_to_left,
                R.anim.enter_right_to_left,
                R.anim.pop_exit_right_to_left
            )
            .add(id, clazz, bundle, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * 弹出当前的fragment
     */
    fun popFragment() {
        WindowUtils.hideKeyboard(requireActivity())
        // popBackStack is asynchronous: it only schedules removal of the most recent back stack
        // entry.
        requireActivity().supportFragmentManager.popBackStack()
    }

}
