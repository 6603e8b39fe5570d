/*
 * Returns the user id of the current mail account, or 0 when the current account view has no mail
 * account entity.
 */
package com.game.mail.core;

import com.game.mail.room.entity.MailAccountEntity;

import app.res.AccountManager;

public class UidConstant {
    public static long getUid(){
        MailAccountEntity mailAccountEntity = AccountManager.getCurrentAccountView().getMailAccountEntity();
        if(mailAccountEntity != null) return mailAccountEntity.getUid();
        return 0L;
    }
}
