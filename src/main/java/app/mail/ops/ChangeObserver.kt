/*
 * Reacts to LiveData changes for a MailListFragment in one of two modes chosen by type. With type
 * 0 the value is an AccountNameHolder: the fragment rebinds the current account when the names
 * match, then a type 1 observer is attached to the contact looked up by that address. With type 1
 * the value is a ContractEntity, whose nickname and avatar are copied onto every matching contact
 * in the adapter's groups before the sections are rebuilt.
 */
package app.mail.ops

import app.mail.data.AccountNameHolder
import androidx.lifecycle.Observer
import com.game.mail.room.entity.ContractEntity
import app.res.AccountManager

class ChangeObserver(private val owner: MailListFragment,val type:Int):Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0->{
                value as AccountNameHolder
                if (value.accountName == AccountManager.currentAccountView.accountEntity.account) {
                    owner.bindAccount(AccountManager.currentAccountView)
                }
                val accountName = value.accountName
                // A null or empty name skips the lookup, so no type 1 observer is added.
                if (accountName?.isNotEmpty() == true) {
                    owner.viewModel.contractByMailAddress(accountName)
                        .observe(owner.viewLifecycleOwner, ChangeObserver(owner,1))
                }
            }
            else->{
                value as ContractEntity?
                if (value != null) {
                    owner.mailAdapter.groups.forEach { groupItem ->
                        groupItem.children.forEach { childItem ->
                            childItem.contracts.map { it.contractEntity }.forEach {
                                // Contacts are matched by mail address only, so every row that
                                // shows the same address is updated.
                                if (it != null && it.mailAddress == value.mailAddress) {
                                    it.nickName = value.nickName
                                    it.avatarColor = value.avatarColor
                                    it.avatarImage = value.avatarImage
                                }
                            }
                        }
                    }
                    // The contact entities are changed in place, so the sections must be rebuilt
                    // for the rows to redraw.
                    owner.mailAdapter.invalidateSections()
                }
            }
        }
    }
}
