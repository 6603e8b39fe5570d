/*
 * Shows an attachment's file name in a title row with two text views and starts opening the file
 * through the shared view model. onCreateView inflates the layout and assigns the lateinit
 * binding, which onViewCreated then depends on. Progress updates go to a ChangeDispatcher of kind
 * 2, tied to the view lifecycle.
 */
package app.mail.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding2.TitleRowBinding
import app.account.ui.ChangeDispatcher

class AttachmentNameFragment : AttachmentBaseFragment() {

    lateinit var binding: TitleRowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedState: Bundle?
    ): View {
        val view = inflater.inflate(2131493035, group, false)
        // Bind the required child views; fail fast naming the first one missing
        var id = 2131297363
        val firstText = ViewBindings.findChildViewById<TextView>(view, 2131297363)
        if (firstText != null) {
            id = 2131297383
            val secondText = ViewBindings.findChildViewById<TextView>(view, 2131297383)
            if (secondText != null) {
                // The cast assumes the inflated root is a ConstraintLayout, so any other root type
                // throws ClassCastException here.
                val root = view as ConstraintLayout
                binding = TitleRowBinding(root, firstText, secondText)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // With no attachment argument, the subtitle is set to an empty string instead of keeping
        // the layout's own text.
        binding.subtitle.text = getAttachment()?.fileName ?: ""

        viewModel.progressLiveData.observe(viewLifecycleOwner, ChangeDispatcher(this, 2))

        // openFile is requested only when an argument is present; otherwise the progress observer
        // stays registered but nothing is opened.
        getAttachment()?.let {
            viewModel.openFile(it)
        }
    }

    companion object {

    }
}
