package app.bindings

import androidx.databinding.BindingAdapter
import com.game.mail.widget.TitleWithInputView
import com.game.mail.widget.ToolbarWithStatus
import mail.media.setVisible

/**
 * Binding adapters for the app's toolbar and titled input widgets. The binding classes call them
 * with the current language string, which is null until the language has loaded.
 */
object ToolbarBindingAdapter {

    /** The toolbar's title; an empty or missing title hides it. */
    @JvmStatic
    @BindingAdapter("pageTitle")
    fun setTitle(toolbar: ToolbarWithStatus, title: String?) {
        toolbar.setTitle(title ?: "")
    }

    /**
     * The text at the toolbar's end (a page subtitle or an action such as "save"); shown only
     * when there is text.
     */
    @JvmStatic
    @BindingAdapter("pageSubtitle")
    fun setSubTitle(toolbar: ToolbarWithStatus, text: String?) {
        val view = toolbar.subTitleText ?: return
        view.text = text ?: ""
        view.setVisible(!text.isNullOrEmpty())
    }

    /** The title above the input. */
    @JvmStatic
    @BindingAdapter("title")
    fun setText(view: TitleWithInputView, text: String?) {
        view.setText(text ?: "")
    }

    /** The hint inside the input. */
    @JvmStatic
    @BindingAdapter("hint")
    fun setHint(view: TitleWithInputView, hint: String?) {
        view.setHint(hint ?: "")
    }
}
