package app.mail.detail

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.mail.data.TimestampHolder
import app.util.WindowUtils
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.room.entity.AttachmentEntity

/** The conversation screen's input box: each edit re-checks whether sending is possible. */
class ContentTextWatcher(val activity: ImDetailActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = activity.refreshInputState()
}

/** A tap on a picked attachment previews the picked ones from that position (local files: isSend). */
class AttachmentItemClickListener(val activity: ImDetailActivity) : (AttachmentEntity, Int) -> Unit {
    override fun invoke(attachment: AttachmentEntity, position: Int) {
        activity.startActivity(
            AttachmentPreviewActivity.createIntent(activity, ArrayList(activity.attachments), position, true)
        )
    }
}

/** The delete mark of a picked attachment takes it off the mail to send. */
class AttachmentDeleteListener(val activity: ImDetailActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position !in activity.attachments.indices) return
        activity.attachments.removeAt(position)
        activity.binding.rvSelectAttachment.adapter?.notifyItemRemoved(position)
        activity.updateAttachmentCount()
        activity.refreshInputState()
    }
}

/**
 * The keyboard opening closes the add-file panel and the picked-attachment list and shows the
 * newest message (position 0 of the reversed list).
 */
class KeyboardVisibilityListener(val activity: ImDetailActivity) : WindowUtils.Callback {
    override fun onToggle(isBoardOpened: Boolean, isNavigationBarHeight: Boolean, right: Int) {
        if (!isBoardOpened) return
        activity.binding.ivImAddFile.visibility = View.GONE
        activity.binding.rvSelectAttachment.visibility = View.GONE
        if (activity.adapter.itemCount > 0) activity.binding.firstList.scrollToPosition(0)
    }
}

/**
 * kind 0: "BlackContractEvent" (a TimestampHolder with the contact id): blocking this screen's
 * contact closes it. kind 1: attachments made ready by MailViewModel.saveAsAttachment join the
 * picked list (the same file once).
 */
class DetailObserver(val activity: ImDetailActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> if ((value as? TimestampHolder)?.timestamp == activity.contractId) activity.finish()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val ready = value as? List<AttachmentEntity> ?: return
                val added = ready.filter { item -> activity.attachments.none { it.filePath == item.filePath } }
                if (added.isEmpty()) return
                activity.attachments.addAll(added)
                activity.binding.rvSelectAttachment.adapter?.notifyDataSetChanged()
                activity.binding.rvSelectAttachment.visibility = View.VISIBLE
                activity.updateAttachmentCount()
                activity.refreshInputState()
            }
        }
    }
}
