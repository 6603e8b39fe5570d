/*
 * Declares the Room data access interface for the mail store, covering MailEntity,
 * AttachmentEntity, ContractEntity, MailContractCrossEntity, account, search-history, order and
 * step tables plus the AccountView and ContractView views. Room generates the implementation.
 * Methods taking a Continuation are suspend calls, the LiveData method is observed, and the rest
 * run on the caller's thread. Most mail and contract statements are scoped by an account string,
 * and many mail-list queries hide rows whose delayedOperation is nonzero. The nested helper class
 * supplies default arguments, mainly filling the account from AccountManager.currentAccount().
 */
package app.mail.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.res.AccountManager;
import app.res.FolderNames;

import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.GoogleOrderEntity;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailContractCrossEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;
import com.game.mail.room.entity.SearchHistoryEntity;
import com.game.mail.room.entity.StepEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * Room checks each query string against the schema at build time, so renaming an entity column
 * breaks these strings during compilation rather than at run time.
 */
@Dao
public interface MailDao {

    @Insert
    List<Long> insertMails(MailEntity... mails);

    /**
     * IGNORE skips a row that breaks a unique or key constraint and returns -1 instead of a row
     * id, so a caller can tell a new contract from an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertContract(ContractEntity contract);

    /**
     * Matches by the entity's primary key and overwrites every column. Returns the number of rows
     * changed, which is 0 when no row has that key.
     */
    @Update
    int updateMail(MailEntity mailEntity);

    @Insert
    List<Long> insertAttachments(List<AttachmentEntity> attachments);


    /**
     * From Java a suspend function shows as an Object return plus a Continuation; the Object is
     * either the result or the coroutine suspension marker.
     */
    @Query("select * from ContractEntity where account=:account")
    Object getContractsByAccount(String account, Continuation<? super List<ContractEntity>> $completion);

    /**
     * Returns null when nothing matches. If several rows share the address and account, only the
     * first row read is returned.
     */
    @Query("select * from ContractEntity where mailAddress=:mailAddress and account =:account")
    ContractEntity getContractByAddress(String mailAddress, String account);

    @Query("select * from MailEntity where mailId=:mailId and account=:account")
    MailEntity getMailById(long mailId, String account);

    /**
     * An empty mailIds list becomes an empty IN list, which SQLite accepts and which matches no
     * row, so the result is empty.
     */
    @Query("select * from MailEntity where mailId in (:mailIds) and account=:account order by receivedDate DESC")
    Object getMailsByIds(List<Long> mailIds, String account, Continuation<? super List<MailEntity>> $completion);

    /**
     * Deletes by id alone, with no account filter, and touches only MailEntity; attachment and
     * cross rows have their own delete methods here.
     */
    @Query("delete from MailEntity where mailId in (:mailIds)")
    int deleteMailsByIds(List<Long> mailIds);

    /**
     * SQLite resolves aliases case-insensitively, so m/M and c/C name the same tables. The left
     * joins can give one row per attachment or contract of a mail, and DISTINCT over M.* folds
     * them back to one row per mail. The keyword is a substring test: "inv" matches "Invoice"
     * under SQLite's ASCII case-insensitive LIKE, and % or _ in the keyword act as wildcards.
     */
    @Transaction
    @Query(
            "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId" +
                    " left join ContractView as C on m.mailId=c.mailId " +
                    "where m.subject like '%'||:keyword||'%' and m.account=:account and m.folderName in (:folders) and m.delayedOperation=0 order by M.receivedDate DESC"
    )
    List<MailDetailInfo> searchMailsByKeyword(String keyword, List<String> folders, String account);

