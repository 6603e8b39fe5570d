/*
 * Looks up the contract for a mail address through the view model's DAO and emits the result, null
 * included.
 */
package app.mail.callbacks

import androidx.lifecycle.LiveDataScope
import com.game.mail.room.entity.ContractEntity

suspend fun LiveDataScope<ContractEntity?>.getContractByMailAddressCoroutine(
    viewModel: MailViewModel,
    mailAddress: String
) {
    val contractEntity = viewModel.mailDao.getContractByAddress(mailAddress)
    emit(contractEntity)
}
