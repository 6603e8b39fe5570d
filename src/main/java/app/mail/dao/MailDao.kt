package app.mail.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.res.AccountManager
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.GoogleOrderEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.room.entity.MailContractCrossEntity
import com.game.mail.room.entity.MailDetailInfo
import com.game.mail.room.entity.MailEntity
import com.game.mail.room.entity.SearchHistoryEntity
import com.game.mail.room.entity.StepEntity

/**
 * Suspend functions run on Room's own executor. The other functions block the calling thread, so
 * Room rejects them on the main thread unless the database allows main-thread queries. An omitted
 * account is the current account.
 */
@Dao
interface MailDao {

    /**
     * The default conflict strategy aborts. A duplicate key throws, and no row from the call is
     * inserted. The returned row ids follow the order of the arguments.
     */
    @Insert
    fun insertMails(vararg mails: MailEntity): List<Long>

    /**
     * IGNORE makes an existing row win, and the call then returns -1 instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertContract(contract: ContractEntity): Long

    /**
     * The row is matched by the entity's primary key. The result is the number of rows changed,
     * which is 0 when the row is not stored.
     */
    @Update
    fun updateMail(mailEntity: MailEntity): Int

    @Insert
    fun insertAttachments(attachments: List<AttachmentEntity>): List<Long>

    @Query("select * from ContractEntity where account=:account")
    suspend fun getContractsByAccount(
        account: String = AccountManager.currentAccount()
    ): List<ContractEntity>

    @Query("select * from ContractEntity where mailAddress=:mailAddress and account =:account")
    fun getContractByAddress(
        mailAddress: String,
        account: String = AccountManager.currentAccount()
    ): ContractEntity?

    @Query("select * from MailEntity where mailId=:mailId and account=:account")
    fun getMailById(mailId: Long, account: String = AccountManager.currentAccount()): MailEntity?

    /**
     * An empty id list matches nothing and returns an empty list.
     */
    @Query("select * from MailEntity where mailId in (:mailIds) and account=:account order by receivedDate DESC")
    suspend fun getMailsByIds(mailIds: List<Long>, account: String): List<MailEntity>

    /**
     * No account filter applies, so every listed mailId is removed whichever account owns it.
     */
    @Query("delete from MailEntity where mailId in (:mailIds)")
    fun deleteMailsByIds(mailIds: List<Long>): Int

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.subject like '%'||:keyword||'%' and m.account=:account and m.folderName in (:folders) and m.delayedOperation=0 order by M.receivedDate DESC")
    fun searchMailsByKeyword(keyword: String, folders: List<String>, account: String): List<MailDetailInfo>

    /**
     * Sorting newest first and taking one row returns the latest matching mail. The result is null
     * when nothing matches.
     */
    @Query("select * from MailEntity where mailId in (:mailIds) and account=:account and folderName in (:folders) order by receivedDate DESC limit 1")
    fun getLatestMail(mailIds: List<Long>, folders: List<String>, account: String): MailEntity?

    /**
     * Only contact links whose type is '1' are matched. Pending delayed mails are hidden.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and c.mailAddress=:fromAddress and c.type= '1' and m.delayedOperation=0 order by M.receivedDate DESC")
    fun getMailsFromAddress(account: String, fromAddress: String): List<MailDetailInfo>

    /**
     * This query has no account filter. The mail ids alone limit the result to particular mails.
     */
    @Query("select * from AttachmentEntity where mailId in (:mailIds) and extensionName in (:extensionName) and folderName in (:folders) order by receivedDate DESC")
    fun getAttachmentsByMailIds(
        extensionName: List<String>,
        folders: List<String>,
        mailIds: List<Long>
    ): List<AttachmentEntity>

    /**
     * A uid is matched together with folder and account, not on its own. The return value tells
     * how many rows took the new flags.
     */
    @Query("update MailEntity set isReaded=:readed,isFavorite=:favorite,messageNum=:messageNumber where uid=:uid and folderName=:folderName and account=:account")
    fun updateMailFlags(
        readed: Boolean,
        favorite: Boolean,
        messageNumber: Int,
        uid: Long,
        folderName: String,
        account: String = AccountManager.currentAccount()
    ): Int

