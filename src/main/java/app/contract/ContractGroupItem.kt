package app.contract

import com.game.mail.room.entity.ContractEntity

/**
 * One row of the contact chooser: the group it is listed under (recent contacts, or the initial of
 * the pinyin name), the pinyin name it sorts by, the contact, and whether the row is checked.
 */
class ContractGroupItem(val groupName: String, val pinyin: String, val contractView: ContractEntity) {
    var selected: Boolean = false
}
