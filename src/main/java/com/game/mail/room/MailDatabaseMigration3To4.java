/*
 * Room migration from 3 to 4. It adds a changeSign flag to AccountEntity, rebuilds AccountView,
 * and then fills changeSign for each existing account. A row gets 0 when its sign equals one of
 * five fixed strings and 1 otherwise. A row is only written when its stored value differs.
 */
package com.game.mail.room;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class MailDatabaseMigration3To4 extends Migration {
    public MailDatabaseMigration3To4() {
        super(3, 4);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        Intrinsics.checkNotNullParameter(supportSQLiteDatabase, "database");
        supportSQLiteDatabase.execSQL("ALTER TABLE AccountEntity ADD COLUMN changeSign INTEGER NOT NULL DEFAULT 0;");
        supportSQLiteDatabase.execSQL("DROP VIEW AccountView");
        supportSQLiteDatabase.execSQL("CREATE VIEW `AccountView` AS select *,(select count(M.account) from MailEntity as M where M.account =A.parentAccount and M.isReaded == 0 and folderName != 'Drafts') as unReadCount  from AccountEntity as A left join MailAccountEntity as MA on MA.uid = A.gameUID");
        Cursor query = supportSQLiteDatabase.query("select * from AccountEntity");
        if (query.moveToFirst()) {
            while (true) {
                String string = query.getString(query.getColumnIndex("sign"));
                // A null sign makes this check throw, which aborts the migration.
                Intrinsics.checkNotNullExpressionValue(string, "string");
                boolean z = true;
                if (!Intrinsics.areEqual(string, "邮件来自 Game.com 邮箱App") && !Intrinsics.areEqual(string, "Form Game.com Mail App") && !Intrinsics.areEqual(string, "Game.com मेल ऐप बनाएं") && !Intrinsics.areEqual(string, "Từ ứng dụng hộp thư Game.com") && !Intrinsics.areEqual(string, "Dari Game.com Pesan Aplikasi")) {
                    z = false;
                }
                // z2 marks a sign that differs from all five strings. For example, a sign of
                // "Hello" matches none of them, so z is false, z2 is true, and the row needs
                // changeSign 1.
                boolean z2 = !z;
                // The new column starts at 0 from its DEFAULT, so in practice only rows that need
                // 1 are updated.
                if (((int) (z2 ? 1 : 0)) != query.getInt(query.getColumnIndex("changeSign"))) {
                    supportSQLiteDatabase.execSQL("update AccountEntity set changeSign=" + ((int) (z2 ? 1 : 0)) + " where accountId=" + query.getLong(query.getColumnIndex("accountId")));
                }
                if (!query.moveToNext()) {
                    break;
                }
            }
        }
        query.close();
    }
}
