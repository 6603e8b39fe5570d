/*
 * Shows a message thread for the contract id in the intent and lets the user compose a reply with
 * attachments. initView wires views, events and view-model LiveData to dispatcher objects and
 * starts loading the thread. Pull-to-refresh and updateEmptyState both reload it through
 * refreshMessages. Pictures from the picker, the camera and video capture all end in the same
 * CallbackDispatcher(this, 3) path that imagePickerLauncher uses. The attachments list is shared
 * by SelectAttachmentAdapter, the count badge and the send-button check, so all three read the
 * same items.
 */
package com.game.mail.models.im.detail

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.AccountObserverDispatcher
import app.billing.CallbackDispatcher
import app.binding.BaseBindingActivity
import app.binding.CallbackObserver
import app.click.ActionClickListener
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.MultiActionClickListener
import app.click.SwitchClickListener
import app.color.DispatchClickListener
import app.event.EventBus
import app.util.WindowUtils.register as addKeyboardListener
import app.util.WindowUtils.unregister as removeKeyboardListener
import app.mail.callbacks.MailViewModel
import app.mail.detail.AttachmentDeleteListener
import app.mail.detail.AttachmentItemClickListener
import app.mail.detail.ContentTextWatcher
import app.mail.detail.DetailObserver
import app.mail.detail.KeyboardVisibilityListener
import app.mail.detail.MailDetailAdapter
import app.mail.detail.SelectAttachmentAdapter
import app.mail.im.ContractByIdCollector
import app.mail.im.ImViewModel
import app.mail.observers.ObserverDispatcher
import app.observer.SwitchObserver
import app.ui.click.ChangeObserver
import app.ui.click.FragmentClickListener
import app.util.getFileUri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.mail.detail.PermissionCallback
import com.game.mail.room.entity.MailDetailInfo
import mail.media.ViewUtils
import com.game.mail.R
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.room.entity.AttachmentEntity
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout
import kotlinx.coroutines.Dispatchers
import mail.list.DispatchingObserver

class ImDetailActivity : BaseBindingActivity<ActivityImDetailBinding>() {

    /**
     * Read only by the video-capture callback, so while it is null a captured video is dropped.
     */
    var photoUri: Uri? = null
    /**
     * Holds the last action from the pull layout, stored just before refreshMessages runs.
     */
    var pullAction: QMUIPullLayout.PullAction? = null

    val attachmentViewModel by viewModels<MailViewModel>()
    val imViewModel by viewModels<ImViewModel>()

    /**
     * 0L when the extra is missing or the intent is null.
     */
    val contractId by lazy {
        intent?.getLongExtra("INTENT_KEY_CONTRACT_ID", 0L) ?: 0L
    }

    /**
     * Lazy, so it is built on first use in initView. The three references are cast to the click,
     * long-click and attachment-click function types MailDetailAdapter takes.
     */
    val adapter by lazy {
        MailDetailAdapter(
            ImMessageClickReference(this) as (View, Int, MailDetailInfo) -> Unit,
            ImMessageLongClickReference(this) as (View, Int, MailDetailInfo) -> Unit,
            ImAttachmentClickReference(this) as (View, Int, Int, List<AttachmentEntity>) -> Unit
        )
    }

