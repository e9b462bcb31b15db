package app.tasks

import app.messages.EntityId
import app.subjects.EventSubject
import groups.GroupState
import java.util.Collections

/** The chat groups known so far, keyed by chat id; every change publishes all of them. */
class GroupStore {
    @JvmField
    val groups: MutableMap<EntityId, GroupState> = Collections.synchronizedMap(LinkedHashMap())

    @JvmField
    val updates = EventSubject<Collection<GroupState>>()
}
