/*
 * Downloads the wallet configuration and mirrors it into the local wallet database, then always
 * ends by calling loadCurrentWallet. Chains and contracts are synced by first flagging every
 * stored row as deleted, then updating or inserting each one in the response and clearing its
 * flag. Recommended browser entries are replaced as a whole. Any failure, whether an early return
 * or a thrown exception, skips the remaining database work, but the finally block still runs.
 */
package app.wallet.ui

import app.res.AccountManager
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.ChainBean
import com.game.mail.net.response.RecommendBean
import com.game.mail.net.response.WalletConfigBean
import mail.api.MailApiClient

/**
 * Coroutine logic for WalletViewModel.getWalletConfig
 */
suspend fun WalletViewModel.fetchWalletConfig() {
    try {
        // A network exception becomes null, so it takes the same early return as an unsuccessful
        // error_code.
        val responseBean: BaseResponse<WalletConfigBean>? = try {
            MailApiClient.instance.getWalletConfig("2")
        } catch (e: Exception) {
            null
        }

        // This return comes before the deleted flags are set, so a failed fetch leaves the stored
        // chains and contracts unchanged.
        if (responseBean == null || responseBean.error_code != BaseResponse.CODE_SUCCESS) {
            return
        }

        val sections: List<ChainBean>? = responseBean.data?.chain
        val safeSections = sections ?: emptyList()

        // Rows matched below get deleted = false again, so only chains and contracts missing from
        // the response keep the flag.
        walletDao.setChainsDeleted(true)
        walletDao.setWalletContractsDeleted(true)

        for (section in safeSections) {
            var existingChain: ChainEntity? = null
            val chainId: Long

            // Chains are matched by sign; an existing row keeps its chainId, which then becomes
            // the parent of its contracts.
            existingChain = walletDao.getChainBySign(section.sign)

            if (existingChain != null) {
                existingChain.updateFrom(section)
                existingChain.deleted = false
                walletDao.updateChain(existingChain)
                chainId = existingChain.chainId
            } else {
                val newChain = ChainEntity()
                newChain.updateFrom(section)
                // The id returned by the insert is used as chainId for this chain's contracts.
                chainId = walletDao.insertChain(newChain)
            }

            for (contract in section.contracts) {
                var existingContract: WalletContractEntity? = null

                existingContract = walletDao.getWalletContractByChainAndAddress(
                    chainId,
                    contract.address
                )

                // This is filled in before updateFrom, so a contract with neither an address nor
                // its own URL is stored with the chain's transferHistoryUrl.
                if (contract.address.isEmpty() && contract.transferHistoryUrl.isEmpty()) {
                    contract.transferHistoryUrl = section.transferHistoryUrl
                }

                if (existingContract != null) {
                    existingContract.updateFrom(contract)
                    existingContract.deleted = false
                    walletDao.updateWalletContract(existingContract)
                    existingContract.contractId
                } else {
                    val newContract = WalletContractEntity()
                    newContract.chainId = chainId
                    newContract.updateFrom(contract)
                    walletDao.insertWalletContract(newContract)
                }
            }
        }

        val recommendSites: List<RecommendBean>? = responseBean.data?.recommend_list
        val safeSites = recommendSites ?: emptyList()

        val entities = ArrayList<BrowserHistoryEntity>()
        for (site in safeSites) {
            val entity = BrowserHistoryEntity()
            // The local clock is shifted by AccountManager.timeOffset, so every entry in one batch
            // gets nearly the same insertTime.
            entity.insertTime = System.currentTimeMillis() + AccountManager.timeOffset
            entity.iconUrl = site.iconUrl
            entity.name = site.name
            entity.chainName = site.chain
            entity.url = site.url
            entity.isRecommend = true
            entities.add(entity)
        }

        // The delete runs even when the list is empty, so an empty recommend_list clears the
        // previously stored recommended entries.
        walletDao.deleteBrowserHistoryByRecommend(true)
        if (!entities.isEmpty()) {
            walletDao.insertBrowserHistories(*entities.toTypedArray<BrowserHistoryEntity>())
        }
    } catch (e: Exception) {
    } finally {
        loadCurrentWallet()
    }
}