    /**
     * Of the given ids, returns only the newest mail that lies in one of the folders, or null.
     * Example: ids [3, 7], where 7 is newer but sits in an unlisted folder, yields mail 3.
     */
    @Query("select * from MailEntity where mailId in (:mailIds) and account=:account and folderName in (:folders) order by receivedDate DESC limit 1")
    MailEntity getLatestMail(List<Long> mailIds, List<String> folders, String account);

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and c.mailAddress=:fromAddress and c.type= '1' and m.delayedOperation=0 order by M.receivedDate DESC")
    List<MailDetailInfo> getMailsFromAddress(String account, String fromAddress);

    /**
     * No account filter. Rows are limited only by the three IN lists, and an empty list in any of
     * them returns nothing.
     */
    @Query("select * from AttachmentEntity where mailId in (:mailIds) and extensionName in (:extensionName) and folderName in (:folders) order by receivedDate DESC")
    List<AttachmentEntity> getAttachmentsByMailIds(List<String> extensionName, List<String> folders, List<Long> mailIds);

    /**
     * Targets a mail by server uid inside one folder and account, not by local mailId, so the same
     * uid in another folder is left alone.
     */
    @Query("update MailEntity set isReaded=:readed,isFavorite=:favorite,messageNum=:messageNumber where uid=:uid and folderName=:folderName and account=:account")
    int updateMailFlags(boolean readed, boolean favorite, int messageNumber, long uid, String folderName, String account);

    /**
     * Ids that belong to another account are skipped and not counted in the returned row count.
     */
    @Query("update MailEntity set isReaded=:read where mailId in (:mailIds) and account=:account")
    int updateMailReadStatus(boolean read, List<Long> mailIds, String account);

    @Query("update MailEntity set isFavorite=:favorite where mailId in(:mailIds) and account=:account")
    int updateMailFavorite(boolean favorite, List<Long> mailIds, String account);

    /**
     * Changes only MailEntity.folderName. Folder-filtered attachment queries read
     * AttachmentEntity.folderName, which only updateAttachmentFolder changes.
     */
    @Query("update MailEntity set folderName=:folder where mailId in (:mailIds) and account=:account")
    int updateMailFolder(String folder, List<Long> mailIds, String account);

    /**
     * Uses the same read, folder, account and delayedOperation=0 filters as countReadMails, so
     * that count matches this list's length.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.isReaded=:read and m.folderName =:folderName and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC")
    List<MailDetailInfo> getMailDetailsByReadStatus(boolean read, String folderName, String account);

    /**
     * Drafts are found by the literal folder 'FOLDER_LOCAL_DRAFT' and sorted by sentDate. Rows
     * with a nonzero delayedOperation are not hidden here.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_LOCAL_DRAFT' order by M.sentDate DESC")
    Object getDraftMailDetails(String account, Continuation<? super List<MailDetailInfo>> $completion);

    /**
     * Not limited to a folder: star=true gives starred mails from every folder of the account, and
     * star=false gives all unstarred ones.
     */
    @Transaction
    @Query(
            "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId" +
                    " left join ContractView as C on m.mailId=c.mailId " +
                    "where m.isFavorite=:star and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC"
    )
    List<MailDetailInfo> getFavoriteMails(boolean star, String account);

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName=:folder and m.delayedOperation=0 order by M.receivedDate DESC")
    List<MailDetailInfo> getMailDetailsInFolder(String folder, String account);