    /**
     * GetContent takes a MIME type string as its launch input. The chosen Uri goes to
     * CallbackDispatcher(this, 3), the same handler imagePickerResult calls.
     */
    @JvmField val imagePickerLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent(), CallbackDispatcher(this, 3) as ActivityResultCallback<Uri?>)

    /**
     * On success, the file from PermissionCallback.cameraFile(this) is turned into a Uri and
     * handled like a picked image. A cancelled shot is ignored.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { taken -> if (taken) imagePickerResult(getFileUri(this, PermissionCallback.cameraFile(this))) }

    /**
     * Registered during construction because result launchers must be set up before the activity
     * starts. A captured video goes to imagePickerResult only when photoUri is set.
     */
    init {
        registerForActivityResult(ActivityResultContracts.CaptureVideo()) { taken -> if (taken) photoUri?.let { imagePickerResult(it) } }
    }

    val attachments: MutableList<AttachmentEntity> by lazy {
        ArrayList()
    }


    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .statusBarDarkFont(true).transparentNavigationBar().transparentStatusBar()
            .transparentBar().init()
        // Sizes the statusBar view to the status-bar height, since the bars above were made
        // transparent.
        ViewUtils.setStatusBarHeight(binding.statusBar)
        binding.secondImage.setOnClickListener(FragmentClickListener(this, 1))

        binding.headerView.setTextSize(14f)
        // reverseLayout is true, so item 0 sits at the bottom and the list grows upward.
        binding.firstList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,true)
        binding.firstList.adapter = adapter

        binding.sixthIcon.setOnClickListener(DispatchClickListener(this, 1))
        // The action is stored before the reload so later code can find which pull started it.
        binding.pullLayout.setActionListener { action -> pullAction = action; refreshMessages() }

        binding.etContent.addTextChangedListener(ContentTextWatcher(this))

        binding.sendButtonText.setOnClickListener(MultiActionClickListener(this, 4))

        binding.thirdImage.setOnClickListener(ClickDispatcher2(this, 4))

        binding.fifthImage.setOnClickListener(ClickDispatcher(this, 4))

        binding.fourthImage.setOnClickListener(SwitchClickListener(this, 3))

        binding.firstImage.setOnClickListener(ActionClickListener(this, 5))

        binding.rvSelectAttachment.adapter = SelectAttachmentAdapter(attachments, AttachmentItemClickListener(this), AttachmentDeleteListener(this))
        binding.tvAttachmentCount.setOnClickListener(app.ui.click.ActionClickListener(this, 3))

        addKeyboardListener(
            this,
            KeyboardVisibilityListener(this)
        )

        EventBus.get("BlackContractEvent")
            .observe(this, DetailObserver(this, 0))
        EventBus.get("RefreshEvent").observe(this, CallbackObserver(this, 3))

        appViewModel.mailsState.observe(this,ChangeObserver(this, 4))
        imViewModel.unreadCount.observe(this, AccountObserverDispatcher(this, 4))

        attachmentViewModel.mailContentLiveData.observe(this,
            DispatchingObserver(this, 3))
        // The collector runs on Dispatchers.IO inside a LiveData builder, which runs while this
        // activity observes it and delivers values on the main thread.
        liveData(Dispatchers.IO) { ContractByIdCollector(imViewModel, contractId).collect(this) }
            .observe(this, SwitchObserver(this, 3))
        imViewModel.mailDetailList.observe(this, ObserverDispatcher(this, 2))
        // The first argument is true when nothing is shown yet. For example, 0 items on first open
        // gives true, and refreshMessages later passes the same test.
        imViewModel.refreshImFolderMail(adapter.itemCount == 0,contractId)
        imViewModel.refresh()

    }

    // 根据附件数量更新角标
    fun updateAttachmentCount() {
        // For example, two attachments make the badge visible with the text 2, and an empty list
        // hides it.
        ViewUtils.setVisible(binding.tvAttachmentCount, attachments.isNotEmpty())
        binding.tvAttachmentCount.text = attachments.size.toString()
    }

    override fun onDestroy() {
        // Removes the keyboard listener added in initView before the activity is torn down.
        removeKeyboardListener(this)
        super.onDestroy()
    }

    override fun getLayoutId(): Int  = R.layout.activity_im_detail

    /** A picture or file the screen got (picker, camera): the same path as the picker's result. */
    fun imagePickerResult(uri: Uri) = CallbackDispatcher(this, 3).onActivityResult(uri)

    /** The send button is usable once there is text or an attachment. */
    fun refreshInputState() {
        // For example, text of only spaces with no attachments leaves the button disabled, while
        // one attachment enables it even with empty text.
        binding.sendButtonText.isEnabled = binding.etContent.text.isNotBlank() || attachments.isNotEmpty()
    }

    /** A send finished or failed (ChangeObserver 4): the thread is read again, with the sent mail. */
    fun updateEmptyState() = refreshMessages()

    companion object

    fun refreshMessages() {
        imViewModel.refreshImFolderMail(adapter.itemCount == 0, contractId)
    }

    fun addAttachments(list: List<AttachmentEntity>) {
        // An empty list returns without calling saveAsAttachment, so no LiveData is created or
        // observed for it.
        if (list.isEmpty()) {
            return
        }
        attachmentViewModel.saveAsAttachment(list, this).observe(this, DetailObserver(this, 1))
    }

}
