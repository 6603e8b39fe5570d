/*
 * Routes LiveData emissions to screen-specific UI updates, picking the handling by the kind number
 * given at construction. Each branch casts target to one fixed screen type and data to the type
 * that screen observes, so a kind paired with the wrong target or value fails with a
 * ClassCastException when an emission arrives. Kind 0 rebuilds the attachment month groups, 1
 * shows download progress, 2 binds contract settings, and 3 reflects draft saving. Kind 4 toggles
 * the sending bar, 5 and 6 finish loading requests, 7 chains a wallet insert, and every other kind
 * refreshes the wallet contract list.
 */
package attachments

import androidx.lifecycle.Observer
import app.click.MenuActionClickListener
import app.contract.event.ContractLogMapper
import app.contract.event.ContractSwitchListener
import app.contract.event.EventLogLoader
import app.mail.data.MailDeleteSelection
import app.mail.observers.ChangeDispatcher
import app.mail.observers.ImagePreviewFragment
import app.mail.ops.MailListFragment
import app.res.AppStrings
import app.util.AppHandlers
import app.util.UiUtils
import app.util.formatMonthLabel
import app.viewmodel.DraftSaveState
import app.viewmodel.ErrorState
import app.viewmodel.SavingState
import app.viewmodel.SuccessState
import app.wallet.contracts.BalanceRefreshHandler
import app.wallet.contracts.WalletContractAdapter
import app.wallet.contracts.WalletFragment
import app.wallet.ui.ChangePasswordFragment
import app.wallet.ui.WalletCreateLoadingFragment
import com.game.mail.models.contract.setting.ContractSettingActivity
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.mail.pullmore.PullMoreMailActivity
import com.game.mail.models.wallet.db.entity.WalletEntity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.net.response.BaseResponse
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import app.event.EventBus
import mail.media.ViewUtils
import model.BaseItem
import model.GroupData
import model.MediaData
import java.net.URLConnection
import java.util.Calendar
import java.util.Date

class LiveDataObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (kind) {
            0 -> {
                val attachmentListFragment = target as AttachmentListFragment
                val attachmentEntityList = data as List<AttachmentEntity>
                // Clearing first means an empty emission leaves no groups; the empty view is shown
                // only in that case.
                attachmentListFragment.attachments.clear()
                val binding = attachmentListFragment.binding
                ViewUtils.setVisible(binding.vEmpty, attachmentEntityList.isEmpty())
                if (!attachmentEntityList.isEmpty()) {
                    // The first entity seeds the first month group. The loop's else branch then
                    // adds it to that group, since its month matches itself.
                    val attachmentEntity = attachmentEntityList[0]
                    val instance = Calendar.getInstance()
                    instance.setTimeInMillis(attachmentEntity.sentDate)
                    val instance2 = Calendar.getInstance()
                    var listList = arrayListOf<MediaData>()
                    attachmentListFragment.attachments.add(GroupData(formatMonthLabel(instance), listList))
                    for (list in attachmentEntityList) {
                        instance2.setTime(Date(list.sentDate))
                        // Calendar field 1 is YEAR and 2 is MONTH, so a new group starts whenever
                        // the year or month differs from the current group's. Only the current
                        // group is compared, so the input must be ordered by date to get one group
                        // per month. For example, March, March, February gives two groups, but
                        // March, February, March gives three, two of them labelled March.
                        if (instance2.get(1) != instance.get(1) || instance2.get(2) != instance.get(2)) {
                            instance.setTimeInMillis(list.sentDate)
                            listList = arrayListOf()
                            attachmentListFragment.attachments.add(GroupData(formatMonthLabel(instance), listList.apply {
                                // Media type is 1 when the MIME type guessed from the file name
                                // starts with audio or video, and 0 otherwise, including when no
                                // type can be guessed. expanded copies the fragment's edit mode.
                                add(MediaData(list, if (URLConnection.guessContentTypeFromName(list.fileName)?.let { it.indexOf("audio") } == 0 || URLConnection.guessContentTypeFromName(list.fileName)?.let { it.indexOf("video") } == 0) 1 else 0).apply {
                                    expanded = attachmentListFragment.editMode
                                })
                            }))
                        } else {
                            // Same month as the current group, so the item is appended to the list
                            // object that group already holds.
                            listList.add(
                                MediaData(list, if (URLConnection.guessContentTypeFromName(list.fileName)
                                    ?.let { it.indexOf("audio") } == 0
                                        || URLConnection.guessContentTypeFromName(list.fileName)
                                    ?.let { it.indexOf("video") } == 0
                                ) 1 else 0).apply {
                                    expanded = attachmentListFragment.editMode
                                }
                            )
                        }
                    }
                }
                // Also runs for empty emissions, so the adapter drops the cleared groups.
                attachmentListFragment.mediaAdapter.notifyDataSetChanged()
            }
            1 -> {
                val imagePreviewFragment = target as ImagePreviewFragment
                val num = data as Int?
                ViewUtils.setVisible(imagePreviewFragment.binding.tvDownload, !(num != null && num == 100))
                imagePreviewFragment.binding.tvDownload.text = "$num%"
            }
            2 -> {
                val contractSettingActivity = target as ContractSettingActivity
                val contractEntity = data as ContractEntity?
                if (contractEntity != null) {
                    val binding = contractSettingActivity.binding
                    binding.nameText.text = contractEntity.mailAddress
                    val binding2 = contractSettingActivity.binding
                    binding2.valueText.text = contractEntity.nickName
                    val binding3 = contractSettingActivity.binding
                    binding3.chvAvatar.setData(
                        contractEntity.nickName,
                        contractEntity.mailAddress,
                        contractEntity.avatarColor,
                        contractEntity.avatarImage
                    )
                    val binding4 = contractSettingActivity.binding
                    // The push switch shows the inverse of imIsNotification, while vibrateSwitch
                    // reflects isTop and soundSwitch reflects isStar.
                    binding4.pushSwitch.isChecked = contractEntity.imIsNotification.not()
                    val binding5 = contractSettingActivity.binding
                    binding5.vibrateSwitch.isChecked = contractEntity.isTop
                    val binding6 = contractSettingActivity.binding
                    binding6.soundSwitch.isChecked = contractEntity.isStar
                    contractSettingActivity.setStarred(contractEntity.isStar)
                    val binding7 = contractSettingActivity.binding
                    // Listeners are attached only after the checked states are set, so those
                    // assignments do not trigger the listeners built here. Each emission replaces
                    // them with listeners bound to the new entity.
                    binding7.pushSwitch.setOnCheckedChangeListener(EventLogLoader(contractSettingActivity, contractEntity))
                    val binding8 = contractSettingActivity.binding
                    binding8.soundSwitch.setOnCheckedChangeListener(ContractLogMapper(contractSettingActivity, contractEntity))
                    val binding9 = contractSettingActivity.binding
                    binding9.vibrateSwitch.setOnCheckedChangeListener(ContractSwitchListener(contractSettingActivity, contractEntity))
                    val binding10 = contractSettingActivity.binding
                    binding10.accountRow.setOnClickListener(MenuActionClickListener(contractSettingActivity, contractEntity, 3))
                }
            }
            3 -> {
                val mainActivity = target as MainActivity
                val draftSaveState = data as DraftSaveState?
                if (draftSaveState == SavingState) {
                    val binding11 = mainActivity.binding
                    ViewUtils.setVisible(binding11.llSaveDraftState, true)
                    val binding12 = mainActivity.binding
                    ViewUtils.setVisible(binding12.ivSaveDraftState, false)
                    val binding13 = mainActivity.binding
                    ViewUtils.setVisible(binding13.pbSaveDraftState, true)
                    val binding14 = mainActivity.binding
                    binding14.firstTextView.text = mainActivity.appViewModel.language.value?.getDraftSavingStr()
                    // Cancels the runnable that an earlier success scheduled, so it does not run
                    // during the new save.
                    AppHandlers.mainHandler.removeCallbacks(mainActivity.fragmentFactory.value as Runnable)
                } else if (draftSaveState == SuccessState) {
                    val binding15 = mainActivity.binding
                    ViewUtils.setVisible(binding15.llSaveDraftState, true)
                    val binding16 = mainActivity.binding
                    ViewUtils.setVisible(binding16.ivSaveDraftState, true)
                    val binding17 = mainActivity.binding
                    ViewUtils.setVisible(binding17.pbSaveDraftState, false)
                    val binding18 = mainActivity.binding
                    binding18.firstTextView.text = mainActivity.appViewModel.language.value?.getDraftSaveSuccessStr()
                    // Posts the same runnable one second later; a save that starts before then
                    // cancels it in the branch above.
                    AppHandlers.postDelayed(mainActivity.fragmentFactory.value as Runnable, 1000L)
                    // Posts a refresh_draft event on the UpdateFromPoster channel after each
                    // successful save.
                    EventBus.get("UpdateFromPoster").post(MailDeleteSelection("refresh_draft", null, 6))
                } else if (draftSaveState is ErrorState) {
                    val binding19 = mainActivity.binding
                    ViewUtils.setVisible(binding19.llSaveDraftState, false)
                }
            }
            4 -> {
                val mailListFragment = target as MailListFragment
                val list2 = data as List<*>
                val binding20 = mailListFragment.binding
                // The sending bar is shown only while the observed list has items.
                ViewUtils.setVisible(binding20.selectMailsLayout.sendingLayout, list2.isEmpty().not())
            }
            5 -> {
                val pullMoreMailActivity = target as PullMoreMailActivity
                val baseResponse = data as BaseResponse<*>
                // Loading is dismissed before the result is checked, so it closes for both
                // outcomes. Any code other than CODE_SUCCESS becomes a toast with that code's
                // message.
                pullMoreMailActivity.dismissLoading()
                val error_code = baseResponse.error_code
                val companion2 = BaseResponse.Companion
                if (error_code == companion2.CODE_SUCCESS) {
                    pullMoreMailActivity.showAppliedState()
                } else {
                    UiUtils.showToast(companion2.getErrorCodeMessage(baseResponse.error_code))
                }
            }
            6 -> {
                val changePasswordFragment = target as ChangePasswordFragment
                val bool = data as Boolean
                // The loader closes on both outcomes, but only true navigates back and shows the
                // success toast; false keeps the screen open.
                changePasswordFragment.dismissLoading()
                if (bool) {
                    changePasswordFragment.navigateBack()
                    UiUtils.showToast(AppStrings.PermissionStrings.getModifySuccessStr())
                }
            }
            7 -> {
                val walletCreateLoadingFragment = target as WalletCreateLoadingFragment
                val walletEntity = data as WalletEntity?
                if (walletEntity != null) {
                    // A non-null wallet is passed to addWallet, and its result is observed with
                    // ChangeDispatcher kind 8 on the view lifecycle. Every non-null emission calls
                    // addWallet again.
                    walletCreateLoadingFragment.viewModel.addWallet(walletEntity).observe(walletCreateLoadingFragment.viewLifecycleOwner, ChangeDispatcher(walletCreateLoadingFragment, 8))
                }
            }
            else -> {
                // Any kind not listed above ends here. Each non-null emission builds a new adapter
                // from a copy of the contract views, replacing the previous one.
                val walletFragment = target as WalletFragment
                val walletView = data as WalletView?
                if (walletView != null) {
                    val binding21 = walletFragment.binding
                    binding21.listView.adapter = WalletContractAdapter(walletView.contractView.toList(), BalanceRefreshHandler(walletFragment))
                }
            }
        }
    }
}
