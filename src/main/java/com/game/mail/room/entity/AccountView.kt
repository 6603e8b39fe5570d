package com.game.mail.room.entity

import androidx.room.DatabaseView
import androidx.room.Embedded
import androidx.room.Ignore

/**
 * Because of the left join, mailAccountEntity is null when no uid matches. unReadCount counts
 * unread INBOX mails whose account equals parentAccount.
 */
@DatabaseView("select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID")
class AccountView() {

    @Ignore
    constructor(accountEntity: AccountEntity) : this() {
        this.accountEntity = accountEntity
    }

    @Embedded
    var accountEntity = AccountEntity()

    @Embedded
    var mailAccountEntity: MailAccountEntity? = null

    var unReadCount = 0
    /**
     * Prefers the MailAccountEntity nickname; an empty or missing one falls back to
     * AccountEntity.nickname.
     */
    val nickname: String get() {
        val nick = mailAccountEntity?.accountNickName ?: ""
        if (nick.isEmpty()) {
            return accountEntity.nickname
        }
        return nick
    }

    fun updateAccountEntity(accountEntity: AccountEntity) {
        this.accountEntity = accountEntity
    }

    override fun toString(): String {
        return "AccountView(accountEntity=$accountEntity, unReadCount=$unReadCount)"
    }

}
