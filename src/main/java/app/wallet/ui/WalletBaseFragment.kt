/*
 * Base for the wallet screens' data-binding fragments: it shares one activity-scoped
 * WalletViewModel, restyles the host WalletActivity's title bar and pushes or pops fragments
 * inside R.id.contentLayout. Each navigation helper hides the keyboard first, and pushes name
 * their back-stack entries "WalletFragment" by default, so popWalletFragment and showWalletHome
 * can find them by that name. Subclasses supply setupViews.
 */
package app.wallet.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.binding.LoadingBindingFragment
import app.notify.WalletHomeFragment
import app.util.WindowUtils
import com.game.mail.R
import com.game.mail.models.wallet.WalletActivity

abstract class WalletBaseFragment<T : ViewDataBinding> : LoadingBindingFragment<T>() {


    /**
     * 获取当前Fragment 所在的Activity
     * 如果返回null,则代表当前Fragment 不在跟主页面
     */
    fun getWalletActivity(): WalletActivity? {
        // Also null while the fragment is detached, since a null activity fails the type check.
        return if (activity is WalletActivity) activity as WalletActivity else null
    }

    /**
     * Scoped to the activity, so every wallet fragment in the same WalletActivity reads and writes
     * the same instance.
     */
    val viewModel: WalletViewModel by activityViewModels()

    abstract fun setupViews()

    fun navigateBack() {
        WindowUtils.hideKeyboard(requireActivity())
        // Pops only the top entry, and the pop runs asynchronously after this returns.
        requireActivity().supportFragmentManager.popBackStack()
    }

    fun showWalletHome() {
        requireActivity().supportFragmentManager.let {
            // The inclusive flag also removes the matching entry, so the stack is cleared back
            // past the wallet screens before the home screen is pushed under the same name.
            it.popBackStack("WalletFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            it.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(
                    R.id.contentLayout,
                    WalletHomeFragment(),
                    "WalletHomeFragment"
                )
                .addToBackStack("WalletFragment")
                .commit()
        }

    }


    /**
     * Each alias parameter defaults to the one before it, and only the end of each chain is read.
     * For example, isLight=false flows through showWhiteTheme to showBack, while passing both
     * backClick and onBackClick makes onBackClick win, because backButtonHandler inherits from it.
     */
    fun updateTitleBar(
        title: String = "",
        isLight: Boolean = true,
        bgColor: Int = Color.TRANSPARENT,
        moreClick: ((ImageView) -> Unit)? = null,
        backClick: ((ImageView) -> Unit)? = null,
        callClick: ((ImageView) -> Unit)? = null,
        // The names the screens use for the same theme and icons: the back icon (left), the more
        // icon (right 1) and the close icon (right 2).
        showWhiteTheme: Boolean = isLight,
        showBack: Boolean = showWhiteTheme,
        titleColorValue: Int = bgColor,
        leftAction: ((ImageView) -> Unit)? = backClick,
        onBackClick: ((ImageView) -> Unit)? = leftAction,
        disableViewOnClick: ((ImageView) -> Unit)? = onBackClick,
        iconSetup: ((ImageView) -> Unit)? = disableViewOnClick,
        backButtonHandler: ((ImageView) -> Unit)? = iconSetup,
        rightAction: ((ImageView) -> Unit)? = moreClick,
        right1Config: ((ImageView) -> Unit)? = rightAction,
        right2Config: ((ImageView) -> Unit)? = callClick
    ) {
        // These locals shadow the parameters, so the code below sees the chain ends rather than
        // the values the caller passed first.
        val isLight = showBack
        val bgColor = titleColorValue
        val moreClick = right1Config
        val backClick = backButtonHandler
        val callClick = right2Config

        (this.activity as? WalletActivity)?.apply {

            // Both branches set the same views, so switching themes overwrites every earlier
            // setting. The light branch ignores bgColor.
            if (isLight) {
                binding.run {

                    dividerBottom.setBackgroundColor(Color.WHITE)
                    headerLayout.setBackgroundColor(Color.WHITE)
                    titleText.setTextColor(Color.parseColor("#FF000000"))


                    ivBack.setImageResource(2131624024)
                    ivCloseCurrent.setImageResource(2131624026)
                    ivMore.setImageResource(2131165510)
                    iconImage1.setImageResource(2131624058)
                    bottomLayout.setBackgroundResource(2131165631)
                    dividerTop.setBackgroundColor(Color.parseColor("#0d000000"))

                }
            } else {
                binding.run {

                    // Only the dark theme uses bgColor, which defaults to transparent.
                    dividerBottom.setBackgroundColor(bgColor)
                    headerLayout.setBackgroundColor(bgColor)
                    titleText.setTextColor(Color.parseColor("#ffffffff"))

                    ivBack.setImageResource(2131624025)
                    ivCloseCurrent.setImageResource(2131624027)
                    ivMore.setImageResource(2131165511)
                    iconImage1.setImageResource(2131624059)
                    bottomLayout.setBackgroundResource(2131165630)
                    dividerTop.setBackgroundColor(Color.parseColor("#26000000"))

                }
            }

            binding.run {
                // Each handler is invoked immediately with its ImageView rather than on a click,
                // so a handler must attach its own listener or other setup.
                titleText.text = title
                // 未传入点击处理时使用 WalletActivity 的默认处理
                (moreClick ?: defaultMoreClick.value).invoke(ivMore)
                (backClick ?: defaultBackClick.value).invoke(ivBack)
                (callClick ?: defaultCloseCurrentClick.value).invoke(ivCloseCurrent)


            }

        }


    }

    /**
     * The tag is the fragment's simple class name, and the same animation pair is used for both
     * push and pop.
     */
    fun addFragment(fragment: Fragment) {
        WindowUtils.hideKeyboard(requireActivity())
        requireActivity().supportFragmentManager
            .beginTransaction()
                //动画
            .setCustomAnimations(
                2130771984,
                2130771985,
                2130771984,
                2130771985
            )
            .add(
                R.id.contentLayout,
                fragment,
                fragment::class.java.simpleName
            )
            .addToBackStack("WalletFragment")
            .commit()
    }

    /**
     * An empty tag falls back to cls.simpleName, and an empty taskName (back stack name) falls back to
     * "WalletFragment". Other names are not matched by popWalletFragment or
     * showWalletHome.
     */
    @JvmOverloads
    fun addFragmentByClass(
        cls: Class<out Fragment>,
        args: Bundle? = null,
        tag: String = "",
        taskName: String = "WalletFragment"
    ) {
        WindowUtils.hideKeyboard(requireActivity())
        // This overload lets the FragmentManager create cls itself and hand it args, so no
        // instance is built here.
        requireActivity().supportFragmentManager
            .beginTransaction()
                //动画
            .setCustomAnimations(
                2130771984,
                2130771985,
                2130771984,
                2130771985
            )
            .add(
                R.id.contentLayout,
                cls,
                args,
                tag.ifEmpty { cls.simpleName }
            )
            .addToBackStack(taskName.ifEmpty { "WalletFragment" })
            .commit()
    }

    /**
     * Without inclusive, it pops every entry above the most recent one named name and keeps that
     * entry. For example, with entries A("WalletFragment") and B("detail"), the default call
     * removes B and leaves A.
     */
    fun popWalletFragment(name: String = "WalletFragment", inclusive: Boolean = false) {
        WindowUtils.hideKeyboard(requireActivity())
        requireActivity().supportFragmentManager.popBackStack(
            name,
            if (inclusive) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )
    }


}
