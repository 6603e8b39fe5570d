package app.mail.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.CallbackObserver
import app.binding2.FrameBadgeBinding
import app.click.MenuActionClickListener
import app.ui.click.ChangeObserver

/**
 * Shows an attachment preview with a clickable icon and a loading state.
 */
class AttachmentPreviewFragment : AttachmentBaseFragment() {

    lateinit var binding: FrameBadgeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View {
        // The view is not attached to group, because the fragment manager adds the returned root.
        val view = inflater.inflate(2131493036, group, false)
        // Bind the required child views; fail fast naming the first one missing
        var id = 2131296793
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131296793)
        if (firstImage != null) {
            id = 2131297046
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131297046)
            if (secondImage != null) {
                id = 2131297485
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131297485)
                if (textView != null) {
                    val root = view as FrameLayout
                    binding = FrameBadgeBinding(root, firstImage, secondImage, textView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        viewModel.progressLiveData.observe(viewLifecycleOwner, CallbackObserver(this, 2))
        showLoading()

        // Registered before openFile so the downloaded file reaches this fragment's observer.
        viewModel.downloadedFile.observe(viewLifecycleOwner, ChangeObserver(this, 2))

        getAttachment()?.let {
            viewModel.openFile(it)
            // The icon gets a listener only when an attachment argument exists, and that listener
            // carries the attachment.
            binding.icon.setOnClickListener(MenuActionClickListener(this, it, 2))
        }
    }

    companion object {
        /** The companion under the name the Java observers read. */
        @JvmField val companion = this
    }
}
