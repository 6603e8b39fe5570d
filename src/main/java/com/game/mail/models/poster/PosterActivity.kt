/*
 * Runs the mail compose screen: it fills the editor, recipient fields and attachment list from a
 * saved state, a share intent, a draft, a prepared mail or a quoted mail, then turns them into a
 * MailEntity plus ContractView rows for sending or saving. initView picks exactly one of those
 * sources, in that priority, and wires the toolbar, formatting buttons and pickers. Attachments
 * from any source go through addAttachments or viewModel.saveAsAttachment, and the LiveData it
 * returns is observed by helper observer classes that get this activity. The send button stays
 * enabled only while at least one direct receiver is present, and the back key routes through a
 * save, discard or stay choice whenever any field holds content.
 */
package com.game.mail.models.poster

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.account.ui.ChangeDispatcher
import app.binding.BaseBindingActivity
import app.event.EventBus
import app.click.AppDialogs
import app.contract.ContractPickContract
import app.mail.callbacks.MailViewModel
import mail.list.DispatchingObserver
import app.mail.observers.MixedActionObserver
import app.mail.observers.MixedResultObserver
import app.mail.store.ClosePosterEvent
import app.poster.callbacks.AttachmentOptionsAction
import app.poster.callbacks.ObserverCallback
import app.poster.callbacks.PosterRefreshAction
import app.poster.callbacks.ViewFocusListener
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.res.LanguageHelper
import app.res.ListenerAdapter
import app.ui.click.ActivityClickListener
import app.ui.click.ClickListener2
import app.ui.click.FragmentClickListener
import app.click.MultiActionClickListener
import app.click.ClickDispatcher2
import app.click.ClickDispatcher
import app.color.DispatchClickListener
import app.util.UiUtils
import app.util.WindowUtils
import app.util.replaceInlineImages
import com.game.mail.R
import com.game.mail.databinding.ActivityPosterBinding
import com.game.mail.models.register.RegisterFragmentActivity
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.gyf.immersionbar.ImmersionBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ColorText

class PosterActivity : BaseBindingActivity<ActivityPosterBinding>() {
    /**
     * Scoped to this activity, so the same instance serves the draft load, attachment saving and
     * sending.
     */
    val viewModel: MailViewModel by viewModels()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED; a null Uri from a cancelled pick is ignored by
     * addFileAttachment.
     */
    @JvmField val contentLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { addFileAttachment(it) }
    val contactsLauncher = registerForActivityResult(
        ContractPickContract(0),
    ) { picked ->
        // The picker's contacts replace those of the focused field; a cancelled pick gives null.
        (picked as? List<*>)?.filterIsInstance<ContractEntity>()?.let { binding.contactView.setContract(it) }
    }

    /**
     * Each intent flag is read once, on first access, and falls back to false when the intent or
     * the extra is absent, so later changes to the intent have no effect.
     */
    private val replyAll: Boolean by lazy { intent?.getBooleanExtra("INTENT_KEY_REPLY_ALL", false) ?: false }
    private val forward: Boolean by lazy { intent?.getBooleanExtra("INTENT_KEY_FORWARD", false) ?: false }
    private val reply: Boolean by lazy { intent?.getBooleanExtra("INTENT_KEY_REPLY", false) ?: false }
    /**
     * Gives the delegated property's getter its own JVM name so it does not clash with the
     * getDraftId() function declared below; 0 means no draft, and only values above 0 trigger a
     * load.
     */
    @get:JvmName("draftIdExtra")
    private val draftId: Long by lazy { intent?.getLongExtra("INTENT_KEY_DRAFT", 0L) ?: 0L }

    /**
     * Cached on first use, so every later getAccount2() call returns the account current at that
     * moment even if the active account changes afterwards.
     */
    private val account: String by lazy { AccountManager.currentAccount() }

