/*
 * Shows one mail: it loads the mail by id through a fragment-scoped MailViewModel or, when no id
 * is given, shows a locally built welcome mail. It then fills the header card, the recipient
 * lists, the attachments, the folder label and the reply controls, and renders the HTML body in a
 * web view. onViewCreated wires the listeners and observers and reads the "mailId" argument.
 * bindMailDetail then either renders the body or asks the view model for it, and always calls
 * bindCardInfo. Reply, forward and address taps go through openPoster and showAddressDialog, which
 * start PosterActivity or WebActivity. getMailDetailInfo hands every caller the single lazily
 * created detailInfo.
 */
package app.mail.detail2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.game.mail.App
import com.game.mail.R
import com.game.mail.databinding.FragmentMailDetailBinding
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.web.WebActivity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import app.mail.callbacks.MailViewModel
import kotlinx.coroutines.launch
import java.util.Calendar
import app.color.DispatchClickListener
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.res.LanguageHelper
import app.click.AppDialogs
import app.click.ClickDispatcher
import app.click.ActionClickListener
import app.click.ClickDispatcher2
import app.click.MultiActionClickListener
import app.click.SwitchClickListener
import app.dialog.DialogItem
import app.util.FileOpener
import app.util.ThreadLocalDateFormatter
import app.util.copyToClipboard
import app.util.UiUtils
import app.util.createWelcomeMail
import app.util.isSameYear
import app.util.replaceInlineImages
import app.util.UiUtils.showToast
import app.files.fileExtension
import mail.media.setVisible
import app.bindings.ToAddressAdapter
import app.binding.CallbackObserver
import app.binding.LoadingBindingFragment
import app.ui.click.ChangeObserver
import app.account.ui.AccountObserverDispatcher
import mail.list.DispatchingObserver

class MailDetailFragment : LoadingBindingFragment<FragmentMailDetailBinding>() {

    @JvmField var firstLoad = true

    /**
     * Created on first access and kept for the fragment's life, so every getMailDetailInfo call
     * returns this same instance rather than a copy.
     */
    private val detailInfo: MailDetailInfo by lazy { MailDetailInfo() }

    /**
     * The androidx viewModels delegate scopes the model to this fragment, so it survives
     * configuration changes and is shared by the observers registered in onViewCreated.
     */
    val mailDetailFragmentViewModel by viewModels<MailViewModel>()
    val viewModel get() = mailDetailFragmentViewModel
    /** The language the detail texts read: the app view model's. */
    private val MailViewModel.language get() = appViewModel.language
    private val bindings get() = binding

    override fun getLayoutId(): Int = R.layout.fragment_mail_detail

    /** Whether the mail is starred (the star toggle sends the opposite). */
    fun isMarked(mail: MailEntity): Boolean = mail.isFavorite

    /**
     * The check is exact and case-sensitive against the second folder name. bindCardInfo's folder
     * label instead uses case-insensitive contains, so a folder it labels as sent can still fail
     * this test.
     */
    fun isSentMail(mail: MailEntity): Boolean {
        return mail.folderName == FolderNames.names[1]
    }

