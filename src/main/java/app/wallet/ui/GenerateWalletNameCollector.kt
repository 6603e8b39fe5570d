/*
 * Builds a default wallet name from the chain name, a hyphen and one more than that chain's wallet
 * count, so "Main-3" follows two wallets; a chainId of 0 gives an empty string.
 */
package app.wallet.ui

import com.game.mail.models.wallet.db.entity.ChainEntity

class GenerateWalletNameCollector(
    private val chain: ChainEntity,
    private val viewModel: WalletViewModel
) {

    suspend fun generate(): String {
        if (chain.chainId == 0L) {
            return ""
        }

        return buildString {
            append(chain.name)
            append('-')
            append(viewModel.walletDao.countWalletsByChain(chain.chainId) + 1)
        }
    }
}
