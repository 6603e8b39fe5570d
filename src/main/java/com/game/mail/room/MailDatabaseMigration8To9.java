/*
 * Room migration from 8 to 9 that creates StepEntity. The table is keyed by stepId and holds a
 * step timestamp, an insert timestamp and a step count. A unique index on insertTimestamp stops
 * two rows from sharing an insert time.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration8To9 extends Migration {
    public MailDatabaseMigration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("CREATE TABLE StepEntity(stepId INTEGER PRIMARY KEY NOT NULL, stepTimestamp INTEGER NOT NULL, insertTimestamp INTEGER NOT NULL, stepCount INTEGER NOT NULL);");
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX index_StepEntity_insertTimestamp on StepEntity (insertTimestamp);");
    }
}
