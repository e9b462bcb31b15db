package app.datastore

/** The last state of a data store whose scope ended: reads and writes fail with [finalException]. */
class FinalState(@JvmField val finalException: Throwable) {
    override fun toString(): String = "FinalState($finalException)"
}
