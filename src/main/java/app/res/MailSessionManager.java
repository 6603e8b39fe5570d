/*
 * Keeps one process-wide JavaMail Session and Store for the current account, plus a cache of
 * opened folders. createSession builds properties from an AccountEntity, obtains a connected store
 * through getStore, records both and empties the cache. getDefaultSession and getConnectedStore
 * build or reconnect on demand from AccountManager's current account. getFolder maps a local
 * folder name to a server folder and caches it per access mode. getStore, createSession and
 * getTransport share the class lock.
 */
package app.res;

import android.text.TextUtils;

import com.game.mail.room.entity.AccountEntity;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.IMAPStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.util.UtilsKt;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;
import kotlin.text.StringsKt;

public final class MailSessionManager {
    // Requested folder name -> pair of (read-only folder, read-write folder)
    public static final Map folderCache;
    public static final MailSessionManager INSTANCE;
    public static Session session;
    /**
     * Replaced by every successful getStore call, so the most recently connected store is the one
     * kept.
     */
    public static Store store;

    static {
        MailSessionManager mailSessionManager = new MailSessionManager();
        INSTANCE = mailSessionManager;
        folderCache = Collections.synchronizedMap(new LinkedHashMap());
    }

    /**
     * Leading and trailing spaces in the account and password are dropped before connecting. IMAP
     * stores then identify the client with buildImapId. The method returns the same store it was
     * given.
     */
    public final Store connectStore(AccountEntity config, Store targetStore) throws MessagingException {
        targetStore.connect(config.getHost(), config.getPort(), StringsKt.trim(config.getAccount()).toString(), StringsKt.trim(config.getPassword()).toString());
        if (targetStore instanceof IMAPStore) {
            ((IMAPStore) targetStore).id(INSTANCE.buildImapId(config));
        }
        return targetStore;
    }

