/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes an
 * integer kind, and onClick casts owner to the type that kind expects before acting on it. Most
 * branches close or pop a screen, or navigate somewhere. Others show a popup, a link-insert
 * dialog, or start an observation. The longest branch checks a wallet transfer's address, amount
 * and gas, then either shows a bottom safety-tip dialog or starts the transfer directly. Owner and
 * kind must match; a mismatched pair throws ClassCastException at click time, and any kind outside
 * 0 to 23 expects a ContactView.
 */
package app.click

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.ActivityImDetailBinding
import com.game.mail.databinding.FragmentMailDetailBinding
import com.game.mail.databinding.FragmentNewPasswordBinding
import com.game.mail.databinding.FragmentWalletTransferBinding
import com.game.mail.models.account.detail.AccountDetailActivity
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.contract.detail.ContractDetailActivity
import com.game.mail.models.empty.EmptyFragmentActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.mail.setting.MailSettingActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.prepare.PrepareActivity
import com.game.mail.models.sending.SendingActivity
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.models.theme.ThemeActivity
import com.game.mail.models.user.UserActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.room.entity.AccountEntity
import com.game.mail.widget.ContactView
import app.wallet.ui.ImportEntranceFragment
import app.wallet.ui.WalletImportType
import app.notify.WalletHomeFragment
import app.account.LoginFragment
import app.account.BindPhoneFragment
import app.account.PhoneCodeFragment
import app.account.RegisterAccountFreeFragment
import app.account.RegisterBeforeFragment
import app.mail.auth.CompletePhoneFragment
import app.mail.auth.NewPasswordFragment
import app.mail.detail.ImDetailRunnable
import app.mail.detail2.MailDetailFragment
import app.mail.history.SybeTecHistoryFragment as HistoryFragment
import app.mail.observers.ChangeDispatcher
import app.mail.ops.MailListFragment
import app.mail.register.ReceiveMailFragment
import app.poster.callbacks.InsertLinkAction
import app.res.AccountManager
import app.res.AppStrings
import app.res.FolderNames
import app.res.ListenerAdapter
import app.ui.click.MoreOperatorDialogFragment
import app.util.ActivityStack
import app.util.KeyValueStore
import app.util.WindowUtils as KeyboardUtils
import app.util.UiUtils
import app.util.dpToPx
import mail.contact.ZoomPopupFactory
import com.bumptech.glide.request.RequestOptions
import leaderboard.SybeTecLeaderboardFragment as LeaderboardFragment
import java.math.BigDecimal
import org.web3j.utils.Numeric
import wallet.DrawableTextTarget
import wallet.TransferConfirmListener
import wallet.TransferSafeTipConfirmListener
import wallet.WalletTransferFragment

/**
 * owner is typed Any and cast inside each branch, so the compiler cannot check that it matches
 * kind; only the branch that runs decides the type it needs.
 */
class ActionClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (owner as AlertDialog).dismiss()
                // Loops over a copy of ActivityStack.activities, so changes to that list while
                // activities finish do not affect this loop.
                for (next in ActivityStack.activities.toList()) {
                    next.finish()
                    // Passing 0 for both animations removes the exit transition for every activity
                    // closed here.
                    next.overridePendingTransition(0, 0)
                }
            }
            // Confirms the folder at index 1 of FolderNames.names.
            1 -> (owner as MoreOperatorDialogFragment).confirmFolder(FolderNames.names[1])
            2 -> (owner as AccountDetailActivity).finish()
            3 -> {
                owner as AccountSettingActivity
                // Does nothing when the current account view has no mail account entity.
                AccountManager.currentAccountView.mailAccountEntity?.let { mailAccount ->
                    val account: AccountEntity = AccountManager.currentAccountView.accountEntity
                    // An empty mobile number opens the bind-phone flow. Otherwise the
                    // complete-phone flow opens with the stored number and country code. Both
                    // argument bundles get BUNDLE_KEY_SINGLE set to true.
                    if (mailAccount.mobile.isEmpty()) {
                        owner.startActivity(Intent(owner, EmptyFragmentActivity::class.java).putExtra("INTENT_KEY_FRAGMENT_TAG", "BindingPhoneFragment").putExtra("INTENT_KEY_ARGUMENT", BindPhoneFragment.createArguments(account.account, false).also {
                            it.putBoolean("BUNDLE_KEY_SINGLE", true)
                        }))
                    } else {
                        // changePassword is put on the Intent itself, not on the fragment argument
                        // bundle.
                        owner.startActivity(Intent(owner, EmptyFragmentActivity::class.java).putExtra("INTENT_KEY_FRAGMENT_TAG", "CompletePhoneNumberFragment").putExtra("INTENT_KEY_ARGUMENT", CompletePhoneFragment.createArguments(account.account, mailAccount.mobile, mailAccount.countryCode).also {
                            it.putBoolean("BUNDLE_KEY_SINGLE", true)
                        }).putExtra("changePassword", true))
                    }
                }
            }
            4 -> (owner as ContractDetailActivity).finish()
            5 -> {
                owner as ImDetailActivity
                // The keyboard is hidden first. ImDetailRunnable with kind 0 then runs 100 ms
                // later on the view's message queue rather than right away.
                KeyboardUtils.hideKeyboard((owner.binding as ActivityImDetailBinding).etContent)
                view.postDelayed(ImDetailRunnable(owner, 0), 100L)
            }
            6 -> (owner as LoginFragment).popFragment()
            7 -> {
                (owner as MailDetailFragment).run {
                    // The popup gets the index of the WebView's textZoom among 90, 100, 110 and
                    // 120. A zoom of 110 gives 2, and a zoom not in the list, such as 105, gives
                    // -1, which is turned into 0. The popup is anchored at top-end, 230dp down
                    // minus the current scroll. At density 2 with scrollY 100, that is 460 - 100 =
                    // 360 px.
                    ZoomPopupFactory.getInstance(requireContext(), listOf(90, 100, 110, 120).indexOf((binding as FragmentMailDetailBinding).contentWebView.settings.textZoom).let { if (it < 0) 0 else it }, ListenerAdapter(owner, 2))
                            .showAtLocation((binding as FragmentMailDetailBinding).scrollContainer, Gravity.TOP or Gravity.END, 0, dpToPx(230f) - (binding as FragmentMailDetailBinding).scrollContainer.scrollY)
                }
            }
            // Turns edit mode off; both flags are passed as false.
            8 -> (owner as MailListFragment).setEditMode(false, false)
            9 -> (owner as HistoryFragment).popFragment()
            10 -> (owner as LeaderboardFragment).requireActivity().finish()
            11 -> {
                //网址添加
                owner as PosterActivity
                // The link action is created once per click and handed to the confirm listener
                // below.
                val c = InsertLinkAction(owner)
                val dialog = AlertDialog.Builder(owner).setView(R.layout.dialog_insert_link).create()
                // The dialog is shown before the lookups because an AlertDialog only creates its
                // content view during show. findViewById before that returns null, and the results
                // are nullable either way, hence the safe calls.
                dialog.show()
                val etLink = dialog.findViewById<EditText>(R.id.etLink)
                val etTitle = dialog.findViewById<EditText>(R.id.etTitle)
                val tvTip = dialog.findViewById<TextView>(R.id.tvTip)
                val tvTip1 = dialog.findViewById<TextView>(R.id.tvTip1)

                tvTip1?.text = AppStrings.PermissionStrings.urlInsetTipStr
                etLink?.hint = AppStrings.PermissionStrings.urlInputTipStr
                // The watcher gets both the link field and tvTip, so typing in the link field can
                // affect the confirm view.
                etLink?.addTextChangedListener(UrlEnableTextWatcher(tvTip, etLink))
                etTitle?.hint = AppStrings.PermissionStrings.alertNameTipStr
                tvTip?.text = AppStrings.PermissionStrings.certainStr

                // tvTip serves as the confirm button. Its listener receives both text fields, the
                // link action and the dialog.
                tvTip?.setOnClickListener(
                    InputConfirmListener(
                        etLink,
                        etTitle,
                        c,
                        dialog
                    )
                )
            }
            12 -> (owner as PrepareActivity).onBackPressed()
            13 -> (owner as PhoneCodeFragment).popFragment()
            14 -> (owner as RegisterBeforeFragment).run {
                // The invitationModel flag (default false) picks the next screen. When true, it
                // picks ReceiveMailFragment with isReceive false; when false, it picks
                // RegisterAccountFreeFragment. Each fragment travels with its own tag into
                // addFragment.
                val (fragment, tag) =
                        if (KeyValueStore.instance.getBoolean("invitationModel", false)) {
                            ReceiveMailFragment().also { it.arguments = Bundle().also { it.putBoolean("isReceive", false) } } to "ReceiveMailFragment"
                        } else {
                            RegisterAccountFreeFragment() to "RegisterFreeAccountFragment"
                        }
                addFragment(fragment, tag)
            }
            // Only the repeated-password field is cleared; the first password input is left
            // untouched.
            15 -> (owner as NewPasswordFragment).run { (binding as FragmentNewPasswordBinding).inputRePassword.text?.clear() }
            16 -> (owner as SendingActivity).finish()
            17 -> (owner as SignManagerActivity).finish()
            18 -> (owner as ThemeActivity).applySelection(view)
            19 -> (owner as UserActivity).run {
                // The settings screen is started before this activity finishes, so the user lands
                // on it.
                navigateTo(MailSettingActivity::class)
                finish()
            }
            20 -> (owner as WalletActivity).finish()
            21 -> (owner as ImportEntranceFragment).navigateToType(WalletImportType.PrivateKey)
            22 -> (owner as WalletHomeFragment).run {
                // ChangeDispatcher kind 9 receives the data. Observation is tied to
                // viewLifecycleOwner, so it ends when the fragment's view is destroyed.
                viewModel.getWalletEarlyInfo().observe(viewLifecycleOwner, ChangeDispatcher(this, 9))
            }
            23 -> {
                //钱包转账
                (owner as WalletTransferFragment).run {
                    // The receiving address is trimmed; an empty address skips every check and
                    // shows the address error at the end.
                    val to = (owner.binding as FragmentWalletTransferBinding).receivingAccountEdit.text.toString().trim()
                    if(to.isNotEmpty()){
                        try {
                            // The parsed number is discarded; the call only validates the address.
                            // A hex string such as 0x12ab parses, while any text that throws shows
                            // the address error, and return@run ends this click.
                            Numeric.toBigInt(to)
                        }catch (e :Exception){
                            UiUtils.showToast(AppStrings.PermissionStrings.transferToAddressError)
                            return@run
                        }
                        val amountStr = (owner.binding as FragmentWalletTransferBinding).quantityEdit.text.toString().trim()
                        if(amountStr.isNotEmpty()){
                            // A plain decimal such as 1.5 parses; text like 1,5 throws and shows
                            // the amount error.
                            val amount = try {
                                BigDecimal(amountStr)
                            }catch (e :Exception){
                                UiUtils.showToast(AppStrings.PermissionStrings.parseAmountErrorTipStr)
                                return@run
                            }
                            // compareTo ignores scale, so 1.50 and 1.5 count as equal. Only an
                            // amount strictly above the token balance is rejected.
                            val tokenBalance = amount.compareTo(BigDecimal(walletContractView.contractBalanceEntity.tokenBalance))
                            if(tokenBalance > 0){//转账金额大于钱包余额
                                UiUtils.showToast(AppStrings.PermissionStrings.insufficientWalletBalanceStr)
                                return@run
                            }
                            // The fee is the first space-separated word of the subtitle, so
                            // "0.0021 UNIT" yields "0.0021". Empty text splits to a single empty
                            // string, which leaves the fee empty.
                            val gasTokenBalance =
                                (owner.binding as FragmentWalletTransferBinding).subtitleText.text.toString().trim().split(" ").getOrNull(0) ?: ""
                            // ethCoin is the current wallet's contract view with an empty contract
                            // address. The gas checks below run only when it exists and the fee
                            // text is non-empty.
                            val ethCoin = owner.viewModel.currentWallet.value?.contractView?.find { it.contractEntity.address.isEmpty() }
                            val gasCustomCoin = owner.walletContractView
                            //gas/交易币信息
                            if(ethCoin != null && gasTokenBalance.isNotEmpty()){
                                val gasBalance = ethCoin.contractBalanceEntity.tokenBalance
                                val gasBalanceBigDecimal = BigDecimal(gasBalance)
                                // Here the transferred coin also has an empty address, so the fee
                                // and the amount come from the same balance. With a balance of
                                // 1.0, an amount of 0.99 and a fee of 0.02, the total is 1.01,
                                // which is greater than 1.0 and shows the gas error.
                                if(gasCustomCoin.contractEntity.address.isEmpty()){//gas币=交易币
                                    val planGas = BigDecimal(gasTokenBalance).add(amount)
                                    val planCompareTo = planGas.compareTo(gasBalanceBigDecimal)
                                    if(planCompareTo > 0){
                                        UiUtils.showToast(AppStrings.PermissionStrings.appGasInsufficientErrorTipStr)
                                        return@run
                                    }
                                }else{//gas币 != 交易币
                                    // Here the transferred coin is a different token, so only the
                                    // fee is compared with ethCoin's balance; the amount was
                                    // already checked against the token balance.
                                    val gasTokenBalanceBigDecimal = BigDecimal(gasTokenBalance)
                                    if(gasTokenBalanceBigDecimal.compareTo(gasBalanceBigDecimal) > 0){
                                        UiUtils.showToast(AppStrings.PermissionStrings.appGasInsufficientErrorTipStr)
                                        return@run
                                    }
                                }
                            }
                            // The safety-tip dialog appears while WALLET_TRANSFER_SAFE_TIP_SHOW is
                            // true, which is its default. Otherwise the transfer starts at once
                            // with the same address and amount.
                            if (KeyValueStore.instance.getBoolean("WALLET_TRANSFER_SAFE_TIP_SHOW", true)) {
                                val dialog = AlertDialog.Builder(requireContext()).setView(R.layout.dialog_wallet_transfer_safe_tip).create()
                                // Window attributes are set before show: full width, wrap height,
                                // anchored at the bottom, with zero decor padding.
                                val window = dialog.window
                                val params = window?.attributes
                                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                params?.gravity = Gravity.BOTTOM
                                window?.setWindowAnimations(R.style.BottomTransparencyDialog2)
                                window?.setBackgroundDrawableResource(R.drawable.op_000000_66)
                                window?.decorView?.setPadding(0, 0,0,0) // 消除边距
                                window?.attributes = params
                                dialog.show()
                                // Texts are filled after show because the layout's views exist
                                // only from then on.
                                dialog.findViewById<TextView>(R.id.tvTitle)?.text = AppStrings.PermissionStrings.transferSecurityTipsStr
                                dialog.findViewById<TextView>(R.id.content1)?.text = AppStrings.PermissionStrings.transferReminderStr
                                dialog.findViewById<TextView>(R.id.content2)?.text = AppStrings.PermissionStrings.walletTransAlertTipStr
                                dialog.findViewById<TextView>(R.id.content3)?.text = AppStrings.PermissionStrings.currentChainStr
                                // The coin image is loaded circle-cropped into a
                                // DrawableTextTarget on the chain label, with app_icon_new as the
                                // fallback when loading fails.
                                dialog.findViewById<TextView>(R.id.tvChain)?.also { it: TextView ->
                                    Glide.with(it).asDrawable().load(walletContractView.contractEntity.coinImage).apply(RequestOptions.circleCropTransform().error(R.drawable.app_icon_new)).into(DrawableTextTarget(it))
                                    it.text = walletContractView.contractEntity.name
                                }
                                dialog.findViewById<TextView>(R.id.tvIgnore)?.also {
                                    it.text = AppStrings.PermissionStrings.donotRemindAgainStr
                                    // Both buttons get the same dialog, fragment, address, raw
                                    // amount text and parsed amount; only the listener type
                                    // differs.
                                    it.setOnClickListener(TransferSafeTipConfirmListener(dialog,owner,to,amountStr,amount))
                                }
                                dialog.findViewById<TextView>(R.id.tvContinue)?.also {
                                    it.text = AppStrings.PermissionStrings.continueTransferStr
                                    it.setOnClickListener(TransferConfirmListener(dialog,owner,to,amountStr,amount))
                                }
                            }else{
                                owner.startTransfer(to,amountStr,amount)
                            }
                        }else{
                            // An empty amount shows the same parse error as an unparseable one.
                            UiUtils.showToast(AppStrings.PermissionStrings.parseAmountErrorTipStr)
                            return@run
                        }
                    }else{
                        UiUtils.showToast(AppStrings.PermissionStrings.transferToAddressError)
                        return@run
                    }
                }
            }
            else -> (owner as ContactView).handleClick()
        }
    }
}
