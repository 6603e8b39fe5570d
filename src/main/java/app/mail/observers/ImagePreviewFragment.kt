/*
 * Shows an attachment in a PhotoView next to a text view, wired to the shared view model. Once the
 * binding is built, onViewCreated observes progress with a LiveDataObserver of kind 1, shows
 * loading, and sends the downloaded file to a ChangeDispatcher of kind 0. After that it requests
 * the file.
 */
package app.mail.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding2.PhotoBinding
import attachments.LiveDataObserver
import uk.co.senab.photoview.PhotoView

class ImagePreviewFragment : AttachmentBaseFragment() {

    lateinit var binding: PhotoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View {
        val view = inflater.inflate(2131493007, group, false)
        // Bind the required child views; fail fast naming the first one missing
        var id = 2131297046
        // Only two views are required here: a missing PhotoView is reported by its own id, and
        // otherwise the text view's id is reported.
        val photoView = ViewBindings.findChildViewById<PhotoView>(view, 2131297046)
        if (photoView != null) {
            id = 2131297485
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131297485)
            if (textView != null) {
                val root = view as FrameLayout
                binding = PhotoBinding(root, photoView, textView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        viewModel.progressLiveData.observe(viewLifecycleOwner, LiveDataObserver(this, 1))
        showLoading()

        viewModel.downloadedFile.observe(viewLifecycleOwner, ChangeDispatcher(this, 0))

        // Without an attachment argument no open request is made, although loading has already
        // been shown.
        getAttachment()?.let {
            viewModel.openFile(it)
        }
    }

    companion object {

    }
}
