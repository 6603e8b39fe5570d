package app.migration

/**
 * Builds the description array: the primary entry, the pending migration
 * target (if any), then one "@key:value" entry per target.
 */
internal class MigrationKeyListSupplier(
    private val migrationState: AccountMigrationState,
) : (() -> Array<String>) {
    override fun invoke(): Array<String> = buildList<String> {
        add(migrationState.primary.address)
        // The prefix marks the pending target apart from the primary and the "@chainId" entries.
        migrationState.pendingTarget?.let { add("under-migration:${it.address}") }
        migrationState.targets.forEach { (chainId, target) ->
            add("@$chainId:${target.address}")
        }
    }.toTypedArray()
}
