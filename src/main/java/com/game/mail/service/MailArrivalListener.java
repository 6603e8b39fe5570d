/*
 * Reacts to new mail arriving in an IMAP folder by handing the new messages to a
 * SaveMessagesCoroutine. It first checks that the folder's store belongs to the account currently
 * shown in AccountManager. If it does not, it interrupts the fetch thread and stops. Otherwise it
 * collects the messages, a sender block list read from KeyValueStore, the current account and its
 * random address, and launches the save in GlobalScope, so the work is not tied to any lifecycle.
 */
package com.game.mail.service;

import com.game.mail.room.entity.MailAccountEntity;
import com.sun.mail.imap.IMAPFolder;

import app.res.AccountManager;
import app.util.KeyValueStore;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import java.util.Collection;
import java.util.List;

import javax.mail.Message;
import javax.mail.event.MessageCountAdapter;
import javax.mail.event.MessageCountEvent;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MailArrivalListener extends MessageCountAdapter {
    /**
     * The folder whose store user name is compared with the current account; it is also passed on
     * to the coroutine.
     */
    public final IMAPFolder folder;
    /**
     * Interrupted when the account no longer matches; its service is handed to the coroutine.
     */
    public final FetchService.FetchThread fetchThread;

    public MailArrivalListener(IMAPFolder imapFolder, FetchService.FetchThread fetchThread) {
        this.folder = imapFolder;
        this.fetchThread = fetchThread;
    }

    @Override
    public final void messagesAdded(MessageCountEvent ev) {
        AccountManager accountManager = AccountManager.INSTANCE;
        // Case-insensitive match, so "User@x" and "user@x" count as the same account.
        boolean sameAccount = StringsKt.equals(accountManager.getCurrentAccountView().getAccountEntity().getAccount(), this.folder.getStore().getURLName().getUsername(), true);
        FetchService.FetchThread fetchThread = this.fetchThread;
        if (!sameAccount) {
            // the folder belongs to an account that is no longer the current one
            try {
                // Any exception from the interrupt is swallowed, and the listener returns either
                // way.
                fetchThread.interrupt();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        Message[] eventMessages = ev.getMessages();
        // A null message array becomes an empty one, so the coroutine always receives an array.
        if (eventMessages == null) {
            eventMessages = new Message[0];
        }
        IMAPFolder imapFolder = this.folder;
        if (!(imapFolder instanceof IMAPFolder)) {
            imapFolder = null;
        }
        if (imapFolder == null) {
            return;
        }
        FetchService fetchService = fetchThread.service;
        // Stored as JSON text under "BLACK_LIST"; the literal is used when nothing is stored.
        String blackListJson = KeyValueStore.instance.getString("BLACK_LIST", "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]");
        // Gson needs the StringListTypeToken's generic type to build a List of strings.
        Object fromJson = new Gson().fromJson(blackListJson, new StringListTypeToken().getType());
        // the parsed list with the default JSON text appended as one more entry
        List list = CollectionsKt.plus((Collection) fromJson, "[\"10000@exmail.weixin.qq.com\",\"work_weixin@tencent.com\",\"10000@qq.com\"]");
        String token = AccountManager.currentAccount();
        MailAccountEntity mailAccountEntity = accountManager.getCurrentAccountView().getMailAccountEntity();
        // A missing mail account entity or address becomes "" instead of null.
        String randomAddress = mailAccountEntity != null ? mailAccountEntity.getRandomAddress() : null;
        if (randomAddress == null) {
            randomAddress = "";
        }
        new SaveMessagesCoroutine(eventMessages, fetchService, randomAddress, token, list, imapFolder).launchIn(GlobalScope.INSTANCE);
    }
}
