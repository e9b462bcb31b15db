package filtering

import kotlinx.coroutines.flow.Flow

/** Holds the source whose state flow a live value is taken from. */
class FlowSourceHolder(@JvmField val source: Source) {
    /** Something whose state can be watched as a flow. */
    interface Source {
        val state: Flow<Any?>
    }
}
