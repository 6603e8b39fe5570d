/*
 * Room row for one search keyword per account. The unique index on keyword and account allows each
 * pair once, and the defaults stamp the current time and current account at construction.
 */
package com.game.mail.room.entity

import app.res.AccountManager
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["keyword", "account"], unique = true)])
data class SearchHistoryEntity(
    val keyword: String,
    val searchDatetime: Long = System.currentTimeMillis(),
    @ColumnInfo(collate = ColumnInfo.NOCASE) val account: String = AccountManager.currentAccount()
) {
    @PrimaryKey(autoGenerate = true)
    var keywordId = 0L
}
