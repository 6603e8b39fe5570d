/*
 * Declares the Room database over the six wallet tables at schema version 1 and provides the DAO
 * used to query them; Room generates the concrete class.
 */
package com.game.mail.models.wallet.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.task.callbacks.WalletDao
import com.game.mail.models.wallet.db.entity.BrowserHistoryEntity
import com.game.mail.models.wallet.db.entity.ChainEntity
import com.game.mail.models.wallet.db.entity.ContractBalanceEntity
import com.game.mail.models.wallet.db.entity.TransferHistoryEntity
import com.game.mail.models.wallet.db.entity.WalletContractEntity
import com.game.mail.models.wallet.db.entity.WalletEntity

/**
 * With exportSchema off no schema file is written, so any change to these entities needs a version
 * bump and a migration.
 */
@Database(
    entities = [
        WalletEntity::class, ChainEntity::class, WalletContractEntity::class, ContractBalanceEntity::class, TransferHistoryEntity::class, BrowserHistoryEntity::class
               ],
    version = 1, exportSchema = false)
abstract class WalletDatabase : RoomDatabase() {
    abstract fun walletDao(): WalletDao
}
