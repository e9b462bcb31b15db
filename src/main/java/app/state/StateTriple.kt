// Three values combined in one state step: an optional value, a set and a collection.
package app.state

import java.util.Optional

data class StateTriple(val optional: Optional<*>, val set: Set<*>, val collection: Collection<*>)
