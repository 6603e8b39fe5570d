package app.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Builds a styled text for a TextView piece by piece: [append] starts a piece, the attributes set
 * after it (size, bold, colour, underline, click span) style that piece, and [create] puts the
 * whole text into the view. Attributes set before the first [append] style the first piece too.
 * A click span needs the link movement method on the view ([setupMovementMethod]).
 */
class TextSpanBuilder(private val textView: TextView) {

    private val builder = SpannableStringBuilder()

    /** The piece being styled; null before the first append. */
    private var piece: CharSequence? = null

    /** Text size of the piece in dp; 0 keeps the view's size. */
    var textSize: Int = 0

    var bold: Boolean = false

    var underline: Boolean = false

    /** Text colour of the piece; null keeps the view's colour. */
    @JvmField var foregroundColor: Int? = null

    @JvmField var clickSpan: ClickableSpan? = null

    var color: Int?
        get() = foregroundColor
        set(value) {
            foregroundColor = value
        }

    var clickListener: ClickableSpan?
        get() = clickSpan
        set(value) {
            clickSpan = value
        }

    var linkSpan: ClickableSpan?
        get() = clickSpan
        set(value) {
            clickSpan = value
        }

    fun append(text: CharSequence): TextSpanBuilder {
        applyPiece()
        piece = text
        return this
    }

    fun setTextSize(size: Int): TextSpanBuilder {
        textSize = size
        return this
    }

    fun setBold(bold: Boolean): TextSpanBuilder {
        this.bold = bold
        return this
    }

    fun setForegroundColor(color: Int): TextSpanBuilder {
        foregroundColor = color
        return this
    }

    /** Lets the view pass taps to its click spans. */
    fun setupMovementMethod(): TextSpanBuilder {
        if (textView.movementMethod !is LinkMovementMethod) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        return this
    }

    fun setStartSpan() = setupMovementMethod()

    fun enableLinkClicks() = setupMovementMethod()

    fun markLinkStart() = setupMovementMethod()

    fun setMovementMethodIfNeed() = setupMovementMethod()

    /** Styles the last piece and sets the whole text on the view. */
    fun create(): SpannableStringBuilder {
        applyPiece()
        piece = null
        textView.text = builder
        return builder
    }

    fun build() = create()

    fun finish() = create()

    private fun applyPiece() {
        val text = piece ?: return
        val start = builder.length
        builder.append(text)
        val end = builder.length
        val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        if (textSize > 0) builder.setSpan(AbsoluteSizeSpan(textSize, true), start, end, flag)
        if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        if (underline) builder.setSpan(UnderlineSpan(), start, end, flag)
        foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
        clickSpan?.let { builder.setSpan(it, start, end, flag) }
        textSize = 0
        bold = false
        underline = false
        foregroundColor = null
        clickSpan = null
    }
}
