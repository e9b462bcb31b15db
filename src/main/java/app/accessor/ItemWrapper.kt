// Written from its callers: ActivityFieldResolver (selector 1) wraps the target Item in one.
package app.accessor

import app.model.Item

/** Holds one Item, as ActivityFieldResolver hands it on. */
data class ItemWrapper(@JvmField val item: Item)
