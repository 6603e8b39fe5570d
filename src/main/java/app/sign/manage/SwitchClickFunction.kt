/*
 * On a switch toggle, runs SignOpenUpdater for the account inside a liveData builder. The result
 * is observed with SignChangeObserver, tied to the receiver's lifecycle, which must be a
 * SignManagerActivity or the cast throws.
 */
package app.sign.manage

import androidx.lifecycle.liveData
import app.account.coroutines.SignOpenUpdater
import com.game.mail.models.sign.SignManagerActivity
import com.game.mail.room.entity.AccountEntity

class SwitchClickFunction(private val receiver: Any?) : (Int, Boolean, AccountEntity) -> Unit {

    override fun invoke(position: Int, checked: Boolean, accountEntity: AccountEntity) {
        val signManagerActivity = receiver as SignManagerActivity
        val viewModel = signManagerActivity.viewModel
        val accountId = accountEntity.accountId
        liveData<Boolean> { SignOpenUpdater(viewModel, checked, accountId).emit(this) }
                .observe(signManagerActivity, SignChangeObserver(accountEntity, checked, signManagerActivity, position))
    }
}
