package wallet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.ChangeDispatcher
import app.wallet.ui.ChangeContractEntityCoroutine
import app.wallet.ui.ContractListFetch
import app.wallet.ui.WalletBaseFragment
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletAddCoinBinding
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CheckData

/**
 * Add a coin: every token the backend lists for the wallet's chain, checked when the wallet shows
 * it (ContractListFetch); ChangeDispatcher's last branch puts them in a WalletCoinAdapter.
 */
class WalletAddCoinFragment : WalletBaseFragment<FragmentWalletAddCoinBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_wallet_add_coin

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveData(Dispatchers.IO) { ContractListFetch(viewModel, this) }
            .observe(viewLifecycleOwner, ChangeDispatcher(this, COINS))
    }

    override fun setupViews() {}

    companion object {
        /** ChangeDispatcher's branch for the coin list (its last, unnumbered one). */
        const val COINS = 12
    }
}

/** One row per token: its symbol and name, checked when the wallet shows it. */
class WalletCoinAdapter(private val coins: List<*>, private val listener: WalletClickListener) :
    RecyclerView.Adapter<WalletCoinAdapter.Holder>() {

    class Holder(val check: CheckBox) : RecyclerView.ViewHolder(check)

    override fun getItemCount(): Int = coins.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val coin = coins[position] as CheckData<WalletContractEntity>
        holder.check.text = "${coin.data.symbol}  ${coin.data.name}"
        holder.check.isChecked = coin.check
        holder.check.tag = coin
        holder.check.setOnClickListener(listener)
    }
}

/** A row's check shows or hides that token in the wallet (ChangeContractEntityCoroutine). */
class WalletClickListener(private val fragment: WalletAddCoinFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        @Suppress("UNCHECKED_CAST")
        val coin = v.tag as CheckData<WalletContractEntity>
        coin.check = (v as CheckBox).isChecked
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            ChangeContractEntityCoroutine(fragment.viewModel, coin.data, coin.check)()
        }
    }
}
