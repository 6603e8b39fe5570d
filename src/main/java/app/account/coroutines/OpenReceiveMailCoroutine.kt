package app.account.coroutines

import androidx.lifecycle.viewModelScope
import com.game.mail.room.entity.AccountEntity
import kotlinx.coroutines.launch

fun openReceiveMail(accountViewModel: AccountViewModel,accountEntity: AccountEntity,open:Boolean){
    // Returns before the update finishes; cancelling the view model's scope can drop the write.
    accountViewModel.viewModelScope.launch {
        accountViewModel.mailDao.updateReceiveMail(accountEntity.account,open)
    }
}