    /**
     * Flattens the three address fields into one list in a fixed order (receivers, then copy, then
     * secret), tagging each row with type 2, 3 or 4 by source field and stamping it with the given
     * account; an address in two fields produces two rows.
     */
    fun buildContractViews(account: String) =
        mutableListOf<ContractView>().apply {
            addAll(
                getReceivers().map {
                    ContractView().apply {
                        contractEntity =
                            ContractEntity().apply {
                                this.account = account
                                mailAddress = it
                            }
                        type = 2
                    }
                },
            )
            addAll(
                binding.contactView.copy.map {
                    ContractView().apply {
                        contractEntity =
                            ContractEntity().apply {
                                this.account = account
                                mailAddress = it
                            }
                        type = 3
                    }
                },
            )
            addAll(
                binding.contactView.secret.map {
                    ContractView().apply {
                        contractEntity =
                            ContractEntity().apply {
                                this.account = account
                                mailAddress = it
                            }
                        type = 4
                    }
                },
            )
        }

    /**
     * Snapshots the editor into a new entity on every call: subject and HTML body come from the
     * widgets, the id is the draft id (0 when none), and the folder is entry 2 of
     * FolderNames.names.
     */
    fun buildMailEntity(): MailEntity =
        MailEntity().apply {
            mailId = getDraftId()
            subject = binding.contentEditText.text.toString()
            content = binding.richEditor.html.toString()
            folderName = FolderNames.names[2]
            isReply = isReply()
            isReplyAll = isReplyAll()
            // The quote is read from the intent again on each call; only replies keep it as
            // replyMessage, but its json is copied for any quote, forwards included, and an absent
            // quote leaves json empty.
            val quote = intent?.getParcelableExtra<MailDetailInfo>("INTENT_KEY_QUOTE")?.mailEntity
            if (isReply() || isReplyAll())
                replyMessage = quote
            json = quote?.json ?: ""
            this.account = getAccount2()
            // Both timestamps are taken at build time, not at delivery, and come from two separate
            // clock reads.
            sentDate = System.currentTimeMillis()
            receivedDate = System.currentTimeMillis()
        }

    /**
     * Decides between leaving at once and asking first: the screen counts as holding a draft when
     * any one of receivers, copy, secret, subject, body or attachments is non-empty.
     */
    fun handleBackPress() {
        val noReceivers = getReceivers().isEmpty() &&
            binding.contactView.copy.isEmpty() &&
            binding.contactView.secret.isEmpty()
        // A missing Editable counts as having a subject
        val noSubject = binding.contentEditText.text?.toString()?.isEmpty() == true
        val noContent = binding.richEditor.html.toString().trim().isEmpty()
        val noAttach = binding.attachmentCardView.data.isEmpty()
        // Example: only a subject typed gives noSubject false, so hasDraft is true and the dialog
        // appears; all six empty gives hasDraft false and the screen closes directly.
        val hasDraft =
            !(noReceivers && noSubject && noContent && noAttach)
        if (hasDraft) {
            // Dialog texts come from the current language value and fall back to empty strings
            // when no language is loaded yet.
            AppDialogs.showChoiceListDialog(
                this,
                appViewModel.language.value?.saveDraftTipStr ?: "",
                listOf(
                    ColorText(appViewModel.language.value?.saveStr ?: ""),
                    ColorText(appViewModel.language.value?.abandonStr ?: ""),
                    ColorText(appViewModel.language.value?.cancelStr ?: ""),
                ),
            ) { t, _, d ->
                d.dismiss()
                // 0: save as draft, 1: discard, otherwise: stay
                when (t) {
                    0 -> this@PosterActivity.handleSaveDraftResult(true)
                    1 -> this@PosterActivity.handleSaveDraftResult(false)
                    else -> {}
                }
            }
            return
        }
        // Calls the base implementation, because onBackPressed in this class routes back here and
        // calling it would loop.
        super.onBackPressed()
    }

