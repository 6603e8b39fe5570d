/*
 * Defines a Room SQLite database of six tables (wallets, chains, token contracts, per-wallet token
 * balances, transfer history and browser history) and supplies the hooks Room calls to create,
 * open, validate, track and clear it. createOpenHelper wraps a RoomOpenHelper delegate:
 * createAllTables builds the schema, onOpen turns foreign keys on and starts invalidation
 * tracking, and onValidateSchema compares each live table with the expected columns, foreign keys
 * and indices. createInvalidationTracker registers the same six table names so observers learn of
 * writes, and clearAllTables empties them all in one transaction. walletDao lazily builds one DAO
 * bound to this database and shares it across threads.
 */
package com.game.mail.models.wallet.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.task.callbacks.WalletDao;
import app.task.callbacks.WalletDaoImpl;

/**
 * Concrete subclass of WalletDatabase; mCallbacks and mDatabase, used inside the delegate below,
 * are fields inherited from RoomDatabase rather than declared here.
 */
@SuppressWarnings("deprecation")
public final class WalletDatabase_Impl extends WalletDatabase {
  /**
   * Null until walletDao is first called; volatile so a thread that reads a non-null reference
   * outside the lock also sees a fully constructed WalletDaoImpl.
   */
  private volatile WalletDaoImpl _walletDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate is built for schema version 1, and the two hash strings after it are the
    // identity hashes RoomOpenHelper compares with the one stored in room_master_table; a version
    // mismatch is handled by RoomOpenHelper using the migrations or destructive fallback set in
    // config, not by this class.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // chain_id points at ChainEntity with ON DELETE NO ACTION, so once onOpen enables foreign
        // keys, deleting a chain that a wallet still references fails at the end of the statement.
        // Creating this table before ChainEntity is allowed because SQLite only resolves a foreign
        // key target when rows are written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletEntity` (`walletId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chain_id` INTEGER NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `password` TEXT NOT NULL, `mnemonic` TEXT NOT NULL, `privateKey` TEXT NOT NULL, `isCreateByLocal` INTEGER NOT NULL, `backupMnemonic` INTEGER NOT NULL, `keystorePath` TEXT NOT NULL, `showBalance` INTEGER NOT NULL, FOREIGN KEY(`chain_id`) REFERENCES `ChainEntity`(`chainId`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WalletEntity_walletId` ON `WalletEntity` (`walletId`)");
        // Indexing the child column lets SQLite find referencing wallet rows without a full scan
        // when it checks the foreign key on a chain update or delete.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WalletEntity_chain_id` ON `WalletEntity` (`chain_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChainEntity` (`chainId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlStr` TEXT NOT NULL, `node` INTEGER NOT NULL, `chainUrlId` INTEGER NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `sign` TEXT NOT NULL, `iconNormal` TEXT NOT NULL, `iconSelected` TEXT NOT NULL, `bgColors` TEXT NOT NULL, `bgIcon` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `addressColor` TEXT NOT NULL, `mainChain` INTEGER NOT NULL, `transferHistoryUrl` TEXT NOT NULL, `transferSign` TEXT NOT NULL, `deleted` INTEGER NOT NULL)");
        // Unique on sign, so inserting a second chain with an equal sign raises a constraint error
        // unless the DAO's insert chooses another conflict strategy; onValidateSchema below
        // expects this same uniqueness flag.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChainEntity_sign` ON `ChainEntity` (`sign`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChainEntity_chainId` ON `ChainEntity` (`chainId`)");
        // ON DELETE CASCADE on chain_id means removing a chain removes its contracts, and through
        // the cascades declared on ContractBalanceEntity and TransferHistoryEntity, every balance
        // and transfer row tied to those contracts; the delete still fails if a WalletEntity row
        // references the chain.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WalletContractEntity` (`contractId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `coinImage` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `tokenType` TEXT NOT NULL, `coinRate` TEXT NOT NULL, `transferContractHistoryUrl` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `chain_id` INTEGER NOT NULL, FOREIGN KEY(`chain_id`) REFERENCES `ChainEntity`(`chainId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WalletContractEntity_contractId` ON `WalletContractEntity` (`contractId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_WalletContractEntity_chain_id` ON `WalletContractEntity` (`chain_id`)");
        // Each row links one contract to one wallet and cascades from both, so deleting either
        // parent removes the balance row. The balance is kept as TEXT, so digits beyond a 64-bit
        // INTEGER are stored unchanged.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContractBalanceEntity` (`contractBalanceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenBalance` TEXT NOT NULL, `contract_id` INTEGER NOT NULL, `wallet_id` INTEGER NOT NULL, `show` INTEGER NOT NULL, FOREIGN KEY(`contract_id`) REFERENCES `WalletContractEntity`(`contractId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `WalletEntity`(`walletId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractBalanceEntity_contract_id` ON `ContractBalanceEntity` (`contract_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ContractBalanceEntity_wallet_id` ON `ContractBalanceEntity` (`wallet_id`)");
        // Cascades from both its contract and its wallet, like the balance table. from and to are
        // SQL keywords and only work as column names because of the backtick quoting, which any
        // hand-written query on this table must repeat.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransferHistoryEntity` (`transferHistoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contract_id` INTEGER NOT NULL, `wallet_id` INTEGER NOT NULL, `blockNumber` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `blockHash` TEXT NOT NULL, `transactionIndex` TEXT NOT NULL, `from` TEXT NOT NULL, `to` TEXT NOT NULL, `value` TEXT NOT NULL, `gas` TEXT NOT NULL, `gasPrice` TEXT NOT NULL, `error` INTEGER NOT NULL, `errorMsg` TEXT NOT NULL, `txreceipt_status` TEXT NOT NULL, `input` TEXT NOT NULL, `contractAddress` TEXT NOT NULL, `cumulativeGasUsed` TEXT NOT NULL, `gasUsed` TEXT NOT NULL, `confirmations` TEXT NOT NULL, `tokenName` TEXT NOT NULL, `tokenSymbol` TEXT NOT NULL, `tokenDecimal` TEXT NOT NULL, FOREIGN KEY(`contract_id`) REFERENCES `WalletContractEntity`(`contractId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wallet_id`) REFERENCES `WalletEntity`(`walletId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferHistoryEntity_transferHistoryId` ON `TransferHistoryEntity` (`transferHistoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferHistoryEntity_contract_id` ON `TransferHistoryEntity` (`contract_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_TransferHistoryEntity_wallet_id` ON `TransferHistoryEntity` (`wallet_id`)");
        // Has no foreign keys or indices, so deletes in the wallet, chain or contract tables never
        // reach it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BrowserHistoryEntity` (`browserHistoryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `iconUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `name` TEXT NOT NULL, `chainName` TEXT NOT NULL, `isRecommend` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL)");
        // room_master_table holds the identity hash; INSERT OR REPLACE with the fixed id 42 keeps
        // it to one row that RoomOpenHelper reads back on each open to detect a schema that no
        // longer matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d71cff0cf109708e56acd7f36cf92c6')");
      }

      // Called by RoomOpenHelper when it rebuilds the database without a migration; it recreates
      // the tables through createAllTables afterwards, so this method only removes them and
      // informs callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `WalletEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ChainEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WalletContractEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContractBalanceEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TransferHistoryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `BrowserHistoryEntity`");
        // mCallbacks can be null when no callback list was supplied, so each forwarding loop is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Lets registered callbacks react to the loss of all stored rows, for example by
            // reseeding data.
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables; it does no
      // schema work itself and just forwards to registered callbacks.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Stored first so that anything run by the later steps or by user callbacks finds the open
        // connection on the database object.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker on this connection before user onOpen callbacks run, so
        // writes they make are tracked.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration; no table in this schema is full-text, so with this schema the
      // call finds no FTS sync triggers to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // No steps are needed after migrations for this schema.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // RoomOpenHelper calls this to check that the live tables match the entities; an invalid
      // result makes it throw with the message built here. Tables are checked in a fixed order and
      // the method returns on the first mismatch, so later tables go unchecked in that case.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity matches the eleven columns. Column arguments are name, SQL type, not-null flag,
        // position in the primary key (1 for the sole key column, 0 for others), default value and
        // origin; walletId is INTEGER, not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsWalletEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsWalletEntity.put("walletId", new TableInfo.Column("walletId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("mnemonic", new TableInfo.Column("mnemonic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("privateKey", new TableInfo.Column("privateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("isCreateByLocal", new TableInfo.Column("isCreateByLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("backupMnemonic", new TableInfo.Column("backupMnemonic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("keystorePath", new TableInfo.Column("keystorePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletEntity.put("showBalance", new TableInfo.Column("showBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, so NO ACTION, NO ACTION here matches the CREATE TABLE
        // statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletEntity = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysWalletEntity.add(new TableInfo.ForeignKey("ChainEntity", "NO ACTION", "NO ACTION", Arrays.asList("chain_id"), Arrays.asList("chainId")));
        final HashSet<TableInfo.Index> _indicesWalletEntity = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders; both WalletEntity
        // indices are non-unique and ascending.
        _indicesWalletEntity.add(new TableInfo.Index("index_WalletEntity_walletId", false, Arrays.asList("walletId"), Arrays.asList("ASC")));
        _indicesWalletEntity.add(new TableInfo.Index("index_WalletEntity_chain_id", false, Arrays.asList("chain_id"), Arrays.asList("ASC")));
        final TableInfo _infoWalletEntity = new TableInfo("WalletEntity", _columnsWalletEntity, _foreignKeysWalletEntity, _indicesWalletEntity);
        // Reads the table's actual columns, foreign keys and indices from the database; a table
        // absent from the file reads back with no columns and therefore fails the comparison.
        final TableInfo _existingWalletEntity = TableInfo.read(db, "WalletEntity");
        if (!_infoWalletEntity.equals(_existingWalletEntity)) {
          // The message names the entity class and prints the expected and the found layout side
          // by side, which is how a schema drift is diagnosed.
          return new RoomOpenHelper.ValidationResult(false, "WalletEntity(com.game.mail.models.wallet.db.entity.WalletEntity).\n"
                  + " Expected:\n" + _infoWalletEntity + "\n"
                  + " Found:\n" + _existingWalletEntity);
        }
        // Seventeen columns, one per ChainEntity column in createAllTables; chainId alone carries
        // primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsChainEntity = new HashMap<String, TableInfo.Column>(17);
        _columnsChainEntity.put("chainId", new TableInfo.Column("chainId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("urlStr", new TableInfo.Column("urlStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("node", new TableInfo.Column("node", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("chainUrlId", new TableInfo.Column("chainUrlId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("sign", new TableInfo.Column("sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("iconNormal", new TableInfo.Column("iconNormal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("iconSelected", new TableInfo.Column("iconSelected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("bgColors", new TableInfo.Column("bgColors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("bgIcon", new TableInfo.Column("bgIcon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("nameColor", new TableInfo.Column("nameColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("addressColor", new TableInfo.Column("addressColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("mainChain", new TableInfo.Column("mainChain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("transferHistoryUrl", new TableInfo.Column("transferHistoryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("transferSign", new TableInfo.Column("transferSign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChainEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ChainEntity references no other table, so the foreign key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChainEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChainEntity = new HashSet<TableInfo.Index>(2);
        // Unique flag true to match CREATE UNIQUE INDEX in createAllTables; a live non-unique
        // index of the same name would fail validation.
        _indicesChainEntity.add(new TableInfo.Index("index_ChainEntity_sign", true, Arrays.asList("sign"), Arrays.asList("ASC")));
        _indicesChainEntity.add(new TableInfo.Index("index_ChainEntity_chainId", false, Arrays.asList("chainId"), Arrays.asList("ASC")));
        final TableInfo _infoChainEntity = new TableInfo("ChainEntity", _columnsChainEntity, _foreignKeysChainEntity, _indicesChainEntity);
        final TableInfo _existingChainEntity = TableInfo.read(db, "ChainEntity");
        if (!_infoChainEntity.equals(_existingChainEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ChainEntity(com.game.mail.models.wallet.db.entity.ChainEntity).\n"
                  + " Expected:\n" + _infoChainEntity + "\n"
                  + " Found:\n" + _existingChainEntity);
        }
        // Eleven columns for the contract table, with contractId as the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsWalletContractEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsWalletContractEntity.put("contractId", new TableInfo.Column("contractId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("coinImage", new TableInfo.Column("coinImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("tokenType", new TableInfo.Column("tokenType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("coinRate", new TableInfo.Column("coinRate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("transferContractHistoryUrl", new TableInfo.Column("transferContractHistoryUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletContractEntity.put("chain_id", new TableInfo.Column("chain_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletContractEntity = new HashSet<TableInfo.ForeignKey>(1);
        // The second argument is the ON DELETE action, so CASCADE here matches ON DELETE CASCADE
        // in the CREATE statement, while ON UPDATE stays NO ACTION.
        _foreignKeysWalletContractEntity.add(new TableInfo.ForeignKey("ChainEntity", "CASCADE", "NO ACTION", Arrays.asList("chain_id"), Arrays.asList("chainId")));
        final HashSet<TableInfo.Index> _indicesWalletContractEntity = new HashSet<TableInfo.Index>(2);
        _indicesWalletContractEntity.add(new TableInfo.Index("index_WalletContractEntity_contractId", false, Arrays.asList("contractId"), Arrays.asList("ASC")));
        _indicesWalletContractEntity.add(new TableInfo.Index("index_WalletContractEntity_chain_id", false, Arrays.asList("chain_id"), Arrays.asList("ASC")));
        final TableInfo _infoWalletContractEntity = new TableInfo("WalletContractEntity", _columnsWalletContractEntity, _foreignKeysWalletContractEntity, _indicesWalletContractEntity);
        // A mismatch in any of the three parts (columns, foreign keys or indices) makes equals
        // false.
        final TableInfo _existingWalletContractEntity = TableInfo.read(db, "WalletContractEntity");
        if (!_infoWalletContractEntity.equals(_existingWalletContractEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletContractEntity(com.game.mail.models.wallet.db.entity.WalletContractEntity).\n"
                  + " Expected:\n" + _infoWalletContractEntity + "\n"
                  + " Found:\n" + _existingWalletContractEntity);
        }
        // Five columns: the row id, the balance text and the two parent ids plus the show flag.
        final HashMap<String, TableInfo.Column> _columnsContractBalanceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsContractBalanceEntity.put("contractBalanceId", new TableInfo.Column("contractBalanceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBalanceEntity.put("tokenBalance", new TableInfo.Column("tokenBalance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBalanceEntity.put("contract_id", new TableInfo.Column("contract_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBalanceEntity.put("wallet_id", new TableInfo.Column("wallet_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContractBalanceEntity.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContractBalanceEntity = new HashSet<TableInfo.ForeignKey>(2);
        // Two cascading keys, one to the contract and one to the wallet; as a set, their order of
        // insertion does not affect the comparison.
        _foreignKeysContractBalanceEntity.add(new TableInfo.ForeignKey("WalletContractEntity", "CASCADE", "NO ACTION", Arrays.asList("contract_id"), Arrays.asList("contractId")));
        _foreignKeysContractBalanceEntity.add(new TableInfo.ForeignKey("WalletEntity", "CASCADE", "NO ACTION", Arrays.asList("wallet_id"), Arrays.asList("walletId")));
        final HashSet<TableInfo.Index> _indicesContractBalanceEntity = new HashSet<TableInfo.Index>(2);
        _indicesContractBalanceEntity.add(new TableInfo.Index("index_ContractBalanceEntity_contract_id", false, Arrays.asList("contract_id"), Arrays.asList("ASC")));
        _indicesContractBalanceEntity.add(new TableInfo.Index("index_ContractBalanceEntity_wallet_id", false, Arrays.asList("wallet_id"), Arrays.asList("ASC")));
        final TableInfo _infoContractBalanceEntity = new TableInfo("ContractBalanceEntity", _columnsContractBalanceEntity, _foreignKeysContractBalanceEntity, _indicesContractBalanceEntity);
        final TableInfo _existingContractBalanceEntity = TableInfo.read(db, "ContractBalanceEntity");
        if (!_infoContractBalanceEntity.equals(_existingContractBalanceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContractBalanceEntity(com.game.mail.models.wallet.db.entity.ContractBalanceEntity).\n"
                  + " Expected:\n" + _infoContractBalanceEntity + "\n"
                  + " Found:\n" + _existingContractBalanceEntity);
        }
        // Twenty-five columns; all are NOT NULL, and most chain values such as gas and value are
        // TEXT while timeStamp and error are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTransferHistoryEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsTransferHistoryEntity.put("transferHistoryId", new TableInfo.Column("transferHistoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("contract_id", new TableInfo.Column("contract_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("wallet_id", new TableInfo.Column("wallet_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("blockNumber", new TableInfo.Column("blockNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("nonce", new TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("blockHash", new TableInfo.Column("blockHash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("transactionIndex", new TableInfo.Column("transactionIndex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Map keys and column names are plain strings here, so from and to need no quoting in
        // validation, only in SQL.
        _columnsTransferHistoryEntity.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("to", new TableInfo.Column("to", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("gas", new TableInfo.Column("gas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("gasPrice", new TableInfo.Column("gasPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("errorMsg", new TableInfo.Column("errorMsg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("txreceipt_status", new TableInfo.Column("txreceipt_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("input", new TableInfo.Column("input", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("contractAddress", new TableInfo.Column("contractAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("cumulativeGasUsed", new TableInfo.Column("cumulativeGasUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("gasUsed", new TableInfo.Column("gasUsed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("confirmations", new TableInfo.Column("confirmations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("tokenName", new TableInfo.Column("tokenName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("tokenSymbol", new TableInfo.Column("tokenSymbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransferHistoryEntity.put("tokenDecimal", new TableInfo.Column("tokenDecimal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransferHistoryEntity = new HashSet<TableInfo.ForeignKey>(2);
        // Same cascade pair as the balance table, so this table and ContractBalanceEntity are
        // cleared together when a wallet or contract is deleted.
        _foreignKeysTransferHistoryEntity.add(new TableInfo.ForeignKey("WalletContractEntity", "CASCADE", "NO ACTION", Arrays.asList("contract_id"), Arrays.asList("contractId")));
        _foreignKeysTransferHistoryEntity.add(new TableInfo.ForeignKey("WalletEntity", "CASCADE", "NO ACTION", Arrays.asList("wallet_id"), Arrays.asList("walletId")));
        final HashSet<TableInfo.Index> _indicesTransferHistoryEntity = new HashSet<TableInfo.Index>(3);
        // Three non-unique ascending indices, matching the three CREATE INDEX statements for this
        // table.
        _indicesTransferHistoryEntity.add(new TableInfo.Index("index_TransferHistoryEntity_transferHistoryId", false, Arrays.asList("transferHistoryId"), Arrays.asList("ASC")));
        _indicesTransferHistoryEntity.add(new TableInfo.Index("index_TransferHistoryEntity_contract_id", false, Arrays.asList("contract_id"), Arrays.asList("ASC")));
        _indicesTransferHistoryEntity.add(new TableInfo.Index("index_TransferHistoryEntity_wallet_id", false, Arrays.asList("wallet_id"), Arrays.asList("ASC")));
        final TableInfo _infoTransferHistoryEntity = new TableInfo("TransferHistoryEntity", _columnsTransferHistoryEntity, _foreignKeysTransferHistoryEntity, _indicesTransferHistoryEntity);
        final TableInfo _existingTransferHistoryEntity = TableInfo.read(db, "TransferHistoryEntity");
        if (!_infoTransferHistoryEntity.equals(_existingTransferHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TransferHistoryEntity(com.game.mail.models.wallet.db.entity.TransferHistoryEntity).\n"
                  + " Expected:\n" + _infoTransferHistoryEntity + "\n"
                  + " Found:\n" + _existingTransferHistoryEntity);
        }
        // Seven columns with browserHistoryId as the only primary key column.
        final HashMap<String, TableInfo.Column> _columnsBrowserHistoryEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsBrowserHistoryEntity.put("browserHistoryId", new TableInfo.Column("browserHistoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("chainName", new TableInfo.Column("chainName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("isRecommend", new TableInfo.Column("isRecommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserHistoryEntity.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because this table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserHistoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowserHistoryEntity = new TableInfo("BrowserHistoryEntity", _columnsBrowserHistoryEntity, _foreignKeysBrowserHistoryEntity, _indicesBrowserHistoryEntity);
        final TableInfo _existingBrowserHistoryEntity = TableInfo.read(db, "BrowserHistoryEntity");
        if (!_infoBrowserHistoryEntity.equals(_existingBrowserHistoryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BrowserHistoryEntity(com.game.mail.models.wallet.db.entity.BrowserHistoryEntity).\n"
                  + " Expected:\n" + _infoBrowserHistoryEntity + "\n"
                  + " Found:\n" + _existingBrowserHistoryEntity);
        }
        // Reached only when all six tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1d71cff0cf109708e56acd7f36cf92c6", "8361ff82ff9259ff3989638c8d3996f1");
    // config.name is the database file name; a null name gives an in-memory database that is lost
    // when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from config picks the SQLite implementation, and the callback routes its create,
    // open and upgrade events into the delegate above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Observers of any of the listed tables are notified after writes to them; a table left off this
   * list would never trigger a notification.
   */
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text shadow tables exist, and the view map is empty because the schema
    // has no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WalletEntity","ChainEntity","WalletContractEntity","ContractBalanceEntity","TransferHistoryEntity","BrowserHistoryEntity");
  }

  /**
   * Deletes every row of all six tables in one transaction; the tables themselves and the schema
   * stay in place.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM below can take long.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase's transaction methods are used rather than _db's, so the invalidation tracker
      // syncs before the deletes and notifies observers of the cleared tables afterwards.
      beginTransaction();
      // Postpones foreign key checks to commit, so the delete order cannot cause a violation;
      // cascades still fire at once, e.g. deleting WalletEntity also removes the balance and
      // transfer rows pointing at it.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `WalletEntity`");
      _db.execSQL("DELETE FROM `ChainEntity`");
      _db.execSQL("DELETE FROM `WalletContractEntity`");
      _db.execSQL("DELETE FROM `ContractBalanceEntity`");
      _db.execSQL("DELETE FROM `TransferHistoryEntity`");
      _db.execSQL("DELETE FROM `BrowserHistoryEntity`");
      // Without this mark, endTransaction would roll the deletes back.
      setTransactionSuccessful();
    } finally {
      // Runs even if a delete throws, committing when marked successful and rolling back
      // otherwise.
      endTransaction();
      // Forces a full write-ahead log checkpoint so the deletions reach the main database file;
      // the returned cursor is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables was called
      // within an outer one; otherwise it rebuilds the file to release the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO to the type converter classes it needs so Room can check they were supplied;
   * WalletDao needs none, hence the empty list.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WalletDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the returned set is empty.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * No automatic migrations exist for this single schema version.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields an empty fixed-size list.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Returns the same WalletDaoImpl for the life of this database object. The first check skips the
   * lock once the DAO exists; the second, under the lock on this, stops two threads that both saw
   * null from building two instances.
   */
  @Override
  public WalletDao walletDao() {
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if(_walletDao == null) {
          _walletDao = new WalletDaoImpl(this);
        }
        return _walletDao;
      }
    }
  }
}
