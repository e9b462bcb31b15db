package app.parsers

import cache.CachedEnum
import rootstatus.RootStatus

/**
 * Gives the states a stored enum value is parsed against (kind 22: the root status).
 */
class StoredValueParser(@JvmField val kind: Int) : () -> Array<CachedEnum> {
    override fun invoke(): Array<CachedEnum> = when (kind) {
        22 -> arrayOf(*RootStatus.values())
        else -> throw IllegalArgumentException("No stored enum of kind $kind")
    }
}
