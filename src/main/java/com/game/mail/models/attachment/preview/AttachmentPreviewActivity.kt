/*
 * Shows a list of mail attachments in a pager, starting at the position given by the intent, with
 * previous and next buttons and a button that opens the current attachment's mail. The
 * attachments, starting position and send flag come from the intent that createIntent builds.
 * saveAttachment writes an attachment to the Downloads collection through MediaStore on Android 10
 * and later. On older versions it asks for storage permissions and leaves the copy to
 * AttachmentSaver.
 */
package com.game.mail.models.attachment.preview

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityAttachmentPreviewBinding
import com.game.mail.models.empty.EmptyFragmentActivity
import app.mail.detail2.MailDetailFragment
import com.game.mail.room.entity.AttachmentEntity
import com.gyf.immersionbar.ImmersionBar
import mail.media.setGone
import app.mail.observers.AttachmentPageChangeListener
import app.mail.observers.AttachmentPagerAdapter
import app.mail.observers.AttachmentSaver
import app.permission.PermissionRequester
import app.util.UiUtils
import app.mail.callbacks.MailViewModel
import java.io.FileInputStream

class AttachmentPreviewActivity : BaseBindingActivity<ActivityAttachmentPreviewBinding>() {
    val viewModel: MailViewModel by viewModels()
    /**
     * Filled once in initView from the intent and handed to the pager adapter; the pager's current
     * item indexes into it.
     */
    @JvmField val attachments = ArrayList<AttachmentEntity>()
    private val isSendFlag: Boolean by lazy {
        intent?.getBooleanExtra(KEY_IS_SEND, false) ?: false
    }
    private val isSendExtra: Boolean by lazy {
        intent?.getBooleanExtra(KEY_IS_SEND, false) ?: false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attachment_preview
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first means a second call does not add the same attachments twice.
        attachments.clear()
        attachments.addAll(intent?.getParcelableArrayListExtra<AttachmentEntity>(KEY_ATTACHMENTS) ?: listOf())

        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            init()
        }
        // The divider's height becomes the status bar height, so the content below it clears the
        // status bar.
        val layoutParams = binding.divider.layoutParams.apply {
            height = UiUtils.getStatusBarHeight()
        }
        binding.divider.layoutParams = layoutParams
        // Each button moves the pager one page with a smooth scroll.
        binding.previousButton.setOnClickListener {
            binding.attachmentPager.setCurrentItem(
                binding.attachmentPager.currentItem - 1,
                true
            )
        }
        // The detail button's visibility is driven only by the isSend extra.
        binding.goDetail.setGone(!isSendFlag || !isSendExtra)
        binding.nextButton.setOnClickListener {
            binding.attachmentPager.setCurrentItem(
                binding.attachmentPager.currentItem + 1,
                true
            )
        }
        binding.goDetail.setOnClickListener {
            // The current page index picks the attachment whose mailId is passed to the detail
            // screen.
            val attachmentEntity = attachments[binding.attachmentPager.currentItem]
            // The attachment's own mail opens in the detail screen.
            startActivity(EmptyFragmentActivity.createIntent(this, "MailDetailFragment", MailDetailFragment.createArguments(attachmentEntity.mailId)))
        }
        // The callback is registered before the adapter and starting page are set, so it can see
        // the initial selection.
        binding.attachmentPager.registerOnPageChangeCallback(AttachmentPageChangeListener(this))
        binding.attachmentPager.adapter = AttachmentPagerAdapter(this, attachments)
        // Without a position extra the pager opens on the first attachment.
        binding.attachmentPager.setCurrentItem(intent?.getIntExtra(KEY_POSITION, 0) ?: 0)
    }

    companion object {
        const val KEY_ATTACHMENTS = "attachments"
        const val KEY_POSITION = "position"
        const val KEY_IS_SEND = "isSend"

        fun createIntent(
            context: Context,
            attachments: ArrayList<AttachmentEntity>,
            position: Int = 0,
            isSend: Boolean = false
        ): Intent {
            return Intent(context, AttachmentPreviewActivity::class.java).apply {
                putExtra(KEY_ATTACHMENTS, attachments)
                putExtra(KEY_POSITION, position)
                putExtra(KEY_IS_SEND, false)
                // A later put for the same key replaces the earlier one, so the extra ends up as
                // the isSend argument.
                putExtra(KEY_IS_SEND, isSend)
            }
        }

        @JvmStatic
        fun saveAttachment(activity: AttachmentPreviewActivity, attachmentEntity: AttachmentEntity) {
            // Android 10 and later save through MediaStore without storage permissions; older
            // versions take the permission path below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis())
                    put(MediaStore.Downloads.MIME_TYPE, "file/*")
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/GameMail")
                }

                // Retry with a numbered name until the insert succeeds
                var uri: Uri? = null
                // The first pass uses the plain file name; each later pass inserts " (i) " before
                // the last dot. For example, "report.pdf" on pass 2 becomes "report (2) .pdf", and
                // "notes" becomes "notes (2) ". The loop stops at the first insert that returns a
                // uri.
                for (i in 0..Int.MAX_VALUE) {
                    var fileName = attachmentEntity.fileName
                    if (i != 0) {
                        val extensionIndex = fileName.lastIndexOf(".")
                        fileName = if (extensionIndex != -1) {
                            val name = fileName.substring(0, extensionIndex)
                            val extension = fileName.substring(extensionIndex)
                            "$name ($i) $extension"
                        } else {
                            "$fileName ($i) "
                        }
                    }
                    values.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                    // The insert creates the Downloads entry under the GameMail folder and returns
                    // its uri, or null when it could not be created.
                    uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    if (uri != null) {
                        break
                    }
                }

                UiUtils.requireNonNull(
                    "filename ${values.getAsString(MediaStore.Downloads.DISPLAY_NAME)}"
                )
                // uri is not null here only when some pass of the loop got a uri back from the
                // insert.
                val outputStream = activity.contentResolver.openOutputStream(uri!!)
                if (outputStream != null) {
                    // The copy result arrives through an observer tied to the activity's
                    // lifecycle, and the success or failure tip shown comes from the current
                    // language strings.
                    activity.viewModel.copyFile(FileInputStream(attachmentEntity.filePath)
                        , outputStream)
                        .observe(activity) { success ->
                            val languageStr = activity.appViewModel.language.value
                            UiUtils.showToast(
                                if (success) languageStr?.saveSuccessTipStr
                                else languageStr?.saveFailTipStr
                            )
                        }
                } else {
                    // No output stream for the new entry counts as a failed save.
                    UiUtils.showToast(activity.appViewModel.language.value?.saveFailTipStr)
                }
            } else {
                // Both storage permissions are requested together, and AttachmentSaver receives
                // the result of the request.
                PermissionRequester(activity).apply {
                    permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    request(AttachmentSaver(attachmentEntity, activity))
                }
            }
        }
    }
}