    /**
     * Every filter is a list, and an empty ids, folders or delayedOperation list makes its IN test
     * false and the result empty. getMailDetailsByIdsDefault supplies folders and delayedOperation
     * when they are omitted.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName in (:folders) and m.mailId in (:ids) and m.delayedOperation in (:delayedOperation) order by M.receivedDate DESC")
    Object getMailsDetailsByIds(List<Long> ids, List<String> folders, List<Integer> delayedOperation, String account, Continuation<? super List<MailDetailInfo>> $completion);

    /**
     * Returns the same rows as observeSendingMails, but reads them once instead of observing them.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC")
    Object getSendingMailDetails(String account, Continuation<? super List<MailDetailInfo>> $completion);

    /**
     * With a LiveData return, Room runs the query off the main thread and runs it again whenever a
     * table it reads is written, pushing the new list to observers.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC")
    LiveData<List<MailDetailInfo>> observeSendingMails(String account);

    /**
     * The raw Continuation leaves the result type undeclared. Only mails whose delayedOperation
     * equals the argument exactly are returned.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.delayedOperation=:delayedOperation order by M.receivedDate DESC")
    Object getMailDetailsByDelayedOperation(String account, int delayedOperation, Continuation continuation);

    /**
     * Applies regardless of account. Setting 0 lets the mails show again in lists that require
     * delayedOperation=0, while any nonzero value moves them to getDelayedMailDetails.
     */
    @Query("update MailEntity set delayedOperation=:delayedOperation where mailId in(:mailIds)")
    Object updateDelayedOperation(List<Long> mailIds, int delayedOperation, Continuation<? super Integer> $completion);

    /**
     * SQLite column names are case-insensitive, so nickName here and nickname in
     * updateContractNicknameAndDate write the same column.
     */
    @Query("update ContractEntity set lastMailDate=:date,nickName=:nickname where mailAddress = :mailAddress and account =:account ")
    int updateContractLastMail(String nickname, String mailAddress, long date, String account);


    @Query("select contractId from ContractEntity where account=:account")
    Object getContractIdsByAccount(String account, Continuation<? super List<Long>> $completion);

    /**
     * Counts every mail in the folder, including those with a pending delayedOperation, which
     * countReadMails leaves out.
     */
    @Query("select count(mailId) from MailEntity where folderName=:folder and account=:account")
    int countMailsInFolder(String folder, String account);

    @Query("select count(mailId) from MailEntity where isReaded=:read and folderName=:folder and account=:account and delayedOperation=0")
    int countReadMails(boolean read, String folder, String account);

    /**
     * Orders are not scoped by account. purchaseToken is the key that deleteGoogleOrders uses to
     * remove them.
     */
    @Query("select * from GoogleOrderEntity")
    Object getAllGoogleOrders(Continuation<? super List<GoogleOrderEntity>> $completion);

    /**
     * IGNORE makes recording an order that already exists a no-op that returns -1, so the same
     * purchase can be passed more than once.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertGoogleOrder(GoogleOrderEntity googleOrder);

    @Query("delete from GoogleOrderEntity where purchaseToken in (:tokens)")
    int deleteGoogleOrders(List<String> tokens);

    /**
     * A link that is already present is skipped and reported as -1 in its slot of the returned
     * list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertMailContracts(MailContractCrossEntity... contract);

    @Query("select * from MailContractCrossEntity where mailId in (:mailIds)")
    List<MailContractCrossEntity> getMailContractsByMailIds(List<Long> mailIds);

    @Query("delete from MailContractCrossEntity where mailId in (:mailIds)")
    Object deleteMailContractsByMailIds(List<Long> mailIds, Continuation<? super Integer> $completion);

    /**
     * Uses OR, not AND: a link is deleted if either its mail or its contract is listed. Example:
     * mailIds [1] and contractIds [9] remove both link (1,4) and link (2,9). An empty list on one
     * side only turns that side off.
     */
    @Query("delete from MailContractCrossEntity where mailId in (:mailIds) or contractId in (:contractIds)")
    Object deleteMailContracts(List<Long> mailIds, List<Long> contractIds, Continuation<? super Integer> $completion);

    /**
     * Uids with no local row are simply absent, so the result can be shorter than ids and comes in
     * receivedDate order, not input order.
     */
    @Query("select mailId from MailEntity where uid in (:ids) and folderName=:folderName and account=:account order by receivedDate DESC")
    List<Long> getMailIdsByUids(List<Long> ids, String folderName, String account);

    @Query("select uid from MailEntity where folderName=:folder and account=:account")
    List<Long> getMailUidsInFolder(String folder, String account);