    /**
     * Read state is written for every listed mail in one statement. Ids from other accounts are
     * left as they are.
     */
    @Query("update MailEntity set isReaded=:read where mailId in (:mailIds) and account=:account")
    fun updateMailReadStatus(read: Boolean, mailIds: List<Long>, account: String): Int

    @Query("update MailEntity set isFavorite=:favorite where mailId in(:mailIds) and account=:account")
    fun updateMailFavorite(
        favorite: Boolean,
        mailIds: List<Long>,
        account: String = AccountManager.currentAccount()
    ): Int

    @Query("update MailEntity set folderName=:folder where mailId in (:mailIds) and account=:account")
    fun updateMailFolder(
        folder: String,
        mailIds: List<Long>,
        account: String = AccountManager.currentAccount()
    ): Int

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.isReaded=:read and m.folderName =:folderName and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC")
    fun getMailDetailsByReadStatus(read: Boolean, folderName: String, account: String): List<MailDetailInfo>

    /**
     * Drafts are sorted by sentDate, not receivedDate, and pending delayed operations are not
     * filtered out.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_LOCAL_DRAFT' order by M.sentDate DESC")
    suspend fun getDraftMailDetails(
        account: String = AccountManager.currentAccount()
    ): List<MailDetailInfo>

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.isFavorite=:star and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC")
    fun getFavoriteMails(star: Boolean, account: String): List<MailDetailInfo>

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName=:folder and m.delayedOperation=0 order by M.receivedDate DESC")
    fun getMailDetailsInFolder(
        folder: String,
        account: String = AccountManager.currentAccount()
    ): List<MailDetailInfo>

    /**
     * The caller picks which delayedOperation values to include. Pass [0] to match the normal list
     * views, or other values to see pending mails.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName in (:folders) and m.mailId in (:ids) and m.delayedOperation in (:delayedOperation) order by M.receivedDate DESC")
    suspend fun getMailsDetailsByIds(
        ids: List<Long>,
        folders: List<String>,
        delayedOperation: List<Int> = listOf(0),
        account: String = AccountManager.currentAccount()
    ): List<MailDetailInfo>

    /**
     * This one-shot read uses the same query as observeSendingMails. Change both together so that
     * the snapshot and the observed list stay the same.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC")
    suspend fun getSendingMailDetails(account: String): List<MailDetailInfo>

    /**
     * Room runs this query again whenever a table it reads changes, and posts the new list to
     * observers. It stays active only while the LiveData has active observers.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC")
    fun observeSendingMails(account: String): LiveData<List<MailDetailInfo>>

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.delayedOperation=:delayedOperation order by M.receivedDate DESC")
    suspend fun getMailDetailsByDelayedOperation(account: String, delayedOperation: Int): List<MailDetailInfo>

    /**
     * No account filter applies, so the listed mail ids are updated in every account.
     */
    @Query("update MailEntity set delayedOperation=:delayedOperation where mailId in(:mailIds)")
    suspend fun updateDelayedOperation(mailIds: List<Long>, delayedOperation: Int): Int

    /**
     * nickName and the nickname used in other updates name the same column, since SQLite column
     * names are case-insensitive.
     */
    @Query("update ContractEntity set lastMailDate=:date,nickName=:nickname where mailAddress = :mailAddress and account =:account ")
    fun updateContractLastMail(nickname: String, mailAddress: String, date: Long, account: String): Int

    @Query("select contractId from ContractEntity where account=:account")
    suspend fun getContractIdsByAccount(account: String): List<Long>

    /**
     * This count includes mails with a pending delayed operation. countReadMails below leaves them
     * out.
     */
    @Query("select count(mailId) from MailEntity where folderName=:folder and account=:account")
    fun countMailsInFolder(folder: String, account: String): Int

