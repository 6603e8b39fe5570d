package contract

import app.contract.ContractGroupItem

/** Orders of contact-chooser rows. */
object ContractComparators {
    /** By the contact's nickname, ignoring case. */
    @JvmField
    val BY_NICKNAME: Comparator<ContractGroupItem> =
        compareBy(String.CASE_INSENSITIVE_ORDER) { it.contractView.nickName }
}