    @Query("select min(uid) from MailEntity where folderName=:folder and account=:account")
    long getMinMailUid(String folder, String account);

    @Query("select mailId from MailEntity where account=:account")
    Object getMailIdsByAccount(String account, Continuation<? super List<Long>> $completion);

    /**
     * Removes only MailEntity rows. The account's attachments and contracts are removed by
     * deleteAttachmentsByAccount and deleteContractsByAccount.
     */
    @Query("delete from MailEntity where account=:account")
    Object deleteMailsByAccount(String account, Continuation<? super Integer> $completion);


    /**
     * type=1 is the same link type that searchSenderMailIds and getMailsFromAddress filter on.
     */
    @Query("select contractId from MailContractCrossEntity where mailId=:mailId and type=1")
    long getContractIdByMail(long mailId);


    /**
     * With a single-object return, Room gives the first row, or null when the mail is not in this
     * account.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.mailId=:mailId order by M.receivedDate DESC")
    Object getMailDetail(long mailId, String account, Continuation<? super MailDetailInfo> $completion);

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so no column value of
     * the old row survives.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertMailAccount(MailAccountEntity account, Continuation<? super Long> $completion);

    /**
     * The switch is stored as an int, not a boolean, and written exactly as passed;
     * updateSafeSwitch follows the same convention.
     */
    @Query("update MailAccountEntity set longSwitch=:open where uid=:uid")
    Object updateLongSwitch(int open, long uid, Continuation<? super Integer> $completion);

    @Query("select * from MailAccountEntity")
    List<MailAccountEntity> getAllMailAccounts();

    @Query("update MailAccountEntity set mobile=:mobile,countryCode=:countryCode where uid=:uid")
    Object updateMobile(long uid, String mobile, String countryCode, Continuation<? super Integer> $completion);

    @Query("update MailAccountEntity set isReadWelcomeMail=:isRead where uid=:uid")
    Object updateReadWelcomeMail(long uid, boolean isRead, Continuation<? super Integer> $completion);

    @Query("delete from MailAccountEntity where uid=:uid")
    int deleteMailAccount(long uid);

    @Query("select * from MailAccountEntity where uid=:uid")
    Object getMailAccount(long uid, Continuation<? super MailAccountEntity> $completion);

    /**
     * Matches either mailAddress or mainMailAddress. If two rows qualify, only the first row read
     * is returned.
     */
    @Query("select * from MailAccountEntity where mailAddress=:mailAddress or mainMailAddress=:mailAddress")
    Object getMailAccountByAddress(String mailAddress, Continuation<? super MailAccountEntity> $completion);

    @Query("select uid from MailAccountEntity")
    Object getAllMailAccountUids(Continuation<? super List<Long>> $completion);

    @Query("update MailAccountEntity set safeSwitch=:open where uid=:uid")
    Object updateSafeSwitch(int open, long uid, Continuation<? super Integer> $completion);

    @Query("select distinct mailId from MailContractCrossEntity where contractId=:contractId")
    List<Long> getMailIdsByContract(long contractId);

    /**
     * Returns the account with the latest loginDate, or null when the view has no rows.
     */
    @Query("select * from AccountView order by loginDate desc limit 1")
    AccountView getLatestAccountView();

    @Query("select * from AccountView where accountId = :accountId")
    Object getAccountViewById(long accountId, Continuation<? super AccountView> continuation);

    @Query("select * from AccountView where isReceiveMail = :isReceiveMail")
    Object getReceivingAccountViews(boolean isReceiveMail, Continuation<? super List<AccountView>> continuation);

    @Query("select * from AccountView")
    Object getAllAccountViews(Continuation<? super List<AccountView>> continuation);

    @Query("select * from AccountView where account=:account")
    AccountView getAccountViewByAccount(String account);

    @Query("select * from AccountView where gameUID=:gameUID")
    AccountView getAccountViewByGameUid(long gameUID);

