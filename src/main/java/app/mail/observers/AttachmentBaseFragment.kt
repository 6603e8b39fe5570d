/*
 * Shared base for the attachment screens: it gives each subclass a MailViewModel scoped to the
 * fragment, and an attachment read lazily from the "attachment" argument, which is null when that
 * argument is absent.
 */
package app.mail.observers

import androidx.fragment.app.viewModels
import app.binding.LoadingFragment
import app.mail.callbacks.MailViewModel
import com.game.mail.room.entity.AttachmentEntity

open class AttachmentBaseFragment : LoadingFragment() {

    val viewModel: MailViewModel by viewModels()
    @get:JvmName("attachmentArgument")
    private val attachment: AttachmentEntity? by lazy {
        arguments?.getParcelable<AttachmentEntity>("attachment")
    }

    fun getAttachment(): AttachmentEntity? { return attachment }
}
