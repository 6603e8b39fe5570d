/*
 * A Room table of purchase tokens and their product ids, keyed by the token so each token is
 * stored only once.
 */
package com.game.mail.room.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["purchaseToken"], unique = true)])
class GoogleOrderEntity {
    @PrimaryKey
    var purchaseToken: String = ""
    var productId: String = ""
}
