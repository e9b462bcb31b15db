package lists

/** Empties a list that is handed to it (a mutable list). */
interface ListCleaner {
    fun clear(value: Any?)
}
