/*
 * A LinearLayout that inflates the mail toolbar layout into itself, then styles it from XML
 * attributes: status-bar spacer height and colour, back-icon variant, title and subtitle. The
 * child views are found by id through lazy properties, so they resolve to children of the inflated
 * layout as long as they are first read after inflate in init. Title and subtitle are shown at
 * construction only when their attribute is non-empty, while setTitle later shows or hides the
 * title from the text it gets.
 */
package com.game.mail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.mail.R
import mail.media.ViewUtils
import mail.media.setVisible

class ToolbarWithStatus @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
	
	val backIcon: ImageView? by lazy { findViewById<ImageView>(R.id.back_icon) }

	private val titleText: TextView? by lazy { findViewById<TextView>(R.id.mail_title_text) }
	
	val subTitleText: TextView? by lazy { findViewById<TextView>(R.id.mail_sub_title_text) }

	private val statusBar: View? by lazy { findViewById<View>(R.id.empty_status_bar) }

	val toolbarGroup: ConstraintLayout? by lazy { findViewById<ConstraintLayout>(R.id.toolbar_view_group) }
	
	init {
		init(context, attrs)
	}
	
	fun init(context: Context, attrs: AttributeSet?) {
		inflate(context, R.layout.layout_mail_toolbar, this)
		// This is the first read of a lazy view, and it comes after inflate; reading any of these
		// properties before inflate would cache null for good.
		statusBar?.let {
			ViewUtils.setStatusBarHeight(it)
		}
		attrs?.let {
			context.obtainStyledAttributes(it, R.styleable.ToolbarWithStatus).apply {
				// An unset statusColor gives 0 and is applied as that colour.
				statusBar?.setBackgroundColor(getColor(R.styleable.ToolbarWithStatus_statusColor, 0))
				// An unset or zero backColor gives the black icon; any other value gives white.
				backIcon?.setImageResource(when (getInt(R.styleable.ToolbarWithStatus_backColor, 0)) {
					0 -> R.mipmap.icon_back_black
					else -> R.mipmap.icon_back_white
				})
				// A missing pageTitle becomes "", which leaves the title view with whatever
				// visibility the layout gives it.
				val title = getString(R.styleable.ToolbarWithStatus_pageTitle) ?: ""
				if (title.isNotEmpty()) {
					titleText?.text = title
					titleText?.visibility = View.VISIBLE
				}
				
				val subTitle = getString(R.styleable.ToolbarWithStatus_pageSubtitle) ?: ""
				if (subTitle.isNotEmpty()) {
					subTitleText?.text = subTitle
					subTitleText?.visibility = View.VISIBLE
				}
				
				/**
				 * 回收对象
				 */
				recycle()
			}
		}
	}

	fun setOnBackClickListener(listener: OnClickListener) {
		backIcon?.setOnClickListener(listener)
	}

	fun setTitle(title: String) {
		titleText?.text = title
		// Unlike init, an empty title here also hides the view.
		titleText?.setVisible(title.isNotEmpty())
	}

	fun setTitleColor(@ColorInt color: Int) {
		titleText?.setTextColor(color)
	}
}
