/*
 * Room migration straight from 5 to 7. It adds the iconColor text column to MailAccountEntity with
 * an empty-string default, then rebuilds AccountView with the INBOX-only unread count. This gives
 * the same schema as running the 5-to-6 and 6-to-7 steps in turn.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration5To7 extends Migration {
    public MailDatabaseMigration5To7() {
        super(5, 7);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN iconColor TEXT NOT NULL DEFAULT '';");
        supportSQLiteDatabase.execSQL("DROP VIEW AccountView");
        supportSQLiteDatabase.execSQL("CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
    }
}