    /**
     * Creates the session from the current account when none exists yet. Any exception is
     * swallowed and yields null, which callers must handle.
     */
    public static Session getDefaultSession() {
        try {
            Session currentSession = session;
            if (currentSession == null) {
                currentSession = createSession(AccountManager.getCurrentAccountView().getAccountEntity());
            }
            return currentSession;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Covers three cases. With no store yet, one is created and connected through getStore using
     * the default session. A connected store is returned as is. A disconnected one is reconnected
     * in place with the current account. Failures return null.
     */
    public static Store getConnectedStore() {
        try {
            Store currentStore = store;
            if (currentStore == null) {
                return INSTANCE.getStore(AccountManager.getCurrentAccountView().getAccountEntity(), null);
            }
            if (currentStore.isConnected()) {
                return currentStore;
            }
            INSTANCE.connectStore(AccountManager.getCurrentAccountView().getAccountEntity(), currentStore);
            return currentStore;
        } catch (Exception e) {
            return null;
        }
    }

    public static synchronized Store getStore(AccountEntity config, Session targetSession) {
        try {
            UiUtils.requireNonNull("getStore:" + config);
            // Without a session, getDefaultSession may run createSession, which re-enters this
            // method with a session. The class lock is reentrant, so this nested call does not
            // block.
            if (targetSession == null) {
                targetSession = INSTANCE.getDefaultSession();
            }
            // The protocol type is lower-cased with Locale.ROOT, so "IMAP" asks for the "imap"
            // provider whatever the device locale. A missing session or provider ends in "Store is
            // null".
            Store newStore = targetSession != null ? targetSession.getStore(config.getProtocolType().toLowerCase(Locale.ROOT)) : null;
            if (newStore == null) {
                throw new Exception("Store is null");
            }
            MailSessionManager mailSessionManager = INSTANCE;
            mailSessionManager.connectStore(config, newStore);
            store = newStore;
            return newStore;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns a fresh map on every call, in the insertion order name, version, support-email. The
     * account is sent untrimmed, unlike in connectStore.
     */
    public final Map<String, String> buildImapId(AccountEntity config) {
        Map<String, String> linkedHashMap = new LinkedHashMap<String, String>();
        linkedHashMap.put("name", "game");
        linkedHashMap.put("version", "1.1.7");
        linkedHashMap.put("support-email", config.getAccount());
        return linkedHashMap;
    }

    public static synchronized Session createSession(AccountEntity config) {
        Intrinsics.checkNotNullParameter(config, "config");
        UiUtils.requireNonNull("getSession:" + config);
        Properties properties = new Properties();
        boolean smtpHostEmpty = TextUtils.isEmpty(config.getSmtpHost());
        // SMTP properties are added only when both host and port are set; a port of 0 counts as
        // unset.
        if (!smtpHostEmpty && config.getSmtpPort() != 0) {
            properties.put("mail.smtp.auth", Boolean.TRUE);
            properties.put("mail.smtp.host", config.getSmtpHost());
            properties.put("mail.smtp.port", Integer.valueOf(config.getSmtpPort()));
            properties.put("mail.smtp.ssl.enable", config.getSmtpIsSSL());
        }
        if (!TextUtils.isEmpty(config.getHost()) && config.getPort() != 0) {
            // This is an exact, case-sensitive match: only "IMAP" gets the imap properties, and
            // any other type, including "imap", gets the pop3 ones. Partial fetch is turned off
            // for both imap and imaps.
            if (Intrinsics.areEqual(config.getProtocolType(), "IMAP")) {
                properties.put("mail.imap.auth", Boolean.TRUE);
                properties.put("mail.imap.host", config.getHost());
                properties.put("mail.imap.port", Integer.valueOf(config.getPort()));
                properties.put("mail.imap.ssl.enable", Boolean.valueOf(config.isSSL()));
                properties.setProperty("mail.imap.partialfetch", "false");
                properties.setProperty("mail.imaps.partialfetch", "false");
            } else {
                properties.put("mail.pop3.auth", Boolean.TRUE);
                properties.put("mail.pop3.host", config.getHost());
                properties.put("mail.pop3.port", Integer.valueOf(config.getPort()));
                properties.put("mail.pop3.ssl.enable", Boolean.valueOf(config.isSSL()));
            }
        }
        Intrinsics.checkNotNullExpressionValue(properties.toString(), "properties.toString()");
        Session sessionInstance = Session.getInstance(properties);
        MailSessionManager mailSessionManager = INSTANCE;
        // The session is recorded only after getStore has connected, so a connect failure leaves
        // the previous session in place.
        store = mailSessionManager.getStore(config, sessionInstance);
        session = sessionInstance;
        // Cached folders came from the previous store, so they are dropped along with it.
        folderCache.clear();
        Intrinsics.checkNotNullExpressionValue(sessionInstance, "session");
        return sessionInstance;
    }

    public static Folder getFolder(String folderName, int mode) {
        try {
            String actualName;
            Intrinsics.checkNotNullParameter(folderName, "name");
            Pair resultPair = (Pair) folderCache.get(folderName);
            if (resultPair != null) {
                Folder readWriteFolder = (Folder) resultPair.getSecond();
                // Modes follow Folder.READ_ONLY (1) and READ_WRITE (2). For mode 1, a cached
                // read-write folder is accepted when no read-only one exists, and it is reopened
                // with mode 2. Mode 2 only uses the second slot. Any miss falls through to a fresh
                // lookup.
                if (mode == 1) {
                    Folder readOnlyFolder = (Folder) resultPair.getFirst();
                    if (readOnlyFolder != null) {
                        UtilsKt.openFolder(readOnlyFolder, 1);
                        return readOnlyFolder;
                    }
                    if (readWriteFolder != null) {
                        UtilsKt.openFolder(readWriteFolder, 2);
                        return readWriteFolder;
                    }
                } else if (mode == 2 && readWriteFolder != null) {
                    UtilsKt.openFolder(readWriteFolder, 2);
                    return readWriteFolder;
                }
            }
            AccountEntity accountEntity = AccountManager.getCurrentAccountView().getAccountEntity();
            // Map the requested local folder name to the matching folder on the server
            if (Intrinsics.areEqual(accountEntity.getProtocolType(), "POP3")) {
                actualName = FolderNames.names.get(0);
            } else if (FolderNames.serverFolders.isEmpty()) {
                actualName = folderName;
            } else {
                List<String> list = FolderNames.names;
                // Each of the first five local names is matched case-insensitively by keywords
                // against the server list. The loop keeps overwriting, so the last match wins, and
                // "INBOX" is the fallback. With ["INBOX", "Sent Items", "Sent Archive"], the
                // second name resolves to "Sent Archive".
                if (Intrinsics.areEqual(folderName, list.get(0))) {
                    actualName = "INBOX";
                    Iterator it = FolderNames.serverFolders.iterator();
                    while (it.hasNext()) {
                        String serverName = (String) it.next();
                        if (StringsKt.contains(serverName, "INBOX", true)) {
                            actualName = serverName;
                        }
                    }
                } else if (Intrinsics.areEqual(folderName, list.get(1))) {
                    actualName = "INBOX";
                    for (String serverName : (ArrayList<String>) FolderNames.serverFolders) {
                        if (StringsKt.contains(serverName, "Sent", true) || StringsKt.contains(serverName, "已发", true) || StringsKt.contains(serverName, "发送", true)) {
                            actualName = serverName;
                        }
                    }
                } else if (Intrinsics.areEqual(folderName, list.get(2))) {
                    actualName = "INBOX";
                    for (String serverName : (ArrayList<String>) FolderNames.serverFolders) {
                        if (StringsKt.contains(serverName, "草稿", true) || StringsKt.contains(serverName, "Draft", true)) {
                            actualName = serverName;
                        }
                    }
                } else if (Intrinsics.areEqual(folderName, list.get(3))) {
                    actualName = "INBOX";
                    for (String serverName : (ArrayList<String>) FolderNames.serverFolders) {
                        if (StringsKt.contains(serverName, "删除", true) || StringsKt.contains(serverName, "Deleted", true)) {
                            actualName = serverName;
                        }
                    }
                } else if (Intrinsics.areEqual(folderName, list.get(4))) {
                    actualName = "INBOX";
                    for (String serverName : (ArrayList<String>) FolderNames.serverFolders) {
                        if (StringsKt.contains(serverName, "垃圾", true) || StringsKt.contains(serverName, "Junk", true) || StringsKt.contains(serverName, "Trash", true) || StringsKt.contains(serverName, "Spam", true)) {
                            actualName = serverName;
                        }
                    }
                } else {
                    actualName = "INBOX";
                }
            }
            UiUtils.requireNonNull("getFolder :请求的是文件夹:" + folderName + " 真实的文件夹是 " + actualName);
            Store connectedStore = getConnectedStore();
            // With no connected store the folder is null, and that null is still cached and
            // returned.
            Folder folder = connectedStore != null ? connectedStore.getFolder(actualName) : null;
            if (folder != null) {
                UtilsKt.openFolder(folder, mode);
            }
            if (folder instanceof IMAPFolder) {
                ((IMAPFolder) folder).doCommand(protocol -> protocol.id(INSTANCE.buildImapId(accountEntity)));
            }
            // Only this mode's slot is replaced, and the other slot of an existing pair is kept.
            // Mode 1 fills the first slot, and any other mode fills the second.
            if (resultPair != null) {
                folderCache.put(folderName, mode == 1 ? new Pair(folder, resultPair.getSecond()) : new Pair(resultPair.getFirst(), folder));
            } else {
                folderCache.put(folderName, mode == 1 ? new Pair(folder, null) : new Pair(null, folder));
            }
            return folder;
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Connects through the shared default session, not one built from config, but uses config's
     * SMTP host, port and trimmed credentials. A missing session or transport throws "Transport is
     * null".
     */
    public static synchronized Transport getTransport(AccountEntity config) throws Exception {
        Transport transport;
        UiUtils.requireNonNull("getTransport:" + config);
        Session defaultSession = getDefaultSession();
        if (defaultSession != null) {
            transport = defaultSession.getTransport("smtp");
        } else {
            transport = null;
        }
        if (transport == null) {
            throw new Exception("Transport is null");
        }
        transport.connect(config.getSmtpHost(), config.getSmtpPort(), StringsKt.trim(config.getAccount()).toString(), StringsKt.trim(config.getPassword()).toString());
        return transport;
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so no throws clause is needed. The
        // cast is erased at run time, so the original throwable propagates unchanged. The return
        // type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
