/*
 * Room migration from 6 to 7. It adds the iconColor text column to MailAccountEntity with an
 * empty-string default, then drops and recreates AccountView with the same INBOX-only unread count
 * as version 6.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration6To7 extends Migration {
    public MailDatabaseMigration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN iconColor TEXT NOT NULL DEFAULT '';");
        // AccountView must be dropped before a view with the same name can be created again.
        supportSQLiteDatabase.execSQL("DROP VIEW AccountView");
        supportSQLiteDatabase.execSQL("CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
    }
}