    /**
     * Only mails with no pending delayed operation are counted, so the result matches what the
     * folder lists show.
     */
    @Query("select count(mailId) from MailEntity where isReaded=:read and folderName=:folder and account=:account and delayedOperation=0")
    fun countReadMails(read: Boolean, folder: String, account: String): Int

    @Query("select * from GoogleOrderEntity")
    suspend fun getAllGoogleOrders(): List<GoogleOrderEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGoogleOrder(googleOrder: GoogleOrderEntity): Long

    @Query("delete from GoogleOrderEntity where purchaseToken in (:tokens)")
    fun deleteGoogleOrders(tokens: List<String>): Int

    /**
     * Links that already exist are skipped and get -1 in the result, so inserting the same link
     * twice is harmless.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMailContracts(vararg contract: MailContractCrossEntity): List<Long>

    @Query("select * from MailContractCrossEntity where mailId in (:mailIds)")
    fun getMailContractsByMailIds(mailIds: List<Long>): List<MailContractCrossEntity>

    @Query("delete from MailContractCrossEntity where mailId in (:mailIds)")
    suspend fun deleteMailContractsByMailIds(mailIds: List<Long>): Int

    /**
     * A link is deleted when either its mail or its contact is listed. An empty list on one side
     * just adds nothing to the match.
     */
    @Query("delete from MailContractCrossEntity where mailId in (:mailIds) or contractId in (:contractIds)")
    suspend fun deleteMailContracts(mailIds: List<Long>, contractIds: List<Long>): Int

    /**
     * Ids come back newest first, not in the order of the uids passed in. Uids with no stored mail
     * are dropped silently.
     */
    @Query("select mailId from MailEntity where uid in (:ids) and folderName=:folderName and account=:account order by receivedDate DESC")
    fun getMailIdsByUids(ids: List<Long>, folderName: String, account: String): List<Long>

    @Query("select uid from MailEntity where folderName=:folder and account=:account")
    fun getMailUidsInFolder(
        folder: String,
        account: String = AccountManager.currentAccount()
    ): List<Long>

    /**
     * min() over an empty folder gives NULL, which reaches this primitive long as 0. That means an
     * empty folder and a folder whose lowest uid is 0 return the same value.
     */
    @Query("select min(uid) from MailEntity where folderName=:folder and account=:account")
    fun getMinMailUid(folder: String, account: String): Long

    @Query("select mailId from MailEntity where account=:account")
    suspend fun getMailIdsByAccount(account: String): List<Long>

    @Query("delete from MailEntity where account=:account")
    suspend fun deleteMailsByAccount(account: String): Int

    /**
     * The primitive return gives 0 when the mail has no type 1 link. When it has several, only the
     * first row is returned.
     */
    @Query("select contractId from MailContractCrossEntity where mailId=:mailId and type=1")
    fun getContractIdByMail(mailId: Long): Long

    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.mailId=:mailId order by M.receivedDate DESC")
    suspend fun getMailDetail(
        mailId: Long,
        account: String = AccountManager.currentAccount()
    ): MailDetailInfo?

    /**
     * REPLACE deletes a conflicting row and inserts a new one. Columns not set on the new entity
     * lose their old values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMailAccount(account: MailAccountEntity): Long

    @Query("update MailAccountEntity set longSwitch=:open where uid=:uid")
    suspend fun updateLongSwitch(open: Int, uid: Long): Int

    @Query("select * from MailAccountEntity")
    fun getAllMailAccounts(): List<MailAccountEntity>

    @Query("update MailAccountEntity set mobile=:mobile,countryCode=:countryCode where uid=:uid")
    suspend fun updateMobile(uid: Long, mobile: String, countryCode: String): Int

    @Query("update MailAccountEntity set isReadWelcomeMail=:isRead where uid=:uid")
    suspend fun updateReadWelcomeMail(uid: Long, isRead: Boolean): Int

    @Query("delete from MailAccountEntity where uid=:uid")
    fun deleteMailAccount(uid: Long): Int

    @Query("select * from MailAccountEntity where uid=:uid")
    suspend fun getMailAccount(uid: Long): MailAccountEntity?

    /**
     * One address can match either the account's own address or its main address. Only one entity
     * is returned even if both columns match different rows.
     */
    @Query("select * from MailAccountEntity where mailAddress=:mailAddress or mainMailAddress=:mailAddress")
    suspend fun getMailAccountByAddress(mailAddress: String): MailAccountEntity?