    /**
     * REPLACE removes any existing row with the same key before inserting. The suspend call
     * completes with Unit.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertAccount(AccountEntity account, Continuation<? super Unit> $completion);

    @Query("select * from AccountEntity where gameUID=:gameUID")
    AccountEntity getAccountByGameUid(long gameUID);


    @Query("update AccountEntity set signOpen=:open where accountId = :accountId")
    Object updateSignOpen(boolean open, long accountId, Continuation<? super Integer> $completion);

    @Query("update AccountEntity set sign=:sign,changeSign=:changeSign where accountId = :accountId")
    Object updateAccountSign(String sign, long accountId, boolean changeSign, Continuation<? super Integer> $completion);


    @Query("update AccountEntity set nickname=:nickname where accountId = :accountId")
    Object updateAccountNickname(String nickname, long accountId, Continuation<? super Integer> $completion);

    /**
     * Keyed by the account string, unlike the neighbouring account updates that key by accountId.
     * The raw Continuation leaves the result type undeclared.
     */
    @Query("update AccountEntity set avatarColor=:color,avatarImage=:avatarPath  where account = :account")
    Object updateAccountAvatar(
            int color,
            String account,
            String avatarPath,
            Continuation $completion
    );

    @Query("update AccountEntity set isReceiveMail=:open where account = :account")
    int updateReceiveMail(String account, boolean open);

    @Query("delete from AccountEntity where accountId=:accountId")
    int deleteAccount(long accountId);


    @Query("select * from ContractEntity where account =:account and contractId=:id ")
    Object getContractById(long id, String account, Continuation<? super ContractEntity> continuation);


    /**
     * count=5 gives the five contracts with the latest lastMailDate. SQLite treats a negative
     * LIMIT as no limit and returns nothing for 0.
     */
    @Query("select * from ContractEntity where account =:account order by lastMailDate DESC limit :count")
    Object getRecentContracts(int count, String account, Continuation<? super List<ContractEntity>> continuation);


    /**
     * Rewrites the body-derived columns in one statement. searchMailsByAbstract searches
     * abstractStr, and getMailsWithAttachments reads containsAttachments.
     */
    @Query("update MailEntity set content=:content,abstractStr=:abstractStr,containsAttachments=:containsAttachments,json=:json where mailId=:mailId and account=:account")
    int updateMailContent(String content, String abstractStr, boolean containsAttachments,
                          String json, long mailId, String account);

    @Query("delete from AttachmentEntity where account=:account")
    int deleteAttachmentsByAccount(String account);

    @Query("delete from AttachmentEntity where mailId in (:mailIds)")
    int deleteAttachmentsByMailIds(List<Long> mailIds);

    /**
     * Keeps AttachmentEntity.folderName in step with updateMailFolder for the folder-filtered
     * attachment lists below.
     */
    @Query("update AttachmentEntity set folderName=:folder where mailId in (:mailIds) and account=:account")
    int updateAttachmentFolder(String folder, List<Long> mailIds, String account);

    /**
     * Filters by account, whereas getMailAttachmentsByExtensions filters by mail ids instead.
     */
    @Query("select * from AttachmentEntity where extensionName in (:extensionName) and folderName in (:folders) and account=:account order by receivedDate DESC")
    List<AttachmentEntity> getAttachmentsByExtensions(List<String> extensionName, List<String> folders, String account);

    @Query("select * from AttachmentEntity where mailId in (:mailIds) and extensionName in (:extensionName) and folderName in (:folders) order by receivedDate DESC")
    List<AttachmentEntity> getMailAttachmentsByExtensions(List<String> extensionName, List<String> folders, List<Long> mailIds);

    /**
     * With an empty extension list, NOT IN () is true for every row, so all attachments in the
     * folders come back. The IN queries return nothing for an empty list.
     */
    @Query("select * from AttachmentEntity where extensionName not in (:extensionName) and folderName in (:folders) and account=:account order by receivedDate DESC")
    List<AttachmentEntity> getAttachmentsExcludingExtensions(List<String> extensionName, List<String> folders, String account);

