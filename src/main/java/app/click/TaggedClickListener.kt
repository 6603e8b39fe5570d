/*
 * Handles clicks for many screens through one View.OnClickListener. Each instance stores a target
 * object and a case number, and onClick casts the target to the type that case expects, then runs
 * a short action on it. Most cases finish or navigate screens, copy text and show a toast, or
 * collect selections. Several cases build a coroutine-backed LiveData and observe it with the
 * activity or the fragment's view lifecycle, so results arrive only while that owner is active.
 * Case 13 builds a bottom wallet dialog, wires its child views to further listeners and shares the
 * dialog with them through a weak reference.
 */
package app.click

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.account.LoginFragment
import app.account.RegisterBeforeFragment
import app.account.RegisterResultFragment
import app.account.coroutines.AuthMailLiveDataCoroutine
import app.account.coroutines.ViewClickListener
import app.bindings.ChoiceClickListener
import mail.list.DispatchingObserver
import app.invite.InviteCodeFragment
import app.login.ServerConfigFragment
import app.mail.callbacks.LiveDataObserver
import app.mail.callbacks.getMailByIdCoroutine
import app.notify.ChainItemClickListener
import app.notify.ClearReferenceOnDismissListener
import app.notify.SelectableMailAdapter
import app.notify.WalletHomeFragment
import app.observer.SwitchObserver
import app.res.AppStrings
import app.ui.click.SelectAttachmentDialog
import app.util.UiUtils
import app.util.copyToClipboard
import app.util.dpToPx
import app.util.getScreenHeight
import app.util.getShareContent
import app.viewmodel.checkVersionLiveData
import app.wallet.export.WalletExportKeystoreFragment
import app.wallet.mnemonic.MnemonicBackupFragment
import app.wallet.ui.transferHistory
import app.wallet.ui.WalletCollectionFragment
import app.wallet.ui.WalletDetailFragment
import com.game.mail.R
import com.game.mail.models.aboutus.AboutUsActivity
import com.game.mail.models.attachment.preview.AttachmentPreviewActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.setting.SettingActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.widget.ContactView
import com.lihang.ShadowLayout
import kotlinx.coroutines.Dispatchers
import net.calnovan.NetworkUtil
import java.lang.ref.WeakReference

/**
 * The case number and the target type must be paired correctly by whoever creates the listener,
 * because every branch casts target without checking and a mismatch throws ClassCastException on
 * the click.
 */