    @Query("select uid from MailAccountEntity")
    suspend fun getAllMailAccountUids(): List<Long>

    @Query("update MailAccountEntity set safeSwitch=:open where uid=:uid")
    suspend fun updateSafeSwitch(open: Int, uid: Long): Int

    @Query("select distinct mailId from MailContractCrossEntity where contractId=:contractId")
    fun getMailIdsByContract(contractId: Long): List<Long>

    /**
     * This returns the account with the latest loginDate, or null when no account is stored.
     */
    @Query("select * from AccountView order by loginDate desc limit 1")
    fun getLatestAccountView(): AccountView?

    @Query("select * from AccountView where accountId = :accountId")
    suspend fun getAccountViewById(accountId: Long): AccountView?

    @Query("select * from AccountView where isReceiveMail = :isReceiveMail")
    suspend fun getReceivingAccountViews(isReceiveMail: Boolean): List<AccountView>

    @Query("select * from AccountView")
    suspend fun getAllAccountViews(): List<AccountView>

    @Query("select * from AccountView where account=:account")
    fun getAccountViewByAccount(account: String): AccountView?

    @Query("select * from AccountView where gameUID=:gameUID")
    fun getAccountViewByGameUid(gameUID: Long): AccountView?

    /**
     * REPLACE deletes and reinserts the row on conflict, so every column is overwritten from the
     * given entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAccount(account: AccountEntity)

    @Query("select * from AccountEntity where gameUID=:gameUID")
    fun getAccountByGameUid(gameUID: Long): AccountEntity?

    @Query("update AccountEntity set signOpen=:open where accountId = :accountId")
    suspend fun updateSignOpen(open: Boolean, accountId: Long): Int

    @Query("update AccountEntity set sign=:sign,changeSign=:changeSign where accountId = :accountId")
    suspend fun updateAccountSign(sign: String, accountId: Long, changeSign: Boolean): Int

    @Query("update AccountEntity set nickname=:nickname where accountId = :accountId")
    suspend fun updateAccountNickname(nickname: String, accountId: Long): Int

    @Query("update AccountEntity set avatarColor=:color,avatarImage=:avatarPath  where account = :account")
    suspend fun updateAccountAvatar(color: Int, account: String, avatarPath: String = ""): Int

    @Query("update AccountEntity set isReceiveMail=:open where account = :account")
    fun updateReceiveMail(account: String, open: Boolean): Int

    @Query("delete from AccountEntity where accountId=:accountId")
    fun deleteAccount(accountId: Long): Int

    @Query("select * from ContractEntity where account =:account and contractId=:id ")
    suspend fun getContractById(
        id: Long,
        account: String = AccountManager.currentAccount()
    ): ContractEntity?

    /**
     * SQLite treats a negative LIMIT as no limit, so a negative count returns every contact of the
     * account, newest lastMailDate first.
     */
    @Query("select * from ContractEntity where account =:account order by lastMailDate DESC limit :count")
    suspend fun getRecentContracts(
        count: Int,
        account: String = AccountManager.currentAccount()
    ): List<ContractEntity>

    /**
     * Content, abstract, attachment flag and json are written together so they stay consistent for
     * one mail.
     */
    @Query("update MailEntity set content=:content,abstractStr=:abstractStr,containsAttachments=:containsAttachments,json=:json where mailId=:mailId and account=:account")
    fun updateMailContent(
        content: String,
        abstractStr: String,
        containsAttachments: Boolean,
        json: String,
        mailId: Long,
        account: String
    ): Int

    @Query("delete from AttachmentEntity where account=:account")
    fun deleteAttachmentsByAccount(account: String): Int

