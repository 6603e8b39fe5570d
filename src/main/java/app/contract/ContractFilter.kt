package app.contract

/** Keeps the rows the user has checked in the contact chooser. */
object ContractFilter : (ContractGroupItem) -> Boolean {
    override fun invoke(item: ContractGroupItem): Boolean = item.selected
}
