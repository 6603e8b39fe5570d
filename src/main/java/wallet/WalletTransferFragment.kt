package wallet

import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.click.ActionClickListener
import app.click.AppDialogs
import app.mail.callbacks.DispatchObserver
import app.mail.callbacks.LiveDataObserver
import app.mail.observers.ObserverDispatcher
import app.res.AppStrings
import app.ui.click.ClickDispatcher
import app.ui.click.ViewClickListener
import app.util.UiUtils
import app.wallet.ui.CalculateGasCoroutine
import app.wallet.ui.TransferCoroutine
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletTransferBinding
import com.game.mail.models.wallet.db.entity.WalletContractView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * Sends the chain's own coin or one of its tokens from the current wallet.
 * Arguments: BUNDLE_ADDRESS (a scanned receiver) and BUNDLE_CONTRACT_ID (the contract balance to
 * start with; otherwise the wallet's first). The checks are ActionClickListener 23, the fee comes
 * from CalculateGasCoroutine through balanceState, the coin picker is MultiClickListener 7 and the
 * result goes to ObserverDispatcher's last kind.
 */
class WalletTransferFragment : WalletBaseFragment<FragmentWalletTransferBinding>() {

    /** The coin being sent; set from the arguments on the first wallet, or by the picker. */
    @JvmField
    var selectedContract: WalletContractView? = null

    val walletContractView: WalletContractView
        get() = selectedContract!!

    override fun getLayoutId() = R.layout.fragment_wallet_transfer

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletOutputStr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("BUNDLE_ADDRESS")?.let { binding.receivingAccountEdit.setText(it) }
        binding.scanIcon.setOnClickListener(ClickDispatcher(requireActivity(), 16))
        binding.allText.setOnClickListener(ViewClickListener(this, 18))
        binding.confirmTransferText.setOnClickListener(ActionClickListener(this, 23))
        // Fee and its dollar value.
        viewModel.balanceState.observe(viewLifecycleOwner, DispatchObserver(this, 2))
        // Picks the first coin and binds the coin picker to the wallet's coins.
        viewModel.currentWallet.observe(viewLifecycleOwner, LiveDataObserver(this, 8))
    }

    /** Shows the chosen coin and its balance, then prices the fee for sending it. */
    @JvmName("updateSelectedContract")
    fun refreshContract() {
        val contract = selectedContract ?: return
        binding.labelText.text = contract.contractEntity.symbol
        binding.coinRolloutQuantityText.text =
            "${contract.contractBalanceEntity.tokenBalance} ${contract.contractEntity.symbol}"
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            CalculateGasCoroutine(contract, viewModel)(this)
        }
    }

    /** Sends `amount` of the chosen coin to `address` once the wallet password is accepted. */
    fun startTransfer(address: String, price: String, amount: BigDecimal) {
        AppDialogs.showPasswordDialog(requireContext()) { dialog, password ->
            if (viewModel.isPasswordValid(password)) {
                dialog.dismiss()
                showLoading(false)
                liveData(Dispatchers.IO) { TransferCoroutine(viewModel, walletContractView, address, amount)(this) }
                    .observe(viewLifecycleOwner, ObserverDispatcher(this, 9))
            } else {
                UiUtils.showToast(AppStrings.PermissionStrings.PASSWORD_ERROR_TIP_STR)
            }
        }
    }
}