    /**
     * Fills the header card from the first from-address and the first to-address contract. Missing
     * contracts turn nicknames into empty strings, and they leave the address null.
     */
    fun bindCardInfo(item: MailDetailInfo) {
        val mailEntity: MailEntity = item.mailEntity
        val fromContract = item.fromAddress.firstOrNull()?.contractEntity
        val receiverContract = item.toAddress.firstOrNull()?.contractEntity
        val fromPerson = fromContract?.nickName.orEmpty()
        val toPerson = receiverContract?.nickName.orEmpty()
        val sender = fromContract?.mailAddress
        val receiver = AccountManager.currentAccountView.accountEntity.account
        // Kotlin's String?.equals with ignoreCase is used here, so a null sender address never
        // matches the account and falls through to the else branch.
        if (sender.equals(receiver, true)) {
            bindings.cardInfo.tvMe.text = viewModel.language.value?.meStr
            bindings.cardInfo.tvSendTo.text =
                "${viewModel.language.value?.sendMailToWhoStr}$toPerson"
        } else {
            bindings.cardInfo.tvMe.text = fromPerson
            bindings.cardInfo.tvSendTo.text =
                viewModel.language.value?.sendMailToSelfStr
        }
        // The avatar takes the sender nickname, address, colour and image. Empty strings stand in
        // for missing values, but the colour may stay null.
        bindings.cardInfo.cardHeaderImage.setData(
            fromPerson,
            fromContract?.mailAddress.orEmpty(),
            fromContract?.avatarColor,
            fromContract?.avatarImage.orEmpty()
        )
        bindings.cardInfo.cardHeaderImage.setTextSize(20f)

        bindings.cardInfo.cardHeaderImage.setOnClickListener(
            ContractAvatarClickListener(
                this, fromPerson, fromContract
            )
        )

        // Mails from the current year show only day and month, and older ones add the year. For
        // example, a mail received on 2 March of this year shows "03/02" in English and "02/03"
        // otherwise. The same date from an earlier year shows "yyyy/MM/dd" in English and
        // "dd/MM/yyyy" otherwise.
        bindings.cardInfo.tvDate.text = ThreadLocalDateFormatter.INSTANCE.formatMillis(
            mailEntity.receivedDate, if (isSameYear(
                    Calendar.getInstance(), Calendar.getInstance().apply {
                        timeInMillis = mailEntity.receivedDate
                    }
                ))
                if (LanguageHelper.isEnglish()) "MM/dd" else "dd/MM"
            else if (LanguageHelper.isEnglish()) "yyyy/MM/dd"
            else "dd/MM/yyyy"
        )

        bindings.cardInfo.tvName.text = fromPerson
        bindings.cardInfo.tvAddress.text = fromContract?.mailAddress
        // Reads the view's text at click time, so the dialog gets whatever address is displayed
        // then.
        bindings.cardInfo.tvAddress.setOnClickListener {
            showAddressDialog(
                bindings.cardInfo.tvAddress.text.toString(), true
            )
        }

        val toContract = item.toAddress

        // The view and position arguments are ignored. Tapping any recipient opens the
        // compose-or-copy dialog for that contact's address, or for an empty string when it has no
        // contact entity.
        val passContract: (ContractView, View, Int) -> Unit = { contractView, _, _ ->
            val address = contractView.contractEntity?.mailAddress.orEmpty()
            showAddressDialog(address, true)
        }

        bindings.cardInfo.rvToAddress.adapter = ToAddressAdapter(toContract, passContract)

        val toCopyContract = item.copyAddress
        // The copy list and its heading are only ever made visible here. When there are no copy
        // recipients they keep whatever visibility they already had.
        if (toCopyContract.isNotEmpty()) {
            bindings.cardInfo.rvToCopyAddress.setVisible(true)
            bindings.cardInfo.tvCopyAddressHead.setVisible(true)
            bindings.cardInfo.rvToCopyAddress.adapter =
                ToAddressAdapter(toCopyContract, passContract)
        }

        // Unlike the short date above, this always carries the full year plus hours and minutes,
        // in the same English and non-English day/month order.
        bindings.cardInfo.tvTime.text = ThreadLocalDateFormatter.INSTANCE.formatMillis(
            mailEntity.receivedDate,
            if (LanguageHelper.isEnglish()) "yyyy/MM/dd HH:mm"
            else "dd/MM/yyyy HH:mm"
        )

        if (item.attachments.isNotEmpty()) {
            bindings.cardRecyclerView.setVisible(true)
            bindings.cardRecyclerView.setData(item.attachments)

            // Image attachments load automatically only on Wi-Fi. A null ConnectivityManager or no
            // active network counts as not on Wi-Fi, so nothing is preloaded.
            val connectivityManager =
                App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            val isOnWifi = connectivityManager?.activeNetworkInfo?.let {
                it.type == ConnectivityManager.TYPE_WIFI
            } ?: false
            if (isOnWifi) {
                item.attachments.forEach {
                    // An attachment counts as an image if its MIME type starts with "image/" or
                    // its file extension is in FileOpener.imageExtensions. A mislabelled part can
                    // therefore still qualify by its name.
                    if (it.partType.startsWith("image/") || it.fileName.fileExtension() in FileOpener.imageExtensions) {
                        mailDetailFragmentViewModel.loadAttachment(it)
                    }
                }
            }
        } else {
            bindings.cardRecyclerView.setVisible(false)
        }

        // An empty subject is shown as the language's placeholder in square brackets.
        bindings.subjectText.text =
            mailEntity.subject.ifEmpty { "[${viewModel.language.value?.noThemStr}]" }

        bindings.starImage.setImageResource(
            if (mailEntity.isFavorite) R.drawable.ic_button_star else R.drawable.ic_button_unstar
        )

        val folders = FolderNames.names
        // The first matching branch wins, so the order matters. A folder name containing
        // folders[0] is labelled inbox even if it also contains "Sent". For example, "Sent Items"
        // misses folders[0] and then matches "Sent", so it gets the sent label. A name that
        // matches nothing falls back to the inbox label.
        bindings.replyText.text = when {
            mailEntity.folderName.contains(folders[0], true) -> AppStrings.PermissionStrings.inboxStr
            mailEntity.folderName.contains(folders[1], true) ||
                    mailEntity.folderName.contains("Sent", true) ||
                    mailEntity.folderName.contains("已发", true) ||
                    mailEntity.folderName.contains("发送", true) -> AppStrings.PermissionStrings.sendFolderNameStr

            mailEntity.folderName.contains(folders[2], true) ||
                    mailEntity.folderName.contains("草稿", true) ||
                    mailEntity.folderName.contains("Draft", true) -> AppStrings.PermissionStrings.draftsStr

            mailEntity.folderName.contains(folders[3], true) ||
                    mailEntity.folderName.contains("删除", true) ||
                    mailEntity.folderName.contains("Deleted", true) -> AppStrings.PermissionStrings.deletedStr

            mailEntity.folderName.contains(folders[4], true) ||
                    mailEntity.folderName.contains("垃圾", true) ||
                    mailEntity.folderName.contains("Junk", true) ||
                    mailEntity.folderName.contains("Trash", true) ||
                    mailEntity.folderName.contains("Spam", true) -> AppStrings.PermissionStrings.junkMailStr

            else -> AppStrings.PermissionStrings.inboxStr
        }

        val isSentMail = isSentMail(item.mailEntity)
        // Reply-all shows when more than one contract has type 2 or 3, or when the mail is a sent
        // one. For example, one type-2 and one type-3 contract gives 2, which is more than 1, so
        // the button is visible.
        bindings.replyAll.setVisible(
            (item.contracts.filter { it.type == 2 || it.type == 3 }.size > 1) || isSentMail
        )
        // For a sent mail the same button becomes an edit-again action with an edit icon.
        // Otherwise it shows the reply-all text and icon.
        if (isSentMail) {
            bindings.replayText.text = viewModel.language.value?.mailEditAgainStr
            bindings.replayText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_mail_icon_edit, 0, 0, 0
            )
        } else {
            bindings.replayText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_mail_reply_all, 0, 0, 0
            )
            bindings.replayText.text = viewModel.language.value?.replyAllStr
        }

        bindings.forwardImage.setOnClickListener { openPoster(false, true, false) }
        bindings.replyAll.setOnClickListener(app.click.MultiClickListener(this, mailEntity, 3))
    }

    /**
     * Offers three choices for an address. Index 0 composes a mail to it when isMailto is true, or
     * opens it in WebActivity when false. Index 1 copies it and shows a success or failure toast.
     * Index 2, cancel, only dismisses. The dialog is dismissed before any action runs.
     */
    fun showAddressDialog(address: String, isMailto: Boolean) {
        val context = requireContext()
        val tips = if (isMailto) viewModel.language.value?.htmlSendMailStr.orEmpty() else
            viewModel.language.value?.openUrlTipStr.orEmpty()

        AppDialogs.showChoiceListDialog(context, address, listOf(
            DialogItem(tips),
            DialogItem(viewModel.language.value?.copyStr.orEmpty()),
            DialogItem(viewModel.language.value?.cancelStr.orEmpty()),
        )) { index, _, dialog ->
            dialog.dismiss()
            if (index == 0) {
                if (isMailto) {
                    val intent = PosterActivity.IntentFactory
                        .createContactsIntent(requireContext(), listOf(address))
                    startActivity(intent)
                } else {
                    startActivity(
                        WebActivity.createIntent(requireContext(), address, "")
                    )
                }
            } else if (index == 1) {
                val copied = copyToClipboard(requireContext(), address)
                val toastMsg = if (copied) viewModel.language.value?.copySuccessStr
                else viewModel.language.value?.copyFailureStr
                UiUtils.showToast(toastMsg)
            }
        }
    }

    /**
     * Only a plain reply on a mail with attachments asks first, through ReplyPosterDialogAction,
     * whether to include them. Forward and reply-all open PosterActivity straight away with the
     * shared detail info.
     */
    fun openPoster(
        replyAll: Boolean = false,
        forward: Boolean = false,
        reply: Boolean = false
    ) {
        if (reply && getMailDetailInfo().attachments.isNotEmpty()) {
            AppDialogs.showChoiceListDialog(
                requireContext(), AppStrings.PermissionStrings.attachmentReplayTipStr, listOf(
                    DialogItem(AppStrings.PermissionStrings.containAttachmentStr),
                    DialogItem(AppStrings.PermissionStrings.notContainAttachmentStr),
                    DialogItem(AppStrings.PermissionStrings.cancelStr, 0, -1, 2)
                ),
            ReplyPosterDialogAction(this, forward, replyAll, reply)
            )
        } else {
            val context = requireContext()
            val mailDetailInfo = getMailDetailInfo()
            val intent = PosterActivity.IntentFactory.createIntent(
                context, forward = forward, replyAll = replyAll, reply = reply, data = mailDetailInfo
            )
            startActivity(intent)
        }
    }

    fun getMailDetailInfo(): MailDetailInfo {
        return detailInfo
    }

    /**
     * Wires every control to a listener or dispatcher that holds this fragment and an integer
     * code. It then subscribes to the view model's live data and finally picks between loading a
     * real mail and showing the welcome mail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindings.cardInfo.arrowImage.setOnClickListener(
            DispatchClickListener(
                this, 2
            )
        )

        bindings.contractCard.setOnClickListener(
            app.ui.click.DispatchClickListener(
                this, 3
            )
        )

        bindings.delete.setOnClickListener(
            MultiActionClickListener(
                this, 5
            )
        )
        bindings.starImage.setOnClickListener(
            ClickDispatcher2(
                this, 7
            )
        )
        bindings.replyLayout.setOnClickListener(SwitchClickListener(this, 6))

        bindings.subjectLayout.setOnClickListener(ActionClickListener(this, 7))

        bindings.more.setOnClickListener(ClickDispatcher(this, ClickDispatcher.T_MAIL_DETAIL_MORE_ICON))

        bindings.forwardCard.setOnClickListener { openPoster(false, true, false) }

        bindings.cardRecyclerView.setListener(AttachmentPreviewOpener(this))

        // The web view is configured before its URL and text-selection handlers are attached and
        // before any HTML is rendered into it.
        bindings.contentWebView.configure()

        bindings.contentWebView.shouldOverrideUrlLoadingListener = MailtoLinkInterceptor(this)
        bindings.contentWebView.setOnTextSelectListener(LinkClickHandler(this))

        mailDetailFragmentViewModel.mailContentLiveData.observe(viewLifecycleOwner,
            ChangeObserver(this, 5))
        mailDetailFragmentViewModel.mailDetailLive.observe(viewLifecycleOwner, CallbackObserver(this, 7))

        // If any emitted id equals the mail on screen, the screen pops itself off the activity's
        // back stack. The pop is launched in the view lifecycle scope, so it is tied to the view's
        // lifetime.
        mailDetailFragmentViewModel.mailIdsLiveData.observe(viewLifecycleOwner) { mailIds ->
            if (mailIds.any { it == getMailDetailInfo().mailEntity.mailId }) {
                viewLifecycleOwner.lifecycleScope.launch {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        }
        mailDetailFragmentViewModel.mailIdsLive.observe(viewLifecycleOwner,
            AccountObserverDispatcher(this, 6))
        mailDetailFragmentViewModel.downloadedFile.observe(viewLifecycleOwner,
            DispatchingObserver(this@MailDetailFragment, 7))
        // Missing arguments or a missing key both give 0, which takes the welcome-mail branch. Any
        // positive id is loaded through the view model.
        val mailId = arguments?.getLong("mailId", 0L) ?: 0L
        if (mailId > 0) {
            mailDetailFragmentViewModel.loadMailById(mailId)
        } else {
            // The welcome mail is not a stored mail, so the operation bar, delete and more
            // controls are hidden. Loading is dismissed right away because nothing is fetched.
            bindings.operatorLayout.setVisible(false)
            bindings.delete.setVisible(false)
            bindings.more.setVisible(false)
            mailDetailFragmentViewModel.readWelcomeMail()
            bindMailDetail(createWelcomeMail())
            dismissLoading()
        }
    }

    /**
     * Empty content shows loading and asks the view model for the body. The request passes the
     * shared detailInfo, not the detail argument, and renderHtmlContent later clears the loading
     * state. Non-empty content renders at once. The header card is bound in both cases.
     */
    fun bindMailDetail(detail: MailDetailInfo) {
        if (detail.mailEntity.content.isEmpty()) {
            showLoading()
            mailDetailFragmentViewModel.asyncContent(getMailDetailInfo())
        } else {
            renderHtmlContent(detail.mailEntity)
        }
        bindCardInfo(detail)
    }

    companion object {
        /** The companion under the name the Java helpers read. */
        @JvmField val companion = this

        /**
         * Exposed to Java as buildArguments. The "mailId" key must match the one onViewCreated
         * reads, or the fragment falls back to the welcome mail.
         */
        @JvmName("buildArguments") fun createArguments(mailId: Long) = Bundle().apply {
            putLong("mailId", mailId)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as the lifecycle owner removes the callback when the
        // fragment is destroyed. While it is attached, Back pops the fragment back stack instead
        // of running the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().supportFragmentManager.popBackStack()
            }
        })
    }

    /** Deletes the mail on screen (the more dialog's delete, RealDeleteFunction). */
    fun realDelete() = viewModel.deleteMails(getMailDetailInfo().mailEntity)

    /** Moves the mail on screen into the folder (the more dialog's folder pick, MoveToFolderFunction). */
    fun moveToFolder(folder: String) = viewModel.moveMailFolder(getMailDetailInfo().mailEntity, to = folder)

    /**
     * Loading is dismissed first, so it also ends the spinner started by bindMailDetail. Inline
     * image references in the content are replaced using the entity's json before the HTML is
     * handed to the web view.
     */
    fun renderHtmlContent(mailEntity: MailEntity) {
        dismissLoading()
        val content = replaceInlineImages(mailEntity.content, mailEntity.json)
        bindings.contentWebView.setHtmlContent(content)
    }

}