    @Query("select * from AttachmentEntity where attachmentId=:attachmentId ")
    Object getAttachmentById(long attachmentId, Continuation<? super AttachmentEntity> $completion);

    /**
     * Keyed by attachmentId only. It records where the attachment's file is stored.
     */
    @Query("update AttachmentEntity set filePath=:filePath where attachmentId=:id")
    int updateAttachmentPath(long id, String filePath);

    /**
     * Filters on the stored containsAttachments flag, not on the joined AttachmentEntity rows.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.containsAttachments=:haveAttachment and m.folderName in (:folders) and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC")
    List<MailDetailInfo> getMailsWithAttachments(List<String> folders, boolean haveAttachment, String account);

    /**
     * The inverse of the delayedOperation=0 filter: every mail of the account with any pending
     * delayed operation, from any folder.
     */
    @Transaction
    @Query(
            "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId" +
                    " left join ContractView as C on m.mailId=c.mailId " +
                    "where m.account=:account and m.delayedOperation!=0 order by M.receivedDate DESC"
    )
    Object getDelayedMailDetails(String account, Continuation<? super List<MailDetailInfo>> $completion);

    /**
     * Searches abstractStr instead of subject. A null keyword makes the concatenated pattern null,
     * so nothing matches, while an empty keyword matches every non-null abstract.
     */
    @Transaction
    @Query(
            "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId" +
                    " left join ContractView as C on m.mailId=c.mailId " +
                    "where m.account=:account and m.delayedOperation=0 and M.folderName in (:searchFolders) and M.abstractStr like '%'||:keyword||'%' order by M.receivedDate DESC"
    )
    Object searchMailsByAbstract(
            String account,
            List<String> searchFolders,
            String keyword,
            Continuation<? super List<MailDetailInfo>> $completion
    );

    @Query("select * from ContractEntity where account=:account and showInIm=:showInIm")
    Object getContractsInIm(boolean showInIm, String account, Continuation<? super List<ContractEntity>> $completion);

    /**
     * Parameter order differs from updateAccountAvatar: here avatarPath comes before account.
     */
    @Query("update ContractEntity set avatarColor=:color,avatarImage=:avatarPath  where account = :account and mailAddress=:mailAddress")
    Object updateContractAvatar(
            int color,
            String avatarPath,
            String account,
            String mailAddress,
            Continuation<? super Integer> $completion
    );



    /**
     * When a new history row clashes on a key, REPLACE swaps in the new row, and with it the new
     * searchDatetime that getSearchHistory sorts by.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertSearchHistory(SearchHistoryEntity history, Continuation<? super Long> $completion);

    @Query("select * from SearchHistoryEntity where account = :account order by searchDatetime DESC")
    Object getSearchHistory(String account, Continuation<? super List<SearchHistoryEntity>> $completion);

    @Query("delete from SearchHistoryEntity where keyword=:keyword and account = :account")
    Object deleteSearchHistory(String keyword, String account, Continuation<? super Integer> $completion);


    @Query("delete from ContractEntity where account=:account")
    int deleteContractsByAccount(String account);

    @Query("update ContractEntity set nickname=:nickname,lastMailDate = :date where mailAddress = :mailAddress and account =:account ")
    int updateContractNicknameAndDate(String nickname, String mailAddress, long date, String account);

    @Query("update ContractEntity set nickName=:nickname where mailAddress = :mailAddress and account =:account ")
    int updateContractNickname( String nickname, String mailAddress, String account);

    /**
     * Sets all four columns at once, so callers must pass the current values of flags they do not
     * mean to change. The three single-flag updates below each touch one column.
     */
    @Query("update ContractEntity set showInIm =:showInIm,isStar=:star,isTop=:top,imIsNotification =:isNotify where contractId = :contractId")
    Object updateContractFlags(
            long contractId,
            boolean showInIm,
            boolean star,
            boolean top,
            boolean isNotify,
            Continuation<? super Integer> $completion
    );

