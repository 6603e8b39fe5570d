/*
 * Base for data-binding dialog fragments that slide in at the bottom of the screen. initStatusBar
 * is final, so every subclass gets transparent status and navigation bars through ImmersionBar.
 * onStart sizes the window to full width and content height on a transparent background, and does
 * nothing when there is no window.
 */
package app.ui.click

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.binding.DataBindingDialogFragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 基础弹出式底部Fragment
 */
abstract class BottomDialogFragment<T : ViewDataBinding> : DataBindingDialogFragment<T>() {

    final override fun initStatusBar() {
        val bar = ImmersionBar.with(this)
        bar.transparentNavigationBar()
        bar.transparentStatusBar()
        bar.init()
    }

    override fun onStart() {
        super.onStart()
        val window = this.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            // 底部弹出动画样式
            window.setWindowAnimations(2131886370)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

}
