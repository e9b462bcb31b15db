package schema

/**
 * One column pair of a foreign key as SQLite lists it: the key's id, the pair's position in the
 * key (seq), and the referencing (from) and referenced (to) columns. Sorts by id, then seq, so
 * the pairs of one key come together in order.
 */
data class ForeignKeySequence(val from: String, val id: Int, val seq: Int, val to: String) :
    Comparable<ForeignKeySequence> {

    override fun compareTo(other: ForeignKeySequence): Int {
        val byId = id - other.id
        return if (byId == 0) seq - other.seq else byId
    }
}
