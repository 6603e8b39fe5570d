/*
 * Room migration from schema 1 to 2. It adds a delayedOperation integer column to MailEntity,
 * defaulting to 0 so existing rows satisfy NOT NULL.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration1To2 extends Migration {
    public MailDatabaseMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE MailEntity ADD COLUMN delayedOperation INTEGER NOT NULL DEFAULT 0;");
    }
}
