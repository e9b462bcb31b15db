package groups

import app.messages.EntityId

/** What is known of one chat group: its kind (fixed when first seen), its label and its entries. */
class GroupState(
    @JvmField val id: EntityId,
    @JvmField val kind: Int,
    @JvmField var label: String?,
    @JvmField var entries: List<Any?>?,
)