    /**
     * Restores a mail snapshot into the widgets; the body has its inline images rewritten from the
     * mail's json before being set.
     */
    fun fillFromDetail(data: MailDetailInfo) {
        binding.richEditor.setHtml(replaceInlineImages(data.mailEntity.content, data.mailEntity.json))
        // Only address rows whose contact account equals this screen's account are added, so rows
        // without a contact entity or from another account are dropped; the secret field is not
        // filled here.
        addReceivers(
            *data.toAddress
                .filter { it.contractEntity?.account == getAccount2() }
                .toTypedArray(),
        )
        binding.contactView.addCopy(*data.copyAddress
            .filter { it.contractEntity?.account == getAccount2() }
            .toTypedArray(),)
        binding.contentEditText.setText(data.mailEntity.subject)
        // Restored attachments go through saveAsAttachment again instead of being put straight
        // into the card view.
        addAttachments(data.attachments)
    }

    /**
     * Validates, then hands the built mail and recipient rows to ObserverCallback, which receives
     * the result of saving the current attachments.
     */
    fun sendMail() {
        if (getReceivers().isEmpty()) {
            UiUtils.showToast(AppStrings.PermissionStrings.selectReceiveStr)
            return
        }
        val attachments = binding.attachmentCardView.data
        // The limit is 50 * 1024 * 1024 = 52,428,800 summed over all attachment sizes; for example
        // two files of 30 MiB each exceed it and block the send.
        if (attachments.sumOf { it.size } > 50 * 1024 * 1024) {
            UiUtils.showToast(
                AppStrings.PermissionStrings.attachmentSizeLimitStr,
            )
            return
        }
        // The entity and rows are built before the button is disabled, so they reflect the fields
        // exactly as they are at the tap.
        val mailEntity = buildMailEntity()

        val contractViews = buildContractViews(mailEntity.account)
        // Disabling the button keeps a second tap from starting another send while the save is
        // running; nothing in this method enables it again.
        binding.tvSend.isEnabled = false
        this.showLoading()
        viewModel.saveAsAttachment(attachments, this@PosterActivity)
            .observe(
                this@PosterActivity,
                ObserverCallback(
                    this@PosterActivity,
                    mailEntity,
                    contractViews,
                    0,
                ),
            )
    }

