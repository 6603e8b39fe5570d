/*
 * Room migration from 4 to 5 that creates GoogleOrderEntity. The table is keyed by a unique,
 * non-null purchaseToken with a required productId. A unique index on purchaseToken also lets each
 * token appear in at most one row.
 */
package com.game.mail.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration4To5 extends Migration {
    public MailDatabaseMigration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("CREATE TABLE GoogleOrderEntity(productId TEXT NOT NULL ,purchaseToken TEXT PRIMARY KEY NOT NULL UNIQUE);");
        supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX index_GoogleOrderEntity_purchaseToken on GoogleOrderEntity (purchaseToken)");
    }
}
