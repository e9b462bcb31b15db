// Written from its caller (app.diff.DragAdapter): relays a list's item moves into the adapter's move events.
package relays

import app.subjects.EventSubject
import java.util.function.BiConsumer

/**
 * Told of each move (kind 3: an item dragged from one position to another), it sends the pair
 * (from, to) on [subject].
 */
class SubjectRelay(@JvmField val subject: EventSubject<Any>, @JvmField val kind: Int) : BiConsumer<Any?, Any?> {
    override fun accept(from: Any?, to: Any?) {
        subject.onNext(Pair(from, to))
    }
}