    @Query("delete from AttachmentEntity where mailId in (:mailIds)")
    fun deleteAttachmentsByMailIds(mailIds: List<Long>): Int

    @Query("update AttachmentEntity set folderName=:folder where mailId in (:mailIds) and account=:account")
    fun updateAttachmentFolder(folder: String, mailIds: List<Long>, account: String): Int

    @Query("select * from AttachmentEntity where extensionName in (:extensionName) and folderName in (:folders) and account=:account order by receivedDate DESC")
    fun getAttachmentsByExtensions(
        extensionName: List<String>,
        folders: List<String>,
        account: String
    ): List<AttachmentEntity>

    @Query("select * from AttachmentEntity where mailId in (:mailIds) and extensionName in (:extensionName) and folderName in (:folders) order by receivedDate DESC")
    fun getMailAttachmentsByExtensions(
        extensionName: List<String>,
        folders: List<String>,
        mailIds: List<Long>
    ): List<AttachmentEntity>

    @Query("select * from AttachmentEntity where extensionName not in (:extensionName) and folderName in (:folders) and account=:account order by receivedDate DESC")
    fun getAttachmentsExcludingExtensions(
        extensionName: List<String>,
        folders: List<String>,
        account: String
    ): List<AttachmentEntity>

    @Query("select * from AttachmentEntity where attachmentId=:attachmentId ")
    suspend fun getAttachmentById(attachmentId: Long): AttachmentEntity?

    @Query("update AttachmentEntity set filePath=:filePath where attachmentId=:id")
    fun updateAttachmentPath(id: Long, filePath: String): Int

    /**
     * This filter uses the stored containsAttachments flag, not the attachment join. The join only
     * affects row count, and DISTINCT removes the repeats.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.containsAttachments=:haveAttachment and m.folderName in (:folders) and m.account=:account and m.delayedOperation=0 order by M.receivedDate DESC")
    fun getMailsWithAttachments(folders: List<String>, haveAttachment: Boolean, account: String): List<MailDetailInfo>

    /**
     * This is the complement of the delayedOperation=0 filter used by the list queries. It returns
     * only mails that have a pending delayed operation.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.delayedOperation!=0 order by M.receivedDate DESC")
    suspend fun getDelayedMailDetails(account: String): List<MailDetailInfo>

    /**
     * This search goes through the stored abstract, not the subject, and uses the same LIKE
     * wildcard rules as searchMailsByKeyword.
     */
    @Transaction
    @Query("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=:account and m.delayedOperation=0 and M.folderName in (:searchFolders) and M.abstractStr like '%'||:keyword||'%' order by M.receivedDate DESC")
    suspend fun searchMailsByAbstract(
        account: String,
        searchFolders: List<String>,
        keyword: String
    ): List<MailDetailInfo>

    @Query("select * from ContractEntity where account=:account and showInIm=:showInIm")
    suspend fun getContractsInIm(showInIm: Boolean, account: String): List<ContractEntity>

    @Query("update ContractEntity set avatarColor=:color,avatarImage=:avatarPath  where account = :account and mailAddress=:mailAddress")
    suspend fun updateContractAvatar(color: Int, avatarPath: String, account: String, mailAddress: String): Int

    /**
     * REPLACE lets searching again for an existing entry overwrite it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchHistory(history: SearchHistoryEntity): Long

    @Query("select * from SearchHistoryEntity where account = :account order by searchDatetime DESC")
    suspend fun getSearchHistory(account: String): List<SearchHistoryEntity>

    @Query("delete from SearchHistoryEntity where keyword=:keyword and account = :account")
    suspend fun deleteSearchHistory(keyword: String, account: String): Int

    @Query("delete from ContractEntity where account=:account")
    fun deleteContractsByAccount(account: String): Int

    /**
     * The nickname and lastMailDate of one address in one account are updated together. The result
     * is 0 when the contact is not stored yet.
     */
    @Query("update ContractEntity set nickname=:nickname,lastMailDate = :date where mailAddress = :mailAddress and account =:account ")
    fun updateContractNicknameAndDate(nickname: String, mailAddress: String, date: Long, account: String): Int

