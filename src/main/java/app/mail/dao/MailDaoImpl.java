/*
 * Implements MailDao over one RoomDatabase, turning each DAO call into bound SQL against the
 * MailEntity, ContractEntity, AttachmentEntity, MailContractCrossEntity, MailAccountEntity,
 * AccountEntity, SearchHistoryEntity, StepEntity and GoogleOrderEntity tables and the AccountView
 * and ContractView views. The constructor creates every insert adapter, the update adapter and
 * every fixed-SQL shared statement once, and the methods reuse them by acquiring a statement,
 * binding it and releasing it in a finally block. Blocking methods first reject calls made from
 * inside a coroutine transaction, then wrap each write in begin, mark-successful and end, so an
 * exception rolls the write back. Suspend methods put the same work in a Callable for
 * CoroutinesRoom.execute and return whatever that call returns to the Kotlin caller. Queries with
 * IN lists build their SQL text per call with one placeholder per element, and private converters
 * at the end map cursor columns to entities by column name.
 */
package app.mail.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.game.mail.room.entity.AccountEntity;
import com.game.mail.room.entity.AccountView;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.ContractEntity;
import com.game.mail.room.entity.ContractView;
import com.game.mail.room.entity.GoogleOrderEntity;
import com.game.mail.room.entity.MailAccountEntity;
import com.game.mail.room.entity.MailContractCrossEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.room.entity.MailEntity;
import com.game.mail.room.entity.SearchHistoryEntity;
import com.game.mail.room.entity.StepEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of MailDao, written in the shape room-compiler generates. Writes run in a
 * transaction; suspend functions go through CoroutinesRoom.execute; reads of MailDetailInfo load
 * the attachments and contact links of every mail by mailId in the same transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MailDaoImpl implements MailDao {
    /**
     * ContractUpdateCallable reads this database and the account-avatar statement by these names.
     */
    public final RoomDatabase database;

    // Used only by insertMails; like the other insert adapters below, it is tied at construction
    // to the database this DAO queries, and callers reach it only through methods that open the
    // surrounding transaction first.
    public final MailInsertAdapter __insertionAdapterOfMailEntity;

    // Used by insertContract, which returns the single row id this adapter reports for the
    // inserted ContractEntity.
    public final ContractInsertAdapter __insertionAdapterOfContractEntity;

    // Used by insertAttachments; the id list it returns follows the order of the attachment list
    // passed in, one id per element.
    public final AttachmentInsertAdapter __insertionAdapterOfAttachmentEntity;

    // Used by insertGoogleOrder; rows written through it are read back by getAllGoogleOrders and
    // removed by purchaseToken in deleteGoogleOrders.
    public final GoogleOrderInsertAdapter __insertionAdapterOfGoogleOrderEntity;

    // Used by insertMailContracts; the link rows it writes are the ones getContractIdByMail,
    // getMailIdsByContract, getContractIdsByFrequency and the two delete methods for
    // MailContractCrossEntity work on.
    public final MailContractCrossInsertAdapter __insertionAdapterOfMailContractCrossEntity;

    // Used by insertMailAccount inside the coroutine transaction that CoroutinesRoom.execute opens
    // for that method.
    public final MailAccountInsertAdapter __insertionAdapterOfMailAccountEntity;

    // Used by insertAccount, which calls the plain insert and therefore gives no row id back to
    // its caller.
    public final AccountInsertAdapter __insertionAdapterOfAccountEntity;

    // Used by insertSearchHistory; the rows are listed newest first by getSearchHistory and
    // removed by keyword and account in deleteSearchHistory.
    public final SearchHistoryInsertAdapter __insertionAdapterOfSearchHistoryEntity;

    // Used by insertSteps; getTodaySteps and getStepByCountAndTime read the rows it writes by
    // their insertTimestamp column.
    public final StepInsertAdapter __insertionAdapterOfStepEntity;

    // Used by updateMail; its handle call returns how many rows it changed, and updateMail passes
    // that count back unchanged.
    public final MailUpdateAdapter __updateAdapterOfMailEntity;

    // Shared statement for updateMailFlags, bound in the order readed, favorite, messageNumber,
    // uid, folderName, account; that order has to match the placeholders of the statement's SQL,
    // so changing either side alone shifts every value into the wrong column.
    public final UpdateMailReadByUidStatement __preparedStmtOfUpdateMailFlags;

    // Shared statement for updateContractLastMail, bound as date, nickname, mailAddress, account,
    // which is not the order of that method's parameters.
    public final UpdateContractDateAndNickname __preparedStmtOfUpdateContractLastMail;

    // Shared statement for deleteMailsByAccount with a single placeholder, the account string.
    public final DeleteMailByAccountStatement __preparedStmtOfDeleteMailsByAccount;

    // Shared statement for updateLongSwitch, bound as the open value first and the uid second.
    public final UpdateLongSwitchStatement __preparedStmtOfUpdateLongSwitch;

    // Shared statement for updateMobile, bound as mobile, countryCode, uid; uid is bound last
    // although it is that method's first parameter.
    public final UpdateMailAccountMobileStatement __preparedStmtOfUpdateMobile;

    // Shared statement for updateReadWelcomeMail, bound as the read flag converted to 1 or 0 and
    // then the uid.
    public final UpdateWelcomeMailStatement __preparedStmtOfUpdateReadWelcomeMail;

    // Shared statement for deleteMailAccount with the uid as its only argument.
    public final DeleteMailAccountStatement __preparedStmtOfDeleteMailAccount;

    // Shared statement for updateSafeSwitch, bound as open then uid, the same two-argument shape
    // as the long-switch statement.
    public final UpdateSafeSwitchStatement __preparedStmtOfUpdateSafeSwitch;

    // Shared statement for updateSignOpen, bound as the flag converted to 1 or 0 and then
    // accountId.
    public final UpdateAccountSignOpenStatement __preparedStmtOfUpdateSignOpen;

    // Shared statement for updateAccountSign, bound as sign, changeSign converted to 1 or 0, and
    // accountId.
    public final UpdateAccountSignStatement __preparedStmtOfUpdateAccountSign;

    // Shared statement for updateAccountNickname, bound as nickname then accountId.
    public final UpdateAccountNicknameStatement __preparedStmtOfUpdateAccountNickname;

    // Shared statement for updateAccountAvatar, bound as color, avatarPath, account; unlike its
    // neighbours it is named updateStatement, so a search for the usual __preparedStmtOf prefix
    // does not find it.
    public final UpdateAccountAvatarStatement updateStatement;

    // Shared statement for updateReceiveMail, bound as the flag converted to 1 or 0 and then the
    // account.
    public final UpdateAccountReceiveMailStatement __preparedStmtOfUpdateReceiveMail;

    // Shared statement for deleteAccount, bound with accountId only.
    public final DeleteAccountStatement __preparedStmtOfDeleteAccount;

    // Shared statement for updateMailContent with six placeholders in the order content,
    // abstractStr, containsAttachments as 1 or 0, json, mailId, account.
    public final UpdateMailContentStatement __preparedStmtOfUpdateMailContent;

    // Shared statement for deleteAttachmentsByAccount, bound with the account alone.
    public final DeleteAttachmentsByAccount __preparedStmtOfDeleteAttachmentsByAccount;

    // Shared statement for updateAttachmentPath, bound as filePath first and the attachment id
    // second.
    public final UpdateAttachmentPathStatement __preparedStmtOfUpdateAttachmentPath;

    // Shared statement for updateContractAvatar, bound as color, avatarPath, account, mailAddress.
    public final UpdateContractAvatar __preparedStmtOfUpdateContractAvatar;

    // Shared statement for deleteSearchHistory, bound as keyword then account.
    public final DeleteSearchByKeywordStatement __preparedStmtOfDeleteSearchHistory;

    // Shared statement for deleteContractsByAccount, bound with the account alone.
    public final DeleteContractsByAccount __preparedStmtOfDeleteContractsByAccount;

    // Shared statement for updateContractNicknameAndDate, bound as nickname, date, mailAddress,
    // account; compare the statement for updateContractLastMail, which takes the date first.
    public final UpdateContractNicknameAndDate __preparedStmtOfUpdateContractNicknameAndDate;

    // Shared statement for updateContractNickname, bound as nickname, mailAddress, account.
    public final UpdateContractNickname __preparedStmtOfUpdateContractNickname;

    // Shared statement for updateContractFlags, bound as showInIm, star, top, isNotify, each
    // converted to 1 or 0, and then contractId.
    public final UpdateContractFlagsStatement __preparedStmtOfUpdateContractFlags;

    // Shared statement for updateContractStar: the flag as 1 or 0, then contractId.
    public final UpdateContractStar __preparedStmtOfUpdateContractStar;

    // Shared statement for updateContractTop: the flag as 1 or 0, then contractId.
    public final UpdateContractTop __preparedStmtOfUpdateContractTop;

    // Shared statement for updateContractNotification: the flag as 1 or 0, then contractId.
    public final UpdateContractImNotification __preparedStmtOfUpdateContractNotification;

    // Shared statement for updateMailJson, bound as json then mailId, with no account argument.
    public final UpdateMailJsonStatement __preparedStmtOfUpdateMailJson;

    // Shared statement for updateMessageFlags, bound as messageNumber, isReaded, isFavorite,
    // messageID, account.
    public final UpdateMailReadByMessageIdStatement __preparedStmtOfUpdateMessageFlags;

    // Builds every adapter and shared statement from the same database reference that the query
    // methods use, so any statement acquired later runs against the database this DAO reads; the
    // fields are final, so a DAO instance never switches databases.
    public MailDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfMailEntity = new MailInsertAdapter(database);
        this.__insertionAdapterOfContractEntity = new ContractInsertAdapter(database);
        this.__insertionAdapterOfAttachmentEntity = new AttachmentInsertAdapter(database);
        this.__insertionAdapterOfGoogleOrderEntity = new GoogleOrderInsertAdapter(database);
        this.__insertionAdapterOfMailContractCrossEntity = new MailContractCrossInsertAdapter(database);
        this.__insertionAdapterOfMailAccountEntity = new MailAccountInsertAdapter(database);
        this.__insertionAdapterOfAccountEntity = new AccountInsertAdapter(database);
        this.__insertionAdapterOfSearchHistoryEntity = new SearchHistoryInsertAdapter(database);
        this.__insertionAdapterOfStepEntity = new StepInsertAdapter(database);
        this.__updateAdapterOfMailEntity = new MailUpdateAdapter(database);
        this.__preparedStmtOfUpdateMailFlags = new UpdateMailReadByUidStatement(database);
        this.__preparedStmtOfUpdateContractLastMail = new UpdateContractDateAndNickname(database);
        this.__preparedStmtOfDeleteMailsByAccount = new DeleteMailByAccountStatement(database);
        this.__preparedStmtOfUpdateLongSwitch = new UpdateLongSwitchStatement(database);
        this.__preparedStmtOfUpdateMobile = new UpdateMailAccountMobileStatement(database);
        this.__preparedStmtOfUpdateReadWelcomeMail = new UpdateWelcomeMailStatement(database);
        this.__preparedStmtOfDeleteMailAccount = new DeleteMailAccountStatement(database);
        this.__preparedStmtOfUpdateSafeSwitch = new UpdateSafeSwitchStatement(database);
        this.__preparedStmtOfUpdateSignOpen = new UpdateAccountSignOpenStatement(database);
        this.__preparedStmtOfUpdateAccountSign = new UpdateAccountSignStatement(database);
        this.__preparedStmtOfUpdateAccountNickname = new UpdateAccountNicknameStatement(database);
        this.updateStatement = new UpdateAccountAvatarStatement(database);
        this.__preparedStmtOfUpdateReceiveMail = new UpdateAccountReceiveMailStatement(database);
        this.__preparedStmtOfDeleteAccount = new DeleteAccountStatement(database);
        this.__preparedStmtOfUpdateMailContent = new UpdateMailContentStatement(database);
        this.__preparedStmtOfDeleteAttachmentsByAccount = new DeleteAttachmentsByAccount(database);
        this.__preparedStmtOfUpdateAttachmentPath = new UpdateAttachmentPathStatement(database);
        this.__preparedStmtOfUpdateContractAvatar = new UpdateContractAvatar(database);
        this.__preparedStmtOfDeleteSearchHistory = new DeleteSearchByKeywordStatement(database);
        this.__preparedStmtOfDeleteContractsByAccount = new DeleteContractsByAccount(database);
        this.__preparedStmtOfUpdateContractNicknameAndDate = new UpdateContractNicknameAndDate(database);
        this.__preparedStmtOfUpdateContractNickname = new UpdateContractNickname(database);
        this.__preparedStmtOfUpdateContractFlags = new UpdateContractFlagsStatement(database);
        this.__preparedStmtOfUpdateContractStar = new UpdateContractStar(database);
        this.__preparedStmtOfUpdateContractTop = new UpdateContractTop(database);
        this.__preparedStmtOfUpdateContractNotification = new UpdateContractImNotification(database);
        this.__preparedStmtOfUpdateMailJson = new UpdateMailJsonStatement(database);
        this.__preparedStmtOfUpdateMessageFlags = new UpdateMailReadByMessageIdStatement(database);
    }

    // Inserts every given mail in one transaction and returns their row ids in argument order; if
    // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // whole batch, so three mails either add three rows or none.
    @Override
    public List<Long> insertMails(final MailEntity... mails) {
        // Rejects a call made from inside a coroutine transaction; code running there has to use
        // the suspend methods instead of this blocking one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfMailEntity.insertAndReturnIdsList(mails);
            // Only marking the transaction successful before endTransaction commits it; reaching
            // the finally block without this line rolls the inserts back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Inserts one ContractEntity in its own transaction and returns the row id the adapter reports
    // for it.
    @Override
    public long insertContract(final ContractEntity contract) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = __insertionAdapterOfContractEntity.insertAndReturnId(contract);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Updates one stored mail through the update adapter; _total starts at 0 and adds the
    // adapter's count, so the result is 0 when no stored row matched and the change is still
    // committed as an empty transaction.
    @Override
    public int updateMail(final MailEntity mailEntity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            _total += __updateAdapterOfMailEntity.handle(mailEntity);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    // Inserts a list of attachments in one transaction and returns one id per element in list
    // order; an empty list inserts nothing and yields an empty id list.
    @Override
    public List<Long> insertAttachments(final List<AttachmentEntity> attachments) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfAttachmentEntity.insertAndReturnIdsList(attachments);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Lists every ContractEntity row of one account as a suspend call; the Object return is the
    // Kotlin suspend result that CoroutinesRoom.execute hands back, either the list itself or the
    // marker that the coroutine suspended.
    @Override
    public Object getContractsByAccount(final String account, final Continuation<? super List<ContractEntity>> $completion) {
        final String _sql = "select * from ContractEntity where account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null account is bound as SQL NULL, and account=NULL is never true in SQL, so a null
        // account yields an empty list rather than rows with a null account.
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        // The cancellation signal lets Room abort the running query when the calling coroutine is
        // cancelled; the false flag passed to execute means no transaction is opened for this
        // read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ContractEntity>>() {
            @Override
            public List<ContractEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is sized to the cursor's row count up front, and rows are appended
                    // in the order SQLite returns them, which this query leaves unspecified
                    // because it has no ORDER BY.
                    final List<ContractEntity> _result = new ArrayList<ContractEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query sit in finally so that a
                    // converter exception still returns the RoomSQLiteQuery to Room's pool.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Looks up one ContractEntity by mail address within an account; with no match it returns
    // null, and if several rows share the pair only the first row SQLite yields is returned.
    @Override
    public ContractEntity getContractByAddress(final String mailAddress, final String account) {
        final String _sql = "select * from ContractEntity where mailAddress=? and account =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (mailAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        // The binding above happens before this check, so the check guards only the query itself;
        // a call from a coroutine transaction fails here before any cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final ContractEntity _result;
            // moveToFirst is false on an empty cursor, which is the only path that produces the
            // null result.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads one MailEntity by mailId and account, returning null when that id is not stored under
    // that account, even if the id exists under another one.
    @Override
    public MailEntity getMailById(final long mailId, final String account) {
        final String _sql = "select * from MailEntity where mailId=? and account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mailId);
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final MailEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityMailEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Fetches several mails by id for one account, newest received first, as a suspend call. The
    // SQL grows one placeholder per id: for mailIds [5, 9] the text ends in "mailId in (?,?) and
    // account=? order by receivedDate DESC" and takes three arguments.
    @Override
    public Object getMailsByIds(final List<Long> mailIds, final String account, final Continuation<? super List<MailEntity>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from MailEntity where mailId in (");
        final int _inputSize = mailIds.size();
        // appendPlaceholders writes "?" repeated with commas; an empty list leaves "in ()", which
        // SQLite accepts as an empty set, so the query returns no rows instead of failing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // The declared argument count must equal the placeholders written above, one for the
        // account plus one per id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize);
        int _argIndex = 1;
        // Ids are bound first because their placeholders come first in the text; a null element is
        // bound as NULL and never matches any mailId.
        for (Long _item : mailIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<MailEntity>>() {
            @Override
            public List<MailEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<MailEntity> _result = new ArrayList<MailEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityMailEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Deletes MailEntity rows by id regardless of account and returns how many were removed; ids
    // not stored are simply not counted, so [1, 2, 999] may return 2.
    @Override
    public int deleteMailsByIds(final List<Long> mailIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from MailEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL differs with the list size, so a new statement is compiled for each call instead
        // of using one of the shared statements built in the constructor.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The transaction starts only after binding; binding touches no data, so only the delete
        // itself needs to be inside it.
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Finds mails of one account whose subject contains the keyword, restricted to the given
    // folders and to rows with delayedOperation 0, newest received first, each returned with its
    // attachments and ContractView rows. The joins add no columns since only M.* is selected, and
    // DISTINCT folds the repeated rows they produce: a mail with 2 attachments and 3 ContractView
    // rows joins to 6 rows and comes back as one.
    @Override
    public List<MailDetailInfo> searchMailsByKeyword(final String keyword, final List<String> folders, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The aliases are written both as M and m, and as C and c; SQLite matches identifiers
        // without regard to case, so both spellings name the same table.
        _stringBuilder.append("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.subject like '%'||");
        // The keyword is wrapped as '%' || ? || '%', so "inv" matches any subject containing it; a
        // keyword holding % or _ acts as a wildcard there, and a null keyword turns the whole
        // pattern into NULL so no subject matches.
        _stringBuilder.append("?");
        _stringBuilder.append("||'%' and m.account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and m.folderName in (");
        final int _inputSize = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and m.delayedOperation=0 order by M.receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments, keyword and account, plus one per folder name.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
        // Arguments are bound in the order their placeholders appear in the text: keyword,
        // account, then the folders, even though the folder list is the second parameter.
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        // The main query and the two follow-up relation queries run in one transaction so the
        // attachments and ContractView rows belong to the same snapshot as the mail rows they are
        // matched to.
        database.beginTransaction();
        try {
            // Passing true lets Room copy the result into memory when it is larger than one cursor
            // window, which keeps the second pass over the same cursor reliable after the rewind.
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                // Both maps are keyed by mailId and start with an empty list per mail; the
                // relation fetchers fill those very lists in place.
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                // The OrThrow variant is used because the mailId column is needed to key both
                // maps; without it the method fails instead of returning mails without their
                // relations.
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    // containsKey keeps one list per mailId even if the same id appeared on more
                    // than one row, so each relation row is added once.
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                // Rewinds to before the first row so the following loop sees every mail again
                // after the first pass read them all.
                _cursor.moveToPosition(-1);
                // Each fetcher runs one IN query over all collected mailIds, one for attachments
                // and one for ContractView, instead of one query per mail.
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                // Second pass: each row becomes a MailDetailInfo that takes its attachment and
                // ContractView lists from the filled maps by mailId.
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Returns the single most recently received mail among the given ids that belongs to the
    // account and lies in one of the folders, or null when none qualifies; for ids [1, 2] in
    // folders ["a"] it takes the row with the larger receivedDate.
    @Override
    public MailEntity getLatestMail(final List<Long> mailIds, final List<String> folders, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from MailEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and folderName in (");
        final int _inputSize_1 = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") order by receivedDate DESC limit 1");
        final String _sql = _stringBuilder.toString();
        // One placeholder for the account plus one per id and one per folder; with 2 ids and 3
        // folders the statement takes 6 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + _inputSize_1);
        int _argIndex = 1;
        // Ids come first, then the account, then the folders, following their order in the SQL
        // text rather than the parameter order.
        for (Long _item : mailIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        // No relation loading here, so the plain query without copying or a transaction is enough
        // for this single-row read.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final MailEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityMailEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the account's mails, excluding those with a delayedOperation other than 0, that have
    // a ContractView row with the given mail address and type '1', newest received first, each
    // with all its attachments and ContractView rows.
    @Override
    public List<MailDetailInfo> getMailsFromAddress(final String account, final String fromAddress) {
        // Because the WHERE clause tests columns of C, a mail with no matching ContractView row
        // drops out even though the join is a left join; DISTINCT then folds the case where
        // several ContractView rows of one mail match.
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and c.mailAddress=? and c.type= '1' and m.delayedOperation=0 order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        if (fromAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromAddress);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        // The transaction keeps the main query and both relation lookups on one consistent view of
        // the three sources.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                // The first pass only gathers distinct mailIds; nothing is converted yet, so the
                // cursor can be walked again cheaply after the rewind.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                // The list capacity comes from the cursor's row count, and DISTINCT already
                // guarantees one row per distinct mail.
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Returns attachments that belong to any of the given mails, have one of the listed extensions
    // and sit in one of the folders, newest received first. An empty list in any of the three
    // makes its IN test false for every row, so the result is empty.
    @Override
    public List<AttachmentEntity> getAttachmentsByMailIds(final List<String> extensionName, final List<String> folders, final List<Long> mailIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from AttachmentEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and extensionName in (");
        final int _inputSize_1 = extensionName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") and folderName in (");
        final int _inputSize_2 = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // The literal 0 stands for the fixed arguments of this query: it has none, only the three
        // lists.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize + _inputSize_1 + _inputSize_2);
        int _argIndex = 1;
        // Binding runs mailIds, extensions, folders, which matches the placeholders in the text
        // but not the parameter order, where extensions come first.
        for (Long _item : mailIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : extensionName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Sets isReaded and isFavorite (as 1 or 0) plus the message number on the mail identified by
    // uid, folder and account, returning the number of rows changed. A mail moved to another
    // folder name no longer matches its old folderName and is not updated.
    @Override
    public int updateMailFlags(final boolean readed, final boolean favorite, final int messageNumber, final long uid, final String folderName, final String account) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired here and handed back in finally after the transaction
        // ends, so it is released on both the success and the failure path.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailFlags.acquire();
        int _argIndex = 1;
        final int _tmp_0 = readed ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        final int _tmp_1 = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex++;
        _stmt.bindLong(_argIndex, messageNumber);
        _argIndex++;
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
        if (folderName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, folderName);
        }
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows the update touched, which is 0 when
            // uid, folder and account match no row.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateMailFlags.release(_stmt);
        }
    }

    // Sets isReaded on the listed mails of one account and returns how many rows changed; for
    // read=true, ids [3, 4] and an account holding both, isReaded becomes 1 on two rows and 2 is
    // returned.
    @Override
    public int updateMailReadStatus(final boolean read, final List<Long> mailIds, final String account) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update MailEntity set isReaded=");
        _stringBuilder.append("?");
        _stringBuilder.append(" where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // The boolean is stored as 1 or 0 and bound before the ids because its placeholder is the
        // first one in the text.
        final int _tmp_0 = read ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Sets isFavorite on the listed mails of one account, with the same binding order and return
    // value as updateMailReadStatus.
    @Override
    public int updateMailFavorite(final boolean favorite, final List<Long> mailIds, final String account) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update MailEntity set isFavorite=");
        _stringBuilder.append("?");
        _stringBuilder.append(" where mailId in(");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        final int _tmp_0 = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Moves the listed mails of one account to another folder by rewriting folderName on
    // MailEntity only. The attachment queries filter AttachmentEntity.folderName, so an attachment
    // keeps answering to its old folder there until updateAttachmentFolder is called for the same
    // ids.
    @Override
    public int updateMailFolder(final String folder, final List<Long> mailIds, final String account) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update MailEntity set folderName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        if (folder == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, folder);
        }
        _argIndex++;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Returns the account's mails in one folder with the given read state and delayedOperation 0,
    // newest received first, each with attachments and ContractView rows.
    @Override
    public List<MailDetailInfo> getMailDetailsByReadStatus(final boolean read, final String folderName, final String account) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.isReaded=? and m.folderName =? and m.account=? and m.delayedOperation=0 order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // read=true binds 1 and false binds 0, matching how the converters read isReaded back,
        // where any non-zero value counts as true.
        final int _tmp_0 = read ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Copying is allowed because the cursor is read twice, once to collect keys and once
            // to build results.
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                // Without this rewind the next loop would start after the last row and the result
                // would be empty.
                _cursor.moveToPosition(-1);
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Lists the account's mails in the 'FOLDER_LOCAL_DRAFT' folder, newest sent first, with their
    // attachments and ContractView rows; unlike most folder reads it does not test
    // delayedOperation, so drafts with any delayedOperation value are included.
    @Override
    public Object getDraftMailDetails(final String account, final Continuation<? super List<MailDetailInfo>> $completion) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.folderName= 'FOLDER_LOCAL_DRAFT' order by M.sentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The true flag makes CoroutinesRoom.execute run the Callable as a transaction, and the
        // beginTransaction inside joins it, so all three queries see the same data.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        // Same two-pass pattern as the blocking MailDetailInfo readers, executed
                        // on Room's coroutine executor instead of the caller's thread.
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        // Marking success matters even for a read, because ending a transaction
                        // that was not marked successful rolls it back and would roll back the
                        // enclosing one as well.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns the account's mails whose isFavorite equals the given flag and whose
    // delayedOperation is 0, newest received first; star=false therefore lists the non-favourite
    // mails, not all of them.
    @Override
    public List<MailDetailInfo> getFavoriteMails(final boolean star, final String account) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.isFavorite=? and m.account=? and m.delayedOperation=0 order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp_0 = star ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The flag true allows copying into memory, which the rewind below depends on for
            // large results.
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Returns the account's mails in one folder with delayedOperation 0, newest received first,
    // with their attachments and ContractView rows; a null folder matches nothing.
    @Override
    public List<MailDetailInfo> getMailDetailsInFolder(final String folder, final String account) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.folderName=? and m.delayedOperation=0 order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The account is bound first and the folder second, the reverse of the parameter order,
        // because that is the order of the placeholders.
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        if (folder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folder);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Fetches the listed mails of one account restricted to the given folders and to the given
    // delayedOperation values, newest received first, with relations. For folders ["in"], ids [7,
    // 8] and delayedOperation [0] the statement has 1 + 1 + 2 + 1 = 5 arguments.
    @Override
    public Object getMailsDetailsByIds(final List<Long> ids, final List<String> folders, final List<Integer> delayedOperation, final String account, final Continuation<? super List<MailDetailInfo>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and m.folderName in (");
        final int _inputSize = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and m.mailId in (");
        final int _inputSize_1 = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") and m.delayedOperation in (");
        final int _inputSize_2 = delayedOperation.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") order by M.receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // One argument for the account plus the three list sizes, in the order the lists appear in
        // the text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + _inputSize_1 + _inputSize_2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        // The folders are bound before the ids even though ids is the first parameter, matching
        // the order of the IN clauses in the SQL.
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // Integer values are bound as longs; an empty delayedOperation list makes the last IN
        // clause false for every row.
        for (Integer _item : delayedOperation) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the read as a transaction on Room's coroutine executor so the relation lookups see
        // the same mails.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Lists the account's mails in the 'FOLDER_SENDING' folder, newest sent first, with their
    // relations, as a one-shot suspend read; observeSendingMails runs the same query as a
    // LiveData.
    @Override
    public Object getSendingMailDetails(final String account, final Continuation<? super List<MailDetailInfo>> $completion) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                // The explicit begin joins the transaction CoroutinesRoom.execute opened for the
                // true flag, and its end only closes that nesting level.
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Returns a LiveData of the account's 'FOLDER_SENDING' mails, newest sent first, with
    // relations; the query runs when the LiveData is observed and again after any change to the
    // tables it watches.
    @Override
    public LiveData<List<MailDetailInfo>> observeSendingMails(final String account) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.folderName= 'FOLDER_SENDING' order by M.sentDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        // Room resolves the ContractView view name to the tables under it, so writes to any of
        // these sources invalidate the data and re-run the Callable; the true flag runs each
        // re-run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"AttachmentEntity", "ContractView", "MailEntity"}, true, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here; the statement stays bound because the
                        // same Callable and statement serve every later re-run of the query.
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // The pooled statement goes back to Room only when the Callable is finalized, which
            // ties its lifetime to the LiveData instead of to one query run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Lists the account's mails with exactly the given delayedOperation value, newest received
    // first, with relations; passing 0 gives the mails the other folder readers also include.
    @Override
    public Object getMailDetailsByDelayedOperation(final String account, final int delayedOperation, final Continuation<? super List<MailDetailInfo>> $completion) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.delayedOperation=? order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        // delayedOperation is bound as a long after the account because its placeholder comes
        // second.
        _statement.bindLong(_argIndex, delayedOperation);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Sets delayedOperation on the listed mails, across every account since there is no account
    // test, and returns the number of rows changed as a boxed Integer through the coroutine.
    @Override
    public Object updateDelayedOperation(final List<Long> mailIds, final int delayedOperation, final Continuation<? super Integer> $completion) {
        // This overload of execute takes no cancellation signal; the whole Callable, including
        // building the SQL, runs on Room's transaction executor because of the true flag.
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("update MailEntity set delayedOperation=");
                _stringBuilder.append("?");
                _stringBuilder.append(" where mailId in(");
                // The SQL is built inside the Callable, so mailIds is read when the Callable runs;
                // the list must not change between the call and that moment.
                final int _inputSize = mailIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, delayedOperation);
                _argIndex++;
                for (Long _item : mailIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // This begin nests inside the transaction execute opened, so the update commits
                // together with it.
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Sets lastMailDate and the nickname of the ContractEntity identified by mail address and
    // account, returning the rows changed. Despite the parameter order, the date is bound first,
    // matching that statement's placeholders.
    @Override
    public int updateContractLastMail(final String nickname, final String mailAddress, final long date, final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractLastMail.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex++;
        if (nickname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nickname);
        }
        _argIndex++;
        if (mailAddress == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateContractLastMail.release(_stmt);
        }
    }

    // Lists the contractId of every ContractEntity row of one account as a suspend call.
    @Override
    public Object getContractIdsByAccount(final String account, final Continuation<? super List<Long>> $completion) {
        final String _sql = "select contractId from ContractEntity where account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        // A NULL contractId is kept as a null element instead of being skipped, so
                        // the list length always equals the row count.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Counts the mails of one account in one folder, with no delayedOperation test, so it can be
    // larger than the count of mails the folder readers return.
    @Override
    public int countMailsInFolder(final String folder, final String account) {
        final String _sql = "select count(mailId) from MailEntity where folderName=? and account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (folder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folder);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // count() always yields exactly one row, so moveToFirst succeeds even for an empty
            // folder and the returned count is then 0; the else branch is there only for an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Counts the account's mails in one folder with the given read state and delayedOperation 0;
    // read=false counts unread mails, matching what getMailDetailsByReadStatus lists.
    @Override
    public int countReadMails(final boolean read, final String folder, final String account) {
        final String _sql = "select count(mailId) from MailEntity where isReaded=? and folderName=? and account=? and delayedOperation=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        final int _tmp_0 = read ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        if (folder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folder);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every GoogleOrderEntity row with no filter as a suspend call; the statement declares 0
    // arguments, and _argIndex is set but never used since nothing is bound.
    @Override
    public Object getAllGoogleOrders(final Continuation<? super List<GoogleOrderEntity>> $completion) {
        final String _sql = "select * from GoogleOrderEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<GoogleOrderEntity>>() {
            @Override
            public List<GoogleOrderEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<GoogleOrderEntity> _result = new ArrayList<GoogleOrderEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityGoogleOrderEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Inserts one GoogleOrderEntity row in its own transaction and returns the row id reported by
    // the adapter.
    @Override
    public long insertGoogleOrder(final GoogleOrderEntity googleOrder) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = __insertionAdapterOfGoogleOrderEntity.insertAndReturnId(googleOrder);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Deletes GoogleOrderEntity rows whose purchaseToken is in the list and returns how many were
    // removed; an empty list deletes nothing and a null element matches no row.
    @Override
    public int deleteGoogleOrders(final List<String> tokens) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from GoogleOrderEntity where purchaseToken in (");
        final int _inputSize = tokens.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : tokens) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Inserts mail-to-contract link rows in one transaction and returns their row ids in argument
    // order.
    @Override
    public List<Long> insertMailContracts(final MailContractCrossEntity... contract) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfMailContractCrossEntity.insertAndReturnIdsList(contract);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Lists the link rows of the given mails, in no defined order since the query has no ORDER BY;
    // each mail can appear several times, once per linked contract and type.
    @Override
    public List<MailContractCrossEntity> getMailContractsByMailIds(final List<Long> mailIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from MailContractCrossEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The 0 marks that no fixed arguments precede the list, so the count equals the number of
        // ids.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        for (Long _item : mailIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<MailContractCrossEntity> _result = new ArrayList<MailContractCrossEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityMailContractCrossEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Removes every link row for the given mails and returns the count through the coroutine; the
    // SQL is built inside the Callable from the list as it stands when the Callable runs.
    @Override
    public Object deleteMailContractsByMailIds(final List<Long> mailIds, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("delete from MailContractCrossEntity where mailId in (");
                final int _inputSize = mailIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (Long _item : mailIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Removes link rows matching either list: for mailIds [1] and contractIds [7] it deletes the
    // rows of mail 1 and also the rows of contract 7 for any mail. If one list is empty its IN
    // test is false and only the other applies; if both are empty nothing is deleted.
    @Override
    public Object deleteMailContracts(final List<Long> mailIds, final List<Long> contractIds, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("delete from MailContractCrossEntity where mailId in (");
                final int _inputSize = mailIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(") or contractId in (");
                final int _inputSize_1 = contractIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                // Mail ids fill the first block of placeholders and contract ids the second, in
                // the order the two IN clauses appear.
                for (Long _item : mailIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                for (Long _item : contractIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Maps server uids to local mailIds within one folder of one account, newest received first;
    // uids with no stored mail are simply missing, so [10, 11] can return a single id.
    @Override
    public List<Long> getMailIdsByUids(final List<Long> ids, final String folderName, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select mailId from MailEntity where uid in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and folderName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments, folder and account, plus one per uid; the uids are bound first
        // because their placeholders come first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
        int _argIndex = 1;
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the uid of every mail the account has in one folder, in no defined order, including
    // mails with any delayedOperation value.
    @Override
    public List<Long> getMailUidsInFolder(final String folder, final String account) {
        final String _sql = "select uid from MailEntity where folderName=? and account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (folder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folder);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the smallest uid the account has in a folder. Over zero rows min(uid) still yields
    // one row holding NULL, so moveToFirst succeeds and the 0 comes from getLong on that NULL,
    // which Android's SQLite cursor reads as 0.
    @Override
    public long getMinMailUid(final String folder, final String account) {
        final String _sql = "select min(uid) from MailEntity where folderName=? and account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (folder == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folder);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists every mailId the account owns, in any folder and with any delayedOperation, as a
    // suspend call.
    @Override
    public Object getMailIdsByAccount(final String account, final Continuation<? super List<Long>> $completion) {
        final String _sql = "select mailId from MailEntity where account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Deletes the account's MailEntity rows and returns how many went; the account's attachments,
    // contracts and link rows are removed only by their own delete methods.
    @Override
    public Object deleteMailsByAccount(final String account, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The shared statement is acquired on the executor thread that runs the Callable
                // and released there in finally, after the transaction has ended.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMailsByAccount.acquire();
                int _argIndex = 1;
                if (account == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, account);
                }
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfDeleteMailsByAccount.release(_stmt);
                }
            }
        }, $completion);
    }

    // Returns the contractId of the mail's link row with type 1, or 0 when there is none; if
    // several such rows exist only the first one SQLite yields is returned.
    @Override
    public long getContractIdByMail(final long mailId) {
        final String _sql = "select contractId from MailContractCrossEntity where mailId=? and type=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mailId);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads one mail of the account by id together with its attachments and ContractView rows, or
    // null when the account has no such mail.
    @Override
    public Object getMailDetail(final long mailId, final String account, final Continuation<? super MailDetailInfo> $completion) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.mailId=? order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, mailId);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs in a transaction on Room's coroutine executor, so the mail row and its relations
        // come from one snapshot.
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<MailDetailInfo>() {
            @Override
            public MailDetailInfo call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final MailDetailInfo _result;
                        // After the key pass the cursor is moved straight to its first row; at
                        // most one row can match the mailId and account pair, so only that row is
                        // converted.
                        if (_cursor.moveToFirst()) {
                            _result = __mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts);
                        } else {
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Inserts one MailAccountEntity as a suspend call and returns its row id boxed as a Long.
    @Override
    public Object insertMailAccount(final MailAccountEntity account, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    final long _result = __insertionAdapterOfMailAccountEntity.insertAndReturnId(account);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Sets the long-switch value of the MailAccountEntity with the given uid and returns the rows
    // changed; the int is stored as given, with no conversion.
    @Override
    public Object updateLongSwitch(final int open, final long uid, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLongSwitch.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, open);
                _argIndex++;
                _stmt.bindLong(_argIndex, uid);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateLongSwitch.release(_stmt);
                }
            }
        }, $completion);
    }

    // Reads every MailAccountEntity row on the calling thread; a call from inside a coroutine
    // transaction is rejected by the check before the query.
    @Override
    public List<MailAccountEntity> getAllMailAccounts() {
        final String _sql = "select * from MailAccountEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<MailAccountEntity> _result = new ArrayList<MailAccountEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityMailAccountEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Stores a new mobile number and country code for the account with the given uid; a null
    // mobile or code is stored as NULL rather than skipped.
    @Override
    public Object updateMobile(final long uid, final String mobile, final String countryCode, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMobile.acquire();
                int _argIndex = 1;
                if (mobile == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mobile);
                }
                _argIndex++;
                if (countryCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, countryCode);
                }
                _argIndex++;
                _stmt.bindLong(_argIndex, uid);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateMobile.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets the read-welcome-mail flag, as 1 or 0, on the account with the given uid and returns
    // the rows changed.
    @Override
    public Object updateReadWelcomeMail(final long uid, final boolean isRead, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadWelcomeMail.acquire();
                int _argIndex = 1;
                final int _tmp_0 = isRead ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                _stmt.bindLong(_argIndex, uid);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateReadWelcomeMail.release(_stmt);
                }
            }
        }, $completion);
    }

    // Deletes the MailAccountEntity with the given uid and returns 0 or the number of rows
    // removed.
    @Override
    public int deleteMailAccount(final long uid) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMailAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteMailAccount.release(_stmt);
        }
    }

    // Loads the MailAccountEntity with the given uid, or null when there is none, as a suspend
    // call.
    @Override
    public Object getMailAccount(final long uid, final Continuation<? super MailAccountEntity> $completion) {
        final String _sql = "select * from MailAccountEntity where uid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<MailAccountEntity>() {
            @Override
            public MailAccountEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final MailAccountEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comGameMailRoomEntityMailAccountEntity(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Finds the MailAccountEntity whose mailAddress or mainMailAddress equals the given address;
    // the same value is bound to both placeholders, and when rows match on either column only the
    // first is returned.
    @Override
    public Object getMailAccountByAddress(final String mailAddress, final Continuation<? super MailAccountEntity> $completion) {
        final String _sql = "select * from MailAccountEntity where mailAddress=? or mainMailAddress=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (mailAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        if (mailAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<MailAccountEntity>() {
            @Override
            public MailAccountEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final MailAccountEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comGameMailRoomEntityMailAccountEntity(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Lists the uid of every MailAccountEntity row; a NULL uid would be kept as a null element.
    @Override
    public Object getAllMailAccountUids(final Continuation<? super List<Long>> $completion) {
        final String _sql = "select uid from MailAccountEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Sets the safe-switch value of the account with the given uid, with the same shape and return
    // as updateLongSwitch.
    @Override
    public Object updateSafeSwitch(final int open, final long uid, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSafeSwitch.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, open);
                _argIndex++;
                _stmt.bindLong(_argIndex, uid);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateSafeSwitch.release(_stmt);
                }
            }
        }, $completion);
    }

    // Lists the distinct mails linked to one contract; DISTINCT drops repeats, so a mail linked to
    // the contract under two types appears once.
    @Override
    public List<Long> getMailIdsByContract(final long contractId) {
        final String _sql = "select distinct mailId from MailContractCrossEntity where contractId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, contractId);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the AccountView row with the latest loginDate, or null when the view is empty; ties
    // are broken by whichever row SQLite returns first.
    @Override
    public AccountView getLatestAccountView() {
        final String _sql = "select * from AccountView order by loginDate desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final AccountView _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityAccountView(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads the AccountView row for one accountId as a suspend call, or null when there is none.
    @Override
    public Object getAccountViewById(final long accountId, final Continuation<? super AccountView> $completion) {
        final String _sql = "select * from AccountView where accountId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AccountView>() {
            @Override
            public AccountView call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final AccountView _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comGameMailRoomEntityAccountView(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Lists the AccountView rows whose isReceiveMail equals the flag, bound as 1 or 0.
    @Override
    public Object getReceivingAccountViews(final boolean isReceiveMail, final Continuation<? super List<AccountView>> $completion) {
        final String _sql = "select * from AccountView where isReceiveMail = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp_0 = isReceiveMail ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AccountView>>() {
            @Override
            public List<AccountView> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<AccountView> _result = new ArrayList<AccountView>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityAccountView(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Lists every AccountView row as a suspend call, each with its AccountEntity part and, when
    // present, its MailAccountEntity part.
    @Override
    public Object getAllAccountViews(final Continuation<? super List<AccountView>> $completion) {
        final String _sql = "select * from AccountView";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<AccountView>>() {
            @Override
            public List<AccountView> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<AccountView> _result = new ArrayList<AccountView>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityAccountView(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns the AccountView row whose account column equals the argument, or null; with several
    // matches only the first is returned.
    @Override
    public AccountView getAccountViewByAccount(final String account) {
        final String _sql = "select * from AccountView where account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final AccountView _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityAccountView(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the AccountView row with the given gameUID, or null, on the calling thread.
    @Override
    public AccountView getAccountViewByGameUid(final long gameUID) {
        final String _sql = "select * from AccountView where gameUID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gameUID);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final AccountView _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityAccountView(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Inserts one AccountEntity as a suspend call; the result is Unit.INSTANCE because this method
    // reports no row id.
    @Override
    public Object insertAccount(final AccountEntity account, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    __insertionAdapterOfAccountEntity.insert(account);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Reads one AccountEntity by gameUID directly from the table, without the unread count or
    // mail-account part that AccountView adds.
    @Override
    public AccountEntity getAccountByGameUid(final long gameUID) {
        final String _sql = "select * from AccountEntity where gameUID=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, gameUID);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final AccountEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityAccountEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Sets signOpen to 1 or 0 on the account with the given id and returns the rows changed
    // through the coroutine.
    @Override
    public Object updateSignOpen(final boolean open, final long accountId, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSignOpen.acquire();
                int _argIndex = 1;
                final int _tmp_0 = open ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                _stmt.bindLong(_argIndex, accountId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateSignOpen.release(_stmt);
                }
            }
        }, $completion);
    }

    // Stores the sign text and the changeSign flag for one account; the flag is bound between the
    // text and the id, so the bind order differs from the parameter order.
    @Override
    public Object updateAccountSign(final String sign, final long accountId, final boolean changeSign, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountSign.acquire();
                int _argIndex = 1;
                if (sign == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, sign);
                }
                _argIndex++;
                final int _tmp_1 = changeSign ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_1);
                _argIndex++;
                _stmt.bindLong(_argIndex, accountId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateAccountSign.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets the nickname of one account; a null nickname is stored as NULL.
    @Override
    public Object updateAccountNickname(final String nickname, final long accountId, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccountNickname.acquire();
                int _argIndex = 1;
                if (nickname == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickname);
                }
                _argIndex++;
                _stmt.bindLong(_argIndex, accountId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateAccountNickname.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets avatar color and path for the AccountEntity rows of the given account string;
    // avatarPath is bound before account, the reverse of their parameter order, to match the
    // statement.
    @Override
    public Object updateAccountAvatar(final int color, final String account, final String avatarPath, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = updateStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, color);
                _argIndex++;
                if (avatarPath == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, avatarPath);
                }
                _argIndex++;
                if (account == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, account);
                }
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets isReceiveMail to 1 or 0 for the account string and returns the rows changed; rows with
    // the flag set are what getReceivingAccountViews(true) lists.
    @Override
    public int updateReceiveMail(final String account, final boolean open) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReceiveMail.acquire();
        int _argIndex = 1;
        final int _tmp_0 = open ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateReceiveMail.release(_stmt);
        }
    }

    // Deletes the AccountEntity with the given id and returns the rows removed.
    @Override
    public int deleteAccount(final long accountId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, accountId);
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteAccount.release(_stmt);
        }
    }

    // Loads one ContractEntity by id within the account, or null; the account is bound first
    // because it comes first in the SQL.
    @Override
    public Object getContractById(final long id, final String account, final Continuation<? super ContractEntity> $completion) {
        final String _sql = "select * from ContractEntity where account =? and contractId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, id);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<ContractEntity>() {
            @Override
            public ContractEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final ContractEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Lists the account's contracts with the most recent lastMailDate first, at most count of
    // them. A count of 0 yields no rows, and SQLite treats a negative LIMIT as no limit, so -1
    // returns every contract of the account.
    @Override
    public Object getRecentContracts(final int count, final String account, final Continuation<? super List<ContractEntity>> $completion) {
        final String _sql = "select * from ContractEntity where account =? order by lastMailDate DESC limit ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        _statement.bindLong(_argIndex, count);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ContractEntity>>() {
            @Override
            public List<ContractEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<ContractEntity> _result = new ArrayList<ContractEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Rewrites content, abstract, attachment flag and json of one mail within one account,
    // returning the rows changed; every value is written as given, so a null content replaces
    // stored content with NULL.
    @Override
    public int updateMailContent(final String content, final String abstractStr, final boolean containsAttachments, final String json, final long mailId, final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailContent.acquire();
        int _argIndex = 1;
        if (content == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, content);
        }
        _argIndex++;
        if (abstractStr == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, abstractStr);
        }
        _argIndex++;
        // The attachment flag is stored as 1 or 0, which getMailsWithAttachments later compares
        // against its own 1 or 0.
        final int _tmp_2 = containsAttachments ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex++;
        if (json == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, json);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, mailId);
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateMailContent.release(_stmt);
        }
    }

    // Deletes every AttachmentEntity row of the account and returns how many were removed.
    @Override
    public int deleteAttachmentsByAccount(final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentsByAccount.acquire();
        int _argIndex = 1;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteAttachmentsByAccount.release(_stmt);
        }
    }

    // Deletes attachments of the given mails in any account and returns the count; an empty list
    // removes nothing.
    @Override
    public int deleteAttachmentsByMailIds(final List<Long> mailIds) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from AttachmentEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Moves the attachments of the listed mails of one account to another folder name; pair it
    // with updateMailFolder on the same ids to keep both tables on the same folder.
    @Override
    public int updateAttachmentFolder(final String folder, final List<Long> mailIds, final String account) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("update AttachmentEntity set folderName=");
        _stringBuilder.append("?");
        _stringBuilder.append(" where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        if (folder == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, folder);
        }
        _argIndex++;
        for (Long _item : mailIds) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Lists the account's attachments with one of the given extensions in one of the folders,
    // newest received first; an empty extension or folder list returns nothing.
    @Override
    public List<AttachmentEntity> getAttachmentsByExtensions(final List<String> extensionName, final List<String> folders, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from AttachmentEntity where extensionName in (");
        final int _inputSize = extensionName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and folderName in (");
        final int _inputSize_1 = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // One argument for the account plus both list sizes; the extensions are bound first, then
        // the folders, then the account, as in the SQL text.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + _inputSize_1);
        int _argIndex = 1;
        for (String _item : extensionName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds the same query as getAttachmentsByMailIds: attachments of the given mails with one of
    // the extensions and in one of the folders, newest received first, with no account test.
    @Override
    public List<AttachmentEntity> getMailAttachmentsByExtensions(final List<String> extensionName, final List<String> folders, final List<Long> mailIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from AttachmentEntity where mailId in (");
        final int _inputSize = mailIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and extensionName in (");
        final int _inputSize_1 = extensionName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") and folderName in (");
        final int _inputSize_2 = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
        _stringBuilder.append(") order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // Three lists and no fixed argument; with 2 ids, 1 extension and 3 folders the statement
        // takes 6 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize + _inputSize_1 + _inputSize_2);
        int _argIndex = 1;
        for (Long _item : mailIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : extensionName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the account's attachments in the given folders whose extension is not in the list. An
    // empty list makes NOT IN true for every row, so every attachment in those folders is
    // returned; a null element makes NOT IN never true, and attachments with a NULL extension
    // never match.
    @Override
    public List<AttachmentEntity> getAttachmentsExcludingExtensions(final List<String> extensionName, final List<String> folders, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select * from AttachmentEntity where extensionName not in (");
        final int _inputSize = extensionName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and folderName in (");
        final int _inputSize_1 = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append(") and account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + _inputSize_1);
        int _argIndex = 1;
        for (String _item : extensionName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Loads one attachment by id as a suspend call, or null when there is none.
    @Override
    public Object getAttachmentById(final long attachmentId, final Continuation<? super AttachmentEntity> $completion) {
        final String _sql = "select * from AttachmentEntity where attachmentId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, attachmentId);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<AttachmentEntity>() {
            @Override
            public AttachmentEntity call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final AttachmentEntity _result;
                    if (_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Stores a new file path for one attachment by id and returns the rows changed, 0 when the id
    // is unknown.
    @Override
    public int updateAttachmentPath(final long id, final String filePath) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachmentPath.acquire();
        int _argIndex = 1;
        if (filePath == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, filePath);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, id);
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateAttachmentPath.release(_stmt);
        }
    }

    // Lists the account's mails, in the given folders and with delayedOperation 0, whose
    // containsAttachments flag equals the argument, newest received first, with relations; the
    // flag column decides, not whether attachment rows actually exist.
    @Override
    public List<MailDetailInfo> getMailsWithAttachments(final List<String> folders, final boolean haveAttachment, final String account) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.containsAttachments=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and m.folderName in (");
        final int _inputSize = folders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and m.account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and m.delayedOperation=0 order by M.receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
        int _argIndex = 1;
        // The flag is bound first because containsAttachments is the first placeholder, ahead of
        // the folders and the account.
        final int _tmp_0 = haveAttachment ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_0);
        _argIndex++;
        for (String _item : folders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cursor is read twice below, so copying into memory is allowed for large results.
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                    }
                    if (!_collectionContracts.containsKey(_tmpKey)) {
                        _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // Lists every mail of the account whose delayedOperation is anything but 0, newest received
    // first, with relations, as a suspend call.
    @Override
    public Object getDelayedMailDetails(final String account, final Continuation<? super List<MailDetailInfo>> $completion) {
        final String _sql = "select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=? and m.delayedOperation!=0 order by M.receivedDate DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Searches the account's mails in the given folders whose abstract contains the keyword, with
    // delayedOperation 0, newest received first, with relations. The keyword is bound last because
    // its placeholder ends the SQL; a null keyword matches nothing.
    @Override
    public Object searchMailsByAbstract(final String account, final List<String> searchFolders, final String keyword, final Continuation<? super List<MailDetailInfo>> $completion) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("select DISTINCT M.* from MailEntity as M left join AttachmentEntity as A on m.mailId=A.mailId left join ContractView as C on m.mailId=c.mailId where m.account=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and m.delayedOperation=0 and M.folderName in (");
        final int _inputSize = searchFolders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and M.abstractStr like '%'||");
        _stringBuilder.append("?");
        _stringBuilder.append("||'%' order by M.receivedDate DESC");
        final String _sql = _stringBuilder.toString();
        // Two fixed arguments, account and keyword, plus one per folder; with 3 folders the
        // keyword lands at index 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        for (String _item : searchFolders) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<List<MailDetailInfo>>() {
            @Override
            public List<MailDetailInfo> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
                        final LongSparseArray<ArrayList<ContractView>> _collectionContracts = new LongSparseArray<ArrayList<ContractView>>();
                        final int _cursorIndexOfMailId = CursorUtil.getColumnIndexOrThrow(_cursor, "mailId");
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
                            if (!_collectionAttachments.containsKey(_tmpKey)) {
                                _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                            }
                            if (!_collectionContracts.containsKey(_tmpKey)) {
                                _collectionContracts.put(_tmpKey, new ArrayList<ContractView>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_collectionAttachments);
                        __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_collectionContracts);
                        final List<MailDetailInfo> _result = new ArrayList<MailDetailInfo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            _result.add(__mailDetailInfoFromCursor(_cursor, _cursorIndexOfMailId, _collectionAttachments, _collectionContracts));
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Lists the account's contracts whose showInIm equals the flag, bound as 1 or 0.
    @Override
    public Object getContractsInIm(final boolean showInIm, final String account, final Continuation<? super List<ContractEntity>> $completion) {
        final String _sql = "select * from ContractEntity where account=? and showInIm=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final int _tmp_1 = showInIm ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ContractEntity>>() {
            @Override
            public List<ContractEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<ContractEntity> _result = new ArrayList<ContractEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Sets the avatar color and path of the contract identified by account and mail address,
    // returning the rows changed through the coroutine.
    @Override
    public Object updateContractAvatar(final int color, final String avatarPath, final String account, final String mailAddress, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractAvatar.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, color);
                _argIndex++;
                if (avatarPath == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, avatarPath);
                }
                _argIndex++;
                if (account == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, account);
                }
                _argIndex++;
                if (mailAddress == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, mailAddress);
                }
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateContractAvatar.release(_stmt);
                }
            }
        }, $completion);
    }

    // Inserts one search-history row as a suspend call and returns its row id.
    @Override
    public Object insertSearchHistory(final SearchHistoryEntity history, final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    final long _result = __insertionAdapterOfSearchHistoryEntity.insertAndReturnId(history);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    // Lists the account's search history, newest searchDatetime first.
    @Override
    public Object getSearchHistory(final String account, final Continuation<? super List<SearchHistoryEntity>> $completion) {
        final String _sql = "select * from SearchHistoryEntity where account = ? order by searchDatetime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<SearchHistoryEntity>>() {
            @Override
            public List<SearchHistoryEntity> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(__entityCursorConverter_comGameMailRoomEntitySearchHistoryEntity(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Deletes the account's history rows for one keyword and returns the rows removed; the keyword
    // is compared with the statement's own test, bound as given.
    @Override
    public Object deleteSearchHistory(final String keyword, final String account, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
                int _argIndex = 1;
                if (keyword == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, keyword);
                }
                _argIndex++;
                if (account == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, account);
                }
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfDeleteSearchHistory.release(_stmt);
                }
            }
        }, $completion);
    }

    // Deletes every ContractEntity row of the account and returns how many were removed; link rows
    // pointing at those contracts stay until one of the MailContractCrossEntity deletes removes
    // them.
    @Override
    public int deleteContractsByAccount(final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContractsByAccount.acquire();
        int _argIndex = 1;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteContractsByAccount.release(_stmt);
        }
    }

    // Sets nickname and date on the contract identified by address and account; unlike
    // updateContractLastMail, the nickname is bound before the date here.
    @Override
    public int updateContractNicknameAndDate(final String nickname, final String mailAddress, final long date, final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractNicknameAndDate.acquire();
        int _argIndex = 1;
        if (nickname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nickname);
        }
        _argIndex++;
        _stmt.bindLong(_argIndex, date);
        _argIndex++;
        if (mailAddress == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateContractNicknameAndDate.release(_stmt);
        }
    }

    // Sets only the nickname of the contract identified by address and account, leaving its date
    // as stored.
    @Override
    public int updateContractNickname(final String nickname, final String mailAddress, final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractNickname.acquire();
        int _argIndex = 1;
        if (nickname == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, nickname);
        }
        _argIndex++;
        if (mailAddress == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mailAddress);
        }
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateContractNickname.release(_stmt);
        }
    }

    // Writes all four contract flags at once, each as 1 or 0, on the contract with the given id,
    // and returns the rows changed.
    @Override
    public Object updateContractFlags(final long contractId, final boolean showInIm, final boolean star, final boolean top, final boolean isNotify, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractFlags.acquire();
                int _argIndex = 1;
                final int _tmp_0 = showInIm ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                final int _tmp_1 = star ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_1);
                _argIndex++;
                final int _tmp_2 = top ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_2);
                _argIndex++;
                final int _tmp_3 = isNotify ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_3);
                _argIndex++;
                _stmt.bindLong(_argIndex, contractId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateContractFlags.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets only the star flag of one contract, leaving the other flags as they are.
    @Override
    public Object updateContractStar(final long contractId, final boolean star, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractStar.acquire();
                int _argIndex = 1;
                final int _tmp_0 = star ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                _stmt.bindLong(_argIndex, contractId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateContractStar.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets only the top flag of one contract.
    @Override
    public Object updateContractTop(final long contractId, final boolean top, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractTop.acquire();
                int _argIndex = 1;
                final int _tmp_0 = top ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                _stmt.bindLong(_argIndex, contractId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateContractTop.release(_stmt);
                }
            }
        }, $completion);
    }

    // Sets only the notification flag of one contract.
    @Override
    public Object updateContractNotification(final long contractId, final boolean isNotify, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContractNotification.acquire();
                int _argIndex = 1;
                final int _tmp_0 = isNotify ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp_0);
                _argIndex++;
                _stmt.bindLong(_argIndex, contractId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateContractNotification.release(_stmt);
                }
            }
        }, $completion);
    }

    // Lists the account's contracts whose isStar equals the flag on the calling thread; star=false
    // lists the unstarred ones.
    @Override
    public List<ContractEntity> getStarredContracts(final String account, final boolean star) {
        final String _sql = "select * from ContractEntity where account=? and isStar=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        final int _tmp_1 = star ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<ContractEntity> _result = new ArrayList<ContractEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityContractEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Inserts step rows in one transaction and returns their ids in list order; an exception on
    // any row rolls back all of them.
    @Override
    public List<Long> insertSteps(final List<StepEntity> steps) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = __insertionAdapterOfStepEntity.insertAndReturnIdsList(steps);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Lists step rows whose insertTimestamp lies in the half-open range from todayStart to
    // todayEnd, oldest first; with 1000 and 2000 a row stamped 1000 is included and one stamped
    // 2000 is not.
    @Override
    public List<StepEntity> getTodaySteps(final long todayStart, final long todayEnd) {
        final String _sql = "select * from StepEntity where insertTimestamp >= ? and insertTimestamp < ? order by insertTimestamp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, todayStart);
        _argIndex++;
        _statement.bindLong(_argIndex, todayEnd);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<StepEntity> _result = new ArrayList<StepEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGameMailRoomEntityStepEntity(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns one step row with exactly this stepCount inside the half-open time range, or null;
    // limit 1 stops at the first match SQLite finds, with no ordering.
    @Override
    public StepEntity getStepByCountAndTime(final int step, final long start, final long end) {
        final String _sql = "select * from StepEntity where stepCount =? and insertTimestamp >= ? and insertTimestamp < ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, step);
        _argIndex++;
        _statement.bindLong(_argIndex, start);
        _argIndex++;
        _statement.bindLong(_argIndex, end);
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final StepEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityStepEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Replaces the json of one mail by mailId alone, across all accounts, and returns the rows
    // changed through the coroutine.
    @Override
    public Object updateMailJson(final long mailId, final String json, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMailJson.acquire();
                int _argIndex = 1;
                if (json == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, json);
                }
                _argIndex++;
                _stmt.bindLong(_argIndex, mailId);
                _argIndex++;
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    __preparedStmtOfUpdateMailJson.release(_stmt);
                }
            }
        }, $completion);
    }

    // Lists contract ids ordered by how many link rows each has, most first; with rows for
    // contracts 4, 4, 4, 9 and 9 the result is [4, 9]. Ties come back in the order SQLite
    // produces.
    @Override
    public Object getContractIdsByFrequency(final Continuation<? super List<Long>> $completion) {
        final String _sql = "select contractId from MailContractCrossEntity group by contractId order by count(contractId) DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        int _argIndex = 1;
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Long _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getLong(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Sets message number, read and favorite flags on the account's mail identified by messageID;
    // every mail of the account sharing that messageID is updated, and the count is returned.
    @Override
    public int updateMessageFlags(final String messageID, final int messageNumber, final boolean isReaded, final boolean isFavorite, final String account) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageFlags.acquire();
        int _argIndex = 1;
        // messageNumber is bound first although it is the second parameter, matching the
        // statement's placeholder order.
        _stmt.bindLong(_argIndex, messageNumber);
        _argIndex++;
        final int _tmp_1 = isReaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex++;
        final int _tmp_2 = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex++;
        if (messageID == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, messageID);
        }
        _argIndex++;
        if (account == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, account);
        }
        _argIndex++;
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            __preparedStmtOfUpdateMessageFlags.release(_stmt);
        }
    }

    // Returns the distinct mailIds whose ContractView rows of type 1 in the account have a
    // nickname or mail address containing the keyword.
    @Override
    public List<Long> searchSenderMailIds(final String keyword, final String account) {
        final String _sql = "select DISTINCT mailId from ContractView  where( nickName like '%'||?||'%' or mailAddress like '%'||?||'%' )and account =? and type = 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The keyword is bound twice, once for the nickname test and once for the address test,
        // because each LIKE has its own placeholder.
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same search as searchSenderMailIds but over ContractView rows of type 2 or 3; a mail
    // matching under both types appears once because of DISTINCT.
    @Override
    public List<Long> searchContactMailIds(final String keyword, final String account) {
        final String _sql = "select DISTINCT mailId from ContractView  where (nickName like '%'||?||'%' or mailAddress like '%'||?||'%')and account =? and (type  = 3 or type= 2 ) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        if (keyword == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyword);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the account's mail with this uid in this folder, or null; with no ORDER BY,
    // duplicates would yield whichever row comes first.
    @Override
    public MailEntity getMailByUid(final long uid, final String folderName, final String account) {
        final String _sql = "select * from MailEntity where uid=? and folderName=? and account=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        _argIndex++;
        if (folderName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderName);
        }
        _argIndex++;
        if (account == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, account);
        }
        _argIndex++;
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final MailEntity _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGameMailRoomEntityMailEntity(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Builds a MailEntity from the current cursor row. getColumnIndex returns -1 for an absent
    // column, so a query that selects only some columns leaves the other fields at whatever
    // MailEntity starts with instead of failing.
    private MailEntity __entityCursorConverter_comGameMailRoomEntityMailEntity(Cursor _cursor) {
        final MailEntity _entity;
        final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
        final int _cursorIndexOfSentDate = CursorUtil.getColumnIndex(_cursor, "sentDate");
        final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndex(_cursor, "receivedDate");
        final int _cursorIndexOfNeedReply = CursorUtil.getColumnIndex(_cursor, "needReply");
        final int _cursorIndexOfIsReaded = CursorUtil.getColumnIndex(_cursor, "isReaded");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndex(_cursor, "isFavorite");
        final int _cursorIndexOfContainsAttachments = CursorUtil.getColumnIndex(_cursor, "containsAttachments");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndex(_cursor, "messageID");
        final int _cursorIndexOfMessageNum = CursorUtil.getColumnIndex(_cursor, "messageNum");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folderName");
        final int _cursorIndexOfFull = CursorUtil.getColumnIndex(_cursor, "full");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
        final int _cursorIndexOfAbstractStr = CursorUtil.getColumnIndex(_cursor, "abstractStr");
        final int _cursorIndexOfJson = CursorUtil.getColumnIndex(_cursor, "json");
        final int _cursorIndexOfDelayedOperation = CursorUtil.getColumnIndex(_cursor, "delayedOperation");
        final int _cursorIndexOfMailKey = CursorUtil.getColumnIndex(_cursor, "mailKey");
        final int _cursorIndexOfIsReply = CursorUtil.getColumnIndex(_cursor, "isReply");
        final int _cursorIndexOfIsReplyAll = CursorUtil.getColumnIndex(_cursor, "isReplyAll");
        _entity = new MailEntity();
        if (_cursorIndexOfMailId != -1) {
            _entity.setMailId(_cursor.getLong(_cursorIndexOfMailId));
        }
        if (_cursorIndexOfUid != -1) {
            _entity.setUid(_cursor.getLong(_cursorIndexOfUid));
        }
        if (_cursorIndexOfSubject != -1) {
            _entity.setSubject(_cursor.getString(_cursorIndexOfSubject));
        }
        if (_cursorIndexOfSentDate != -1) {
            _entity.setSentDate(_cursor.getLong(_cursorIndexOfSentDate));
        }
        if (_cursorIndexOfReceivedDate != -1) {
            _entity.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
        }
        if (_cursorIndexOfNeedReply != -1) {
            // Boolean columns are stored as integers, and any non-zero value reads back as true.
            _entity.setNeedReply(_cursor.getInt(_cursorIndexOfNeedReply) != 0);
        }
        if (_cursorIndexOfIsReaded != -1) {
            _entity.setReaded(_cursor.getInt(_cursorIndexOfIsReaded) != 0);
        }
        if (_cursorIndexOfIsFavorite != -1) {
            _entity.setFavorite(_cursor.getInt(_cursorIndexOfIsFavorite) != 0);
        }
        if (_cursorIndexOfContainsAttachments != -1) {
            _entity.setContainsAttachments(_cursor.getInt(_cursorIndexOfContainsAttachments) != 0);
        }
        if (_cursorIndexOfMessageID != -1) {
            _entity.setMessageID(_cursor.getString(_cursorIndexOfMessageID));
        }
        if (_cursorIndexOfMessageNum != -1) {
            _entity.setMessageNum(_cursor.getInt(_cursorIndexOfMessageNum));
        }
        if (_cursorIndexOfAccount != -1) {
            _entity.setAccount(_cursor.getString(_cursorIndexOfAccount));
        }
        if (_cursorIndexOfFolderName != -1) {
            _entity.setFolderName(_cursor.getString(_cursorIndexOfFolderName));
        }
        if (_cursorIndexOfFull != -1) {
            _entity.setFull(_cursor.getInt(_cursorIndexOfFull) != 0);
        }
        if (_cursorIndexOfContent != -1) {
            // getString returns null for a NULL column, so a mail whose content was never loaded
            // comes back with a null content.
            _entity.setContent(_cursor.getString(_cursorIndexOfContent));
        }
        if (_cursorIndexOfAbstractStr != -1) {
            _entity.setAbstractStr(_cursor.getString(_cursorIndexOfAbstractStr));
        }
        if (_cursorIndexOfJson != -1) {
            _entity.setJson(_cursor.getString(_cursorIndexOfJson));
        }
        if (_cursorIndexOfDelayedOperation != -1) {
            _entity.setDelayedOperation(_cursor.getInt(_cursorIndexOfDelayedOperation));
        }
        if (_cursorIndexOfMailKey != -1) {
            _entity.setMailKey(_cursor.getString(_cursorIndexOfMailKey));
        }
        if (_cursorIndexOfIsReply != -1) {
            _entity.setReply(_cursor.getInt(_cursorIndexOfIsReply) != 0);
        }
        if (_cursorIndexOfIsReplyAll != -1) {
            _entity.setReplyAll(_cursor.getInt(_cursorIndexOfIsReplyAll) != 0);
        }
        return _entity;
    }

    // Builds a ContractEntity from the current row, skipping absent columns; contractKey is the
    // one column tested for NULL before reading, so a NULL key stays null.
    private ContractEntity __entityCursorConverter_comGameMailRoomEntityContractEntity(Cursor _cursor) {
        final ContractEntity _entity;
        final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contractId");
        final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, "nickName");
        final int _cursorIndexOfMailAddress = CursorUtil.getColumnIndex(_cursor, "mailAddress");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfLastMailDate = CursorUtil.getColumnIndex(_cursor, "lastMailDate");
        final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndex(_cursor, "avatarImage");
        final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndex(_cursor, "avatarColor");
        final int _cursorIndexOfIsTop = CursorUtil.getColumnIndex(_cursor, "isTop");
        final int _cursorIndexOfIsStar = CursorUtil.getColumnIndex(_cursor, "isStar");
        final int _cursorIndexOfImIsNotification = CursorUtil.getColumnIndex(_cursor, "imIsNotification");
        final int _cursorIndexOfShowInIm = CursorUtil.getColumnIndex(_cursor, "showInIm");
        final int _cursorIndexOfNewestUid = CursorUtil.getColumnIndex(_cursor, "newestUid");
        final int _cursorIndexOfContractKey = CursorUtil.getColumnIndex(_cursor, "contractKey");
        _entity = new ContractEntity();
        if (_cursorIndexOfContractId != -1) {
            _entity.setContractId(_cursor.getLong(_cursorIndexOfContractId));
        }
        if (_cursorIndexOfNickName != -1) {
            _entity.setNickName(_cursor.getString(_cursorIndexOfNickName));
        }
        if (_cursorIndexOfMailAddress != -1) {
            _entity.setMailAddress(_cursor.getString(_cursorIndexOfMailAddress));
        }
        if (_cursorIndexOfAccount != -1) {
            _entity.setAccount(_cursor.getString(_cursorIndexOfAccount));
        }
        if (_cursorIndexOfLastMailDate != -1) {
            _entity.setLastMailDate(_cursor.getLong(_cursorIndexOfLastMailDate));
        }
        if (_cursorIndexOfAvatarImage != -1) {
            _entity.setAvatarImage(_cursor.getString(_cursorIndexOfAvatarImage));
        }
        if (_cursorIndexOfAvatarColor != -1) {
            _entity.setAvatarColor(_cursor.getInt(_cursorIndexOfAvatarColor));
        }
        if (_cursorIndexOfIsTop != -1) {
            _entity.setTop(_cursor.getInt(_cursorIndexOfIsTop) != 0);
        }
        if (_cursorIndexOfIsStar != -1) {
            _entity.setStar(_cursor.getInt(_cursorIndexOfIsStar) != 0);
        }
        if (_cursorIndexOfImIsNotification != -1) {
            _entity.setImIsNotification(_cursor.getInt(_cursorIndexOfImIsNotification) != 0);
        }
        if (_cursorIndexOfShowInIm != -1) {
            _entity.setShowInIm(_cursor.getInt(_cursorIndexOfShowInIm) != 0);
        }
        if (_cursorIndexOfNewestUid != -1) {
            _entity.setNewestUid(_cursor.getLong(_cursorIndexOfNewestUid));
        }
        if (_cursorIndexOfContractKey != -1) {
            _entity.setContractKey(_cursor.isNull(_cursorIndexOfContractKey) ? null : _cursor.getString(_cursorIndexOfContractKey));
        }
        return _entity;
    }

    // Builds an AttachmentEntity from the current row; both the attachment queries and the
    // relation fetcher for MailDetailInfo use it, so it has to cope with the column set of either.
    private AttachmentEntity __entityCursorConverter_comGameMailRoomEntityAttachmentEntity(Cursor _cursor) {
        final AttachmentEntity _entity;
        final int _cursorIndexOfAttachmentId = CursorUtil.getColumnIndex(_cursor, "attachmentId");
        final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "fileName");
        final int _cursorIndexOfOriginalName = CursorUtil.getColumnIndex(_cursor, "originalName");
        final int _cursorIndexOfMailSubject = CursorUtil.getColumnIndex(_cursor, "mailSubject");
        final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "filePath");
        final int _cursorIndexOfFolderName = CursorUtil.getColumnIndex(_cursor, "folderName");
        final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndex(_cursor, "fromAddress");
        final int _cursorIndexOfSentDate = CursorUtil.getColumnIndex(_cursor, "sentDate");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
        final int _cursorIndexOfReceivedDate = CursorUtil.getColumnIndex(_cursor, "receivedDate");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfMessageID = CursorUtil.getColumnIndex(_cursor, "messageID");
        final int _cursorIndexOfPartType = CursorUtil.getColumnIndex(_cursor, "partType");
        final int _cursorIndexOfExtensionName = CursorUtil.getColumnIndex(_cursor, "extensionName");
        _entity = new AttachmentEntity();
        if (_cursorIndexOfAttachmentId != -1) {
            _entity.setAttachmentId(_cursor.getLong(_cursorIndexOfAttachmentId));
        }
        if (_cursorIndexOfMailId != -1) {
            _entity.setMailId(_cursor.getLong(_cursorIndexOfMailId));
        }
        if (_cursorIndexOfFileName != -1) {
            _entity.setFileName(_cursor.getString(_cursorIndexOfFileName));
        }
        if (_cursorIndexOfOriginalName != -1) {
            _entity.setOriginalName(_cursor.getString(_cursorIndexOfOriginalName));
        }
        if (_cursorIndexOfMailSubject != -1) {
            _entity.setMailSubject(_cursor.getString(_cursorIndexOfMailSubject));
        }
        if (_cursorIndexOfFilePath != -1) {
            _entity.setFilePath(_cursor.getString(_cursorIndexOfFilePath));
        }
        if (_cursorIndexOfFolderName != -1) {
            _entity.setFolderName(_cursor.getString(_cursorIndexOfFolderName));
        }
        if (_cursorIndexOfFromAddress != -1) {
            _entity.setFromAddress(_cursor.getString(_cursorIndexOfFromAddress));
        }
        if (_cursorIndexOfSentDate != -1) {
            _entity.setSentDate(_cursor.getLong(_cursorIndexOfSentDate));
        }
        if (_cursorIndexOfSize != -1) {
            _entity.setSize(_cursor.getLong(_cursorIndexOfSize));
        }
        if (_cursorIndexOfReceivedDate != -1) {
            _entity.setReceivedDate(_cursor.getLong(_cursorIndexOfReceivedDate));
        }
        if (_cursorIndexOfAccount != -1) {
            _entity.setAccount(_cursor.getString(_cursorIndexOfAccount));
        }
        if (_cursorIndexOfMessageID != -1) {
            _entity.setMessageID(_cursor.getString(_cursorIndexOfMessageID));
        }
        if (_cursorIndexOfPartType != -1) {
            _entity.setPartType(_cursor.getString(_cursorIndexOfPartType));
        }
        if (_cursorIndexOfExtensionName != -1) {
            _entity.setExtensionName(_cursor.getString(_cursorIndexOfExtensionName));
        }
        return _entity;
    }

    // Builds a MailAccountEntity from the current row, converting integer flags only where the
    // entity takes a boolean; switch values stay plain ints.
    private MailAccountEntity __entityCursorConverter_comGameMailRoomEntityMailAccountEntity(Cursor _cursor) {
        final MailAccountEntity _entity;
        final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
        final int _cursorIndexOfAccountNickName = CursorUtil.getColumnIndex(_cursor, "accountNickName");
        final int _cursorIndexOfRealName = CursorUtil.getColumnIndex(_cursor, "realName");
        final int _cursorIndexOfRnConfirmed = CursorUtil.getColumnIndex(_cursor, "rnConfirmed");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndex(_cursor, "sex");
        final int _cursorIndexOfIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
        final int _cursorIndexOfWeChat = CursorUtil.getColumnIndex(_cursor, "weChat");
        final int _cursorIndexOfQq = CursorUtil.getColumnIndex(_cursor, "qq");
        final int _cursorIndexOfVipId = CursorUtil.getColumnIndex(_cursor, "vipId");
        final int _cursorIndexOfUpdatePwdAt = CursorUtil.getColumnIndex(_cursor, "updatePwdAt");
        final int _cursorIndexOfVipExpireAt = CursorUtil.getColumnIndex(_cursor, "vipExpireAt");
        final int _cursorIndexOfAccountCreatedAt = CursorUtil.getColumnIndex(_cursor, "accountCreatedAt");
        final int _cursorIndexOfMailAddress = CursorUtil.getColumnIndex(_cursor, "mailAddress");
        final int _cursorIndexOfMainMailAddress = CursorUtil.getColumnIndex(_cursor, "mainMailAddress");
        final int _cursorIndexOfMailType = CursorUtil.getColumnIndex(_cursor, "mailType");
        final int _cursorIndexOfRandomAddress = CursorUtil.getColumnIndex(_cursor, "randomAddress");
        final int _cursorIndexOfMailCreatedAt = CursorUtil.getColumnIndex(_cursor, "mailCreatedAt");
        final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
        final int _cursorIndexOfSecret = CursorUtil.getColumnIndex(_cursor, "secret");
        final int _cursorIndexOfIsReadWelcomeMail = CursorUtil.getColumnIndex(_cursor, "isReadWelcomeMail");
        final int _cursorIndexOfSafeSwitch = CursorUtil.getColumnIndex(_cursor, "safeSwitch");
        final int _cursorIndexOfLongSwitch = CursorUtil.getColumnIndex(_cursor, "longSwitch");
        final int _cursorIndexOfLongRecord = CursorUtil.getColumnIndex(_cursor, "longRecord");
        _entity = new MailAccountEntity();
        if (_cursorIndexOfUid != -1) {
            _entity.setUid(_cursor.getLong(_cursorIndexOfUid));
        }
        if (_cursorIndexOfCountryCode != -1) {
            _entity.setCountryCode(_cursor.getString(_cursorIndexOfCountryCode));
        }
        if (_cursorIndexOfMobile != -1) {
            _entity.setMobile(_cursor.getString(_cursorIndexOfMobile));
        }
        if (_cursorIndexOfAccountNickName != -1) {
            _entity.setAccountNickName(_cursor.getString(_cursorIndexOfAccountNickName));
        }
        if (_cursorIndexOfRealName != -1) {
            _entity.setRealName(_cursor.getString(_cursorIndexOfRealName));
        }
        if (_cursorIndexOfRnConfirmed != -1) {
            _entity.setRnConfirmed(_cursor.getInt(_cursorIndexOfRnConfirmed));
        }
        if (_cursorIndexOfSex != -1) {
            _entity.setSex(_cursor.getInt(_cursorIndexOfSex));
        }
        if (_cursorIndexOfIconColor != -1) {
            _entity.setIconColor(_cursor.getString(_cursorIndexOfIconColor));
        }
        if (_cursorIndexOfIcon != -1) {
            _entity.setIcon(_cursor.getString(_cursorIndexOfIcon));
        }
        if (_cursorIndexOfWeChat != -1) {
            _entity.setWeChat(_cursor.getString(_cursorIndexOfWeChat));
        }
        if (_cursorIndexOfQq != -1) {
            _entity.setQq(_cursor.getString(_cursorIndexOfQq));
        }
        if (_cursorIndexOfVipId != -1) {
            _entity.setVipId(_cursor.getInt(_cursorIndexOfVipId));
        }
        if (_cursorIndexOfUpdatePwdAt != -1) {
            _entity.setUpdatePwdAt(_cursor.getLong(_cursorIndexOfUpdatePwdAt));
        }
        if (_cursorIndexOfVipExpireAt != -1) {
            _entity.setVipExpireAt(_cursor.getLong(_cursorIndexOfVipExpireAt));
        }
        if (_cursorIndexOfAccountCreatedAt != -1) {
            _entity.setAccountCreatedAt(_cursor.getLong(_cursorIndexOfAccountCreatedAt));
        }
        if (_cursorIndexOfMailAddress != -1) {
            _entity.setMailAddress(_cursor.getString(_cursorIndexOfMailAddress));
        }
        if (_cursorIndexOfMainMailAddress != -1) {
            _entity.setMainMailAddress(_cursor.getString(_cursorIndexOfMainMailAddress));
        }
        if (_cursorIndexOfMailType != -1) {
            _entity.setMailType(_cursor.getInt(_cursorIndexOfMailType));
        }
        if (_cursorIndexOfRandomAddress != -1) {
            _entity.setRandomAddress(_cursor.getString(_cursorIndexOfRandomAddress));
        }
        if (_cursorIndexOfMailCreatedAt != -1) {
            _entity.setMailCreatedAt(_cursor.getLong(_cursorIndexOfMailCreatedAt));
        }
        if (_cursorIndexOfToken != -1) {
            _entity.setToken(_cursor.getString(_cursorIndexOfToken));
        }
        if (_cursorIndexOfSecret != -1) {
            _entity.setSecret(_cursor.getString(_cursorIndexOfSecret));
        }
        if (_cursorIndexOfIsReadWelcomeMail != -1) {
            // Only the welcome-mail flag is turned into a boolean; the safe and long switches
            // below are copied as their stored integers.
            _entity.setReadWelcomeMail(_cursor.getInt(_cursorIndexOfIsReadWelcomeMail) != 0);
        }
        if (_cursorIndexOfSafeSwitch != -1) {
            _entity.setSafeSwitch(_cursor.getInt(_cursorIndexOfSafeSwitch));
        }
        if (_cursorIndexOfLongSwitch != -1) {
            _entity.setLongSwitch(_cursor.getInt(_cursorIndexOfLongSwitch));
        }
        if (_cursorIndexOfLongRecord != -1) {
            _entity.setLongRecord(_cursor.getInt(_cursorIndexOfLongRecord));
        }
        return _entity;
    }

    // Builds an AccountEntity from the current row by column name, turning the integer columns for
    // notification, receive, sign, SSL and image flags into booleans.
    private AccountEntity __entityCursorConverter_comGameMailRoomEntityAccountEntity(Cursor _cursor) {
        final AccountEntity _entity;
        final int _cursorIndexOfAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
        final int _cursorIndexOfLoginDate = CursorUtil.getColumnIndex(_cursor, "loginDate");
        final int _cursorIndexOfShowImageInMail = CursorUtil.getColumnIndex(_cursor, "showImageInMail");
        final int _cursorIndexOfAvatarImage = CursorUtil.getColumnIndex(_cursor, "avatarImage");
        final int _cursorIndexOfAvatarColor = CursorUtil.getColumnIndex(_cursor, "avatarColor");
        final int _cursorIndexOfIsOpenNotification = CursorUtil.getColumnIndex(_cursor, "isOpenNotification");
        final int _cursorIndexOfIsReceiveMail = CursorUtil.getColumnIndex(_cursor, "isReceiveMail");
        final int _cursorIndexOfSign = CursorUtil.getColumnIndex(_cursor, "sign");
        final int _cursorIndexOfSignOpen = CursorUtil.getColumnIndex(_cursor, "signOpen");
        final int _cursorIndexOfProtocolType = CursorUtil.getColumnIndex(_cursor, "protocolType");
        final int _cursorIndexOfHost = CursorUtil.getColumnIndex(_cursor, "host");
        final int _cursorIndexOfPort = CursorUtil.getColumnIndex(_cursor, "port");
        final int _cursorIndexOfIsSSL = CursorUtil.getColumnIndex(_cursor, "isSSL");
        final int _cursorIndexOfSmtpHost = CursorUtil.getColumnIndex(_cursor, "smtpHost");
        final int _cursorIndexOfSmtpPort = CursorUtil.getColumnIndex(_cursor, "smtpPort");
        final int _cursorIndexOfSmtpIsSSL = CursorUtil.getColumnIndex(_cursor, "smtpIsSSL");
        final int _cursorIndexOfParentAccount = CursorUtil.getColumnIndex(_cursor, "parentAccount");
        final int _cursorIndexOfGameUID = CursorUtil.getColumnIndex(_cursor, "gameUID");
        final int _cursorIndexOfChangeSign = CursorUtil.getColumnIndex(_cursor, "changeSign");
        _entity = new AccountEntity();
        if (_cursorIndexOfAccountId != -1) {
            _entity.setAccountId(_cursor.getLong(_cursorIndexOfAccountId));
        }
        if (_cursorIndexOfAccount != -1) {
            _entity.setAccount(_cursor.getString(_cursorIndexOfAccount));
        }
        if (_cursorIndexOfPassword != -1) {
            _entity.setPassword(_cursor.getString(_cursorIndexOfPassword));
        }
        if (_cursorIndexOfNickname != -1) {
            _entity.setNickname(_cursor.getString(_cursorIndexOfNickname));
        }
        if (_cursorIndexOfLoginDate != -1) {
            _entity.setLoginDate(_cursor.getLong(_cursorIndexOfLoginDate));
        }
        if (_cursorIndexOfShowImageInMail != -1) {
            _entity.setShowImageInMail(_cursor.getInt(_cursorIndexOfShowImageInMail) != 0);
        }
        if (_cursorIndexOfAvatarImage != -1) {
            _entity.setAvatarImage(_cursor.getString(_cursorIndexOfAvatarImage));
        }
        if (_cursorIndexOfAvatarColor != -1) {
            _entity.setAvatarColor(_cursor.getInt(_cursorIndexOfAvatarColor));
        }
        if (_cursorIndexOfIsOpenNotification != -1) {
            _entity.setOpenNotification(_cursor.getInt(_cursorIndexOfIsOpenNotification) != 0);
        }
        if (_cursorIndexOfIsReceiveMail != -1) {
            _entity.setReceiveMail(_cursor.getInt(_cursorIndexOfIsReceiveMail) != 0);
        }
        if (_cursorIndexOfSign != -1) {
            _entity.setSign(_cursor.getString(_cursorIndexOfSign));
        }
        if (_cursorIndexOfSignOpen != -1) {
            _entity.setSignOpen(_cursor.getInt(_cursorIndexOfSignOpen) != 0);
        }
        if (_cursorIndexOfProtocolType != -1) {
            _entity.setProtocolType(_cursor.getString(_cursorIndexOfProtocolType));
        }
        if (_cursorIndexOfHost != -1) {
            _entity.setHost(_cursor.getString(_cursorIndexOfHost));
        }
        if (_cursorIndexOfPort != -1) {
            _entity.setPort(_cursor.getInt(_cursorIndexOfPort));
        }
        if (_cursorIndexOfIsSSL != -1) {
            _entity.setSSL(_cursor.getInt(_cursorIndexOfIsSSL) != 0);
        }
        if (_cursorIndexOfSmtpHost != -1) {
            _entity.setSmtpHost(_cursor.getString(_cursorIndexOfSmtpHost));
        }
        if (_cursorIndexOfSmtpPort != -1) {
            _entity.setSmtpPort(_cursor.getInt(_cursorIndexOfSmtpPort));
        }
        if (_cursorIndexOfSmtpIsSSL != -1) {
            _entity.setSmtpIsSSL(_cursor.getInt(_cursorIndexOfSmtpIsSSL) != 0);
        }
        if (_cursorIndexOfParentAccount != -1) {
            _entity.setParentAccount(_cursor.getString(_cursorIndexOfParentAccount));
        }
        if (_cursorIndexOfGameUID != -1) {
            _entity.setGameUID(_cursor.getLong(_cursorIndexOfGameUID));
        }
        if (_cursorIndexOfChangeSign != -1) {
            _entity.setChangeSign(_cursor.getInt(_cursorIndexOfChangeSign) != 0);
        }
        return _entity;
    }

    // Builds a StepEntity from the four step columns, leaving any absent one at the entity's
    // initial value.
    private StepEntity __entityCursorConverter_comGameMailRoomEntityStepEntity(Cursor _cursor) {
        final StepEntity _entity;
        final int _cursorIndexOfStepId = CursorUtil.getColumnIndex(_cursor, "stepId");
        final int _cursorIndexOfStepTimestamp = CursorUtil.getColumnIndex(_cursor, "stepTimestamp");
        final int _cursorIndexOfInsertTimestamp = CursorUtil.getColumnIndex(_cursor, "insertTimestamp");
        final int _cursorIndexOfStepCount = CursorUtil.getColumnIndex(_cursor, "stepCount");
        _entity = new StepEntity();
        if (_cursorIndexOfStepId != -1) {
            _entity.setStepId(_cursor.getLong(_cursorIndexOfStepId));
        }
        if (_cursorIndexOfStepTimestamp != -1) {
            _entity.setStepTimestamp(_cursor.getLong(_cursorIndexOfStepTimestamp));
        }
        if (_cursorIndexOfInsertTimestamp != -1) {
            _entity.setInsertTimestamp(_cursor.getLong(_cursorIndexOfInsertTimestamp));
        }
        if (_cursorIndexOfStepCount != -1) {
            _entity.setStepCount(_cursor.getInt(_cursorIndexOfStepCount));
        }
        return _entity;
    }

    // Builds a GoogleOrderEntity from its token and product columns.
    private GoogleOrderEntity __entityCursorConverter_comGameMailRoomEntityGoogleOrderEntity(Cursor _cursor) {
        final GoogleOrderEntity _entity;
        final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndex(_cursor, "purchaseToken");
        final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
        _entity = new GoogleOrderEntity();
        if (_cursorIndexOfPurchaseToken != -1) {
            _entity.setPurchaseToken(_cursor.getString(_cursorIndexOfPurchaseToken));
        }
        if (_cursorIndexOfProductId != -1) {
            _entity.setProductId(_cursor.getString(_cursorIndexOfProductId));
        }
        return _entity;
    }

    // Builds a SearchHistoryEntity, whose constructor needs keyword, time and account, so absent
    // columns are replaced by fixed defaults before construction; keywordId is set afterwards only
    // when present.
    private SearchHistoryEntity __entityCursorConverter_comGameMailRoomEntitySearchHistoryEntity(Cursor _cursor) {
        final SearchHistoryEntity _entity;
        final int _cursorIndexOfKeyword = CursorUtil.getColumnIndex(_cursor, "keyword");
        final int _cursorIndexOfSearchDatetime = CursorUtil.getColumnIndex(_cursor, "searchDatetime");
        final int _cursorIndexOfAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfKeywordId = CursorUtil.getColumnIndex(_cursor, "keywordId");
        final String _tmpKeyword = _cursorIndexOfKeyword == -1 ? "" : _cursor.getString(_cursorIndexOfKeyword);
        final long _tmpSearchDatetime = _cursorIndexOfSearchDatetime == -1 ? 0L : _cursor.getLong(_cursorIndexOfSearchDatetime);
        final String _tmpAccount = _cursorIndexOfAccount == -1 ? "" : _cursor.getString(_cursorIndexOfAccount);
        _entity = new SearchHistoryEntity(_tmpKeyword, _tmpSearchDatetime, _tmpAccount);
        if (_cursorIndexOfKeywordId != -1) {
            _entity.setKeywordId(_cursor.getLong(_cursorIndexOfKeywordId));
        }
        return _entity;
    }

    // Builds a link row from its four columns; type is read as a plain int and not interpreted
    // here.
    private MailContractCrossEntity __entityCursorConverter_comGameMailRoomEntityMailContractCrossEntity(Cursor _cursor) {
        final MailContractCrossEntity _entity;
        final int _cursorIndexOfCrossId = CursorUtil.getColumnIndex(_cursor, "crossId");
        final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
        final int _cursorIndexOfContractId = CursorUtil.getColumnIndex(_cursor, "contractId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
        _entity = new MailContractCrossEntity();
        if (_cursorIndexOfCrossId != -1) {
            _entity.setCrossId(_cursor.getLong(_cursorIndexOfCrossId));
        }
        if (_cursorIndexOfMailId != -1) {
            _entity.setMailId(_cursor.getLong(_cursorIndexOfMailId));
        }
        if (_cursorIndexOfContractId != -1) {
            _entity.setContractId(_cursor.getLong(_cursorIndexOfContractId));
        }
        if (_cursorIndexOfType != -1) {
            _entity.setType(_cursor.getInt(_cursorIndexOfType));
        }
        return _entity;
    }

    // Builds an AccountView from one row holding AccountEntity columns, MailAccountEntity columns
    // and an unread count, all looked up by column name.
    private AccountView __entityCursorConverter_comGameMailRoomEntityAccountView(Cursor _cursor) {
        final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndex(_cursor, "unReadCount");
        final int _cursorIndexOfAccountEntityAccountId = CursorUtil.getColumnIndex(_cursor, "accountId");
        final int _cursorIndexOfAccountEntityAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfAccountEntityPassword = CursorUtil.getColumnIndex(_cursor, "password");
        final int _cursorIndexOfAccountEntityNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
        final int _cursorIndexOfAccountEntityLoginDate = CursorUtil.getColumnIndex(_cursor, "loginDate");
        final int _cursorIndexOfAccountEntityShowImageInMail = CursorUtil.getColumnIndex(_cursor, "showImageInMail");
        final int _cursorIndexOfAccountEntityAvatarImage = CursorUtil.getColumnIndex(_cursor, "avatarImage");
        final int _cursorIndexOfAccountEntityAvatarColor = CursorUtil.getColumnIndex(_cursor, "avatarColor");
        final int _cursorIndexOfAccountEntityIsOpenNotification = CursorUtil.getColumnIndex(_cursor, "isOpenNotification");
        final int _cursorIndexOfAccountEntityIsReceiveMail = CursorUtil.getColumnIndex(_cursor, "isReceiveMail");
        final int _cursorIndexOfAccountEntitySign = CursorUtil.getColumnIndex(_cursor, "sign");
        final int _cursorIndexOfAccountEntitySignOpen = CursorUtil.getColumnIndex(_cursor, "signOpen");
        final int _cursorIndexOfAccountEntityProtocolType = CursorUtil.getColumnIndex(_cursor, "protocolType");
        final int _cursorIndexOfAccountEntityHost = CursorUtil.getColumnIndex(_cursor, "host");
        final int _cursorIndexOfAccountEntityPort = CursorUtil.getColumnIndex(_cursor, "port");
        final int _cursorIndexOfAccountEntityIsSSL = CursorUtil.getColumnIndex(_cursor, "isSSL");
        final int _cursorIndexOfAccountEntitySmtpHost = CursorUtil.getColumnIndex(_cursor, "smtpHost");
        final int _cursorIndexOfAccountEntitySmtpPort = CursorUtil.getColumnIndex(_cursor, "smtpPort");
        final int _cursorIndexOfAccountEntitySmtpIsSSL = CursorUtil.getColumnIndex(_cursor, "smtpIsSSL");
        final int _cursorIndexOfAccountEntityParentAccount = CursorUtil.getColumnIndex(_cursor, "parentAccount");
        final int _cursorIndexOfAccountEntityGameUID = CursorUtil.getColumnIndex(_cursor, "gameUID");
        final int _cursorIndexOfAccountEntityChangeSign = CursorUtil.getColumnIndex(_cursor, "changeSign");
        final AccountEntity _tmpAccountEntity;
        // The AccountEntity part is always created, even when every one of its columns is absent
        // or NULL.
        _tmpAccountEntity = new AccountEntity();
        if (_cursorIndexOfAccountEntityAccountId != -1) {
            _tmpAccountEntity.setAccountId(_cursor.getLong(_cursorIndexOfAccountEntityAccountId));
        }
        if (_cursorIndexOfAccountEntityAccount != -1) {
            _tmpAccountEntity.setAccount(_cursor.getString(_cursorIndexOfAccountEntityAccount));
        }
        if (_cursorIndexOfAccountEntityPassword != -1) {
            _tmpAccountEntity.setPassword(_cursor.getString(_cursorIndexOfAccountEntityPassword));
        }
        if (_cursorIndexOfAccountEntityNickname != -1) {
            _tmpAccountEntity.setNickname(_cursor.getString(_cursorIndexOfAccountEntityNickname));
        }
        if (_cursorIndexOfAccountEntityLoginDate != -1) {
            _tmpAccountEntity.setLoginDate(_cursor.getLong(_cursorIndexOfAccountEntityLoginDate));
        }
        if (_cursorIndexOfAccountEntityShowImageInMail != -1) {
            _tmpAccountEntity.setShowImageInMail(_cursor.getInt(_cursorIndexOfAccountEntityShowImageInMail) != 0);
        }
        if (_cursorIndexOfAccountEntityAvatarImage != -1) {
            _tmpAccountEntity.setAvatarImage(_cursor.getString(_cursorIndexOfAccountEntityAvatarImage));
        }
        if (_cursorIndexOfAccountEntityAvatarColor != -1) {
            _tmpAccountEntity.setAvatarColor(_cursor.getInt(_cursorIndexOfAccountEntityAvatarColor));
        }
        if (_cursorIndexOfAccountEntityIsOpenNotification != -1) {
            _tmpAccountEntity.setOpenNotification(_cursor.getInt(_cursorIndexOfAccountEntityIsOpenNotification) != 0);
        }
        if (_cursorIndexOfAccountEntityIsReceiveMail != -1) {
            _tmpAccountEntity.setReceiveMail(_cursor.getInt(_cursorIndexOfAccountEntityIsReceiveMail) != 0);
        }
        if (_cursorIndexOfAccountEntitySign != -1) {
            _tmpAccountEntity.setSign(_cursor.getString(_cursorIndexOfAccountEntitySign));
        }
        if (_cursorIndexOfAccountEntitySignOpen != -1) {
            _tmpAccountEntity.setSignOpen(_cursor.getInt(_cursorIndexOfAccountEntitySignOpen) != 0);
        }
        if (_cursorIndexOfAccountEntityProtocolType != -1) {
            _tmpAccountEntity.setProtocolType(_cursor.getString(_cursorIndexOfAccountEntityProtocolType));
        }
        if (_cursorIndexOfAccountEntityHost != -1) {
            _tmpAccountEntity.setHost(_cursor.getString(_cursorIndexOfAccountEntityHost));
        }
        if (_cursorIndexOfAccountEntityPort != -1) {
            _tmpAccountEntity.setPort(_cursor.getInt(_cursorIndexOfAccountEntityPort));
        }
        if (_cursorIndexOfAccountEntityIsSSL != -1) {
            _tmpAccountEntity.setSSL(_cursor.getInt(_cursorIndexOfAccountEntityIsSSL) != 0);
        }
        if (_cursorIndexOfAccountEntitySmtpHost != -1) {
            _tmpAccountEntity.setSmtpHost(_cursor.getString(_cursorIndexOfAccountEntitySmtpHost));
        }
        if (_cursorIndexOfAccountEntitySmtpPort != -1) {
            _tmpAccountEntity.setSmtpPort(_cursor.getInt(_cursorIndexOfAccountEntitySmtpPort));
        }
        if (_cursorIndexOfAccountEntitySmtpIsSSL != -1) {
            _tmpAccountEntity.setSmtpIsSSL(_cursor.getInt(_cursorIndexOfAccountEntitySmtpIsSSL) != 0);
        }
        if (_cursorIndexOfAccountEntityParentAccount != -1) {
            _tmpAccountEntity.setParentAccount(_cursor.getString(_cursorIndexOfAccountEntityParentAccount));
        }
        if (_cursorIndexOfAccountEntityGameUID != -1) {
            _tmpAccountEntity.setGameUID(_cursor.getLong(_cursorIndexOfAccountEntityGameUID));
        }
        if (_cursorIndexOfAccountEntityChangeSign != -1) {
            _tmpAccountEntity.setChangeSign(_cursor.getInt(_cursorIndexOfAccountEntityChangeSign) != 0);
        }
        final int _cursorIndexOfMailAccountEntityUid = CursorUtil.getColumnIndex(_cursor, "uid");
        final int _cursorIndexOfMailAccountEntityCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
        final int _cursorIndexOfMailAccountEntityMobile = CursorUtil.getColumnIndex(_cursor, "mobile");
        final int _cursorIndexOfMailAccountEntityAccountNickName = CursorUtil.getColumnIndex(_cursor, "accountNickName");
        final int _cursorIndexOfMailAccountEntityRealName = CursorUtil.getColumnIndex(_cursor, "realName");
        final int _cursorIndexOfMailAccountEntityRnConfirmed = CursorUtil.getColumnIndex(_cursor, "rnConfirmed");
        final int _cursorIndexOfMailAccountEntitySex = CursorUtil.getColumnIndex(_cursor, "sex");
        final int _cursorIndexOfMailAccountEntityIconColor = CursorUtil.getColumnIndex(_cursor, "iconColor");
        final int _cursorIndexOfMailAccountEntityIcon = CursorUtil.getColumnIndex(_cursor, "icon");
        final int _cursorIndexOfMailAccountEntityWeChat = CursorUtil.getColumnIndex(_cursor, "weChat");
        final int _cursorIndexOfMailAccountEntityQq = CursorUtil.getColumnIndex(_cursor, "qq");
        final int _cursorIndexOfMailAccountEntityVipId = CursorUtil.getColumnIndex(_cursor, "vipId");
        final int _cursorIndexOfMailAccountEntityUpdatePwdAt = CursorUtil.getColumnIndex(_cursor, "updatePwdAt");
        final int _cursorIndexOfMailAccountEntityVipExpireAt = CursorUtil.getColumnIndex(_cursor, "vipExpireAt");
        final int _cursorIndexOfMailAccountEntityAccountCreatedAt = CursorUtil.getColumnIndex(_cursor, "accountCreatedAt");
        final int _cursorIndexOfMailAccountEntityMailAddress = CursorUtil.getColumnIndex(_cursor, "mailAddress");
        final int _cursorIndexOfMailAccountEntityMainMailAddress = CursorUtil.getColumnIndex(_cursor, "mainMailAddress");
        final int _cursorIndexOfMailAccountEntityMailType = CursorUtil.getColumnIndex(_cursor, "mailType");
        final int _cursorIndexOfMailAccountEntityRandomAddress = CursorUtil.getColumnIndex(_cursor, "randomAddress");
        final int _cursorIndexOfMailAccountEntityMailCreatedAt = CursorUtil.getColumnIndex(_cursor, "mailCreatedAt");
        final int _cursorIndexOfMailAccountEntityToken = CursorUtil.getColumnIndex(_cursor, "token");
        final int _cursorIndexOfMailAccountEntitySecret = CursorUtil.getColumnIndex(_cursor, "secret");
        final int _cursorIndexOfMailAccountEntityIsReadWelcomeMail = CursorUtil.getColumnIndex(_cursor, "isReadWelcomeMail");
        final int _cursorIndexOfMailAccountEntitySafeSwitch = CursorUtil.getColumnIndex(_cursor, "safeSwitch");
        final int _cursorIndexOfMailAccountEntityLongSwitch = CursorUtil.getColumnIndex(_cursor, "longSwitch");
        final int _cursorIndexOfMailAccountEntityLongRecord = CursorUtil.getColumnIndex(_cursor, "longRecord");
        final MailAccountEntity _tmpMailAccountEntity;
        // The MailAccountEntity part becomes null only when every one of its columns is absent or
        // NULL, which is the case for an account row with no mail-account row next to it; a single
        // non-null column is enough to build it.
        if ((_cursorIndexOfMailAccountEntityUid == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityUid)) && (_cursorIndexOfMailAccountEntityCountryCode == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityCountryCode)) && (_cursorIndexOfMailAccountEntityMobile == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityMobile)) && (_cursorIndexOfMailAccountEntityAccountNickName == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityAccountNickName)) && (_cursorIndexOfMailAccountEntityRealName == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityRealName)) && (_cursorIndexOfMailAccountEntityRnConfirmed == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityRnConfirmed)) && (_cursorIndexOfMailAccountEntitySex == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntitySex)) && (_cursorIndexOfMailAccountEntityIconColor == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityIconColor)) && (_cursorIndexOfMailAccountEntityIcon == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityIcon)) && (_cursorIndexOfMailAccountEntityWeChat == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityWeChat)) && (_cursorIndexOfMailAccountEntityQq == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityQq)) && (_cursorIndexOfMailAccountEntityVipId == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityVipId)) && (_cursorIndexOfMailAccountEntityUpdatePwdAt == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityUpdatePwdAt)) && (_cursorIndexOfMailAccountEntityVipExpireAt == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityVipExpireAt)) && (_cursorIndexOfMailAccountEntityAccountCreatedAt == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityAccountCreatedAt)) && (_cursorIndexOfMailAccountEntityMailAddress == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityMailAddress)) && (_cursorIndexOfMailAccountEntityMainMailAddress == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityMainMailAddress)) && (_cursorIndexOfMailAccountEntityMailType == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityMailType)) && (_cursorIndexOfMailAccountEntityRandomAddress == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityRandomAddress)) && (_cursorIndexOfMailAccountEntityMailCreatedAt == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityMailCreatedAt)) && (_cursorIndexOfMailAccountEntityToken == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityToken)) && (_cursorIndexOfMailAccountEntitySecret == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntitySecret)) && (_cursorIndexOfMailAccountEntityIsReadWelcomeMail == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityIsReadWelcomeMail)) && (_cursorIndexOfMailAccountEntitySafeSwitch == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntitySafeSwitch)) && (_cursorIndexOfMailAccountEntityLongSwitch == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityLongSwitch)) && (_cursorIndexOfMailAccountEntityLongRecord == -1 || _cursor.isNull(_cursorIndexOfMailAccountEntityLongRecord))) {
            _tmpMailAccountEntity = null;
        } else {
            _tmpMailAccountEntity = new MailAccountEntity();
            if (_cursorIndexOfMailAccountEntityUid != -1) {
                _tmpMailAccountEntity.setUid(_cursor.getLong(_cursorIndexOfMailAccountEntityUid));
            }
            if (_cursorIndexOfMailAccountEntityCountryCode != -1) {
                _tmpMailAccountEntity.setCountryCode(_cursor.getString(_cursorIndexOfMailAccountEntityCountryCode));
            }
            if (_cursorIndexOfMailAccountEntityMobile != -1) {
                _tmpMailAccountEntity.setMobile(_cursor.getString(_cursorIndexOfMailAccountEntityMobile));
            }
            if (_cursorIndexOfMailAccountEntityAccountNickName != -1) {
                _tmpMailAccountEntity.setAccountNickName(_cursor.getString(_cursorIndexOfMailAccountEntityAccountNickName));
            }
            if (_cursorIndexOfMailAccountEntityRealName != -1) {
                _tmpMailAccountEntity.setRealName(_cursor.getString(_cursorIndexOfMailAccountEntityRealName));
            }
            if (_cursorIndexOfMailAccountEntityRnConfirmed != -1) {
                _tmpMailAccountEntity.setRnConfirmed(_cursor.getInt(_cursorIndexOfMailAccountEntityRnConfirmed));
            }
            if (_cursorIndexOfMailAccountEntitySex != -1) {
                _tmpMailAccountEntity.setSex(_cursor.getInt(_cursorIndexOfMailAccountEntitySex));
            }
            if (_cursorIndexOfMailAccountEntityIconColor != -1) {
                _tmpMailAccountEntity.setIconColor(_cursor.getString(_cursorIndexOfMailAccountEntityIconColor));
            }
            if (_cursorIndexOfMailAccountEntityIcon != -1) {
                _tmpMailAccountEntity.setIcon(_cursor.getString(_cursorIndexOfMailAccountEntityIcon));
            }
            if (_cursorIndexOfMailAccountEntityWeChat != -1) {
                _tmpMailAccountEntity.setWeChat(_cursor.getString(_cursorIndexOfMailAccountEntityWeChat));
            }
            if (_cursorIndexOfMailAccountEntityQq != -1) {
                _tmpMailAccountEntity.setQq(_cursor.getString(_cursorIndexOfMailAccountEntityQq));
            }
            if (_cursorIndexOfMailAccountEntityVipId != -1) {
                _tmpMailAccountEntity.setVipId(_cursor.getInt(_cursorIndexOfMailAccountEntityVipId));
            }
            if (_cursorIndexOfMailAccountEntityUpdatePwdAt != -1) {
                _tmpMailAccountEntity.setUpdatePwdAt(_cursor.getLong(_cursorIndexOfMailAccountEntityUpdatePwdAt));
            }
            if (_cursorIndexOfMailAccountEntityVipExpireAt != -1) {
                _tmpMailAccountEntity.setVipExpireAt(_cursor.getLong(_cursorIndexOfMailAccountEntityVipExpireAt));
            }
            if (_cursorIndexOfMailAccountEntityAccountCreatedAt != -1) {
                _tmpMailAccountEntity.setAccountCreatedAt(_cursor.getLong(_cursorIndexOfMailAccountEntityAccountCreatedAt));
            }
            if (_cursorIndexOfMailAccountEntityMailAddress != -1) {
                _tmpMailAccountEntity.setMailAddress(_cursor.getString(_cursorIndexOfMailAccountEntityMailAddress));
            }
            if (_cursorIndexOfMailAccountEntityMainMailAddress != -1) {
                _tmpMailAccountEntity.setMainMailAddress(_cursor.getString(_cursorIndexOfMailAccountEntityMainMailAddress));
            }
            if (_cursorIndexOfMailAccountEntityMailType != -1) {
                _tmpMailAccountEntity.setMailType(_cursor.getInt(_cursorIndexOfMailAccountEntityMailType));
            }
            if (_cursorIndexOfMailAccountEntityRandomAddress != -1) {
                _tmpMailAccountEntity.setRandomAddress(_cursor.getString(_cursorIndexOfMailAccountEntityRandomAddress));
            }
            if (_cursorIndexOfMailAccountEntityMailCreatedAt != -1) {
                _tmpMailAccountEntity.setMailCreatedAt(_cursor.getLong(_cursorIndexOfMailAccountEntityMailCreatedAt));
            }
            if (_cursorIndexOfMailAccountEntityToken != -1) {
                _tmpMailAccountEntity.setToken(_cursor.getString(_cursorIndexOfMailAccountEntityToken));
            }
            if (_cursorIndexOfMailAccountEntitySecret != -1) {
                _tmpMailAccountEntity.setSecret(_cursor.getString(_cursorIndexOfMailAccountEntitySecret));
            }
            if (_cursorIndexOfMailAccountEntityIsReadWelcomeMail != -1) {
                _tmpMailAccountEntity.setReadWelcomeMail(_cursor.getInt(_cursorIndexOfMailAccountEntityIsReadWelcomeMail) != 0);
            }
            if (_cursorIndexOfMailAccountEntitySafeSwitch != -1) {
                _tmpMailAccountEntity.setSafeSwitch(_cursor.getInt(_cursorIndexOfMailAccountEntitySafeSwitch));
            }
            if (_cursorIndexOfMailAccountEntityLongSwitch != -1) {
                _tmpMailAccountEntity.setLongSwitch(_cursor.getInt(_cursorIndexOfMailAccountEntityLongSwitch));
            }
            if (_cursorIndexOfMailAccountEntityLongRecord != -1) {
                _tmpMailAccountEntity.setLongRecord(_cursor.getInt(_cursorIndexOfMailAccountEntityLongRecord));
            }
        }
        // The view object is assembled last, from both parts and the unread count, so the nested
        // parts are complete before they are attached.
        final AccountView _entity = new AccountView();
        _entity.setAccountEntity(_tmpAccountEntity);
        _entity.setMailAccountEntity(_tmpMailAccountEntity);
        if (_cursorIndexOfUnReadCount != -1) {
            _entity.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        }
        return _entity;
    }

    // Builds a ContractView from a row of the view: its own mailId and type plus a nested
    // ContractEntity.
    private ContractView __entityCursorConverter_comGameMailRoomEntityContractView(Cursor _cursor) {
        final int _cursorIndexOfMailId = CursorUtil.getColumnIndex(_cursor, "mailId");
        final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
        final int _cursorIndexOfContractEntityContractId = CursorUtil.getColumnIndex(_cursor, "contractId");
        final int _cursorIndexOfContractEntityNickName = CursorUtil.getColumnIndex(_cursor, "nickName");
        final int _cursorIndexOfContractEntityMailAddress = CursorUtil.getColumnIndex(_cursor, "mailAddress");
        final int _cursorIndexOfContractEntityAccount = CursorUtil.getColumnIndex(_cursor, "account");
        final int _cursorIndexOfContractEntityLastMailDate = CursorUtil.getColumnIndex(_cursor, "lastMailDate");
        final int _cursorIndexOfContractEntityAvatarImage = CursorUtil.getColumnIndex(_cursor, "avatarImage");
        final int _cursorIndexOfContractEntityAvatarColor = CursorUtil.getColumnIndex(_cursor, "avatarColor");
        final int _cursorIndexOfContractEntityIsTop = CursorUtil.getColumnIndex(_cursor, "isTop");
        final int _cursorIndexOfContractEntityIsStar = CursorUtil.getColumnIndex(_cursor, "isStar");
        final int _cursorIndexOfContractEntityImIsNotification = CursorUtil.getColumnIndex(_cursor, "imIsNotification");
        final int _cursorIndexOfContractEntityShowInIm = CursorUtil.getColumnIndex(_cursor, "showInIm");
        final int _cursorIndexOfContractEntityNewestUid = CursorUtil.getColumnIndex(_cursor, "newestUid");
        final int _cursorIndexOfContractEntityContractKey = CursorUtil.getColumnIndex(_cursor, "contractKey");
        final ContractEntity _tmpContractEntity;
        // The nested ContractEntity is null only when all its columns are absent or NULL, as
        // happens when the view row has no contract data; otherwise it is filled column by column.
        if ((_cursorIndexOfContractEntityContractId == -1 || _cursor.isNull(_cursorIndexOfContractEntityContractId)) && (_cursorIndexOfContractEntityNickName == -1 || _cursor.isNull(_cursorIndexOfContractEntityNickName)) && (_cursorIndexOfContractEntityMailAddress == -1 || _cursor.isNull(_cursorIndexOfContractEntityMailAddress)) && (_cursorIndexOfContractEntityAccount == -1 || _cursor.isNull(_cursorIndexOfContractEntityAccount)) && (_cursorIndexOfContractEntityLastMailDate == -1 || _cursor.isNull(_cursorIndexOfContractEntityLastMailDate)) && (_cursorIndexOfContractEntityAvatarImage == -1 || _cursor.isNull(_cursorIndexOfContractEntityAvatarImage)) && (_cursorIndexOfContractEntityAvatarColor == -1 || _cursor.isNull(_cursorIndexOfContractEntityAvatarColor)) && (_cursorIndexOfContractEntityIsTop == -1 || _cursor.isNull(_cursorIndexOfContractEntityIsTop)) && (_cursorIndexOfContractEntityIsStar == -1 || _cursor.isNull(_cursorIndexOfContractEntityIsStar)) && (_cursorIndexOfContractEntityImIsNotification == -1 || _cursor.isNull(_cursorIndexOfContractEntityImIsNotification)) && (_cursorIndexOfContractEntityShowInIm == -1 || _cursor.isNull(_cursorIndexOfContractEntityShowInIm)) && (_cursorIndexOfContractEntityNewestUid == -1 || _cursor.isNull(_cursorIndexOfContractEntityNewestUid)) && (_cursorIndexOfContractEntityContractKey == -1 || _cursor.isNull(_cursorIndexOfContractEntityContractKey))) {
            _tmpContractEntity = null;
        } else {
            _tmpContractEntity = new ContractEntity();
            if (_cursorIndexOfContractEntityContractId != -1) {
                _tmpContractEntity.setContractId(_cursor.getLong(_cursorIndexOfContractEntityContractId));
            }
            if (_cursorIndexOfContractEntityNickName != -1) {
                _tmpContractEntity.setNickName(_cursor.getString(_cursorIndexOfContractEntityNickName));
            }
            if (_cursorIndexOfContractEntityMailAddress != -1) {
                _tmpContractEntity.setMailAddress(_cursor.getString(_cursorIndexOfContractEntityMailAddress));
            }
            if (_cursorIndexOfContractEntityAccount != -1) {
                _tmpContractEntity.setAccount(_cursor.getString(_cursorIndexOfContractEntityAccount));
            }
            if (_cursorIndexOfContractEntityLastMailDate != -1) {
                _tmpContractEntity.setLastMailDate(_cursor.getLong(_cursorIndexOfContractEntityLastMailDate));
            }
            if (_cursorIndexOfContractEntityAvatarImage != -1) {
                _tmpContractEntity.setAvatarImage(_cursor.getString(_cursorIndexOfContractEntityAvatarImage));
            }
            if (_cursorIndexOfContractEntityAvatarColor != -1) {
                _tmpContractEntity.setAvatarColor(_cursor.getInt(_cursorIndexOfContractEntityAvatarColor));
            }
            if (_cursorIndexOfContractEntityIsTop != -1) {
                _tmpContractEntity.setTop(_cursor.getInt(_cursorIndexOfContractEntityIsTop) != 0);
            }
            if (_cursorIndexOfContractEntityIsStar != -1) {
                _tmpContractEntity.setStar(_cursor.getInt(_cursorIndexOfContractEntityIsStar) != 0);
            }
            if (_cursorIndexOfContractEntityImIsNotification != -1) {
                _tmpContractEntity.setImIsNotification(_cursor.getInt(_cursorIndexOfContractEntityImIsNotification) != 0);
            }
            if (_cursorIndexOfContractEntityShowInIm != -1) {
                _tmpContractEntity.setShowInIm(_cursor.getInt(_cursorIndexOfContractEntityShowInIm) != 0);
            }
            if (_cursorIndexOfContractEntityNewestUid != -1) {
                _tmpContractEntity.setNewestUid(_cursor.getLong(_cursorIndexOfContractEntityNewestUid));
            }
            if (_cursorIndexOfContractEntityContractKey != -1) {
                _tmpContractEntity.setContractKey(_cursor.isNull(_cursorIndexOfContractEntityContractKey) ? null : _cursor.getString(_cursorIndexOfContractEntityContractKey));
            }
        }
        // The nested entity is attached before mailId and type are set, and both come from the
        // view's own columns.
        final ContractView _entity = new ContractView();
        _entity.setContractEntity(_tmpContractEntity);
        if (_cursorIndexOfMailId != -1) {
            _entity.setMailId(_cursor.getLong(_cursorIndexOfMailId));
        }
        if (_cursorIndexOfType != -1) {
            _entity.setType(_cursor.getInt(_cursorIndexOfType));
        }
        return _entity;
    }

    // Turns the current row into a MailDetailInfo by converting the mail columns and attaching the
    // lists collected for its mailId. The maps received every mailId of the same cursor in the
    // first pass, so the lookups find a list; the empty-list fallback still keeps both fields
    // non-null.
    private MailDetailInfo __mailDetailInfoFromCursor(final Cursor _cursor, final int _cursorIndexOfMailId,
            final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments,
            final LongSparseArray<ArrayList<ContractView>> _collectionContracts) {
        final MailDetailInfo _item = new MailDetailInfo();
        _item.setMailEntity(__entityCursorConverter_comGameMailRoomEntityMailEntity(_cursor));
        final long _tmpKey = _cursor.getLong(_cursorIndexOfMailId);
        // The list attached is the very list the fetcher filled, not a copy, so the MailDetailInfo
        // and the map share it.
        ArrayList<AttachmentEntity> _tmpAttachments = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachments == null) {
            _tmpAttachments = new ArrayList<AttachmentEntity>();
        }
        _item.setAttachments(_tmpAttachments);
        ArrayList<ContractView> _tmpContracts = _collectionContracts.get(_tmpKey);
        if (_tmpContracts == null) {
            _tmpContracts = new ArrayList<ContractView>();
        }
        _item.setContracts(_tmpContracts);
        return _item;
    }

    // Fills the attachment list of each mailId in the map with one IN query. Key sets larger than
    // the bind limit are cut into slices handled recursively: 2500 keys run as 999, 999 and 502.
    private void __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(
            final LongSparseArray<ArrayList<AttachmentEntity>> _map) {
        // With no keys there is nothing to look up, and returning early also avoids an IN ()
        // query.
        if (_map.isEmpty()) {
            return;
        }
        // SQLite takes at most 999 bound arguments, so bigger key sets are fetched in slices.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray<ArrayList<AttachmentEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The slice map gets the same list objects as the full map, so results fetched for
                // a slice land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<AttachmentEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // The remainder after the last full slice is fetched here; when the size divides
            // evenly this is skipped because the counter was just reset to 0.
            if (_tmpIndex > 0) {
                __fetchRelationshipAttachmentEntityAscomGameMailRoomEntityAttachmentEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns are listed explicitly and include mailId, which the loop below needs to
        // route each row to its mail.
        _stringBuilder.append("SELECT `attachmentId`,`mailId`,`fileName`,`originalName`,`mailSubject`,`filePath`,`folderName`,`fromAddress`,`sentDate`,`size`,`receivedDate`,`account`,`messageID`,`partType`,`extensionName` FROM `AttachmentEntity` WHERE `mailId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // LongSparseArray keeps its keys sorted, so the ids are bound in ascending order, one
        // placeholder each.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs without its own transaction; the MailDetailInfo readers call it while theirs is
        // open.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mailId");
            // Without a mailId column no row could be routed to a mail, so the lists stay empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<AttachmentEntity> _tmpRelation = _map.get(_tmpKey);
                // A row whose mailId is not a key of the map is skipped; the IN list makes that
                // unlikely, but the check keeps a null list from being used.
                if (_tmpRelation != null) {
                    _tmpRelation.add(__entityCursorConverter_comGameMailRoomEntityAttachmentEntity(_cursor));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    // Fills the ContractView list of each mailId in the map, slicing large key sets exactly like
    // the attachment fetcher.
    private void __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(
            final LongSparseArray<ArrayList<ContractView>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite takes at most 999 bound arguments, so bigger key sets are fetched in slices.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each slice map holds up to the bind limit of entries and shares the full map's
            // lists, so slice results reach the original lists.
            LongSparseArray<ArrayList<ContractView>> _tmpInnerMap = new LongSparseArray<ArrayList<ContractView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ContractView>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipContractViewAscomGameMailRoomEntityContractView(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The view's columns are named explicitly, including mailId and type, so the ContractView
        // converter finds every column it looks for.
        _stringBuilder.append("SELECT `contractId`,`nickName`,`mailAddress`,`account`,`lastMailDate`,`avatarImage`,`avatarColor`,`isTop`,`isStar`,`imIsNotification`,`showInIm`,`newestUid`,`contractKey`,`mailId`,`type` FROM `ContractView` WHERE `mailId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's ascending order, one placeholder per mailId.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mailId");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Each ContractView row goes to the list of its own mailId; a mail with three such
                // rows ends up with three entries.
                final ArrayList<ContractView> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    _tmpRelation.add(__entityCursorConverter_comGameMailRoomEntityContractView(_cursor));
                }
            }
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