class TaggedClickListener(
    val target: Any,
    val caseId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A case number not matched below falls to the else branch, which casts target to
        // ContactView.
        when (caseId) {
            0 -> {
                val context = target as Context
                val shareContent = getShareContent()
                // The clipboard result only picks which toast text is shown.
                val result = copyToClipboard(context, shareContent)
                val message = if (result) {
                    AppStrings.PermissionStrings.copySuccessStr
                } else {
                    AppStrings.PermissionStrings.copyFailureStr
                }
                UiUtils.showToast(message)
            }
            1 -> {
                val dialog = target as SelectAttachmentDialog
                val images = dialog.imageFragment.value.collectSelectedItems().map { it.attachmentEntity }
                val videos = dialog.videoFragment.value.collectSelectedItems().map { it.attachmentEntity }
                // Only checked document entries of type 2 are taken
                val docs = dialog.documentFragment.value.adapter.items.toList().filter {
                    it.selected && it.itemType == 2
                }.map { it.attachmentEntity }

                // Images come first, then videos, then documents, and the callback receives them
                // in that order.
                val selected = ArrayList<AttachmentEntity>()
                selected.addAll(images)
                selected.addAll(videos)
                selected.addAll(docs)

                // If no callback is set, nothing is delivered, but the dialog is still dismissed.
                dialog.onAttachmentsSelected?.invoke(selected)
                // The state-loss variant lets the dismissal run even when the host has already
                // saved its state.
                dialog.dismissAllowingStateLoss()
            }
            2 -> {
                val activity = target as AboutUsActivity
                val viewModel = activity.appViewModel
                val liveData = viewModel.checkVersionLiveData
                liveData.observe(activity, SwitchObserver(activity, 0))
            }
            3 -> {
                val activity = target as AttachmentPreviewActivity
                // The pager's current page index picks the attachment, so page 2 maps to
                // attachments[2].
                val item = activity.attachments[activity.binding.attachmentPager.currentItem]
                val viewModel = activity.viewModel
                // The mail lookup runs on the IO dispatcher, and the observer receives its result
                // on the main thread.
                val liveData = liveData(Dispatchers.IO) { getMailByIdCoroutine(viewModel, item.mailId) }
                liveData.observe(activity, SwitchObserver(activity, 2))
            }
            4 -> {
                val fragment = target as ServerConfigFragment
                val smtpPortValue = fragment.binding.sendPortInput.input.toIntOrNull()
                val portValue = fragment.binding.portInput.input.toIntOrNull()
                // If either port is missing, the click returns here, so no loading indicator is
                // left showing.
                if (smtpPortValue == null || portValue == null) return
                fragment.showLoading(true)
                val entity = AccountEntity().apply {
                    account = fragment.address
                    password = fragment.password
                    smtpHost = fragment.server2
                    // Both port fields were parsed above. A value that is not a decimal integer
                    // ends the click before loading is shown.
                    smtpPort = smtpPortValue
                    smtpIsSSL = fragment.secure
                    // Only two protocol values are produced: POP3 when isPop is set, otherwise
                    // IMAP.
                    protocolType = if (fragment.isPop) "POP3" else "IMAP"
                    host = fragment.server
                    port = portValue
                    isSSL = fragment.enabled
                    // An empty user name falls back to a nickname taken from the address by
                    // NetworkUtil.substringBeforeAt.
                    nickname = if (fragment.userName.isEmpty()) {
                        NetworkUtil.substringBeforeAt(fragment.address)
                    } else {
                        fragment.userName
                    }
                }
                val viewModel = fragment.viewModel
                // With no context given, this builder runs the authentication call on the LiveData
                // builder's default dispatcher, passing its own scope as the argument.
                val liveData = liveData<Any?> {
                    AuthMailLiveDataCoroutine(entity, viewModel, null, null, null)(this)
                }
                // Observing with the view lifecycle ends delivery when the fragment's view is
                // destroyed, even if the fragment lives on.
                liveData.observe(fragment.viewLifecycleOwner, DispatchingObserver(fragment, 6))
            }
            5 -> {
                val fragment = target as InviteCodeFragment
                fragment.requireActivity().finish()
            }
            6 -> {
                val activity = target as PosterActivity
                activity.handleBackPress()
            }
            7 -> {
                val fragment = target as LoginFragment
                val fm = fragment.requireActivity().supportFragmentManager
                // The tag string must match the one passed to addFragment below, or the toggle
                // would add a new copy on every click.
                val existing = fm.findFragmentByTag("RegisterBeforeFragment")
                if (existing == null) {
                    fragment.addFragment(RegisterBeforeFragment(), "RegisterBeforeFragment")
                    return
                }
                // A second click, when the fragment already exists, pops the back stack instead of
                // adding another.
                fm.popBackStack()
            }
            8 -> {
                val fragment = target as RegisterResultFragment
                // States 0 and 3 lead back to the VIP account screen. Every other state returns to
                // the register-before screen.
                if (fragment.state == 0 || fragment.state == 3) {
                    fragment.backToVipAccount()
                    return
                }
                fragment.backToRegisterBefore()
            }
            9 -> {
                val activity = target as SettingActivity
                activity.finish()
            }
            10 -> {
                val activity = target as ThemeActivity
                activity.finish()
            }
            11 -> {
                val activity = target as WalletActivity
                // Any open dialog is closed first, whether or not the fragment change below
                // happens.
                activity.dialog?.dismiss()
                val fragments = activity.supportFragmentManager.fragments
                val last = fragments.lastOrNull()
                // An empty fragment list gives a null tag, which also differs from the name, so
                // the collection fragment is shown in that case too.
                if (last?.tag != "WalletCollectionFragment") {
                    activity.showFragment(
                        WalletCollectionFragment(),
                        "WalletCollectionFragment"
                    )
                }
            }
            12 -> {
                val fragment = target as WalletDetailFragment
                val exportFragment = WalletExportKeystoreFragment()
                val bundle = Bundle()
                // The export fragment is told it is not in keystore mode before it is handed to
                // the password dialog.
                bundle.putBoolean("BUNDLE_IS_KEYSTORE", false)
                exportFragment.arguments = bundle
                fragment.showPasswordDialog(exportFragment)
            }
            13 -> {
                val fragment = target as WalletHomeFragment
                // The layout is inflated without a parent, so its root is the view later cast to
                // ConstraintLayout and set as the dialog content.
                val inflater = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.dialog_bottom_select_chain, null, false)

                // Reports the first required child view that is missing from the layout
                fun missingView(id: Int) = NullPointerException(
                    "Missing required view with ID: ".plus(inflater.resources.getResourceName(id))
                )

                // Each lookup throws with the resource name if the layout lacks that child, so a
                // broken layout fails before any dialog is built.
                val closeBtn = ViewBindings.findChildViewById<ImageView>(inflater, R.id.ivClose)
                    ?: throw missingView(R.id.ivClose)
                val rv = ViewBindings.findChildViewById<RecyclerView>(inflater, R.id.list)
                    ?: throw missingView(R.id.list)
                val chainOneLayout = ViewBindings.findChildViewById<ShadowLayout>(inflater, R.id.chain_1)
                    ?: throw missingView(R.id.chain_1)
                val chainTwoLayout = ViewBindings.findChildViewById<ShadowLayout>(inflater, R.id.chain_2)
                    ?: throw missingView(R.id.chain_2)
                val chainOneText = ViewBindings.findChildViewById<TextView>(inflater, R.id.chain_one)
                    ?: throw missingView(R.id.chain_one)
                val chainTwoText = ViewBindings.findChildViewById<TextView>(inflater, R.id.chain_two)
                    ?: throw missingView(R.id.chain_two)
                val titleText = ViewBindings.findChildViewById<TextView>(inflater, R.id.txt_un_read)
                    ?: throw missingView(R.id.txt_un_read)
                val recentTransferText = ViewBindings.findChildViewById<TextView>(inflater, R.id.txt_receive)
                    ?: throw missingView(R.id.txt_receive)
                val panel = inflater as ConstraintLayout

                val dialog = AlertDialog.Builder(fragment.requireContext())
                    .setView(panel)
                    .create()

                closeBtn.setOnClickListener(DismissDialogChoiceListener(dialog, 2))

                titleText.text = AppStrings.PermissionStrings.walletOutputStr
                chainOneText.text = AppStrings.PermissionStrings.walletDirectTransferStr
                chainTwoText.text = AppStrings.PermissionStrings.walletScanTransferStr
                recentTransferText.text = AppStrings.PermissionStrings.walletRecentTransferStr

                // The two chain rows get different listener classes with case numbers 6 and 7,
                // each holding both the dialog and the fragment.
                chainTwoLayout.setOnClickListener(ViewClickListener(dialog, fragment, 6))
                chainOneLayout.setOnClickListener(ChoiceClickListener(dialog, fragment, 7))

                val divider = DividerItemDecoration(
                    fragment.requireContext(),
                    DividerItemDecoration.VERTICAL
                )
                val dividerDrawable = WalletActivity.gradientBuilder
                    .createGradientDrawable("F7F7F7", 0f)
                    .apply { setSize(-1, dpToPx(1f)) }
                divider.setDrawable(dividerDrawable)
                rv.addItemDecoration(divider)
                // The adapter's item listener also receives the dialog, so a choice in the list
                // can act on it.
                rv.adapter = SelectableMailAdapter(ChainItemClickListener(dialog, fragment))

                val window = dialog.window
                val layoutParams = window?.attributes?.apply {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                    // width and sits at the bottom.
                    width = -1
                    height = -2
                    gravity = Gravity.BOTTOM
                }
                // The attributes are written back only when a window exists; otherwise the dialog
                // keeps its defaults.
                if (window != null) {
                    window.attributes = layoutParams
                }
                window?.setWindowAnimations(R.style.DialogLightAnim)
                window?.setBackgroundDrawableResource(R.drawable.bg_card_style)
                window?.decorView?.setPadding(0, 0, 0, 0)
                // The window settings above are applied before show so that the first display
                // already uses them.
                dialog.show()

                val panelLp = panel.layoutParams
                val screenHeight = getScreenHeight(fragment.requireContext())
                // The panel height is set to three quarters of the screen height. For example,
                // 2000 px gives 1500 px, and toInt drops any fraction.
                panelLp.height = (screenHeight * 0.75f).toInt()

                // The dismiss listener and the observer hold the dialog only weakly, so the
                // LiveData observer tied to the fragment's view does not by itself keep the
                // dismissed dialog reachable.
                val dialogRef = WeakReference(dialog)
                dialog.setOnDismissListener(ClearReferenceOnDismissListener(dialogRef))

                val viewModel = fragment.viewModel
                // Transfer history is loaded on the IO dispatcher, and the observer receives it on
                // the main thread.
                val liveData = liveData(Dispatchers.IO) { transferHistory(viewModel) }
                liveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(dialogRef, 7))
            }
            14 -> {
                val fragment = target as MnemonicBackupFragment
                // A wallet entity that is missing or has no mnemonic becomes an empty string.
                val mnemonic = fragment.getWalletEntity()?.dMnemonic ?: ""
                // An empty mnemonic shows the failure toast without touching the clipboard. A
                // non-empty one shows success or failure according to the copy result.
                val message = if (mnemonic.isNotEmpty()) {
                    if (copyToClipboard(fragment.requireContext(), mnemonic)) {
                        AppStrings.PermissionStrings.copySuccessStr
                    } else {
                        AppStrings.PermissionStrings.copyFailureStr
                    }
                } else {
                    AppStrings.PermissionStrings.copyFailureStr
                }
                UiUtils.showToast(message)
            }
            else -> ContactView.handleClick(target as ContactView)
        }
    }
}