    @Query("update ContractEntity set nickName=:nickname where mailAddress = :mailAddress and account =:account ")
    fun updateContractNickname(nickname: String, mailAddress: String, account: String): Int

    @Query("update ContractEntity set showInIm =:showInIm,isStar=:star,isTop=:top,imIsNotification =:isNotify where contractId = :contractId")
    suspend fun updateContractFlags(
        contractId: Long,
        showInIm: Boolean,
        star: Boolean,
        top: Boolean,
        isNotify: Boolean
    ): Int

    @Query("update ContractEntity set isStar =:star where contractId = :contractId")
    suspend fun updateContractStar(contractId: Long, star: Boolean): Int

    @Query("update ContractEntity set isTop =:top where contractId = :contractId")
    suspend fun updateContractTop(contractId: Long, top: Boolean): Int

    @Query("update ContractEntity set imIsNotification =:isNotify where contractId = :contractId")
    suspend fun updateContractNotification(contractId: Long, isNotify: Boolean): Int

    @Query("select * from ContractEntity where account=:account and isStar=:star")
    fun getStarredContracts(account: String, star: Boolean = true): List<ContractEntity>

    @Insert
    fun insertSteps(steps: List<StepEntity>): List<Long>

    /**
     * The time window is half-open, [todayStart, todayEnd), so a step stamped exactly at todayEnd
     * belongs to the next window.
     */
    @Query("select * from StepEntity where insertTimestamp >= :todayStart and insertTimestamp < :todayEnd order by insertTimestamp")
    fun getTodaySteps(todayStart: Long, todayEnd: Long): List<StepEntity>

    /**
     * This returns the first step with this count inside [start, end), or null when there is none.
     */
    @Query("select * from StepEntity where stepCount =:step and insertTimestamp >= :start and insertTimestamp < :end limit 1")
    fun getStepByCountAndTime(step: Int, start: Long, end: Long): StepEntity?

    @Query("update MailEntity set json=:json where mailId =:mailId")
    suspend fun updateMailJson(mailId: Long, json: String): Int

    /**
     * Contacts come back ordered by how many mail links they have, most first, across all
     * accounts.
     */
    @Query("select contractId from MailContractCrossEntity group by contractId order by count(contractId) DESC")
    suspend fun getContractIdsByFrequency(): List<Long>

    /**
     * The mail is matched by messageID and account instead of uid and folder, so the update still
     * finds the mail after it changes folder.
     */
    @Query("update MailEntity set messageNum=:messageNumber,isReaded=:isReaded,isFavorite=:isFavorite where messageID=:messageID and account=:account")
    fun updateMessageFlags(
        messageID: String,
        messageNumber: Int,
        isReaded: Boolean,
        isFavorite: Boolean,
        account: String
    ): Int

    /**
     * The parentheses around the two LIKE tests are required. Without them the account and type
     * filters would bind only to the mailAddress test, and nickname matches from any account or
     * type would get through. Type 1 is the same value that getContractIdByMail reads.
     */
    @Query("select DISTINCT mailId from ContractView  where( nickName like '%'||:keyword||'%' or mailAddress like '%'||:keyword||'%' )and account =:account and type = 1 ")
    fun searchSenderMailIds(keyword: String, account: String): List<Long>

    /**
     * The parentheses are needed for the same reason as in searchSenderMailIds. Types 2 and 3 are
     * both accepted, and type 1 is excluded.
     */
    @Query("select DISTINCT mailId from ContractView  where (nickName like '%'||:keyword||'%' or mailAddress like '%'||:keyword||'%')and account =:account and (type  = 3 or type= 2 ) ")
    fun searchContactMailIds(keyword: String, account: String): List<Long>

    @Query("select * from MailEntity where uid=:uid and folderName=:folderName and account=:account")
    fun getMailByUid(uid: Long, folderName: String, account: String): MailEntity?
}
