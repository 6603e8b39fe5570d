/*
 * Sends LiveData updates to one of several screens and adapters. The constructor pairs a target
 * object with a kind number. onChanged casts the target and the emitted value to the types that
 * kind expects, then updates lists, error text, visibility or navigation on that target. Instances
 * share no state, and each observer changes only its own target. If kind, target type and value
 * type do not match, the first cast throws ClassCastException, so each kind must be registered
 * with the matching target and LiveData.
 */
package app.mail.callbacks

import app.account.RegisterBeforeFragment
import app.account.RegisterAccountVipFragment
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.wallet.browser.BrowserHistoryAdapter
import com.game.mail.R
import com.game.mail.databinding.ActivityPrepareBinding
import com.game.mail.databinding.FragmentListWithEmptyBinding
import com.game.mail.databinding.FragmentReceiveMailBinding
import com.game.mail.databinding.FragmentRegisterBeforeBinding
import com.game.mail.databinding.FragmentWalletTransferBinding
import com.game.mail.models.mail.MainActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.wallet.db.entity.WalletView
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.InviteCodeDetailBean
import app.res.AccountManager
import app.res.AppStrings
import app.ui.listener.MultiClickListener
import app.notify.SelectableMailAdapter
import app.mail.ops.MailListFragment
import app.mail.register.MailConfigObserver
import app.mail.register.ReceiveMailFragment
import app.mail.register.RegisterRestrictiveVipFragment
import app.mail.search.MailDetailClickHandler
import app.mail.search.SearchResultAdapter
import app.mail.search.SearchResultFragment
import app.util.UiUtils
import mail.media.ViewUtils
import wallet.WalletTransferFragment
import java.lang.ref.WeakReference

/**
 * kind selects the branch in onChanged. Any kind outside 0 to 7 falls to the last branch, so the
 * target must then be a WalletTransferFragment.
 */
class LiveDataObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val res = target as MainActivity
                // The unchecked cast lets the list go to setData without knowing its element type.
                // An empty list is ignored, so the adapter keeps its current rows.
                val list = value as List<Nothing>
                if (list.isNotEmpty()) {
                    // Only the first attached MailListFragment is updated. If none is attached,
                    // the update is dropped.
                    val listUpdate = res.supportFragmentManager.fragments.filterIsInstance<MailListFragment>().firstOrNull()
                    listUpdate?.mailAdapter?.setData(list)
                }
            }

            1 -> {
                val res = target as MailListFragment
                // The emitted value is not read; any emission just triggers refreshIfNeeded.
                res.refreshIfNeeded()
            }

            2 -> {
                val res = target as PrepareActivity
                val result = value as BaseResponse<*>
                // with(BaseResponse) brings the companion's CODE_SUCCESS and getErrorCodeMessage
                // into scope.
                with(BaseResponse) {
                    // Loading is dismissed before either outcome, so it does not stay up after a
                    // response.
                    res.dismissLoading()
                    if (result.error_code == CODE_SUCCESS) {
                        // Each successful response advances exactly one step, e.g. pageIndex 1
                        // becomes 2, and the step view is redrawn to match.
                        res.pageIndex++
                        res.refreshStepView()
                    } else {
                        val binding = res.binding as ActivityPrepareBinding
                        // On failure pageIndex is unchanged. The error code is turned into text
                        // under the nickname field, and that text is then made visible.
                        binding.tvNicknameErrorTip.text = getErrorCodeMessage(result.error_code)
                        val binding2 = res.binding as ActivityPrepareBinding
                        ViewUtils.setVisible(binding2.tvNicknameErrorTip, true)
                    }
                }
            }

            3 -> {
                val res = target as RegisterBeforeFragment
                val result = value as List<*>
                val binding = res.binding as FragmentRegisterBeforeBinding
                // The back icon shows only for a non-empty list. A null backIcon skips the update.
                binding.toolbar.backIcon?.run {
                    ViewUtils.setVisible(this, result.isNotEmpty())
                }
            }

            4 -> {
                val res = target as ReceiveMailFragment
                val result = value as BaseResponse<out InviteCodeDetailBean?>
                val data = result.data
                // The response is used only when it succeeds and carries data. Otherwise the final
                // else shows the message for its error code.
                if (result.error_code == BaseResponse.CODE_SUCCESS && data != null) {
                    // A left_count of zero or below ends the flow with the limit message, whatever
                    // the status is.
                    if (data.left_count <= 0) {
                        res.hideLoading()
                        val binding = res.binding as FragmentReceiveMailBinding
                        ViewUtils.setVisible(binding.tvError, true)
                        val binding2 = res.binding as FragmentReceiveMailBinding
                        binding2.tvError.text =
                            AppStrings.PermissionStrings.receiveCodeLimitUsedStr
                    } else {
                        // Only status 0 continues. Status 1 shows the used message, and any other
                        // status shows the failure message.
                        if (data.status == 0) {
                            if (data.mail_address.isNotEmpty()) {
                                // Loading stays visible on both address paths. With a current
                                // account, payment starts at once. Without one, the mail config is
                                // fetched first, and MailConfigObserver gets the address, vip id
                                // and code to carry on.
                                val account = AccountManager.currentAccountView
                                if (account != null) {
                                    res.payForAddress(data.mail_address, data.vip_id, data.code)
                                } else {
                                    res.viewModel
                                        .getMailConfig()
                                        .observe(
                                            res.viewLifecycleOwner,
                                            MailConfigObserver(res, data.mail_address, data.vip_id, data.code)
                                        )
                                }
                            } else {
                                res.hideLoading()
                                // With no address, the code, vip id and address length are handed
                                // to a registration fragment through this bundle.
                                val bundle = Bundle()
                                bundle.putString("inviteCode", data.code)
                                bundle.putInt("vipId", data.vip_id)
                                bundle.putInt("length", data.mail_addr_len)
                                // A positive mail_addr_len opens the restricted fragment, e.g. a
                                // length of 6 opens RegisterRestrictiveVipFragment. Zero or below
                                // opens the plain VIP account fragment.
                                if (data.mail_addr_len > 0) {
                                    res.addFragmentByClass(RegisterRestrictiveVipFragment::class.java, bundle, "RegisterRestrictiveVipFragment")
                                } else {
                                    res.addFragmentByClass(RegisterAccountVipFragment::class.java, bundle, "RegisterVipAccountFragment")
                                }
                            }
                        } else {
                            res.hideLoading()
                            val binding = res.binding as FragmentReceiveMailBinding
                            ViewUtils.setVisible(binding.tvError, true)
                            val binding2 = res.binding as FragmentReceiveMailBinding
                            binding2.tvError.text = if (data.status == 1) {
                                AppStrings.PermissionStrings.receiveCodeUsedStr
                            } else {
                                AppStrings.PermissionStrings.receiveCodeFailureStr
                            }
                        }
                    }
                } else {
                    res.hideLoading()
                    val binding = res.binding as FragmentReceiveMailBinding
                    ViewUtils.setVisible(binding.tvError, true)
                    val binding2 = res.binding as FragmentReceiveMailBinding
                    binding2.tvError.text = BaseResponse.getErrorCodeMessage(result.error_code)
                }
            }

            5 -> {
                val res = target as SearchResultFragment
                val list = value
                res.hideLoading()
                // The list is cleared and refilled in place. The empty view shows only when the
                // new list has no items.
                res.mailList.clear()
                res.mailList.addAll(list as List<Nothing>)
                val binding = res.binding as FragmentListWithEmptyBinding
                ViewUtils.setVisible(binding.vEmpty, res.mailList.isEmpty())
                // The adapter is built on the first result. Later results only update its keyword
                // and call notifyDataSetChanged, so highlighting follows the current search.
                if (binding.listView.adapter == null) {
                    binding.listView.adapter = SearchResultAdapter(res.viewModel.keyword, res.mailList, MailDetailClickHandler(res))
                } else {
                    val adapter = binding.listView.adapter as SearchResultAdapter
                    adapter.keyword = res.viewModel.keyword
                    adapter.notifyDataSetChanged()
                }
            }

            6 -> {
                val res = target as BrowserHistoryAdapter
                val result = value as Boolean
                // On true, every item is removed from the adapter and the list redraws. On false,
                // the items stay and a toast reports the failure.
                if (result) {
                    res.getItems().clear()
                    res.notifyDataSetChanged()
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.deleteFailTipStr)
                }
            }

            7 -> {
                // The dialog is held weakly. The update is skipped if the dialog is gone, has no
                // view with R.id.list, or that list's adapter is not a SelectableMailAdapter.
                val dialogRef = target as WeakReference<*>
                val updatedBoxes = value as List<Nothing>
                val adapter = (dialogRef.get() as AlertDialog?)?.findViewById<RecyclerView>(R.id.list)?.run {
                    this.adapter as? SelectableMailAdapter
                }
                adapter?.apply {
                    // The adapter's data is replaced in place with the new boxes, then fully
                    // redrawn.
                    adapterData.clear()
                    adapterData.addAll(updatedBoxes)
                    notifyDataSetChanged()
                }
            }

            else -> {
                val res = target as WalletTransferFragment
                // A null WalletView leaves the screen unchanged.
                val value = value as WalletView?
                if (value != null) {
                    val binding = res.binding as FragmentWalletTransferBinding
                    // 如果需要初始化合约币种
                    if (res.selectedContract == null) {
                        // A missing bundle or key gives 0, which means no preferred contract.
                        val contractId: Long = res.arguments?.getLong("BUNDLE_CONTRACT_ID")
                            ?: 0
                        // A positive id selects the contract with that balance id. If no id is
                        // given or none matches, the first contract is used, e.g. id 5 with no
                        // match falls back to the first entry.
                        val item = if (contractId > 0) {
                            value.contractView.firstOrNull {
                                it.contractBalanceEntity.contractBalanceId == contractId
                            }
                        } else {
                            null
                        } ?: value.contractView.first()
                        // The contract is chosen only once. After selectedContract is set, later
                        // emissions keep it.
                        res.selectedContract = item
                        res.refreshContract()
                    }

                    // The listener is rebound on every non-null emission, so it always holds the
                    // latest WalletView.
                    binding.ll.setOnClickListener(MultiClickListener(res, value, 7))
                }
            }
        }
    }
}
