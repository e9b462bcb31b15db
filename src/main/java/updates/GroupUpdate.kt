package updates

import app.messages.EntityId

/** A change to a chat group as it arrives: the chat, the group's kind, label and entries. */
class GroupUpdate(
    @JvmField val id: EntityId,
    @JvmField val kind: Int,
    @JvmField val label: String?,
    @JvmField val entries: List<Any?>?,
)
