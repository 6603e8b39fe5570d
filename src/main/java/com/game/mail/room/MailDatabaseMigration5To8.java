/*
 * Room migration straight from 5 to 8. It adds iconColor, safeSwitch, longSwitch and longRecord to
 * MailAccountEntity and rebuilds AccountView with the INBOX-only unread count. This matches
 * running the 5-to-7 and 7-to-8 steps in sequence.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration5To8 extends Migration {
    public MailDatabaseMigration5To8() {
        super(5, 8);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN iconColor TEXT NOT NULL DEFAULT '';");
        // Each integer column defaults to 0 and iconColor defaults to an empty string, so existing
        // account rows satisfy NOT NULL.
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN safeSwitch INTEGER NOT NULL DEFAULT 0;");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN longSwitch INTEGER NOT NULL DEFAULT 0;");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailAccountEntity ADD COLUMN longRecord INTEGER NOT NULL DEFAULT 0;");
        // The view is rebuilt only after the last column has been added.
        supportSQLiteDatabase.execSQL("DROP VIEW AccountView");
        supportSQLiteDatabase.execSQL("CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName = 'INBOX') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
    }
}
