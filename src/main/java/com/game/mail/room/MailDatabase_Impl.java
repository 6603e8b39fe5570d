/*
 * Defines the Room database for a mail client: nine tables, two views and one DAO, all over one
 * SQLite file. createOpenHelper hands RoomOpenHelper a delegate that builds the schema on first
 * open, drops it on destructive migration, turns on foreign keys at each open and checks the
 * stored schema against the expected one. createInvalidationTracker tells Room which tables each
 * view reads, so observers of a view learn of changes to its base tables. clearAllTables empties
 * every table in one transaction and then compacts the file. getDao lazily builds the single
 * MailDaoImpl that all callers share.
 */
package com.game.mail.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.mail.dao.MailDao;
import app.mail.dao.MailDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The concrete database Room instantiates for MailDatabase; its overrides are called by
 * RoomDatabase during init and open, not by app code directly.
 */
public final class MailDatabase_Impl extends MailDatabase {
    /**
     * Holds the lazily created DAO; volatile so a thread that reads it outside the lock in getDao
     * sees a fully constructed instance once another thread has published it.
     */
    public volatile MailDaoImpl _mailDaoImpl;

    /**
     * Builds the open helper whose callback creates, validates and migrates the schema;
     * RoomDatabase calls this once during init with the configuration from the builder.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 9 is the schema version; RoomOpenHelper compares it with the file's stored version
        // to decide between onCreate, migration, or destructive recreation.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            // Runs only when the file has no schema yet; each statement uses IF NOT EXISTS for
            // tables and indices, but the views below do not, so this relies on running against an
            // empty database.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, so a stepId is
                // never handed out twice for this file.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StepEntity` (`stepId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stepTimestamp` INTEGER NOT NULL, `insertTimestamp` INTEGER NOT NULL, `stepCount` INTEGER NOT NULL)");
                // Unique on insertTimestamp, so a second row with the same insertTimestamp fails
                // or replaces, depending on the DAO's conflict strategy.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_StepEntity_insertTimestamp` ON `StepEntity` (`insertTimestamp`)");
                // The account column is COLLATE NOCASE, so comparisons and indices on it treat
                // "User@host" and "user@host" as equal; folderName and messageID keep the default
                // case-sensitive comparison.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MailEntity` (`mailId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `subject` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `receivedDate` INTEGER NOT NULL, `needReply` INTEGER NOT NULL, `isReaded` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `containsAttachments` INTEGER NOT NULL, `messageID` TEXT NOT NULL, `messageNum` INTEGER NOT NULL, `account` TEXT NOT NULL COLLATE NOCASE, `folderName` TEXT NOT NULL, `full` INTEGER NOT NULL, `content` TEXT NOT NULL, `abstractStr` TEXT NOT NULL, `json` TEXT NOT NULL, `delayedOperation` INTEGER NOT NULL, `mailKey` TEXT NOT NULL, `isReply` INTEGER NOT NULL, `isReplyAll` INTEGER NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_MailEntity_mailId` ON `MailEntity` (`mailId`)");
                // AttachmentEntity references MailEntity, so MailEntity must exist first; with
                // foreign keys on (see onOpen) an attachment's mailId must match an existing mail,
                // and NO ACTION means deleting a mail that still has attachments is rejected
                // rather than cascaded.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentEntity` (`attachmentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mailId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `originalName` TEXT NOT NULL, `mailSubject` TEXT NOT NULL, `filePath` TEXT NOT NULL, `folderName` TEXT NOT NULL, `fromAddress` TEXT NOT NULL, `sentDate` INTEGER NOT NULL, `size` INTEGER NOT NULL, `receivedDate` INTEGER NOT NULL, `account` TEXT NOT NULL COLLATE NOCASE, `messageID` TEXT NOT NULL, `partType` TEXT NOT NULL, `extensionName` TEXT NOT NULL, FOREIGN KEY(`mailId`) REFERENCES `MailEntity`(`mailId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_AttachmentEntity_mailId` ON `AttachmentEntity` (`mailId`)");
                // contractKey is the only nullable column in the schema; every other column here
                // and in the other tables is NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ContractEntity` (`contractId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickName` TEXT NOT NULL, `mailAddress` TEXT NOT NULL COLLATE NOCASE, `account` TEXT NOT NULL COLLATE NOCASE, `lastMailDate` INTEGER NOT NULL, `avatarImage` TEXT NOT NULL, `avatarColor` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `isStar` INTEGER NOT NULL, `imIsNotification` INTEGER NOT NULL, `showInIm` INTEGER NOT NULL, `newestUid` INTEGER NOT NULL, `contractKey` TEXT)");
                // The pair (account, mailAddress) is unique and both parts are NOCASE, so the same
                // address under the same account, differing only in letter case, counts as a
                // duplicate.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ContractEntity_account_mailAddress` ON `ContractEntity` (`account`, `mailAddress`)");
                // Link table between mails and contracts with no foreign keys, so a row may name a
                // mailId or contractId that no longer exists.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MailContractCrossEntity` (`crossId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mailId` INTEGER NOT NULL, `contractId` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
                // The unique index allows one mail to link to the same contract under several
                // distinct type values, but not twice under the same type.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MailContractCrossEntity_mailId_contractId_type` ON `MailContractCrossEntity` (`mailId`, `contractId`, `type`)");
                // Unique index on account (NOCASE) means at most one row per account name
                // regardless of case; gameUID is the column AccountView joins to
                // MailAccountEntity.uid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`accountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL COLLATE NOCASE, `password` TEXT NOT NULL, `nickname` TEXT NOT NULL, `loginDate` INTEGER NOT NULL, `showImageInMail` INTEGER NOT NULL, `avatarImage` TEXT NOT NULL, `avatarColor` INTEGER NOT NULL, `isOpenNotification` INTEGER NOT NULL, `isReceiveMail` INTEGER NOT NULL, `sign` TEXT NOT NULL, `signOpen` INTEGER NOT NULL, `protocolType` TEXT NOT NULL, `host` TEXT NOT NULL, `port` INTEGER NOT NULL, `isSSL` INTEGER NOT NULL, `smtpHost` TEXT NOT NULL, `smtpPort` INTEGER NOT NULL, `smtpIsSSL` INTEGER NOT NULL, `parentAccount` TEXT NOT NULL, `gameUID` INTEGER NOT NULL, `changeSign` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_account` ON `AccountEntity` (`account`)");
                // The unique key is (keyword, account); keyword has no NOCASE, so "Foo" and "foo"
                // are stored as separate history entries for the same account.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistoryEntity` (`keyword` TEXT NOT NULL, `searchDatetime` INTEGER NOT NULL, `account` TEXT NOT NULL COLLATE NOCASE, `keywordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchHistoryEntity_keyword_account` ON `SearchHistoryEntity` (`keyword`, `account`)");
                // uid is the primary key but not AUTOINCREMENT, so callers supply it; it is the
                // join target for AccountEntity.gameUID in AccountView.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MailAccountEntity` (`uid` INTEGER NOT NULL, `countryCode` TEXT NOT NULL, `mobile` TEXT NOT NULL, `accountNickName` TEXT NOT NULL, `realName` TEXT NOT NULL, `rnConfirmed` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `iconColor` TEXT NOT NULL, `icon` TEXT NOT NULL, `weChat` TEXT NOT NULL, `qq` TEXT NOT NULL, `vipId` INTEGER NOT NULL, `updatePwdAt` INTEGER NOT NULL, `vipExpireAt` INTEGER NOT NULL, `accountCreatedAt` INTEGER NOT NULL, `mailAddress` TEXT NOT NULL, `mainMailAddress` TEXT NOT NULL, `mailType` INTEGER NOT NULL, `randomAddress` TEXT NOT NULL, `mailCreatedAt` INTEGER NOT NULL, `token` TEXT NOT NULL, `secret` TEXT NOT NULL, `isReadWelcomeMail` INTEGER NOT NULL, `safeSwitch` INTEGER NOT NULL, `longSwitch` INTEGER NOT NULL, `longRecord` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
                // purchaseToken is both primary key and covered by a unique index, so inserting a
                // token already present conflicts either way.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleOrderEntity` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GoogleOrderEntity_purchaseToken` ON `GoogleOrderEntity` (`purchaseToken`)");
                // Yields one row per link row, carrying all contract columns plus the link's
                // mailId and type; a contract linked to three mails appears three times, and a
                // link whose contractId has no contract still appears with null contract columns.
                db.execSQL("CREATE VIEW `ContractView` AS select C.*,mailId,type from MailContractCrossEntity as R left join ContractEntity as C on R.contractId = C.contractId");
                // For each account, counts mails whose account equals the account's parentAccount,
                // with isReaded 0 and folderName exactly 'INBOX'; e.g. five INBOX mails, two
                // unread, give unReadCount 2. M.account is the left operand and has NOCASE, so
                // that match ignores case, while 'INBOX' is matched case-sensitively. The left
                // join keeps accounts with no MailAccountEntity row, with those columns null.
                db.execSQL("CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
                // Room's own bookkeeping table; the single row with id 42 stores the schema
                // identity hash that RoomOpenHelper checks on later opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below; if either is
                // changed alone, later opens treat the schema as mismatched.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9526065b0eb264c0727f0cdc2a85853')");
            }

            // Called when Room performs a destructive migration; it removes all app tables and
            // views, after which RoomOpenHelper recreates them through createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // AttachmentEntity is dropped after MailEntity; a foreign key does not block DROP
                // TABLE of the parent, so this order is accepted.
                db.execSQL("DROP TABLE IF EXISTS `StepEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MailEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AttachmentEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ContractEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MailContractCrossEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AccountEntity`");
                db.execSQL("DROP TABLE IF EXISTS `SearchHistoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MailAccountEntity`");
                db.execSQL("DROP TABLE IF EXISTS `GoogleOrderEntity`");
                // Views are dropped last; their base tables are already gone, which SQLite allows
                // since views are only resolved when queried.
                db.execSQL("DROP VIEW IF EXISTS `ContractView`");
                db.execSQL("DROP VIEW IF EXISTS `AccountView`");
                // mCallbacks is copied to a local so the null check and the loop see the same
                // list.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs right after createAllTables on a brand-new file; it only forwards to the
            // registered callbacks, so any seed data must come from them.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // No callbacks registered means mCallbacks may be null, which is why each loop
                // here is guarded.
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open after creation or migration; the order below matters because
            // callbacks may query the database.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the connection in RoomDatabase so its query and transaction helpers have
                // a database to act on before callbacks run.
                mDatabase = db;
                // SQLite leaves foreign-key enforcement off per connection by default; without
                // this, the AttachmentEntity to MailEntity reference would not be checked.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the triggers and tracking table the InvalidationTracker needs on this
                // connection, before any callback writes that observers must see.
                internalInitInvalidationTracker(db);
                // User callbacks run last, with foreign keys enforced and change tracking active.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before any migration step; it removes the FTS sync triggers Room maintains,
            // which migrations would otherwise have to work around.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // A no-op in effect when the database has no FTS tables, as in this schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to happen after migrations for this schema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks, after a migration, that each table and view matches what the entities
            // declare; it stops at the first mismatch and returns a failure whose message shows
            // the expected and found descriptions, which Room then raises as an error.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity equals the column count; TableInfo comparison is by column
                // name, so declaration order does not matter.
                final HashMap<String, TableInfo.Column> _columnsStepEntity = new HashMap<String, TableInfo.Column>(4);
                // Arguments are name, affinity, not-null, primary-key position (1 for the first
                // key column, 0 for non-key), and default value; all must match what SQLite
                // reports.
                _columnsStepEntity.put("stepId", new TableInfo.Column("stepId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepEntity.put("stepTimestamp", new TableInfo.Column("stepTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepEntity.put("insertTimestamp", new TableInfo.Column("insertTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStepEntity.put("stepCount", new TableInfo.Column("stepCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // An empty set here requires the live table to have no foreign keys; an extra one
                // would fail validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysStepEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStepEntity = new HashSet<TableInfo.Index>(1);
                // Index name, uniqueness, columns and sort order must all match; a non-unique
                // index with the same name would fail.
                _indicesStepEntity.add(new TableInfo.Index("index_StepEntity_insertTimestamp", true, Arrays.asList("insertTimestamp"), Arrays.asList("ASC")));
                final TableInfo _infoStepEntity = new TableInfo("StepEntity", _columnsStepEntity, _foreignKeysStepEntity, _indicesStepEntity);
                final TableInfo _existingStepEntity = TableInfo.read(db, "StepEntity");
                // Any difference, such as a missing column, a changed NOT NULL, or a dropped
                // index, fails here.
                if (!_infoStepEntity.equals(_existingStepEntity)) {
                    // The message names the table and the entity class and prints both
                    // descriptions so the difference can be read directly.
                    return new RoomOpenHelper.ValidationResult(false, "StepEntity(com.game.mail.room.entity.StepEntity).\n"
                            + " Expected:\n" + _infoStepEntity + "\n"
                            + " Found:\n" + _existingStepEntity);
                }
                // MailEntity has 21 columns and no foreign keys of its own; AttachmentEntity's
                // reference to it is checked under AttachmentEntity.
                final HashMap<String, TableInfo.Column> _columnsMailEntity = new HashMap<String, TableInfo.Column>(21);
                _columnsMailEntity.put("mailId", new TableInfo.Column("mailId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("sentDate", new TableInfo.Column("sentDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("needReply", new TableInfo.Column("needReply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("isReaded", new TableInfo.Column("isReaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("containsAttachments", new TableInfo.Column("containsAttachments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("messageNum", new TableInfo.Column("messageNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("full", new TableInfo.Column("full", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("abstractStr", new TableInfo.Column("abstractStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("delayedOperation", new TableInfo.Column("delayedOperation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("mailKey", new TableInfo.Column("mailKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("isReply", new TableInfo.Column("isReply", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailEntity.put("isReplyAll", new TableInfo.Column("isReplyAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMailEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMailEntity = new HashSet<TableInfo.Index>(1);
                // This index is non-unique, so its unique flag is false, and that flag must match
                // the live index.
                _indicesMailEntity.add(new TableInfo.Index("index_MailEntity_mailId", false, Arrays.asList("mailId"), Arrays.asList("ASC")));
                final TableInfo _infoMailEntity = new TableInfo("MailEntity", _columnsMailEntity, _foreignKeysMailEntity, _indicesMailEntity);
                final TableInfo _existingMailEntity = TableInfo.read(db, "MailEntity");
                if (!_infoMailEntity.equals(_existingMailEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MailEntity(com.game.mail.room.entity.MailEntity).\n"
                            + " Expected:\n" + _infoMailEntity + "\n"
                            + " Found:\n" + _existingMailEntity);
                }
                // AttachmentEntity is the only table with a foreign key in this schema.
                final HashMap<String, TableInfo.Column> _columnsAttachmentEntity = new HashMap<String, TableInfo.Column>(15);
                _columnsAttachmentEntity.put("attachmentId", new TableInfo.Column("attachmentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("mailId", new TableInfo.Column("mailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("originalName", new TableInfo.Column("originalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("mailSubject", new TableInfo.Column("mailSubject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("folderName", new TableInfo.Column("folderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("fromAddress", new TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("sentDate", new TableInfo.Column("sentDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("receivedDate", new TableInfo.Column("receivedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("messageID", new TableInfo.Column("messageID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("partType", new TableInfo.Column("partType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentEntity.put("extensionName", new TableInfo.Column("extensionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The capacity of one reflects the single foreign key, on mailId.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentEntity = new HashSet<TableInfo.ForeignKey>(1);
                // Arguments are referenced table, ON DELETE action, ON UPDATE action, local
                // columns and referenced columns; a live key with CASCADE instead of NO ACTION
                // would fail validation.
                _foreignKeysAttachmentEntity.add(new TableInfo.ForeignKey("MailEntity", "NO ACTION", "NO ACTION", Arrays.asList("mailId"), Arrays.asList("mailId")));
                final HashSet<TableInfo.Index> _indicesAttachmentEntity = new HashSet<TableInfo.Index>(1);
                _indicesAttachmentEntity.add(new TableInfo.Index("index_AttachmentEntity_mailId", false, Arrays.asList("mailId"), Arrays.asList("ASC")));
                final TableInfo _infoAttachmentEntity = new TableInfo("AttachmentEntity", _columnsAttachmentEntity, _foreignKeysAttachmentEntity, _indicesAttachmentEntity);
                final TableInfo _existingAttachmentEntity = TableInfo.read(db, "AttachmentEntity");
                if (!_infoAttachmentEntity.equals(_existingAttachmentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AttachmentEntity(com.game.mail.room.entity.AttachmentEntity).\n"
                            + " Expected:\n" + _infoAttachmentEntity + "\n"
                            + " Found:\n" + _existingAttachmentEntity);
                }
                // ContractEntity has 13 columns; contractKey below is the one declared nullable.
                final HashMap<String, TableInfo.Column> _columnsContractEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsContractEntity.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("nickName", new TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("mailAddress", new TableInfo.Column("mailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("lastMailDate", new TableInfo.Column("lastMailDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("avatarImage", new TableInfo.Column("avatarImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("avatarColor", new TableInfo.Column("avatarColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("isStar", new TableInfo.Column("isStar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("imIsNotification", new TableInfo.Column("imIsNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("showInIm", new TableInfo.Column("showInIm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsContractEntity.put("newestUid", new TableInfo.Column("newestUid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // not-null is false here to match the TEXT column without NOT NULL; making it NOT
                // NULL in SQL without changing this flag would fail validation.
                _columnsContractEntity.put("contractKey", new TableInfo.Column("contractKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContractEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContractEntity = new HashSet<TableInfo.Index>(1);
                // A composite unique index; the columns and their order must match, so
                // (mailAddress, account) would not pass.
                _indicesContractEntity.add(new TableInfo.Index("index_ContractEntity_account_mailAddress", true, Arrays.asList("account", "mailAddress"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoContractEntity = new TableInfo("ContractEntity", _columnsContractEntity, _foreignKeysContractEntity, _indicesContractEntity);
                final TableInfo _existingContractEntity = TableInfo.read(db, "ContractEntity");
                if (!_infoContractEntity.equals(_existingContractEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContractEntity(com.game.mail.room.entity.ContractEntity).\n"
                            + " Expected:\n" + _infoContractEntity + "\n"
                            + " Found:\n" + _existingContractEntity);
                }
                // The link table has four columns and one three-column unique index.
                final HashMap<String, TableInfo.Column> _columnsMailContractCrossEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsMailContractCrossEntity.put("crossId", new TableInfo.Column("crossId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailContractCrossEntity.put("mailId", new TableInfo.Column("mailId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailContractCrossEntity.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailContractCrossEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMailContractCrossEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMailContractCrossEntity = new HashSet<TableInfo.Index>(1);
                // The index lists mailId, contractId and type in that order, each ascending.
                _indicesMailContractCrossEntity.add(new TableInfo.Index("index_MailContractCrossEntity_mailId_contractId_type", true, Arrays.asList("mailId", "contractId", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoMailContractCrossEntity = new TableInfo("MailContractCrossEntity", _columnsMailContractCrossEntity, _foreignKeysMailContractCrossEntity, _indicesMailContractCrossEntity);
                final TableInfo _existingMailContractCrossEntity = TableInfo.read(db, "MailContractCrossEntity");
                if (!_infoMailContractCrossEntity.equals(_existingMailContractCrossEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MailContractCrossEntity(com.game.mail.room.entity.MailContractCrossEntity).\n"
                            + " Expected:\n" + _infoMailContractCrossEntity + "\n"
                            + " Found:\n" + _existingMailContractCrossEntity);
                }
                // AccountEntity has 22 columns and one unique index on account.
                final HashMap<String, TableInfo.Column> _columnsAccountEntity = new HashMap<String, TableInfo.Column>(22);
                _columnsAccountEntity.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("loginDate", new TableInfo.Column("loginDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("showImageInMail", new TableInfo.Column("showImageInMail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("avatarImage", new TableInfo.Column("avatarImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("avatarColor", new TableInfo.Column("avatarColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("isOpenNotification", new TableInfo.Column("isOpenNotification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("isReceiveMail", new TableInfo.Column("isReceiveMail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("sign", new TableInfo.Column("sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("signOpen", new TableInfo.Column("signOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("protocolType", new TableInfo.Column("protocolType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("port", new TableInfo.Column("port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("isSSL", new TableInfo.Column("isSSL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("smtpHost", new TableInfo.Column("smtpHost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("smtpPort", new TableInfo.Column("smtpPort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("smtpIsSSL", new TableInfo.Column("smtpIsSSL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("parentAccount", new TableInfo.Column("parentAccount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("gameUID", new TableInfo.Column("gameUID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountEntity.put("changeSign", new TableInfo.Column("changeSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountEntity = new HashSet<TableInfo.Index>(1);
                // The live index must be unique to pass, which also enforces one row per account
                // name.
                _indicesAccountEntity.add(new TableInfo.Index("index_AccountEntity_account", true, Arrays.asList("account"), Arrays.asList("ASC")));
                final TableInfo _infoAccountEntity = new TableInfo("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity);
                final TableInfo _existingAccountEntity = TableInfo.read(db, "AccountEntity");
                if (!_infoAccountEntity.equals(_existingAccountEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountEntity(com.game.mail.room.entity.AccountEntity).\n"
                            + " Expected:\n" + _infoAccountEntity + "\n"
                            + " Found:\n" + _existingAccountEntity);
                }
                // The key column keywordId is declared last in SQL, which TableInfo accepts
                // because it compares by name, not position.
                final HashMap<String, TableInfo.Column> _columnsSearchHistoryEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsSearchHistoryEntity.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryEntity.put("searchDatetime", new TableInfo.Column("searchDatetime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchHistoryEntity.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Primary-key position 1 marks keywordId as the table's sole key column.
                _columnsSearchHistoryEntity.put("keywordId", new TableInfo.Column("keywordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistoryEntity = new HashSet<TableInfo.Index>(1);
                // A two-column unique index in (keyword, account) order.
                _indicesSearchHistoryEntity.add(new TableInfo.Index("index_SearchHistoryEntity_keyword_account", true, Arrays.asList("keyword", "account"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSearchHistoryEntity = new TableInfo("SearchHistoryEntity", _columnsSearchHistoryEntity, _foreignKeysSearchHistoryEntity, _indicesSearchHistoryEntity);
                final TableInfo _existingSearchHistoryEntity = TableInfo.read(db, "SearchHistoryEntity");
                if (!_infoSearchHistoryEntity.equals(_existingSearchHistoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchHistoryEntity(com.game.mail.room.entity.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistoryEntity + "\n"
                            + " Found:\n" + _existingSearchHistoryEntity);
                }
                // MailAccountEntity has 26 columns, no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsMailAccountEntity = new HashMap<String, TableInfo.Column>(26);
                // uid is the primary key, with rows keyed by a caller-supplied value rather than
                // an autoincrement.
                _columnsMailAccountEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("accountNickName", new TableInfo.Column("accountNickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("realName", new TableInfo.Column("realName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("rnConfirmed", new TableInfo.Column("rnConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("iconColor", new TableInfo.Column("iconColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("weChat", new TableInfo.Column("weChat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("qq", new TableInfo.Column("qq", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("vipId", new TableInfo.Column("vipId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("updatePwdAt", new TableInfo.Column("updatePwdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("vipExpireAt", new TableInfo.Column("vipExpireAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("accountCreatedAt", new TableInfo.Column("accountCreatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("mailAddress", new TableInfo.Column("mailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("mainMailAddress", new TableInfo.Column("mainMailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("mailType", new TableInfo.Column("mailType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("randomAddress", new TableInfo.Column("randomAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("mailCreatedAt", new TableInfo.Column("mailCreatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("secret", new TableInfo.Column("secret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("isReadWelcomeMail", new TableInfo.Column("isReadWelcomeMail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("safeSwitch", new TableInfo.Column("safeSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("longSwitch", new TableInfo.Column("longSwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMailAccountEntity.put("longRecord", new TableInfo.Column("longRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMailAccountEntity = new HashSet<TableInfo.ForeignKey>(0);
                // An empty index set means any index added to this table in SQL would cause a
                // validation failure.
                final HashSet<TableInfo.Index> _indicesMailAccountEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMailAccountEntity = new TableInfo("MailAccountEntity", _columnsMailAccountEntity, _foreignKeysMailAccountEntity, _indicesMailAccountEntity);
                final TableInfo _existingMailAccountEntity = TableInfo.read(db, "MailAccountEntity");
                if (!_infoMailAccountEntity.equals(_existingMailAccountEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MailAccountEntity(com.game.mail.room.entity.MailAccountEntity).\n"
                            + " Expected:\n" + _infoMailAccountEntity + "\n"
                            + " Found:\n" + _existingMailAccountEntity);
                }
                // GoogleOrderEntity has two columns, keyed by purchaseToken.
                final HashMap<String, TableInfo.Column> _columnsGoogleOrderEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsGoogleOrderEntity.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGoogleOrderEntity.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleOrderEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGoogleOrderEntity = new HashSet<TableInfo.Index>(1);
                // The unique index on purchaseToken is checked alongside the primary key.
                _indicesGoogleOrderEntity.add(new TableInfo.Index("index_GoogleOrderEntity_purchaseToken", true, Arrays.asList("purchaseToken"), Arrays.asList("ASC")));
                final TableInfo _infoGoogleOrderEntity = new TableInfo("GoogleOrderEntity", _columnsGoogleOrderEntity, _foreignKeysGoogleOrderEntity, _indicesGoogleOrderEntity);
                final TableInfo _existingGoogleOrderEntity = TableInfo.read(db, "GoogleOrderEntity");
                if (!_infoGoogleOrderEntity.equals(_existingGoogleOrderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "GoogleOrderEntity(com.game.mail.room.entity.GoogleOrderEntity).\n"
                            + " Expected:\n" + _infoGoogleOrderEntity + "\n"
                            + " Found:\n" + _existingGoogleOrderEntity);
                }
                // Views are validated by their stored CREATE VIEW text, not by structure, so the
                // string must match the SQL in createAllTables character for character.
                final ViewInfo _infoContractView = new ViewInfo("ContractView", "CREATE VIEW `ContractView` AS select C.*,mailId,type from MailContractCrossEntity as R left join ContractEntity as C on R.contractId = C.contractId");
                final ViewInfo _existingContractView = ViewInfo.read(db, "ContractView");
                // Even a whitespace difference in the view SQL fails here, which is why both
                // copies keep the same spacing.
                if (!_infoContractView.equals(_existingContractView)) {
                    return new RoomOpenHelper.ValidationResult(false, "ContractView(com.game.mail.room.entity.ContractView).\n"
                            + " Expected:\n" + _infoContractView + "\n"
                            + " Found:\n" + _existingContractView);
                }
                // This text includes the double space before "from", matching createAllTables
                // exactly; normalizing either copy alone would fail validation.
                final ViewInfo _infoAccountView = new ViewInfo("AccountView", "CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
                final ViewInfo _existingAccountView = ViewInfo.read(db, "AccountView");
                if (!_infoAccountView.equals(_existingAccountView)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountView(com.game.mail.room.entity.AccountView).\n"
                            + " Expected:\n" + _infoAccountView + "\n"
                            + " Found:\n" + _existingAccountView);
                }
                // Reached only when all nine tables and both views matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e9526065b0eb264c0727f0cdc2a85853", "897e55c7293c3c04ab08f2da7cb4d09a");
        // The file name comes from the builder's configuration, and the callback above drives
        // create, upgrade and open.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration creates the concrete open helper; the database is not
        // opened until a connection is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Tells the tracker which tables to watch and which tables each view reads, so a query on a
     * view is refreshed when a base table changes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because no table here has an FTS shadow table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Keys are lowercase view names; each maps to the tables the view reads.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
        HashSet<String> _castList = new HashSet<String>(2);
        _castList.add("MailContractCrossEntity");
        _castList.add("ContractEntity");
        // ContractView reads the link table and ContractEntity, so a write to either marks
        // ContractView observers invalid.
        _viewTables.put("contractview", _castList);
        _castList = new HashSet<String>(3);
        _castList.add("MailEntity");
        _castList.add("AccountEntity");
        _castList.add("MailAccountEntity");
        // AccountView depends on three tables, including MailEntity through its unread-count
        // subquery, so a mail marked read updates observers of AccountView.
        _viewTables.put("accountview", _castList);
        // Lists all nine tables as observable; the views are covered through the map rather than
        // this list.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StepEntity","MailEntity","AttachmentEntity","ContractEntity","MailContractCrossEntity","AccountEntity","SearchHistoryEntity","MailAccountEntity","GoogleOrderEntity");
    }

    /**
     * Deletes every row from every table but keeps the schema; it blocks on disk I/O, so it must
     * run off the main thread.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed in the
        // builder.
        super.assertNotMainThread();
        // Opens or reuses the writable connection; onOpen has run by this point, so foreign keys
        // are on.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes are all-or-nothing: if any fails, endTransaction rolls them all back.
            super.beginTransaction();
            // Postpones foreign-key checks to commit, so delete order between parent and child
            // tables does not cause failures partway through; SQLite resets this setting when the
            // transaction ends.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `StepEntity`");
            // Attachments go before mails, matching the reference direction even though checks are
            // deferred.
            _db.execSQL("DELETE FROM `AttachmentEntity`");
            _db.execSQL("DELETE FROM `MailEntity`");
            _db.execSQL("DELETE FROM `ContractEntity`");
            _db.execSQL("DELETE FROM `MailContractCrossEntity`");
            _db.execSQL("DELETE FROM `AccountEntity`");
            _db.execSQL("DELETE FROM `SearchHistoryEntity`");
            _db.execSQL("DELETE FROM `MailAccountEntity`");
            _db.execSQL("DELETE FROM `GoogleOrderEntity`");
            // Without this call, endTransaction in the finally block rolls back every delete.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether the deletes succeeded or threw, committing only when
            // marked successful.
            super.endTransaction();
            // Forces the write-ahead log into the main file so the following VACUUM works on the
            // current data; the cursor is closed at once since only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it runs only when no outer transaction is
            // still open on this connection; otherwise the file is left uncompacted.
            if (!_db.inTransaction()) {
                // Rebuilds the file to reclaim the space the deletes freed; AUTOINCREMENT counters
                // in sqlite_sequence are not reset, so new ids continue after the old highest
                // ones.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Reports which type converters each DAO needs so Room can check they were supplied to the
     * builder.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MailDao needs no converters, so an empty list is mapped for it.
        _typeConvertersMap.put(MailDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are needed, so Room expects none in the builder.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns no auto-migrations; version changes rely on migrations added through the builder or
     * on destructive recreation.
     */
    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, so Room adds no migrations of its own.
        return Arrays.asList();
    }

    /**
     * Returns the one shared DAO, creating it on first use with double-checked locking so
     * concurrent first calls still build only one instance.
     */
    @Override
    public final MailDao getDao() {
        // Fast path without locking once the DAO exists; the field being volatile makes this read
        // see a complete object.
        if (_mailDaoImpl != null) {
            return _mailDaoImpl;
        } else {
            // Locking on the database instance ensures only one thread constructs the DAO.
            synchronized(this) {
                // Checked again inside the lock because another thread may have created the DAO
                // between the first check and acquiring the lock.
                if(_mailDaoImpl == null) {
                    _mailDaoImpl = new MailDaoImpl(this);
                }
                return _mailDaoImpl;
            }
        }
    }
}
