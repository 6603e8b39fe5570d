package app.contract

import com.game.mail.room.entity.ContractView

/** The first of these address rows that has its contact stored; null when none has. */
fun List<ContractView>.findContractView(): ContractView? = firstOrNull { it.contractEntity != null }
