/*
 * Image view that swaps between a checked and an unchecked drawable and toggles on each click.
 * setChecked is the only path for state changes. It stores the value, shows the matching drawable
 * and notifies the ChangeListener, and does nothing when the value is unchanged.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.game.mail.R
import listener.ChangeListener

class CheckedImageView : AppCompatImageView, Checkable {

    private var checkedDrawable: Drawable? = null

    private var uncheckedDrawable: Drawable? = null

    private var checked = false

    private var onCheckedChangeListener: ChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (attrs != null) {
            // Attribute indices of R.styleable.CheckedImageView
            with(context.obtainStyledAttributes(attrs, R.styleable.CheckedImageView)) {
                // The checked flag is read before the drawables, so each setter below updates the
                // image only for the drawable that matches that state.
                checked = getBoolean(1, false)
                setImageCheckedDrawable(getDrawable(0))
                setImageUncheckedDrawable(getDrawable(2))
                recycle()
            }
        }
        // Runs even without attributes, so the view starts out showing the drawable for its
        // current state.
        updateDrawable()
        setOnClickListener { toggle() }
    }

    fun updateDrawable() {
        setImageDrawable(if (isChecked) checkedDrawable else uncheckedDrawable)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Requests one extra slot so state_checked can be merged in while checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun setChecked(value: Boolean) {
        if (checked != value) {
            checked = value
            updateDrawable()
            onCheckedChangeListener?.apply {
                onToggled(checked)
            }
        }
    }

    /**
     * Only the drawable for the current state is visible, so replacing the other one just stores
     * it without redrawing.
     */
    fun setImageCheckedDrawable(drawable: Drawable?) {
        checkedDrawable = drawable
        if (isChecked) {
            updateDrawable()
        }
    }

    fun setImageUncheckedDrawable(drawable: Drawable?) {
        uncheckedDrawable = drawable
        if (!isChecked) {
            updateDrawable()
        }
    }

    fun setOnCheckedChangeListener(listener: ChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun toggle() {
        isChecked = !checked
    }
}