    @Query("update ContractEntity set isStar =:star where contractId = :contractId")
    Object updateContractStar(long contractId, boolean star, Continuation<? super Integer> $completion);

    @Query("update ContractEntity set isTop =:top where contractId = :contractId")
    Object updateContractTop(long contractId, boolean top, Continuation<? super Integer> $completion);

    @Query("update ContractEntity set imIsNotification =:isNotify where contractId = :contractId")
    Object updateContractNotification(long contractId, boolean isNotify, Continuation<? super Integer> $completion);

    /**
     * Room stores booleans as integers 0 and 1, so isStar=1 selects starred rows. The return is a
     * raw List.
     */
    @Query("select * from ContractEntity where account=:account and isStar=1")

    List getStarredContracts(String account);

    @Insert
    List<Long> insertSteps(List<StepEntity> steps);

    /**
     * The range is half-open: with todayStart 1000 and todayEnd 2000, a row at 1000 or 1999 is
     * included and one at 2000 is not, so adjacent windows never share a row.
     */
    @Query("select * from StepEntity where insertTimestamp >= :todayStart and insertTimestamp < :todayEnd order by insertTimestamp")
    List<StepEntity> getTodaySteps(long todayStart, long todayEnd);

    /**
     * Returns at most one row with that exact stepCount in the window, or null.
     */
    @Query("select * from StepEntity where stepCount =:step and insertTimestamp >= :start and insertTimestamp < :end limit 1")
    StepEntity getStepByCountAndTime(int step, long start, long end);

    /**
     * Updates by mailId alone, with no account filter.
     */
    @Query("update MailEntity set json=:json where mailId =:mailId")
    Object updateMailJson(long mailId, String json, Continuation<? super Integer> $completion);

    /**
     * Ranks contracts by their number of mail links across all accounts. Example: contract 5
     * linked to three mails and contract 9 to one gives [5, 9].
     */
    @Query("select contractId from MailContractCrossEntity group by contractId order by count(contractId) DESC")
    Object getContractIdsByFrequency(Continuation<? super List<Long>> $completion);

    /**
     * Keyed by messageID with no folder filter, so every row of the account carrying that
     * messageID gets the same flags and messageNum.
     */
    @Query("update MailEntity set messageNum=:messageNumber,isReaded=:isReaded,isFavorite=:isFavorite where messageID=:messageID and account=:account")
    int updateMessageFlags(String messageID, int messageNumber, boolean isReaded, boolean isFavorite, String account);

    /**
     * Matches the keyword as a substring of either the nickname or the address among type 1 rows.
     * DISTINCT drops repeats when a mail has several matching rows.
     */
    @Query("select DISTINCT mailId from ContractView  where( nickName like '%'||:keyword||'%' or mailAddress like '%'||:keyword||'%' )and account =:account and type = 1 ")
    List<Long> searchSenderMailIds(String keyword, String account);

    /**
     * The parentheses around the OR keep the account and type tests applying to both name and
     * address matches.
     */
    @Query("select DISTINCT mailId from ContractView  where (nickName like '%'||:keyword||'%' or mailAddress like '%'||:keyword||'%')and account =:account and (type  = 3 or type= 2 ) ")
    List<Long> searchContactMailIds(String keyword, String account);


    @Query("select * from MailEntity where uid=:uid and folderName=:folderName and account=:account")
    MailEntity getMailByUid(long uid, String folderName, String account);

