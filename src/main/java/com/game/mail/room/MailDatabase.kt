/*
 * Defines the app's Room database at version 9, over nine tables and two views, and shares one
 * lazily built instance. The first read of instance runs create, which opens the "Mail" file with
 * App.instance as context, reads every migration holder's value, allows main-thread queries and
 * builds. All later queries go through the Room-generated getDao.
 */
package com.game.mail.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.game.mail.App
import com.game.mail.room.entity.AccountEntity
import com.game.mail.room.entity.AccountView
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.room.entity.ContractEntity
import com.game.mail.room.entity.ContractView
import com.game.mail.room.entity.GoogleOrderEntity
import com.game.mail.room.entity.MailAccountEntity
import com.game.mail.room.entity.MailContractCrossEntity
import com.game.mail.room.entity.MailEntity
import com.game.mail.room.entity.SearchHistoryEntity
import com.game.mail.room.entity.StepEntity
import app.mail.dao.MailDao

//exportSchema 注意点，不用导出数据库结构时使用
//views 要写所有的view详细类路径和名字
//entities 要写所有的 table
@Database(
    entities = [
        StepEntity::class, MailEntity::class, AttachmentEntity::class,
        ContractEntity::class, MailContractCrossEntity::class, AccountEntity::class,
        SearchHistoryEntity::class, MailAccountEntity::class, GoogleOrderEntity::class
        ],
    version = 9,
    exportSchema = false,
    views = [ContractView::class, AccountView::class]
)
/**
 * Room generates the concrete subclass. No destructive fallback is set, so any change to the
 * entities or views needs a higher version in the annotation and a migration that reaches it.
 */
abstract class MailDatabase : RoomDatabase() {

    abstract fun getDao(): MailDao

    companion object {

        /**
         * The one database of the app, built on first use. Every caller shares it.
         */
        @JvmStatic
        val instance: MailDatabase by lazy { create() }

        /**
         * Each call builds a new instance on the "Mail" file; callers use [instance] instead.
         */
        private fun create(): MailDatabase {
            // Room picks migrations by their start and end versions, not by the order they are
            // added. An install at version 5 can reach 9 through the 5-to-6, 5-to-7 or 5-to-8
            // step, then on to 8-to-9. If no chain reaches 9, opening the database fails.
            return Room
                .databaseBuilder(
                    App.instance,
                    MailDatabase::class.java,
                    "Mail"
                )
                .addMigrations(migration1.value)
                .addMigrations(migration2.value)
                .addMigrations(migration3.value)
                .addMigrations(migration4.value)
                .addMigrations(migration5.value)
                .addMigrations(migration8.value)
                .addMigrations(migration6.value)
                .addMigrations(migration9.value)
                .addMigrations(migration7.value)
                .addMigrations(migration10.value)
                .allowMainThreadQueries()
                .build()
        }

        /**
         * Field numbers do not follow the versions covered; the class each field builds names its
         * step, so migration6 builds the 5-to-7 one.
         */
        val migration1 = lazy {
            MailDatabaseMigration1To2()
        }
        val migration2 = lazy {
            MailDatabaseMigration2To3()
        }

        val migration3 = lazy {
            MailDatabaseMigration3To4()
        }

        val migration4 = lazy {
            MailDatabaseMigration4To5()
        }

        val migration5 = lazy {
            MailDatabaseMigration5To6()
        }

        val migration8 = lazy {
            MailDatabaseMigration6To7()
        }

        val migration9 = lazy {
            MailDatabaseMigration7To8()
        }

        val migration6 = lazy {
            MailDatabaseMigration5To7()
        }

        val migration7 = lazy {
            MailDatabaseMigration5To8()
        }

        val migration10 = lazy {
            MailDatabaseMigration8To9()
        }
    }
}
