package app.contract

import com.game.mail.room.entity.ContractEntity

/** The contact a chooser row stands for, as handed back to the composing screen. */
object ContractKey : (ContractGroupItem) -> ContractEntity {
    override fun invoke(item: ContractGroupItem): ContractEntity = item.contractView
}