    // Default-argument helpers: omitted accounts resolve to the current account.
    final class MailRepositoryCompanion {
        /**
         * Ignores account, i and obj and passes AccountManager.currentAccount(), so an account
         * given here has no effect. The other single-purpose helpers below follow the same
         * pattern.
         */
        public static Object getRecentContractsDefault(
                MailDao $this,
                int count,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            return $this.getRecentContracts(count, AccountManager.currentAccount(), continuation);
        }

        public static Object getContractByIdDefault(
                MailDao $this,
                long id,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            return $this.getContractById(id, AccountManager.currentAccount(), continuation);
        }

        public static ContractEntity getContractByAddressDefault(
                MailDao $this,
                String mailAddress,
                String account,
                int i,
                Object obj
        ) {
            return $this.getContractByAddress(mailAddress, AccountManager.currentAccount());
        }

        public static Object getContractsByAccountDefault(
                MailDao $this,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            return $this.getContractsByAccount(AccountManager.currentAccount(), continuation);
        }

        public static List getMailUidsInFolderDefault(
                MailDao $this,
                String folder,
                String account,
                int i,
                Object obj
        ) {
            return $this.getMailUidsInFolder(folder, AccountManager.currentAccount());
        }

        public static MailEntity getMailByIdDefault(
                MailDao $this,
                long mailId,
                String account,
                int i,
                Object obj
        ) {
            return $this.getMailById(mailId, AccountManager.currentAccount());
        }

        public static Object getMailDetailDefault(
                MailDao $this,
                long mailId,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            return $this.getMailDetail(mailId, AccountManager.currentAccount(), continuation);
        }

        public static List getMailDetailsInFolderDefault(
                MailDao $this,
                String folder,
                String account,
                int i,
                Object obj
        ) {
            return $this.getMailDetailsInFolder(folder, AccountManager.currentAccount());
        }

        public static Object getDraftMailDetailsDefault(
                MailDao $this,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            return $this.getDraftMailDetails(AccountManager.currentAccount(), continuation);
        }

        /**
         * Only account is replaced. favorite and mailIds pass through unchanged.
         */
        public static int updateMailFavoriteDefault(
                MailDao $this,
                boolean favorite,
                List mailIds,
                String account,
                int i,
                Object obj
        ) {
            return $this.updateMailFavorite(favorite, mailIds, AccountManager.currentAccount());
        }

        public static int updateMailFolderDefault(
                MailDao $this,
                String folder,
                List mailIds,
                String account,
                int i,
                Object obj
        ) {
            return $this.updateMailFolder(folder, mailIds, AccountManager.currentAccount());
        }

        /**
         * Unlike the other helpers, this one reads the mask i: bit 2 defaults folders, bit 4
         * defaults delayedOperation and bit 8 defaults account, and ids has no default. Example:
         * i=12 keeps the given folders but uses [0] and the current account.
         */
        public static Object getMailDetailsByIdsDefault(
                MailDao $this,
                List ids,
                List folders,
                List delayedOperation,
                String account,
                Continuation continuation,
                int i,
                Object obj
        ) {
            if ((i & 2) != 0) {
                // Any mail in one of the FolderNames.ALL folders can qualify.
                folders = FolderNames.ALL;
            }
            if ((i & 4) != 0) {
                // A list holding only 0 keeps just mails with no pending delayed operation,
                // matching the list queries' delayedOperation=0 filter.
                delayedOperation = CollectionsKt.listOf(Integer.valueOf(0));
            }
            if ((i & 8) != 0) {
                account = AccountManager.currentAccount();
            }
            return $this.getMailsDetailsByIds(ids, folders, delayedOperation, account, continuation);
        }

        /**
         * Only account is replaced; uid and folderName still pick the row as given.
         */
        public static int updateMailFlagsDefault(
                MailDao $this,
                boolean readed,
                boolean favorite,
                int messageNumber,
                long uid,
                String folderName,
                String account,
                int i,
                Object obj
        ) {
            return $this.updateMailFlags(readed, favorite, messageNumber, uid, folderName, AccountManager.currentAccount());
        }
    }

}