    /**
     * Sets up the screen, then fills it from exactly one source: saved state, a share intent, a
     * draft id, a temp mail, or a quoted mail with its reply or forward settings.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Without an account the screen cannot address mail, so it opens registration and finishes
        // before any binding work is done.
        if (AccountManager.currentAccount().length == 0) {
            navigateTo(RegisterFragmentActivity::class)
            finish()
            return
        }
        applyEnterAnimation()
        // Makes the status and navigation bars transparent; init() must come last so that the
        // settings above take effect.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentNavigationBar()
        immersionBar.transparentBar()
        immersionBar.transparentStatusBar()
        immersionBar.init()
        // Observers and listeners are attached before any content is restored, so the restore
        // paths below already run with them in place.
        appViewModel.language.observe(this, DispatchingObserver(this, 9))
        binding.contactView.update = PosterRefreshAction(this)
        binding.contactView.setOnChildFocusChangeListener(ViewFocusListener(this, 0))
        binding.tvSend.setOnClickListener {
            sendMail()
        }
        binding.toolbar.setOnBackClickListener {
            handleBackPress()
        }
        binding.toolbar.subTitleText?.apply {
            this.text = appViewModel.language.value?.addContactStr
            setOnClickListener {
                contactsLauncher.launch(getReceivers())
            }
        }
        binding.imageView.setOnClickListener(ActivityClickListener(this, 4))
        binding.attachmentCardView.setListener(AttachmentOptionsAction(this))
        binding.buttonFive.setOnClickListener {
            binding.richEditor.undo()
        }
        binding.buttonFour.setOnClickListener {
            binding.richEditor.redo()
        }
        binding.imageToggleFive.setOnCheckedChangeListener {
            binding.richEditor.setBold()
        }
        binding.imageToggleSix.setOnCheckedChangeListener {
            binding.richEditor.setItalic()
        }
        binding.imageToggleNine.setOnCheckedChangeListener(ListenerAdapter(this, 0))
        binding.imageToggleOne.setOnCheckedChangeListener {
            binding.richEditor.setStrikeThrough()
        }
        binding.imageToggleThree.setOnClickListener(ClickListener2(this, 5))
        binding.imageToggleTwo.setOnClickListener(MultiActionClickListener(this, 8))
        binding.imageToggleFour.setOnClickListener(ClickDispatcher2(this, 12))
        binding.buttonThree.setOnClickListener {
            binding.richEditor.focusEditor()
        }
        binding.buttonTwo.setOnClickListener {
            // Clears inline formatting at the selection through the browser's execCommand.
            binding.richEditor.exec("document.execCommand('removeFormat', null, null);")
        }
        binding.buttonOne.setOnClickListener {
            // Inserts a tab character as text at the caret instead of moving focus.
            binding.richEditor.exec("document.execCommand('insertText', false, '\t');")
        }
        binding.imageToggleSeven.setOnClickListener(FragmentClickListener(this, 6))
        binding.imageToggleEight.setOnClickListener(DispatchClickListener(this, 6))
        binding.buttonSix.setOnClickListener(ClickDispatcher(this, ClickDispatcher.T_POSTER_TOOLBAR))
        viewModel.mailDetailLive.observe(this, ChangeDispatcher(this, 10))
        binding.richEditor.setPlaceholder(appViewModel.language.value?.mailContentInputTipStr ?: "")
        // Saved instance state wins over the intent, so after a rotation the user's edits are
        // restored rather than the original share, draft or quote.
        val localMail =
            savedInstanceState?.getParcelable<MailDetailInfo>("INTENT_KEY_LOCAL_MAIL_DETAIL")
        if (localMail != null) {
            fillFromDetail(localMail)
        } else {
            // Share intents are handled first and return early, so they never reach the draft,
            // temp or quote paths.
            when (intent?.action) {
                Intent.ACTION_SEND -> {
                    // Shared text is appended to the existing body after HTML escaping; for
                    // example "a<b" is added as "a&lt;b", so it shows as literal text rather than
                    // markup.
                    if (intent?.type?.startsWith("text/") == true && intent?.getStringExtra(Intent.EXTRA_TEXT) != null) {
                        val html = binding.richEditor.html
                        binding.richEditor.setHtml(html + TextUtils.htmlEncode(intent.getStringExtra(Intent.EXTRA_TEXT).toString()))
                        updateSendButton()
                        return
                    } else {
                        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
                            // The intent's MIME type picks the lookup: image/ goes to the image
                            // columns, video/ to the video columns, and anything else, including a
                            // missing type, to the generic document columns.
                            if (intent.type?.startsWith("image/") == true) {
                                addImageAttachment(it)
                            } else {
                                if (intent.type?.startsWith("video/") == true) {
                                    addVideoAttachment(it)
                                } else {
                                    addFileAttachment(it)
                                }
                            }
                        }
                        // Refreshes the send button here because the early return skips the call
                        // at the end of initView.
                        updateSendButton()
                        return
                    }
                }

                // One MIME type covers the whole batch, so every item is handled by the same
                // attachment method; items that are not Uri become null and are skipped by that
                // method.
                Intent.ACTION_SEND_MULTIPLE -> {
                    (intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM))?.let { uri ->
                        val isImage = intent.type?.startsWith("image/") == true
                        val isVideo = intent.type?.startsWith("video/") == true
                        uri.forEach {
                            when {
                                isImage -> {
                                    addImageAttachment(it as? Uri)
                                }

                                isVideo -> {
                                    addVideoAttachment(it as? Uri)
                                }

                                else -> {
                                    addFileAttachment(it as? Uri)
                                }
                            }
                        }
                    }
                    updateSendButton()
                    return
                }
            }
            // A positive draft id only starts loadMailById on the IO dispatcher; nothing here
            // reads its result.
            val draftId = getDraftId()
            if (draftId > 0) {
                val viewModel = viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadMailById(draftId)
                }
            } else {
                // A prepared mail, such as the one built by createContactsIntent, is restored like
                // saved state.
                val temp = intent?.getParcelableExtra<MailDetailInfo>("INTENT_KEY_TEMP")
                if (temp != null) {
                    fillFromDetail(temp)
                } else {
                    val quote = intent?.getParcelableExtra<MailDetailInfo>("INTENT_KEY_QUOTE")
                    // The quote block is built only when the quoted mail has a non-empty body;
                    // recipients and subject below are still set for replies and forwards either
                    // way.
                    if ((quote?.mailEntity?.content ?: "").isNotEmpty()) {
                        val content = replaceInlineImages(quote?.mailEntity?.content ?: "", quote?.mailEntity?.json)
                        binding.richEditor.setHtml(
                            buildString {
                                append("<br/>")
                                append("<br/>")
                                // Everything between the includetail tags forms the quoted header
                                // and original body, and the two line breaks before it leave room
                                // for the user's text above the quote.
                                append("<includetail>")
                                append(
                                    "<div style=\"font:Verdana normal 14px;color:#000;\">",
                                )
                                append(
                                    "<div style=\"FONT-SIZE: 12px;FONT-FAMILY: Arial Narrow;padding:2px 0 2px 0;\">",
                                )
                                append(
                                    "------------------ ${AppStrings.PermissionStrings.originalStr} ------------------",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "<div style =\"FONT-SIZE:12px;background:#F7F8F9;padding:10px;border-radius:10px\">",
                                )
                                append(
                                    "<div id=\"menu_sender\">",
                                )
                                append(
                                    "<span style=\"color:#80838E;font-weight:bold\"> ${AppStrings.PermissionStrings.sendPersonStr} </span>",
                                )
                                append(
                                    "<span style=\"word-wrap:break-word;word-break:break-all;\">",
                                )
                                // Sender entries are joined with no separator, using each
                                // element's string form.
                                append((quote?.fromAddress ?: emptyList()).joinToString(""))
                                append(
                                    "</span>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "<div>",
                                )
                                append(
                                    "<span style=\"color:#80838E;font-weight:bold\"> ${AppStrings.PermissionStrings.dateStr} </span> ",
                                )
                                append(
                                    "<span>",
                                )
                                // Chinese UI gets a Chinese-locale pattern; other languages get a
                                // US pattern where KK is the 0 to 11 hour, so 15:07 is shown as
                                // 03:07 PM.
                                val format =
                                    if (LanguageHelper.isChinese())
                                        SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5(EEE) aK:mm", Locale.CHINA)
                                    else
                                        SimpleDateFormat("E, MMM d, yyyy KK:mm a", Locale.US)
                                // A quote without a received date shows the current time instead.
                                append(
                                    format.format(Date(quote?.mailEntity?.receivedDate ?: System.currentTimeMillis())),
                                )
                                append(
                                    "</span>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "<div>",
                                )
                                append(
                                    "<span style=\"color:#80838E;font-weight:bold\"> ${
                                        AppStrings.PermissionStrings.shouJianRenTipStr
                                    } </span> ",
                                )
                                append(
                                    "<span style=\"word-wrap:break-word;word-break:break-all;\">",
                                )
                                append((quote?.toAddress ?: emptyList()).joinToString(""))
                                append(
                                    "</span>",
                                )
                                append(
                                    "</div>",
                                )
                                // The copy line appears only when the quoted mail had copy
                                // recipients; quote cannot be null inside this branch, which
                                // allows the direct access below.
                                if (quote?.copyAddress?.isNotEmpty() == true) {
                                    append(
                                        "<div>",
                                    )
                                    append(
                                        "<span style=\"color:#80838E;font-weight:bold\"> ${
                                            AppStrings.PermissionStrings.chaoSongTipStr
                                        } </span> ",
                                    )
                                    append(
                                        "<span style=\"word-wrap:break-word;word-break:break-all;\">",
                                    )
                                    append(quote.copyAddress.joinToString(""))
                                    append(
                                        "</span>",
                                    )
                                    append(
                                        "</div>",
                                    )
                                }
                                append(
                                    "<div>",
                                )
                                append(
                                    "<span style=\"color:#80838E;font-weight:bold\"> ${AppStrings.PermissionStrings.themStr}: </span> ",
                                )
                                append(
                                    "<span>",
                                )
                                // The subject is plain text, so it is escaped before going into the HTML
                                append(
                                    TextUtils.htmlEncode(quote?.mailEntity?.subject ?: ""),
                                )
                                append(
                                    "</span>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "<div style =\"position:relative;\">",
                                )
                                append(
                                    "<br/>",
                                )
                                append(
                                    "<span>",
                                )
                                append(
                                    content,
                                )
                                append(
                                    "</span>",
                                )
                                append(
                                    "<br/>",
                                )
                                append(
                                    "<div>",
                                )
                                append(
                                    "<font><br/></font>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "</div>",
                                )
                                append(
                                    "</includetail>",
                                )
                                append(
                                    "<br/>",
                                )
                                append(
                                    "<br/>",
                                )
                            },
                        )
                        // Focus is requested on the view and then inside the editor's page, so the
                        // caret lands in the editable body.
                        binding.richEditor.requestFocus()
                        binding.richEditor.exec("javascript:RE.focus(true);")
                    }
                    val subject = quote?.mailEntity?.subject ?: ""
                    // Reply is checked before forward, so an intent carrying both flags is treated
                    // as a reply.
                    when {
                        isReply() || isReplyAll() -> {
                            if (isReplyAll()) {
                                // Reply-all takes every contract row of the quote, while a plain
                                // reply takes only its sender rows.
                                addReceivers(*(quote?.contracts ?: listOf()).toTypedArray())
                            } else {
                                addReceivers(*(quote?.fromAddress ?: listOf()).toTypedArray())
                            }
                            // The subject becomes the language's reply prefix, a full-width colon
                            // and the original subject; with no language loaded the prefix is
                            // empty.
                            binding.contentEditText.setText("${appViewModel.language.value?.replyStr ?: ""}：$subject")
                        }
                        forward -> {
                            // Attachments are forwarded unless the extra is explicitly false; a
                            // missing extra counts as true.
                            if (intent?.getBooleanExtra("INTENT_KEY_CONTAIN_ATTACHMENT", true) != false) {
                                addAttachments(quote?.attachments ?: listOf())
                            }
                            binding.contentEditText.setText("${appViewModel.language.value?.replayStr ?: ""}：$subject")
                        }
                    }
                }
            }
        }
        // Reached by the saved-state, draft, temp and quote paths, so the button always reflects
        // the receivers that were just filled in.
        updateSendButton()
    }

    /**
     * Reads name, last-modified time, size and MIME type of the first row for the Uri and adds it
     * once; a null Uri returns at once, and a null cursor or any exception shows the add-fail
     * toast.
     */
    fun addFileAttachment(uri: Uri?) {
        uri ?: return
        try {
            contentResolver.query(
                uri,
                arrayOf(
                    OpenableColumns.DISPLAY_NAME,
                    DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    OpenableColumns.SIZE,
                    DocumentsContract.Document.COLUMN_MIME_TYPE,
                ),
                null,
                null,
                null,
            )
                ?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val dateIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    val mimeTypeIndex = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_MIME_TYPE)
                    if (cursor.moveToFirst()) {
                        val name = cursor.getString(nameIndex)
                        // Providers that lack a last-modified column get the current time; a
                        // missing MIME column gives an empty type.
                        val date = if (dateIndex < 0) System.currentTimeMillis() else cursor.getLong(dateIndex)
                        val size = cursor.getLong(sizeIndex)
                        val mimeType = if (mimeTypeIndex < 0) "" else cursor.getString(mimeTypeIndex) ?: ""
                        val entity =
                            AttachmentEntity().apply {
                                fileName = name
                                filePath = uri.toString()
                                receivedDate = date
                                this.size = size
                                partType = mimeType
                            }
                        // Attachments are keyed by Uri string, so picking the same file twice adds
                        // it only once and gives no message.
                        if (binding.attachmentCardView.data.firstOrNull { it.filePath == entity.filePath } ==
                            null
                        ) {
                            // The account is set only on new entries, from the account current at
                            // this moment.
                            entity.account = AccountManager.currentAccount()
                            addAttachments(listOf(entity))
                        }
                    }
                } ?: UiUtils.showToast(AppStrings.PermissionStrings.addFailStr)
        } catch (e: Exception) {
            UiUtils.showToast(AppStrings.PermissionStrings.addFailStr)
        }
    }

    /**
     * Same steps as addFileAttachment but with the image columns; a null cursor or an empty result
     * leaves the list unchanged with no message.
     */
    fun addImageAttachment(uri: Uri?) {
        uri ?: return
        contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Images.ImageColumns.SIZE,
                MediaStore.Images.ImageColumns.MIME_TYPE,
            ),
            null,
            null,
            null,
        )
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME)
                val dateIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.MIME_TYPE)
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(nameIndex)
                    val date = if (dateIndex < 0) System.currentTimeMillis() else cursor.getLong(dateIndex)
                    val size = cursor.getLong(sizeIndex)
                    val mimeType = if (mimeTypeIndex < 0) "" else cursor.getString(mimeTypeIndex)
                    val entity =
                        AttachmentEntity().apply {
                            fileName = name
                            filePath = uri.toString()
                            receivedDate = date
                            this.size = size
                            partType = mimeType
                        }
                    if (binding.attachmentCardView.data.firstOrNull { it.filePath == entity.filePath } ==
                        null
                    ) {
                        entity.account = AccountManager.currentAccount()
                        addAttachments(listOf(entity))
                    }
                }
            }
    }

    /**
     * Same steps as addImageAttachment with the video columns, including the duplicate check by
     * Uri string.
     */
    fun addVideoAttachment(uri: Uri?) {
        uri ?: return
        contentResolver.query(
            uri,
            arrayOf(
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.MIME_TYPE,
            ),
            null,
            null,
            null,
        )
            ?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DISPLAY_NAME)
                val dateIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATE_MODIFIED)
                val sizeIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
                val mimeTypeIndex = cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)
                if (cursor.moveToFirst()) {
                    val name = cursor.getString(nameIndex)
                    val date = if (dateIndex < 0) System.currentTimeMillis() else cursor.getLong(dateIndex)
                    val size = cursor.getLong(sizeIndex)
                    val mimeType = if (mimeTypeIndex < 0) "" else cursor.getString(mimeTypeIndex)
                    val entity =
                        AttachmentEntity().apply {
                            fileName = name
                            filePath = uri.toString()
                            receivedDate = date
                            this.size = size
                            partType = mimeType
                        }
                    if (binding.attachmentCardView.data.firstOrNull { it.filePath == entity.filePath } ==
                        null
                    ) {
                        entity.account = AccountManager.currentAccount()
                        addAttachments(listOf(entity))
                    }
                }
            }
    }

    /**
     * Receivers are added to the ones already in the field, not put in their place.
     */
    fun addReceivers(vararg address: ContractView) {
        binding.contactView.addReceiver(*address)
    }

    /**
     * Saves the full compose state (mail, recipient rows and current attachments) under the key
     * that initView checks first.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(
            "INTENT_KEY_LOCAL_MAIL_DETAIL",
            MailDetailInfo().apply {
                mailEntity = buildMailEntity()

                contracts.addAll(buildContractViews(mailEntity.account))
                attachments.addAll(binding.attachmentCardView.data)
            },
        )
        super.onSaveInstanceState(outState)
    }

    /**
     * Tells the base class which layout to inflate for the binding.
     */
    override fun getLayoutId(): Int
        = R.layout.activity_poster

    /**
     * Called once from initView right after the account check.
     */
    fun applyEnterAnimation() {
        overridePendingTransition(2130771980, 0)
    }

    /**
     * The exit transition is set after super.finish(), since a pending transition only applies
     * when set right after finishing.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 2130771981)
    }

    /**
     * Empty lists return early, so no save request is made; otherwise MixedResultObserver receives
     * the save result for these entries.
     */
    fun addAttachments(attachments: List<AttachmentEntity>) {
        if (attachments.isEmpty()) return
        viewModel.saveAsAttachment(attachments, this@PosterActivity)
            .observe(
                this@PosterActivity,
                MixedResultObserver(this@PosterActivity, attachments, 1),
            )
    }

    /**
     * Only direct receivers count; copy or secret addresses alone leave the button disabled.
     */
    fun updateSendButton() {
        binding.tvSend.isEnabled = getReceivers().isNotEmpty()
    }

    /**
     * Returns the account cached at first use rather than reading AccountManager again.
     */
    fun getAccount2() = account

    fun getDraftId() = draftId

    /**
     * Plain address strings of the direct-receiver field, used both for validation and as the
     * contact picker's starting selection.
     */
    fun getReceivers(): List<String> {
        return binding.contactView.receivers
    }

    fun isReplyAll() = replyAll

    fun isReply() = reply

    fun isForward() = forward

    /**
     * Saving keeps the screen open with a loading indicator and passes the attachment save result
     * to MixedActionObserver; discarding calls the base back handling, which avoids looping
     * through this class's onBackPressed.
     */
    private fun handleSaveDraftResult(isSave: Boolean) {
        if (isSave) {
            val attachments = binding.attachmentCardView.data
            showLoading()
            viewModel.saveAsAttachment(attachments, this)
                .observe(
                    this@PosterActivity,
                    MixedActionObserver(this@PosterActivity, attachments, 1),
                )
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Restores the window state and posts ClosePosterEvent every time the activity is destroyed, a
     * rotation included.
     */
    override fun onDestroy() {
        super.onDestroy()
        WindowUtils.restore(window)
        EventBus.get("ClosePosterEvent")
            .post(ClosePosterEvent())
    }

    /**
     * Builds the intents that open this screen; each factory sets only the extras its initView
     * path reads.
     */
    companion object IntentFactory {
        /** The companion under the name the Java callers read. */
        @JvmField val intentFactory = this

        /**
         * Opens the draft path, which requires an id above 0; 0 or less falls through to the temp
         * and quote checks.
         */
        fun createDraftIntent(
            context: Context?,
            draftId: Long,
        ) = Intent(context, PosterActivity::class.java).apply {
            putExtra("INTENT_KEY_DRAFT", draftId)
        }

        fun createTempIntent(
            context: Context,
            mailDetailInfo: MailDetailInfo,
        ) = Intent(context, PosterActivity::class.java).apply {
            putExtra("INTENT_KEY_TEMP", mailDetailInfo)
        }

        /**
         * Wraps the addresses as type 2 rows in a MailDetailInfo stamped with the current account
         * and sends them through the temp path.
         */
        fun createContactsIntent(
            context: Context,
            receivers: List<String>,
        ) = createTempIntent(
            context,
            MailDetailInfo().apply {
                contracts.addAll(
                    receivers.map {
                        ContractView().apply {
                            contractEntity =
                                ContractEntity().apply {
                                    this.mailAddress = it
                                    this.account = AccountManager.currentAccount()
                                }
                            type = 2
                        }
                    },
                )
            },
        )

        /**
         * Every flag is always written, so absent arguments arrive as explicit false, true for
         * attachments, or a null quote rather than as missing extras.
         */
        fun createIntent(
            context: Context?,
            forward: Boolean = false,
            containAttachment: Boolean = true,
            replyAll: Boolean = false,
            reply: Boolean = false,
            data: MailDetailInfo? = null,
        ) = Intent(context, PosterActivity::class.java).apply {
            putExtra("INTENT_KEY_REPLY_ALL", replyAll)
            putExtra("INTENT_KEY_REPLY", reply)
            putExtra("INTENT_KEY_FORWARD", forward)
            putExtra("INTENT_KEY_QUOTE", data)
            putExtra("INTENT_KEY_CONTAIN_ATTACHMENT", containAttachment)
        }
    }

    /**
     * Routes the system back key through the same draft check as the toolbar's back button.
     */
    override fun onBackPressed() {
        handleBackPress()
    }
}
