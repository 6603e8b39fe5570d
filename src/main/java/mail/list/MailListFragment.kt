/*
 * Shows a list of mail attachments, reloading them on each resume through the view model's loaders
 * and rendering its attachments live data. The contract id argument chooses between
 * contract-scoped loading and loading all mails, and both receive the image, video and audio
 * extensions. Loading runs on the IO dispatcher in the view model's scope, and the observer wired
 * in onViewCreated receives the results.
 */
package mail.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ui.AccountObserverDispatcher
import app.binding.LoadingBindingFragment
import app.mail.callbacks.MailViewModel
import app.bindings.MailAdapter
import app.util.FileOpener
import app.util.dpToPx
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentListWithEmptyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mail.attachment.viewmodel.AttachmentViewModel
import mail.attachment.viewmodel.loadContractMails
import mail.attachment.viewmodel.loadMails

class MailListFragment : LoadingBindingFragment<FragmentListWithEmptyBinding>()  {
    /**
     * Zero, the default when the argument is missing, makes onResume call loadMails instead of
     * loadContractMails.
     */
    private val contractId by lazy { arguments?.getLong(KEY_CONTRACT_ID) ?: 0L }
    val editMode by lazy { arguments?.getBoolean(EDIT_MODE_KEY) ?: false }
    val adapter by lazy { MailAdapter(FileEntryCallback(this)) }

    override fun getLayoutId() = R.layout.fragment_list_with_empty

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time; skipped while the fragment is
        // hidden.
        if (!isHidden) {
            viewModel.apply {
                val extensions = (FileOpener.imageExtensions + FileOpener.videoExtensions + FileOpener.audioExtensions)

                if (contractId != 0L) {
                    // viewModelScope ties the work to the view model, so a load started here keeps
                    // running across view recreation.
                    viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadContractMails(contractId, extensions)
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadMails(extensions)
                    }
                }
            }
        }
    }

    /**
     * Declared below onResume but lazily created, so it exists by the time onResume first reads
     * it.
     */
    private val viewModel by viewModels<AttachmentViewModel>()

    /** The same view model as the mail view model it extends (saving an attachment). */
    val viewModel2: MailViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.listView.adapter = adapter
        // Replaces the FileEntryCallback the adapter was built with by a MultiCallback.
        adapter.callback = MultiCallback(this)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // only the current view receives results.
        viewModel.attachments.observe(viewLifecycleOwner, AccountObserverDispatcher(this, 1))

        // Sizes the empty-state image to 160 by 128 dp, converted to pixels.
        Glide.with(this).load(R.drawable.pic_folder_open_20200623)
            .override(dpToPx(160f), dpToPx(128f))
            .into(binding.emptyImage)
    }

    companion object {
        private const val KEY_CONTRACT_ID = "contractId"
        private const val EDIT_MODE_KEY = "editMode"
    }
}
