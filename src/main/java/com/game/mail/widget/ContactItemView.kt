/*
 * Selectable contact chip that pairs a ColorHeaderView avatar with a label. Checking swaps the
 * background between two drawables and the label color between white and gray. The address is read
 * back from the header, which receives it in setData.
 */
package com.game.mail.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import com.game.mail.R

class ContactItemView : FrameLayout, Checkable {

    private val headerView: ColorHeaderView

    private val textView: TextView

    private var checked = false

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_contact_item, this)
        headerView = findViewById(R.id.contactImage)
        textView = findViewById(R.id.contactText)
        setBackgroundResource(R.drawable.mail_contact_group_item_bg)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_contact_item, this)
        headerView = findViewById(R.id.contactImage)
        textView = findViewById(R.id.contactText)
        setBackgroundResource(R.drawable.mail_contact_group_item_bg)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.layout_contact_item, this)
        headerView = findViewById(R.id.contactImage)
        textView = findViewById(R.id.contactText)
        setBackgroundResource(R.drawable.mail_contact_group_item_bg)
    }

    /**
     * Stays empty until setData passes an address to the header.
     */
    val address get() = headerView.address

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(value: Boolean) {
        // The guard skips resetting the background and text color when the state does not change.
        if (checked != value) {
            checked = value
            setBackgroundResource(if (checked) R.drawable.mail_contact_group_item_bg_checked else R.drawable.mail_contact_group_item_bg)
            textView.setTextColor(if (checked) Color.WHITE else Color.parseColor("#888888"))
        }
    }

    fun setData(text: String, nickName: String, address: String, headerColor: Int? = null, headerImage: String? = "") {
        // A null headerImage is passed as an empty string, which the header treats as no image.
        // The text size is reapplied after setData on every call.
        headerView.setData(nickName, address, headerColor, headerImage ?: "")
        headerView.setTextSize(12f)
        textView.text = text
    }

    override fun toggle() {
        isChecked = !checked
    }
}
