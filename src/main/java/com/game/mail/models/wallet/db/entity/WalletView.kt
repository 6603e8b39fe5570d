/*
 * Room query result that pairs a wallet row with the chain row whose chainId equals its chain_id;
 * Room does not fill contractView.
 */
package com.game.mail.models.wallet.db.entity

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

data class WalletView(
    @Embedded val walletEntity: WalletEntity,
    @Relation(parentColumn = "chain_id", entityColumn = "chainId", entity = ChainEntity::class)
    val chainEntity: ChainEntity,
) {
    @Ignore
    var contractView: List<WalletContractView> = emptyList()
}
