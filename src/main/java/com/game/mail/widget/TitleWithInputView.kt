/*
 * Combines a title label and an EditText, inflated from one layout, and forwards every change to
 * the input's text to a single callback. The attribute constructor also reads the title, hint and
 * starting text from XML; the one-argument constructor leaves them unset. setCallBack installs the
 * callback and can fill in a starting text and hint. setText changes the title, not the input.
 */
package com.game.mail.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.game.mail.R

class TitleWithInputView : FrameLayout {

    private var textChangeCallback: ((String) -> Unit)? = null

    private val titleView: TextView
    private val inputView: EditText

    /**
     * Exposes the inner EditText; edits made through it still reach the callback.
     */
    val edittext: EditText get() = inputView

    val input: String get() = inputView.text.toString()

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_edit_text_with_tittle, this)
        // The layout must contain views with these ids, or construction throws here.
        titleView = findViewById<TextView>(R.id.inputTitle)!!
        inputView = findViewById<EditText>(R.id.input)!!

        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for programmatic changes too, not only typing.
                textChangeCallback?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_edit_text_with_tittle, this)
        titleView = findViewById<TextView>(R.id.inputTitle)!!
        inputView = findViewById<EditText>(R.id.input)!!

        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChangeCallback?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleWithInputView)
        // The indices are positions within R.styleable.TitleWithInputView: 2 gives the title, 0
        // the hint and 1 the starting text.
        titleView.text = a.getString(2)
        inputView.hint = a.getString(0)
        inputView.setText(a.getString(1))
        a.recycle()
    }

    /*
    * 设置回调,text中是当前所显示的内容
    * 可以在设置回调时，为其设置默认值，hint默认不设置
    * */
    fun setCallBack(hint: String = "", text: String = "", callback: (String) -> Unit) {
        //如果存在默认值就填上，并且回调一波，否则不回调
        if (text.isNotEmpty()) {
            // The new callback is stored only after this line. So setText notifies any earlier
            // callback, and the new one is invoked once by hand; with an empty text neither
            // happens.
            inputView.setText(text)
            callback.invoke(text)
        }
        if (hint.isNotEmpty())
            inputView.hint = hint
        textChangeCallback = callback
    }

    fun setHint(hint: String) {
        inputView.hint = hint
    }

    fun setText(text: String) {
        titleView.text = text
    }
}
