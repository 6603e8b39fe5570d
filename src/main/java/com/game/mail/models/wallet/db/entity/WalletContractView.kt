/*
 * A Room query result that pairs a ContractBalanceEntity row with the WalletContractEntity whose
 * contractId matches that row's contract_id.
 */
package com.game.mail.models.wallet.db.entity

import androidx.room.Embedded
import androidx.room.Relation

data class WalletContractView(
    @Embedded
    val contractBalanceEntity: ContractBalanceEntity,
    @Relation(entity = WalletContractEntity::class,parentColumn = "contract_id",entityColumn = "contractId")
    val contractEntity: WalletContractEntity,

)
